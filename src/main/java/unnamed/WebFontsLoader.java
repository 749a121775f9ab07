/*
 * View model that starts one background task when it is created and turns four state flows into UI
 * state. The constructor launches MultiTaskSuspendLambda (kind 4) on the IO dispatcher in the view
 * model scope, with LoadErrorHandler attached. createFlow combines the items, categories, subsets
 * and filter flows, so a change to any of them reruns filterFamilies and emits a new state. While
 * items is null the state stays at loading. If the task throws, the handler sets all three lists
 * to empty, which yields a success state with nothing listed.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.Triple;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;

/**
 * View model of the web font picker: reads the bundled Google Fonts list (assets webfonts/webfonts.json) on the IO
 * dispatcher and publishes the families that pass the name, category and subset filter, with all categories and
 * subsets for the filter chips. Font files themselves are requested per row through FontUtils on the executor.
 */
public final class WebFontsLoader extends OptionalUnwrapper {
    public final Context context;
    public final CoroutineDispatcher ioDispatcher;
    public final Executor executor;
    public final FontUtils fontUtils;
    public final Json json;
    /**
     * null means not loaded yet. createFlow treats a null item list as loading and null category
     * or subset lists as empty.
     */
    public final MutableStateFlow categoriesFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow subsetsFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow itemsFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * Starts with an empty name and no chosen categories or subsets, which lets every family
     * through.
     */
    public final MutableStateFlow filterFlow = StateFlowKt.MutableStateFlow(new Triple("", Collections.emptyList(), Collections.emptyList()));

    public WebFontsLoader(Context context, CoroutineDispatcher ioDispatcher, Executor executor, FontUtils fontUtils, Json json) {
        super(new UiState(LoadingState.DEFAULT));
        // These getClass calls throw NullPointerException at construction for any null argument.
        context.getClass();
        ioDispatcher.getClass();
        executor.getClass();
        fontUtils.getClass();
        json.getClass();
        this.context = context;
        this.ioDispatcher = ioDispatcher;
        this.executor = executor;
        this.fontUtils = fontUtils;
        this.json = json;
        CoroutineContext onError = new LoadErrorHandler(this);
        // LoadErrorHandler is added to the IO dispatcher's context, so an exception the task does
        // not catch goes to handleException. The task is cancelled together with the view model
        // scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), ioDispatcher.plus(onError), CoroutineStart.DEFAULT,
                new MultiTaskSuspendLambda(this, null, (byte) 4));
    }

    /** Sets the filter: a family is listed when its name contains name and it matches the chosen categories and subsets. */
    public final void applyFilter(String name, List categories, List subsets) {
        // The lists are copied, so later changes to the caller's lists do not alter the stored
        // filter. Setting a Triple equal to the current one does not re-emit, because a StateFlow
        // skips equal values.
        this.filterFlow.setValue(new Triple(name == null ? "" : name, new ArrayList(categories), new ArrayList(subsets)));
    }

    @Override
    public final Flow createFlow() {
        // combine emits once every one of the four flows has a value, which StateFlows always
        // have, and then again on any change to any of them.
        return FlowKt.combine(this.itemsFlow, this.categoriesFlow, this.subsetsFlow, this.filterFlow,
                (items, categories, subsets, filter, continuation) -> {
                    if (items == null) {
                        return new UiState(LoadingState.DEFAULT);
                    }
                    Triple current = (Triple) filter;
                    // Filtering scans the full item list on every emission; for example, typing
                    // one more character re-checks all families.
                    ArrayList families = filterFamilies((List) items, (String) current.getFirst(), (List) current.getSecond(), (List) current.getThird());
                    List allCategories = categories == null ? Collections.emptyList() : (List) categories;
                    List allSubsets = subsets == null ? Collections.emptyList() : (List) subsets;
                    return new UiState(new SuccessState(new WebFontListing(families, allCategories, allSubsets)));
                });
    }

    public static ArrayList filterFamilies(List items, String name, List categories, List subsets) {
        // Example: "  Rob " becomes "rob", which matches the family "Roboto" but not "Lato". A
        // blank name matches every family, including ones whose family is null.
        String query = name.trim().toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList();
        for (Object element : items) {
            WebFontItem item = (WebFontItem) element;
            if (!query.isEmpty() && (item.family == null || !item.family.toLowerCase(Locale.ROOT).contains(query))) {
                continue;
            }
            // An empty category list accepts any category. Otherwise the item's category must
            // equal one of the chosen values.
            if (!categories.isEmpty() && !categories.contains(item.category)) {
                continue;
            }
            // An item passes the subset filter when at least one of its subsets was chosen. For
            // example, chosen [latin] accepts an item with [cyrillic, latin], while an item with
            // null subsets fails any non-empty subset filter.
            if (!subsets.isEmpty()) {
                boolean anySubset = false;
                if (item.subsets != null) {
                    for (String subset : item.subsets) {
                        if (subsets.contains(subset)) {
                            anySubset = true;
                            break;
                        }
                    }
                }
                if (!anySubset) {
                    continue;
                }
            }
            result.add(item);
        }
        return result;
    }

    /** A list that cannot be read is shown as an empty list rather than an endless progress indicator. */
    public static final class LoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public final WebFontsLoader loader;

        public LoadErrorHandler(WebFontsLoader loader) {
            super(CoroutineExceptionHandler.Key);
            this.loader = loader;
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable exception) {
            // Setting all three flows to empty makes createFlow produce a success state with no
            // families and no filter options, instead of staying in loading.
            Log.e("WebFontsLoader", "Cannot read the web font list", exception);
            this.loader.categoriesFlow.setValue(Collections.emptyList());
            this.loader.subsetsFlow.setValue(Collections.emptyList());
            this.loader.itemsFlow.setValue(Collections.emptyList());
        }
    }
}
