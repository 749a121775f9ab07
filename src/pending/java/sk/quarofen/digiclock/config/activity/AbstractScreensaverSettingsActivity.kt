/*
 * Hosts the screensaver settings fragment under a toolbar in an activity meant to be subclassed.
 * The binding is built by hand on first use: the layout is inflated and its two required views are
 * looked up. onCreate then sets the content, installs the toolbar as the action bar and adds the
 * fragment on a fresh start. The toolbar's home item acts as back.
 */
package sk.quarofen.digiclock.config.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import clock.config.app.R
import clock.config.app.databinding.ScreensaverBinding
import clock.config.app.ui.screensaver.ScreensaverSettingsFragment
import com.google.android.material.appbar.MaterialToolbar

/**
 * A [AppCompatActivity] that holds [ScreensaverSettingsFragment].
 */
abstract class AbstractScreensaverSettingsActivity : AppCompatActivity() {

    /**
     * The binding, inflated from the screensaver layout.
     */
    private val binding: ScreensaverBinding by lazy(LazyThreadSafetyMode.NONE) {
        val root = layoutInflater.inflate(
            R.layout.activity_screensaver, null, false
        )

        // A missing view fails here with its resource name, not later when the binding is used.
        val fragmentContainer: FragmentContainerView =
            root.findViewById<FragmentContainerView>(R.id.activityScreenSaverFragmentContainer)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.activityScreenSaverFragmentContainer)))

        val toolbar: MaterialToolbar =
            root.findViewById<MaterialToolbar>(R.id.activityScreenSaverToolbar)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.activityScreenSaverToolbar)))

        // The cast assumes the layout root is a LinearLayout; any other root type throws
        // ClassCastException.
        ScreensaverBinding(
            root as LinearLayout,
            fragmentContainer,
            toolbar
        )
    }

    /** @suppress */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // After recreation the fragment manager restores the existing fragment, so replacing it
        // again would swap the restored one for a fresh instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.activityScreenSaverFragmentContainer.id,
                    ScreensaverSettingsFragment()
                )
                .commit()
        }
    }

    /** @suppress */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow behaves like the back button, and the item is reported as
                // handled.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
