/*
 * Handles long presses in the web font picker's expandable list: a long press on a child row opens
 * a preview for that font family and child string, while any other row is consumed with no action.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;

public final class FontPickerLongClickListener
  implements AdapterView.OnItemLongClickListener {
  public final FontPickerFromWebFragment fragment;

  public FontPickerLongClickListener(FontPickerFromWebFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onItemLongClick(
    AdapterView<?> parent,
    View view, int position,
    long id
  ) {
    var list = (ExpandableListView) parent;
    // The flat list position must be turned into a packed group and child position before the type
    // can be tested.
    var pos = list.getExpandableListPosition(position);
    if (ExpandableListView.getPackedPositionType(pos) ==
      ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
      var grp_pos = ExpandableListView.getPackedPositionGroup(pos);
      var child_pos = ExpandableListView.getPackedPositionChild(pos);
      // The group index reads the family from the adapter's families list, and the child comes
      // from the same group and child index.
      var group = (WebFontItem) fragment.adapter.families.get(grp_pos);
      var child = (String) fragment.adapter.getChild(grp_pos, child_pos);
      LazyFactory.navigate(fragment, new PreviewDialogAction(group.family, child));
      return true;
    }
    // Group rows also return true, so their long press is consumed without opening anything.
    return true;
  }
}
