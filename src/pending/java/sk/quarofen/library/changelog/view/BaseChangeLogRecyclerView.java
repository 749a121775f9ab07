/*
 * A base RecyclerView for changelog lists that reads which raw changelog resource to show from XML
 * attributes, sets a vertical linear layout, and starts loading the changelog in a coroutine from
 * its constructor. The view is its own CoroutineScope: its own Job plus the main dispatcher form
 * the coroutine context, and that Job is cancelled when the view leaves the window. Subclasses
 * supply the adapter through getChangeLogAdapter.
 */
package sk.quarofen.library.changelog.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import changelogadapter.ChangeLogAdapter;

import changelogloading.LoadChangeLogBlock;

import changelogresources.RawResources;
import changelogresources.StyleableResources;

import contexts.ContextCombiner;

import kotlin.coroutines.CoroutineContext;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import dispatchers.MainDispatcherLoader;

import logging.ErrorLogger;

/**
 * Base class for changelog views.
 */
public abstract class BaseChangeLogRecyclerView extends RecyclerView implements CoroutineScope {
    /**
     * Default changelog resource, kept when the XML attribute is absent.
     */
    public int changeLogResId = RawResources.changelog;
    /**
     * Owned by this view; cancelling it cancels every coroutine launched in this scope.
     */
    public final Job coroutineScope = CoroutineBuilders.createJob();

    public BaseChangeLogRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public BaseChangeLogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = getContext()
                .obtainStyledAttributes(
                        attrs,
                        StyleableResources.ChangeLogListView,
                        0,
                        0
                );
        // Passing the current value as the default keeps RawResources.changelog when the attribute
        // is missing.
        changeLogResId = attributes.getResourceId(
                StyleableResources.ChangeLogListView_changeLogFileResourceId,
                changeLogResId
        );
        // The TypedArray must be recycled once the value is read.
        attributes.recycle();

        // Orientation 1 is vertical and reverse layout is off.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        layoutManager.e1(1);
        setLayoutManager(layoutManager);

        // Load the change log asynchronously
        try {
            // Loading starts only here, in the constructor, so a view that is detached and
            // reattached does not reload.
            CoroutineBuilders.launch(this, null, new LoadChangeLogBlock(this, null), 3);
        } catch (Exception e) {
            ErrorLogger.instance.error(e, "ChangeLogRecyclerView: Change log file parsing failed!");
        }
    }

    public abstract ChangeLogAdapter getChangeLogAdapter();

    @Override
    public CoroutineContext getCoroutineContext() {
        // Coroutines run on the main dispatcher and stop together with the view's Job.
        return ContextCombiner.combine(coroutineScope, MainDispatcherLoader.dispatcher);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels any loading still in progress once the view is detached.
        coroutineScope.cancel(null);
    }
}
