/*
 * A list adapter over a ScrollingTabContainerView. The item count is the number of children of the
 * container's o view, and each item id equals its position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class TabAdapter extends BaseAdapter {
   public final ScrollingTabContainerView tabContainer;

   public TabAdapter(ScrollingTabContainerView tabContainer) {
      this.tabContainer = tabContainer;
   }

   @Override
   public final int getCount() {
      return this.tabContainer.o.getChildCount();
   }

   @Override
   public final Object getItem(int position) {
      ((TabItemView)this.tabContainer.o.getChildAt(position)).getClass();
      return null;
   }

   @Override
   public final long getItemId(int position) {
      // Position 3 gets id 3. hasStableIds is not overridden, so BaseAdapter's default of false
      // applies.
      return (long)position;
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
         this.getItem(position);
         new TabItemView(this.tabContainer, this.tabContainer.getContext());
         throw null;
      } else {
         ((TabItemView)convertView).getClass();
         this.getItem(position);
         throw null;
      }
   }
}
