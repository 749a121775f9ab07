package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine of the background screen that takes the picked image: it decodes the image at uri on
 * the IO dispatcher, scaled down (never up, aspect kept) so that its longer side is at most
 * maxSize, saves it through the view model's BitmapStore and drops the widgets' cached background
 * bitmaps; viewModel.configState follows the progress.
 */
public final class ImageLoadTask extends SuspendLambda implements Function2 {
    public final ConfigBackgroundViewModel viewModel;
    public final Uri uri;
    public final int maxSize;
    public int label;

    public ImageLoadTask(ConfigBackgroundViewModel viewModel, Uri uri, int maxSize, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uri = uri;
        this.maxSize = maxSize;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ImageLoadTask(this.viewModel, this.uri, this.maxSize, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImageLoadTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ConfigBackgroundViewModel model = this.viewModel;
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                model.configState.setValue(new BackgroundConfig(true, false, false, true, this.uri, null));
                final Context context = model.imageStore.getContext();
                final Uri source = this.uri;
                final int limit = this.maxSize;
                this.label = 1;
                // The block answers the bitmap, or the Throwable that stopped the decoding.
                result = BuildersKt.withContext(Dispatchers.getIO(), (Function2) (scope, continuation) -> {
                    try {
                        return decode(context, source, limit);
                    } catch (IOException | RuntimeException e) {
                        return e;
                    }
                }, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: decoded
            case 1: {
                ResultKt.throwOnFailure(result);
                if (!(result instanceof Bitmap)) {
                    Throwable error = result instanceof Throwable ? (Throwable) result : null;
                    model.configState.setValue(new BackgroundConfig(false, false, true, true, this.uri, error));
                    return Unit.INSTANCE;
                }
                this.label = 2;
                result = model.imageStore.saveBitmapIfNeeded((Bitmap) result, this);
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: saved or not
            case 2: {
                ResultKt.throwOnFailure(result);
                boolean saved = Boolean.TRUE.equals(result);
                if (saved) {
                    // The widgets draw the new image the next time they build their background.
                    model.unitsSource.invalidateBackgroundBitmaps();
                }
                model.configState.setValue(new BackgroundConfig(false, saved, !saved, true, this.uri, null));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The image at uri with its longer side at most maxSize, or null when it can't be read. */
    public static Bitmap decode(Context context, Uri uri, int maxSize) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        // Halve while the halved image still covers maxSize; the exact size comes from scaling below.
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSize) {
            return bitmap;
        }
        float scale = maxSize / (float) longer;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
