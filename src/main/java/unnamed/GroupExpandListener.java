package unnamed;

import android.widget.ExpandableListView;

import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;

/**
 * A font family of the web list was expanded: its position is kept in the fragment's expanded groups, which are saved
 * with the fragment's state and expanded again after recreation.
 */
public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final FontPickerFromWebFragment fragment;

    public GroupExpandListener(FontPickerFromWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        Integer position = Integer.valueOf(groupPosition);
        if (!this.fragment.expandedGroups.contains(position)) {
            this.fragment.expandedGroups.add(position);
        }
    }
}
