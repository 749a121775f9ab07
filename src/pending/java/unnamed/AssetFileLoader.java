/*
 * Holds what is needed to load a file, picks an SDK-dependent key at construction, opens assets as
 * streams and posts results through an executor. dispatch wraps a code and payload in a
 * DispatchRunnable and hands it to the executor, which decides the thread; DirectExecutor would
 * run it inline.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public final Executor executor;
    public final ResultCallback listener;
    public final java.lang.String name;
    public boolean closed = false;
    public final File file;
    public final byte[] key;
    public byte[] keyBytes;
    public FileHandle[] handles;

    public AssetFileLoader(final AssetManager am, final Executor executor, final ResultCallback resultCallback, final String name, final File file) {
        this.executor = executor;
        this.listener = resultCallback;
        this.name = name;
        this.file = file;
        // API 31 and above take versionForSdk31, API 28 to 30 take versionForSdk28, and anything
        // lower leaves key null, so users of key must handle null.
        if (Build.VERSION.SDK_INT >= 31) {
            this.key = ResultUtils.versionForSdk31;
        } else {
            switch (Build.VERSION.SDK_INT) {
                case 28:
                case 29:
                case 30: {
                    this.key = ResultUtils.versionForSdk28;
                    break;
                }
                default: {
                    this.key = null;
                    break;
                }
            }
        }
    }

    public final FileInputStream openAssetStream(final AssetManager am, final String name) throws IOException {
        try {
            // AssetManager.openFd works only on assets stored uncompressed in the package.
            final android.content.res.AssetFileDescriptor afd = am.openFd(name);
            return afd.createInputStream();
        } catch (final FileNotFoundException fnf) {
            final String msg = fnf.getMessage();
            if (msg != null && msg.contains("compressed")) {
            }
            // Every FileNotFoundException ends in null whatever its message; other IOExceptions
            // reach the caller.
            return null;
        }
    }

    public final void dispatch(final int code, final Serializable obj) {
        DispatchRunnable dr = new DispatchRunnable(this, code, obj);
        this.executor.execute(dr);
    }
}
