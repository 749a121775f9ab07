/*
 * Shows the splash layout and waits for SplashActivityViewModel to report a theme. Once a theme
 * arrives, it starts the intent the subclass builds in createStartIntent, fades across and closes
 * itself. Subclasses choose only the destination.
 */
package sk.quarofen.digiclock.base.splash.system

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import databinding.ActivitySplashBinding
import extensions.map
import sk.quarofen.digiclock.base.architecture.BaseActivity
import sk.quarofen.digiclock.base.data.AppTheme
import sk.quarofen.digiclock.base.splash.presentation.SplashActivityViewModel

abstract class BaseSplashActivity : BaseActivity() {
    private val viewModel by viewModels<SplashActivityViewModel>()

    /**
     * Inflated on first use in onCreate. NONE skips locking because only the main thread touches
     * it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    abstract fun createStartIntent(appTheme: AppTheme): Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()

        // Logged on every resume, not only on the first show.
        analyticsService.logScreenEvent("SplashScreen")
    }

    override fun onBindState() {
        // Runs for each emitted state. A null theme means loading isn't done, so the screen stays
        // up until a later state carries one.
        viewModel.map(this@BaseSplashActivity) { state ->
            if (state.appTheme == null) {
                return@map
            }

            val intent = createStartIntent(state.appTheme)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish()
        }
    }
}
