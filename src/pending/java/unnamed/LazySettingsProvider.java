package unnamed;

public final class LazySettingsProvider implements Supplier
{
	public static final LazySettingsProvider INSTANCE = new LazySettingsProvider();

	public final LazyValue lazy;

	public LazySettingsProvider()
	{
		SettingsDefaults instance = new SettingsDefaults();
		this.lazy = new LazyValue(instance);
	}

	@Override
	public final SettingsDefaults get()
	{
		return (SettingsDefaults)lazy.value;
	}
}
