/*
 * Runs one of several no-argument actions, chosen by kind, on the receiver bound through
 * FunctionReferenceImpl. Kind 1 opens a document-tree picker from a config fragment and reports
 * any failure with a log line and a toast. Kinds 2 and 3 dismiss a view model or finish an
 * activity. Kind 4 opens a fixed store link through a dispatcher built on the fragment's delegate.
 * These four return Unit, and every other kind returns a font path from a ClockFontLoader.
 */
package unnamed;
import kotlin.reflect.KProperty;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.Result.Failure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class MultiTaskCallable extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    // Selects which of the bundled callables call() runs.
    public final byte kind;

    /**
     * p1 becomes the inherited receiver that invoke() casts according to kind, and the remaining
     * arguments go unchanged to FunctionReferenceImpl.
     */
    public MultiTaskCallable(int i, Object p1, Class p2, String p3, String p4, int i2, byte kind) {
        super(i, p1, p2, p3, p4, i2);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (kind) {
            case 1:
                BaseConfigFragment fragment = (BaseConfigFragment) obj;
                KProperty[] properties = BaseConfigFragment.$$delegatedProperties;
                // This getClass() call sits outside the try, so a null fragment throws straight to
                // the caller.
                fragment.getClass();
                // Any throwable in this block is caught and stored in obj as a Failure rather than
                // thrown, including a NullPointerException from the settings check. On success obj
                // holds Unit instead.
                try {
                    androidx.activity.result.ActivityResultLauncher launcher = fragment.viewModelLazy;
                    fragment.getViewModel().settings.getClass();
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    intent.addFlags(64);
                    intent.addFlags(1);
                    intent.addFlags(2);
                    intent.addFlags(128);
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                    launcher.launch(intent, null);
                    obj = unit;
                } catch (Throwable error) {
                    obj = new Failure(error);
                }
                // exceptionOrNull gives the stored throwable, or null after success. A missing
                // picker activity logs an error, any other failure logs a warning, and both show
                // the same toast.
                Throwable exceptionOf = Result.exceptionOrNull(obj);
                if (exceptionOf != null) {
                    if (exceptionOf instanceof ActivityNotFoundException) {
                        Logger2 logger = LoggerHolder.logger;
                        logger.tag("BaseConfigFragment:");
                        logger.error(exceptionOf, "No activity found for ACTION_OPEN_DOCUMENT_TREE");
                    } else {
                        Logger2 logger = LoggerHolder.logger;
                        logger.tag("BaseConfigFragment:");
                        logger.warn(exceptionOf, "launchBackupRootDirectoryPicker failed");
                    }
                    Toast.makeText(fragment.requireContext(), StringIds.pref_backup_directory_picker_failed, 0).show();
                }
                return unit;
            case 2:
                ((DatePreviewViewModel) obj).dismiss();
                return unit;
            case 3:
                ((FragmentActivity) obj).finish();
                return unit;
            case 4:
                ReadAloudConfigFragment readAloudFragment = (ReadAloudConfigFragment) obj;
                CompanionHolder companion = ReadAloudConfigFragment.Companion;
                androidx.activity.result.ActivityResultLauncher delegate = readAloudFragment.sharedViewModelDelegate;
                // A null delegate throws here, before the link is opened.
                delegate.getClass();
                UrlLauncher.open("https://play.google.com/store/apps/details?id=com.google.android.tts", new ActionDispatcher(delegate, (byte) 15));
                return unit;
            case 8:
                return ((ClockFontLoader) obj).getDateFontPath();
            // Kinds 0, 5, 6, 7 and any unlisted value land here, so the receiver must then be a
            // ClockFontLoader.
            default:
                return ((ClockFontLoader) obj).getTimeFontPath();
        }
    }
}
