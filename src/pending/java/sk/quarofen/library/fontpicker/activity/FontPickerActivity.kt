/*
 * Hosts a three-tab font picker with predefined, downloadable and file tabs. It reads the current
 * selection and the predefined list from intent extras, then shows one fragment per tab under a
 * fixed tag. Tab selection calls showFragment and unselection calls hideFragment, so each fragment
 * is added once and is afterwards only shown or hidden. The selected tab's tag is saved in
 * instance state, and on recreation every fragment is hidden before the saved tab is selected
 * again. Ad container calls follow the activity's lifecycle callbacks.
 */
package sk.quarofen.library.fontpicker.activity

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BuildCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import common.AdsAction
import databinding.FontPickerActivityBinding
import fontpickerres.R
import fragments.DownloadableFontsFragment
import fragments.FileFontFragment
import fragments.LegacyFileFontFragment
import fragments.PredefinedFontsFragment
import host.FontPickerHost
import kotlinx.coroutines.launch
import sk.quarofen.library.fontpicker.FontPickerPredefinedFont
import java.io.File
import commonres.R as CommonR

class FontPickerActivity : AppCompatActivity(), FontPickerHost {

    companion object {

        private const val defaultIndex = 0
    }

    private var fontTitle: String? = null
    private var fontKey: String? = null
    private var storePath: String? = null
    private lateinit var predefinedFonts: Array<FontPickerPredefinedFont>
    private var selectedPredefinedFont: FontPickerPredefinedFont? = null
    private var selectedFilePath: String? = null
    private var selectedFileUri: String? = null
    /**
     * These start as empty strings, but onCreate replaces them with the getStringExtra results,
     * which may be null.
     */
    private var downloadableFamily: String? = ""
    private var downloadableVariant: String? = ""

    /**
     * Skipping synchronization is acceptable here because the binding is used from lifecycle
     * callbacks, the tab listener and lifecycleScope, all on the main thread.
     */
    private val binding: FontPickerActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        FontPickerActivityBinding.inflate(layoutInflater)
    }

    private val toolbarIconColor by lazy {
        R.color.clear_key
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Ads lifecycle
        AdsAction.CREATE.handle(binding.fontPickerAdViewContainer)

        // Unwrap arguments
        intent.run {
            fontTitle = getStringExtra("extra_font_title")
            fontKey = getStringExtra("extra_font_key")
            storePath =
                getStringExtra("extra_path_for_storing_font_file")

            // Unwrap selected font data and predefined fonts
            predefinedFonts =
                if (BuildCompat.isAtLeastT()) {
                    // Android 13 and later use the class-typed overload, while older versions use
                    // the deprecated untyped one and cast each element. A missing extra falls back
                    // to an empty array, so the lateinit is always set before showFragment reads
                    // it.
                    getParcelableArrayExtra(
                        "font_picker_predefined_fonts",
                        FontPickerPredefinedFont::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getParcelableArrayExtra(
                        "font_picker_predefined_fonts"
                    )
                }?.map { it as FontPickerPredefinedFont }?.toTypedArray() ?: arrayOf()

            // This is null when the extra is absent. On older versions the safe cast also turns a
            // Parcelable of another type into null.
            selectedPredefinedFont =
                if (BuildCompat.isAtLeastT()) {
                    getParcelableExtra(
                        "extra_font_selected_font_predefined",
                        FontPickerPredefinedFont::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getParcelableExtra<Parcelable>(
                        "extra_font_selected_font_predefined"
                    ) as? FontPickerPredefinedFont
                }

            selectedFilePath = getStringExtra("extra_font_selected_file_path")
            selectedFileUri = getStringExtra("extra_font_selected_file_uri")
            downloadableFamily =
                getStringExtra("extra_font_picker_selected_font_downloadable_family")
            downloadableVariant =
                getStringExtra("extra_font_picker_selected_font_downloadable_variant")
        }

        // Init toolbar
        binding.toolbar.apply {
            title = fontTitle
            setSubtitle(R.string.pref_font_lp_preview)
            setNavigationIcon(CommonR.drawable.ic_common_res_close_white_32dp)
            setNavigationIconTint(getColor(toolbarIconColor))
            setNavigationContentDescription(android.R.string.cancel)
            setNavigationOnClickListener {
                finish()
            }
        }

        // TabLayout
        binding.tabLayout.run {
            newTab().apply {
                text = getString(R.string.pref_font_predef)
                tag = "fp_fragment_A"
                setContentDescription(R.string.pref_font_predef)
                addTab(this)
            }
            newTab().apply {
                text = getString(R.string.pref_font_web)
                tag = "fp_fragment_D"
                setContentDescription(R.string.pref_font_web)
                addTab(this)
            }
            newTab().apply {
                text = getString(R.string.pref_font_file)
                tag = "fp_fragment_F"
                setContentDescription(R.string.pref_font_file)
                addTab(this)
            }

            // The listener is attached only after all tabs exist. The first added tab is already
            // selected at that point, so it never fires onTabSelected.
            addOnTabSelectedListener(tabSelectedListener)
        }

        // Restore last tab after activity recreation
        if (savedInstanceState != null) {
            // Fragments restored by the fragment manager come back with whatever visibility they
            // had, so all three are hidden first. Only the predefined case calls showFragment
            // directly, because tab 0 is already selected and reselecting it fires only the no-op
            // onTabReselected. Selecting tab 1 or 2 fires onTabSelected, and the listener then
            // shows that fragment.
            currentTabTag = savedInstanceState.getString("fp_state_tag")

            hideFragment("fp_fragment_A")
            hideFragment("fp_fragment_F")
            hideFragment("fp_fragment_D")

            // Both the file tag and a null saved tag fall into the else branch and open the file
            // tab.
            when (currentTabTag) {
                "fp_fragment_A" -> {
                    setTabPosition(0)
                    showFragment("fp_fragment_A")
                }

                "fp_fragment_D" -> {
                    setTabPosition(1)
                }

                else -> {
                    setTabPosition(2)
                }
            }
        } else {
            // A file path or URI takes priority and opens the file tab. For example, a family with
            // a variant opens the downloadable tab, while a family without a variant falls back to
            // the predefined tab.
            if (!selectedFilePath.isNullOrEmpty()) {
                setTabPosition(2)
            } else if (!selectedFileUri.isNullOrEmpty()) {
                setTabPosition(2)
            } else if (!downloadableFamily.isNullOrEmpty()) {
                if (!downloadableVariant.isNullOrEmpty()) {
                    setTabPosition(1)
                } else {
                    setTabPosition(0)
                    showFragment("fp_fragment_A")
                }
            } else {
                setTabPosition(0)
                showFragment("fp_fragment_A")
            }
        }

        // Ads lifecycle
        AdsAction.POST_CREATE.handle(binding.fontPickerAdViewContainer)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Ads lifecycle
        AdsAction.DESTROY.handle(binding.fontPickerAdViewContainer)

        // Detaching the listener keeps it from calling showFragment or hideFragment on this
        // finished activity.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    override fun onPause() {
        super.onPause()

        // Ads lifecycle
        AdsAction.PAUSE.handle(binding.fontPickerAdViewContainer)

        // Add transition animation when activity is in finishing state
        if (isFinishing) {
            // The fade is applied only when the activity is leaving, not when it is merely paused.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onResume() {
        super.onResume()

        // Ads lifecycle
        AdsAction.RESUME.handle(binding.fontPickerAdViewContainer)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // This tag is read back in onCreate to pick the tab after recreation.
        outState.putString("fp_state_tag", currentTabTag)
    }

    /**
     * This holds the tag of the last fragment passed to showFragment and is set on every call.
     */
    private var currentTabTag: String? = null

    /**
     * On first use the tagged fragment is created with arguments built from the current selection,
     * so later changes to those fields do not reach an existing fragment. After that it is only
     * shown again.
     */
    private fun showFragment(fragmentTag: String) {
        supportFragmentManager.run {
            var fragment = findFragmentByTag(fragmentTag)
            // This is captured before any creation and decides whether the commit adds the
            // fragment or shows it.
            val isCreated = (fragment != null)

            if (fragment == null) {
                // Create fragment's arguments bundle
                when (fragmentTag) {
                    "fp_fragment_A" -> {
                        val selectedFont = selectedPredefinedFont
                        val fonts = predefinedFonts
                        fragment = PredefinedFontsFragment().apply {
                            arguments = bundleOf(
                                "extra_font_selected_font_predefined" to selectedFont,
                                "font_picker_predefined_fonts" to fonts
                            )
                        }
                    }

                    "fp_fragment_D" -> {
                        fragment = DownloadableFontsFragment().apply {
                            arguments = bundleOf(
                                "arg_family" to downloadableFamily,
                                "arg_variant" to downloadableVariant
                            )
                        }
                    }

                    "fp_fragment_F" -> {
                        // Android 11 and later get a URI-based fragment, and older versions get a
                        // path-based one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            fragment = FileFontFragment().apply {
                                arguments = Bundle().apply {
                                    putString("extra_file_uri", selectedFileUri)
                                }
                            }
                        } else {
                            val fileName: String?
                            var filePath = selectedFilePath
                            // For example, the path /sdcard/Fonts/a.ttf is split into the
                            // directory /sdcard/Fonts and the name a.ttf. With no path, the
                            // external storage root is passed with a null name.
                            if (filePath.isNullOrEmpty()) {
                                filePath = Environment.getExternalStorageDirectory().path
                                fileName = null
                            } else {
                                fileName = File(filePath).name
                                filePath = File(filePath).parent
                            }

                            fragment = LegacyFileFontFragment().apply {
                                arguments = Bundle().apply {
                                    putString("extra_file_path", filePath)
                                    putString("extra_file_name", fileName)
                                }
                            }
                        }
                    }
                }
            }

            // The fragment stays null only for a tag that matches none of the three branches, and
            // then nothing is committed.
            if (fragment != null) {
                commit {
                    if (!isCreated) {
                        add(R.id.fontPickerFragmentContainer, fragment, fragmentTag)
                    } else {
                        show(fragment)
                    }
                }
            }
            currentTabTag = fragmentTag
        }
    }

    private fun hideFragment(fragmentTag: String) {
        // A tag whose fragment was never added is ignored.
        supportFragmentManager.findFragmentByTag(fragmentTag)?.also {
            supportFragmentManager.commit {
                hide(it)
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            (tab.tag as? String)?.let { showFragment(it) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            (tab.tag as? String)?.let { hideFragment(it) }
        }

        // Reselecting does nothing, which is why onCreate must show the predefined fragment
        // itself.
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    /**
     * A position outside the tab range is ignored because getTabAt returns null. Selecting a
     * different tab triggers the listener, which hides the previous fragment and shows the new
     * one.
     */
    fun setTabPosition(tabPosition: Int) {
        lifecycleScope.launch {
            binding.tabLayout.getTabAt(tabPosition)?.select()
        }
    }
}
