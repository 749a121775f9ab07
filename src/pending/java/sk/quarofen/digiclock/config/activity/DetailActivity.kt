/*
 * Shows any fragment whose class and arguments arrive as intent extras, under a toolbar. onCreate
 * builds the binding lazily, installs the toolbar, and on a fresh start asks createFragment to
 * create the fragment. createFragment instantiates the class, attaches the bundle and strips both
 * extras. The fragment is then swapped into the container with fade animations. If creation fails,
 * the activity finishes. onPause sets a fade for the closing transition.
 */
package sk.quarofen.digiclock.config.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import clock.config.app.R
import clock.config.app.databinding.DetailBinding
import com.google.android.material.appbar.MaterialToolbar
import timber.log.Timber

/**
 * A generic [AppCompatActivity] that can take any *fragment class*
 * and *fragment extras bundle* passed as intent extras and
 * replace the content of the fragment container
 * with the specified fragment.
 */
class DetailActivity : AppCompatActivity() {

    /**
     * The binding, inflated from the detail layout.
     */
    private val binding: DetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        val root = layoutInflater.inflate(
            R.layout.activity_detail, null, false
        )

        // Both views are required, and a missing one throws at once with its resource name.
        val fragmentContainer: FragmentContainerView =
            root.findViewById<FragmentContainerView>(R.id.activityDetailFragmentContainer)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.activityDetailFragmentContainer)))

        val toolbar: MaterialToolbar =
            root.findViewById<MaterialToolbar>(R.id.activityDetailToolbar)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.activityDetailToolbar)))

        DetailBinding(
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

        // This runs only on a fresh start; after recreation the fragment manager restores the
        // fragment itself.
        if (savedInstanceState == null) {
            intent.also { intent ->
                createFragment(intent)?.let {
                    // The same fade pair covers enter, exit and the matching back-stack
                    // animations, and the fragment is tagged with its class name.
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.anim_fade_in,
                            R.anim.anim_fade_out,
                            R.anim.anim_fade_in,
                            R.anim.anim_fade_out
                        )
                        .replace(
                            R.id.activityDetailFragmentContainer,
                            it,
                            it.javaClass.name
                        )
                        .commit()
                }
            }
        }
    }

    /** @suppress */
    override fun onPause() {
        super.onPause()
        // The override applies only when the activity is really closing, not merely pausing, so
        // only the final exit fades.
        if (isFinishing) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * Helper, create fragment from the class and bundle extras.
     * @param intent intent containing extras for the fragment.
     */
    private fun createFragment(intent: Intent): Fragment? {
        // The class extra must name a Fragment subclass with a public no-argument constructor,
        // because newInstance calls it reflectively.
        val fragmentClass = intent.getSerializableExtra("extra_class") as Class<out Fragment>
        return try {
            fragmentClass
                .newInstance()
                .apply {
                    // A missing bundle extra leaves the fragment's arguments null.
                    arguments = intent.getBundleExtra("extra_fragment_bundle")

                    // extras are removed only after the fragment was created
                    intent.removeExtra("extra_fragment_bundle")
                    intent.removeExtra("extra_class")
                }
        } catch (e: Exception) {
            Timber.d(e, "DetailActivity.createFragment() failed")
            // A failure to instantiate, such as a missing no-argument constructor, is logged and
            // closes the activity; the null result makes onCreate skip the transaction.
            finish()
            null
        }
    }

}
