/*
 * Shows the user guide as horizontally swiped pages with a dot indicator, fading each page by its
 * distance from the center. onCreate triggers the lazy view binding and sets it as the content. It
 * then makes the top toolbar the action bar with an up button, and wires the pager's adapter, the
 * shared fade transformer and the indicator. The up button goes through back handling, and a
 * finishing activity swaps its exit animation for a fade.
 */
package sk.quarofen.digiclock.guide.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import common.app.base.IdRes
import common.app.base.LayoutIds
import common.app.base.databinding.ActivityUserGuideBinding
import common.app.base.guide.adapter.UserGuidePagerAdapter
import kotlin.math.abs

class UserGuideActivity : AppCompatActivity() {
    /**
     * NONE skips locking, so the binding must be touched only from the main thread; the first
     * access, in onCreate, does the inflation.
     */
    private val binding: ActivityUserGuideBinding by lazy(LazyThreadSafetyMode.NONE) {
        ViewBindingFactory(this).invoke()
    }

    // Inflates the layout and binds its views; a missing view fails with its resource name
    class ViewBindingFactory(private val activity: AppCompatActivity) {
        operator fun invoke(): ActivityUserGuideBinding {
            // Inflating without a parent leaves the root unattached until setContentView adds it.
            val rootView: View = activity.layoutInflater.inflate(LayoutIds.activity_user_guide, null, false)
            return rootView.let {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException
                // before any child view is looked up.
                ActivityUserGuideBinding(
                    it as ConstraintLayout,
                    it.findViewById<AppBarLayout>(IdRes.activityUserGuideAppBarLayout)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                            IdRes.activityUserGuideAppBarLayout
                        )}"),
                    it.findViewById<MaterialToolbar>(IdRes.activityUserGuideBottomToolbar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                            IdRes.activityUserGuideBottomToolbar
                        )}"),
                    it.findViewById<WormDotsIndicator>(IdRes.activityUserGuideDotsIndicator)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                            IdRes.activityUserGuideDotsIndicator
                        )}"),
                    it.findViewById<MaterialToolbar>(IdRes.activityUserGuideToolbar)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                            IdRes.activityUserGuideToolbar
                        )}"),
                    it.findViewById<ViewPager2>(IdRes.activityUserGuideViewPager)
                        ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(
                            IdRes.activityUserGuideViewPager
                        )}"))
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        setSupportActionBar(binding.activityUserGuideToolbar)

        // Turning on home-as-up makes the toolbar's up button reach onOptionsItemSelected as
        // android.R.id.home.
        supportActionBar?.apply {
            this.setDisplayHomeAsUpEnabled(true)
        }

        // ViewPager init

        binding.activityUserGuideViewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            adapter = UserGuidePagerAdapter(this@UserGuideActivity)

            setPageTransformer(FadePageTransformer.INSTANCE)
        }

        // indicator init
        binding.activityUserGuideDotsIndicator.setViewPager2(binding.activityUserGuideViewPager)


    }

    override fun onPause() {
        super.onPause()

        // Only a closing activity gets the fade, so pauses caused by other screens keep their
        // normal animation.
        if (isFinishing) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up acts exactly like the back button, and returning true stops any further
                // handling of the item.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Holds no state, so one shared INSTANCE serves any pager; the private constructor keeps
     * callers on it.
     */
    class FadePageTransformer private constructor() : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Alpha falls linearly as the page moves off center: position 0.25 gives 1.0, 0.5
            // gives 0.75, and ±1 (a full page away) gives 0.25.
            page.alpha = 0.25f + (1 - abs(position))
        }

        companion object {
            @JvmStatic
            val INSTANCE: ViewPager2.PageTransformer = FadePageTransformer()
        }
    }
}
