// Stand-in for the Google Play services font provider (authority com.google.android.gms.fonts in the package
// com.google.android.gms), which this machine lacks; androidx FontsContractCompat asks it for the app's web fonts.
// It answers a font query ("name=Family&weight=700&italic=1&besteffort=true") with the closest style of that family
// among this machine's font files (/usr/share/fonts, named Family-Style.ttf as Debian ships them) and serves the file.
// install() registers it under Robolectric as that package, signed with the placeholder certificate the app's font
// requests name (res/values/arrays.xml, com_google_android_gms_fonts_certs_prod).
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.FontsContract.Columns;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.robolectric.Robolectric;

public final class GmsFontProvider extends ContentProvider {
    public static final String AUTHORITY = "com.google.android.gms.fonts";
    public static final String PACKAGE = "com.google.android.gms";
    /** Placeholder, not a real certificate: base64 of "placeholder certificate: font provider, prod". */
    public static final String CERTIFICATE = "cGxhY2Vob2xkZXIgY2VydGlmaWNhdGU6IGZvbnQgcHJvdmlkZXIsIHByb2Q=";
    private static final File FONTS = new File("/usr/share/fonts");

    /** Installs the provider's package and creates the provider, as the system has them on a device with Play services. */
    public static void install(Context context) {
        ApplicationInfo application = new ApplicationInfo();
        application.packageName = PACKAGE;
        ProviderInfo provider = new ProviderInfo();
        provider.authority = AUTHORITY;
        provider.packageName = PACKAGE;
        provider.name = GmsFontProvider.class.getName();
        provider.exported = true;
        provider.applicationInfo = application;
        PackageInfo gms = new PackageInfo();
        gms.packageName = PACKAGE;
        gms.applicationInfo = application;
        gms.providers = new ProviderInfo[]{provider};
        gms.signatures = new Signature[]{new Signature(Base64.decode(CERTIFICATE, Base64.DEFAULT))};
        shadowOf(context.getPackageManager()).installPackage(gms);
        Robolectric.buildContentProvider(GmsFontProvider.class).create(provider);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The font files, their index in this list being the file id of content://AUTHORITY/file/ID. */
    private static List<File> files() {
        try (Stream<java.nio.file.Path> walk = java.nio.file.Files.walk(FONTS.toPath())) {
            return walk.map(java.nio.file.Path::toFile).filter(f -> f.getName().matches("(?i).*\\.(ttf|otf)"))
                    .sorted().collect(Collectors.toList());
        } catch (java.io.IOException e) {
            return new ArrayList<>();
        }
    }

    /** The style in a font file's name (Family-Style.ttf), "" for the regular one; null for a file of another family. */
    private static String style(File file, String family) {
        String[] name = file.getName().replaceAll("\\.[^.]*$", "").split("-", 2);
        return !name[0].equalsIgnoreCase(family) ? null : name.length > 1 ? name[1] : "";
    }

    /** The weight a style name (Bold, ExtraLight, Oblique...) stands for. */
    private static int weight(String style) {
        String[][] names = {{"thin", "100"}, {"extralight", "200"}, {"light", "300"}, {"medium", "500"}, {"semibold", "600"},
                {"extrabold", "800"}, {"bold", "700"}, {"black", "900"}};
        for (String[] name : names) {
            if (style.toLowerCase().contains(name[0])) return Integer.parseInt(name[1]);
        }
        return 400;
    }

    private static boolean italic(String style) {
        return style.toLowerCase().contains("italic") || style.toLowerCase().contains("oblique");
    }

    /** A font query: one row for the family's style closest to the asked weight and slant; none for an unknown family. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Map<String, String> query = new HashMap<>();
        for (String part : selectionArgs[0].split("&")) {
            String[] pair = part.split("=", 2);
            query.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        String family = query.getOrDefault("name", "").replace(" ", "");
        int weight = Integer.parseInt(query.getOrDefault("weight", "400"));
        boolean italic = "1".equals(query.get("italic"));
        List<File> files = files();
        int best = -1;
        int bestScore = Integer.MAX_VALUE;
        for (int i = 0; i < files.size(); i++) {
            String style = style(files.get(i), family);
            if (style == null) continue;
            int score = Math.abs(weight(style) - weight) + (italic(style) == italic ? 0 : 1000);
            if (score < bestScore) {
                best = i;
                bestScore = score;
            }
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{Columns._ID, Columns.FILE_ID, Columns.TTC_INDEX,
                Columns.VARIATION_SETTINGS, Columns.WEIGHT, Columns.ITALIC, Columns.RESULT_CODE});
        if (best >= 0) {
            String style = style(files.get(best), family);
            cursor.addRow(new Object[]{best, best, 0, null, weight(style), italic(style) ? 1 : 0, Columns.RESULT_CODE_OK});
        }
        return cursor;
    }

    /** A font file, read only. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<File> files = files();
        int id = Integer.parseInt(uri.getLastPathSegment());
        if (id < 0 || id >= files.size()) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(files.get(id), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
