package sk.quarofen.digiclock.screensaver.ui.activity.system

import android.os.Bundle
import databinding.ActivityScreensaverBinding
import sk.quarofen.digiclock.base.architecture.BaseActivity

/**
 * System settings activity for screen saver configuration.
 */
abstract class BaseScreenSaverSettingsActivity: BaseActivity() {

    //region ViewBinding

    /**
     * ViewBinding for the activity's layout.
     */
    private val binding by lazy {
        // Inflation is deferred until first use in onCreate, because layoutInflater needs the
        // activity's context, which is not ready at construction.
        ActivityScreensaverBinding.inflate(layoutInflater)
    }

    //endregion


    //region Overridden methods

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setupToolbar(binding.activityScreenSaverToolbar)

    }

    //endregion

}
