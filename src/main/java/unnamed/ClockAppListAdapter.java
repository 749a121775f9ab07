/*
 * Supplies the application picker's RecyclerView with rows, each a checkable text row showing an
 * app icon and label, and sends clicks to the picker fragment. useFilteredList decides which list
 * every count and bind reads: visibleItems when true, allItems when false. visibleItems changes
 * only in filter(), which rebuilds it from allItems and searchQuery, so after changing either of
 * those the caller has to run filter() before the adapter shows the new rows. In filtered mode,
 * the part of each label that matches the query is drawn in bold, and selectedPosition marks the
 * one checked row.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sk.quarofen.digiclock.apppicker.features.picker.system.ApplicationPickerListFragment;

public final class ClockAppListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

   public final ApplicationPickerListFragment fragment;
   public final boolean useFilteredList;
   public List allItems;
   public List visibleItems;
   public String searchQuery;
   public Integer selectedPosition;

  /**
   * Both lists start as the same empty list and the query starts empty, so no rows show until
   * allItems is assigned; selectedPosition starts null, meaning no row is checked.
   */
  public ClockAppListAdapter(ApplicationPickerListFragment fragmentDelegate, boolean uiStateValue) {
    this.fragment = fragmentDelegate;
    this.useFilteredList = uiStateValue;
    List emptyList = EmptyList.INSTANCE;
    this.allItems = emptyList;
    this.visibleItems = emptyList;
    this.searchQuery = "";
  }

   @Override
   public final int getItemCount() {
      List listToUse;
      if (this.useFilteredList) {
         listToUse = this.visibleItems;
      } else {
         listToUse = this.allItems;
      }
      return listToUse.size();
   }

   /** Row: the platform's single-choice CheckedTextView; the icon is drawn at the launcher icon size. */
   @Override
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      CheckedTextView row = (CheckedTextView) android.view.LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
      return new AppViewHolder(row, parent.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size));
   }

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
      AppViewHolder holder = (AppViewHolder) viewHolder;
      List sourceList;
      if (this.useFilteredList) {
         sourceList = this.visibleItems;
      } else {
         sourceList = this.allItems;
      }
      ApplicationListItem currentItem = (ApplicationListItem) sourceList.get(position);
      Integer selectedPos = this.selectedPosition;
      // selectedPosition is a boxed Integer; the null check must come first because comparing it
      // with the int position unboxes it.
      boolean isSelected = selectedPos != null && selectedPos == position;
      // The query is passed on for highlighting only in filtered mode; in full-list mode it stays
      // null and every label is shown plain.
      String queryToHighlight = null;
      if (this.useFilteredList) {
         queryToHighlight = this.searchQuery;
      }

      currentItem.getClass();
      Drawable icon = currentItem.icon;
      int size = holder.iconSize;
      // setCompoundDrawablesRelative draws the drawable with the bounds it already has, so the
      // icon is sized here to an iconSize by iconSize square first.
      icon.setBounds(0, 0, size, size);

      CheckedTextView textView = (CheckedTextView)holder.binding.root;
      textView.setCompoundDrawablesRelative(icon, null, null, null);

      CharSequence label = currentItem.label;
      String query = queryToHighlight;
      if (query != null && !StringUtils.isBlank(query)) {
         // A negative result means the query was not found in the label, and the label is then
         // shown without bold.
         int startIndex = StringUtils.indexOf(label, query, 0, true, 2);

         if (startIndex >= 0) {
            CharSequence spannableLabel = new SpannableStringBuilder(label);
            // Example: label "Clock" with query "lo" found at 1 gives a bold span from 1 to 3. The
            // end comes from the query's length, not from the matched text.
            int endIndex = startIndex + query.length();
            SpannableStringBuilder spannableBuilder = (SpannableStringBuilder)spannableLabel;
            spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            label = spannableLabel;
         }
      }
      textView.setText(label);
      textView.setChecked(isSelected);

     // A new handler is made on each bind, so a recycled row always clicks through to the item it
     // now shows.
     textView.setOnClickListener(
          new ClickHandler(fragment, currentItem, (byte) 1)
     );
   }

   /**
    * A blank query gives an empty visibleItems, not the full list. In filtered mode, clearing the
    * search therefore shows no rows, while a query "cl" keeps each app whose label contains it in
    * any letter case.
    */
   public final void filter() {
      List filteredList;
      if (!StringUtils.isBlank(this.searchQuery)) {
         ArrayList<ApplicationListItem> resultList = new ArrayList<>();
         Iterable allItems = (Iterable)this.allItems;
         Iterator appIterator = allItems.iterator();

         while(appIterator.hasNext()) {
            Object item = appIterator.next();
            boolean appMatchesQuery = StringUtils.contains(((ApplicationListItem)item).label, this.searchQuery, true);
            if (appMatchesQuery) {
               resultList.add((ApplicationListItem)item);
            }
         }
         filteredList = resultList;
      } else {
         filteredList = EmptyList.INSTANCE;
      }

      visibleItems = filteredList;
   }
}
