/*
 * Runs fifteen coroutine blocks from one suspend-lambda class, chosen by the variant byte fixed at
 * construction. invoke casts the incoming receiver, asks create for a fresh instance that carries
 * the same captured arguments and the new continuation, and runs that copy's invokeSuspend rather
 * than the instance it was called on. Variants 1 to 3, 7 and 8 do file I/O for backups and font
 * copies and catch failures instead of throwing them. Variants 5, 6, 11, 12, 14 and the default
 * write values into a DataStore MutablePreferences receiver. Variants 4, 9, 10 and 13 render a
 * loaded state into a fragment's views.
 */
package unnamed;
import unnamed.ActionDispatcher;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.BaseProgressIndicator;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sk.quarofen.digiclock.fontpicker.ui.features.scoped.system.FontPickerFromDiskScopedFragment;
import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;
import sk.quarofen.digiclock.localepicker.system.LocalePickerFragment;

/**
 * Shared suspend lambda; {@link #variant} selects which block runs.
 */
public final class BackgroundTaskLambda extends TypedRequestNode implements Function2 {
    /**
     * Picks the block in invoke, create and invokeSuspend; values 1 to 14 have their own cases,
     * any other value falls to the default blocks, and create rebuilds a default instance with 15.
     */
    public final byte variant;
    /**
     * Second captured value; its type depends on the variant, for example a BackupService,
     * fragment, preference holder, Uri or path string.
     */
    public final Object arg1;
    /**
     * Third captured value, such as a file name, saved Bundle, BackupConfig, Font, Locale or the
     * raw value to store; variant 14 keeps it untyped.
     */
    public final Object arg2;
    /**
     * Left non-final because create assigns the receiver here after construction for every variant
     * that uses the receiver; scope-based variants keep their first captured value in it instead.
     */
    public Object arg0;

    /**
     * Constructor for variants whose three captured values are known up front (1, 2, 3, 7 and 8);
     * the receiver passed to invoke is ignored by these variants.
     */
    public BackgroundTaskLambda(Object first, Object second, Object third, Continuation continuation, byte kind) {
        // The 2 matches the two parameters invoke takes, the receiver and the continuation.
        super(2, continuation);
        variant = kind;
        arg0 = first;
        arg1 = second;
        arg2 = third;
    }

    /**
     * Scope-based variants 1 to 3 hand back whatever invokeSuspend returns (a path, a Boolean or a
     * Result), while every other variant discards it and returns Unit.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        byte kind = this.variant;
        Unit unit = Unit.INSTANCE;
        // Each case differs only in the receiver type it casts to; a wrong receiver type fails
        // here with ClassCastException before any work starts.
        switch (kind) {
            case 1: {
                CoroutineScope scope = (CoroutineScope) value;
                // The scope is passed to create only to satisfy its signature; variant 1 does not
                // keep it, so the copy's arg0 is still the source path.
                return ((BackgroundTaskLambda) create(scope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((BackgroundTaskLambda) create(scope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) value;
                return ((BackgroundTaskLambda) create(scope, (Continuation) continuation)).invokeSuspend(unit);
            }
            case 4: {
                // The ReadAloudHolder receiver becomes arg0 of the copy, which case 4 of
                // invokeSuspend reads as the UI state to render.
                ReadAloudHolder holder = (ReadAloudHolder) value;
                ((BackgroundTaskLambda) create(holder, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            // Preference-writing variants receive the mutable preferences being edited; the copy
            // stores it in arg0 and invokeSuspend writes into it.
            case 5: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) value;
                ((BackgroundTaskLambda) create(writer, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) value;
                ((BackgroundTaskLambda) create(writer, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            // Variants 7 and 8 return Unit regardless of whether the font copy succeeded, since
            // their outcome is published through the view model's state flow instead.
            case 7: {
                CoroutineScope scope = (CoroutineScope) value;
                ((BackgroundTaskLambda) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) value;
                ((BackgroundTaskLambda) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            // The font list state becomes arg0 of the copy and drives which views case 9 shows.
            case 9: {
                FontListState state = (FontListState) value;
                ((BackgroundTaskLambda) create(state, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            // A UI state holder for the web font list; case 10 renders its DataState into the
            // fragment.
            case 10: {
                UiState holder = (UiState) value;
                ((BackgroundTaskLambda) create(holder, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) value;
                ((BackgroundTaskLambda) create(writer, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) value;
                ((BackgroundTaskLambda) create(writer, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                UiState holder = (UiState) value;
                ((BackgroundTaskLambda) create(holder, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) value;
                ((BackgroundTaskLambda) create(writer, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            // Any variant byte outside 1 to 14 lands here and is treated as a preference edit,
            // matching the default blocks of create and invokeSuspend.
            default: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) value;
                ((BackgroundTaskLambda) create(writer, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Builds the instance that actually runs: it copies arg0, arg1 and arg2 into a new object
     * bound to the given continuation, so one captured instance can be invoked repeatedly without
     * sharing progress between runs.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte kind = this.variant;
        Object third = this.arg2;
        Object second = this.arg1;
        // Casts here act as a type check on the captured values; a mismatched capture fails when
        // the copy is made, not when its block runs.
        switch (kind) {
            // Scope-based variants rebuild with the five-argument constructor, so the receiver
            // value is dropped and arg0 carries over unchanged.
            case 1:
                return new BackgroundTaskLambda((String) arg0, (BackupService) second, (String) third, continuation, (byte) 1);
            case 2:
                return new BackgroundTaskLambda((BackupService) arg0, (DocumentNode) second, (BackupConfig) third, continuation, (byte) 2);
            case 3:
                return new BackgroundTaskLambda((File) arg0, (BackupService) second, (BackupConfig) third, continuation, (byte) 3);
            // Receiver-based variants use the four-argument constructor, which shifts the captures
            // into arg1 and arg2 and leaves arg0 for the receiver.
            case 4: {
                BackgroundTaskLambda lambda = new BackgroundTaskLambda((ReadAloudConfigFragment) second, (Bundle) third, continuation, (byte) 4);
                // Must be set before invokeSuspend runs, because the block reads its receiver from
                // arg0.
                lambda.arg0 = value;
                return lambda;
            }
            case 5: {
                BackgroundTaskLambda lambda = new BackgroundTaskLambda((EnumPreference) second, (Enum) third, continuation, (byte) 5);
                lambda.arg0 = value;
                return lambda;
            }
            case 6: {
                BackgroundTaskLambda lambda = new BackgroundTaskLambda((ResourceHolder) second, (Font) third, continuation, (byte) 6);
                lambda.arg0 = value;
                return lambda;
            }
            // The view model is the first capture here, so arg0 keeps it and the CoroutineScope
            // receiver is unused.
            case 7:
                return new BackgroundTaskLambda((FontPickerViewModel) arg0, (String) second, (String) third, continuation, (byte) 7);
            case 8:
                return new BackgroundTaskLambda((FontPickerViewModel) arg0, (Uri) second, (String) third, continuation, (byte) 8);
            case 9: {
                BackgroundTaskLambda lambda = new BackgroundTaskLambda((FontPickerFromDiskScopedFragment) second, (Bundle) third, continuation, (byte) 9);
                lambda.arg0 = value;
                return lambda;
            }
            case 10: {
                BackgroundTaskLambda lambda = new BackgroundTaskLambda((FontPickerFromWebFragment) second, (Bundle) third, continuation, (byte) 10);
                lambda.arg0 = value;
                return lambda;
            }
            case 11: {
                BackgroundTaskLambda lambda = new BackgroundTaskLambda((RegexMatch) second, (GradientPositions) third, continuation, (byte) 11);
                lambda.arg0 = value;
                return lambda;
            }
            case 12: {
                BackgroundTaskLambda lambda = new BackgroundTaskLambda((RegexMatch) second, (Locale) third, continuation, (byte) 12);
                lambda.arg0 = value;
                return lambda;
            }
            case 13: {
                BackgroundTaskLambda lambda = new BackgroundTaskLambda((LocalePickerFragment) second, (Bundle) third, continuation, (byte) 13);
                lambda.arg0 = value;
                return lambda;
            }
            case 14: {
                BackgroundTaskLambda lambda = new BackgroundTaskLambda((ResourceHolder) second, third, continuation, (byte) 14);
                lambda.arg0 = value;
                return lambda;
            }
            // Rebuilds with variant 15 explicitly, so a copy made from any unlisted byte still
            // lands in the default blocks.
            default: {
                BackgroundTaskLambda lambda = new BackgroundTaskLambda((RegexMatch) second, (LaunchApp) third, continuation, (byte) 15);
                lambda.arg0 = value;
                return lambda;
            }
        }
    }

    /**
     * Executes the block for the variant; result is the value this coroutine is resumed with and
     * each case passes it to ResultUtils.throwOnFailure before doing its work.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.variant;
        // Captured once so the catch blocks can call ensureActive, which throws
        // CancellationException if the job has been cancelled, so cancellation is not mistaken for
        // an ordinary I/O failure.
        CoroutineContext coroutineContext = getContext();
        Unit unit = Unit.INSTANCE;
        Object third = this.arg2;
        Object second = this.arg1;
        switch (kind) {
            // Copies a file into the cache under a fixed subdirectory and returns the copy's
            // absolute path, or null when there is no source path or the copy fails.
            case 1: {
                ResultUtils.throwOnFailure(result);
                String sourcePath = (String) arg0;
                String copiedPath = null;
                // A null source skips all work and the block returns null without touching the
                // cache.
                if (sourcePath != null) {
                    BackupService service = (BackupService) second;
                    String fileName = (String) third;
                    Object outcome;
                    try {
                        String cachePath = service.context.getApplicationContext().getCacheDir().getAbsolutePath();
                        File directory = new File(cachePath, "backupAndRestore");
                        // The mkdir result is not checked; a failure to create the directory
                        // surfaces through the copy below and ends in the catch.
                        if (!directory.exists()) {
                            directory.mkdir();
                        }
                        File target = new File(directory, fileName);
                        // Overwrites an existing target, so repeating the copy with the same name
                        // replaces the earlier file; 8192 is the buffer size. For example, source
                        // "/data/app.db" and name "app.db" yield
                        // "<cacheDir>/backupAndRestore/app.db".
                        kotlin.io.FilesKt.copyTo(new File(sourcePath), target, true, 8192);
                        outcome = target.getAbsolutePath();
                    } catch (Throwable e) {
                        kotlinx.coroutines.JobKt.ensureActive(coroutineContext);
                        outcome = new kotlin.Result.Failure(e);
                    }
                    // Only a successful copy yields a path; a caught failure is dropped without
                    // logging and the caller sees null.
                    if (!(outcome instanceof kotlin.Result.Failure)) {
                        copiedPath = (String) outcome;
                    }
                }
                return copiedPath;
            }
            // Serializes the backup config to JSON and writes it to the document's Uri through the
            // content resolver, returning TRUE on success and FALSE when no stream opens or any
            // step throws.
            case 2: {
                ResultUtils.throwOnFailure(result);
                BackupService service = (BackupService) arg0;
                DocumentNode target = (DocumentNode) second;
                BackupConfig config = (BackupConfig) third;
                Object outcome;
                try {
                    boolean saved = true;
                    OutputStream stream = service.contentResolver.openOutputStream(target.getUri());
                    // openOutputStream may return null for a document it cannot open; that is
                    // reported as FALSE without an exception or log entry.
                    if (stream == null) {
                        saved = false;
                    } else {
                        try {
                            Charset charset = kotlin.text.Charsets.UTF_8;
                            // UTF-8 is fixed so the backup reads back identically whatever the
                            // device's default charset is.
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, charset), 8192);
                            try {
                                writer.write(service.json.encodeToString((KSerializer) BackupConfig.Companion.serializer(), config));
                            } catch (Throwable e) {
                                // closeFinally closes the writer and keeps the original exception
                                // as the one that propagates, so a close error does not hide the
                                // write error.
                                kotlin.io.CloseableKt.closeFinally(writer, e);
                                throw e;
                            }
                            // Closing the writer flushes the buffered JSON; without it the
                            // document could be left empty or truncated.
                            writer.close();
                        } catch (Throwable e) {
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                        // The stream is closed again after the writer has closed it; the outer try
                        // only needs it to release the stream when building or using the writer
                        // failed.
                        stream.close();
                    }
                    outcome = saved;
                } catch (Throwable e) {
                    kotlinx.coroutines.JobKt.ensureActive(coroutineContext);
                    outcome = new kotlin.Result.Failure(e);
                }
                // Failures are logged under the BackupService tag before being turned into FALSE,
                // so the caller gets a plain Boolean and the cause is only in the log.
                Throwable error = Result.exceptionOrNull(outcome);
                if (error != null) {
                    Logger2 tree = LoggerHolder.logger;
                    tree.tag("BackupService:");
                    tree.error(error, "Cannot save backup file!");
                }
                return outcome instanceof kotlin.Result.Failure ? Boolean.FALSE : outcome;
            }
            // Writes the backup JSON to a local file and returns a Result wrapping either that
            // File or the failure, so the caller must unwrap it rather than check a Boolean.
            case 3: {
                ResultUtils.throwOnFailure(result);
                File file = (File) arg0;
                // Starts as the file itself so the success path needs no extra assignment; the
                // catch replaces it with a Failure.
                Object outcome = file;
                BackupService service = (BackupService) second;
                BackupConfig config = (BackupConfig) third;
                try {
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    // FileOutputStream creates or truncates the file, so an earlier backup at the
                    // same path is replaced; on a write error closeFinally on the writer closes
                    // this stream too.
                    FileOutputStream stream = new FileOutputStream(file);
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream, charset), 8192);
                    try {
                        writer.write(service.json.encodeToString((KSerializer) BackupConfig.Companion.serializer(), config));
                    } catch (Throwable e) {
                        kotlin.io.CloseableKt.closeFinally(writer, e);
                        throw e;
                    }
                    writer.close();
                } catch (Throwable e) {
                    kotlinx.coroutines.JobKt.ensureActive(coroutineContext);
                    outcome = new kotlin.Result.Failure(e);
                }
                // Only failures are logged; success passes through silently.
                Throwable error = Result.exceptionOrNull(outcome);
                if (error != null) {
                    Logger2 tree = LoggerHolder.logger;
                    tree.tag("BackupService:");
                    tree.error(error, "Cannot save backup file into cache!");
                }
                return new Result(outcome);
            }
            // Applies a loaded read-aloud config: restarts the text-to-speech engine for the
            // configured language, posts a UI update and shows the language name; Loading and
            // Error states do nothing.
            case 4: {
                UiState holder = (ReadAloudHolder) arg0;
                ResultUtils.throwOnFailure(result);
                ReadAloudConfigFragment fragment = (ReadAloudConfigFragment) second;
                DataState state = holder.state;
                // firstLoad is true only when there is no saved Bundle, so the state listener can
                // tell a fresh screen from one being restored.
                boolean firstLoad = true;
                if ((Bundle) third != null) {
                    firstLoad = false;
                }
                if (state instanceof SuccessState) {
                    LaunchApp app = ((BaseResourcesContext) ((SuccessState) state).data).value;
                    TtsViewModel viewModel = fragment.getViewModel();
                    String languageTag = app.languageTag;
                    // Release the previous engine before creating a new one
                    TextToSpeech tts = viewModel.tts;
                    if (tts != null) {
                        tts.stop();
                        tts.shutdown();
                    }
                    viewModel.tts = null;
                    ReadAloudHelper repository = viewModel.repository;
                    // onReady receives the language tag so the engine can be set to it once
                    // initialization finishes; onState receives firstLoad and the view model.
                    TaskDispatcher onReady = new TaskDispatcher(languageTag, viewModel, (byte) 4);
                    TtsStateListener onState = new TtsStateListener(firstLoad, viewModel);
                    Context context = repository.context;
                    TextToSpeechInitListener listener = new TextToSpeechInitListener(onReady, onState);
                    // Replaces the view model's engine reference with a new instance bound to the
                    // repository's context; the listener fires asynchronously, so the engine is
                    // not ready when this line returns.
                    viewModel.tts = new TextToSpeech(context, listener, "com.google.android.tts");
                    // Posted to the root view so it runs after the current layout pass rather than
                    // during this state update.
                    fragment.getBinding().root.post(new TaskRunnable(fragment, app, (byte) 7));
                    TextView languageValue = fragment.getBinding().languageValue;
                    fragment.getViewModel();
                    // Shows the language tag as a human-readable name, for example "en-US"
                    // displayed as the locale's display name in the default locale.
                    languageValue.setText(TtsViewModel.toLocale(app.languageTag).getDisplayName());
                }
                return unit;
            }
            // Stores one enum setting: the preference's mapper turns the enum into the stored
            // value, which is written under the preference's key.
            case 5: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) arg0;
                ResultUtils.throwOnFailure(result);
                EnumPreference preference = (EnumPreference) second;
                androidx.datastore.preferences.core.Preferences.Key key = (androidx.datastore.preferences.core.Preferences.Key) preference.key;
                Object value = ((Filter) preference.mapper).invoke((Enum) third);
                writer.set(key, value);
                return unit;
            }
            // Saves the chosen font as a set of flags and values, one group per font kind; fields
            // that do not apply to the current kind are reset to their defaults so values from a
            // previously chosen font do not remain.
            case 6: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) arg0;
                ResultUtils.throwOnFailure(result);
                PrefDefaults settings = (PrefDefaults) ((ResourceHolder) second).settings;
                androidx.datastore.preferences.core.Preferences.Key fileFlagKey = settings.isFileFont.key;
                Font font = (Font) third;
                // Each kind flag comes from an instanceof check, so the stored booleans always
                // reflect the concrete Font class.
                boolean isFile = font instanceof FileFontPath;
                Boolean fileFlag = isFile;
                writer.set(fileFlagKey, fileFlag);
                KeyDefault filePath = settings.filePath;
                androidx.datastore.preferences.core.Preferences.Key filePathKey = filePath.key;
                // The path is read only when the font is a FileFontPath; for any other kind the
                // filePath key gets its default value.
                FileFontPath fileFont = (FileFontPath) (!isFile ? null : font);
                Object path;
                if (fileFont != null) {
                    path = fileFont.path;
                } else {
                    path = null;
                }
                Object filePathDefault = filePath.defaultValue;
                // Example: a FileFontPath with path "/fonts/a.ttf" writes isFileFont true and that
                // path, then writes false flags and default values for the downloadable, Uri and
                // predefined groups.
                writer.set(filePathKey, path == null ? filePathDefault : path);
                androidx.datastore.preferences.core.Preferences.Key downloadableFlagKey = settings.isDownloadableFont.key;
                boolean isDownloadable = font instanceof DownloadableFontRequest;
                // A downloadable font writes both its family and its query; both fall back to
                // their defaults for any other kind.
                writer.set(downloadableFlagKey, isDownloadable);
                KeyDefault downloadableFamily = settings.downloadableFamily;
                androidx.datastore.preferences.core.Preferences.Key downloadableFamilyKey = downloadableFamily.key;
                DownloadableFontRequest familyRequest = (DownloadableFontRequest) (!isDownloadable ? null : font);
                Object family;
                if (familyRequest != null) {
                    family = familyRequest.family;
                } else {
                    family = null;
                }
                Object familyDefault = downloadableFamily.defaultValue;
                writer.set(downloadableFamilyKey, family == null ? familyDefault : family);
                KeyDefault downloadableQuery = settings.downloadableQuery;
                androidx.datastore.preferences.core.Preferences.Key downloadableQueryKey = downloadableQuery.key;
                DownloadableFontRequest queryRequest = (DownloadableFontRequest) (!isDownloadable ? null : font);
                Object query;
                if (queryRequest != null) {
                    query = queryRequest.query;
                } else {
                    query = null;
                }
                Object queryDefault = downloadableQuery.defaultValue;
                writer.set(downloadableQueryKey, query == null ? queryDefault : query);
                // The Uri group follows the same pattern: flag from instanceof, value from the
                // font when it matches, default otherwise.
                androidx.datastore.preferences.core.Preferences.Key uriFlagKey = settings.isUriFont.key;
                boolean isUri = font instanceof UriFontPath;
                writer.set(uriFlagKey, isUri);
                KeyDefault uriPath = settings.uriPath;
                androidx.datastore.preferences.core.Preferences.Key uriPathKey = uriPath.key;
                UriFontPath uriFont = (UriFontPath) (!isUri ? null : font);
                Object uri;
                if (uriFont != null) {
                    uri = uriFont.uri;
                } else {
                    uri = null;
                }
                Object uriDefault = uriPath.defaultValue;
                writer.set(uriPathKey, uri == null ? uriDefault : uri);
                KeyDefault predefinedName = settings.predefinedName;
                androidx.datastore.preferences.core.Preferences.Key predefinedNameKey = predefinedName.key;
                // Predefined fonts have no boolean flag here; only the name is written, and a
                // default name is stored for every other kind.
                PredefinedFontRequest predefinedFont = (PredefinedFontRequest) (!(font instanceof PredefinedFontRequest) ? null : font);
                Object name = null;
                if (predefinedFont != null) {
                    name = predefinedFont.fontName;
                }
                Object predefinedDefault = predefinedName.defaultValue;
                writer.set(predefinedNameKey, name == null ? predefinedDefault : name);
                return unit;
            }
            // Copies a font file from a path into app storage, then records the path in the view
            // model's state flow whether or not the copy worked.
            case 7: {
                ResultUtils.throwOnFailure(result);
                FontPickerViewModel viewModel = (FontPickerViewModel) arg0;
                String path = (String) second;
                String fileName = (String) third;
                Object outcome;
                try {
                    File file = new File(path);
                    FileInputStream stream = new FileInputStream(file);
                    try {
                        // The stream is handed to FontUtils.writeFileAtomically wrapped in an
                        // ActionDispatcher; it is closed here afterwards, or by closeFinally if
                        // the write throws.
                        FontUtils.writeFileAtomically(fileName, new ActionDispatcher(stream, (byte) 19));
                    } catch (Throwable e) {
                        kotlin.io.CloseableKt.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                    outcome = unit;
                } catch (Throwable e) {
                    // Unlike the backup blocks, this catch does not check for cancellation first,
                    // so a CancellationException is recorded as a failure and logged here.
                    outcome = new kotlin.Result.Failure(e);
                }
                Throwable error = Result.exceptionOrNull(outcome);
                if (error != null) {
                    LoggerHolder.logger.error(error, "Cannot make font file local copy");
                }
                // The path is published even when the copy failed, so observers see the selection
                // and must cope with a missing local copy.
                kotlinx.coroutines.flow.MutableStateFlow fontsFlow = viewModel.fontsFlow;
                Object current;
                FontPickerActivityEvents events;
                // Read, copy and compareAndSet repeat until no other writer has changed the flow
                // value in between, so concurrent updates to other fields are not overwritten.
                do {
                    current = fontsFlow.getValue();
                    events = (FontPickerActivityEvents) current;
                } while (!fontsFlow.compareAndSet(current, FontPickerActivityEvents.copy(events, path, null, 2)));
                return unit;
            }
            // Same as the path case but reading the font through the content resolver from a Uri;
            // the Uri string, not a path, is recorded in the state flow.
            case 8: {
                ResultUtils.throwOnFailure(result);
                FontPickerViewModel viewModel = (FontPickerViewModel) arg0;
                Context context = viewModel.context;
                Uri uri = (Uri) second;
                String fileName = (String) third;
                Object outcome;
                try {
                    Closeable stream = context.getApplicationContext().getContentResolver().openInputStream(uri);
                    // A null stream sets outcome to null, which is neither logged nor thrown, so a
                    // Uri that cannot be opened still reaches the state flow.
                    if (stream == null) {
                        outcome = null;
                    } else {
                        try {
                            FontUtils.writeFileAtomically(fileName, new ActionDispatcher(stream, (byte) 20));
                        } catch (Throwable e) {
                            kotlin.io.CloseableKt.closeFinally(stream, e);
                            throw e;
                        }
                        stream.close();
                        outcome = unit;
                    }
                } catch (Throwable e) {
                    outcome = new kotlin.Result.Failure(e);
                }
                Throwable error = Result.exceptionOrNull(outcome);
                if (error != null) {
                    LoggerHolder.logger.error(error, "Cannot make font file local copy from Uri");
                }
                kotlinx.coroutines.flow.MutableStateFlow fontsFlow = viewModel.fontsFlow;
                Object current;
                FontPickerActivityEvents events;
                String uriString;
                do {
                    current = fontsFlow.getValue();
                    events = (FontPickerActivityEvents) current;
                    // The Uri is converted inside the loop, so each retry builds a fresh copied
                    // state from the latest value.
                    uriString = uri.toString();
                } while (!fontsFlow.compareAndSet(current, FontPickerActivityEvents.copy(events, null, uriString, 1)));
                return unit;
            }
            // Renders the disk font list state: toggles the progress bar, directory chooser, list,
            // header and empty view, fills the adapter and scrolls to the previously chosen font
            // on a fresh screen.
            case 9: {
                FontListState state = (FontListState) arg0;
                ResultUtils.throwOnFailure(result);
                FontPickerFromDiskScopedFragment fragment = (FontPickerFromDiskScopedFragment) second;
                FontPickerFromDiskBinding binding = fragment.getBinding();
                FontListStatus status = state.status;
                ArrayList fonts = state.fonts;
                BaseProgressIndicator progress = binding.progress;
                if (status == FontListStatus.LOADING) {
                    progress.show();
                } else {
                    progress.hide();
                }
                // 0 and 8 are View.VISIBLE and View.GONE; the chooser shows only when a directory
                // must be chosen or choosing failed and must be repeated.
                binding.chooseDirectory.setVisibility(status != FontListStatus.CHOOSE_DIRECTORY && status != FontListStatus.ERROR_DIRECTORY_CHOOSE_AGAIN ? 8 : 0);
                View fontList = binding.fontList;
                FontListStatus loaded = FontListStatus.LOADED;
                fontList.setVisibility(status == loaded ? 0 : 8);
                binding.listHeader.setVisibility(status == loaded ? 0 : 8);
                // The empty view needs both LOADED and an empty list, so it stays hidden while
                // loading even though the list is empty then.
                binding.emptyView.setVisibility(status == loaded && fonts.isEmpty() ? 0 : 8);
                // The adapter is replaced wholesale and fully redrawn; there is no diffing, so
                // every item rebinds on each LOADED state.
                if (status == loaded) {
                    FontPickerAdapter adapter = fragment.fontAdapter;
                    adapter.items = fonts;
                    adapter.notifyDataSetChanged();
                    Bundle savedState = (Bundle) third;
                    String initialUri = fragment.initialUri;
                    // Scrolling happens only on first creation with a known previous Uri; a
                    // restored screen keeps its own scroll position.
                    if (initialUri != null && initialUri.length() != 0 && savedState == null) {
                        // Scroll to the font that was selected before
                        int size = fonts.size();
                        // position counts mismatches before the hit, so it ends equal to the
                        // matching index; for Uris [a, b, c] with initialUri b it becomes 1, and
                        // with no match it becomes -1.
                        int position = 0;
                        int index = 0;
                        while (true) {
                            if (index >= size) {
                                position = -1;
                                break;
                            }
                            DocumentNode item = (DocumentNode) fonts.get(index);
                            index++;
                            if (Intrinsics.areEqual(fragment.initialUri, item.getUri().toString())) {
                                break;
                            }
                            position++;
                        }
                        if (position != -1) {
                            // Posted so the scroll runs after the adapter change has been laid
                            // out.
                            fragment.getBinding().fontList.post(new ScrollToPositionRunnable(fragment, position, (byte) 0));
                        }
                        return unit;
                    }
                }
                return unit;
            }
            // Renders the web font list state; any state other than Loading, Success or Error,
            // including null, falls through to noWhenBranchMatched.
            case 10: {
                FontPickerFromWebFragment fragment = (FontPickerFromWebFragment) second;
                UiState holder = (UiState) arg0;
                ResultUtils.throwOnFailure(result);
                DataState state = holder.state;
                if (state != null) {
                    if (state instanceof LoadingState) {
                        fragment.getBinding().progress.show();
                        // 4 is View.INVISIBLE, which keeps the list's space reserved while the
                        // progress indicator shows; the empty view is removed entirely.
                        fragment.getBinding().fontList.setVisibility(4);
                        fragment.getBinding().emptyView.setVisibility(8);
                        return unit;
                    }
                    if (state instanceof SuccessState) {
                        fragment.getBinding().progress.hide();
                        Object data = ((SuccessState) state).data;
                        // An empty family list shows the empty view instead of the list, but the
                        // filter chips are still rebuilt below.
                        if (!((WebFontListing) data).families.isEmpty()) {
                            fragment.getBinding().fontList.setVisibility(0);
                            fragment.getBinding().emptyView.setVisibility(8);
                            WebFontExpandableAdapter adapter = fragment.adapter;
                            // throwUninitialized reports an adapter that was never assigned; the
                            // throw after it is never reached.
                            if (adapter == null) {
                                Preconditions.throwUninitialized("adapter");
                                throw null;
                            }
                            adapter.families = ((WebFontListing) data).families;
                            adapter.notifyDataSetChanged();
                            Bundle savedState = (Bundle) third;
                            ArrayList<Integer> expandedGroups;
                            // Expanded groups saved in the Bundle win over every other rule, so a
                            // restored screen reopens exactly the groups it had.
                            if (savedState != null) {
                                expandedGroups = savedState.getIntegerArrayList("state_expanded_groups");
                            } else {
                                expandedGroups = null;
                            }
                            // Each saved index is expanded as-is; an index beyond the new family
                            // list is not checked here.
                            if (expandedGroups != null) {
                                int size = expandedGroups.size();
                                int index = 0;
                                while (index < size) {
                                    Integer group = expandedGroups.get(index);
                                    index++;
                                    ExpandableListView fontList = fragment.getBinding().fontList;
                                    fontList.expandGroup(group.intValue());
                                }
                            } else if (fragment.expandedGroups.isEmpty()) {
                                // The initial font is revealed only when nothing was restored and
                                // the fragment has no expanded groups of its own yet, so user
                                // choices are not overridden.
                                String initialFontName = fragment.initialFontName;
                                if (initialFontName != null) {
                                    // Expand and select the group of the initially chosen font
                                    ArrayList families = ((WebFontListing) data).families;
                                    int size = families.size();
                                    // Example: families [Roboto, Lato] with initial name Lato stop
                                    // the loop at group 1, which is then expanded and selected; no
                                    // match leaves -1 and nothing changes.
                                    int position = -1;
                                    int group = 0;
                                    int index = 0;
                                    while (index < size) {
                                        Object family = families.get(index);
                                        index++;
                                        if (Intrinsics.areEqual(((WebFontItem) family).family, initialFontName)) {
                                            position = group;
                                            break;
                                        }
                                        group++;
                                    }
                                    if (position >= 0) {
                                        fragment.getBinding().fontList.expandGroup(position);
                                        fragment.getBinding().fontList.setSelection(position);
                                    }
                                }
                            }
                        } else {
                            fragment.getBinding().fontList.setVisibility(4);
                            fragment.getBinding().emptyView.setVisibility(0);
                            fragment.getBinding().filterButton.show();
                        }
                        // The filter button is shown for both empty and non-empty results so
                        // filters can always be changed.
                        fragment.getBinding().filterButton.show();
                        FontPickerFilterBinding filterBinding = fragment.filterBinding;
                        if (filterBinding == null) {
                            Preconditions.throwUninitialized("filterBinding");
                            throw null;
                        }
                        // Category and subset chips are rebuilt from the listing each time, using
                        // the fragment's current filters and listeners; both need filterBinding,
                        // which is checked before each use.
                        fragment.populateChips((ChipGroup) filterBinding.categoryGroup, ((WebFontListing) data).categories, fragment.categoryFilters, fragment.categoryChipListener);
                        FontPickerFilterBinding subsetBinding = fragment.filterBinding;
                        if (subsetBinding == null) {
                            Preconditions.throwUninitialized("filterBinding");
                            throw null;
                        }
                        fragment.populateChips((ChipGroup) subsetBinding.subsetGroup, ((WebFontListing) data).subsets, fragment.subsetFilters, fragment.subsetChipListener);
                        return unit;
                    }
                    // Errors change no views here.
                    if (state instanceof ErrorState) {
                        return unit;
                    }
                }
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
            // Stores a gradient's start and end positions as floats under the two keys of the
            // range config.
            case 11: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) arg0;
                ResultUtils.throwOnFailure(result);
                // Both keys come from the same RangePair, so start and end are always written
                // together in one edit.
                RangePair range = (RangePair) ((RegexMatch) second).config;
                androidx.datastore.preferences.core.Preferences.Key startKey = range.start.key;
                GradientPositions positions = (GradientPositions) third;
                float start = positions.start;
                Float startValue = new Float(start);
                writer.set(startKey, startValue);
                androidx.datastore.preferences.core.Preferences.Key endKey = range.end.key;
                float end = positions.end;
                writer.set(endKey, new Float(end));
                return unit;
            }
            // Stores a locale as its toString form, for example a German Austria locale as
            // "de_AT", while the current default locale is stored as the literal "default".
            case 12: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) arg0;
                ResultUtils.throwOnFailure(result);
                androidx.datastore.preferences.core.Preferences.Key key = (androidx.datastore.preferences.core.Preferences.Key) ((RegexMatch) second).config;
                Locale locale = (Locale) third;
                String value;
                // The comparison uses the default at the time of saving, so a locale equal to the
                // current default is saved as "default" rather than its own code.
                if (locale.equals(Locale.getDefault())) {
                    value = "default";
                } else {
                    value = locale.toString();
                }
                writer.set(key, value);
                return unit;
            }
            // Renders the locale list state: refreshes both adapters, marks the selected locale
            // and, on a fresh non-injected screen, posts a follow-up action.
            case 13: {
                UiState holder = (UiState) arg0;
                ResultUtils.throwOnFailure(result);
                DataState state = holder.state;
                if (state != null) {
                    if (state instanceof LoadingState) {
                        return unit;
                    }
                    if (state instanceof SuccessState) {
                        LocalePickerFragment fragment = (LocalePickerFragment) second;
                        LocaleListing listing = (LocaleListing) ((SuccessState) state).data;
                        Bundle savedState = (Bundle) third;
                        LocaleAdapter localeAdapter = fragment.localeAdapter;
                        List locales = listing.locales;
                        // Lists are compared first so an unchanged list does not trigger another
                        // filterLocales pass and lose nothing of the current filtering.
                        if (!Intrinsics.areEqual(localeAdapter.allLocales, locales)) {
                            localeAdapter.allLocales = locales;
                            localeAdapter.filterLocales();
                        }
                        LocaleAdapter regionAdapter = fragment.regionAdapter;
                        List regions = listing.locales;
                        if (!Intrinsics.areEqual(regionAdapter.allLocales, regions)) {
                            regionAdapter.allLocales = regions;
                            regionAdapter.filterLocales();
                        }
                        // The same selected locale is passed to both adapters.
                        Locale selected = listing.selectedLocale;
                        localeAdapter.setSelectedLocale(selected);
                        regionAdapter.setSelectedLocale(selected);
                        // Runs only on first creation and when the fragment was not injected;
                        // posting defers it until after the current layout pass.
                        if (savedState == null && !fragment.fragmentInjected) {
                            fragment.getBinding().root.post(new DispatchRunnable(fragment, (byte) 18));
                        }
                        return unit;
                    }
                    if (state instanceof ErrorState) {
                        return unit;
                    }
                }
                // Reached for a null state or a DataState subtype not handled above.
                ErrorReporter.noWhenBranchMatched();
                return null;
            }
            // Writes the captured value unchanged under the key held in the holder's paint field;
            // no conversion or default applies.
            case 14: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) arg0;
                ResultUtils.throwOnFailure(result);
                androidx.datastore.preferences.core.Preferences.Key key = (androidx.datastore.preferences.core.Preferences.Key) ((ResourceHolder) second).paint;
                writer.set(key, third);
                return unit;
            }
            // Stores the read-aloud engine and language: the engine enum is saved by name and the
            // language tag as given.
            default: {
                androidx.datastore.preferences.core.MutablePreferences writer = (androidx.datastore.preferences.core.MutablePreferences) arg0;
                ResultUtils.throwOnFailure(result);
                ReadAloudDefaults config = (ReadAloudDefaults) ((RegexMatch) second).config;
                androidx.datastore.preferences.core.Preferences.Key engineKey = config.engine.key;
                LaunchApp app = (LaunchApp) third;
                // Saving name() means a renamed enum constant would no longer match values already
                // stored.
                String engineName = app.engine.name();
                writer.set(engineKey, engineName);
                writer.set(config.language.key, app.languageTag);
                return unit;
            }
        }
    }

    /**
     * Constructor for receiver-based variants: arg0 stays null until create assigns the receiver,
     * so an instance built here must go through create before its block runs.
     */
    public BackgroundTaskLambda(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        variant = kind;
        // The two captures are shifted into arg1 and arg2, the same slots invokeSuspend reads as
        // its second and third values.
        arg1 = first;
        arg2 = second;
    }
}
