/*
 * Turns an ImageViewTarget and a LoadResult into a ViewTransition; DEFAULT_FACTORY is the shared
 * default implementation.
 */
package unnamed;

import coil3.target.ImageViewTarget;

public interface TargetFactory {
    ViewTransition createTarget(ImageViewTarget target, LoadResult request);

    public static final DefaultTargetFactory DEFAULT_FACTORY = new DefaultTargetFactory();
}
