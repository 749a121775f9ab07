/*
 * Concrete screen saver service; Hilt injection with all behaviour inherited from
 * BaseScreenSaverService.
 */
package sk.quarofen.DigiClockWidgetPro

import dagger.hilt.android.AndroidEntryPoint
import sk.quarofen.digiclock.screensaver.service.BaseScreenSaverService

@AndroidEntryPoint
class ScreenSaverService : BaseScreenSaverService()
