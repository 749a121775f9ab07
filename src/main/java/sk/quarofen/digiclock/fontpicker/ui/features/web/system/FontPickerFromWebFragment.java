/*
 * Shows web fonts in an expandable grouped list, with a bottom-sheet filter made of a font-name
 * field and two chip groups for categories and subsets. It uses the same wrapped-context and
 * one-time injection pattern as the folder picker. onCreate builds the list adapter from the
 * family and variant stored in the settings view model, and setupViews requires that adapter.
 * setupViews then attaches the list listeners, builds the filter sheet and restores the filter
 * state that onSaveInstanceState wrote under the STATE_ keys. onDestroyView drops pending
 * main-thread work and the sheet. The static chip helpers read or clear a chip group, and
 * populateChips rebuilds a group only when its labels change.
 */
package sk.quarofen.digiclock.fontpicker.ui.features.web.system;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.WebFontExpandableAdapter;
import unnamed.AttrIds;
import unnamed.ReflectionHolder;
import unnamed.AnalyticsLogger;
import unnamed.SearchTextWatcher;
import unnamed.WebBindingFactory;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ErrorHelper;
import unnamed.ChipPredicates;
import unnamed.ScrollListener;
import unnamed.LayoutIds;
import unnamed.ViewModelProducer;
import unnamed.ComponentManager;
import kotlin.Lazy;
import unnamed.DispatchRunnable;
import unnamed.FontPickerViewModel;
import unnamed.WebComponentHolder;
import unnamed.ComponentContextWrapper;
import unnamed.ViewModelStoreProvider;
import unnamed.BindingPropertyReference;
import unnamed.FragmentFactory;
import unnamed.WebFontsLoader;
import unnamed.FragmentComponentImpl;
import unnamed.ChainedSequence;
import kotlin.LazyThreadSafetyMode;
import unnamed.BackgroundTaskLambda;
import unnamed.FontPickerFromWebBinding;
import unnamed.ContextAvailabilityHelper;
import kotlin.LazyKt;
import unnamed.ViewBinder;
import unnamed.ChipCheckedListener;
import unnamed.OwnerProducer;
import unnamed.FontPickerIds;
import unnamed.GroupExpandListener;
import unnamed.TypedMapper;
import unnamed.SequenceIterator;
import unnamed.FontChildClickListener;
import unnamed.FilterSheetClickListener;
import kotlin.sequences.FilteringSequence;
import unnamed.FontPickerLongClickListener;
import unnamed.BindingProperty;
import unnamed.PickerFragment;
import unnamed.Preconditions;
import unnamed.ShowListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.DismissListener;
import unnamed.ViewChildren;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;
import unnamed.FilterButtonListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.FontPickerFilterBinding;
import unnamed.StyleIds;
import unnamed.ViewModelFactory;

public final class FontPickerFromWebFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Bundle keys written by onSaveInstanceState; setupViews reads back the filter keys.
     */
    private static final String STATE_EXPANDED_GROUPS = "state_expanded_groups";
    private static final String STATE_FILTER_CATEGORIES = "state_filter_bottom_sheet_categories";
    private static final String STATE_FILTER_FONT_NAME = "state_filter_bottom_sheet_font_name";
    private static final String STATE_FILTER_OPEN = "state_filter_bottom_sheet_open_state";
    private static final String STATE_FILTER_SUBSETS = "state_filter_bottom_sheet_subsets";
    public static final KProperty[] $$delegatedProperties = {new BindingPropertyReference(FontPickerFromWebFragment.class,
            "getBinding()Lsk/quarofen/digiclock/fontpicker/ui/databinding/FontPickerFragmentFromWebBinding;")};
    /**
     * Assigned in onCreate; setupViews throws if it is still null, so onCreate must run first.
     */
    public WebFontExpandableAdapter adapter;
    /**
     * Together with initialSubset, copied from the settings view model in onCreate and handed to
     * the adapter.
     */
    public String initialFontName;
    public String initialSubset;
    /**
     * Saved as the sheet's open state; on restore, true makes setupViews show the sheet again.
     */
    public boolean filterSheetOpen;
    /**
     * Set in setupViews once every required sheet view is found; each later read checks it for
     * null.
     */
    public FontPickerFilterBinding filterBinding;
    /**
     * Kept only so onDestroyView can dismiss the sheet; it is null before setupViews finishes and
     * after the view is destroyed.
     */
    public BottomSheetDialog filterSheet;
    public ComponentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public final String logTag;
    public final BindingProperty binding$delegate;
    /**
     * Bound to the main looper; onDestroyView clears everything posted to it.
     */
    public final Handler mainHandler;
    public final DispatchRunnable backPressedCallback;
    public final ViewModelLazy settingsViewModel$delegate;
    public final ViewModelLazy webFontViewModel$delegate;
    /**
     * Stored as a raw ArrayList but saved with putIntegerArrayList, so it must contain only
     * Integers.
     */
    public ArrayList expandedGroups;
    /**
     * Starts empty; restore falls back to "" when the key is missing.
     */
    public String fontNameFilter;
    /**
     * Replaced wholesale on restore, not merged, and falls back to a new empty list when the key
     * is missing; subsetFilters behaves the same way.
     */
    public ArrayList categoryFilters;
    public ArrayList subsetFilters;
    public final ChipCheckedListener categoryChipListener;
    public final ChipCheckedListener subsetChipListener;

    /**
     * Sets up the tag, binding, handler, empty filter state and two view model delegates. As in
     * the folder picker, the web loader model gets its store through a lazily resolved owner.
     */
    public FontPickerFromWebFragment() {
        super(LayoutIds.font_picker_fragment_from_web, (byte) 2);
        this.logTag = "FontPickerFromWeb";
        this.binding$delegate = Preconditions.viewBinding(this, WebBindingFactory.INSTANCE);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.backPressedCallback = new DispatchRunnable(this, (byte) 14);
        KClass settingsViewModelClass = ReflectionHolder.getKotlinClass(FontPickerViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, (byte) 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, (byte) 1);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 2);
        settingsViewModel$delegate = new ViewModelLazy(settingsViewModelClass, storeProducer, factoryProducer, extrasProducer);
        ViewModelProducer ownerProducer = new ViewModelProducer(this, (byte) 3);
        OwnerProducer ownerInitializer = new OwnerProducer(ownerProducer, (byte) 6);
        // NONE mode does no locking, so the owner must be read from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerInitializer);
        KClass webFontViewModelClass = ReflectionHolder.getKotlinClass(WebFontsLoader.class);
        ViewModelStoreProvider webStoreProducer = new ViewModelStoreProvider(owner, (byte) 6);
        ViewModelStoreProvider webExtrasProducer = new ViewModelStoreProvider(owner, (byte) 7);
        FragmentFactory webFactoryProducer = new FragmentFactory(this, owner, (byte) 18);
        webFontViewModel$delegate = new ViewModelLazy(webFontViewModelClass, webStoreProducer, webFactoryProducer, webExtrasProducer);
        this.expandedGroups = new ArrayList<>();
        this.fontNameFilter = "";
        this.categoryFilters = new ArrayList<>();
        this.subsetFilters = new ArrayList<>();
        this.categoryChipListener = new ChipCheckedListener(this, (byte) 0);
        this.subsetChipListener = new ChipCheckedListener(this, (byte) 1);
    }

    /**
     * Filters the group's children with a predicate and unchecks each match; an empty group does
     * nothing.
     */
    public static void uncheckAllChips(ChipGroup chipGroup) {
        ViewChildren children = new ViewChildren(chipGroup, (byte) 3);
        FilteringSequence chips = new FilteringSequence(children, true, ChipPredicates.IS_CHIP_FOR_CLEAR);
        SequenceIterator iterator = new SequenceIterator(chips);
        while (iterator.hasNext()) {
            ((Chip) iterator.next()).setChecked(false);
        }
    }

    /**
     * Keeps the chips that pass both filters and collects their texts in child order. It returns
     * an empty list when nothing is checked.
     */
    public static ArrayList getCheckedChipTexts(ChipGroup chipGroup) {
        ViewChildren children = new ViewChildren(chipGroup, (byte) 3);
        FilteringSequence chips = new FilteringSequence(children, true, ChipPredicates.IS_CHIP_FOR_CHECKED);
        TypedMapper checkedFilter = new TypedMapper((byte) 11);
        FilteringSequence checkedChips = new FilteringSequence(chips, true, checkedFilter);
        ArrayList texts = new ArrayList<>();
        SequenceIterator iterator = new SequenceIterator(checkedChips);
        while (iterator.hasNext()) {
            texts.add(((Chip) iterator.next()).getText().toString());
        }
        return texts;
    }

    @Override
    public final void onDestroyView() {
        // A null token removes every pending callback and message, so nothing posted earlier runs
        // against a destroyed view.
        this.mainHandler.removeCallbacksAndMessages(null);
        BottomSheetDialog $this$apply = this.filterSheet;
        if ($this$apply != null) {
            $this$apply.dismiss();
        }
        // Cleared after dismissing so the dialog is not held past the view's lifetime; setupViews
        // builds a new one.
        this.filterSheet = null;
        // Calls super, which sets the flag that Fragment checks after this callback
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater $this$cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return $this$cloneInContext.cloneInContext(new ComponentContextWrapper($this$cloneInContext, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the five values setupViews reads back; the filter lists are saved by reference at
        // this moment.
        outState.putIntegerArrayList(STATE_EXPANDED_GROUPS, this.expandedGroups);
        outState.putBoolean(STATE_FILTER_OPEN, this.filterSheetOpen);
        outState.putString(STATE_FILTER_FONT_NAME, this.fontNameFilter);
        outState.putStringArrayList(STATE_FILTER_CATEGORIES, this.categoryFilters);
        outState.putStringArrayList(STATE_FILTER_SUBSETS, this.subsetFilters);
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final void collectViewModelState(Bundle savedInstanceState) {
        // Passes savedInstanceState to the collector lambda along with the loader view model.
        collectViewModel((WebFontsLoader) this.webFontViewModel$delegate.getValue(), new BackgroundTaskLambda(this, savedInstanceState, null, (byte) 10));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object o = this.componentLock;
            synchronized (o) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        // Reads the binding again for every listener; each call goes through the same delegate.
        ExpandableListView expandableListView = getBinding().fontPickerWebList;
        WebFontExpandableAdapter webFontExpandableAdapter = this.adapter;
        if (webFontExpandableAdapter == null) {
            // throwUninitializedProperty throws, so the setAdapter below always has a non-null
            // adapter.
            Preconditions.throwUninitializedProperty("adapter");
            throw null;
        }
        expandableListView.setAdapter(webFontExpandableAdapter);
        getBinding().fontPickerWebList.setOnGroupExpandListener(new GroupExpandListener(this));
        getBinding().fontPickerWebList.setOnChildClickListener(new FontChildClickListener(this));
        getBinding().fontPickerWebList.setOnItemLongClickListener(new FontPickerLongClickListener(this));
        getBinding().fontPickerWebList.setOnScrollListener(new ScrollListener(this, (byte) 0));

        // Build the filter bottom sheet with the theme's bottom sheet dialog style.
        Context context = requireContext();
        TypedValue value = new TypedValue();
        // If the theme defines bottomSheetDialogTheme, its resourceId is used; otherwise the light
        // design bottom-sheet style is used.
        int theme = context.getTheme().resolveAttribute(com.google.android.material.R.attr.bottomSheetDialogTheme, value, true) ? value.resourceId
                : StyleIds.Theme_Design_Light_BottomSheetDialog;
        BottomSheetDialog filterBottomSheetDialog$apply = new BottomSheetDialog(context, theme);
        filterBottomSheetDialog$apply.setCancelable(true);
        filterBottomSheetDialog$apply.setCanceledOnTouchOutside(true);
        // set by the BottomSheetDialog constructor: filterBottomSheetDialog$apply.bottomSheetCallback = new SheetStateCallback(filterBottomSheetDialog$apply, (byte) 0);
        // 1 is Window.FEATURE_NO_TITLE, requested before any content is set.
        filterBottomSheetDialog$apply.getDelegate().requestWindowFeature(1);
        TypedArray array = filterBottomSheetDialog$apply.getContext().getTheme().obtainStyledAttributes(new int[]{com.google.android.material.R.attr.enableEdgeToEdge});
        array.getBoolean(0, false); // the BottomSheetDialog constructor sets edgeToEdgeEnabled from this attribute: filterBottomSheetDialog$apply.edgeToEdgeEnabled = array.getBoolean(0, false);
        array.recycle();
        TypedArray array1 = filterBottomSheetDialog$apply.getContext().getTheme().obtainStyledAttributes(new int[]{com.google.android.material.R.attr.enableEdgeToEdge});
        array1.getBoolean(0, false); // the BottomSheetDialog constructor sets edgeToEdgeEnabled from this attribute: filterBottomSheetDialog$apply.edgeToEdgeEnabled = array1.getBoolean(0, false);
        array1.recycle();
        // Inflated with no parent and not attached, so the layout becomes the dialog's content
        // view below.
        View root = filterBottomSheetDialog$apply.getLayoutInflater().inflate(LayoutIds.font_picker_dialog_webfont_filter, null, false);
        LinearLayout layout = (LinearLayout) root;
        int id = FontPickerIds.fontPickerWebFontFilterClear;
        // Required views are looked up in a fixed order, and id always holds the last one tried.
        // Example: if the search button is missing, id is fontPickerWebFontFilterSearch and the
        // thrown message names that resource.
        Button clearButton = (Button) ViewBinder.findChildViewById(id, root);
        if (clearButton != null) {
            id = FontPickerIds.fontPickerWebFontFilterFontName;
            TextInputEditText fontNameInput = (TextInputEditText) ViewBinder.findChildViewById(id, root);
            if (fontNameInput != null) {
                id = FontPickerIds.fontPickerWebFontFilterGroupCategories;
                ChipGroup categoriesGroup = (ChipGroup) ViewBinder.findChildViewById(id, root);
                if (categoriesGroup != null) {
                    id = FontPickerIds.fontPickerWebFontFilterGroupSubsets;
                    ChipGroup subsetsGroup = (ChipGroup) ViewBinder.findChildViewById(id, root);
                    if (subsetsGroup != null) {
                        id = FontPickerIds.fontPickerWebFontFilterSearch;
                        Button searchButton = (Button) ViewBinder.findChildViewById(id, root);
                        if (searchButton != null) {
                            FontPickerFilterBinding $this$run = new FontPickerFilterBinding(layout, clearButton, fontNameInput, categoriesGroup, subsetsGroup, searchButton);
                            filterBottomSheetDialog$apply.setContentView(layout);
                            this.filterBinding = $this$run;
                            if (filterBottomSheetDialog$apply.getBehavior() == null) {
                                filterBottomSheetDialog$apply.getBehavior(); // getBehavior() builds the container and behavior
                            }
                            // The peek height equals the full display height from system metrics,
                            // so even the collapsed sheet is as tall as the screen.
                            filterBottomSheetDialog$apply.getBehavior().setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
                            filterBottomSheetDialog$apply.setOnShowListener(new ShowListener(this));
                            filterBottomSheetDialog$apply.setOnDismissListener(new DismissListener(this));
                            FontPickerFilterBinding fontPickerFilterBinding2 = this.filterBinding;
                            if (fontPickerFilterBinding2 == null) {
                                Preconditions.throwUninitializedProperty("filterBinding");
                                throw null;
                            }
                            ((TextInputEditText) fontPickerFilterBinding2.fontNameInput).addTextChangedListener(new SearchTextWatcher(this, (byte) 1));
                            FontPickerFilterBinding fontPickerFilterBinding3 = this.filterBinding;
                            if (fontPickerFilterBinding3 == null) {
                                Preconditions.throwUninitializedProperty("filterBinding");
                                throw null;
                            }
                            ((Button) fontPickerFilterBinding3.clearButton).setOnClickListener(new FilterButtonListener(this, filterBottomSheetDialog$apply, (byte) 0));
                            FontPickerFilterBinding fontPickerFilterBinding4 = this.filterBinding;
                            if (fontPickerFilterBinding4 == null) {
                                Preconditions.throwUninitializedProperty("filterBinding");
                                throw null;
                            }
                            ((Button) fontPickerFilterBinding4.searchButton).setOnClickListener(new FilterButtonListener(this, filterBottomSheetDialog$apply, (byte) 1));
                            // Only a recreated fragment restores state; each missing key falls
                            // back to an empty string or an empty list.
                            if (savedInstanceState != null) {
                                String string = savedInstanceState.getString(STATE_FILTER_FONT_NAME);
                                if (string == null) {
                                    string = "";
                                }
                                this.fontNameFilter = string;
                                FontPickerFilterBinding fontPickerFilterBinding5 = this.filterBinding;
                                if (fontPickerFilterBinding5 == null) {
                                    Preconditions.throwUninitializedProperty("filterBinding");
                                    throw null;
                                }
                                TextView fontNameView = (TextInputEditText) fontPickerFilterBinding5.fontNameInput;
                                fontNameView.setText(new SpannableStringBuilder(this.fontNameFilter));
                                ArrayList<String> stringArrayList = savedInstanceState.getStringArrayList(STATE_FILTER_CATEGORIES);
                                if (stringArrayList == null) {
                                    stringArrayList = new ArrayList<>();
                                }
                                this.categoryFilters = stringArrayList;
                                ArrayList<String> stringArrayList2 = savedInstanceState.getStringArrayList(STATE_FILTER_SUBSETS);
                                if (stringArrayList2 == null) {
                                    stringArrayList2 = new ArrayList<>();
                                }
                                this.subsetFilters = stringArrayList2;
                                // Reopens the sheet if it was open when state was saved.
                                if (savedInstanceState.getBoolean(STATE_FILTER_OPEN)) {
                                    filterBottomSheetDialog$apply.show();
                                }
                            }
                            // The filter button's listener receives the dialog this method has
                            // just built.
                            getBinding().filterButton.setOnClickListener(new FilterSheetClickListener(filterBottomSheetDialog$apply, (byte) 7));
                            // Stored only on the success path, after all wiring and any restore
                            // are done.
                            this.filterSheet = filterBottomSheetDialog$apply;
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required sheet views is missing; it throws instead of
        // returning.
        ErrorHelper.throwNullPointer("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory with Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FontPickerFromWebBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        Object binding = this.binding$delegate.getValue(this, property);
        return (FontPickerFromWebBinding) binding;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = ContextAvailabilityHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (WebComponentHolder) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    /**
     * Compares the current chip labels, in order, with options and returns early when they match,
     * which keeps the existing check states and listeners. Otherwise it clears the group and
     * inflates one chip per label, checked when selected contains it. Example: labels [A, B] with
     * options [A, B] leave the group as it is, while options [A, B, C] give three new chips.
     * Duplicate labels produce duplicate chips.
     */
    public final void populateChips(ChipGroup group, List options, List selected, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        ViewChildren children = new ViewChildren(group, (byte) 3);
        FilteringSequence chips = new FilteringSequence(children, true, ChipPredicates.IS_CHIP_FOR_LABELS);
        TypedMapper chipText = new TypedMapper((byte) 10);
        // Rebuild the chips only when the offered labels changed.
        if (SequencesKt.toList(new ChainedSequence(chips, chipText, (byte) 1)).equals(options)) {
            return;
        }
        group.removeAllViews();
        for (String label : (List<String>) options) {
            LayoutInflater layoutInflater = getLayoutInflater();
            // Falls back to building a fresh inflater when the fragment has none yet.
            if (layoutInflater == null) {
                layoutInflater = onGetLayoutInflater(null);
                // getLayoutInflater() caches it: mLayoutInflater = layoutInflater;
            }
            View chipView = layoutInflater.inflate(LayoutIds.font_picker_view_webfont_chip, group, false);
            Chip chip = (Chip) chipView;
            chip.setText(label);
            // Checked before its listener is attached, so setting the initial state does not fire
            // onCheckedChangeListener.
            chip.setChecked(selected.contains(label));
            chip.setOnCheckedChangeListener(onCheckedChangeListener);
            group.addView(chip);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Calls super, which sets the flag that Fragment checks after this callback.
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // A repeated attach must come from the same activity as the existing wrapper; otherwise
        // checkState throws with this message.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The same init-then-inject order as the Activity overload; the null check and the
        // injected flag make repeat calls no-ops.
        initComponentContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelLazy settingsViewModel = this.settingsViewModel$delegate;
        // Both values come from the same settings model instance, because the lazy returns one
        // instance.
        this.initialFontName = ((FontPickerViewModel) settingsViewModel.getValue()).selectedDownloadableFamily;
        this.initialSubset = ((FontPickerViewModel) settingsViewModel.getValue()).selectedDownloadableVariant;
        // The adapter is created here and not in the constructor, because the stored selection is
        // only read once the fragment is created.
        this.adapter = new WebFontExpandableAdapter(this, this.initialFontName, this.initialSubset);
    }
}
