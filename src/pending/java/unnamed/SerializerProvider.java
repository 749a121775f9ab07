/*
 * Returns EnumAmPmPosition's cached serializer, cast to cw1.
 */
package unnamed;

public final class SerializerProvider {
	public final cw1 serializer() {
		return (cw1) sk.quarofen.digiclock.base.data.EnumAmPmPosition.cachedSerializer.getValue();
	}
}
