/*
 * Builds a widget background bitmap once per holder and then returns the cached copy until the
 * holder's bitmap is set back to null. load locks the holder and calls build only when it is
 * empty. build resolves the background type from the configuration and prepares one paint: a
 * gradient shader, a centre-cropped picture shader or a solid colour. It then fills a new bitmap
 * with a single rounded rectangle. gradient turns the direction into line endpoints, and clamp01
 * normalises the colour stops.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.io.File;

import sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection;
import sk.quarofen.digiclock.base.data.EnumBackgroundType;

/**
 * Builds the widget background bitmap (colour, gradient or picture, with the configured opacity and
 * corner radius) and caches it in a BackgroundBitmapHolder until the holder is cleared.
 */
public final class BackgroundBitmapLoader {
    private BackgroundBitmapLoader() {
    }

    /**
     * The holder's bitmap, built first when the holder is empty; null when the background is off.
     * imagePath is the picture file used by the picture background type.
     */
    public static Bitmap load(BackgroundBitmapHolder holder, int width, int height, ConfigurationSnapshot config, String imagePath) {
        // The holder is the lock, so the check and the build happen as one step and concurrent
        // callers for the same slot build at most one bitmap.
        synchronized (holder) {
            // A null result from build is not cached, so the next call tries again.
            if (holder.bitmap == null) {
                holder.bitmap = build(width, height, config, imagePath);
            }
            return holder.bitmap;
        }
    }

    private static Bitmap build(int width, int height, ConfigurationSnapshot config, String imagePath) {
        EnumBackgroundType type = EnumBackgroundType.resolve(config.backgroundEnable, config.backgroundEnableBitmap, config.backgroundType);
        // Bitmap.createBitmap rejects non-positive sizes, so such a request returns null before
        // any drawing.
        if (type == null || width <= 0 || height <= 0) {
            return null;
        }
        // Anti-aliasing smooths the rounded corners, and bitmap filtering smooths the scaled
        // picture.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Opacity is a percentage (0-100).
        int alpha = Math.round(Math.max(0, Math.min(100, config.backgroundColorOpacity)) * 255 / 100.0f);
        // Alpha above is clamped first and then scaled: opacity 50 gives round(12750 / 100.0) =
        // round(127.5) = 128.
        switch (type) {
            case BACKGROUND_GRADIENT:
                paint.setShader(gradient(width, height, config));
                paint.setAlpha(alpha);
                break;
            case BACKGROUND_IMAGE: {
                // A missing, non-file or undecodable picture yields null, which stays uncached and
                // is retried on the next load.
                Bitmap picture = imagePath != null && new File(imagePath).isFile() ? BitmapFactory.decodeFile(imagePath) : null;
                if (picture == null) {
                    return null;
                }
                BitmapShader shader = new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                // Centre-crop: scale so the picture covers the whole widget.
                float scale = Math.max(width / (float) picture.getWidth(), height / (float) picture.getHeight());
                // Example: a 200x100 widget with a 100x100 picture gives scale max(2, 1) = 2, so
                // 200x200, shifted by (0, -50) so the overflow is cut evenly top and bottom.
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                matrix.postTranslate((width - picture.getWidth() * scale) / 2f, (height - picture.getHeight() * scale) / 2f);
                shader.setLocalMatrix(matrix);
                paint.setShader(shader);
                paint.setAlpha(alpha);
                break;
            }
            default:
                // The configured colour's own alpha is replaced: 0xFF336699 with alpha 128 becomes
                // 0x80336699.
                paint.setColor((config.backgroundColor & 0x00FFFFFF) | (alpha << 24));
                break;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The radius is in pixels (0-100).
        float radius = Math.max(0, config.backgroundRoundedCorners);
        // The new bitmap starts transparent, so the pixels outside the rounded corners stay clear;
        // radius 0 gives square corners.
        canvas.drawRoundRect(new RectF(0f, 0f, width, height), radius, radius, paint);
        return bitmap;
    }

    private static Shader gradient(int width, int height, ConfigurationSnapshot config) {
        float x0 = 0f, y0 = 0f, x1 = 0f, y1 = 0f;
        EnumBackgroundGradientDirection direction = config.backgroundGradientDirection;
        // Directions map as follows: 90 runs bottom to top, 180 right to left, 270 top to bottom,
        // and anything else, null included, left to right.
        if (direction == EnumBackgroundGradientDirection.GRADIENT_DIRECTION_90) {
            y0 = height;
        } else if (direction == EnumBackgroundGradientDirection.GRADIENT_DIRECTION_180) {
            x0 = width;
        } else if (direction == EnumBackgroundGradientDirection.GRADIENT_DIRECTION_270) {
            y1 = height;
        } else {
            x1 = width;
        }
        GradientPositions positions = config.backgroundGradientPositions;
        // The second stop is raised to at least the first so the stops stay ascending. Null
        // positions pass null stops, which spreads the colours evenly. Example: 10 and 90 become
        // 0.1 and 0.9.
        float[] stops = positions != null ? new float[]{clamp01(positions.position1), clamp01(Math.max(positions.position1, positions.position2))} : null;
        // Both colours are forced opaque; transparency comes only from the paint alpha set after
        // the shader.
        return new LinearGradient(x0, y0, x1, y1, new int[]{config.backgroundGradient1Color | 0xFF000000, config.backgroundGradient2Color | 0xFF000000}, stops, Shader.TileMode.CLAMP);
    }

    /** Positions come as fractions (default 0.1/0.9) or as slider percentages (0-100). */
    private static float clamp01(float value) {
        // Only values above 1 are read as percentages, so 90 becomes 0.9 while exactly 1 stays
        // 1.0; negatives clamp to 0.
        if (value > 1f) {
            value /= 100f;
        }
        return Math.max(0f, Math.min(1f, value));
    }
}
