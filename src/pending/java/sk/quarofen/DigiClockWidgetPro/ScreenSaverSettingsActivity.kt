package sk.quarofen.DigiClockWidgetPro

import dagger.hilt.android.AndroidEntryPoint
import sk.quarofen.digiclock.screensaver.ui.activity.system.BaseScreenSaverSettingsActivity

/**
 * Activity that displays user interface for screen saver settings.
 */
@AndroidEntryPoint
class ScreenSaverSettingsActivity : BaseScreenSaverSettingsActivity()
