/*
 * Configuration screen for this widget variant. It hosts the nav_configuration_plus navigation
 * graph. When the user picks a widget size, it asks the launcher to pin the matching clock widget
 * provider and then closes. The base class calls the overridden hooks: this variant reports no
 * ads, no free version and an opaque background, and ignores settings, page and upgrade callbacks.
 * Pin results are not returned to this activity; if the widget is placed, the system fires a
 * broadcast to WidgetPinningCallbackReceiver carrying the chosen size, while the activity has
 * already finished.
 */
package sk.quarofen.DigiClockWidgetPro.config.activity.system

import android.annotation.TargetApi
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import buildinfo.BuildConfig
import sk.quarofen.DigiClockWidgetPro.R
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget1x2
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget1x4
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget1x5
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget2x4
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget2x5
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidget3x6
import sk.quarofen.digiclock.widget.receiver.WidgetPinningCallbackReceiver
import widgetsize.WidgetSizeFragment

class MainConfigActivity : Hilt_MainConfigActivity() {
    /**
     * Nothing runs when the base class asks for screen state.
     */
    override val stateProvider: () -> Unit = {}
    override val screenName: String = ""
    /**
     * Back navigation is allowed only in builds where BuildConfig.IS_DEVELOP is false.
     */
    override val isBackEnabled: Boolean = !BuildConfig.IS_DEVELOP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast assumes the container holds a NavHostFragment; if the fragment is missing or of
        // another type, the cast throws and the activity fails to start.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.activityConfigFragmentContainer) as NavHostFragment).findNavController()

        // Each creation sets nav_configuration_plus as the graph on the hosted controller, with no
        // start arguments.
        navController.setGraph(R.navigation.nav_configuration_plus, null)
    }

    override fun isTransparentBackground(): Boolean = false

    override fun isAdsEnabled(): Boolean = false

    override fun isFreeVersion(): Boolean = false

    /**
     * The annotation silences lint about requestPinAppWidget, which needs API 26, so this method
     * must not be reached on older devices.
     */
    @TargetApi(26)
    override fun onWidgetSizeSelected(size: WidgetSizeFragment.Companion.Position) {
        // Each size ordinal pins its own widget provider class
        when (size.ordinal) {
            // Ordinal 0 pins 1x2, 1 pins 1x4, 2 pins 2x4, 3 pins 1x5, 4 pins 2x5 and 5 pins 3x6.
            // Any other ordinal matches no branch, pins nothing and still reaches finish().
            0 -> {
                // If the platform returns no AppWidgetManager, the ?. call skips the request
                // without any error.
                ContextCompat.getSystemService(
                    this, AppWidgetManager::class.java
                )?.apply {
                    // The null second argument sends no extras for the widget preview. The Boolean
                    // result, false when the launcher cannot pin, is ignored. Every branch uses
                    // request code 19005 and the same receiver component, and PendingIntent
                    // matching ignores extras. So FLAG_UPDATE_CURRENT reuses one PendingIntent
                    // whose WIDGET_SIZE extra is replaced by the latest choice, and FLAG_IMMUTABLE
                    // keeps its contents fixed once built.
                    requestPinAppWidget(
                        ComponentName(
                            this@MainConfigActivity,
                            SimpleClockWidget1x2::class.java
                        ),
                        null,
                        PendingIntent.getBroadcast(
                            this@MainConfigActivity,
                            19005,
                            Intent(
                                this@MainConfigActivity,
                                WidgetPinningCallbackReceiver::class.java
                            ).apply {
                                // The chosen size travels as the WIDGET_SIZE string extra, holding
                                // the Position's toString() text.
                                putExtras(Bundle().apply {
                                    putString(
                                        "WIDGET_SIZE",
                                        size.toString()
                                    )
                                })
                            },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                }
            }

            // Same request as ordinal 0, for SimpleClockWidget1x4.
            1 -> {
                ContextCompat.getSystemService(
                    this, AppWidgetManager::class.java
                )?.apply {
                    requestPinAppWidget(
                        ComponentName(
                            this@MainConfigActivity,
                            SimpleClockWidget1x4::class.java
                        ),
                        null,
                        PendingIntent.getBroadcast(
                            this@MainConfigActivity,
                            19005,
                            Intent(
                                this@MainConfigActivity,
                                WidgetPinningCallbackReceiver::class.java
                            ).apply {
                                putExtras(Bundle().apply {
                                    putString(
                                        "WIDGET_SIZE",
                                        size.toString()
                                    )
                                })
                            },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                }
            }

            // Same request, for SimpleClockWidget2x4.
            2 -> {
                ContextCompat.getSystemService(
                    this, AppWidgetManager::class.java
                )?.apply {
                    requestPinAppWidget(
                        ComponentName(
                            this@MainConfigActivity,
                            SimpleClockWidget2x4::class.java
                        ),
                        null,
                        PendingIntent.getBroadcast(
                            this@MainConfigActivity,
                            19005,
                            Intent(
                                this@MainConfigActivity,
                                WidgetPinningCallbackReceiver::class.java
                            ).apply {
                                putExtras(Bundle().apply {
                                    putString(
                                        "WIDGET_SIZE",
                                        size.toString()
                                    )
                                })
                            },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                }
            }

            // Same request, for SimpleClockWidget1x5.
            3 -> {
                ContextCompat.getSystemService(
                    this, AppWidgetManager::class.java
                )?.apply {
                    requestPinAppWidget(
                        ComponentName(
                            this@MainConfigActivity,
                            SimpleClockWidget1x5::class.java
                        ),
                        null,
                        PendingIntent.getBroadcast(
                            this@MainConfigActivity,
                            19005,
                            Intent(
                                this@MainConfigActivity,
                                WidgetPinningCallbackReceiver::class.java
                            ).apply {
                                putExtras(Bundle().apply {
                                    putString(
                                        "WIDGET_SIZE",
                                        size.toString()
                                    )
                                })
                            },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                }
            }

            // Same request, for SimpleClockWidget2x5.
            4 -> {
                ContextCompat.getSystemService(
                    this, AppWidgetManager::class.java
                )?.apply {
                    requestPinAppWidget(
                        ComponentName(
                            this@MainConfigActivity,
                            SimpleClockWidget2x5::class.java
                        ),
                        null,
                        PendingIntent.getBroadcast(
                            this@MainConfigActivity,
                            19005,
                            Intent(
                                this@MainConfigActivity,
                                WidgetPinningCallbackReceiver::class.java
                            ).apply {
                                putExtras(Bundle().apply {
                                    putString(
                                        "WIDGET_SIZE",
                                        size.toString()
                                    )
                                })
                            },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                }
            }

            // Same request, for SimpleClockWidget3x6.
            5 -> {
                ContextCompat.getSystemService(
                    this, AppWidgetManager::class.java
                )?.apply {
                    requestPinAppWidget(
                        ComponentName(
                            this@MainConfigActivity,
                            SimpleClockWidget3x6::class.java
                        ),
                        null,
                        PendingIntent.getBroadcast(
                            this@MainConfigActivity,
                            19005,
                            Intent(
                                this@MainConfigActivity,
                                WidgetPinningCallbackReceiver::class.java
                            ).apply {
                                putExtras(Bundle().apply {
                                    putString(
                                        "WIDGET_SIZE",
                                        size.toString()
                                    )
                                })
                            },
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    )
                }
            }
        }

        // Runs for every ordinal, matched or not, and without waiting for the user to answer the
        // launcher's pin prompt.
        finish()
    }

    /**
     * Settings changes need no handling on this screen.
     */
    override fun onSettingsChanged() {}

    /**
     * Page changes are ignored.
     */
    override fun onPageSelected(index: Int) {}

    /**
     * Upgrade requests are ignored, matching isFreeVersion() returning false.
     */
    override fun onUpgradeRequested() {}
}
