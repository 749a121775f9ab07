/*
 * Shows a progress indicator for half a second, then starts the activity given by the subclass's
 * startIntent and finishes itself with no transition animation.
 */
package sk.quarofen.digiclock.config.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import clock.app.core.databinding.ActivityEntryBinding
import kotlinx.coroutines.delay

abstract class AbstractConfigActivity: AppCompatActivity() {

    abstract fun startIntent(): Intent

    private val binding: ActivityEntryBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEntryBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The coroutine is tied to the lifecycle, so if the activity is destroyed during the delay
        // it is cancelled and nothing is started.
        lifecycleScope.launchWhenCreated {
            binding.activityEntryProgressIndicator.isVisible = true
            delay(500)

            startActivity(startIntent())
            overridePendingTransition(0, 0)
            finish()
        }
    }

}
