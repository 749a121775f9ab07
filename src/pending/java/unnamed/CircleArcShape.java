package unnamed;

/**
 * Circle arc, with no allowance for asymmetric radii.
 */
public final class CircleArcShape extends DensityUtils {
  @Override
  public final void drawCorners(ArcPathBuilder builder, float width, float scale) {
    // E.g. width 10 at scale 0.5 gives radius 5 and a 10 by 10 box.
    float radius = width * scale;
    builder.reset(0.0f, radius, 180.0f, 90.0f);
    builder.arcTo(0.0f, 0.0f, 2 * radius, 2 * radius, 180.0f, 90.0f);
  }
}
