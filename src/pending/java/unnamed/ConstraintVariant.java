/*
 * Reads one Variant element from XML, which gives up to four width and height limits and a
 * constraints resource, and tells whether a size falls inside that region. Any limit the XML
 * leaves out stays NaN, and matches ignores it. A layout reference is also inflated into a
 * constraint set while the element is read.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintVariant {

   public float widthMoreThan;
   public float heightMoreThan;
   public float widthLessThan;
   public float heightLessThan;
   public int constraintsId;
   public androidx.constraintlayout.widget.d constraintSet;

   public ConstraintVariant(Context context, XmlResourceParser parser) {
      // NaN marks "no limit" for each of the four bounds.
      this.widthMoreThan = Float.NaN;
      this.heightMoreThan = Float.NaN;
      this.widthLessThan = Float.NaN;
      this.heightLessThan = Float.NaN;
      // -1 stands for "no constraints reference"; getResourceId keeps the current value when the
      // attribute holds no resource.
      this.constraintsId = -1;
      TypedArray types = context.obtainStyledAttributes(Xml.asAttributeSet(parser), MotionLayoutAttrs.Variant);
      int n = types.getIndexCount();

      for(int i = 0; i < n; ++i) {
         int attr = types.getIndex(i);
         if (attr == MotionLayoutAttrs.Variant_constraints) {
            this.constraintsId = types.getResourceId(attr, this.constraintsId);
            String type = context.getResources().getResourceTypeName(this.constraintsId);
            context.getResources().getResourceName(this.constraintsId);
            // Only a layout reference is inflated, with no parent, as a ConstraintLayout and
            // passed to a new constraint set; any other resource type leaves constraintSet null.
            if ("layout".equals(type)) {
               this.constraintSet = new androidx.constraintlayout.widget.d();
               this.constraintSet.e((ConstraintLayout) LayoutInflater.from(context).inflate(this.constraintsId, null));
            }
         } else if (attr == MotionLayoutAttrs.Variant_region_heightLessThan) {
            this.heightLessThan = types.getDimension(attr, this.heightLessThan);
         } else if (attr == MotionLayoutAttrs.Variant_region_heightMoreThan) {
            this.heightMoreThan = types.getDimension(attr, this.heightMoreThan);
         } else if (attr == MotionLayoutAttrs.Variant_region_widthLessThan) {
            this.widthLessThan = types.getDimension(attr, this.widthLessThan);
         } else if (attr == MotionLayoutAttrs.Variant_region_widthMoreThan) {
            this.widthMoreThan = types.getDimension(attr, this.widthMoreThan);
         }
      }

      // Recycled only after the loop, since no attribute may be read from the array afterwards.
      types.recycle();
   }

   /**
    * Bounds are inclusive: with widthMoreThan 600 and the other bounds NaN, a width of 600 matches
    * and 599 does not.
    */
   public final boolean matches(float widthPx, float heightPx) {
      if (!Float.isNaN(this.widthMoreThan) && widthPx < this.widthMoreThan) {
         return false;
      } else if (!Float.isNaN(this.heightMoreThan) && heightPx < this.heightMoreThan) {
         return false;
      } else if (!Float.isNaN(this.widthLessThan) && widthPx > this.widthLessThan) {
         return false;
      } else {
         return Float.isNaN(this.heightLessThan) || !(heightPx > this.heightLessThan);
      }
   }
}
