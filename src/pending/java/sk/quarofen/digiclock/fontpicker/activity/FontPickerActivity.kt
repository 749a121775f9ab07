/*
 * A font picker screen with three tabs (predefined fonts, downloadable web fonts, and a device
 * font file), each backed by a fragment whose tag equals the tab's tag. onCreate2 reads the
 * current selection from intent extras, builds the toolbar and tabs, then picks a tab from saved
 * state or from which selection is present. Selecting a tab hides the fragment named by
 * currentTag, then shows or creates the one for the new tag. currentTag is what is saved across
 * recreation. The activity also prepares, loads and forwards lifecycle events to a small banner
 * ad.
 */
package sk.quarofen.digiclock.fontpicker.activity

import ads.ProductAdsRepository
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import callbacks.FontPickerCallbacks
import com.google.android.material.tabs.TabLayout
import commonres.R.drawable as DrawableResources
import dagger.hilt.android.AndroidEntryPoint
import databinding.FontPickerBinding
import fontpicker.R
import fontpicker.R.string as StringResources
import fragment.FilePickerFragment
import fragment.FileUriPickerFragment
import fragment.PredefinedFontFragment
import fragment.WebFontFragment
import java.io.File
import javax.inject.Inject
import sk.quarofen.digiclock.base.font.FontPickerPredefinedFont

@AndroidEntryPoint
internal class FontPickerActivity : Hilt_FontPickerActivity(), FontPickerCallbacks {

    private var title: String? = null
    private var key: String? = null

    private var storingPath: String? = null
    /**
     * Assigned in onCreate2, falling back to an empty array when the extra is missing, so the
     * predefined fragment always receives an array.
     */
    private lateinit var predefinedFonts: Array<FontPickerPredefinedFont>
    private var selectedPredefinedFont: FontPickerPredefinedFont? = null

    private var selectedFilePath: String? = null
    private var selectedFileUri: String? = null

    /**
     * These start as empty strings, but getStringExtra can replace them with null; every check
     * uses isNullOrEmpty, so both cases mean no web font is selected.
     */
    private var selectedFamily: String? = ""
    private var selectedVariant: String? = ""

    /**
     * Holds the tag of the fragment currently shown, or null before any is shown. hideFragment and
     * onSaveInstanceState rely on it.
     */
    private var currentTag: String? = null

    private val binding: FontPickerBinding by lazy(LazyThreadSafetyMode.NONE) {
        FontPickerBinding.inflate(layoutInflater)
    }

    // Lazy initialization of banner ad container
    private val adContainer: FrameLayout by lazy {
        binding.adContainer
    }

    @Inject
    lateinit var productAdsRepository: ProductAdsRepository

    // color resource used to tint the navigation icon
    private val iconColor: Int by lazy {
        TypedValue().also {
            theme.resolveAttribute(com.google.android.material.R.attr.colorOnPrimary, it, false)
        }.data
    }

    override fun onCreate2(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        // get passed extra data, and the information from layout which font selected
        title = intent.getStringExtra("extra_font_picker_title")
        key = intent.getStringExtra("extra_font_picker_key")

        // path where downloaded file font can be store
        storingPath = intent.getStringExtra("extra_font_picker_path_for_storing_font_file")

        // predefined fonts
        predefinedFonts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and later the typed getter is used. Older versions return Parcelable
            // elements that are cast one by one. A null result from either path becomes an empty
            // array.
            intent.getParcelableArrayExtra(
                "extra_font_picker_predefined_fonts",
                FontPickerPredefinedFont::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayExtra("extra_font_picker_predefined_fonts")
        }?.map { it as FontPickerPredefinedFont }?.toTypedArray() ?: arrayOf()

        // The safe cast yields null when the extra is missing or holds another type, meaning no
        // predefined font is preselected.
        selectedPredefinedFont = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(
                "extra_font_picker_selected_font_predefined",
                FontPickerPredefinedFont::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_font_picker_selected_font_predefined") as? FontPickerPredefinedFont
        }

        // file and downloaded web font data
        selectedFilePath = intent.getStringExtra("extra_font_picker_selected_file_path")
        selectedFileUri = intent.getStringExtra("extra_font_picker_selected_file_uri")

        selectedFamily = intent.getStringExtra("extra_font_picker_selected_font_downloadable_family")
        selectedVariant = intent.getStringExtra("extra_font_picker_selected_font_downloadable_variant")

        // toolbar
        binding.toolbar.apply {
            this.title = this@FontPickerActivity.title
            setSubtitle(StringResources.pref_font_lp_preview)

            // handle user click action for back
            setNavigationIcon(DrawableResources.ic_common_res_close_white_32dp)
            setNavigationIconTint(getColor(iconColor))

            setNavigationContentDescription(android.R.string.cancel)
            setNavigationOnClickListener { v: View? ->
                // set the result if not canceled
                setResult(RESULT_CANCELED)

                // finish the activity
                finish()
            }
        }

        // tab layout
        binding.tabLayout.apply {
            // predefined font tab
            newTab().apply {
                setText(getString(StringResources.pref_font_predef))
                // This string is both the tab tag and the fragment tag; the listener reads it back
                // with a String cast.
                tag = "fp_fragment_A"

                setContentDescription(StringResources.pref_font_predef)
            }.also {
                addTab(it)
            }

            // downloadable font tab
            newTab().apply {
                setText(getString(StringResources.pref_font_web))
                tag = "fp_fragment_D"

                setContentDescription(StringResources.pref_font_web)
            }.also {
                addTab(it)
            }

            // select device font tab
            newTab().apply {
                setText(getString(StringResources.pref_font_file))
                tag = "fp_fragment_F"

                setContentDescription(StringResources.pref_font_file)
            }.also {
                addTab(it)
            }

            // The listener is registered only after all tabs are added. TabLayout auto-selects the
            // first tab added, and that selection fires no event here. As a result, tab 0 is
            // already selected, and a later selectTab(0) counts as a reselect that does not reach
            // onTabSelected.
            addOnTabSelectedListener(tabSelectedListener)
        }


        // After recreation the fragment manager brings back fragments that were added earlier. All
        // of them are hidden first, then the saved tag chooses the tab.
        if (savedInstanceState != null) {
            // restore previous state
            currentTag = savedInstanceState.getString("fp_state_tag")

            // hide restored fragments
            hideFragment("fp_fragment_A")
            hideFragment("fp_fragment_F")
            hideFragment("fp_fragment_D")

            when (currentTag) {
                "fp_fragment_A" -> {
                    // Tab 0 is already selected, so this is a reselect with no callback, and the
                    // fragment must be shown explicitly.
                    selectTab(0)
                    showFragment("fp_fragment_A")
                }

                "fp_fragment_D" -> {
                    // Selecting tab 1 fires onTabSelected, which finds the restored fragment by
                    // tag and shows it, or creates it if it is missing.
                    selectTab(1)
                }

                else -> {
                    // This covers both the file tag and a null tag. In both cases tab 2 is
                    // selected and the listener shows or creates the file fragment.
                    selectTab(2)
                }
            }
        } else {
            // select a tab
            if (selectedFilePath.isNullOrEmpty() && selectedFileUri.isNullOrEmpty()) {
                if (!selectedFamily.isNullOrEmpty() && !selectedVariant.isNullOrEmpty()) {
                    selectTab(1)
                } else {
                    selectTab(0)

                    // show default fragment
                    showFragment("fp_fragment_A")
                }
            } else {
                selectTab(2)
            }
        }

        // show ad
        adContainer.apply {
            // The container's minimum height is cleared between preparing and loading the banner.
            productAdsRepository.prepareSmallBannerAd(this@FontPickerActivity, adContainer)
            setMinimumHeight(0)
            productAdsRepository.loadSmallBannerAd(this@FontPickerActivity, adContainer)
        }

    }

    /**
     * The object is built during construction, so it exists before onCreate2 registers it.
     */
    private val tabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val tag = tab.tag as String

            // hide current fragment
            hideFragment(currentTag)

            // check if fragment exists
            val fm = supportFragmentManager
            val fragment = fm.findFragmentByTag(tag)
            if (fragment != null) {
                // An existing fragment is shown directly and becomes current. A missing one goes
                // to showFragment, which creates it and sets currentTag itself.
                fm.beginTransaction().show(fragment).commit()
                currentTag = tag
            } else {
                // Instantiate fragment from tab tag
                showFragment(tag)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Each lifecycle callback forwards to the ad repository with the same container the banner was
     * loaded into.
     */
    override fun onResume() {
        // resume and show a Ad banner
        productAdsRepository.resumeSmallBannerAd(this, adContainer)

        super.onResume()
    }

    override fun onPause() {
        // pause a Ad banner
        productAdsRepository.pauseSmallBannerAd(this, adContainer)

        super.onPause()
    }

    override fun onDestroy() {
        // destroy a Ad banner
        productAdsRepository.destroySmallBannerAd(this, adContainer)

        // remove listeners
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)

        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // store current selected tab tag
        outState.putString("fp_state_tag", currentTag)
    }

    /**
     * Reuses the fragment with this tag if the manager has one. Otherwise it builds one from the
     * selection read in onCreate2. An unknown tag creates nothing and commits nothing, but still
     * becomes currentTag.
     */
    private fun showFragment(tag: String) {
        val fm: FragmentManager = supportFragmentManager

        // check if exists
        var fragment = fm.findFragmentByTag(tag)

        val isAdd = (fragment == null)

        // create fragment
        if (fragment == null) {
            when (tag) {
                "fp_fragment_A" -> {
                    fragment = PredefinedFontFragment().apply {
                        arguments = bundleOf(
                            "extra_font_picker_selected_font_predefined" to selectedPredefinedFont,
                            "extra_font_picker_predefined_fonts" to predefinedFonts
                        )
                    }
                }

                "fp_fragment_F" -> {
                    // API 30 and later use the URI-based picker. Older versions use the path-based
                    // picker.
                    fragment = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        FileUriPickerFragment().apply {
                            arguments = Bundle().apply {
                                putString("extra_file_uri", selectedFileUri)
                            }
                        }
                    } else {
                        FilePickerFragment().apply {
                            // set the passed information
                            arguments = Bundle().also { args ->
                                // set info
                                if (selectedFilePath.isNullOrEmpty()) {
                                    args.putString(
                                        "extra_file_path",
                                        Environment.getExternalStorageDirectory().path
                                    )
                                    args.putString(
                                        "extra_file_name",
                                        null
                                    )
                                } else {
                                    File(selectedFilePath!!).let { f ->
                                        args.putString("extra_file_path", f.parent)
                                        args.putString("extra_file_name", f.name)
                                    }
                                }
                            }
                        }
                    }
                }

                "fp_fragment_D" -> {
                    fragment = WebFontFragment().apply {
                        arguments = bundleOf(
                            "arg_family" to selectedFamily,
                            "arg_variant" to selectedVariant
                        )
                    }
                }
            }
        }

        // A newly created fragment is added to the container under its tag, so findFragmentByTag
        // can find it later. An existing one is only shown.
        if (isAdd && fragment != null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fontPickerFragmentContainer, fragment, tag)
                .commit()
        } else if (fragment != null) {
            supportFragmentManager.beginTransaction().show(fragment).commit()
        }

        currentTag = tag
    }

    private fun selectTab(position: Int) {
        // getTabAt returns null for a position out of range, making this a no-op.
        binding.tabLayout.getTabAt(position)?.select()
    }

    /**
     * Hide the fragment with the given tag, if it exists
     */
    private fun hideFragment(tag: String?) {
        // A null tag, as in onTabSelected before anything is shown, matches no fragment, so
        // nothing is hidden.
        val fm: FragmentManager = supportFragmentManager
        // check if exists
        val fragment = fm.findFragmentByTag(tag)

        if (fragment != null) {
            supportFragmentManager.beginTransaction().hide(fragment).commit()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
