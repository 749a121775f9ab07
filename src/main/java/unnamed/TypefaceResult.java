/*
 * Holds either a loaded Typeface with resourceId 0, or a resource id with a null typeface; each
 * constructor sets exactly one of the two.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceResult
{
    public final Typeface typeface;
    public final int resourceId;

    public TypefaceResult(final int resourceId) {
        super();
        this.typeface = null;
        this.resourceId = resourceId;
    }

    public TypefaceResult(final Typeface typeface) {
        super();
        this.typeface = typeface;
        this.resourceId = 0;
    }
}
