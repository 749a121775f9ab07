/*
 * Reshapes each value from an upstream flow before passing it to a downstream collector, choosing
 * the mapping by the blockId fixed at construction. Most branches cast the value to one model type
 * and wrap it as SuccessState inside a matching state class. Other branches build maps of string
 * keys and string values. If the value's type does not match the chosen branch, the cast throws
 * ClassCastException and nothing is emitted. Each emit suspends in collector.emit, so values reach
 * the collector in the same order they arrive.
 */
package unnamed

import sk.quarofen.digiclock.base.data.EnumAppTheme
import java.util.Collections
import java.util.Locale

// Each blockId selects one mapping that is applied to a value before it is passed on to collector.
class ContinuationDispatcher(@JvmField val collector: kotlinx.coroutines.flow.FlowCollector<Any?>, @JvmField val blockId: Byte) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * blockId never changes, so every value sent to one instance goes through the same branch.
     */
    override suspend fun emit(value: Any?) {
		when (blockId) {
			0.toByte() -> collector.emit(ForwardingWrapper(SuccessState(SupportInfo(value as String))))
			// singletonMap gives an immutable map with exactly one entry.
			1.toByte() -> collector.emit(Collections.singletonMap("purchase_state", value as String))
			2.toByte() -> {
				val dh = value as ConfigurationSnapshot
				// buildMap keeps insertion order, so the keys come out in the order they are put
				// here.
				val p = buildMap<String, String?> {
					//fonty
					put("selected_font_time", FontNameResolver.resolveLabel(dh.timeFont, Filter<String>(FontNameResolver::findFontName)))
					put("selected_font_date", FontNameResolver.resolveLabel(dh.dateFont, Filter<String>(FontNameResolver::findFontName)))

					//click akcje
					ClickTarget.values().forEach { h ->
						put(
							ValueUtils.buildStringIntSuffix(h.index, "selected_click_action_q"),
							when (
								when (h) {
									// This when covers all four ClickTarget constants, each read
									// from its own clickAction field, so no else branch is needed.
									ClickTarget.LL -> dh.clickAction1
									ClickTarget.LP -> dh.clickAction2
									ClickTarget.PL -> dh.clickAction3
									ClickTarget.PP -> dh.clickAction4
								}
							) {
								// This when covers every EnumClickAction constant, so adding a
								// constant stops compilation until it gets a label here.
								sk.quarofen.digiclock.base.data.EnumClickAction.AC7_DATE_TIME_READ_ALOUD -> "read_aloud"
								sk.quarofen.digiclock.base.data.EnumClickAction.ACT6_GO_TO_HOME_SCREEN -> "go_to_home"

								sk.quarofen.digiclock.base.data.EnumClickAction.ACT5_OPEN_LAUNCHER -> "open_launcher"
								sk.quarofen.digiclock.base.data.EnumClickAction.ACT4_OPEN_APPLICATION -> "open_app"

								sk.quarofen.digiclock.base.data.EnumClickAction.ACT3_OPEN_ALARM -> "open_alarm"
								sk.quarofen.digiclock.base.data.EnumClickAction.ACT2_OPEN_CONFIG -> "open_config"

								sk.quarofen.digiclock.base.data.EnumClickAction.ACT1_DO_NOTHING -> "do_nothing"
							}
						)
					}

					//backgroundy
					put(
						"selected_background_type",
						if (dh.backgroundEnable) {
							// Any other background type stores null under the key, which differs
							// from the "none" stored when the background is disabled.
							when (dh.backgroundType) {
								sk.quarofen.digiclock.base.data.EnumBackgroundType.BACKGROUND_IMAGE -> "image"
								sk.quarofen.digiclock.base.data.EnumBackgroundType.BACKGROUND_COLOR -> "color"
								sk.quarofen.digiclock.base.data.EnumBackgroundType.BACKGROUND_GRADIENT -> "gradient"
								else -> null
							}
						} else {
							"none"
						}
					)

					//pozostałe
					put("show_seconds", dh.showSeconds.toString())
				}
				// The map is emitted once, after all of its entries have been put.
				collector.emit(p)
			}
			3.toByte() -> collector.emit(Collections.singletonMap(
				"selected_color_theme",
				when (value as EnumAppTheme) {
					EnumAppTheme.THEME_LIGHT -> "light"
					EnumAppTheme.THEME_DARK -> "dark"
					// The default theme is reported as "*system_default", with the leading
					// asterisk included.
					EnumAppTheme.THEME_DEFAULT -> "*system_default"
				}
			))
			4.toByte() -> {
				val support = value as SupportModel
				collector.emit(SupportState(SuccessState(support)))
			}
			5.toByte() -> collector.emit(ScopedWrapper(SuccessState(SourceFactory(value as Locale))))
			6.toByte() -> {
				val permission = value as PermissionModel
				collector.emit(PermissionState(SuccessState(permission)))
			}
			7.toByte() -> {
				val year = value as YearModel
				collector.emit(YearState(SuccessState(year)))
			}
			8.toByte() -> {
				val backup = value as BackupModel
				collector.emit(BackupState(SuccessState(backup)))
			}
			9.toByte() -> {
				val appConfiguration = value as AppConfigurationModel
				collector.emit(AppConfigurationState(SuccessState(appConfiguration)))
			}
			10.toByte() -> {
				val font = value as FontModel
				collector.emit(FontState(SuccessState(font)))
			}
			11.toByte() -> {
				val screenSaverConfig = value as ScreenSaverConfig
				collector.emit(ScreenSaverConfigState(SuccessState(screenSaverConfig)))
			}
			12.toByte() -> {
				val screenSaver = value as ScreenSaverModel
				collector.emit(ScreenSaverState(SuccessState(screenSaver)))
			}
			13.toByte() -> {
				val amPm = value as ConfigAmPmParameters
				collector.emit(AmPmState(SuccessState(amPm)))
			}
			14.toByte() -> {
				val date = value as DateModel
				collector.emit(DateState(SuccessState(date)))
			}
			15.toByte() -> {
				// Unwraps the stored state: read failures are rethrown, data is passed on
				val state = value as StoreState
				// A read failure rethrows its error, so the flow ends with that exception instead
				// of emitting. The three remaining states raise IllegalStateException through
				// error().
				collector.emit(
					when (state) {
						is StoreReadFailure -> throw state.error
						is StoreData -> state.value
						is PendingStoreState, is StaleStoreState, is ClosedStoreState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
					}
				)
			}
			// Null values are dropped here, and non-null values pass through unchanged.
			16.toByte() -> if (value != null) collector.emit(value)
			// Unlike most branches, this one emits its wrapper without a SuccessState inside.
			17.toByte() -> collector.emit(SuspendingContinuation(value as QueryModel))
			18.toByte() -> {
				val time = value as TimeModel
				collector.emit(TimeState(SuccessState(time)))
			}
			else -> {
				// Any blockId outside 0 to 18 ends up here, so an unexpected id casts its value to
				// ValueProviderModel.
				val valueProvider = value as ValueProviderModel
				collector.emit(ValueProviderState(SuccessState(valueProvider)))
			}
		}
    }
}
