/*
 * Renders a layer whose shape contents sit in a single content group, passing bounds, drawing and
 * key-path lookup through to that group. When the layer model has a time remap, an extra animator
 * is built; drawing then uses the paint settings it derives, and value callbacks for its keys are
 * routed to it. Text bounds fall back to the parent layer's font family when this layer has none.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerShapeLayer extends LayerBase {
  public final ParentLayer layer;
  public final ContentGroupRenderer containerLayer;
  public LayerEffectAnimator timeRemapping;

  public ContainerShapeLayer(
      final DrawableHost lottieDrawable,
      Layer layerModel,
      ParentLayer parentLayer,
      LottieComposition composition) {
    super(lottieDrawable, layerModel);
    layer = parentLayer;
    // The layer model's contents are wrapped in one group named "__container".
    final ContentGroupModel container = new ContentGroupModel("__container", layerModel.contents, false);
    containerLayer =
        new ContentGroupRenderer(
            lottieDrawable,
            this,
            container,
            composition);

    // Both arguments get the same empty list, so the group starts with no surrounding contents.
    final List layerModelsLayers = Collections.EMPTY_LIST;
    containerLayer.setContents(layerModelsLayers, layerModelsLayers);

    // The animator exists only when the model has a time remap; the callback and drawing paths
    // check it for null.
    final PrefHandle timeRemap = this.layerModel.timeRemap;
    if (timeRemap != null) {
      timeRemapping = new LayerEffectAnimator(this, this, timeRemap);
    }
  }

  @Override
  public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParentTransformation) {
    super.getBounds(outBounds, parentMatrix, applyParentTransformation);
    // The container's bounds are added after the base bounds and use boundsMatrix rather than
    // parentMatrix.
    containerLayer.getBounds(outBounds, boundsMatrix, applyParentTransformation);
  }

  @Override
  public final void addValueCallback(ColorFilter filter, PropertyCallback callback) {
    super.addValueCallback(filter, callback);
    PointF pointKey = SellList.POINT_KEY;
    // Keys are compared by reference; Integer.valueOf(5) returns the same cached object each time,
    // so a boxed 5 matches. Every branch needs the animator, so without a time remap only the base
    // class handles the callback.
    if ((Object) filter == Integer.valueOf(5) && timeRemapping != null) {
      timeRemapping.integerAnimation.setValueCallback(callback);
    } else if ((Object) filter == SellList.COLOR_FILTER && timeRemapping != null) {
      timeRemapping.setColorFilterCallback(callback);
    } else if ((Object) filter == SellList.VALUE_CALLBACK && timeRemapping != null) {
      timeRemapping.valueCallbackAnimation.setValueCallback(callback);
    } else if ((Object) filter == SellList.OPACITY && timeRemapping != null) {
      timeRemapping.opacityAnimation.setValueCallback(callback);
    } else if ((Object) filter == SellList.HSL_SATURATION && timeRemapping != null) {
      timeRemapping.saturationAnimation.setValueCallback(callback);
    }
  }

  @Override
  public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, LayerPaintSettings parentSettings) {
    // With a time remap the settings come from applyTo with the parent matrix and alpha; otherwise
    // the parent's settings pass through unchanged.
    LayerPaintSettings layerSettings = timeRemapping != null ? timeRemapping.applyTo(parentMatrix, parentAlpha) : parentSettings;
    containerLayer.draw(canvas, parentMatrix, parentAlpha, layerSettings);
  }

  @Override
  public final FontFamily getTextBounds() {
    // The layer's own font family wins; only when it is null is the parent layer's font family
    // returned.
    final FontFamily textBounds = layerModel.fontFamily;
    if (textBounds != null) {
      return textBounds;
    }
    return layer.layerModel.fontFamily;
  }

  @Override
  public final void resolveKeyPath(PathKey keyPath, int depth, ArrayList accumulator, PathKey currentPartialKeyPath) {
    // Key-path matching is delegated wholly to the container group.
    containerLayer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
  }
}
