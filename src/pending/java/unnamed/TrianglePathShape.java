/*
 * Builds an open two-segment peak centred on centerX, sized only from the radius given at
 * construction; width and height are not used.
 */
package unnamed;

public final class TrianglePathShape extends LogTag {
    public final float radius;

    public TrianglePathShape(float cornerRadius) {
        super((byte) 0);
        // The stored radius is 0.001 smaller than the value passed in.
        this.radius = cornerRadius - 0.001F;
    }

    @Override
    public final void buildPath(float width, float centerX, float height, ArcPathBuilder pathBuilder) {
        float radius = this.radius;
        // For stored radius r, halfWidth and triangleSideLength both equal r/√2, and bottom is r −
        // r√2. For example, r=10 gives halfWidth ≈ 7.07 and apex y ≈ −4.14, with base points at y
        // ≈ 2.93 on either side of centerX.
        double triangleHeight = Math.sqrt(2.0) * (double) radius;
        float halfWidth = (float) (triangleHeight / 2.0);
        float triangleSideLength = (float) Math.sqrt(Math.pow(radius, 2.0) - Math.pow(halfWidth, 2.0));
        float bottom = (float) -(triangleHeight - radius);
        pathBuilder.reset(centerX - halfWidth, triangleSideLength + bottom, 270.0F, 0.0F);
        pathBuilder.lineTo(centerX, bottom);
        pathBuilder.lineTo(centerX + halfWidth, triangleSideLength + bottom);
    }
}
