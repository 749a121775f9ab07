/*
 * Runs several unrelated background jobs through one Kotlin suspend-lambda class: the byte
 * switchId picks the body and captured holds the object that body works on. A caller invokes the
 * two-argument function, and invoke calls create to build a fresh instance with the same switchId
 * and captured object. It then runs invokeSuspend on that instance with Unit as the prior result.
 * No body suspends: they clear a theme flag, log an event, encode a file as Base64, decode a
 * bundled font catalogue, load a typeface, list launchable apps, rewrite clock settings, or check
 * widget pinning. Cases 1, 5, 7 and 10 hand their value back through invoke; the rest yield Unit.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.internal.JsonStreamsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import sk.quarofen.digiclock.base.data.EnumAppTheme;
import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

// Several suspend lambdas share this class; switchId picks the body and captured holds its receiver.
public final class MultiTaskSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Read by invoke, create and invokeSuspend to pick a branch; the listed ids are 0 to 5, 7, 9,
     * 10 and 11, and any other id takes the default branches.
     */
    public final byte switchId;
    /**
     * Receiver of the selected body; its type depends on switchId and is recovered by a cast, so a
     * mismatched id and object pair fails with ClassCastException when create or the body runs.
     */
    public final Object captured;

    public MultiTaskSuspendLambda(Object captured, Continuation completion, byte switchId) {
        // Arity 2 matches Function2; completion is the continuation handed in by whoever created
        // this lambda.
        super(2, completion);
        this.switchId = switchId;
        this.captured = captured;
    }

    /**
     * p1 is the lambda's parameter and p2 the caller's continuation; p1 is cast but create never
     * stores it, so a value of the wrong type throws ClassCastException and a value of the right
     * type has no effect on the body.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte sw = switchId;
        Unit unit = Unit.INSTANCE;
        switch (sw) {
            case 0: {
                EnumAppTheme theme = (EnumAppTheme) p1;
                ((MultiTaskSuspendLambda) create((Continuation) p2, theme)).invokeSuspend(unit);
                // The body's result is dropped and Unit returned, unlike cases 1, 5, 7 and 10,
                // which pass their result through to the caller.
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) p1;
                // Hands the Base64 string from body 1 straight back to the caller.
                return ((MultiTaskSuspendLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 2: {
                Unit unitValue = (Unit) p1;
                ((MultiTaskSuspendLambda) create((Continuation) p2, unitValue)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ConfigurationSnapshot snapshot = (ConfigurationSnapshot) p1;
                ((MultiTaskSuspendLambda) create((Continuation) p2, snapshot)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((MultiTaskSuspendLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) p1;
                // Hands back the loaded Typeface, which is null when no font source is set.
                return ((MultiTaskSuspendLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) p1;
                // Hands back the sorted list of launchable apps.
                return ((MultiTaskSuspendLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((MultiTaskSuspendLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                CoroutineScope scope = (CoroutineScope) p1;
                // Hands back the Boolean from the pinning check.
                return ((MultiTaskSuspendLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
            }
            // Covers id 11 and every id not listed above; p1 must still be a CoroutineScope or the
            // cast throws.
            default: {
                CoroutineScope scope = (CoroutineScope) p1;
                ((MultiTaskSuspendLambda) create((Continuation) p2, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Builds a new instance on every call with the same id and receiver, so each invocation gets
     * its own continuation state; value is not stored. The default branch always yields id 11, so
     * an unlisted id such as 6 becomes 11 here, and captured must then be a RemoteViewsUpdater.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte sw = switchId;
        Object captured = this.captured;
        switch (sw) {
            case 0:
                return new MultiTaskSuspendLambda((ThemeState) captured, completion, (byte) 0);
            case 1:
                return new MultiTaskSuspendLambda((String) captured, completion, (byte) 1);
            case 2:
                return new MultiTaskSuspendLambda((BaseConfigActivity) captured, completion, (byte) 2);
            case 3:
                return new MultiTaskSuspendLambda((WidgetBackgroundEngine) captured, completion, (byte) 3);
            case 4:
                return new MultiTaskSuspendLambda((WebFontsLoader) captured, completion, (byte) 4);
            case 5:
                return new MultiTaskSuspendLambda((FontPickerSavedState) captured, completion, (byte) 5);
            case 7:
                return new MultiTaskSuspendLambda((InstalledAppsLoader) captured, completion, (byte) 7);
            case 9:
                return new MultiTaskSuspendLambda((ServicePair) captured, completion, (byte) 9);
            case 10:
                return new MultiTaskSuspendLambda((WidgetHelperService) captured, completion, (byte) 10);
            default:
                return new MultiTaskSuspendLambda((RemoteViewsUpdater) captured, completion, (byte) 11);
        }
    }

    /**
     * Runs the body for switchId in one pass; no branch returns a suspension marker, so the value
     * returned is always final. Each branch calls throwOnFailure first, so a failed result passed
     * in is rethrown before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Every Throwable from the bodies, checked or not, goes through rethrowUnchecked and is
        // rethrown unchanged.
        try {
        byte sw = switchId;
        // Result for case 5 when neither a file path nor a later source produces a typeface.
        Typeface typeface = null;
        // Stays false in case 10 when the manufacturer test skips the platform query.
        boolean boolResult = false;
        switch (sw) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ThemeState state = (ThemeState) captured;
                // Only clears the loading flag on the shared state; the EnumAppTheme parameter
                // given to invoke plays no part.
                state.loading = false;
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                String path = (String) captured;
                // If the path cannot be opened, the exception is thrown before the try, so there
                // is no stream to close.
                FileInputStream fis = new FileInputStream(path);
                byte[] bytes;
                try {
                    // Reads the whole file into memory at once, so the byte array grows with the
                    // file size.
                    bytes = ByteStreamsKt.readBytes(fis);
                } catch (Throwable t) {
                    // Closes the stream while keeping t as the primary exception, then rethrows t.
                    CloseableKt.closeFinally(fis, t);
                    throw t;
                }
                fis.close();
                // Flag 0 is Base64.DEFAULT, which pads and inserts line breaks; every 3 input
                // bytes become 4 characters, so 3000 bytes give 4000 characters plus the breaks.
                return Base64.encodeToString(bytes, 0);
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                BaseConfigActivity activity = (BaseConfigActivity) captured;
                int flags = BaseConfigActivity.stable;
                // The view model is obtained through getValue and cast to ReviewManager; logEvent
                // receives a fixed event name.
                Object vm = activity.statusViewModel.getValue();
                ((ReviewManager) vm).logEvent("backup_applied");
                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                WidgetBackgroundEngine engine = (WidgetBackgroundEngine) captured;
                // All work happens inside the engine; the ConfigurationSnapshot parameter from
                // invoke is not used.
                engine.invalidateBackgroundBitmaps();
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                WebFontsLoader loader = (WebFontsLoader) captured;
                AssetManager assetManager = loader.context.getAssets();
                // Opens the JSON catalogue bundled in the app's assets; a missing asset throws
                // IOException here, before the try.
                InputStream is = assetManager.open("webfonts/webfonts.json");
                List<WebFontItem> list;
                try {
                    kotlinx.serialization.json.Json json = loader.json;
                    // Decodes the whole stream as one JSON array of WebFontItem, giving a list in
                    // file order.
                    kotlinx.serialization.internal.ArrayListSerializer serializer = new kotlinx.serialization.internal.ArrayListSerializer(WebFontItem.Companion.serializer());
                    kotlinx.serialization.json.internal.JavaStreamSerialReader reader = new kotlinx.serialization.json.internal.JavaStreamSerialReader(is);
                    try {
                        list = (List) JsonStreamsKt.decodeByReader(json, serializer, reader);
                    } finally {
                        // Releases the reader on both success and failure; the underlying stream
                        // is closed separately afterwards.
                        reader.release();
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(is, t);
                    throw t;
                }
                is.close();
                // Collects distinct categories in first-seen order; items with categories serif,
                // sans, serif give [serif, sans].
                LinkedHashSet<String> categoriesSet = new LinkedHashSet<>();
                Iterator<WebFontItem> catIt = list.iterator();
                while (catIt.hasNext()) {
                    categoriesSet.add(catIt.next().category);
                }
                List<String> categories = CollectionsKt.toList(categoriesSet);
                LinkedHashSet<String> subsetsSet = new LinkedHashSet<>();
                Iterator<WebFontItem> itemIt = list.iterator();
                while (itemIt.hasNext()) {
                    WebFontItem item = itemIt.next();
                    String[] subsetsArray = item.subsets;
                    // getClass serves as a null check: a null subsets array throws
                    // NullPointerException. The same pattern guards the other getClass calls
                    // below.
                    subsetsArray.getClass();
                    // An empty array maps to the shared empty list; any other array is wrapped as
                    // an Iterable and all its entries go into one set, so subsets [latin,
                    // cyrillic] and [latin] merge to [latin, cyrillic].
                    Iterable subsetsList = subsetsArray.length == 0 ? EmptyList.INSTANCE : new MultiIterable(subsetsArray, (byte) 0);
                    CollectionsKt.toCollection(subsetsList, subsetsSet);
                }
                List<String> subsets = CollectionsKt.toList(subsetsSet);
                Logger2 logger = LoggerHolder.logger;
                logger.log("Categories= " + categories);
                // Sets categories, then subsets, then the item list; when itemsFlow changes, the
                // other two flows already hold the new values.
                loader.categoriesFlow.setValue(categories);
                logger.log("Subsets= " + subsets);
                loader.subsetsFlow.setValue(subsets);
                loader.itemsFlow.setValue(list);
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                FontPickerSavedState state = (FontPickerSavedState) captured;
                Context context = state.appContext;
                FontUtils fontUtils = state.repository;
                String fontFilePath = state.fontFilePath;
                // Source precedence is a file path first, then a content URI, then a predefined
                // font; with none of them set, the result is null.
                if (fontFilePath != null) {
                    fontUtils.getClass();
                    // Only this branch goes through the typeface variable; the other two sources
                    // return at once.
                    typeface = FontUtils.createFromFile(fontFilePath);
                } else {
                    String contentUri = state.fontFileUri;
                    if (contentUri != null) {
                        fontUtils.getClass();
                        return FontUtils.createFromContentUri(context, contentUri);
                    }
                    FontPickerPredefinedFont predefinedFont = state.predefinedFont;
                    if (predefinedFont != null) {
                        fontUtils.getClass();
                        context.getClass();
                        return FontUtils.createTypeface(context, predefinedFont);
                    }
                }
                return typeface;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                InstalledAppsLoader loader = (InstalledAppsLoader) captured;
                PackageManager pm = loader.packageManager;
                Iterable<ApplicationInfo> apps;
                // API 33 and later use the ApplicationInfoFlags overload, older releases the int
                // form; both ask for no extra flags.
                if (Build.VERSION.SDK_INT >= 33) {
                    apps = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(0L));
                    apps.getClass();
                } else {
                    apps = pm.getInstalledApplications(0);
                    apps.getClass();
                }
                // Holds only apps that pass the exported launcher test, in the order the package
                // manager lists them.
                ArrayList<AppInfoItem> result2 = new ArrayList<>();
                Iterator<ApplicationInfo> appIt = apps.iterator();
                while (appIt.hasNext()) {
                    ApplicationInfo appInfo = appIt.next();
                    String packageName = appInfo.packageName;
                    packageName.getClass();
                    boolean exported;
                    PackageManager pkgManager = loader.packageManager;
                    // Null when the package has no launcher entry, which drops the app.
                    Intent launchIntent = pkgManager.getLaunchIntentForPackage(packageName);
                    // Only apps whose launcher activity is exported are listed.
                    if (launchIntent != null) {
                        // Resolves the launch intent to matching activities and looks only at the
                        // first one.
                        List<ResolveInfo> resolved = PackageResolver.queryIntentActivities(pkgManager, launchIntent, 0);
                        ResolveInfo first = (ResolveInfo) CollectionsKt.firstOrNull(resolved);
                        ActivityInfo activityInfo = first != null ? first.activityInfo : null;
                        // exported is boxed and compared with TRUE, so a missing first match or
                        // missing activity info counts as not exported.
                        exported = Intrinsics.areEqual(activityInfo != null ? activityInfo.exported : null, Boolean.TRUE);
                    } else {
                        exported = false;
                    }
                    if (!exported) {
                        // Setting appInfo to null is how a rejected app skips item creation below.
                        appInfo = null;
                    }
                    AppInfoItem item = null;
                    if (appInfo != null) {
                        AppInfoItem newItem = new AppInfoItem(appInfo);
                        Context ctx = loader.context;
                        // Each kept item runs init and then load with the loader's context before
                        // it is added; this happens for every installed app in one pass, so the
                        // time taken grows with the number of apps.
                        newItem.init(ctx);
                        newItem.load(ctx);
                        item = newItem;
                    }
                    if (item != null) {
                        result2.add(item);
                    }
                }
                // sortedWith returns a new, stable-sorted list; the order comes from
                // MultiComparator2 built with the loader and the byte 3.
                return CollectionsKt.sortedWith(result2, new MultiComparator2(loader, (byte) 3));
            }
            case 9: {
                // Resets every clock setting to its default value.
                ResultKt.throwOnFailure(result);
                ServicePair servicePair = (ServicePair) captured;
                // Only the primary settings of the pair are changed.
                ClockSettings settings = servicePair.primary;
                BooleanPreference p = settings.showSeconds;
                Object v;
                v = p.get();
                // Every BooleanPreference is handled the same way: the value from get is written
                // back through that preference's store.
                p.store.write(v);
                p = settings.showHour2Digits;
                v = p.get();
                p.store.write(v);
                p = settings.showAmPm;
                v = p.get();
                p.store.write(v);
                p = settings.show12Hour;
                v = p.get();
                p.store.write(v);
                p = settings.showDate;
                v = p.get();
                p.store.write(v);
                p = settings.showAlarm;
                v = p.get();
                p.store.write(v);
                p = settings.verticalCentering;
                v = p.get();
                p.store.write(v);
                RegexMatch m = settings.dateLocale;
                // The date locale is replaced by a one-element list holding the literal default.
                List<String> list = CollectionsKt.listOf("default");
                m.replace(list);
                p = settings.avoidDelayedUpdates;
                v = p.get();
                p.store.write(v);
                StringPreference sp = settings.minutesDelimiter;
                // String preferences write the text returned by getText back through their store.
                String text = sp.getText();
                sp.store.write(text);
                sp = settings.secondsDelimiter;
                text = sp.getText();
                sp.store.write(text);
                ResourceHolder rh = settings.timeOffset;
                // Integer settings take the value from their IntRangeUnitsAndDefaults descriptor
                // and pass it to launchSelect; the cast throws if a holder carries another
                // settings type.
                IntRangeUnitsAndDefaults defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.timeFont;
                // Font holders pass a key built by createKey to launchOption rather than a number.
                rh.launchOption(rh.createKey());
                StringPreference cp = settings.timeColor;
                // Colour preferences use the same read-then-write pattern as the boolean ones.
                v = cp.get();
                cp.store.write(v);
                rh = settings.timeColorTransparency;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                p = settings.strokeModeTime;
                v = p.get();
                p.store.write(v);
                rh = settings.outlinesTimeWidth;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                cp = settings.outlinesColorTime;
                v = cp.get();
                cp.store.write(v);
                p = settings.showTimeShadow;
                v = p.get();
                p.store.write(v);
                p = settings.showTimeOutlinesShadow;
                v = p.get();
                p.store.write(v);
                p = settings.useCustomTimeShadowColor;
                v = p.get();
                p.store.write(v);
                cp = settings.timeShadowColor;
                v = cp.get();
                cp.store.write(v);
                rh = settings.timeShadowRadius;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.timeShadowOffsetX;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.timeShadowOffsetY;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                EnumPreference ep = settings.dateFormat;
                // Enum preferences are set directly to their defaultValue.
                ep.set((Enum) ep.defaultValue);
                p = settings.dateEnableCustomFormat;
                v = p.get();
                p.store.write(v);
                sp = settings.customDateFormat;
                text = sp.getText();
                sp.store.write(text);
                ep = settings.datePosition;
                ep.set((Enum) ep.defaultValue);
                p = settings.dateUppercase;
                v = p.get();
                p.store.write(v);
                ep = settings.dateCapitalisation;
                ep.set((Enum) ep.defaultValue);
                rh = settings.dateFont;
                rh.launchOption(rh.createKey());
                cp = settings.dateColor;
                v = cp.get();
                cp.store.write(v);
                rh = settings.dateColorTransparency;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                p = settings.strokeModeDate;
                v = p.get();
                p.store.write(v);
                rh = settings.outlinesDateWidth;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                cp = settings.outlinesColorDate;
                v = cp.get();
                cp.store.write(v);
                p = settings.showDateShadow;
                v = p.get();
                p.store.write(v);
                p = settings.showDateOutlinesShadow;
                v = p.get();
                p.store.write(v);
                p = settings.useCustomDateShadowColor;
                v = p.get();
                p.store.write(v);
                cp = settings.dateShadowColor;
                v = cp.get();
                cp.store.write(v);
                rh = settings.dateShadowRadius;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.dateShadowOffsetX;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.dateShadowOffsetY;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                p = settings.enableCustomAmPm;
                v = p.get();
                p.store.write(v);
                cp = settings.ampmColor;
                v = cp.get();
                cp.store.write(v);
                rh = settings.ampmColorTransparency;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                p = settings.showAmPmShadow;
                v = p.get();
                p.store.write(v);
                p = settings.useCustomAmPmShadowColor;
                v = p.get();
                p.store.write(v);
                cp = settings.ampmShadowColor;
                v = cp.get();
                cp.store.write(v);
                rh = settings.ampmShadowRadius;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.ampmShadowOffsetX;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.ampmShadowOffsetY;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                ep = settings.ampmLetterCase;
                ep.set((Enum) ep.defaultValue);
                ep = settings.ampmPosition;
                ep.set((Enum) ep.defaultValue);
                p = settings.showBackground;
                v = p.get();
                p.store.write(v);
                p = settings.useBitmapBackground;
                v = p.get();
                p.store.write(v);
                ep = settings.backgroundType;
                ep.set((Enum) ep.defaultValue);
                cp = settings.backgroundColor;
                v = cp.get();
                cp.store.write(v);
                rh = settings.backgroundOpacity;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                cp = settings.backgroundGradient1Color;
                v = cp.get();
                cp.store.write(v);
                cp = settings.backgroundGradient2Color;
                v = cp.get();
                cp.store.write(v);
                ep = settings.backgroundGradientDirection;
                ep.set((Enum) ep.defaultValue);
                RegexMatch rm = settings.backgroundGradientPositions;
                RangePair gp = (RangePair) rm.current();
                // Gradient positions are rebuilt from the current range's start and end as floats;
                // a range from 0 to 100 becomes GradientPositions(0.0, 100.0).
                rm.set(new GradientPositions(((Number) gp.start.value).floatValue(), ((Number) gp.end.value).floatValue()));
                p = settings.backgroundForceRoundedCorners;
                v = p.get();
                p.store.write(v);
                rh = settings.roundedCorners;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.scale;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.rotate;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.timeFontSize;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.dateFontSize;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                rh = settings.ampmFontSize;
                defs = (IntRangeUnitsAndDefaults) rh.settings;
                rh.launchSelect(defs.getDefValue());
                ep = settings.clickAction;
                ep.set((Enum) ep.defaultValue);
                ep = settings.clickAction2;
                ep.set((Enum) ep.defaultValue);
                ep = settings.clickAction3;
                ep.set((Enum) ep.defaultValue);
                ep = settings.clickAction4;
                ep.set((Enum) ep.defaultValue);
                sp = settings.launchApp;
                text = sp.getText();
                sp.store.write(text);
                sp = settings.launchApp2;
                text = sp.getText();
                sp.store.write(text);
                sp = settings.launchApp3;
                text = sp.getText();
                sp.store.write(text);
                sp = settings.launchApp4;
                text = sp.getText();
                sp.store.write(text);
                RegexMatch rm2 = settings.clickReadAloud1;
                // Each read-aloud setting is updated with its own current value.
                rm2.update(rm2.current());
                rm2 = settings.clickReadAloud2;
                rm2.update(rm2.current());
                rm2 = settings.clickReadAloud3;
                rm2.update(rm2.current());
                rm2 = settings.clickReadAloud4;
                rm2.update(rm2.current());
                // The writes run one after another in the order listed; an exception partway
                // leaves the settings before it already written.
                return Unit.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                WidgetHelperService service = (WidgetHelperService) captured;
                // The manufacturer string is compared with the literal ignoring case, so any
                // capitalisation matches.
                String mfg = Build.MANUFACTURER;
                mfg.getClass();
                // Pinning widgets is treated as unsupported on Xiaomi devices.
                if (!kotlin.text.StringsKt.equals(mfg, "xiaomi", true)) {
                    // Queried only when the manufacturer differs from the literal; this platform
                    // method needs API 26 or later.
                    boolean supported = service.appWidgetManager.isRequestPinAppWidgetSupported();
                    boolResult = supported;
                }
                Boolean res = Boolean.valueOf(boolResult);
                // The result is cached on the service and also returned through invoke.
                service.pinSupported = boolResult;
                return res;
            }
            default: {
                ResultKt.throwOnFailure(result);
                RemoteViewsUpdater updater = (RemoteViewsUpdater) captured;
                ClockFormats clock = updater.clock;
                // Reads the current clock key and both font paths; none of the returned values is
                // kept here.
                clock.currentKey();
                ClockFontLoader loader = updater.settingsProvider;
                loader.getTimeFontPath();
                loader.getDateFontPath();
                return Unit.INSTANCE;
            }
        }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Throws value unchanged. The cast to T is erased, so checked exceptions such as IOException
     * from the file and asset reads leave invokeSuspend without being declared; the method never
     * returns, and the throw at the call site only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable value) throws T {
        throw (T) value;
    }
}
