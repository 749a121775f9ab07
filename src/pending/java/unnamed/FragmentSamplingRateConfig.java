/*
 * Config entry that supplies a fixed config name and key string. The static INSTANCE field is not
 * assigned within this class.
 */
package unnamed;

public final class FragmentSamplingRateConfig extends CoroutineScope
{

	public static FragmentSamplingRateConfig INSTANCE;

	@Override
	public final String getConfigName()
	{
		return "com.google.firebase.perf.FragmentSamplingRate";
	}

	@Override
	public final String getConfigKey()
	{
		return "fragment_sampling_percentage";
	}
}
