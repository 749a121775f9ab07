/*
 * Turns font choices into Android Typeface objects and builds the labels and provider requests
 * that go with them. A predefined font is found by key with findFont and then made by
 * createTypeface, either from a system family with a style or from a bundled asset; user fonts
 * load from a file path or a content URI. Downloadable fonts go through requestFont, which builds
 * a query from a family and a weight text; the instance overload passes its stored executor and
 * adapts the callback. getFontStyleName turns the same weight text into a readable label, and
 * writeFileAtomically stores data through a temporary file.
 */
package unnamed;
import kotlin.Result;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import sk.quarofen.digiclock.fontpicker.data.EnumSystemTypefaceType;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public final class FontUtils {

    /**
     * Weights tried in this order by requestFont. A weight text that contains none of them sends
     * no weight parameter, and 400 is not listed.
     */
    public static final List WEIGHTS = kotlin.collections.CollectionsKt.listOf(new String[]{
            "100",
            "200",
            "300",
            "500",
            "600",
            "700",
            "800",
            "900"
    });

    /**
     * Key and label pairs scanned in list order by getFontStyleName. The first key found in the
     * text wins, so "regular" is checked before any number.
     */
    public static final List WEIGHT_NAMES = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{
            new kotlin.Pair("regular", "Regular"),
            new kotlin.Pair("100", "Thin"),
            new kotlin.Pair("200", "Extra-Light"),
            new kotlin.Pair("300", "Light"),
            new kotlin.Pair("500", "Medium"),
            new kotlin.Pair("600", "Semi-Bold"),
            new kotlin.Pair("700", "Bold"),
            new kotlin.Pair("800", "Extra-Bold"),
            new kotlin.Pair("900", "Black")});

    /**
     * Set once in the constructor and handed to the static requestFont by the instance overload.
     */
    public final Executor executor;

    public FontUtils(Executor executor) {
        this.executor = executor;
    }

    /**
     * Scans the array in order and returns the first font whose value keys contain str, so a
     * duplicate key resolves to the earlier font. A null key or no match gives null.
     */
    public static FontPickerPredefinedFont findFont(String str, FontPickerPredefinedFont[] fontPickerPredefinedFontArr) {
        if (str == null) {
            return null;
        }
        for (FontPickerPredefinedFont fontPickerPredefinedFont : fontPickerPredefinedFontArr) {
            if (ArrayUtil.contains(fontPickerPredefinedFont.getValueKeys(), str)) {
                return fontPickerPredefinedFont;
            }
        }
        return null;
    }

    /**
     * A system type maps to a family plus a style int matching Typeface's constants (0 normal, 1
     * bold, 2 italic, 3 bold italic). With no type it tries the asset path, and with neither set,
     * or a null font, it returns null.
     */
    public static Typeface createTypeface(Context context, FontPickerPredefinedFont fontPickerPredefinedFont) {
        if ((fontPickerPredefinedFont != null ? fontPickerPredefinedFont.getTypefaceType() : null) != null) {
            EnumSystemTypefaceType typefaceType = fontPickerPredefinedFont.getTypefaceType();
            switch (typefaceType) {
                case TYPEFACE_SERIF_NORMAL:
                    return Typeface.create(Typeface.SERIF, 0);
                case TYPEFACE_SERIF_BOLD:
                    return Typeface.create(Typeface.SERIF, 1);
                case TYPEFACE_SERIF_ITALIC:
                    return Typeface.create(Typeface.SERIF, 2);
                case TYPEFACE_SERIF_BOLD_ITALIC:
                    return Typeface.create(Typeface.SERIF, 3);
                case TYPEFACE_MONOSPACE:
                    return Typeface.create(Typeface.MONOSPACE, 0);
                case TYPEFACE_SANS_SERIF_NORMAL:
                    return Typeface.create(Typeface.SANS_SERIF, 0);
                case TYPEFACE_SANS_SERIF_BOLD:
                    return Typeface.create(Typeface.SANS_SERIF, 1);
                case TYPEFACE_SANS_SERIF_ITALIC:
                    return Typeface.create(Typeface.SANS_SERIF, 2);
                case TYPEFACE_SANS_SERIF_BOLD_ITALIC:
                    return Typeface.create(Typeface.SANS_SERIF, 3);
                case TYPEFACE_SANS_SERIF_LIGHT:
                    return Typeface.create("sans-serif-light", 0);
                case TYPEFACE_SANS_SERIF_LIGHT_ITALIC:
                    return Typeface.create("sans-serif-light", 2);
                case TYPEFACE_SANS_SERIF_THIN:
                    return Typeface.create("sans-serif-thin", 0);
                case TYPEFACE_SANS_SERIF_THIN_ITALIC:
                    return Typeface.create("sans-serif-thin", 2);
                case TYPEFACE_SANS_SERIF_CONDENSED:
                    return Typeface.create("sans-serif-condensed", 0);
                case TYPEFACE_SANS_SERIF_CONDENSED_ITALIC:
                    return Typeface.create("sans-serif-condensed", 2);
                case TYPEFACE_SANS_SERIF_CONDENSED_BOLD:
                    return Typeface.create("sans-serif-condensed", 1);
                case TYPEFACE_SANS_SERIF_CONDENSED_BOLD_ITALIC:
                    return Typeface.create("sans-serif-condensed", 3);
                case TYPEFACE_SANS_SERIF_BLACK:
                    return Typeface.create("sans-serif-black", 0);
                case TYPEFACE_SANS_SERIF_BLACK_ITALIC:
                    return Typeface.create("sans-serif-black", 2);
                case TYPEFACE_SANS_SERIF_MEDIUM:
                    return Typeface.create("sans-serif-medium", 0);
                case TYPEFACE_SANS_SERIF_MEDIUM_ITALIC:
                    return Typeface.create("sans-serif-medium", 2);
                default:
                    ErrorReporter.reportUnreachable();
                    return null;
            }
        }
        // Reached only when no system type is set, because every switch branch returns, so a font
        // with both set uses the system family.
        if ((fontPickerPredefinedFont != null ? fontPickerPredefinedFont.getAssetTypePath() : null) != null) {
            return Typeface.createFromAsset(context.getAssets(), fontPickerPredefinedFont.getAssetTypePath());
        }
        return null;
    }

    /**
     * With a null fallback the builder gives null when the file is not a usable font, and any
     * thrown error is also turned into null.
     */
    public static Typeface createFromFile(String str) {
        try {
            return new Typeface.Builder(str).setFallback(null).build();
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Opens the URI read-only through the application context's resolver and builds the typeface
     * from its descriptor. Unlike createFromFile, every Throwable, checked IO errors included, is
     * rethrown unchanged through sneakyThrow.
     */
    public static Typeface createFromContentUri(Context context, String str) {
        try {
            ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            Uri parse = Uri.parse(str);
            ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(parse, "r");
            if (openFileDescriptor != null) {
                Typeface typeface;
                try {
                    typeface = new Typeface.Builder(openFileDescriptor.getFileDescriptor()).setFallback(null).build();
                } catch (Throwable th) {
                    // Closes the descriptor and keeps the build error as the one thrown.
                    kotlin.io.CloseableKt.closeFinally(openFileDescriptor, th);
                    throw th;
                }
                openFileDescriptor.close();
                return typeface;
            }
            // A resolver that yields no descriptor gives null rather than an error.
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Writes into a ".tmp" sibling first and then moves it over the target in one step.
    public static void writeFileAtomically(String str, kotlin.jvm.functions.Function1 filter) {
        File file = new File(str);
        File file2 = new File(file.getPath() + ".tmp");
        Object result;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                // filter writes the whole content into the temporary stream. If it throws, the
                // stream is closed and the error becomes the failure result.
                filter.invoke(fileOutputStream);
                // Forces the bytes to the device before the rename, so the move only exposes data
                // that has already been written.
                fileOutputStream.getFD().sync();
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
            // ATOMIC_MOVE replaces the target in one step or throws, and that throw is caught like
            // any other.
            result = Files.move(file2.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE);
        } catch (Throwable th) {
            // Failures from opening the stream through the move are captured rather than thrown,
            // so the temp file can be removed before rethrowing.
            result = new Result.Failure(th);
        }
        // On failure the leftover .tmp file is deleted and the target keeps its old content.
        if (ResultUtils.exceptionOrNull(result) != null) {
            file2.delete();
        }
        ResultUtils.getOrThrow(result);
    }

    /**
     * Builds a query such as "name=Roboto&weight=700&italic=1&besteffort=true" from the family
     * "Roboto" and the weight text "700italic". The text "regular" adds no weight parameter.
     */
    public static void requestFont(Context context, String fontFamily, String fontWeight, Executor executor, androidx.core.provider.FontsContractCompat.FontRequestCallback fontResultHandler) {
        StringBuilder sb = new StringBuilder("name=");
        sb.append(fontFamily);
        Iterator it = WEIGHTS.iterator();
        Object weight;
        while (true) {
            if (!it.hasNext()) {
                weight = null;
                break;
            }
            weight = it.next();
            // Case-sensitive substring test. If the text contains several listed numbers, the one
            // earliest in WEIGHTS is used.
            if (kotlin.text.StringsKt.contains(fontWeight, (String) weight, false)) {
                break;
            }
        }
        String fontWeight2 = (String) weight;
        if (fontWeight2 != null) {
            sb.append("&weight=");
            sb.append(fontWeight2);
        }
        if (kotlin.text.StringsKt.contains(fontWeight, "italic", true)) {
            sb.append("&italic=1");
        }
        Object[] requests = new Object[1];
        sb.append("&besteffort=true");
        // Certificate array that FontRequest checks against the com.google.android.gms provider
        // package.
        int certificates = sk.quarofen.DigiClockWidgetPro.R.array.com_google_android_gms_fonts_certs;
        requests[0] = new androidx.core.provider.FontRequest("com.google.android.gms.fonts", "com.google.android.gms", sb.toString(), certificates);
        androidx.core.provider.FontsContractCompat.FontRequestCallback fontQueryCallback = fontResultHandler; // FontsContractCompat posts it on executor
        Context applicationContext = context.getApplicationContext();
        ArrayList list = new ArrayList<>(1);
        Object variantsParam = requests[0];
        Objects.requireNonNull(variantsParam);
        list.add(variantsParam);
        // The single request goes into an unmodifiable one-item list for the fallback-chain API,
        // and results are reported through fontResultHandler.
        androidx.core.provider.FontsContractCompat.requestFontWithFallbackChain(applicationContext, Collections.unmodifiableList(list), 0, null, executor, fontQueryCallback);
    }

    /**
     * Picks the label of the first WEIGHT_NAMES key contained in the text, ignoring case, and
     * appends "Italic" if "italic" appears. For example, "700italic" gives "Bold Italic", "italic"
     * alone gives "Italic", "900" gives "Black", and text with no key gives "".
     */
    public static String getFontStyleName(String str) {
        Iterator it = WEIGHT_NAMES.iterator();
        String styleName = null;
        while (it.hasNext()) {
            kotlin.Pair keyValuePair = (kotlin.Pair) it.next();
            String key = (String) keyValuePair.getFirst();
            String value = (String) keyValuePair.getSecond();
            if (kotlin.text.StringsKt.contains(str, key, true)) {
                styleName = value;
            }
            if (styleName != null) {
                break;
            }
        }
        if (styleName == null) {
            styleName = "";
        }
        if (kotlin.text.StringsKt.contains(str, "italic", true)) {
            Iterable parts = kotlin.collections.CollectionsKt.listOf(new String[]{styleName, "Italic"});
            // Dropping empty parts keeps an unmatched weight from leaving a leading space before
            // "Italic".
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            return kotlin.collections.CollectionsKt.joinToString(nonEmptyParts, " ", "", "", -1, "...", null);
        }
        return styleName;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Requests the downloadable font on this executor; onResult gets the typeface, or null when the request fails. */
    public final void requestFont(Context context, String fontFamily, String fontWeight, kotlin.jvm.functions.Function1<Typeface, kotlin.Unit> onResult) {
        requestFont(context, fontFamily, fontWeight, executor, new androidx.core.provider.FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                onResult.invoke(typeface);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                // The reason code is dropped, so the caller only learns that no typeface came
                // back.
                onResult.invoke(null);
            }
        });
    }
}
