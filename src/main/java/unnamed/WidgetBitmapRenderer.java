/*
 * Renders a clock widget into an ARGB bitmap: drawWidgetBitmap obtains a target bitmap, stretches
 * an optional background into it, fits a draw area, sizes the time, subtitle and date text through
 * per-size font helpers, then draws the time, an optional alarm icon, the subtitle, the date, an
 * optional debug grid, and finally erases rounded corners. Live (non-preview) renders reuse the
 * Paint, Path and helper objects stored per WidgetSize in stylesBySize and take typefaces from the
 * theme loader, after asserting they run on the render thread. Preview renders allocate fresh
 * objects and keep the typefaces from RenderParams. Icons come through getIcon, which caches
 * loadIcon results per size except in preview. Buffered renders keep two bitmaps per integer key
 * in bufferCache and reuse one while its size still matches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;
import java.util.LinkedHashMap;

/**
 * All three maps are plain LinkedHashMaps without locking, and live renders mutate the cached
 * Paint and Path objects inside them, so overlapping live renders would share that mutable state.
 */
public final class WidgetBitmapRenderer {

  public final Context context;
  public final ClockFontLoader theme;
  public final WidgetRenderScheduler logger;
  /**
   * Holds one FontHelpersAndPaints per WidgetSize, filled for every enum constant in the
   * constructor, so lookups by size always find an entry; its paints and path are reconfigured and
   * reused on every live render.
   */
  public final LinkedHashMap stylesBySize;
  /**
   * Maps an integer key to a BitmapPair of two reusable output bitmaps; entries are created lazily
   * by buffered renders and are never removed in this class.
   */
  public final LinkedHashMap bufferCache;
  /**
   * Holds alarm icon bitmaps per WidgetSize, filled lazily by getIcon for live renders; a failed
   * load is not stored, so it is retried on the next call.
   */
  public final LinkedHashMap iconCache;

  public WidgetBitmapRenderer(Context context, ClockFontLoader clockFontLoader, WidgetRenderScheduler widgetRenderScheduler) {
    this.context = context;
    this.theme = clockFontLoader;
    this.logger = widgetRenderScheduler;

    // Only the style map is filled up front; the buffer and icon maps start empty and grow on
    // demand.
    LinkedHashMap paintsMap = new LinkedHashMap();
    LinkedHashMap buffersMap = new LinkedHashMap();
    LinkedHashMap iconsMap = new LinkedHashMap();
    // Each size gets its own fresh holder, so configuring paints for one size never affects
    // another.
    for (WidgetSize widgetSize : WidgetSize.values()) {
      paintsMap.put(widgetSize, new FontHelpersAndPaints());
    }
    this.stylesBySize = paintsMap;
    this.bufferCache = buffersMap;
    this.iconCache = iconsMap;
  }

  /**
   * Uses the 24dp alarm drawable for ordinals 0, 1, 3 and 6 and the 36dp one for 2, 4 and 5, and
   * returns it as a bitmap at its intrinsic pixel size. Any other size reports noBranchMatched and
   * yields null, and so does a drawable that cannot be resolved.
   */
  public final Bitmap loadIcon(WidgetSize widgetSize) {
    int resId;
    if (widgetSize == WidgetSize.values()[0] || widgetSize == WidgetSize.values()[1] || widgetSize == WidgetSize.values()[3] || widgetSize == WidgetSize.values()[6]) {
      resId = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_alarm_24dp;
    } else if (widgetSize == WidgetSize.values()[2] || widgetSize == WidgetSize.values()[4] || widgetSize == WidgetSize.values()[5]) {
      resId = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_alarm_36dp;
    } else {
      ErrorReporter.noBranchMatched();
      return null;
    }

    Drawable drawable = AppCompatResources.getDrawable(context, resId);
    if (drawable != null) {
      int intrinsicWidth = drawable.getIntrinsicWidth();
      int intrinsicHeight = drawable.getIntrinsicHeight();
      if (drawable instanceof BitmapDrawable) {
        BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        if (bitmapDrawable.getBitmap() != null) {
          Bitmap scaledBitmap;
          // If the backing bitmap differs from the intrinsic size, it is rescaled with filtering,
          // for example from 48x48 down to an intrinsic 24x24. A bitmap that already matches is
          // returned as is.
          if (!(intrinsicWidth == bitmapDrawable.getBitmap().getWidth() && intrinsicHeight == bitmapDrawable.getBitmap().getHeight())) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
          } else {
            scaledBitmap = bitmapDrawable.getBitmap();
          }
          return scaledBitmap;
        }

        // Reached only for a BitmapDrawable that has no backing bitmap.
        ErrorReporter.report("bitmap is null");
        return null;
      } else {
        // Vector and other non-bitmap drawables are rasterized. The current bounds are saved, the
        // drawable is drawn into a new intrinsic-size bitmap, and the bounds are restored, so
        // other users of the same drawable instance see them unchanged.
        Rect bounds = drawable.getBounds();
        int i = bounds.left;
        int i2 = bounds.top;
        int i3 = bounds.right;
        int i4 = bounds.bottom;
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(new Canvas(createBitmap));
        drawable.setBounds(i, i2, i3, i4);
        return createBitmap;
      }
    }

    return null;
  }

  /**
   * The bitmap argument is an optional background stretched over the whole output. z selects
   * buffered output from bufferCache under key i in the slot chosen by bufferSlot, and also
   * letterboxes the draw area to the widget's nominal aspect ratio. Returns the drawn bitmap, or
   * null when an enum value falls outside the handled cases.
   */
  public final Bitmap drawWidgetBitmap(ConfigurationSnapshot configurationSnapshot, RenderParams renderParams, Bitmap bitmap, boolean z, int i, BufferSlot bufferSlot) {
    boolean dateEnableCustomShadowColor = configurationSnapshot.dateEnableCustomShadowColor;
    int ampmColor = configurationSnapshot.ampmColor;
    int ampmCustomShadowColor = configurationSnapshot.ampmCustomShadowColor;
    boolean ampmEnableCustomShadowColor = configurationSnapshot.ampmEnableCustomShadowColor;
    int backgroundRoundedCorners = configurationSnapshot.backgroundRoundedCorners;
    boolean verticalCentering = configurationSnapshot.verticalCentering;
    int dateColor = configurationSnapshot.dateColor;
    sk.quarofen.digiclock.base.data.EnumDatePosition datePos = configurationSnapshot.datePosition;
    boolean timeEnableOutlines = configurationSnapshot.timeEnableOutlines;
    sk.quarofen.digiclock.base.data.EnumAmPmPosition ampmPos =  configurationSnapshot.ampmPosition;
    int scaleResizeTime = configurationSnapshot.scaleResizeTime;
    int timeCustomShadowColor = configurationSnapshot.timeCustomShadowColor;
    boolean timeEnableCustomShadowColor = configurationSnapshot.timeEnableCustomShadowColor;
    int timeColor = configurationSnapshot.timeColor;
    WidgetSize widgetSize = renderParams.size;
    int height = renderParams.height;
    int width = renderParams.width;
    // Only live renders are checked: they mutate the shared per-size paints, while preview renders
    // work on freshly allocated objects.
    if (!renderParams.preview) {
      this.logger.assertOnRenderThread("WidgetForegroundEngine.drawWidgetBitmap");
    }
    Bitmap createBitmap;
    // An unbuffered render always allocates a new bitmap at the requested size.
    if (!z) {
      createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    } else {
      Integer num = i;
      LinkedHashMap linkedHashMap = this.bufferCache;
      Object bitmapMap = linkedHashMap.get(num);
      // The first use of a key stores an empty pair; the chosen slot is filled just below.
      if (bitmapMap == null) {
        BitmapPair newPair = new BitmapPair();
        newPair.first = null;
        newPair.second = null;
        linkedHashMap.put(num, newPair);
        bitmapMap = newPair;
      }
      BitmapPair bitmapPair = (BitmapPair) bitmapMap;
      switch (bufferSlot.ordinal()) {
        case 0:
          createBitmap = bitmapPair.first;
          break;
        case 1:
          createBitmap = bitmapPair.second;
          break;
        default:
          ErrorReporter.noBranchMatched();
          return null;
      }
      // A slot is reused only when it exists and matches the requested width and height exactly.
      // Reuse clears it to transparent so the previous frame cannot show through. Otherwise a new
      // bitmap is allocated and replaces that slot, leaving the other slot untouched.
      if (createBitmap == null || createBitmap.getWidth() != width || createBitmap.getHeight() != height) {
        createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        switch (bufferSlot.ordinal()) {
          case 0:
            bitmapPair.first = createBitmap;
            break;
          case 1:
            bitmapPair.second =  createBitmap;
            break;
          default:
            ErrorReporter.noBranchMatched();
            return null;
        }
      } else {
        createBitmap.eraseColor(Color.TRANSPARENT);
      }
    }
    Bitmap createBitmap2 = createBitmap;
    // The background goes through its own untransformed canvas, so it always fills the full bitmap
    // and is not affected by the scale, rotation or translation applied later to the foreground.
    if (bitmap != null) {
      Canvas canvas = new Canvas(createBitmap2);
      canvas.drawBitmap(bitmap, null, new Rect(0, 0, createBitmap2.getWidth(), createBitmap2.getHeight()), null);
    }
    Context context = this.context;
    DrawArea drawArea;
    // Fits the nominal widget aspect ratio inside the bitmap and centres it. Example: a 400x300
    // bitmap with a nominal 200x100 gives min = min(400, 600) = 400 and min2 = min(300, 200) =
    // 200, so the area is 400x200 at left 0 and top 50.
    if (z) {
      int nominalWidth = CoroutineFlowKt.widgetWidth(context, widgetSize);
      int nominalHeight = CoroutineFlowKt.widgetHeight(context, widgetSize);
      int min = Math.min(width, (nominalWidth * height) / nominalHeight);
      int min2 = Math.min(height, (nominalHeight * width) / nominalWidth);
      int i2 = (width - min) / 2;
      int i3 = (height - min2) / 2;
      drawArea = new DrawArea(min, min2, i2, i3);
    } else {
      drawArea = new DrawArea(width, height, 0, 0);
    }
    var hour = renderParams.hour;
    var minute = renderParams.minute;
    var ampm = renderParams.top;
    var dot = renderParams.middle;
    var drawBottom = renderParams.bottom;
    var drawCentered = renderParams.centered;
    var drawSelect = renderParams.subtitle;
    var drawText = renderParams.date;
    var drawBoolean1 = renderParams.hasIcon;
    var drawBoolean2 = renderParams.debugGrid;
    var drawBoolean3 = renderParams.preview;
    var timeTypeface = renderParams.timeTypeface;
    Typeface dateTypeface = renderParams.dateTypeface;
    var drawBoolean4 = renderParams.textMode;
    // This copy carries the draw area's width and height instead of the bitmap's, so
    // ClockLayoutUtils and getIcon work with the letterboxed dimensions.
    RenderParams drawParams = new RenderParams(drawArea.width, drawArea.height, widgetSize, hour, minute, ampm, dot, drawBottom, drawCentered, drawSelect, drawText, drawBoolean1, drawBoolean2, drawBoolean3, timeTypeface, dateTypeface, drawBoolean4);
    int length = drawSelect.length();
    int i6;
    // Sets the width available to the time text. A subtitle or alarm icon reserves space on the
    // side, so the time gets 75, 68 or 83 percent of the area width; without either it gets the
    // full width.
    if (length > 0 || drawBoolean1) {
      if (widgetSize == WidgetSize.WIDGET_2x2) {
        i6 = DensityUtils.percentOf(drawArea.width, 75);
      } else if (verticalCentering) {
        i6 = DensityUtils.percentOf(drawArea.width, 68);
      } else {
        i6 = DensityUtils.percentOf(drawArea.width, 83);
      }
    } else {
      i6 = drawArea.width;
    }
    int i7;
    if (drawText.length() == 0) {
      switch (widgetSize) {
        case WIDGET_2x2:
          i7 = (drawArea.height / 2);
          break;
        default:
          i7 = drawArea.height;
          break;
      }
    } else {
      switch (widgetSize.ordinal()) {
        case 0:
          i7 = DensityUtils.percentOf(drawArea.height, 75);
          break;
        case 1:
        case 3:
          i7 = DensityUtils.percentOf(drawArea.height, 68);
          break;
        case 2:
        case 4:
        case 5:
          i7 = DensityUtils.percentOf(drawArea.height, 80);
          break;
        case 6:
          i7 = (DensityUtils.percentOf(drawArea.height, 78) / 2);
          break;
        default:
          ErrorReporter.noBranchMatched();
          return null;
      }
    }
    int i9;
    // Sets the width of the side block that holds the subtitle or icon: 18 percent on 2x2, 25
    // percent elsewhere, and zero when neither is shown.
    if (drawSelect.length() > 0 || drawBoolean1) {
      if (widgetSize == WidgetSize.WIDGET_2x2) {
        i9 = DensityUtils.percentOf(drawArea.width, 18);
      } else {
        i9 = DensityUtils.percentOf(drawArea.width, 25);
      }
    } else {
      i9 = 0;
    }
    int i10;
    // Sets the height bound for the date line, which is zero when there is no date text.
    if (drawText.length() == 0) {
      i10 = 0;
    } else {
      switch (widgetSize.ordinal()) {
        case 0:
          i10 = DensityUtils.percentOf(drawArea.height, 20);
          break;
        case 1:
        case 3:
          i10 = DensityUtils.percentOf(drawArea.height, 22);
          break;
        case 2:
        case 4:
        case 5:
          i10 = DensityUtils.percentOf(drawArea.height, 17);
          break;
        case 6:
          i10 = DensityUtils.percentOf(drawArea.height, 20);
          break;
        default:
          ErrorReporter.noBranchMatched();
          return null;
      }
    }
    float f6;
    // Picks the fourth argument for the time helper's computeBounds: 18 for a 4x1 or 5x1 showing a
    // date, 25 for a 4x1 without a date, and 10 otherwise.
    if ((widgetSize == WidgetSize.WIDGET_4x1 || widgetSize == WidgetSize.WIDGET_5x1) && drawText.length() > 0) {
      f6 = 18.0f;
    } else if (widgetSize == WidgetSize.WIDGET_4x1) {
      f6 = 25.0f;
    } else {
      f6 = 10.0f;
    }
    LinkedHashMap linkedHashMap2 = this.stylesBySize;
    ProtoBufferWriter timePaints;
    ProtoBufferWriter ampmPaints;
    ProtoBufferWriter datePaints;
    // Preview gets throwaway helpers and keeps the RenderParams typefaces. Live renders use the
    // cached per-size helpers and replace both typefaces with those from the theme loader.
    if (drawBoolean3) {
      timePaints = new ProtoBufferWriter();
      ampmPaints = new ProtoBufferWriter();
      datePaints = new ProtoBufferWriter();
    } else {
      timePaints = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).timeFontHelper;
      ampmPaints = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).ampmFontHelper;
      datePaints = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).dateFontHelper;
      ClockFontLoader fontLoader = this.theme;
      timeTypeface = (Typeface) fontLoader.timeTypeface.getValue();
      dateTypeface = (Typeface) fontLoader.dateTypeface.getValue();
    }
    // rect, rect2 and rect3 are the helpers' cache rectangles; the layout below uses them as the
    // sizes of the subtitle, time and date blocks.
    Rect rect = (Rect) ampmPaints.cache;
    timePaints.computeBounds(i6, i7, 10.0f, f6);
    Rect rect2 = (Rect) timePaints.cache;
    // Only the two-line layout fits its text on the middle line
    switch (widgetSize) {
      case WIDGET_2x2:
        break;
      default:
        dot = hour;
        break;
    }
    // widthSpec is the text size fitted for the time string within the i6 by i7 bounds; it becomes
    // the base of the time paint's text size.
    int widthSpec = timePaints.fitTextSize(timeTypeface, dot, i7);
    // The subtitle is bounded by a third of the time block's height and fitted against a quarter
    // of the time height bound.
    int i15 = rect2.height() / 3;
    int heightSpec;
    if (drawSelect.length() > 0) {
      ampmPaints.computeBounds(i9, i15, 20.0f, 20.0f);
      heightSpec = ampmPaints.fitTextSize(timeTypeface, drawSelect, i7 / 4);
    } else {
      heightSpec = 0;
    }
    // The date is measured across the full draw-area width, within the i10 height.
    datePaints.computeBounds(drawArea.width, i10, 5.0f, 10.0f);
    Rect rect3 = (Rect) datePaints.cache;
    int maxHeight = datePaints.fitTextSize(dateTypeface, drawText, i10);

    // max is the vertical space left after the text blocks, clamped at zero; 2x2 counts the time
    // block twice for its two lines. Example: a 200 px area with a time block of 80 and a date of
    // 30 leaves max = 90 on a single-line size.
    int max;
    if (drawText.length() > 0) {
      switch (widgetSize) {
        case WIDGET_2x2:
          max = Math.max(0, drawArea.height - (rect2.height() * 2) - rect3.height());
          break;
        default:
          max = Math.max(0, drawArea.height - rect2.height() - rect3.height());
          break;
      }
    } else {
      switch (widgetSize) {
        case WIDGET_2x2:
          max = Math.max(0, drawArea.height - (rect2.height() * 2));
          break;
        default:
          max = Math.max(0, drawArea.height - rect2.height());
          break;
      }
    }

    int i22 = backgroundRoundedCorners;
    // On API 31 and later, unless rounding is forced, the corner radius is half the system widget
    // background radius, for example 32 px becomes 16; otherwise the configured value is used.
    if (Build.VERSION.SDK_INT >= 31 && !configurationSnapshot.backgroundForceRoundedCorners) {
      i22 = context.getResources().getDimensionPixelSize(android.R.dimen.system_app_widget_background_radius) / 2;
    }
    // Scaling and rotation pivot on the bitmap centre. They are applied before the translation, so
    // the draw-area offset is interpreted in the scaled and rotated frame. A setting of 90 scales
    // everything to 0.9.
    Canvas canvas2 = new Canvas(createBitmap2);
    int i23 = configurationSnapshot.scaleWidgetResize;
    if (i23 != 100) {
      float f7 = i23 / 100.0f;
      canvas2.scale(f7, f7, canvas2.getWidth() / 2.0f, canvas2.getHeight() / 2.0f);
    }
    int i24 = configurationSnapshot.scaleRotate;
    if (i24 != 0) {
      canvas2.rotate(i24, canvas2.getWidth() / 2.0f, canvas2.getHeight() / 2.0f);
    }
    canvas2.translate(drawArea.left, drawArea.top);
    Paint paint3;
    if (drawBoolean3) {
      paint3 = new Paint();
    } else {
      paint3 = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).paintTime;
    }
    // The time shadow uses the custom shadow color only when that is enabled, and falls back to
    // the time color otherwise.
    int timeColorShadow = timeEnableCustomShadowColor ? timeCustomShadowColor : timeColor;
    paint3.setSubpixelText(true);
    paint3.setTypeface(timeTypeface);
    paint3.setColor(timeColor);
    paint3.setStyle(Paint.Style.FILL);

    // Without outlines, alpha is kept at 25 or above so the filled time cannot vanish. With
    // outlines, the fill may go fully transparent and leave only the outline.
    if (!timeEnableOutlines) {
      i24 = Math.max(DensityUtils.toAlpha(configurationSnapshot.timeColorTransparency), 25);
    } else {
      i24 = DensityUtils.toAlpha(configurationSnapshot.timeColorTransparency);
    }
    paint3.setAlpha(i24);
    PaintUtils.applyTimeShadow(paint3, configurationSnapshot, timeColorShadow);
    // The resize offset is clamped to -50..50 before being added, and the sum is kept at 5 or
    // above. Example: an offset of 80 on a fitted size of 60 gives 110; -50 on 40 gives -10, which
    // becomes 5.
    paint3.setTextSize(Math.max(kotlin.ranges.RangesKt.coerceIn(scaleResizeTime, -50, 50) + widthSpec, 5));
    switch (widgetSize) {
      case WIDGET_2x2:
        // Two-line layout: top and bottom lines stacked
        int baselineY1;
        if (drawText.length() == 0) {
          // Sets the top line's baseline from the time block height plus gaps of max divided by
          // the getAmPmState value. When the date is on top (ordinal 0), its height and one extra
          // gap are added first.
          baselineY1 = rect2.height() + (max / ClockLayoutUtils.getAmPmState(drawParams));
        } else {
          switch (datePos.ordinal()) {
            case 0:
              baselineY1 = rect2.height() + rect3.height() + (max / ClockLayoutUtils.getAmPmState(drawParams) * 2);
              break;
            case 1:
              baselineY1 = rect2.height() + (max / ClockLayoutUtils.getAmPmState(drawParams));
              break;
            default:
              ErrorReporter.noBranchMatched();
              return null;
          }
        }
        int baselineY2;
        // The bottom line sits one more time block and one more gap below the top line, with the
        // same extra date height when the date is on top.
        if (drawText.length() == 0) {
          baselineY2 = (rect2.height()  * 2) + ((max / ClockLayoutUtils.getAmPmState(drawParams)) * 2);
        } else {
          switch (datePos.ordinal()) {
            case 0:
              baselineY2 = rect3.height() + (rect2.height()  * 2) + ((max / ClockLayoutUtils.getAmPmState(drawParams)) * 3);
              break;
            case 1:
              baselineY2 = (rect2.height()  * 2) + ((max / ClockLayoutUtils.getAmPmState(drawParams)) * 2);
              break;
            default:
              ErrorReporter.noBranchMatched();
              return null;
          }
        }
        paint3.setTextAlign(Paint.Align.CENTER);
        HorizontalSpan horizontalSpan1;
        // Without a subtitle or icon, the lines are centred in the draw area. Otherwise, the
        // leftover width is split into three equal gaps. Example: width 300, time 180, subtitle 60
        // gives gaps of 20, a time centre at 110 and a block end at 220.
        if (drawSelect.length() <= 0 && !drawBoolean1) {
          horizontalSpan1 = new HorizontalSpan((drawArea.width / 2), 0);
        } else {
          int max2 = Math.max(0, (drawArea.width - rect2.width() - rect.width()) / 3);
          horizontalSpan1 = new HorizontalSpan((rect2.width() / 2) + max2, rect2.width() + (max2 * 2));
        }
        HorizontalSpan horizontalSpan2 = horizontalSpan1;
        ResultUtils.drawText(canvas2, drawBoolean4, ampm, horizontalSpan2.start, baselineY1, paint3);
        ResultUtils.drawText(canvas2, drawBoolean4, drawBottom, horizontalSpan2.start, baselineY2, paint3);
        // The outline is a second pass over the same strings and positions, drawn after the fill
        // so it sits on top.
        if (timeEnableOutlines) {
          if (drawBoolean3) {
            paint3 = new Paint();
          } else {
            paint3 = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).paintTimeOutlines;
          }
          Paint paint7 = paint3;
          PaintUtils.prepareTimeOutlinePaint(paint7, configurationSnapshot, timeTypeface, widthSpec, timeEnableCustomShadowColor ? timeCustomShadowColor : timeColor);
          paint7.setTextAlign(Paint.Align.CENTER);
          ResultUtils.drawText(canvas2, drawBoolean4, ampm, horizontalSpan2.start, baselineY1, paint7);
          ResultUtils.drawText(canvas2, drawBoolean4, drawBottom, horizontalSpan2.start, baselineY2, paint7);
        }
        // The end of the time block is where the icon and subtitle start.
        int i26 = horizontalSpan2.end;
        if (drawBoolean1) {
          Paint iconPaint;
          if (drawBoolean3) {
            iconPaint =  new Paint();
          } else {
            iconPaint = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).paintAlarmIcon;
          }
          Paint iconPaint2 = iconPaint;
          Bitmap gestureIcon = getIcon(drawParams);
          if (gestureIcon != null) {
            iconPaint2.setColor(timeColor);
            // The color filter multiplies each icon channel by the matching channel of timeColor,
            // tinting the icon toward the time color.
            iconPaint2.setColorFilter(new LightingColorFilter(timeColor, 1));
            // x is 1 plus 1.02 times the block end, so an end of 220 gives 225.4. The vertical
            // position comes from computeAmPmX using the top line's baseline and the icon's
            // height.
            canvas2.drawBitmap(gestureIcon, (float) (1.0f + (i26 * 1.02f)), ClockLayoutUtils.computeAmPmX(drawParams, ampmPos, baselineY1, gestureIcon.getHeight(), timePaints), iconPaint2);
          }
        }
        if (drawSelect.length() > 0) {
          Paint paint8;
          if (drawBoolean3) {
            paint8 = new Paint();
          } else {
            paint8 = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).paintAmPm;
          }
          int i27 = ampmEnableCustomShadowColor ? ampmCustomShadowColor : ampmColor;
          // When custom shadows are off, timeCustomShadowColor is overwritten with timeColor, so
          // the subtitle's second color follows the time shadow rule.
          if (!timeEnableCustomShadowColor) {
            timeCustomShadowColor = timeColor;
          }
          PaintUtils.prepareAmPmPaint(paint8, configurationSnapshot, timeTypeface, heightSpec, i27, timeCustomShadowColor);
          // i28 is the top edge of the first time line; adding the subtitle block height gives the
          // reference that computeAmPmY aligns against.
          int i28 = baselineY1 - rect2.height();
          ResultUtils.drawText(canvas2, drawBoolean4, drawSelect, i26, ClockLayoutUtils.computeAmPmY(drawParams, ampmPos, baselineY2, rect.height() + i28), paint8);
        }

        break;
      default:
        int i29;
        // The single-line layout uses the same baseline rule as the 2x2 top line: the time height
        // plus one gap, or the date height plus two gaps when the date is on top.
        if (drawText.length() == 0) {
          i29 = rect2.height() + (max / ClockLayoutUtils.getAmPmState(drawParams));
        } else {
          switch (datePos.ordinal()) {
            case 0:
              i29 = rect3.height() + rect2.height() + ((max / ClockLayoutUtils.getAmPmState(drawParams)) * 2);
              break;
            case 1:
              i29 = rect2.height() + (max / ClockLayoutUtils.getAmPmState(drawParams));
              break;
            default:
              ErrorReporter.noBranchMatched();
              return null;
          }
        }

        int baselineY = i29;
        // A centred layout uses LEFT alignment, so the span start is the left edge of the text;
        // every other layout uses CENTER, so the start is the text's centre.
        paint3.setTextAlign(drawCentered ? configurationSnapshot.scaleResizeTime != 0 ? Paint.Align.LEFT : Paint.Align.LEFT : Paint.Align.CENTER);
        float textSize = paint3.getTextSize();
        HorizontalSpan horizontalSpan;
        int textWidth;
        // rect2 was filled before the scaleResizeTime offset was added to the text size, so the
        // hour string is measured again at the final size and centred. Example: area width 400 and
        // text width 240 give a span of 80 to 320.
        if (drawCentered && configurationSnapshot.scaleResizeTime != 0) {
          Paint paint9 = (Paint) timePaints.state;
          paint9.setTextSize(textSize);
          paint9.setTextAlign(Paint.Align.LEFT);
          int length3 = hour.length();
          Rect rect4 = (Rect) timePaints.buffer;
          paint9.getTextBounds(hour, 0, length3, rect4);
          textWidth = rect4.width();
          int startX = (drawParams.width - textWidth) / 2;

          horizontalSpan = new HorizontalSpan(startX , startX + textWidth);
        } else if (drawCentered) {
          int startCentered =((drawParams.width - rect2.width())/2);
          horizontalSpan = new HorizontalSpan(startCentered,startCentered + rect2.width());
        } else if ((widgetSize == WidgetSize.WIDGET_4x1 || widgetSize == WidgetSize.WIDGET_5x1) && drawText.length() > 0) {
          // In the non-centred layouts, the end is the centre plus half the time width, which
          // gives the right edge of the centred text, where the icon and subtitle start.
          horizontalSpan = new HorizontalSpan((drawParams.width / 2), (drawParams.width / 2) + rect2.width() / 2);
        } else if (drawSelect.length() <= 0 && !drawBoolean1) {
          horizontalSpan = new HorizontalSpan(i6 / 2,(i6 / 2) + rect2.width()/2);
        } else if (verticalCentering) {
          horizontalSpan = new HorizontalSpan((drawParams.width / 2), (drawParams.width / 2) + rect2.width() / 2);
        } else {
          horizontalSpan = new HorizontalSpan(i6 / 2,(i6 / 2) + rect2.width()/2);
        }
        ResultUtils.drawText(canvas2, drawBoolean4, minute, horizontalSpan.start, baselineY, paint3);
        if (timeEnableOutlines) {
          if (drawBoolean3) {
            paint3 = new Paint();
          } else {
            paint3 = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).paintTimeOutlines;
          }
          Paint paint10 = paint3;
          PaintUtils.prepareTimeOutlinePaint(paint10, configurationSnapshot, timeTypeface, widthSpec, timeEnableCustomShadowColor ? timeCustomShadowColor : timeColor);
          paint10.setTextAlign(drawCentered ? configurationSnapshot.scaleResizeTime != 0 ? Paint.Align.LEFT : Paint.Align.LEFT : Paint.Align.CENTER);
          ResultUtils.drawText(canvas2, drawBoolean4, minute, horizontalSpan.start, baselineY, paint10);
        }
        // The span end positions the icon and subtitle to the right of the time.
        int i31 = horizontalSpan.end;
        if (drawBoolean1) {
          Paint iconPaint;
          if (drawBoolean3) {
            iconPaint =  new Paint();
          } else {
            iconPaint = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).paintAlarmIcon;
          }
          Paint iconPaint2 = iconPaint;
          Bitmap gestureIcon2 = getIcon(drawParams);
          if (gestureIcon2 != null) {
            iconPaint2.setColor(timeColor);
            iconPaint2.setColorFilter(new LightingColorFilter(timeColor, 1));
            canvas2.drawBitmap(gestureIcon2, (float) (1.0f + (i31 * 1.02f)), ClockLayoutUtils.computeAmPmX(drawParams, ampmPos, baselineY, gestureIcon2.getHeight(), timePaints), iconPaint2);
          }
        }
        if (drawSelect.length() <= 0) {
          break;
        } else {
          Paint paint11;
          if (drawBoolean3) {
            paint11 = new Paint();
          } else {
            paint11 = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).paintAmPm;
          }

          PaintUtils.prepareAmPmPaint(paint11, configurationSnapshot, timeTypeface, heightSpec, ampmEnableCustomShadowColor ? ampmCustomShadowColor : ampmColor, timeEnableCustomShadowColor ? timeCustomShadowColor : timeColor);
          int i32 = baselineY - rect2.height();
          // The subtitle uses the same 1 + 1.02 × end x offset as the icon. Its vertical position
          // comes from computeAmPmY, measured from the top of the time text.
          ResultUtils.drawText(canvas2, drawBoolean4, drawSelect, (float) (i31 * 1.02f + 1.0f), ClockLayoutUtils.computeAmPmY(drawParams, ampmPos, baselineY, rect.height() + i32), paint11);
        }
    }

    if (drawText.length() > 0) {

      if (drawBoolean3) {
        paint3 = new Paint();
      } else {
        paint3 = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).paintDate;
      }
      int i38;
      if (dateEnableCustomShadowColor) {
        i38 = configurationSnapshot.dateCustomShadowColor;
      } else {
        i38 = dateColor;
      }
      paint3.setSubpixelText(true);
      paint3.setStyle(Paint.Style.FILL);
      paint3.setTypeface(dateTypeface);
      paint3.setColor(dateColor);
      paint3.setTextAlign(Paint.Align.CENTER);
      boolean z2 = configurationSnapshot.dateEnableOutlines;
      int i39 = configurationSnapshot.dateColorTransparency;
      // Same alpha rule as the time: a floor of 25 without outlines, and the raw
      // transparency-derived value with them.
      if (!z2) {
        i39 = Math.max(DensityUtils.toAlpha(i39), 25);
      } else {
        i39 = DensityUtils.toAlpha(i39);
      }
      paint3.setAlpha(i39);
      if (configurationSnapshot.dateEnableShadow) {
        paint3.setShadowLayer(configurationSnapshot.dateShadowRadius, configurationSnapshot.dateShadowOffsetX, configurationSnapshot.dateShadowOffsetY, i38);
      } else {
        paint3.setShadowLayer(0.0f, 0.0f, 0.0f, i38);
      }
      // The date resize offset is clamped to -20..20, and the final size stays at 5 or above.
      paint3.setTextSize(Math.max(kotlin.ranges.RangesKt.coerceIn(configurationSnapshot.scaleResizeDate, -20, 20) + maxHeight, 5));
      int i41;
      // A date on top gets its baseline at its own height plus one gap. A date at the bottom sits
      // one gap above the draw area's lower edge.
      switch (datePos.ordinal()) {
        case 0:
          i41 = rect3.height() + (max / ClockLayoutUtils.getAmPmState(drawParams));
          break;
        case 1:
          i41 = drawArea.height - (max / ClockLayoutUtils.getAmPmState(drawParams));
          break;
        default:
          ErrorReporter.noBranchMatched();
          return null;
      }
      float f8 = drawArea.width / 2.0f;
      float f9 = i41;
      ResultUtils.drawText(canvas2, drawBoolean4, drawText, f8, f9, paint3);
      // The date outline is a full-opacity stroke of the configured width and color, drawn over
      // the filled date at the same baseline.
      if (configurationSnapshot.dateEnableOutlines) {
        Paint paint12;
        if (drawBoolean3) {
          paint12 = new Paint();
        } else {
          paint12 = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).paintDateOutlines;
        }
        if (dateEnableCustomShadowColor) {
          i38 = configurationSnapshot.dateCustomShadowColor;
        } else {
          i38 = dateColor;
        }
        paint12.setSubpixelText(true);
        paint12.setStyle(Paint.Style.STROKE);
        paint12.setTypeface(dateTypeface);
        paint12.setColor(configurationSnapshot.dateOutlinesColor);
        paint12.setTextAlign(Paint.Align.CENTER);
        paint12.setStrokeWidth(configurationSnapshot.dateOutlinesWidth);
        paint12.setAlpha(255);
        if (configurationSnapshot.dateEnableOutlinesShadow) {
          paint12.setShadowLayer(configurationSnapshot.dateShadowRadius, configurationSnapshot.dateShadowOffsetX, configurationSnapshot.dateShadowOffsetY, i38);
        } else {
          paint12.setShadowLayer(0.0f, 0.0f, 0.0f, i38);
        }
        paint12.setTextSize(Math.max(kotlin.ranges.RangesKt.coerceIn(configurationSnapshot.scaleResizeDate, -20, 20) + maxHeight, 5));
        ResultUtils.drawText(canvas2, drawBoolean4, drawText, f8, f9, paint12);
      }
    }
    if (drawBoolean2) {
      Paint paint13 = drawBoolean3 ? new Paint() : ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).paintClickAreas;
      paint13.setSubpixelText(true);
      paint13.setStyle(Paint.Style.FILL);
      paint13.setTypeface(Typeface.create(Typeface.MONOSPACE, 1));
      int width2 = canvas2.getWidth() / 2;
      int height2 = canvas2.getHeight() / 2;
      int width3 = canvas2.getWidth() / 4;
      int height3 = canvas2.getHeight() / 3;
      paint13.setColor(Color.YELLOW);
      float f10 = height2;
      canvas2.drawLine(0.0f, f10, canvas2.getWidth(), f10, paint13);
      float f11 = width2;
      canvas2.drawLine(f11, 0.0f, f11, canvas2.getHeight(), paint13);
      paint13.setColor(Color.BLACK);
      canvas2.drawLine(0.0f, f10 +1, canvas2.getWidth(), f10 +1, paint13);
      canvas2.drawLine(f11+ 1.0f, 0.0f, f11+1, canvas2.getHeight(), paint13);
      paint13.setColor(Color.YELLOW);
      float f12 = height3;
      paint13.setTextSize(f12);
      paint13.setStyle(Paint.Style.FILL);
      float f13 = width3 - 20;
      float f14 = height2 - 20;
      // Each label is filled in yellow and then stroked in black at 2 px, so it stays readable on
      // any background.
      canvas2.drawText("1", f13, f14, paint13);
      canvas2.drawText("2", (width3 * 3) - 20, f14, paint13);
      canvas2.drawText("3", f13, canvas2.getHeight() - 20, paint13);
      canvas2.drawText("4", (width3 * 3) - 20, canvas2.getHeight() - 20, paint13);
      paint13.setColor(Color.BLACK);
      paint13.setTextSize(f12);
      paint13.setStyle(Paint.Style.STROKE);
      paint13.setStrokeWidth(2.0f);
      canvas2.drawText("1", f13, f14, paint13);
      canvas2.drawText("2", (width3 * 3) - 20, f14, paint13);
      canvas2.drawText("3", f13, canvas2.getHeight() - 20, paint13);
      canvas2.drawText("4", (width3 * 3) - 20, canvas2.getHeight() - 20, paint13);
    }
    // Corner erasing runs last, so it clips everything drawn before it, including the background.
    if (i22 > 0) {
      Paint paint14;
      Path path;
      if (drawBoolean3) {
        path = new Path();
        paint14 = new Paint(1);
        paint14.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      } else {
        path = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).roundedCornersPath;
        paint14 = ((FontHelpersAndPaints) EventParamsKt.getValue(widgetSize, linkedHashMap2)).paintRoundedCornersEraser;
      }
      Path paint15 = path;
      Paint paint15Paint = paint14;
      // rewind clears the cached path for reuse, and the inverse even-odd fill covers everything
      // outside the rounded rectangle. The CLEAR transfer mode then makes those corner pixels
      // transparent.
      paint15.rewind();
      paint15.setFillType(Path.FillType.INVERSE_EVEN_ODD);
      float f15 = 0.0f;
      float width4 = createBitmap2.getWidth();
      float height4 = createBitmap2.getHeight();
      float f16 = i22;
      paint15.addRoundRect(f15, f15, width4, height4, f16, f16, Path.Direction.CW);
      // A fresh canvas is used so the scale, rotation and translation of the foreground canvas do
      // not shift the corners away from the bitmap edges.
      new Canvas(createBitmap2).drawPath(paint15, paint15Paint);
    }
    return createBitmap2;
  }

  /**
   * Preview always loads the icon anew and bypasses the cache. Live renders return the cached
   * bitmap for the size, or load it and store it only when the load succeeds.
   */
  public final Bitmap getIcon(RenderParams drawParams) {
    if (drawParams.preview) {
      return loadIcon(drawParams.size);
    } else {
      LinkedHashMap linkedHashMap = this.iconCache;
      Bitmap bitmap = (Bitmap) linkedHashMap.get(drawParams.size);
      if (bitmap == null) {
        Bitmap loadIcon = loadIcon(drawParams.size);
        if (loadIcon != null) {
          linkedHashMap.put(drawParams.size, loadIcon);
          return loadIcon;
        } else {
          return null;
        }
      } else {
        return bitmap;
      }
    }
  }
}
