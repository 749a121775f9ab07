/*
 * Turns a file into a content URI. The file's canonical path is matched against the roots map of
 * the provider paths, and the longest root that contains it wins. That root's key plus the
 * remaining relative path become the encoded path under the paths' authority. If the path cannot
 * be canonicalized or no root matches, the method returns null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/** Library-internal cases of BackupRestoreStateHandler (renamed library copies that the app never reaches); left out of the build. */
final class BackupRestoreStateHandlerLibraryCases {
    /** Kind 0, shared-file branch: androidx FileProvider.getUriForFile inlined (SimplePathStrategy.getUriForFile). */
    static Uri sharedFileUri(Context context, String authority, File file) {
                ProviderPaths paths = FileProvider.b(0, context, authority);
                String canonicalPath;
                try {
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    Failures.illegalArgument("Failed to resolve canonical path for ", file);
                    return null;
                }
                // Pick the most specific configured root that contains the file
                Map.Entry mostSpecific = null;
                for (Map.Entry candidate : (Set<Map.Entry>) paths.roots.entrySet()) {
                    String path = ((File) candidate.getValue()).getPath();
                    // The appended slash means a root must match whole path segments. A longer
                    // matching root path replaces a shorter earlier match.
                    if (FileProvider.d(canonicalPath).startsWith(FileProvider.d(path).concat("/")) && (mostSpecific
                            == null || path.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                        mostSpecific = candidate;
                    }
                }
                if (mostSpecific == null) {
                    ErrorReporter.illegalArgument(Strings.concat("Failed to find configured root that contains ", canonicalPath));
                    return null;
                }
                String rootPath = ((File) mostSpecific.getValue()).getPath();
                // The separator is skipped unless the root already ends with one. For example,
                // root /data/files and file /data/files/img/a.png give img/a.png.
                String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                        : canonicalPath.substring(rootPath.length() + 1);
                // Slashes in the relative path stay literal, while the root key is fully encoded.
                String encodedPath = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(relativePath, "/");
                Uri uri = new Uri.Builder().scheme("content").authority(paths.authority).encodedPath(encodedPath).build();
        return uri;
    }
}
