/*
 * Implements a Kotlin Function0 whose invoke() picks one of many unrelated jobs by the kind byte
 * and casts source to the type that job expects. The jobs include posting a runnable, waiting on a
 * latch, building a memory cache, decoding a bitmap with EXIF orientation and sampling, creating
 * and restoring a navigation controller, listing class path resource roots, and checking window
 * extensions by reflection. The source and kind must match: a wrong pairing fails only when invoke
 * runs. Every case runs inside one try block, so any Throwable, checked or not, leaves invoke
 * unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.io.File;
import java.util.UUID;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;

/** Library-internal cases of DispatchingSupplier (renamed library copies that the app never posts); left out of the build. */
final class DispatchingSupplierLibraryCases implements kotlin.jvm.functions.Function0 {
    /**
     * Selects which case invoke runs; a value with no case of its own falls to the default branch,
     * which treats source as a ViewModelStoreOwner.
     */
    public final byte kind;
    /**
     * Held as Object; each case casts it to the type it needs, so a kind paired with the wrong
     * source type fails with ClassCastException at invoke time, rethrown unchanged by the final
     * catch.
     */
    public final Object source;

    /**
     * Accepts any source with any kind; nothing is checked until invoke casts source.
     */
    DispatchingSupplierLibraryCases(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Always selects kind 16, so invoke calls release(null, null) on the handle; only the handle
     * is stored.
     */
    DispatchingSupplierLibraryCases(ReleasableHandle handle, ReleaseContext context) {
        this.kind = 16;
        this.source = handle;
    }

    /**
     * The shared locals index and file, declared before the switch, are used only by case 27
     * (manifest loop counter, starting at 0) and case 24 (the accepted file, null unless the
     * extension matches).
     */
    @Override
    public Object invoke() {
        try {
            int index = 0;
            File file = null;
            switch (kind) {
                case 12: {
                    BaseDotsIndicator indicator = (BaseDotsIndicator) source;
                    // The runnable, built with kind 3, is queued on the indicator's view and runs
                    // later on that view's thread, not within this call; invoke returns Unit at
                    // once.
                    indicator.post(new DispatchingRunnable(indicator, (byte) 3));
                    return Unit.INSTANCE;
                }
                case 14: {
                    BlockingGate receiver = (BlockingGate) source;
                    // Blocks the calling thread until the latch reaches zero; an interrupt escapes
                    // as InterruptedException through sneakyThrow.
                    receiver.latch.await();
                    return Unit.INSTANCE;
                }
                case 15: {
                    ForegroundState receiver = (ForegroundState) source;
                    // The flow starts at FALSE; the same instance is passed both to the ManageDns
                    // observer added to the owner's lifecycle and to the returned ClickEventFlow,
                    // so they share one flow.
                    MutableStateFlow flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                    ManageDns getRequest = new ManageDns(flow);
                    receiver.owner.getLifecycle().addObserver(getRequest);
                    ForegroundDelayLogger logger = new ForegroundDelayLogger(2, null, (byte) 2);
                    return new ClickEventFlow(flow, logger, (byte) 2);
                }
                case 16: {
                    ReleasableHandle receiver = (ReleasableHandle) source;
                    receiver.release(null, null);
                    return Unit.INSTANCE;
                }
                case 19: {
                    TransitionController receiver = (TransitionController) source;
                    receiver.complete();
                    return Unit.INSTANCE;
                }
                case 21: {
                    String receiver = (String) source;
                    // Wraps the string with both other NamedValue arguments left null.
                    return new NamedValue(receiver, null, null);
                }
                case 23: {
                    UpdateFlowSource receiver = (UpdateFlowSource) source;
                    return new UpdateErrorFlow(receiver);
                }
                case 25: {
                    ((IdGenerator) source).getClass();
                    // Each call returns a fresh random UUID as a 36-character hyphenated string;
                    // the getClass() call before it only dereferences source, so a null
                    // IdGenerator fails there with NullPointerException.
                    UUID uuid = UUID.randomUUID();
                    return uuid.toString();
                }
                case 7: {
                    // Decodes the image, applying the EXIF orientation and the requested sampling.
                    BitmapFactoryDecoder receiver = (BitmapFactoryDecoder) source;
                    // The decode makes three reads over one buffered source: a bounds-only pass
                    // and an EXIF read, both through source.peek(), then the full decode that
                    // reads source itself and closes it afterwards.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    ImageOptions request = receiver.options;
                    ImageSourceReader fileSourceReader = ((ImageSource) receiver.source).source();

                    // errorHolder wraps the reader and is checked after each read; a stored
                    // exception is rethrown, so a read failure surfaces instead of whatever
                    // BitmapFactory returned from partial data.
                    ExceptionCatchingSource errorHolder = new ExceptionCatchingSource(fileSourceReader);
                    BufferedImageSource source = new BufferedImageSource(errorHolder);
                    // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight,
                    // outMimeType and outConfig without allocating pixels; all sizing and config
                    // choices below depend on these values.
                    options.inJustDecodeBounds = true;
                    BufferedImageSource buffer = source.peek();
                    BitmapFactory.decodeStream(new SourceInputStream(buffer, (byte) 0), null, options);
                    Exception boundsError = errorHolder.exception;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    // Must be cleared before the final decodeStream, otherwise that call would
                    // again produce only bounds and no bitmap.
                    options.inJustDecodeBounds = false;
                    Paint paint = DecodeUtils.PAINT;

                    String mimeType = options.outMimeType;
                    ((ExifPolicy) receiver.exifPolicy).getClass();
                    // Orientation is read only for JPEG, WebP, HEIC and HEIF; any other or unknown
                    // MIME type gets ExifData.NONE, meaning no rotation and no flip.
                    boolean isJpegOrHeif = mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp") || mimeType.equals("image/heic") || mimeType.equals("image/heif"));
                    ExifData exifTransform;
                    if (isJpegOrHeif) {
                        boolean verboseLogging = ExifReader.verboseLogging;
                        BufferedImageSource buffer2 = source.peek();
                        ExifByteInputStream byteReader = new ExifByteInputStream(new SourceInputStream(buffer2, (byte) 0));
                        ExifReader exifReader = new ExifReader(byteReader);
                        ExifAttribute orientationTag = exifReader.getAttribute("Orientation");
                        // A missing tag or an unparseable value leaves code 1, the upright case,
                        // which yields 0 degrees and no mirroring.
                        int orientationCode = 1;
                        if (orientationTag != null) {
                            try {
                                orientationCode = orientationTag.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException ignored) {
                            }
                        }

                        // Codes 2, 4, 5 and 7 are the mirrored orientations; for example code 7
                        // gives mirror true and, from the switch below, 90 degrees.
                        boolean mirrorOrientation = orientationCode == 2 || orientationCode == 7 || orientationCode == 4 || orientationCode == 5;
                        orientationTag = exifReader.getAttribute("Orientation");
                        orientationCode = 1;
                        if (orientationTag != null) {
                            try {
                                orientationCode = orientationTag.getIntValue(exifReader.byteOrder);
                            } catch (NumberFormatException ignored) {
                            }
                        }

                        // Codes 3 and 4 map to 180, 5 and 8 to 270, 6 and 7 to 90; 1, 2 and any
                        // other value stay at 0.
                        int degrees = 0;
                        switch (orientationCode) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                        }
                        exifTransform = new ExifData(degrees, mirrorOrientation);
                    } else {
                        exifTransform = ExifData.NONE;
                    }
                    short rotation = exifTransform.rotationDegrees;
                    boolean isFlipped = exifTransform.isFlipped;
                    Exception exifError = errorHolder.exception;
                    if (exifError != null) {
                        throw exifError;
                    }
                    options.inMutable = false;
                    // The preferred color space is set only when the request supplies one;
                    // otherwise BitmapFactory keeps its own default.
                    ColorSpace targetColorSpace = ImageOptionKeys.colorSpaceOf(request);
                    Context context = request.context;
                    if (targetColorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) ImageHelpers.getExtra(request, ImageOptionKeys.COLOR_SPACE);
                    }
                    options.inPremultiplied = (Boolean) ImageHelpers.getExtra(request, ImageOptionKeys.PREMULTIPLIED_ALPHA);
                    Bitmap.Config config = (Bitmap.Config) ImageHelpers.getExtra(request, ImageOptionKeys.BITMAP_CONFIG);
                    // A rotated or flipped image is later redrawn through a Canvas into a new
                    // bitmap created with the decoded config, so a null config, or one the helper
                    // reports as hardware, is replaced by ARGB_8888 first.
                    if ((isFlipped || rotation > 0) && (config == null || CoroutineFlowKt.isHardwareConfig(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }

                    // RGB_565 halves memory per pixel but has no alpha channel, so it is chosen
                    // only when the request allows it, the config is ARGB_8888 and the source is
                    // JPEG.
                    if ((Boolean) ImageHelpers.getExtra(request, ImageOptionKeys.ALLOW_RGB565) && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }

                    // A source whose header reports RGBA_F16 keeps that wide format unless a
                    // HARDWARE bitmap was requested.
                    Bitmap.Config preferredConfig = options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    options.inPreferredConfig = preferredConfig;
                    // When the bounds pass gives a zero or negative width or height, the else
                    // branch decodes at full size with no sampling or scaling.
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Compute the sample size and density scale if the image dimensions are known.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // For 90 or 270 degrees, width and height are swapped so sizing works on
                        // the upright image; a 4000x3000 source rotated 90 is sized as 3000x4000.
                        int srcWidth;
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }

                        int srcHeight;
                        if (rotation != 90 && rotation != 270) {
                            srcHeight = outHeight;
                        } else {
                            srcHeight = outWidth;
                        }

                        coil3.size.Scale scale = request.scale;
                        // Packed target size: width in the high 32 bits, height in the low 32 bits.
                        long size =
                                DensityUtils.computeDstSize(
                                        srcWidth,
                                        srcHeight,
                                        request.size,
                                        scale,
                                        (TargetSize) ImageHelpers.getExtra(request, ImageRequestKeys.MAX_BITMAP_SIZE)
                                );
                        // Splits the packed value; masking with 0xffffffffL keeps the low half
                        // from picking up the sign of the high half.
                        int targetWidth = (int) (size >> 32);
                        int targetHeight = (int) (size & 0xffffffffL);

                        // Each ratio is rounded down to a power of two with highestOneBit.
                        // Example: 3000x4000 into 1000x1000 gives ratios 3 and 4, hence 2 and 4;
                        // scale ordinal 0 takes the smaller (2), ordinal 1 the larger (4). A
                        // target larger than the source gives ratio 0, hence 0, which is raised to
                        // 1 below.
                        int widthShift = Integer.highestOneBit(srcWidth / targetWidth);
                        int heightShift = Integer.highestOneBit(srcHeight / targetHeight);
                        int scaleOrdinal = scale.ordinal();
                        int sampleSize;
                        // An ordinal other than 0 or 1 goes to ErrorReporter and the case returns
                        // null; the same holds for the multiplier switch below.
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                            }
                            sampleSize = Math.max(widthShift, heightShift);
                        } else {
                            sampleSize = Math.min(widthShift, heightShift);
                        }
                        if (sampleSize < 1) sampleSize = 1;
                        options.inSampleSize = sampleSize;

                        // Scale multiplier applied after the sample size.
                        double dstWidth = srcWidth / (double) sampleSize;
                        // With sample size 2 from the example, the sampled size is 1500x2000 and
                        // the ratios are 1000/1500 ≈ 0.667 and 1000/2000 = 0.5; ordinal 0 takes
                        // the larger (0.667), ordinal 1 the smaller (0.5).
                        double dstHeight = srcHeight / (double) sampleSize;
                        TargetSize maxSize = (TargetSize) ImageHelpers.getExtra(request, ImageRequestKeys.MAX_BITMAP_SIZE);
                        double widthPercent = targetWidth / dstWidth;
                        double heightPercent = targetHeight / dstHeight;
                        int scaleOrdinal1 = scale.ordinal();
                        double multiplier;
                        if (scaleOrdinal1 != 0) {
                            if (scaleOrdinal1 != 1) {
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                            }
                            multiplier = Math.min(widthPercent, heightPercent);
                        } else {
                            multiplier = Math.max(widthPercent, heightPercent);
                        }
                        // Pixel limits in MAX_BITMAP_SIZE cap the multiplier so the scaled size
                        // stays within them; a width limit of 1200 px with a sampled width of 1500
                        // caps it at 0.8. Non-pixel dimensions impose no cap.
                        coil3.size.Dimension maxWidth = maxSize.width;
                        if (maxWidth instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxWidth).px / dstWidth;
                            if (multiplier > limit) {
                                multiplier = limit;
                            }
                        }
                        coil3.size.Dimension maxHeight = maxSize.height;
                        if (maxHeight instanceof PixelDimension) {
                            double limit = ((PixelDimension) maxHeight).px / dstHeight;
                            if (multiplier > limit) {
                                multiplier = limit;
                            }
                        }
                        // INEXACT precision never upscales: a multiplier above 1 becomes 1, which
                        // then turns density scaling off.
                        if (request.precision == Precision.INEXACT && multiplier > 1.0) {
                            multiplier = 1.0;
                        }

                        boolean isNotScaled = multiplier == 1.0;
                        options.inScaled = !isNotScaled;

                        // BitmapFactory scales by inTargetDensity / inDensity; one side is pinned
                        // at Integer.MAX_VALUE so the other stays within int range while keeping
                        // the ratio precise. A multiplier of 0.5 gives inDensity 2147483647 and
                        // inTargetDensity about 1073741824; a multiplier of 2 gives the reverse.
                        if (!isNotScaled) {
                            if (multiplier > 1.0) {
                                options.inDensity = ImageHelpers.roundToInt(Integer.MAX_VALUE / multiplier);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = ImageHelpers.roundToInt(Integer.MAX_VALUE * multiplier);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;

                    // On failure, closeFinally closes the source with the failure attached and the
                    // original Throwable is rethrown; on success the source is closed before the
                    // final error check.
                    try {
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(source, (byte) 0), null, options);
                    } catch (Throwable exceptionValue) {
                        CloseableKt.closeFinally(source, exceptionValue);
                        throw exceptionValue;
                    }
                    source.close();
                    Exception decodeError = errorHolder.exception;
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    DecodeResult result;
                    if (bitmap != null) {
                        // Setting the bitmap density to the display's density keeps the
                        // BitmapDrawable drawn at the bitmap's own pixel size.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        if (isFlipped || rotation > 0) {
                            // The matrix flips around the center, then rotates around the center,
                            // then translates so the mapped bounds start at 0,0. Example: 400x300
                            // rotated 90 about (200,150) maps to left 50, top -50; translating by
                            // (-50, 50) lands it inside the new 300x400 bitmap.
                            Matrix matrix = new Matrix();
                            float px = bitmap.getWidth() / 2.0F;
                            float py = bitmap.getHeight() / 2.0F;
                            if (isFlipped) {
                                matrix.postScale(-1.0F, 1.0F, px, py);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, px, py);
                            }
                            RectF rectF = new RectF(0.0F, 0.0F, (float) bitmap.getWidth(), (float) bitmap.getHeight());
                            matrix.mapRect(rectF);
                            if (rectF.left != 0.0F || rectF.top != 0.0F) {
                                matrix.postTranslate(-rectF.left, -rectF.top);
                            }

                            Bitmap transformed;
                            // A flip or 180-degree turn keeps the bitmap's width and height; 90 or
                            // 270 swaps them; a null config falls back to ARGB_8888.
                            if (rotation != 90 && rotation != 270) {
                                int w = bitmap.getWidth();
                                int h = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(w, h,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int w = bitmap.getHeight();
                                int h = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(w, h,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, DecodeUtils.PAINT);
                            // Once the transformed copy is drawn, the original's pixels are
                            // released and the copy becomes the result.
                            bitmap.recycle();
                            bitmap = transformed;
                        }

                        Resources resources = context.getResources();
                        coil3.Image outDrawable = ClickFlowKt.asImage(new BitmapDrawable(resources, bitmap));
                        // The flag is true when the image was sampled or density-scaled, so the
                        // drawable is not at the source's full pixel size.
                        result = new DecodeResult(
                                outDrawable,
                                options.inSampleSize > 1 || options.inScaled
                        );
                    } else {
                        // Reached when BitmapFactory returns null but no read error was stored;
                        // the case goes to ErrorReporter and returns null.
                        ErrorReporter.illegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        result = null;
                    }

                    return result;
                }
                case 10: {
                    return KeyValue.keyOf((kotlin.Pair) source);
                }
                case 17: {
                    Context context = (Context) ((BindingProperty) source).value;
                    // The cache gets 20% of the app's memory class, or 15% on a low-RAM device;
                    // any exception while querying ActivityManager keeps 20%.
                    double percent = 0.2;
                    try {
                        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                        if (activityManager.isLowRamDevice()) {
                            percent = 0.15;
                        }
                    } catch (Exception ignored) {
                    }

                    MemoryCacheFacade result;
                    if (0.0 <= percent && percent <= 1.0) {
                        EntrySizer valueWeigher = new EntrySizer((byte) 7);
                        // Used as a 256 MB fallback when the memory class lookup below throws.
                        int memoryClass = 256;
                        try {
                            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
                            // 0x100000: the application requested a large heap
                            memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0
                                    ? activityManager.getLargeMemoryClass()
                                    : activityManager.getMemoryClass();
                        } catch (Exception ignored) {
                        }

                        // The memory class is in megabytes and shifting by 20 converts it to
                        // bytes: 256 MB at 20% is 268435456 × 0.2 = 53687091 bytes, and 128 MB at
                        // 15% is 20132659 bytes.
                        SizedLruCache memoryCache = new SizedLruCache((long) (percent * ((long) memoryClass << 20)), valueWeigher);
                        result = new MemoryCacheFacade(memoryCache, valueWeigher);
                    } else {
                        ErrorReporter.illegalArgument("percent must be in the range [0.0, 1.0].");
                        result = null;
                    }
                    return result;
                }
                case 20: {
                    StateKey receiver = (StateKey) source;
                    // Handles are available only after the entry is added and before its lifecycle
                    // reaches DESTROYED; otherwise the case goes to ErrorReporter and returns
                    // null.
                    if (receiver.added) {
                        if (receiver.lifecycleRegistry.state != androidx.lifecycle.Lifecycle.State.DESTROYED) {
                            ModelFactory factory = (ModelFactory) receiver.defaultFactoryLazy.getValue();
                            androidx.lifecycle.viewmodel.CreationExtras extras = SnapshotUtils.creationExtrasOf(receiver);
                            ModelStore store = receiver.getViewModelStore();
                            androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);

                            KClass modelClass = ReflectionHolder.getKotlinClass(SavedStateHandlesModel.class);
                            String canonicalName = modelClass.getQualifiedName();
                            if (canonicalName != null) {
                                // The key follows the DefaultKey prefix plus qualified class name
                                // format that ViewModelProvider uses for its default keys.
                                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);
                                SavedStateHandlesModel viewModel = (SavedStateHandlesModel) provider.get(key, modelClass);
                                return viewModel.handles;
                            }
                            // A null qualified name means the class is local or anonymous.
                            ErrorReporter.illegalArgument("Local and anonymous classes can not be ViewModels");
                        } else {
                            ErrorReporter.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        }
                    } else {
                        ErrorReporter.illegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    return null;
                }
                case 22: {
                    // Creates the nav controller and restores its saved state.
                    NavHostFragment navHostFragment = (NavHostFragment) source;
                    // The whole setup requires a non-null context from navHostFragment.j(); with
                    // null, the case goes to ErrorReporter and returns null.
                    Context context = navHostFragment.j();
                    if (context != null) {
                        AppNavController navController = new AppNavController(context);
                        kotlin.Lazy graphInflaterLazy = navController.graphInflaterLazy;
                        ItemRegistry controllerImpl = navController.impl;
                        androidx.lifecycle.LifecycleEventObserver lifecycleObserver = controllerImpl.lifecycleObserver;
                        NavigatorRegistry navigatorRegistry = controllerImpl.navigatorRegistry;
                        androidx.lifecycle.LifecycleOwner previousOwner = controllerImpl.lifecycleOwner;
                        // The lifecycle observer moves from the previous owner to this fragment
                        // only when the owner differs, so running again with the same owner adds
                        // no second registration.
                        if (navHostFragment != previousOwner) {
                            if (previousOwner != null) {
                                LifecycleLike previousLifecycle = previousOwner.getLifecycle();
                                if (previousLifecycle != null) {
                                    previousLifecycle.removeObserver(lifecycleObserver);
                                }
                            }
                            controllerImpl.lifecycleOwner = navHostFragment;
                            navHostFragment.d0.a(lifecycleObserver);
                        }

                        ModelStore viewModelStore = navHostFragment.g();
                        // The store model may be set only while backQueue is empty; once entries
                        // exist, the case goes to ErrorReporter and returns null.
                        if (controllerImpl.storeModel == null) {
                            if (!controllerImpl.backQueue.isEmpty()) {
                                ErrorReporter.illegalState("ViewModelStore should be set before setGraph call");
                                return null;
                            }
                            StoreAccessor storeAccessor = new StoreAccessor(viewModelStore);
                            controllerImpl.storeModel = new StoreBackedModel(storeAccessor, (byte) 0);
                        }

                        Context dialogContext = navHostFragment.Q();
                        FragmentManagerHandle dialogFragmentManager = navHostFragment.i();
                        // Both navigators use navHostFragment.Q() and navHostFragment.i(); the
                        // fragment navigator also receives the container id computed next.
                        navigatorRegistry.addNavigator(new androidx.navigation.fragment.DialogFragmentNavigator(dialogContext, dialogFragmentManager));

                        Context fragmentContext = navHostFragment.Q();
                        FragmentManagerHandle fragmentManager = navHostFragment.i();
                        int fragmentId = navHostFragment.L;
                        // A value of 0 or -1 in navHostFragment.L falls back to
                        // ResIds.nav_host_fragment_container.
                        int containerId = fragmentId == 0 || fragmentId == -1 ? ResIds.nav_host_fragment_container : fragmentId;
                        navigatorRegistry.addNavigator(new androidx.navigation.fragment.FragmentNavigator(fragmentContext, fragmentManager, containerId));

                        // The saved controller state is consumed from the registry under this key;
                        // null means nothing to restore, and the whole restore block is skipped.
                        Bundle controllerState = ((androidx.savedstate.SavedStateRegistry) navHostFragment.i0.p)
                                .consumeRestoredState("android-support-nav:fragment:navControllerState");
                        if (controllerState != null) {
                            // The class loader is set before any parcelable is read, so restored
                            // classes resolve against the app's loader.
                            controllerState.setClassLoader(context.getClassLoader());
                            LinkedHashMap backStackStates = controllerImpl.backStackStates;
                            Bundle navigatorState;
                            // A key that is present but holds a null bundle goes to BundleErrors;
                            // an absent key leaves navigatorStateToRestore null.
                            if (controllerState.containsKey("android-support-nav:controller:navigatorState")) {
                                navigatorState = controllerState.getBundle("android-support-nav:controller:navigatorState");
                                if (navigatorState == null) {
                                    BundleErrors.throwMissingKey("android-support-nav:controller:navigatorState");
                                    throw null;
                                }
                            } else {
                                navigatorState = null;
                            }
                            controllerImpl.navigatorStateToRestore = navigatorState;
                            controllerImpl.backStackToRestore = controllerState.containsKey("android-support-nav:controller:backStack")
                                    ? (Bundle[]) CoroutineUtils2.getParcelableList(controllerState, "android-support-nav:controller:backStack")
                                    .toArray(new Bundle[0]) : null;
                            // backStackStates is cleared before refilling, so only the restored
                            // ids remain.
                            backStackStates.clear();
                            // Destination ids and back stack ids are paired by position, and an
                            // empty string becomes null. Example: destIds [5, 9] with ids ["a",
                            // ""] puts 5→"a" and 9→null.
                            if (controllerState.containsKey("android-support-nav:controller:backStackDestIds")
                                    && controllerState.containsKey("android-support-nav:controller:backStackIds")) {
                                int[] destIds = controllerState.getIntArray("android-support-nav:controller:backStackDestIds");
                                if (destIds == null) {
                                    BundleErrors.throwMissingKey("android-support-nav:controller:backStackDestIds");
                                    throw null;
                                }
                                List backStackIds = controllerState.getStringArrayList("android-support-nav:controller:backStackIds");
                                if (backStackIds == null) {
                                    BundleErrors.throwMissingKey("android-support-nav:controller:backStackIds");
                                    throw null;
                                }
                                int idIndex = 0;
                                for (int destId : destIds) {
                                    int nextIndex = idIndex + 1;
                                    controllerImpl.backStackMap.put(destId,
                                            !Intrinsics.areEqual(backStackIds.get(idIndex), "") ? (String) backStackIds.get(idIndex)
                                            : null);
                                    idIndex = nextIndex;
                                }
                            }

                            // Each listed state id has its own suffixed key; ids without that key
                            // are skipped, and each kept id maps to a queue of BackStackEntryState
                            // in saved order.
                            if (controllerState.containsKey("android-support-nav:controller:backStackStates")) {
                                ArrayList<String> backStackStateIds = controllerState.getStringArrayList("android-support-nav:controller:backStackStates");
                                if (backStackStateIds == null) {
                                    BundleErrors.throwMissingKey("android-support-nav:controller:backStackStates");
                                    throw null;
                                }
                                int stateCount = backStackStateIds.size();
                                int stateIndex = 0;
                                while (stateIndex < stateCount) {
                                    Object stateElement = backStackStateIds.get(stateIndex);
                                    stateIndex++;
                                    String stateId = (String) stateElement;
                                    if (controllerState.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                        ArrayList navBackStackEntryStates = CoroutineUtils2.getParcelableList(controllerState,
                                                "android-support-nav:controller:backStackStates:" + stateId);
                                        int entryCount = navBackStackEntryStates.size();
                                        RunnableQueue navBackStackEntryQueue = new RunnableQueue(entryCount);
                                        int entryTotal = navBackStackEntryStates.size();
                                        int entryIndex = 0;
                                        while (entryIndex < entryTotal) {
                                            Object entryElement = navBackStackEntryStates.get(entryIndex);
                                            entryIndex++;
                                            Bundle state = (Bundle) entryElement;
                                            navBackStackEntryQueue.addLast(new BackStackEntryState(state));
                                        }
                                        backStackStates.put(stateId, navBackStackEntryQueue);
                                    }
                                }
                            }

                            // Reading with default false and then default true tells an absent key
                            // apart: absent gives false then true, hence null, hence false. A
                            // stored value is kept as it is.
                            boolean deepLinkHandled = controllerState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                            Boolean restoredDeepLinkHandled;
                            if (!deepLinkHandled && controllerState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                                restoredDeepLinkHandled = null;
                            } else {
                                restoredDeepLinkHandled = deepLinkHandled;
                            }
                            navController.deepLinkHandled = restoredDeepLinkHandled != null ? restoredDeepLinkHandled.booleanValue() : false;
                        }

                        ((androidx.savedstate.SavedStateRegistry) navHostFragment.i0.p).registerProvider("android-support-nav:fragment:navControllerState", new StateSaver(navController, (byte) 4));
                        // A restored graph id overwrites navHostFragment.s0; the provider
                        // registered next saves under the same key on later saves.
                        BaseBundle graphState = ((androidx.savedstate.SavedStateRegistry) navHostFragment.i0.p).consumeRestoredState("android-support-nav:fragment:graphId");
                        if (graphState != null) {
                            navHostFragment.s0 = graphState.getInt("android-support-nav:fragment:graphId");
                        }

                        ((androidx.savedstate.SavedStateRegistry) navHostFragment.i0.p).registerProvider("android-support-nav:fragment:graphId", new StateSaver(navHostFragment, (byte) 5));
                        // A nonzero s0 wins and is set without start arguments; otherwise the
                        // graph id from the arguments bundle is used with its start destination
                        // args; if both are 0, no graph is set here.
                        int graphId = navHostFragment.s0;
                        if (graphId != 0) {
                            controllerImpl.setGraph(((androidx.navigation.NavInflater) graphInflaterLazy.getValue()).inflate(graphId), null);
                        } else {
                            Bundle arguments = navHostFragment.s;
                            int argumentGraphId;
                            Bundle startDestinationArgs;
                            if (arguments != null) {
                                argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId");
                                startDestinationArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs");
                            } else {
                                argumentGraphId = 0;
                                startDestinationArgs = null;
                            }

                            if (argumentGraphId != 0) {
                                controllerImpl.setGraph(((androidx.navigation.NavInflater) graphInflaterLazy.getValue()).inflate(argumentGraphId), startDestinationArgs);
                            }
                        }

                        return navController;
                    }
                    ErrorReporter.illegalState("NavController cannot be created before the fragment is attached");
                    return null;
                }
                case 24: {
                    // The supplier is invoked on each call. The file is accepted only when the
                    // text after its last '.' is "preferences_pb": "app.preferences_pb" returns
                    // the absolute file, while "app.pb" goes to ErrorReporter and returns null.
                    File preferencesFile = (File) ((kotlin.jvm.functions.Function0) source).invoke();
                    String name = preferencesFile.getName();
                    if (StringHelpers.substringAfterLastChar('.', name, "").equals("preferences_pb")) {
                        file = preferencesFile.getAbsoluteFile();
                    } else {
                        ErrorReporter.illegalArgumentWithValue("File extension for file: ", preferencesFile,
                                " does not match required extension for Preferences file: preferences_pb");
                    }
                    return file;
                }
                case 27: {
                    // Builds the resource roots: class path directories first, then JAR archives
                    // found through their manifests, concatenated in that order.
                    ResourceFileSystem receiver = (ResourceFileSystem) source;
                    ClassLoader loader = receiver.classLoader;
                    okio.FileSystem fileSystem = receiver.fallbackFileSystem;
                    // Listing the empty resource name yields the class path roots; only file: URLs
                    // are kept, each paired with the fallback file system and its local path.
                    Enumeration<URL> urls = loader.getResources("");
                    ArrayList urlList = Collections.list(urls);
                    ArrayList roots = new ArrayList<>();
                    int urlCount = urlList.size();
                    int urlIndex = 0;
                    while (urlIndex < urlCount) {
                        Object element = urlList.get(urlIndex);
                        urlIndex++;
                        URL url = (URL) element;
                        kotlin.Pair root;
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            String separator = FilePath.SEPARATOR;
                            URI uri = url.toURI();
                            String path = new File(uri).toString();
                            FilePath filePath = PathFactory.toPath(path);
                            root = new kotlin.Pair(fileSystem, filePath);
                        }
                        if (root != null) {
                            roots.add(root);
                        }
                    }

                    // Each JAR carrying a manifest appears here. For
                    // "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF", the substring from 4 up to '!'
                    // gives "file:/libs/a.jar", which is opened as a zip archive paired with
                    // ResourceFileSystem.rootPath. URLs not starting with "jar:file:", or with no
                    // '!', are skipped.
                    Enumeration<URL> manifests = loader.getResources("META-INF/MANIFEST.MF");
                    ArrayList manifestList = Collections.list(manifests);
                    ArrayList schemeRoots = new ArrayList<>();
                    int manifestCount = manifestList.size();
                    // Reuses the index declared before the switch, which is still 0 here.
                    while (index < manifestCount) {
                        Object element = manifestList.get(index);
                        index++;
                        URL url = (URL) element;
                        String urlString = url.toString();
                        kotlin.Pair schemeRoot;
                        int suffixStart;
                        if (urlString.startsWith("jar:file:") && (suffixStart = StringHelpers.indexOfText(urlString, 6, "!")) != -1) {
                            String separator = FilePath.SEPARATOR;
                            URI uri = URI.create(urlString.substring(4, suffixStart));
                            String path = new File(uri).toString();
                            ArchiveFileSystem archive = ZipFiles.openZip(PathFactory.toPath(path), fileSystem, new DispatchingPredicate((byte) 6));
                            FilePath rootPath = ResourceFileSystem.rootPath;
                            schemeRoot = new kotlin.Pair(archive, rootPath);
                        } else {
                            schemeRoot = null;
                        }
                        if (schemeRoot != null) {
                            schemeRoots.add(schemeRoot);
                        }
                    }
                    return CollectionUtils.plus(roots, schemeRoots);
                }
                case 28: {
                    // Returns true only when the provider class loads, declares
                    // getWindowExtensions, that method returns exactly WindowExtensions, and it is
                    // public. A missing class or method throws and escapes through sneakyThrow
                    // rather than returning false.
                    WindowExtensionsChecker receiver = (WindowExtensionsChecker) source;
                    ClassLoader loader = receiver.loader;
                    Class<?> clazz = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    Method method = clazz.getDeclaredMethod("getWindowExtensions");
                    Class<?> windowExtensionsClass = loader.loadClass("androidx.window.extensions.WindowExtensions");
                    return method.getReturnType().equals(windowExtensionsClass)
                            && Modifier.isPublic(method.getModifiers());
                }
                default:
                    // Any kind value without its own case lands here.
                    return OwnerLookups.resolve((androidx.lifecycle.ViewModelStoreOwner) source);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never runs; it only gives the
            // catch block an ending that Java accepts as terminating.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and any Throwable is thrown unchanged,
        // while the generic throws clause lets callers treat it as unchecked.
        throw (T) thrown;
    }
}
