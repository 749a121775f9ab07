/*
 * Packs several unrelated deferred actions into a single Function0. The kind byte chosen at
 * construction selects the branch of invoke, and first and second carry that branch's two
 * arguments. Branches log and start backup jobs in a view model's scope, set a text-to-speech
 * language, unregister broadcast receivers, collect image-picking activities into a channel, or
 * build a lazily shared StateFlow. Most branches return Unit; the channel branch returns whether
 * the offer succeeded, and the flow branch returns the StateFlow. Any Throwable from a branch is
 * rethrown as it is.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

import kotlinx.serialization.descriptors.SerialDescriptor;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import sk.quarofen.digiclock.backup.features.main.system.BackupAndRestoreListFragment;
import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity;
import sk.quarofen.digiclock.config.ui.features.background.di.impl.GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1;
import sk.quarofen.library.commonutils.extensions.ContextKt$broadcastReceiverAsFlow$1$receiver$1;
import sk.quarofen.library.commonutils.extensions.ContextKt$timeTickAsFlow$1$receiver$1;

public final class TaskDispatcher implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    /**
     * first and second are untyped, and each branch casts them to what it expects. A pair built
     * for one kind but run under another fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 1: {
                    BackupAndRestoreListFragment bf = (BackupAndRestoreListFragment) this.first;
                    BackupConfig backup = (BackupConfig) this.second;
                    // String.valueOf turns a null name into the text "null", so the log call gets
                    // a string either way.
                    BackupEventLogger.logBackupEvent(bf.getAnalyticsLogger(), "imported", String.valueOf(backup.name));
                    BackupViewModel viewModel = bf.getViewModel();
                    // viewModelScope ties the job to the view model, so clearing the view model
                    // cancels the job if it is still running.
                    CoroutineUtils2.launch(ViewModelKt.getViewModelScope(viewModel), null,
                            new BackupListJob(viewModel, backup, null, (byte) 0), 3);
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    BaseConfigActivity bf = (BaseConfigActivity) this.first;
                    BackupPayload incoming = (BackupPayload) this.second;
                    BackupEventLogger.logBackupEvent(bf.getAnalytics(), "incoming_applied", String.valueOf(incoming.config.name));
                    // The import view model holds the backup service that applies it and the import state.
                    ImportViewModel conf = ((ImportViewModel) bf.importViewModel.getValue());
                    BackupConfig backup = incoming.config;
                    CoroutineUtils2.launch(ViewModelKt.getViewModelScope(conf), null, new ResumableTask(conf, backup, null, (byte) 3), 3);
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    String locale = (String) this.first;
                    TtsViewModel ttsViewModel = (TtsViewModel) this.second;
                    Logger logger = LoggerHolder.logger;
                    logger.tag("ConfigReadAloudFragmentViewModel:");
                    logger.debug("TextToSpeech initialised successfully, locale=" + locale);
                    // A null tts leaves the language unset, though the success line above is
                    // already logged.
                    TextToSpeech tss = ttsViewModel.tts;
                    if (tss != null)
                        tss.setLanguage(TtsViewModel.toLocale(locale));
                    return kotlin.Unit.INSTANCE;
                }
                // Kinds 5, 6 and 9 are teardowns: each unregisters one receiver from a context,
                // with kind 9 taking its context from info.first.
                case 5: {
                    ((Context) this.first).unregisterReceiver((ContextKt$broadcastReceiverAsFlow$1$receiver$1) this.second);
                    return kotlin.Unit.INSTANCE;
                }
                case 6: {
                    ((Context) this.first).unregisterReceiver((ContextKt$timeTickAsFlow$1$receiver$1) this.second);
                    return kotlin.Unit.INSTANCE;
                }
                case 8: {
                    PackageInfoHelper info = (PackageInfoHelper) this.first;
                    kotlinx.coroutines.channels.ProducerScope request = (kotlinx.coroutines.channels.ProducerScope) this.second;
                    // Builds an image GET_CONTENT intent limited to openable content, then asks
                    // the package manager held in info.second for each activity that resolves it.
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    intent.addCategory("android.intent.category.OPENABLE");
                    String packageName = ((Context) info.first).getPackageName();
                    List<ResolveInfo> activities = ((PackageManager) info.second).queryIntentActivities(intent, 0);
                    // The sequence chain is lazy: nothing is mapped or filtered until toList walks
                    // it, and then each activity passes the mapper and the three filters in order.
                    // Every FilteringSequence is built with true, so it keeps the elements its
                    // predicate accepts.
                    IterableSequence all = new IterableSequence(activities, (byte) 1);
                    SequenceLambdas mapper = new SequenceLambdas((byte) 13);
                    TransformingSequence mapped = new TransformingSequence(all, mapper, (byte) 1);
                    SequenceLambdas firstFilter = new SequenceLambdas((byte) 14);
                    kotlin.sequences.FilteringSequence filtered = new kotlin.sequences.FilteringSequence(mapped, true, firstFilter);
                    SequenceLambdas secondFilter = new SequenceLambdas((byte) 15);
                    kotlin.sequences.FilteringSequence filteredAgain = new kotlin.sequences.FilteringSequence(filtered, true, secondFilter);
                    // The last filter also receives info and this app's package name, taken from
                    // the context in info.first.
                    PackageLambdas packageFilter = new PackageLambdas(info, packageName, (byte) 2);
                    List result = SequencesKt.toList(new kotlin.sequences.FilteringSequence(filteredAgain, true, packageFilter));
                    // offer (trySend) does not suspend; a full channel is reported as false.
                    boolean sent = request.getChannel().offer(result);
                    // Unlike the other branches this returns a Boolean, so callers see false when
                    // the channel rejected the list.
                    return Boolean.valueOf(sent);
                }
                case 9: {
                    PackageInfoHelper info = (PackageInfoHelper) this.first;
                    GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1 receiver = (GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1) this.second;
                    ((Context) info.first).unregisterReceiver(receiver);
                    return kotlin.Unit.INSTANCE;
                }
                case 16: {
                    RepositoryViewModel model = (RepositoryViewModel) this.first;
                    // second is the initial value the StateFlow reports until the model's flow
                    // emits. With Lazily, collection starts at the first subscriber and then lasts
                    // as long as the view model scope.
                    Object initial = this.second;
                    // The inlined stateIn(scope, SharingStarted.Lazily, initial) of the library is kept in
                    // TaskDispatcherLibraryCases; this calls the real one.
                    return kotlinx.coroutines.flow.FlowKt.stateIn(model.getStateFlow(), ViewModelKt.getViewModelScope(model), kotlinx.coroutines.flow.SharingStarted.Companion.getLazily(), initial);
                }
                // Unknown kinds also return Unit without casting or touching first and second.
                default:
                    // The library kinds (0, 3, 7, 10 to 15) and their default live in
                    // TaskDispatcherLibraryCases.
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler that this
            // path ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time, and the original Throwable,
        // checked or not, leaves invoke unchanged.
        throw (T) thrown;
    }
}
