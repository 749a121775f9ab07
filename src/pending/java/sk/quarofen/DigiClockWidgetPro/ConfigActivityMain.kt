/*
 * Lets the user pin a chosen clock widget size to the home screen, then shows a confirmation
 * dialog once the activity's view model reports a successful pin. requestPinWidget renders a
 * preview into RemoteViews, puts it in an options bundle, picks the provider class for the
 * requested size, and passes the system a broadcast PendingIntent aimed at
 * WidgetPinningCallbackReceiver that carries the size. The activity then finishes, whether or not
 * a request was made. onCreate observes WidgetPinViewModel.pinResult and adds ConfigFragment only
 * on a fresh start.
 */
package sk.quarofen.DigiClockWidgetPro

import android.annotation.TargetApi
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import clock.common.config.WidgetPinViewModel
import clock.common.config.fragment.ConfigFragment
import clock.common.widget.pin.dialog.PinConfirmDialog
import clock.common.widget.pin.result.PinRequestResult
import clock.common.widget.pin.size.WidgetSize
import clock.common.widget.view.preview.WidgetPreviewHelper
import sk.quarofen.digiclock.config.activity.AbstractConfigActivityMain
import sk.quarofen.digiclock.widget.receiver.WidgetPinningCallbackReceiver

class ConfigActivityMain : AbstractConfigActivityMain() {
    /**
     * Returned by isPreviewEnabled; nothing in this class reassigns it, so it reports true.
     */
    private var previewEnabled = true
    /**
     * Returned by title(); nothing in this class reassigns it.
     */
    private var customTitle = ""

    /**
     * The viewModels() delegate creates the model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    private val viewModel: WidgetPinViewModel by viewModels()

    override fun isPreviewEnabled() = previewEnabled

    /**
     * TargetApi only silences lint: requestPinAppWidget and EXTRA_APPWIDGET_PREVIEW need API 26,
     * so callers must check the version before calling.
     */
    @TargetApi(Build.VERSION_CODES.O)
    override fun requestPinWidget(widgetSize: WidgetSize) {

        // Built once and shared by every size branch below; applyPreview fills the widget_layout
        // views for the requested size.
        val remoteViews = RemoteViews(packageName, R.layout.widget_layout).apply {
            WidgetPreviewHelper.applyPreview(this@ConfigActivityMain, widgetSize, false, this)
        }

        // The launcher can show this preview in its pin prompt instead of the provider's static
        // preview.
        val options:Bundle = Bundle().apply {
            putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, remoteViews)
        }

        // The branches differ only in the provider class; for example The2x4 pins
        // SimpleClockWidget2x4. A size with no branch requests nothing, but the activity still
        // finishes.
        when(widgetSize) {
            WidgetSize.The1x2 -> {
                // May be null; the branch is then skipped silently and no pin prompt appears.
                val appWidgetManager = ContextCompat.getSystemService(this, AppWidgetManager::class.java)
                if (appWidgetManager != null) {
                    val widget1x2ComponentName = ComponentName(this, SimpleClockWidget1x2::class.java)
                    val intent = Intent(this, WidgetPinningCallbackReceiver::class.java)
                    val b = Bundle()
                    // Stores widgetSize.toString() under "WIDGET_SIZE", so the callback broadcast
                    // carries which size was requested.
                    b.putString("WIDGET_SIZE", widgetSize.toString())
                    intent.putExtras(b)
                    // Every branch uses request code 19005 with FLAG_UPDATE_CURRENT. Intents that
                    // differ only in extras count as equal, so an existing PendingIntent is reused
                    // and its extras are replaced by the latest size.
                    val pendingIntent = PendingIntent.getBroadcast(
                        this,
                        19005,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    // The system shows its own prompt asynchronously and sends pendingIntent only
                    // if the widget is actually pinned. The Boolean result is ignored.
                    appWidgetManager.requestPinAppWidget(widget1x2ComponentName, options, pendingIntent)
                }
            }
            // The same steps as the 1x2 branch, with SimpleClockWidget1x4 as the provider.
            WidgetSize.The1x4 -> {
                val appWidgetManager = ContextCompat.getSystemService(this, AppWidgetManager::class.java)
                if (appWidgetManager != null) {
                    val widget1x4ComponentName = ComponentName(this, SimpleClockWidget1x4::class.java)
                    val intent = Intent(this, WidgetPinningCallbackReceiver::class.java)
                    val b = Bundle()
                    b.putString("WIDGET_SIZE", widgetSize.toString())
                    intent.putExtras(b)
                    val pendingIntent = PendingIntent.getBroadcast(
                        this,
                        19005,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    appWidgetManager.requestPinAppWidget(widget1x4ComponentName, options, pendingIntent)
                }
            }
            WidgetSize.The2x4 -> {
                val appWidgetManager = ContextCompat.getSystemService(this, AppWidgetManager::class.java)
                if (appWidgetManager != null) {
                    val widget2x4ComponentName = ComponentName(this, SimpleClockWidget2x4::class.java)
                    val intent = Intent(this, WidgetPinningCallbackReceiver::class.java)
                    val b = Bundle()
                    b.putString("WIDGET_SIZE", widgetSize.toString())
                    intent.putExtras(b)
                    val pendingIntent = PendingIntent.getBroadcast(
                        this,
                        19005,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    appWidgetManager.requestPinAppWidget(widget2x4ComponentName, options, pendingIntent)
                }
            }
            WidgetSize.The1x5 -> {
                val appWidgetManager = ContextCompat.getSystemService(this, AppWidgetManager::class.java)
                if (appWidgetManager != null) {
                    val widget1x5ComponentName = ComponentName(this, SimpleClockWidget1x5::class.java)
                    val intent = Intent(this, WidgetPinningCallbackReceiver::class.java)
                    val b = Bundle()
                    b.putString("WIDGET_SIZE", widgetSize.toString())
                    intent.putExtras(b)
                    val pendingIntent = PendingIntent.getBroadcast(
                        this,
                        19005,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    appWidgetManager.requestPinAppWidget(widget1x5ComponentName, options, pendingIntent)
                }
            }
            WidgetSize.The2x5 -> {
                val appWidgetManager = ContextCompat.getSystemService(this, AppWidgetManager::class.java)
                if (appWidgetManager != null) {
                    val widget2x5ComponentName = ComponentName(this, SimpleClockWidget2x5::class.java)
                    val intent = Intent(this, WidgetPinningCallbackReceiver::class.java)
                    val b = Bundle()
                    b.putString("WIDGET_SIZE", widgetSize.toString())
                    intent.putExtras(b)
                    val pendingIntent = PendingIntent.getBroadcast(
                        this,
                        19005,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    appWidgetManager.requestPinAppWidget(widget2x5ComponentName, options, pendingIntent)
                }
            }
            // The largest size follows the same pattern, using SimpleClockWidget3x6.
            WidgetSize.The3x6 -> {
                val appWidgetManager = ContextCompat.getSystemService(this, AppWidgetManager::class.java)
                if (appWidgetManager != null) {
                    val widget3x6ComponentName = ComponentName(this, SimpleClockWidget3x6::class.java)
                    val intent = Intent(this, WidgetPinningCallbackReceiver::class.java)
                    val b = Bundle()
                    b.putString("WIDGET_SIZE", widgetSize.toString())
                    intent.putExtras(b)
                    val pendingIntent = PendingIntent.getBroadcast(
                        this,
                        19005,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    appWidgetManager.requestPinAppWidget(widget3x6ComponentName, options, pendingIntent)
                }
            }
        }

        //Finish after request pin
        finish()
    }

    /**
     * The observer is registered before the fragment is added, so results that arrive while the
     * activity is started reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Observe result
        viewModel.pinResult.observe(this) {
            // Only RequestPinSuccess opens the confirmation dialog; every other result is ignored.
            // The dialog is tagged with its canonical class name.
            when (it) {
                PinRequestResult.RequestPinSuccess -> {
                    //Ask for confirmation
                    PinConfirmDialog().show(
                        supportFragmentManager,
                        PinConfirmDialog::class.java.canonicalName
                    )
                }
                else -> {}
            }
        }

        // Display the fragment as the main content.
        if (savedInstanceState == null) {
            // After recreation the FragmentManager restores ConfigFragment by itself. Adding it
            // only when savedInstanceState is null avoids stacking a second copy in the container.
            supportFragmentManager.beginTransaction().apply {
                add(binding.activityConfigFragmentContainer.id, ConfigFragment())
            }.commit()
        }
    }

    override fun onActionSelected() {}

    override fun onPageSelected(position: Int) {}

    /**
     * Reports false even though isPreviewEnabled reports true; the two are separate answers given
     * to the base class.
     */
    override fun isPreviewVisible() = false

    override fun onPreviewClicked() {}

    /**
     * Returns the current customTitle value on each call rather than a fixed resource.
     */
    override fun title() = customTitle

    override fun hasCustomIcon() = false

    /**
     * With isPremium and hasCustomIcon, these hard-coded answers fix how the base activity treats
     * this configuration.
     */
    override fun hasBackupSupport() = false

    override fun isPremium() = false

    companion object {
        const val INITIAL_INDEX = 0
    }
}
