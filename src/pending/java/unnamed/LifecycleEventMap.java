/*
 * Builds a lookup table from LifecycleEvent ordinals to switch case numbers 1 to 7, for switching
 * over events by ordinal.
 */
package unnamed;

public abstract class LifecycleEventMap {

	// Maps each lifecycle event's ordinal to its switch case index.
	public static final int[] $SwitchMap$unnamed$LifecycleEvent;

	static {
		int[] ordinals = new int[LifecycleEvent.values().length];
		// Each assignment is guarded on its own, so a constant missing at run time leaves its slot
		// at 0 instead of failing the static initializer; for example, the ordinal of ON_STOP maps
		// to 2.
		try {
			ordinals[LifecycleEvent.ON_CREATE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LifecycleEvent.ON_STOP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LifecycleEvent.ON_START.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LifecycleEvent.ON_RESUME.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LifecycleEvent.ON_ANY.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$LifecycleEvent = ordinals;
	}
}
