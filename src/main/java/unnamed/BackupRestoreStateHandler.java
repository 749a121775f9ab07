/*
 * Reacts to values emitted for the backup and restore list screen, in one of two modes chosen by
 * kind. Kind 0 handles a BackupState of one-shot events, and any other kind handles a BackupResult
 * that describes list loading. invoke builds a fresh handler through create, which copies the
 * fragment and kind and stores the emitted object in value, then runs invokeSuspend on that
 * handler. Event handling works on the fragment's views, adapter, analytics and activity. After
 * each handled event it writes a new state back into the view model's MutableStateFlow with a
 * compare-and-set loop.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sk.quarofen.digiclock.backup.features.main.system.BackupAndRestoreListFragment;

public final class BackupRestoreStateHandler extends TypedRequestNode implements Function2 {
    /**
     * The emitted object this instance handles. create sets it on the new handler before
     * invokeSuspend reads it, and it stays null on a handler made by the constructor alone.
     */
    public Object value;

    /**
     * Picks the branch in invoke, create and invokeSuspend: 0 means BackupState input, and every
     * other value means BackupResult input; create only ever passes 0 or 1 on.
     */
    public final byte kind;

    public final BackupAndRestoreListFragment this$0;

    /**
     * The fragment is passed on to every handler that create derives from this one, so all of them
     * act on the same screen.
     */
    public BackupRestoreStateHandler(BackupAndRestoreListFragment backupAndRestoreListFragment, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = backupAndRestoreListFragment;
    }

    /**
     * Runs no event logic on this instance: each call casts the input for the current kind, wraps
     * it in a new handler and runs that handler's invokeSuspend with Unit, so this instance's
     * value never changes.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // An input of the wrong type fails here with ClassCastException before any view or
                // state is touched.
                final BackupState backupState = (BackupState) input;
                ((BackupRestoreStateHandler) create(backupState, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                BackupResult result = (BackupResult) input;
                ((BackupRestoreStateHandler) create(result, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Returns a new handler bound to the same fragment and the given continuation, with the input
     * stored in value; kind 0 stays 0 and any other kind becomes 1.
     */
    @Override
    public final Continuation create(Object input, Continuation continuation) {
        byte kind = this.kind;
        final BackupAndRestoreListFragment backupAndRestoreListFragment = this.this$0;
        switch (kind) {
            case 0:
                BackupRestoreStateHandler backupRestoreStateHandler = new BackupRestoreStateHandler(backupAndRestoreListFragment, continuation, (byte) 0);
                backupRestoreStateHandler.value = input;
                return backupRestoreStateHandler;
            default:
                BackupRestoreStateHandler backupRestoreStateHandler2 = new BackupRestoreStateHandler(backupAndRestoreListFragment, continuation, (byte) 1);
                backupRestoreStateHandler2.value = input;
                return backupRestoreStateHandler2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        final BackupAndRestoreListFragment backupAndRestoreListFragment = this.this$0;
        Object stateValue = this.value;
        switch (kind) {
            case 0: {
                BackupState backupState = (BackupState) stateValue;
                // Rethrows when result holds a failure, so no event below is handled after a
                // failed resume.
                ResultUtils.throwOnFailure(result);
                // The event blocks are separate ifs, not else-ifs, so one emitted state can
                // trigger several of them in this fixed order: saved, saveFailed,
                // highlightedConfig, sharedFile, finishRequested, loadedBackup.
                if (backupState.saved) {
                    AnalyticsLogger.logEventWithoutParams(backupAndRestoreListFragment.getAnalyticsLogger(), "backup_saved");
                    backupAndRestoreListFragment.getBinding().backupList.scrollToPosition(0);
                    kotlinx.coroutines.flow.MutableStateFlow state = backupAndRestoreListFragment.getViewModel().state;
                    Object expected;
                    BackupState current;
                    // Reads the flow's current value rather than backupState, builds a copy with
                    // BackupState.copy and retries compareAndSet until no other writer has changed
                    // the value between the read and the write; the same loop follows every
                    // handled event, each time with its own final argument.
                    do {
                        expected = state.getValue();
                        current = (BackupState) expected;
                    } while (!state.compareAndSet(expected, BackupState.copy(current, false, false, null, null, false, null, 62)));
                }
                if (backupState.saveFailed) {
                    PreferenceUtils.logFailure(backupAndRestoreListFragment.getAnalyticsLogger(), "save", null);
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(backupAndRestoreListFragment.requireContext(), StringIds.pref_backup_saving_failed, 1).show();
                    kotlinx.coroutines.flow.MutableStateFlow state = backupAndRestoreListFragment.getViewModel().state;
                    Object expected;
                    BackupState current;
                    do {
                        expected = state.getValue();
                        current = (BackupState) expected;
                    } while (!state.compareAndSet(expected, BackupState.copy(current, false, false, null, null, false, null, 61)));
                }
                PreviewLoadedEvent configRef = backupState.highlightedConfig;
                if (configRef != null) {
                    // Linear search for the adapter position whose config id equals the
                    // highlighted id, leaving -1 if nothing matches; with item ids 4, 7, 9 and id
                    // 7 the loop stops at index 1, while id 5 runs past the end and gives -1.
                    Iterator iterator = backupAndRestoreListFragment.getBackupAdapter().items.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (((ConfigItem) iterator.next()).config.getId() == configRef.id) {
                            break;
                        }
                        index++;
                    }
                    Integer intOrNull = new Integer(index);
                    // -1 is mapped to null so that only a found position gets refreshed; the state
                    // write below still runs when nothing matched.
                    Number number = intOrNull.intValue() != -1 ? intOrNull : null;
                    if (number != null) {
                        int position = number.intValue();
                        backupAndRestoreListFragment.getBackupAdapter().notifyItemChanged(position);
                    }
                    kotlinx.coroutines.flow.MutableStateFlow state = backupAndRestoreListFragment.getViewModel().state;
                    Object expected;
                    BackupState current;
                    do {
                        expected = state.getValue();
                        current = (BackupState) expected;
                    } while (!state.compareAndSet(expected, BackupState.copy(current, false, false, null, null, false, null, 59)));
                }
                ShareTarget shareTarget = backupState.sharedFile;
                if (shareTarget != null) {
                    Object obj = shareTarget.value;
                    // A Failure in the share target skips sharing, but the state write after this
                    // block still runs, so the event is consumed either way.
                    if (!(obj instanceof Failure)) {
                        final File file = (File) obj;
                        AnalyticsLogger analyticsLogger = backupAndRestoreListFragment.getAnalyticsLogger();
                        Map map = Collections.singletonMap("share_target", "current_config");
                        analyticsLogger.logEvent("backup_share", map);
                        Context context = backupAndRestoreListFragment.requireContext();
                        // The authority comes from a string resource read through the view model's
                        // context provider, not the fragment's context.
                        String authority = backupAndRestoreListFragment.getViewModel().contextProvider.context.getString(sk.quarofen.DigiClockWidgetPro.R.string.file_provider_authority);
                        // FileProvider.getUriForFile (its inlined copy, built on the provider's private path strategy, is in
                        // BackupRestoreStateHandlerLibraryCases); an unconfigured root throws IllegalArgumentException as there.
                        Uri uri = FileProvider.getUriForFile(context, authority, file);
                        backupAndRestoreListFragment.shareFile(uri, true);
                    }
                    kotlinx.coroutines.flow.MutableStateFlow state = backupAndRestoreListFragment.getViewModel().state;
                    Object expected;
                    BackupState current;
                    do {
                        expected = state.getValue();
                        current = (BackupState) expected;
                    } while (!state.compareAndSet(expected, BackupState.copy(current, false, false, null, null, false, null, 55)));
                }
                if (backupState.finishRequested) {
                    backupAndRestoreListFragment.requireActivity().finish();
                    kotlinx.coroutines.flow.MutableStateFlow state = backupAndRestoreListFragment.getViewModel().state;
                    Object expected;
                    BackupState current;
                    do {
                        expected = state.getValue();
                        current = (BackupState) expected;
                    } while (!state.compareAndSet(expected, BackupState.copy(current, false, false, null, null, false, null, 47)));
                }
                LoadResult loadResult = backupState.loadedBackup;
                if (loadResult != null) {
                    Object loaded = loadResult.result;
                    // Result.exceptionOrNull tells a loaded BackupConfig apart from a failure
                    // without throwing.
                    Throwable th = Result.exceptionOrNull(loaded);
                    if (th == null) {
                        final BackupConfig backupConfig = (BackupConfig) loaded;
                        Context requireContext = backupAndRestoreListFragment.requireContext();
                        int titleRes = StringIds.pref_backup_apply_dialog_title;
                        // On success the configuration is not applied here; it is only handed to a
                        // FragmentAction that is given to the confirm dialog.
                        ClickFlowKt.showConfirmDialog(requireContext, new Integer(titleRes),
                                StringIds.pref_backup_apply_dialog_message, 0, 0,
                                new FragmentAction(backupAndRestoreListFragment, backupConfig, (byte) 1), null, null, 108);
                    } else {
                        // A failed load is logged together with its throwable and then reported in
                        // a message dialog.
                        PreferenceUtils.logFailure(backupAndRestoreListFragment.getAnalyticsLogger(), "load", th);
                        ClickFlowKt.showMessageDialog(backupAndRestoreListFragment.requireContext(), StringIds.pref_backup_import_failed, null, null, 29);
                    }
                    kotlinx.coroutines.flow.MutableStateFlow state = backupAndRestoreListFragment.getViewModel().state;
                    Object expected;
                    BackupState current;
                    do {
                        expected = state.getValue();
                        current = (BackupState) expected;
                    } while (!state.compareAndSet(expected, BackupState.copy(current, false, false, null, null, false, null, 31)));
                }
                return unit;
            }
            default: {
                // Every kind other than 0 arrives here and treats value as a BackupResult.
                BackupResult backupResult = (BackupResult) stateValue;
                ResultUtils.throwOnFailure(result);
                DataState loadState = backupResult.loadState;
                // A null loadState skips every branch and reaches noWhenBranchMatched below, and
                // so does a state of any type other than the three checked.
                if (loadState != null) {
                    // While loading, only the progress indicator is visible: the list and empty
                    // view are set to View.GONE (8), the action button is hidden, and the method
                    // returns at once.
                    if (loadState instanceof LoadingState) {
                        backupAndRestoreListFragment.getBinding().progressIndicator.show();
                        backupAndRestoreListFragment.getBinding().backupList.setVisibility(8);
                        backupAndRestoreListFragment.getBinding().emptyView.setVisibility(8);
                        backupAndRestoreListFragment.getBinding().actionButton.hide();
                        return unit;
                    }
                    if (loadState instanceof SuccessState) {
                        final LoadedUris data = (LoadedUris) ((SuccessState) loadState).data;
                        // A nonzero refreshId replaces the list as a whole with
                        // notifyDataSetChanged. Zero keeps the old list so it can be diffed
                        // against the new one and only the changed rows are updated.
                        if (data.refreshId != 0L) {
                            BackupPreviewAdapter adapter = backupAndRestoreListFragment.getBackupAdapter();
                            List items = data.items;
                            adapter.items = items;
                            backupAndRestoreListFragment.getBackupAdapter().notifyDataSetChanged();
                        } else {
                            // The old list must be captured before adapter.items is reassigned
                            // below, or the diff would compare the new list with itself.
                            final List originalItems = backupAndRestoreListFragment.getBackupAdapter().items;
                            BackupPreviewAdapter adapter = backupAndRestoreListFragment.getBackupAdapter();
                            List items = data.items;
                            adapter.items = items;
                            BackupPreviewAdapter backupAdapter = backupAndRestoreListFragment.getBackupAdapter();
                            List updatedItems = backupAndRestoreListFragment.getBackupAdapter().items;
                            androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback(originalItems, updatedItems, (byte) 0)).dispatchUpdatesTo(backupAdapter);
                        }
                        backupAndRestoreListFragment.getBinding().progressIndicator.hide();
                        backupAndRestoreListFragment.getBinding().backupList.setVisibility(0);
                        // 0 is View.VISIBLE and 8 is View.GONE, so the empty view shows only when
                        // the loaded list has no items, while the list itself is always made
                        // visible.
                        backupAndRestoreListFragment.getBinding().emptyView.setVisibility(data.items.isEmpty() ? 0 : 8);
                        backupAndRestoreListFragment.getBinding().actionButton.show();
                        return unit;
                    } else if (loadState instanceof ErrorState) {
                        // An error state returns without changing any view, so the screen keeps
                        // whatever the previous state showed.
                        return unit;
                    }
                }
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
        }
    }
}
