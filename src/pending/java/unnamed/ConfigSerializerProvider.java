package unnamed;

public final class ConfigSerializerProvider
{
	/**
	 * Returns ConfigSerializer.INSTANCE; no serializer is built per call.
	 */
	public final KSerializer serializer()
	{
		return ConfigSerializer.INSTANCE;
	}
}
