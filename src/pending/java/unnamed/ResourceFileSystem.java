/*
 * resolve and openSource reject class files, then map the path to a string relative to ROOT. They
 * try each (FileSystem, root) pair from the lazily built delegate list in order, and the first
 * delegate that finds the path wins. openStream skips the delegates: it asks the class loader for
 * a URL and opens that URL directly.
 */
package unnamed;
import okio.Source;
import okio.FileHandle;
import kotlin.Lazy;
import kotlin.LazyKt;

import okio.FileMetadata;
import okio.FileSystem;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

/**
 * Read-only file system that serves files from the resources of a {@link ClassLoader}.
 */
public final class ResourceFileSystem extends FileSystem {
    /**
     * Root that every incoming path is resolved against, so relative and absolute paths end up
     * with the same resource key.
     */
    public static final FilePath ROOT;

    static {
        String separator = FilePath.DIRECTORY_SEPARATOR;
        ROOT = FlagSupplier.parseRequest("/");
    }

    public final ClassLoader classLoader;
    public final FileSystem fallbackFileSystem;

    /**
     * List of kotlin.Pair values, each holding a FileSystem and the root path inside it where
     * resources live.
     */
    public final Lazy delegates;

    public ResourceFileSystem(ClassLoader classLoader) {
        FileSystem fileSystem = FileSystem.SYSTEM;

        this.classLoader = classLoader;
        this.fallbackFileSystem = fileSystem;

        // The delegate list is built on the first getValue call, not in the constructor;
        // LazyKt.lazy synchronizes that first build by default.
        this.delegates = LazyKt.lazy(new DispatchingSupplier(this, (byte) 27));
    }

    @Override
    public final FileMetadata resolve(FilePath relativeOrAbsolutePath) {
        // Class files are filtered out before any delegate is asked, so they never get metadata.
        if (TextUtilsKt.endsWithMaybeIgnoreCase(relativeOrAbsolutePath.getFileName(), ".class", true)) {
            return null;
        }

        FilePath absolutePath = PathUtils.resolve(ROOT, relativeOrAbsolutePath, true);
        // The path relative to ROOT, as a string, is appended to each delegate's root in turn.
        String escapedResourcePath = absolutePath.relativeTo(ROOT).bytes.asString();

        // Delegates are tried in list order, so an earlier one hides a file at the same path in a
        // later one. If none has the file, the result is null.
        for (kotlin.Pair delegate : (List<kotlin.Pair>) delegates.getValue()) {
            FileSystem fileSystem = (FileSystem) delegate.getFirst();
            FilePath root = (FilePath) delegate.getSecond();

            FileMetadata result = fileSystem.resolve(root.resolve(escapedResourcePath));
            if (result != null) {
                return result;
            }
        }

        return null;
    }

    @Override
    public final FileHandle openSource(FilePath relativeOrAbsolutePath) {
        if (TextUtilsKt.endsWithMaybeIgnoreCase(relativeOrAbsolutePath.getFileName(), ".class", true)) {
            ErrorHelper.notFound("file not found: ", relativeOrAbsolutePath);
            return null;
        }

        FilePath absolutePath = PathUtils.resolve(ROOT, relativeOrAbsolutePath, true);
        FilePath normalized = absolutePath.relativeTo(ROOT);
        String escapedResourcePath = normalized.bytes.asString();

        // Same lookup order as resolve, but here a missing file in one delegate is shown by
        // FileNotFoundException rather than a null result.
        for (kotlin.Pair delegate : (List<kotlin.Pair>) delegates.getValue()) {
            FileSystem fileSystem = (FileSystem) delegate.getFirst();
            FilePath root = (FilePath) delegate.getSecond();

            try {
                // the delegate may throw FileNotFoundException without declaring it; this keeps the catch legal
                if (false) {
                    throw (FileNotFoundException) null;
                }
                FilePath realPath = root.resolve(escapedResourcePath);
                return fileSystem.openSource(realPath);
            } catch (FileNotFoundException e) {
                // ignore and go to next file system
            }
        }

        ErrorHelper.notFound("file not found: ", relativeOrAbsolutePath);
        return null;
    }

    @Override
    public final Source openStream(FilePath relativeOrAbsolutePath) {
        try {
            if (TextUtilsKt.endsWithMaybeIgnoreCase(relativeOrAbsolutePath.getFileName(), ".class", true)) {
                ErrorHelper.notFound("file not found: ", relativeOrAbsolutePath);
                return null;
            }

            FilePath absolutePath = PathUtils.resolve(ROOT, relativeOrAbsolutePath, false);
            FilePath normalized = absolutePath.relativeTo(ROOT);
            String escapedResourcePath = normalized.bytes.asString();

            // The class loader finds the resource on its own, without the delegate list.
            URL resourceURL = classLoader.getResource(escapedResourcePath);
            if (resourceURL != null) {
                URLConnection urlConnection = resourceURL.openConnection();
                // Turning caching off makes this connection open its own JarFile, so closing the
                // stream cannot affect a cached JarFile shared with other readers.
                if (urlConnection instanceof JarURLConnection) {
                    ((JarURLConnection) urlConnection).setUseCaches(false);
                }

                InputStream result = urlConnection.getInputStream();
                // The returned Source wraps the open InputStream; the caller must close it to
                // release the connection.
                return LazyFactory.fromInputStream(result);
            }

            ErrorHelper.notFound("file not found: ", relativeOrAbsolutePath);
            return null;
        } catch (IOException e) {
            // The IOException is rethrown unchanged even though the method does not declare it.
            // sneakyThrow never returns, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast is not checked at run time, so any Throwable passes
        // through as is.
        throw (T) thrown;
    }
}
