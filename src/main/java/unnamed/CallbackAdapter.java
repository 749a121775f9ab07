/*
 * Routes one Kotlin Function1 call to one of twenty-one branches chosen by the kind byte, each
 * acting on the bound receiver and the argument. Most kinds turn a string into an entry: kind 0
 * through FontNameResolver.findFontName, the others through a static lookup table on the target
 * type. The remaining kinds open a view intent and log a failure, handle an entry picked in the
 * legacy font picker, filter document entries by font extension, forward an error, select a clock
 * style by index, or request pinning of a home-screen widget. Each case casts the argument and the
 * receiver to its own types, so a constructor call must pair a kind with a matching receiver.
 */
package unnamed;
import unnamed.BackgroundTaskLambda;

import kotlin.Unit;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import sk.quarofen.digiclock.base.data.EnumAppTheme;
import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;
import sk.quarofen.digiclock.fontpicker.ui.features.legacy.system.FontPickerFromDiskLegacyFragment;
import sk.quarofen.digiclock.screensaver.ui.features.config.system.ScreenSaverConfigFragment;
import sk.quarofen.digiclock.widget.receiver.WidgetPinningCallbackReceiver;

// Bound function reference; kind selects which target the call is forwarded to.
public final class CallbackAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 19 have their own cases, and any other value falls
     * to the default widget-pinning branch.
     */
    public final byte kind;

    /**
     * Passes the reference metadata to FunctionReferenceImpl, which keeps receiver as the object
     * each case casts and acts on. A kind whose receiver has another type makes invoke throw
     * ClassCastException.
     */
    public CallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        // Only case 6 reads matched and result. matched begins true, and each failed check clears
        // it.
        boolean matched = true;
        Object result = null;
        switch (kind) {
            case 0 -> {
                String value = (String) argument;
                // Calling getClass on the argument throws NullPointerException for a null string
                // before any lookup. The same call guards the arguments and receivers in the other
                // cases.
                value.getClass();
                ((FontNameResolver) this.receiver).getClass();
                return FontNameResolver.findFontName(value);
            }
            case 1 -> {
                String value = (String) argument;
                value.getClass();
                ((EnumAppThemeCompanion) this.receiver).getClass();
                // Kinds 1, 2 and 9 to 19 return the entry that the string maps to in the named
                // type's static table, cast to that type.
                return (EnumAppTheme) EnumAppTheme.map.get(value);
            }
            case 2 -> {
                String value = (String) argument;
                value.getClass();
                ((ClockStyleResolver) this.receiver).getClass();
                return (ClockStyle) ClockStyle.byValue.get(value);
            }
            case 3 -> {
                Unit unit = Unit.INSTANCE;
                Intent intent = (Intent) argument;
                intent.getClass();
                androidx.fragment.app.Fragment fragment = (AboutLibsFragment) this.receiver;
                kotlin.reflect.KProperty[] properties = AboutLibsFragment.$$delegatedProperties;
                fragment.getClass();
                Object outcome;
                // Catching Throwable keeps a failed start, such as no activity able to handle the
                // intent, inside this case. The failure becomes a Result.Failure, it is logged
                // with the intent's data URI, and Unit is still returned.
                try {
                    fragment.startActivity(intent);
                    outcome = unit;
                } catch (Throwable e) {
                    outcome = new kotlin.Result.Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(outcome);
                if (error != null) {
                    Logger logger = LoggerHolder.logger;
                    logger.tag("ConfigAboutLibsFragment:");
                    logger.error(error, "Exception for ACTION_VIEW(uri=" + intent.getData() + ")");
                }
                return unit;
            }
            case 4 -> {
                ActionPayload payload = (ActionPayload) argument;
                payload.getClass();
                FontPickerFromDiskLegacyFragment fragment = (FontPickerFromDiskLegacyFragment) this.receiver;
                kotlin.reflect.KProperty[] properties = FontPickerFromDiskLegacyFragment.$$delegatedProperties;
                fragment.getClass();
                // A font file is handed to the picker activity. Any other entry is treated as a
                // folder to open.
                boolean isFont = payload.isFont;
                File file = payload.file;
                if (isFont) {
                    FontPickerActivity activity = (FontPickerActivity) fragment.listener;
                    // An unset listener stops the case with an exception. throw null ends the
                    // branch even if that call were to return.
                    if (activity == null) {
                        Preconditions.throwUninitialized("actionListener");
                        throw null;
                    }

                    String absolutePath = file.getAbsolutePath();
                    absolutePath.getClass();
                    // When a storage path is set, the font is processed on the view model's scope.
                    // This runs a BackgroundTaskLambda of kind 7 with the file path and that path,
                    // passing fontRepository as the context argument. When no path is set, the
                    // activity just finishes.
                    String targetKey = activity.getViewModel().storagePath;
                    if (targetKey != null) {
                        FontPickerViewModel viewModel = activity.getViewModel();
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.fontRepository, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new BackgroundTaskLambda(viewModel, absolutePath, targetKey, null, (byte) 7));
                    } else {
                        activity.finish();
                    }
                } else {
                    // Setting directory before loadFiles makes the reload list the chosen folder.
                    fragment.directory = file;
                    fragment.loadFiles();
                }

                return Unit.INSTANCE;
            }
            case 5 -> {
                ActionPayload payload = (ActionPayload) argument;
                payload.getClass();
                FontPickerFromDiskLegacyFragment fragment = (FontPickerFromDiskLegacyFragment) this.receiver;
                kotlin.reflect.KProperty[] properties = FontPickerFromDiskLegacyFragment.$$delegatedProperties;
                fragment.getClass();
                // Unlike kind 4, a non-font entry here only shows a short message. A font
                // navigates to the legacy preview with its absolute path.
                if (!payload.isFont) {
                    // Snackbar.make(view, R.string.not_a_font, LENGTH_SHORT).show(): the real Material call (its inlined copy is in
                    // CallbackAdapterLibraryCases); the view is the fragment root, which the binding's root was.
                    com.google.android.material.snackbar.Snackbar.make(fragment.requireView(), StringIds.not_a_font, -1).show();
                } else {
                    String absolutePath = payload.file.getAbsolutePath();
                    absolutePath.getClass();
                    LazyFactory.navigate(fragment, new FontLegacyPreviewAction(absolutePath));
                }

                result = Unit.INSTANCE;
                return result;
            }
            case 6 -> {
                DocumentNode entry = (DocumentNode) argument;
                entry.getClass();
                ((FontFolderViewModel) this.receiver).getClass();
                // Accepts only files whose lowercase extension is listed in FONT_EXTENSIONS. For
                // example, "Clock.TTF" becomes "clock.ttf" and yields "ttf", and a name with no
                // dot yields "". Directories give false, and a null name leaves result null for
                // the check.
                if (entry.isFile()) {
                    String[] extensions = FontPickerActivity.FONT_EXTENSIONS;
                    String name = entry.getName();
                    if (name != null) {
                        // Locale.ROOT keeps lowercasing independent of the device language, so an
                        // extension is matched the same way on every device.
                        Locale locale = Locale.ROOT;
                        locale.getClass();
                        String lowerName = name.toLowerCase(locale);
                        lowerName.getClass();
                        result = kotlin.text.StringsKt.substringAfterLast(lowerName, '.', "");
                    }
                    if (!ArrayUtil.contains(extensions, result)) {
                        matched = false;
                    }
                } else {
                    matched = false;
                }
                return matched;
            }
            case 7 -> {
                Throwable error = (Throwable) argument;
                ((ErrorHandler) this.receiver).onError(error);
                return Unit.INSTANCE;
            }
            case 8 -> {
                int index = ((Number) argument).intValue();
                ScreenSaverConfigFragment fragment = (ScreenSaverConfigFragment) this.receiver;
                kotlin.reflect.KProperty[] properties = ScreenSaverConfigFragment.delegatedProperties;
                fragment.getClass();
                // An index for which getOrNull gives null leaves the view model's style unchanged.
                ClockStyle style = (ClockStyle) CollectionUtils.getOrNull(index, ClockStyle.valuesList);
                if (style != null) {
                    fragment.getViewModel().clockStyle.setValue(style);
                }

                return Unit.INSTANCE;
            }
            case 9 -> {
                String value = (String) argument;
                value.getClass();
                ((sk.quarofen.digiclock.base.data.EnumApPmLetterCase.Companion) this.receiver).getClass();
                return (sk.quarofen.digiclock.base.data.EnumApPmLetterCase) sk.quarofen.digiclock.base.data.EnumApPmLetterCase.byValue.get(value);
            }
            case 10 -> {
                String value = (String) argument;
                value.getClass();
                ((sk.quarofen.digiclock.base.data.EnumAmPmPosition.Companion) this.receiver).getClass();
                return (sk.quarofen.digiclock.base.data.EnumAmPmPosition) sk.quarofen.digiclock.base.data.EnumAmPmPosition.byValue.get(value);
            }
            case 11 -> {
                String value = (String) argument;
                value.getClass();
                ((sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection.Companion) this.receiver).getClass();
                return (sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection) sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection.byValue.get(value);
            }
            case 12 -> {
                String value = (String) argument;
                value.getClass();
                ((sk.quarofen.digiclock.base.data.EnumBackgroundType.Companion) this.receiver).getClass();
                return (sk.quarofen.digiclock.base.data.EnumBackgroundType) sk.quarofen.digiclock.base.data.EnumBackgroundType.byValue.get(value);
            }
            case 13 -> {
                String value = (String) argument;
                value.getClass();
                ((sk.quarofen.digiclock.base.data.EnumClickAction.Companion) this.receiver).getClass();
                // Kinds 13 to 16 run the same click-action lookup, so each of them maps a given
                // string to the same entry.
                return (sk.quarofen.digiclock.base.data.EnumClickAction) sk.quarofen.digiclock.base.data.EnumClickAction.byValue.get(value);
            }
            case 14 -> {
                String value = (String) argument;
                value.getClass();
                ((sk.quarofen.digiclock.base.data.EnumClickAction.Companion) this.receiver).getClass();
                return (sk.quarofen.digiclock.base.data.EnumClickAction) sk.quarofen.digiclock.base.data.EnumClickAction.byValue.get(value);
            }
            case 15 -> {
                String value = (String) argument;
                value.getClass();
                ((sk.quarofen.digiclock.base.data.EnumClickAction.Companion) this.receiver).getClass();
                return (sk.quarofen.digiclock.base.data.EnumClickAction) sk.quarofen.digiclock.base.data.EnumClickAction.byValue.get(value);
            }
            case 16 -> {
                String value = (String) argument;
                value.getClass();
                ((sk.quarofen.digiclock.base.data.EnumClickAction.Companion) this.receiver).getClass();
                return (sk.quarofen.digiclock.base.data.EnumClickAction) sk.quarofen.digiclock.base.data.EnumClickAction.byValue.get(value);
            }
            case 17 -> {
                String value = (String) argument;
                value.getClass();
                ((CapitalisationCompanion) this.receiver).getClass();
                return (Capitalisation) Capitalisation.byValue.get(value);
            }
            case 18 -> {
                String value = (String) argument;
                value.getClass();
                ((sk.quarofen.digiclock.base.data.EnumDateFormat.Companion) this.receiver).getClass();
                return (sk.quarofen.digiclock.base.data.EnumDateFormat) sk.quarofen.digiclock.base.data.EnumDateFormat.byValue.get(value);
            }
            case 19 -> {
                String value = (String) argument;
                value.getClass();
                ((sk.quarofen.digiclock.base.data.EnumDatePosition.Companion) this.receiver).getClass();
                return (sk.quarofen.digiclock.base.data.EnumDatePosition) sk.quarofen.digiclock.base.data.EnumDatePosition.byValue.get(value);
            }
            default -> {
                // Any kind outside 0 to 19 lands here and expects a WidgetSize argument with a
                // WidgetPickerDialogFragment receiver.
                WidgetSize size = (WidgetSize) argument;
                size.getClass();
                WidgetPickerDialogFragment fragment = (WidgetPickerDialogFragment) this.receiver;
                AnalyticsLogger analytics = fragment.analytics;
                if (analytics == null) {
                    Preconditions.throwUninitialized("analytics");
                    throw null;
                }
                // The analytics event records the size's toString under one key before the pin
                // request. Both analytics and widgetHelperService must be initialised, or the case
                // throws.
                Map map = Collections.singletonMap("widget_size_selected", size.toString());
                map.getClass();
                analytics.logEvent("widgets_list_widget_selected", map);

                WidgetHelperService service = fragment.widgetHelperService;
                if (service == null) {
                    Preconditions.throwUninitialized("widgetHelperService");
                    throw null;
                }

                AppWidgetManager manager = service.appWidgetManager;
                Context context = service.context;
                service.classResolver.getClass();
                // WidgetClassResolver chooses the provider class from the size, and that class
                // becomes the component to pin.
                Class providerClass = WidgetClassResolver.providerClass(size);
                ComponentName provider = new ComponentName(context, providerClass);
                int marker = WidgetPinningCallbackReceiver.marker;
                Intent intent = new Intent(context, WidgetPinningCallbackReceiver.class);
                intent.putExtra("WIDGET_SIZE", size.toString());
                // The callback broadcast carries the size under WIDGET_SIZE for
                // WidgetPinningCallbackReceiver. The flag value passed differs from API 31 on.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 19005, intent,
                        Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728);
                pendingIntent.getClass();
                // Passes no extras bundle. The pending intent is sent by the system if the widget
                // gets pinned.
                manager.requestPinAppWidget(provider, null, pendingIntent);
                // The picker is handed to MeasureUtils.dismiss right after the request, whether or
                // not the request succeeded.
                MeasureUtils.dismiss(fragment);
                return Unit.INSTANCE;
            }
        }
    }

}
