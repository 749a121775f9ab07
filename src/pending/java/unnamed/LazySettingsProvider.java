/*
 * Supplies one SettingsDefaults, built in the constructor and held in an already initialized
 * Kotlin lazy, so get() returns that instance.
 */
package unnamed;

public final class LazySettingsProvider implements Supplier
{
	public static final LazySettingsProvider INSTANCE = new LazySettingsProvider();

	public final kotlin.InitializedLazyImpl lazy;

	public LazySettingsProvider()
	{
		SettingsDefaults instance = new SettingsDefaults();
		// InitializedLazyImpl holds the value from the start, so getValue() runs no initializer.
		this.lazy = new kotlin.InitializedLazyImpl(instance);
	}

	@Override
	public final SettingsDefaults get()
	{
		return (SettingsDefaults)lazy.getValue();
	}
}
