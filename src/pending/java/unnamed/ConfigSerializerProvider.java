/*
 * Returns the single shared ConfigSerializer instance as a KSerializer.
 */
package unnamed;

public final class ConfigSerializerProvider
{
	public final kotlinx.serialization.KSerializer serializer()
	{
		return ConfigSerializer.INSTANCE;
	}
}
