/*
 * Shared options object built once from six property names, kept in this order.
 */
package unnamed;

public abstract class ConfigPropertyNames
{
	public static final JsonOptions propertyNames = JsonOptions.of(
			"nm", "c", "o", "fillEnabled", "r", "hd");
}
