/*
 * Runs many small coroutine actions from one class: switchId picks the body, argument carries the
 * per-run value and target the object the body works on. invoke(value, continuation) asks create
 * for a fresh instance and then runs invokeSuspend on it with Unit as the resumed value. create
 * either copies both captured values or stores the new value as argument. The bodies render
 * loading, success and error UI states into fragment bindings, open system settings screens with
 * error reporting, create or delete documents and files, and load, list or measure fonts. No body
 * suspends: one invokeSuspend call runs it to the end, and any throwable leaves unwrapped through
 * rethrow$.
 */
package unnamed;
import unnamed.TaskRunnable;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import sk.quarofen.digiclock.apppicker.features.picker.system.ApplicationPickerListFragment;
import sk.quarofen.digiclock.config.ui.features.ampmsettings.system.ConfigAmPmParametersFragment;
import sk.quarofen.digiclock.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.digiclock.config.ui.features.datecolorfont.system.ConfigDateColorFontFragment;
import sk.quarofen.digiclock.config.ui.features.datesettings.system.ConfigDateParametersFragment;
import sk.quarofen.digiclock.config.ui.features.scale.system.ConfigScaleFragment;
import sk.quarofen.digiclock.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;
import sk.quarofen.digiclock.config.ui.features.timesettings.system.ConfigTimeParametersFragment;
import sk.quarofen.digiclock.config.view.PreferenceBackgroundGradientView;
import sk.quarofen.digiclock.config.view.PreferenceBackgroundTypeView;
import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.PreferenceColorTransparencyView;
import sk.quarofen.digiclock.config.view.PreferenceColorView;
import sk.quarofen.digiclock.config.view.PreferenceFontDateView;
import sk.quarofen.digiclock.config.view.PreferenceFontTimeView;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;
import sk.quarofen.digiclock.fontpicker.ui.features.legacy.system.FontPickerFromDiskLegacyFragment;
import sk.quarofen.digiclock.fontpicker.ui.features.preview.system.FontPickerPreviewDialogFragment;
import sk.quarofen.digiclock.reliabilitytips.features.appbatteryoptimization.system.AppBatteryOptimizationGuideFragment;
import sk.quarofen.digiclock.reliabilitytips.features.genericappautostart.system.GenericAppAutostartGuideFragment;
import sk.quarofen.digiclock.reliabilitytips.features.genericbattoptimization.system.GenericBatteryOptimizationGuideFragment;
import sk.quarofen.digiclock.reliabilitytips.features.samsungbattoptimization.system.SamsungBatteryOptimizationGuideFragmentFrom28AndUp;

/**
 * Shared body of many suspend lambdas; switchId selects which one runs.
 */
public final class SuspendActionLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the body that invokeSuspend, invoke and create use. It is fixed at construction, and
     * create passes it on unchanged for every listed case.
     */
    public final byte switchId;
    /**
     * Per-run input. It is not final because the three-argument constructor leaves it null and
     * create assigns the collected value afterwards. For the other bodies it holds a captured
     * value such as a View, a file path, a document node or a view model.
     */
    public Object argument;
    /**
     * The object a body acts on, such as a fragment, view model, tracker, bitmap or file list. Its
     * real type depends on switchId, and each body casts it without a type check, so a mismatched
     * pairing fails with ClassCastException.
     */
    public final Object target;

    /**
     * Used for the click-style actions (switchId 0, 3, 8, 11, 25 and 26). argument keeps the View
     * and target keeps the fragment that carries out the action.
     */
    public SuspendActionLambda(View view, Continuation completion, BaseFragment fragment, byte b) {
        // Arity 2 matches Function2: the lambda takes one value plus the continuation.
        super(2, completion);
        this.switchId = b;
        this.argument = view;
        this.target = fragment;
    }

    /**
     * Executes the body chosen by switchId and returns its result directly. Each body first calls
     * throwOnFailure on the resumed value, so a failed resume is rethrown before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object data) {
        // Any throwable raised by a body, checked ones included, goes out through rethrow$ with
        // its original type.
        try {
            byte r = this.switchId;
            // These locals are shared by several bodies. i and index serve the name search in 22.
            // result is the Boolean answer in 7 and 19 and the fallback enable value in 10. data2
            // holds Unit or a Failure in the settings bodies, and the created node in 4.
            int i = -1;
            boolean result = true;
            int index = 0;
            Object data2 = null;
            switch (r) {
                case 0: {
                    Unit unit = Unit.INSTANCE;
                    ResultUtils.throwOnFailure(data);
                    // The fragment comes from target. Its view model is read through the lazy
                    // delegate twice: once for the intent resolver and once for the visit tracker.
                    AppBatteryOptimizationGuideFragment fragment = (AppBatteryOptimizationGuideFragment) this.target;
                    kotlin.Lazy activityUpdater = fragment.viewModelDelegate;
                    kotlin.reflect.KProperty[] bws = AppBatteryOptimizationGuideFragment.$$delegatedProperties;
                    // Turns the work into a Result-like value instead of letting it throw. Success
                    // stores Unit in data2, and any throwable becomes a Failure that the block
                    // below inspects.
                    try {
                        AnalyticsLogger.logEventWithoutParams(fragment.getAnalyticsLogger(), "reliability_tips_app_settings_opt");
                        AppBatteryOptimizationGuideViewModel value = (AppBatteryOptimizationGuideViewModel) activityUpdater.getValue();
                        String packageName = fragment.requireContext().getPackageName();
                        packageName.getClass();
                        // Only null-checks the resolver; the details intent is built directly
                        // below without being resolved through it.
                        value.intentResolver.getClass();
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        // fromParts with a null fragment yields package: followed by the app's own
                        // name. The application details screen reads that to decide which app to
                        // show.
                        Uri packageUri = Uri.fromParts("package", packageName, null);
                        intent.setData(packageUri);
                        // Analytics is logged before this call inside the same try, so the event
                        // is recorded even when the launch throws.
                        fragment.startActivity(intent);
                        // This step is reached only after startActivity returned, so a failed
                        // launch never marks the screen as opened.
                        StateHolder visitTracker = ((AppBatteryOptimizationGuideViewModel) activityUpdater.getValue()).visitTracker;
                        visitTracker.markOpened();
                        data2 = unit;
                    } catch (Throwable th) {
                        data2 = new Failure(th);
                    }
                    // exceptionOrNull gives null for Unit and the wrapped throwable for a Failure.
                    // The block below therefore runs only when a step inside the try threw.
                    Throwable error = Result.exceptionOrNull(data2);
                    if (error != null) {
                        // Reports the failed tip under the fragment's trackingName together with
                        // the throwable, before logging and the toast.
                        CoroutineUtils2.reportTipResult(fragment.requireActivity(), fragment.trackingName, error);
                        // ActivityNotFoundException (no activity handles the intent) and
                        // SecurityException are logged at warning level; any other throwable is
                        // logged as an error. Both paths then show the same toast.
                        if ((error instanceof ActivityNotFoundException) || (error instanceof SecurityException)) {
                            Logger2 logger = LoggerProvider.logger;
                            logger.tag("AppBatteryOptimizationGuideFragment:");
                            logger.warning(error, "Cannot start getAppSettingsDetailIntent() intent");
                        } else {
                            Logger2 logger = LoggerProvider.logger;
                            logger.tag("AppBatteryOptimizationGuideFragment:");
                            logger.error(error, "Cannot start getAppSettingsDetailIntent() intent");
                        }
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(fragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, 0).show();
                    }
                    // Unit is returned whether or not the launch failed, so the caller never
                    // receives the error.
                    return unit;
                }
                case 1: {
                    // target is the picker list fragment, and argument holds the AppPickerUiState
                    // that create stored from the collected flow value.
                    ApplicationPickerListFragment fragment = (ApplicationPickerListFragment) this.target;
                    ClockAppListAdapter listAdapter = fragment.userAppsAdapter;
                    UiState uiState = (AppPickerUiState) this.argument;
                    ResultUtils.throwOnFailure(data);
                    // A null dataState, like any unrecognised subclass, falls through to
                    // noWhenBranchMatched at the end of this case.
                    DataState state = uiState.dataState;
                    if (state != null) {
                        if (state instanceof LoadingState) {
                            kotlin.reflect.KProperty[] bws = ApplicationPickerListFragment.$$delegatedProperties;
                            // Loading only switches the fragment to its loading display; both
                            // adapters keep their previous items.
                            fragment.setLoading(true);
                            return Unit.INSTANCE;
                        } else if (state instanceof SuccessState) {
                            kotlin.reflect.KProperty[] bws = ApplicationPickerListFragment.$$delegatedProperties;
                            fragment.setLoading(false);
                            // A success state carries AppPickerData with the app list and an
                            // optional selected index.
                            AppPickerData pickerData = (AppPickerData) ((SuccessState) state).data;
                            List apps = pickerData.apps;
                            // Items are replaced only when the new list differs by equals, so
                            // re-emitting an equal state does not refresh the list. When filtering
                            // is active, filter() reapplies the current filter to the new items
                            // before the full refresh.
                            if (!listAdapter.allItems.equals(apps)) {
                                listAdapter.allItems = apps;
                                if (listAdapter.useFilteredList) {
                                    listAdapter.filter();
                                }
                                listAdapter.notifyDataSetChanged();
                            }
                            // The second adapter receives the same pickerData.apps list through
                            // the same compare-and-replace steps.
                            ClockAppListAdapter searchAdapter = fragment.systemAppsAdapter;
                            List searchApps = pickerData.apps;
                            if (!searchAdapter.allItems.equals(searchApps)) {
                                searchAdapter.allItems = searchApps;
                                if (searchAdapter.useFilteredList) {
                                    searchAdapter.filter();
                                }
                                searchAdapter.notifyDataSetChanged();
                            }
                            // selectedIndex may be null, which skips the highlight and the scroll.
                            Integer num = pickerData.selectedIndex;
                            // Runs only while initialScrollDone is false. This body never sets
                            // that flag itself.
                            if (!fragment.initialScrollDone && num != null) {
                                int position = num;
                                // Highlighting requires 0 <= position < item count. With 5 items,
                                // index 4 moves the selection and redraws the old and new rows;
                                // index 5 or -1 leaves the selection as it was.
                                if (position >= 0) {
                                    if (position < listAdapter.allItems.size()) {
                                        Number number = listAdapter.selectedPosition;
                                        // The previous position is kept first, so its row can be
                                        // redrawn without the highlight. A null previous value
                                        // means there is no old row to redraw.
                                        listAdapter.selectedPosition = num;
                                        if (number != null) {
                                            listAdapter.notifyItemChanged(number.intValue());
                                        }
                                        listAdapter.notifyItemChanged(position);
                                    }
                                } else {
                                    // For a negative index the adapter is only null-checked.
                                    listAdapter.getClass();
                                }
                                // The scroll task is posted whether or not the index was in range.
                                // It gets the fragment and the index in TaskRunnable mode 3, and
                                // posting queues it behind the adapter notifications already
                                // issued on the main thread.
                                fragment.getBinding().userAppsList.post(new TaskRunnable(fragment, num, (byte) 3));
                            }
                            return Unit.INSTANCE;
                        } else if (state instanceof ErrorState) {
                            // Errors leave the list showing whatever it showed before.
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached only for a null or unrecognised dataState; the case then returns
                    // null.
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                case 2: {
                    ResultUtils.throwOnFailure(data);
                    // argument is the output path. The stream is opened before compressing, so a
                    // path that cannot be opened throws FileNotFoundException before any encoding.
                    FileOutputStream fileOutputStream = new FileOutputStream((String) this.argument);
                    // target is the bitmap to encode. It is only read here and is not recycled.
                    Bitmap bitmap = (Bitmap) this.target;
                    try {
                        // JPEG at quality 80 on the 0 to 100 scale. compress's own boolean result
                        // is not checked.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                        fileOutputStream.flush();
                    } catch (Throwable e) {
                        // On any throwable, closeFinally closes the stream, attaches any close
                        // failure to e as a suppressed exception, and e is rethrown. The plain
                        // close below runs only after success.
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(fileOutputStream, e);
                        }
                    }
                    fileOutputStream.close();
                    // TRUE is the only value returned; failures reach the caller as exceptions
                    // rather than as FALSE.
                    return Boolean.TRUE;
                }
                case 3: {
                    ResultUtils.throwOnFailure(data);
                    // Opens the system notification settings for this app. There is no try here,
                    // so an ActivityNotFoundException or SecurityException from startActivity
                    // propagates out of invokeSuspend.
                    androidx.fragment.app.Fragment fragment = (BaseFragment) this.target;
                    String packageName = fragment.requireContext().getPackageName();
                    packageName.getClass();
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    // APP_PACKAGE is the documented extra that names the app whose notification
                    // settings are shown.
                    intent.putExtra("android.provider.extra.APP_PACKAGE", packageName);
                    fragment.startActivity(intent);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultUtils.throwOnFailure(data);
                    // argument is the parent directory node, which may be null, and target is the
                    // file name. The result is the new node or null.
                    DocumentNode parent = (DocumentNode) this.argument;
                    if (parent != null) {
                        String name = (String) this.target;
                        // A node of kind 0 throws UnsupportedOperationException instead of
                        // creating anything; every other kind creates through DocumentsContract
                        // with a JSON MIME type.
                        switch (parent.kind) {
                            case 0:
                                throw new UnsupportedOperationException();
                            default: {
                                Context context = parent.context;
                                Uri uri = parent.uri;
                                Uri createdUri = null;
                                try {
                                    // Any exception from createDocument is swallowed and treated
                                    // like a null result, so the caller only ever sees null on
                                    // failure.
                                    createdUri = DocumentsContract.createDocument(context.getContentResolver(), uri, "application/json", name);
                                } catch (Exception unused) {
                                }
                                // A null URI, whether returned or left by the swallowed exception,
                                // keeps data2 null. A null parent and a failed creation therefore
                                // look the same to the caller.
                                if (createdUri != null) {
                                    // The new node reuses the parent's Context, so later queries
                                    // on it go through the same content resolver.
                                    data2 = new DocumentNode(context, createdUri);
                                }
                                break;
                            }
                        }
                    }
                    return data2;
                }
                case 5: {
                    ResultUtils.throwOnFailure(data);
                    // argument is the document to delete, and target is a list of plain file paths
                    // removed afterwards.
                    DocumentNode document = (DocumentNode) this.argument;
                    byte b = document.kind;
                    try {
                        // Both kinds make the same deleteDocument call. Any exception is dropped,
                        // so a failed delete still goes on to remove the files.
                        switch (b) {
                            case 0:
                                DocumentsContract.deleteDocument(document.context.getContentResolver(), document.uri);
                                break;
                            default:
                                DocumentsContract.deleteDocument(document.context.getContentResolver(), document.uri);
                                break;
                        }
                    } catch (Exception unused) {
                    }
                    // Null entries are skipped and missing files are left alone. The result of
                    // delete() is not checked, so a file that cannot be removed is passed over
                    // silently.
                    for (String path : (List<String>) this.target) {
                        if (path != null) {
                            File file = new File(path);
                            if (!file.exists()) {
                                file = null;
                            }
                            if (file != null) {
                                file.delete();
                            }
                        }
                    }
                    // Unit is returned even if nothing could be deleted.
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultUtils.throwOnFailure(data);
                    // argument supplies the FontUtils instance and target the font file path
                    // passed to createFromFile.
                    FontUtils fontUtils = ((FontSource) this.argument).fontUtils;
                    String fontName = (String) this.target;
                    fontUtils.getClass();
                    // Returns whatever createFromFile returns for the path. createFromFile is static, so the
                    // FontUtils instance is only null-checked.
                    return FontUtils.createFromFile(fontName);
                }
                case 7: {
                    // Checks whether the stored document URI is still writable.
                    ResultUtils.throwOnFailure(data);
                    // An empty string gives false without any resolver query.
                    String uriString = (String) this.argument;
                    if (uriString.length() > 0) {
                        // The string is parsed and wrapped as a tree document through the
                        // checker's Context before the checks below.
                        DocumentNode document = DocumentNode.fromTree(((DocumentAccessChecker) this.target).context, Uri.parse(uriString));
                        Context context = document.context;
                        Uri uri = document.uri;
                        // 2 is Intent.FLAG_GRANT_WRITE_URI_PERMISSION and 0 is
                        // PackageManager.PERMISSION_GRANTED, so a missing write grant gives false
                        // without querying columns.
                        if (context.checkCallingOrSelfUriPermission(uri, 2) == 0) {
                            // mime_type and flags are DocumentsContract document columns; a
                            // missing flags value counts as 0.
                            String mimeType = AndroidUtils.queryString(context, uri, "mime_type");
                            int flags = (int) AndroidUtils.queryLong(context, uri, "flags", 0L);
                            // Grouping is A || (B && C && D). With a non-empty MIME type the
                            // answer stays true if flag 4 (FLAG_SUPPORTS_DELETE) is set, or the
                            // node is a directory with flag 8 (FLAG_DIR_SUPPORTS_CREATE), or flag
                            // 2 (FLAG_SUPPORTS_WRITE) is set. For example, a file with flags 2
                            // gives true, a directory with flags 0 gives false, and an empty MIME
                            // type always gives false.
                            if (TextUtils.isEmpty(mimeType) || (flags & 4) == 0
                                    && (!"vnd.android.document/directory".equals(mimeType) || (flags & 8) == 0)
                                    && (TextUtils.isEmpty(mimeType) || (flags & 2) == 0)) {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    // result starts as true and is only ever cleared, so reaching here with no
                    // clearing branch means writable.
                    return Boolean.valueOf(result);
                }
                case 8: {
                    Unit unit = Unit.INSTANCE;
                    ResultUtils.throwOnFailure(data);
                    BaseSamsungBatteryOptimizationGuideFragment fragment = (BaseSamsungBatteryOptimizationGuideFragment) this.target;
                    kotlin.reflect.KProperty[] bws = BaseSamsungBatteryOptimizationGuideFragment.PROPERTIES;
                    // The resolver comes from the view model. firstResolvable receives a
                    // one-element list here, and a null answer takes the not-resolvable path.
                    IntentResolver intentResolver = ((SamsungBatteryViewModel) fragment.viewModel.getValue()).intentResolver;
                    intentResolver.getClass();
                    Intent intent = new Intent();
                    // An explicit vendor component. It is launched only if the resolver returns an
                    // intent for it.
                    intent.setComponent(new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"));
                    Intent resolvedIntent = intentResolver.firstResolvable(CollectionUtils.listOf(intent));
                    // Unresolvable: logged at info level only, reported with a null error, and
                    // shown the same toast as a failed launch, with no analytics event.
                    if (resolvedIntent == null) {
                        Logger2 logger = LoggerProvider.logger;
                        logger.tag("BaseSamsungBatteryOptimizationGuideFragment:");
                        logger.info("Samsung battery optimization settings not resolvable on this device");
                        // The tip name is the screen name of the guide shown (each Samsung guide has its own).
                        CoroutineUtils2.reportTipResult(fragment.requireActivity(), fragment.getScreenName(), null);
                        Toast.makeText(fragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, 0).show();
                    } else {
                        // Analytics is logged inside the try before startActivity, so the event is
                        // recorded even when the launch then throws.
                        try {
                            AnalyticsLogger.logEventWithoutParams(fragment.getAnalyticsLogger(), "reliability_tips_samsung_batt_opt");
                            fragment.startActivity(resolvedIntent);
                            data2 = unit;
                        } catch (Throwable th) {
                            data2 = new Failure(th);
                        }
                        // As in switchId 0, a non-null error is reported under the screen name,
                        // logged as a warning or an error depending on its type, and followed by
                        // the toast.
                        Throwable error = Result.exceptionOrNull(data2);
                        if (error != null) {
                            CoroutineUtils2.reportTipResult(fragment.requireActivity(), fragment.getScreenName(), error);
                            if ((error instanceof ActivityNotFoundException) || (error instanceof SecurityException)) {
                                Logger2 logger = LoggerProvider.logger;
                                logger.tag("BaseSamsungBatteryOptimizationGuideFragment:");
                                logger.warning(error, "Cannot start getSamsungBatteryOptimizationSettingsIntent() intent");
                            } else {
                                Logger2 logger = LoggerProvider.logger;
                                logger.tag("BaseSamsungBatteryOptimizationGuideFragment:");
                                logger.error(error, "Cannot start getSamsungBatteryOptimizationSettingsIntent() intent");
                            }
                            Toast.makeText(fragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, 0).show();
                        }
                    }
                    // Unit is returned for all three outcomes: unresolvable, launched and failed.
                    return unit;
                }
                case 9: {
                    // Renders the AM/PM settings state. Loading and Error leave every view
                    // unchanged.
                    UiState uiState = (AmPmUiState) this.argument;
                    ResultUtils.throwOnFailure(data);
                    DataState state = uiState.dataState;
                    if (state != null) {
                        if (state instanceof LoadingState) {
                            return Unit.INSTANCE;
                        }
                        if (state instanceof SuccessState) {
                            ConfigAmPmParametersFragment fragment = (ConfigAmPmParametersFragment) this.target;
                            // The success payload carries every value shown on this screen; each
                            // widget below reads one field.
                            ConfigAmPmParameters parameters = (ConfigAmPmParameters) ((SuccessState) state).data;
                            kotlin.reflect.KProperty[] bws = ConfigAmPmParametersFragment.$$delegatedProperties;
                            FragmentConfigAmpmParametersBinding binding = fragment.getBinding();
                            // showAMPM sets the main checkbox and enables the option checkbox and
                            // the letter case and position entries.
                            boolean showAmPm = parameters.showAMPM;
                            binding.showAmPmCheckbox.setChecked(showAmPm);
                            PreferenceCheckboxView optionCheckbox = binding.optionCheckbox;
                            optionCheckbox.setEnabled(showAmPm);
                            PreferenceClickView letterCasePreference = binding.letterCasePreference;
                            letterCasePreference.setEnabled(showAmPm);
                            PreferenceClickView positionPreference = binding.positionPreference;
                            positionPreference.setEnabled(showAmPm);
                            sk.quarofen.digiclock.base.data.EnumApPmLetterCase letterCase = parameters.ampmLetterCase;
                            Context context = fragment.requireContext();
                            letterCase.getClass();
                            // The label comes from a string array indexed by the enum ordinal, so
                            // the array order must match the enum. An ordinal past the end of the
                            // array throws ArrayIndexOutOfBoundsException.
                            String letterCaseName = context.getResources().getStringArray(ArrayIds.amPmLetterCase)[letterCase.ordinal()];
                            letterCaseName.getClass();
                            letterCasePreference.setSubtitle(letterCaseName);
                            sk.quarofen.digiclock.base.data.EnumAmPmPosition amPmPosition = parameters.ampmPosition;
                            Context context2 = fragment.requireContext();
                            amPmPosition.getClass();
                            String positionName = context2.getResources().getStringArray(ArrayIds.amPmPosition)[amPmPosition.ordinal()];
                            positionName.getClass();
                            positionPreference.setSubtitle(positionName);
                            // The custom option's checked state (ampmEnableCustom) and the
                            // enabling of the color widgets (ampmCustomEnabled) come from separate
                            // fields.
                            optionCheckbox.setChecked(parameters.ampmEnableCustom);
                            boolean colorAvailable = parameters.ampmCustomEnabled;
                            PreferenceColorView colorPreference = binding.colorPreference;
                            colorPreference.setEnabled(colorAvailable);
                            PreferenceColorTransparencyView transparencyPreference = binding.transparencyPreference;
                            transparencyPreference.setEnabled(colorAvailable);
                            PreferenceCheckboxView colorOptionCheckbox = binding.colorOptionCheckbox;
                            colorOptionCheckbox.setEnabled(colorAvailable);
                            ColorAndTransparency color = parameters.ampmColorAndTransparency;
                            // Both previews show the same color; the transparency preview also
                            // takes the alpha part.
                            colorPreference.setColorPreview(color.color);
                            transparencyPreference.setColorTransparencyPreview(color.color, color.transparency);
                            colorOptionCheckbox.setChecked(parameters.ampmEnableShadow);
                            // The shadow widgets follow ampmShadowEnabled, except the shadow color
                            // entry, whose enabled state has its own field.
                            boolean shadowAvailable = parameters.ampmShadowEnabled;
                            PreferenceCheckboxView shadowCheckbox = binding.shadowCheckbox;
                            shadowCheckbox.setEnabled(shadowAvailable);
                            binding.shadowRadiusPreference.setEnabled(shadowAvailable);
                            binding.shadowOffsetXPreference.setEnabled(shadowAvailable);
                            binding.shadowOffsetYPreference.setEnabled(shadowAvailable);
                            PreferenceColorView shadowColorPreference = binding.shadowColorPreference;
                            shadowColorPreference.setEnabled(parameters.ampmCustomShadowColorEnabled);
                            shadowCheckbox.setChecked(parameters.ampmEnableCustomShadowColor);
                            shadowColorPreference.setColorPreview(parameters.ampmCustomShadowColor);
                            return Unit.INSTANCE;
                        } else if (state instanceof ErrorState) {
                            return Unit.INSTANCE;
                        }
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                case 10: {
                    // Renders the background settings; Loading and Error change nothing.
                    UiState uiState = (BackgroundUiState) this.argument;
                    ResultUtils.throwOnFailure(data);
                    DataState state = uiState.dataState;
                    if (state != null) {
                        if (state instanceof LoadingState) {
                            return Unit.INSTANCE;
                        }
                        if (state instanceof SuccessState) {
                            ConfigBackgroundFragment configBackgroundFragment = (ConfigBackgroundFragment) this.target;
                            BackgroundSettings settings = (BackgroundSettings) ((SuccessState) state).data;
                            LogTag companion = ConfigBackgroundFragment.Companion;
                            BackgroundSettingsBinding binding = configBackgroundFragment.getBinding();
                            // enabled sets the main checkbox and enables every background entry in
                            // one pass.
                            boolean isEnabled = settings.enabled;
                            ColorSetting colorSettings = settings.color;
                            binding.enabledCheckbox.setChecked(isEnabled);
                            binding.typePreference.setEnabled(isEnabled);
                            binding.colorPreference.setEnabled(isEnabled);
                            binding.transparencyPreference.setEnabled(isEnabled);
                            binding.cornersPreference.setEnabled(isEnabled);
                            binding.gradientPreference.setEnabled(isEnabled);
                            // Enabled here along with the rest, but overridden at the end of this
                            // branch by the dynamic-colors rule.
                            binding.colorSourcePreference.setEnabled(isEnabled);
                            sk.quarofen.digiclock.base.data.EnumBackgroundType backgroundType = settings.type;
                            PreferenceBackgroundTypeView typePreference = configBackgroundFragment.getBinding().typePreference;
                            // Ordinals 3 to 5 repeat the handling of 0 to 2 in the same order. So
                            // 0 and 3 both check the color type and pass 3, 1 and 4 check the
                            // image type and pass 5, and 2 and 5 check the gradient type and pass
                            // 6. A type with ordinal 6 or higher reaches the default branch.
                            // EnumBackgroundType starts with NOT_SET (never shown: the view model resolves it), so COLOR is ordinal 1.
                            switch (backgroundType.ordinal() - 1) {
                                case 0:
                                    typePreference.setColorBackgroundAsChecked();
                                    // The second argument of updateVisibleSections picks which
                                    // settings sections show, and each background type passes one
                                    // fixed value.
                                    ConfigBackgroundFragment.updateVisibleSections(configBackgroundFragment, 3);
                                    break;
                                case 1:
                                    typePreference.setImageBackgroundAsChecked();
                                    ConfigBackgroundFragment.updateVisibleSections(configBackgroundFragment, 5);
                                    break;
                                case 2:
                                    typePreference.setGradientBackgroundAsChecked();
                                    ConfigBackgroundFragment.updateVisibleSections(configBackgroundFragment, 6);
                                    break;
                                case 3:
                                    typePreference.setColorBackgroundAsChecked();
                                    ConfigBackgroundFragment.updateVisibleSections(configBackgroundFragment, 3);
                                    break;
                                case 4:
                                    typePreference.setImageBackgroundAsChecked();
                                    ConfigBackgroundFragment.updateVisibleSections(configBackgroundFragment, 5);
                                    break;
                                case 5:
                                    typePreference.setGradientBackgroundAsChecked();
                                    ConfigBackgroundFragment.updateVisibleSections(configBackgroundFragment, 6);
                                    break;
                                default:
                                    ErrorReporter.noWhenBranchMatched();
                                    return data2;
                            }
                            // The color previews are refreshed for every type, not only for the
                            // color type.
                            BackgroundSettingsBinding colorBinding = configBackgroundFragment.getBinding();
                            colorBinding.colorPreference.setColorPreview(colorSettings.value);
                            colorBinding.transparencyPreference.setColorTransparencyPreview(colorSettings.value, colorSettings.alpha);
                            PreferenceBackgroundGradientView gradientPreference = configBackgroundFragment.getBinding().gradientPreference;
                            GradientSettings gradientSettings = settings.gradient;
                            int startColor = gradientSettings.startColor;
                            int endColor = gradientSettings.endColor;
                            GradientPositions positions = gradientSettings.positions;
                            // The gradient preview gets both colors and the start and end
                            // positions in one call.
                            gradientPreference.setGradientColorsAndPositions(startColor, endColor, positions.start, positions.end);
                            BackgroundSettingsBinding dynamicBinding = configBackgroundFragment.getBinding();
                            PreferenceCheckboxView dynamicColorsCheckbox = dynamicBinding.dynamicColorsCheckbox;
                            ConfigBackgroundFragment.Companion.getClass();
                            int sdkInt = Build.VERSION.SDK_INT;
                            // 0 is View.VISIBLE and 8 is View.GONE, so the dynamic colors checkbox
                            // shows only on API level 31 and above.
                            dynamicColorsCheckbox.setVisibility(sdkInt >= 31 ? 0 : 8);
                            boolean dynamicColors = settings.dynamicColors;
                            // The checkbox follows the main enabled flag, and its checked state
                            // comes from settings.dynamicColors.
                            dynamicColorsCheckbox.setEnabled(isEnabled);
                            dynamicColorsCheckbox.setChecked(dynamicColors);
                            // result is still true here, so the color source entry is enabled only
                            // if the background is enabled and dynamic colors are not in effect.
                            // Enabled with dynamicColors off gives true; API 31 with dynamicColors
                            // on gives false; API 30 with dynamicColors on stays true.
                            dynamicBinding.colorSourcePreference.setEnabled(!isEnabled || sdkInt >= 31 && dynamicColors ? false : result);
                            return Unit.INSTANCE;
                        } else if (state instanceof ErrorState) {
                            return Unit.INSTANCE;
                        }
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                case 11: {
                    ResultUtils.throwOnFailure(data);
                    // Shows a list dialog of predefined masks for the fragment in target; argument
                    // (the View) is not read.
                    PredefinedMaskFragment fragment = (PredefinedMaskFragment) this.target;
                    kotlin.reflect.KProperty[] bws = PredefinedMaskFragment.PROPERTIES;
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
                    String string = fragment.getString(StringIds.select_predefined_mask);
                    AlertParams params = (AlertParams) dialogBuilder.params;
                    params.title = string;
                    // The adapter comes from a lazy value and is null-checked before the cast to
                    // ArrayAdapter.
                    Object value = fragment.maskAdapter.getValue();
                    value.getClass();
                    ArrayAdapter arrayAdapter = (ArrayAdapter) value;
                    // Row clicks go to DialogClickListener mode 0, which holds the fragment; the
                    // dialog is built and shown in one step.
                    DialogClickListener clickListener = new DialogClickListener(fragment, (byte) 0);
                    params.adapter = arrayAdapter;
                    params.itemClickListener = clickListener;
                    dialogBuilder.create().show();
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Renders the date font and color settings; Loading and Error change nothing.
                    UiState uiState = (DateColorFontUiState) this.argument;
                    ResultUtils.throwOnFailure(data);
                    DataState state = uiState.dataState;
                    if (state != null) {
                        if (state instanceof LoadingState) {
                            return Unit.INSTANCE;
                        }
                        if (state instanceof SuccessState) {
                            ConfigDateColorFontFragment fragment = (ConfigDateColorFontFragment) this.target;
                            DateColorFontSettings settings = (DateColorFontSettings) ((SuccessState) state).data;
                            kotlin.reflect.KProperty[] bws = ConfigDateColorFontFragment.$$delegatedProperties;
                            PreferenceFontDateView fontPreference = fragment.getBinding().fontPreference;
                            DatePreviewFormat dateFormat = settings.dateFormat;
                            // The font preview receives the format patterns, font name, custom
                            // locale and capitalisation in a single call, before the subtitle and
                            // typeface.
                            fontPreference.setDate(dateFormat.pattern, dateFormat.dayPattern, dateFormat.monthPattern, dateFormat.yearPattern, settings.fontName, settings.customLocale, settings.capitalisation);
                            fontPreference.setSubtitle(settings.fontName);
                            fontPreference.setPreviewTypeface(settings.typeface);
                            ConfigDateColorFontBinding colorBinding = fragment.getBinding();
                            PreferenceColorView colorPreference = colorBinding.colorPreference;
                            ColorSetting color = settings.color;
                            colorPreference.setColorPreview(color.value);
                            colorBinding.transparencyPreference.setColorTransparencyPreview(color.value, color.alpha);
                            ConfigDateColorFontBinding outlineBinding = fragment.getBinding();
                            // outlineEnabled sets the outline checkbox and gates the width, color
                            // and outline-only entries. The checkbox itself stays enabled.
                            boolean outlineEnabled = settings.outlineEnabled;
                            outlineBinding.outlineCheckbox.setChecked(outlineEnabled);
                            outlineBinding.outlineWidthPreference.setEnabled(outlineEnabled);
                            PreferenceColorView outlineColorPreference = outlineBinding.outlineColorPreference;
                            outlineColorPreference.setEnabled(outlineEnabled);
                            PreferenceCheckboxView outlineOnlyCheckbox = outlineBinding.outlineOnlyCheckbox;
                            outlineOnlyCheckbox.setEnabled(outlineEnabled);
                            outlineColorPreference.setColorPreview(settings.outlineColor);
                            outlineOnlyCheckbox.setChecked(settings.outlineOnly);
                            ConfigDateColorFontBinding shadowBinding = fragment.getBinding();
                            PreferenceColorView shadowColorPreference = shadowBinding.shadowColorPreference;
                            // The shadow color entry has its own enabled field, while the radius,
                            // offsets and shadow-only entries follow shadowAvailable. The shadow
                            // checkbox is set checked, but its enabled state is not changed here.
                            shadowColorPreference.setEnabled(settings.shadowColorEnabled);
                            boolean shadowAvailable = settings.shadowAvailable;
                            PreferenceCheckboxView shadowOnlyCheckbox = shadowBinding.shadowOnlyCheckbox;
                            shadowOnlyCheckbox.setEnabled(shadowAvailable);
                            shadowBinding.shadowRadiusPreference.setEnabled(shadowAvailable);
                            shadowBinding.shadowOffsetXPreference.setEnabled(shadowAvailable);
                            shadowBinding.shadowOffsetYPreference.setEnabled(shadowAvailable);
                            shadowBinding.shadowCheckbox.setChecked(settings.shadowEnabled);
                            shadowOnlyCheckbox.setChecked(settings.shadowOnly);
                            shadowColorPreference.setColorPreview(settings.shadowColor);
                            return Unit.INSTANCE;
                        } else if (state instanceof ErrorState) {
                            return Unit.INSTANCE;
                        }
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                case 13: {
                    // Renders the date parameters; Loading and Error change nothing.
                    UiState uiState = (DateParametersUiState) this.argument;
                    ResultUtils.throwOnFailure(data);
                    DataState state = uiState.dataState;
                    if (state != null) {
                        if (state instanceof LoadingState) {
                            return Unit.INSTANCE;
                        }
                        if (state instanceof SuccessState) {
                            ConfigDateParametersFragment fragment = (ConfigDateParametersFragment) this.target;
                            DateParameters parameters = (DateParameters) ((SuccessState) state).data;
                            kotlin.reflect.KProperty[] bws = ConfigDateParametersFragment.$$delegatedProperties;
                            // The binding is read straight from the delegate with the first
                            // delegated property and null-checked before the cast.
                            Object bindingObject = fragment.bindingDelegate.getValue(fragment, ConfigDateParametersFragment.$$delegatedProperties[0]);
                            bindingObject.getClass();
                            FragmentConfigDateParametersBinding binding = (FragmentConfigDateParametersBinding) bindingObject;
                            // showDate gates position, capitalisation and the option checkbox. The
                            // style and custom format entries take their own enabled fields at the
                            // end.
                            boolean showDate = parameters.showDate;
                            binding.showDateCheckbox.setChecked(showDate);
                            PreferenceClickView positionPreference = binding.positionPreference;
                            positionPreference.setEnabled(showDate);
                            PreferenceClickView capitalisationPreference = binding.capitalisationPreference;
                            capitalisationPreference.setEnabled(showDate);
                            PreferenceCheckboxView optionCheckbox = binding.optionCheckbox;
                            optionCheckbox.setEnabled(showDate);
                            Capitalisation capitalisation = parameters.capitalisation;
                            Context context = fragment.requireContext();
                            capitalisation.getClass();
                            // Like the AM/PM labels, these come from string arrays indexed by enum
                            // ordinal, so the array order must match the enum.
                            String capitalisationName = context.getResources().getStringArray(ArrayIds.dateCapitalisation)[capitalisation.ordinal()];
                            capitalisationName.getClass();
                            capitalisationPreference.setSubtitle(capitalisationName);
                            sk.quarofen.digiclock.base.data.EnumDatePosition datePosition = parameters.position;
                            Context context2 = fragment.requireContext();
                            datePosition.getClass();
                            String positionName = context2.getResources().getStringArray(ArrayIds.datePosition)[datePosition.ordinal()];
                            positionName.getClass();
                            positionPreference.setSubtitle(positionName);
                            PreferenceClickView stylePreference = binding.stylePreference;
                            sk.quarofen.digiclock.base.data.EnumDateFormat style = parameters.style;
                            Locale locale = parameters.locale;
                            // The style subtitle is the selected style formatted for the chosen
                            // locale, with the capitalisation's case mode (second argument false)
                            // applied.
                            stylePreference.setSubtitle(style.format(locale, LogTag.caseModeFor(capitalisation, false)));
                            PreferenceClickView customFormatPreference = binding.customFormatPreference;
                            // The custom format preview uses the current time. The pattern is
                            // formatted with now and the locale, the case mode is applied, and
                            // withDayOrdinal then adds the day-of-month ordinal.
                            LocalDateTime now = DatePatterns.now();
                            String format = parameters.customFormat;
                            format.getClass();
                            String formatted = ClockLayoutUtils.applyCaseMode(DatePatterns.formatPattern(format, now, locale), LogTag.caseModeFor(capitalisation, false));
                            customFormatPreference.setSubtitle(DatePatterns.withDayOrdinal(now.getDayOfMonth(), formatted));
                            optionCheckbox.setChecked(parameters.optionChecked);
                            stylePreference.setEnabled(parameters.styleEnabled);
                            customFormatPreference.setEnabled(parameters.customFormatEnabled);
                            return Unit.INSTANCE;
                        } else if (state instanceof ErrorState) {
                            return Unit.INSTANCE;
                        }
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                case 14: {
                    // Handles one speaker UI state: an init-problem dialog and a locale picker,
                    // each cleared from the state after being shown.
                    SpeakerUiState speakerState = (SpeakerUiState) this.argument;
                    ResultUtils.throwOnFailure(data);
                    ReadAloudConfigFragment fragment = (ReadAloudConfigFragment) this.target;
                    CompanionHolder companion = ReadAloudConfigFragment.Companion;
                    if (speakerState.showInitProblem) {
                        // The install button runs the fragment's launch method through a method
                        // reference; the other arguments are passed straight to showConfirmDialog.
                        ClickFlowKt.showConfirmDialog(fragment.requireContext(), StringIds.pref_read_init_problem_title, StringIds.pref_read_init_problem_desc,
                                StringIds.pref_read_init_problem_install_btn, 0,
                                new MethodReference(0, fragment, ReadAloudConfigFragment.class, "launchGoogleTts", "launchGoogleTts()V", 0, (byte) 4), null,
                                null, 104);
                        kotlinx.coroutines.flow.MutableStateFlow uiStateStore = fragment.getViewModel().state;
                        // Compare-and-set loop: read the state, build the replacement from it, and
                        // retry if another writer changed the flow in between, so a concurrent
                        // update is not overwritten. The replacement is SpeakerUiState.copy with
                        // false and mask 2.
                        while (true) {
                            Object value = uiStateStore.getValue();
                            SpeakerUiState current = (SpeakerUiState) value;
                            current.getClass();
                            if (uiStateStore.compareAndSet(value, SpeakerUiState.copy(current, false, null, 2))) {
                                break;
                            }
                        }
                    }
                    LocaleChoice localeChoice = speakerState.localeChoice;
                    if (localeChoice != null) {
                        // A null locale list skips the dialog, but the state is still updated
                        // below.
                        List<Locale> locales = localeChoice.locales;
                        if (locales != null) {
                            Context context = fragment.requireContext();
                            // Display names are built in list order, so dialog row i matches
                            // locales.get(i). collectionSizeOrDefault presizes the list.
                            ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(locales, 10));
                            Iterator<Locale> it = locales.iterator();
                            while (it.hasNext()) {
                                arrayList.add(it.next().getDisplayName());
                            }
                            String[] displayNames = (String[]) arrayList.toArray(new String[0]);
                            fragment.getViewModel();
                            // The checked row is the index of the selected locale. If that locale
                            // is absent, indexOf gives -1. Choices go to DialogChoiceListener mode
                            // 1 with the same locale list.
                            sk.quarofen.digiclock.base.extensions.ContextExtensionsKt.showListDialog(context, null, android.R.string.cancel, displayNames, locales.indexOf(TtsViewModel.toLocale(localeChoice.selected)), new DialogChoiceListener(fragment, locales, (byte) 1), ClickFlowKt.NOTHING);
                        }
                        // Same retrying update as above, this time with mask 1.
                        kotlinx.coroutines.flow.MutableStateFlow uiStateStore = fragment.getViewModel().state;
                        while (true) {
                            Object value = uiStateStore.getValue();
                            SpeakerUiState current = (SpeakerUiState) value;
                            current.getClass();
                            if (uiStateStore.compareAndSet(value, SpeakerUiState.copy(current, false, null, 1))) {
                                break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Renders the scale screen; only the scale view's enabled flag is set.
                    UiState uiState = (ScaleUiState) this.argument;
                    ResultUtils.throwOnFailure(data);
                    DataState state = uiState.dataState;
                    if (state != null) {
                        if (state instanceof LoadingState) {
                            return Unit.INSTANCE;
                        }
                        if (state instanceof SuccessState) {
                            ConfigScaleFragment fragment = (ConfigScaleFragment) this.target;
                            boolean enabled = ((ScaleState) ((SuccessState) state).data).enabled;
                            kotlin.reflect.KProperty[] bws = ConfigScaleFragment.$$delegatedProperties;
                            // The binding is read from the delegate with the first delegated
                            // property and null-checked before the cast.
                            Object bindingObject = fragment.binding.getValue(fragment, ConfigScaleFragment.$$delegatedProperties[0]);
                            bindingObject.getClass();
                            ((ConfigScaleBinding) bindingObject).scaleView.setEnabled(enabled);
                            return Unit.INSTANCE;
                        } else if (state instanceof ErrorState) {
                            return Unit.INSTANCE;
                        }
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                case 16: {
                    // Renders the time font and color settings; Loading and Error change nothing.
                    UiState uiState = (TimeColorFontUiState) this.argument;
                    ResultUtils.throwOnFailure(data);
                    DataState state = uiState.dataState;
                    if (state != null) {
                        if (state instanceof LoadingState) {
                            return Unit.INSTANCE;
                        }
                        if (state instanceof SuccessState) {
                            ConfigTimeColorFontFragment fragment = (ConfigTimeColorFontFragment) this.target;
                            TimeColorFontSettings settings = (TimeColorFontSettings) ((SuccessState) state).data;
                            kotlin.reflect.KProperty[] bws = ConfigTimeColorFontFragment.$$delegatedProperties;
                            PreferenceFontTimeView fontPreference = fragment.getBinding().fontPreference;
                            // The typeface and custom locale are set before the clock format, then
                            // the font name is shown as the subtitle.
                            fontPreference.setPreviewTypeface(settings.typeface);
                            fontPreference.setCustomLocale(settings.customLocale);
                            TimePreviewFormat clockFormat = settings.timeFormat;
                            fontPreference.setClockFormat(clockFormat.pattern, clockFormat.showSeconds, clockFormat.showAmPm, clockFormat.leadingZero, clockFormat.use24Hour);
                            fontPreference.setSubtitle(settings.fontName);
                            FragmentConfigTimeColorFontBinding colorBinding = fragment.getBinding();
                            PreferenceColorView colorPreference = colorBinding.colorPreference;
                            ColorSetting color = settings.color;
                            colorPreference.setColorPreview(color.value);
                            colorBinding.transparencyPreference.setColorTransparencyPreview(color.value, color.alpha);
                            FragmentConfigTimeColorFontBinding outlineBinding = fragment.getBinding();
                            // The outline and shadow rules match the date screen: outlineEnabled
                            // gates the outline widgets, shadowAvailable the shadow ones, and the
                            // shadow color entry has its own flag.
                            boolean outlineEnabled = settings.outlineEnabled;
                            outlineBinding.outlineCheckbox.setChecked(outlineEnabled);
                            outlineBinding.outlineWidthPreference.setEnabled(outlineEnabled);
                            PreferenceColorView outlineColorPreference = outlineBinding.outlineColorPreference;
                            outlineColorPreference.setEnabled(outlineEnabled);
                            PreferenceCheckboxView outlineOnlyCheckbox = outlineBinding.outlineOnlyCheckbox;
                            outlineOnlyCheckbox.setEnabled(outlineEnabled);
                            outlineColorPreference.setColorPreview(settings.outlineColor);
                            outlineOnlyCheckbox.setChecked(settings.outlineOnly);
                            FragmentConfigTimeColorFontBinding shadowBinding = fragment.getBinding();
                            PreferenceColorView shadowColorPreference = shadowBinding.shadowColorPreference;
                            shadowColorPreference.setEnabled(settings.shadowColorEnabled);
                            boolean shadowAvailable = settings.shadowAvailable;
                            PreferenceCheckboxView shadowOnlyCheckbox = shadowBinding.shadowOnlyCheckbox;
                            shadowOnlyCheckbox.setEnabled(shadowAvailable);
                            shadowBinding.shadowRadiusPreference.setEnabled(shadowAvailable);
                            shadowBinding.shadowOffsetXPreference.setEnabled(shadowAvailable);
                            shadowBinding.shadowOffsetYPreference.setEnabled(shadowAvailable);
                            shadowBinding.shadowCheckbox.setChecked(settings.shadowEnabled);
                            shadowOnlyCheckbox.setChecked(settings.shadowOnly);
                            shadowColorPreference.setColorPreview(settings.shadowColor);
                            return Unit.INSTANCE;
                        } else if (state instanceof ErrorState) {
                            return Unit.INSTANCE;
                        }
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                case 17: {
                    // Renders the time parameters; Loading and Error change nothing.
                    UiState uiState = (TimeParametersUiState) this.argument;
                    ResultUtils.throwOnFailure(data);
                    DataState state = uiState.dataState;
                    if (state != null) {
                        if (state instanceof LoadingState) {
                            return Unit.INSTANCE;
                        }
                        if (state instanceof SuccessState) {
                            ConfigTimeParametersFragment fragment = (ConfigTimeParametersFragment) this.target;
                            TimeParameters parameters = (TimeParameters) ((SuccessState) state).data;
                            kotlin.reflect.KProperty[] bws = ConfigTimeParametersFragment.$$delegatedProperties;
                            Object bindingObject = fragment.binding.getValue(fragment, ConfigTimeParametersFragment.$$delegatedProperties[0]);
                            bindingObject.getClass();
                            FragmentConfigTimeParametersBinding binding = (FragmentConfigTimeParametersBinding) bindingObject;
                            binding.use24HourCheckbox.setChecked(parameters.use24Hour);
                            // showSeconds also enables the seconds style entry; the other fields
                            // only set checkbox states.
                            boolean showSeconds = parameters.showSeconds;
                            binding.showSecondsCheckbox.setChecked(showSeconds);
                            binding.secondsStylePreference.setEnabled(showSeconds);
                            binding.leadingZeroCheckbox.setChecked(parameters.leadingZero);
                            binding.showAmPmCheckbox.setChecked(parameters.showAmPm);
                            binding.blinkingSeparatorCheckbox.setChecked(parameters.blinkingSeparator);
                            binding.smallSecondsCheckbox.setChecked(parameters.smallSeconds);
                            return Unit.INSTANCE;
                        } else if (state instanceof ErrorState) {
                            return Unit.INSTANCE;
                        }
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                case 18: {
                    // Stores the latest orientation state on the tracker in target. Nothing else
                    // reacts in this body.
                    OrientationState orientationState = (OrientationState) this.argument;
                    ResultUtils.throwOnFailure(data);
                    ((OrientationTracker) this.target).current = orientationState;
                    return Unit.INSTANCE;
                }
                case 19: {
                    Event event = (Event) this.argument;
                    ResultUtils.throwOnFailure(data);
                    // Predicate: true only when the event is a VersionedEvent whose version is no
                    // greater than the target's. With target version 3, an event at 3 gives true,
                    // an event at 4 gives false, and any non-versioned event gives false.
                    if (!(event instanceof VersionedEvent) || ((VersionedEvent) event).version > ((VersionedEvent) this.target).version) {
                        result = false;
                    }
                    return Boolean.valueOf(result);
                }
                case 20: {
                    // Finds the widest digit glyph of the new typeface.
                    Typeface typeface = (Typeface) this.argument;
                    ResultUtils.throwOnFailure(data);
                    ClockFontLoader repository = (ClockFontLoader) this.target;
                    // Uses the loader's own Paint and Rect; the Paint keeps the new typeface after
                    // this body returns.
                    Rect rect = repository.bounds;
                    Paint paint = repository.paint;
                    paint.setTypeface(typeface);
                    // '0' is the answer if no entry measures wider than 0.
                    char c = '0';
                    int maxWidth = 0;
                    int digitIndex = 0;
                    // Measures 11 entries of DIGITS, one character at a time. A width must be
                    // strictly greater to win, so the first of several equal widths is kept.
                    while (digitIndex < 11) {
                        paint.getTextBounds(ClockFontLoader.DIGITS, digitIndex, 1, rect);
                        int width = rect.width();
                        if (width > maxWidth) {
                            c = ClockFontLoader.DIGITS[digitIndex];
                            maxWidth = width;
                        }
                        digitIndex++;
                    }
                    Logger2 logger = LoggerProvider.logger;
                    logger.tag("FontManagerRepository:");
                    logger.debug("Widest detected digit=" + c);
                    kotlinx.coroutines.flow.MutableStateFlow widestDigit = repository.widestDigit;
                    Character character = new Character(c);
                    widestDigit.getClass();
                    // Publishes the widest character. A MutableStateFlow skips a value equal to
                    // its current one, so collectors see no update when the result is unchanged.
                    widestDigit.setValue(character);
                    return Unit.INSTANCE;
                }
                case 21: {
                    FontPickerActivity fontPickerActivity = (FontPickerActivity) this.target;
                    Unit unit = Unit.INSTANCE;
                    // argument is the events state collected from the view model.
                    FontPickerActivityEvents pickerResult = (FontPickerActivityEvents) this.argument;
                    ResultUtils.throwOnFailure(data);
                    // The legacy file path and the URI are handled separately. Each one present
                    // sets RESULT_OK (-1) with the font key and finishes the activity. If both are
                    // set, the URI result is set second and replaces the first, since setResult
                    // keeps the last value.
                    String filePath = pickerResult.onFontCopiedLegacy;
                    if (filePath != null) {
                        String[] extensions = FontPickerActivity.FONT_EXTENSIONS;
                        Intent intent = new Intent();
                        intent.putExtra("res_font_file_path", filePath);
                        intent.putExtra("res_font_key", fontPickerActivity.getViewModel().key);
                        fontPickerActivity.setResult(-1, intent);
                        fontPickerActivity.finish();
                        kotlinx.coroutines.flow.MutableStateFlow resultStore = fontPickerActivity.getViewModel().fontsFlow;
                        // A retrying compare-and-set update that rebuilds the events with copy
                        // mask 2 after the path has been delivered.
                        while (true) {
                            Object value = resultStore.getValue();
                            FontPickerActivityEvents current = (FontPickerActivityEvents) value;
                            current.getClass();
                            if (resultStore.compareAndSet(value, FontPickerActivityEvents.copy(current, null, null, 2))) {
                                break;
                            }
                        }
                    }
                    String fileUri = pickerResult.onFontCopiedUri;
                    if (fileUri != null) {
                        String[] extensions = FontPickerActivity.FONT_EXTENSIONS;
                        Intent intent = new Intent();
                        intent.putExtra("res_font_file_uri", fileUri);
                        intent.putExtra("res_font_key", fontPickerActivity.getViewModel().key);
                        fontPickerActivity.setResult(-1, intent);
                        fontPickerActivity.finish();
                        kotlinx.coroutines.flow.MutableStateFlow resultStore = fontPickerActivity.getViewModel().fontsFlow;
                        // The same retrying update with copy mask 1 after the URI has been
                        // delivered.
                        while (true) {
                            Object value = resultStore.getValue();
                            FontPickerActivityEvents current = (FontPickerActivityEvents) value;
                            current.getClass();
                            if (resultStore.compareAndSet(value, FontPickerActivityEvents.copy(current, null, null, 1))) {
                                break;
                            }
                        }
                    }
                    return unit;
                }
                case 22: {
                    ResultUtils.throwOnFailure(data);
                    // argument is the fragment and target the loaded font list; the adapter's
                    // items are replaced in place before the refresh.
                    FontPickerFromDiskLegacyFragment fontPickerFromDiskLegacyFragment = (FontPickerFromDiskLegacyFragment) this.argument;
                    FontPickerDiskAdapter fontAdapter = fontPickerFromDiskLegacyFragment.fileListAdapter;
                    List fonts = (List) this.target;
                    fontAdapter.getClass();
                    ArrayList items = fontAdapter.items;
                    items.clear();
                    items.addAll(fonts);
                    fontAdapter.notifyDataSetChanged();
                    // Finds the first entry whose file name equals selectedFileName. For names a,
                    // b and c with b selected, the result is 1; with no match, -1 is stored.
                    for (ActionPayload item : (List<ActionPayload>) fonts) {
                        if (Intrinsics.areEqual(item.file.getName(), fontPickerFromDiskLegacyFragment.selectedFileName)) {
                            i = index;
                            break;
                        }
                        index++;
                    }
                    // Set after notifyDataSetChanged. Rows bound during that refresh are not
                    // redrawn by this assignment.
                    fontAdapter.selectedPosition = i;
                    return Unit.INSTANCE;
                }
                case 23: {
                    ResultUtils.throwOnFailure(data);
                    // argument is the view model and target the tree URI to scan.
                    FontFolderViewModel viewModel = (FontFolderViewModel) this.argument;
                    // The order matters. LOADING is published and the list emptied before the
                    // scan, and the sorted list is published before LOADED, so an observer that
                    // sees LOADED also finds the new list.
                    kotlinx.coroutines.flow.MutableStateFlow loadingState = viewModel.loadingState;
                    LoadingStatus loading = LoadingStatus.LOADING;
                    loadingState.getClass();
                    loadingState.setValue(loading);
                    kotlinx.coroutines.flow.MutableStateFlow fontsStore = viewModel.fonts;
                    ArrayList emptyFonts = new ArrayList<>();
                    fontsStore.getClass();
                    fontsStore.setValue(emptyFonts);
                    // Lists the tree's direct children. An empty array becomes an empty sequence
                    // instead of being wrapped.
                    DocumentNode[] files = DocumentNode.fromTree(viewModel.context, (Uri) this.target).listFiles();
                    kotlin.sequences.Sequence sequence = files.length == 0 ? kotlin.sequences.SequencesKt.emptySequence() : new ArraySequence(files, (byte) 0);
                    // The filter keeps only the children that isFontFile accepts (true selects
                    // matches), and it runs lazily during the loop below.
                    PredicateReference isFontFile = new PredicateReference(1, viewModel, FontFolderViewModel.class, "isFontFile",
                            "isFontFile(Landroidx/documentfile/provider/DocumentFile;)Z", 0, (byte) 6);
                    kotlin.sequences.Sequence fontFiles = new kotlin.sequences.FilteringSequence(sequence, true, isFontFile);
                    MultiComparator comparator = new MultiComparator((byte) 14);
                    ArrayList sortedFonts = new ArrayList<>();
                    ArrayList collected = new ArrayList<>();
                    for (Iterator iterator = fontFiles.iterator(); iterator.hasNext();) {
                        Object font = iterator.next();
                        collected.add(font);
                    }
                    // Sorted with MultiComparator mode 14, then copied into a new list that is
                    // published to the flow.
                    kotlin.collections.CollectionsKt.sortWith(collected, comparator);
                    for (Object font : collected) {
                        sortedFonts.add(font);
                    }
                    fontsStore.getClass();
                    fontsStore.setValue(sortedFonts);
                    LoadingStatus loaded = LoadingStatus.LOADED;
                    loadingState.getClass();
                    loadingState.setValue(loaded);
                    return Unit.INSTANCE;
                }
                case 24: {
                    // target is the preview dialog fragment, and argument holds the collected
                    // preview state.
                    FontPickerPreviewDialogFragment fragment = (FontPickerPreviewDialogFragment) this.target;
                    UiState uiState = (FontPreviewUiState) this.argument;
                    ResultUtils.throwOnFailure(data);
                    DataState state = uiState.dataState;
                    if (state != null) {
                        if (state instanceof LoadingState) {
                            // dialogBinding must be set before any state arrives; otherwise
                            // throwUninitialized throws. Each branch repeats this check.
                            FontPickerDialogPreviewBinding binding = fragment.dialogBinding;
                            if (binding == null) {
                                Assertions.throwUninitialized("dialogBinding");
                                throw null;
                            }
                            binding.progress.show();
                            return Unit.INSTANCE;
                        } else if (state instanceof SuccessState) {
                            FontPickerDialogPreviewBinding binding = fragment.dialogBinding;
                            if (binding == null) {
                                Assertions.throwUninitialized("dialogBinding");
                                throw null;
                            }
                            TextView dayView = binding.dayPreview;
                            TextView dateView = binding.datePreview;
                            // The date line uses the device's short date format and the day line
                            // the full weekday name for the default locale, both for the current
                            // time.
                            dateView.setText(DateFormat.getDateFormat(fragment.requireContext()).format(new Date()));
                            dayView.setText(new SimpleDateFormat("EEEE", Locale.getDefault()).format(Calendar.getInstance().getTime()));
                            TextView sampleView = binding.sampleText;
                            Object preview = ((SuccessState) state).data;
                            // The same typeface is applied to the sample, date and day views.
                            sampleView.setTypeface(((FontPreview) preview).typeface);
                            dateView.setTypeface(((FontPreview) preview).typeface);
                            dayView.setTypeface(((FontPreview) preview).typeface);
                            binding.progress.hide();
                            // 0 is View.VISIBLE and 8 is View.GONE. Success shows the preview and
                            // hides the error panel, and the error branch below does the reverse.
                            binding.previewContainer.setVisibility(0);
                            binding.errorContainer.setVisibility(8);
                            return Unit.INSTANCE;
                        } else if (state instanceof ErrorState) {
                            FontPickerDialogPreviewBinding binding = fragment.dialogBinding;
                            if (binding == null) {
                                Assertions.throwUninitialized("dialogBinding");
                                throw null;
                            }
                            binding.progress.hide();
                            binding.previewContainer.setVisibility(8);
                            binding.errorContainer.setVisibility(0);
                            return Unit.INSTANCE;
                        }
                    }
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                case 25: {
                    Unit unit = Unit.INSTANCE;
                    ResultUtils.throwOnFailure(data);
                    GenericAppAutostartGuideFragment genericAppAutostartGuideFragment = (GenericAppAutostartGuideFragment) this.target;
                    kotlin.reflect.KProperty[] bws = GenericAppAutostartGuideFragment.$$delegatedProperties;
                    String tipName = genericAppAutostartGuideFragment.trackingName;
                    // The intent is the first resolvable entry of the autostart candidate list.
                    // Unlike the vendor screen in 8, a null result reports and shows the toast
                    // without any log line.
                    Intent intent = ((AutostartGuideViewModel) genericAppAutostartGuideFragment.viewModelDelegate.getValue()).intentResolver.firstResolvable(IntentResolver.AUTOSTART_SETTINGS);
                    if (intent == null) {
                        CoroutineUtils2.reportTipResult(genericAppAutostartGuideFragment.requireActivity(), tipName, null);
                        Toast.makeText(genericAppAutostartGuideFragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, 0).show();
                    } else {
                        try {
                            // Analytics is logged inside the try before startActivity, so the
                            // event is recorded even if the launch throws.
                            AnalyticsLogger.logEventWithoutParams(genericAppAutostartGuideFragment.getAnalyticsLogger(), "reliability_tips_gen_app_autostart");
                            genericAppAutostartGuideFragment.startActivity(intent);
                            data2 = unit;
                        } catch (Throwable th) {
                            data2 = new Failure(th);
                        }
                        // A non-null error is reported under trackingName, logged as a warning or
                        // an error depending on its type, and followed by the toast; Unit is
                        // returned either way.
                        Throwable error = Result.exceptionOrNull(data2);
                        if (error != null) {
                            CoroutineUtils2.reportTipResult(genericAppAutostartGuideFragment.requireActivity(), tipName, error);
                            if ((error instanceof ActivityNotFoundException) || (error instanceof SecurityException)) {
                                Logger2 logger = LoggerProvider.logger;
                                logger.tag("GenericAppAutostartGuideFragment:");
                                logger.warning(error, "Cannot start genericAutoStartSettingsIntent() intent");
                            } else {
                                Logger2 logger = LoggerProvider.logger;
                                logger.tag("GenericAppAutostartGuideFragment:");
                                logger.error(error, "Cannot start genericAutoStartSettingsIntent() intent");
                            }
                            Toast.makeText(genericAppAutostartGuideFragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, 0).show();
                        }
                    }
                    return unit;
                }
                case 26: {
                    ResultUtils.throwOnFailure(data);
                    GenericBatteryOptimizationGuideFragment genericBatteryOptimizationGuideFragment = (GenericBatteryOptimizationGuideFragment) this.target;
                    kotlin.reflect.KProperty[] bws = GenericBatteryOptimizationGuideFragment.$$delegatedProperties;
                    String tipName = genericBatteryOptimizationGuideFragment.trackingName;
                    // Same flow as 25, using the power manager candidate list and its own
                    // analytics event and log tag.
                    Intent intent = ((BatteryGuideViewModel) genericBatteryOptimizationGuideFragment.viewModelDelegate.getValue()).intentResolver.firstResolvable(IntentResolver.POWER_MANAGER_SETTINGS);
                    Unit unit = Unit.INSTANCE;
                    if (intent == null) {
                        CoroutineUtils2.reportTipResult(genericBatteryOptimizationGuideFragment.requireActivity(), tipName, null);
                        Toast.makeText(genericBatteryOptimizationGuideFragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, 0).show();
                    } else {
                        try {
                            AnalyticsLogger.logEventWithoutParams(genericBatteryOptimizationGuideFragment.getAnalyticsLogger(), "reliability_tips_gen_batt_opt");
                            genericBatteryOptimizationGuideFragment.startActivity(intent);
                            data2 = unit;
                        } catch (Throwable th) {
                            data2 = new Failure(th);
                        }
                        Throwable error = Result.exceptionOrNull(data2);
                        if (error != null) {
                            CoroutineUtils2.reportTipResult(genericBatteryOptimizationGuideFragment.requireActivity(), tipName, error);
                            if ((error instanceof ActivityNotFoundException) || (error instanceof SecurityException)) {
                                Logger2 logger = LoggerProvider.logger;
                                logger.tag("GenericBatteryOptimizationGuideFragment:");
                                logger.warning(error, "Cannot start genericPowerManagerSettingsIntent() intent");
                            } else {
                                Logger2 logger = LoggerProvider.logger;
                                logger.tag("GenericBatteryOptimizationGuideFragment:");
                                logger.error(error, "Cannot start genericPowerManagerSettingsIntent() intent");
                            }
                            Toast.makeText(genericBatteryOptimizationGuideFragment.requireContext(), StringIds.pref_reliability_error_cannot_open_settings, 0).show();
                        }
                    }
                    return unit;
                }
                case 28: {
                    ResultUtils.throwOnFailure(data);
                    // Passes the collected value to the Filter target's invoke and ignores its
                    // result.
                    Object input = this.argument;
                    ((Filter) this.target).invoke(input);
                    return Unit.INSTANCE;
                }
                default: {
                    ResultUtils.throwOnFailure(data);
                    // Handles switchId 29 and every other unlisted value. argument is the
                    // coroutine scope and target the lifecycle scope to register as an observer.
                    CoroutineScope scope = (CoroutineScope) this.argument;
                    LifecycleCoroutineScopeImpl observer = (LifecycleCoroutineScopeImpl) this.target;
                    androidx.lifecycle.Lifecycle lifecycle = observer.getLifecycle$lifecycle_common();
                    // Lifecycle states are ordered DESTROYED < INITIALIZED < CREATED < STARTED <
                    // RESUMED. Only DESTROYED falls below INITIALIZED, so an already destroyed
                    // lifecycle cancels the scope's Job instead of gaining an observer.
                    if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(observer);
                    } else {
                        Job job = (Job) scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
                        // A scope without a Job has nothing to cancel, so this branch then does
                        // nothing.
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Function2 entry point: obj is the value and obj2 the continuation. Each call builds a new
     * instance through create, so no state from an earlier run is reused, then runs invokeSuspend
     * with Unit as the resumed value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte r = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (r) {
            case 0:
                ((SuspendActionLambda) create((Continuation) obj2, (Unit) obj)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SuspendActionLambda) create((Continuation) obj2, (AppPickerUiState) obj)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                // The body's TRUE is not forwarded; TRUE is returned directly, and failures reach
                // the caller as exceptions.
                return Boolean.TRUE;
            case 3:
                ((SuspendActionLambda) create((Continuation) obj2, (Unit) obj)).invokeSuspend(unit);
                return unit;
            case 4:
                // Cases 4, 6, 7 and 19 return the body's own result (a node, the createFromFile
                // value or a Boolean). The other cases return Unit or TRUE whatever the body
                // returned.
                return ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 5:
                ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 7:
                return ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
            case 8:
                ((SuspendActionLambda) create((Continuation) obj2, (Unit) obj)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SuspendActionLambda) create((Continuation) obj2, (AmPmUiState) obj)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SuspendActionLambda) create((Continuation) obj2, (BackgroundUiState) obj)).invokeSuspend(unit);
                return unit;
            case 11:
                ((SuspendActionLambda) create((Continuation) obj2, (Unit) obj)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SuspendActionLambda) create((Continuation) obj2, (DateColorFontUiState) obj)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SuspendActionLambda) create((Continuation) obj2, (DateParametersUiState) obj)).invokeSuspend(unit);
                return unit;
            case 14:
                ((SuspendActionLambda) create((Continuation) obj2, (SpeakerUiState) obj)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SuspendActionLambda) create((Continuation) obj2, (ScaleUiState) obj)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SuspendActionLambda) create((Continuation) obj2, (TimeColorFontUiState) obj)).invokeSuspend(unit);
                return unit;
            case 17:
                ((SuspendActionLambda) create((Continuation) obj2, (TimeParametersUiState) obj)).invokeSuspend(unit);
                return unit;
            case 18:
                ((SuspendActionLambda) create((Continuation) obj2, (OrientationState) obj)).invokeSuspend(unit);
                return unit;
            case 19:
                return ((SuspendActionLambda) create((Continuation) obj2, (Event) obj)).invokeSuspend(unit);
            case 20:
                ((SuspendActionLambda) create((Continuation) obj2, (Typeface) obj)).invokeSuspend(unit);
                return unit;
            case 21:
                ((SuspendActionLambda) create((Continuation) obj2, (FontPickerActivityEvents) obj)).invokeSuspend(unit);
                return unit;
            case 22:
                ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 23:
                ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            case 24:
                ((SuspendActionLambda) create((Continuation) obj2, (FontPreviewUiState) obj)).invokeSuspend(unit);
                return unit;
            case 25:
                ((SuspendActionLambda) create((Continuation) obj2, (Unit) obj)).invokeSuspend(unit);
                return unit;
            case 26:
                ((SuspendActionLambda) create((Continuation) obj2, (Unit) obj)).invokeSuspend(unit);
                return unit;
            // No cast here: the value reaches the Filter body as a plain Object.
            case 28:
                ((SuspendActionLambda) create((Continuation) obj2, obj)).invokeSuspend(unit);
                return unit;
            default:
                ((SuspendActionLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Builds a fresh instance for one run. For bodies with captured values (0, 2 to 8, 11, 22, 23,
     * 25, 26), argument and target are copied from this instance and data is ignored. For the
     * flow-collector bodies, data becomes the new argument and target is carried over.
     */
    @Override
    public final Continuation create(Continuation completion, Object data) {
        byte r = this.switchId;
        Object target = this.target;
        switch (r) {
            case 0:
                return new SuspendActionLambda((View) this.argument, completion, (AppBatteryOptimizationGuideFragment) target, (byte) 0);
            case 1: {
                SuspendActionLambda lambda = new SuspendActionLambda((ApplicationPickerListFragment) target, completion, (byte) 1);
                lambda.argument = data;
                return lambda;
            }
            case 2:
                return new SuspendActionLambda((String) this.argument, (Bitmap) target, completion, (byte) 2);
            case 3:
                return new SuspendActionLambda((View) this.argument, completion, (BaseFragment) target, (byte) 3);
            case 4:
                return new SuspendActionLambda((DocumentNode) this.argument, (String) target, completion, (byte) 4);
            case 5:
                return new SuspendActionLambda((DocumentNode) this.argument, (List) target, completion, (byte) 5);
            case 6:
                return new SuspendActionLambda((FontSource) this.argument, (String) target, completion, (byte) 6);
            case 7:
                return new SuspendActionLambda((String) this.argument, (DocumentAccessChecker) target, completion, (byte) 7);
            case 8:
                return new SuspendActionLambda((View) this.argument, completion, (BaseSamsungBatteryOptimizationGuideFragment) target, (byte) 8);
            case 9: {
                SuspendActionLambda lambda = new SuspendActionLambda((ConfigAmPmParametersFragment) target, completion, (byte) 9);
                lambda.argument = data;
                return lambda;
            }
            case 10: {
                SuspendActionLambda lambda = new SuspendActionLambda((ConfigBackgroundFragment) target, completion, (byte) 10);
                lambda.argument = data;
                return lambda;
            }
            case 11:
                return new SuspendActionLambda((View) this.argument, completion, (PredefinedMaskFragment) target, (byte) 11);
            case 12: {
                SuspendActionLambda lambda = new SuspendActionLambda((ConfigDateColorFontFragment) target, completion, (byte) 12);
                lambda.argument = data;
                return lambda;
            }
            case 13: {
                SuspendActionLambda lambda = new SuspendActionLambda((ConfigDateParametersFragment) target, completion, (byte) 13);
                lambda.argument = data;
                return lambda;
            }
            case 14: {
                SuspendActionLambda lambda = new SuspendActionLambda((ReadAloudConfigFragment) target, completion, (byte) 14);
                lambda.argument = data;
                return lambda;
            }
            case 15: {
                SuspendActionLambda lambda = new SuspendActionLambda((ConfigScaleFragment) target, completion, (byte) 15);
                lambda.argument = data;
                return lambda;
            }
            case 16: {
                SuspendActionLambda lambda = new SuspendActionLambda((ConfigTimeColorFontFragment) target, completion, (byte) 16);
                lambda.argument = data;
                return lambda;
            }
            case 17: {
                SuspendActionLambda lambda = new SuspendActionLambda((ConfigTimeParametersFragment) target, completion, (byte) 17);
                lambda.argument = data;
                return lambda;
            }
            case 18: {
                SuspendActionLambda lambda = new SuspendActionLambda((OrientationTracker) target, completion, (byte) 18);
                lambda.argument = data;
                return lambda;
            }
            case 19: {
                SuspendActionLambda lambda = new SuspendActionLambda((VersionedEvent) target, completion, (byte) 19);
                lambda.argument = data;
                return lambda;
            }
            case 20: {
                SuspendActionLambda lambda = new SuspendActionLambda((ClockFontLoader) target, completion, (byte) 20);
                lambda.argument = data;
                return lambda;
            }
            case 21: {
                SuspendActionLambda lambda = new SuspendActionLambda((FontPickerActivity) target, completion, (byte) 21);
                lambda.argument = data;
                return lambda;
            }
            case 22:
                return new SuspendActionLambda((FontPickerFromDiskLegacyFragment) this.argument, (List) target, completion, (byte) 22);
            case 23:
                return new SuspendActionLambda((FontFolderViewModel) this.argument, (Uri) target, completion, (byte) 23);
            case 24: {
                SuspendActionLambda lambda = new SuspendActionLambda((FontPickerPreviewDialogFragment) target, completion, (byte) 24);
                lambda.argument = data;
                return lambda;
            }
            case 25:
                return new SuspendActionLambda((View) this.argument, completion, (GenericAppAutostartGuideFragment) target, (byte) 25);
            case 26:
                return new SuspendActionLambda((View) this.argument, completion, (GenericBatteryOptimizationGuideFragment) target, (byte) 26);
            case 28: {
                SuspendActionLambda lambda = new SuspendActionLambda((Filter) target, completion, (byte) 28);
                lambda.argument = data;
                return lambda;
            }
            // Every switchId not matched above, not only 29, produces an instance with switchId
            // 29, which invokeSuspend runs through its default branch.
            default: {
                SuspendActionLambda lambda = new SuspendActionLambda((LifecycleCoroutineScopeImpl) target, completion, (byte) 29);
                lambda.argument = data;
                return lambda;
            }
        }
    }

    /**
     * Used when argument is assigned later by create; until then argument stays null.
     */
    public SuspendActionLambda(Object obj, Continuation completion, byte b) {
        super(2, completion);
        this.switchId = b;
        this.target = obj;
    }

    /**
     * Used for bodies that capture two values: argument first, target second.
     */
    public SuspendActionLambda(Object obj, Object obj2, Continuation completion, byte b) {
        super(2, completion);
        this.switchId = b;
        this.argument = obj;
        this.target = obj2;
    }

    /**
     * Throws the throwable as an unchecked type through an unchecked generic cast, so checked
     * exceptions leave invokeSuspend with their original type. It never returns; the throw at the
     * call site only makes that statement end the catch block under Java's flow rules.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
