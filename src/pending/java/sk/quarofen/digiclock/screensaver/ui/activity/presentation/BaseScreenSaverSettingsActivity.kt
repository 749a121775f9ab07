/*
 * Lazily inflates a view binding for a settings screen, then during onCreate shows its root as the
 * content and makes its toolbar the action bar.
 */
package sk.quarofen.digiclock.screensaver.ui.activity.presentation

import android.os.Bundle

import databinding.ActivityScreenSaverBinding

import sk.quarofen.digiclock.base.architecture.BaseActivity

abstract class BaseScreenSaverSettingsActivity : BaseActivity() {
    /**
     * Inflated once on first access, without locking, so later reads by subclasses get the same
     * views that onCreate attached.
     */
    protected val binding: ActivityScreenSaverBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityScreenSaverBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.activityScreenSaverToolbar)
    }
}
