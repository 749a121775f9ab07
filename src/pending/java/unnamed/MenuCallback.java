package unnamed;

import android.view.MenuItem;

/** Receives the events of an ActionMenu: an item was selected, or the menu's display mode changed. */
public interface MenuCallback {
    boolean onMenuItemSelected(ActionMenu menu, MenuItem item);

    void onMenuModeChange(ActionMenu menu);
}
