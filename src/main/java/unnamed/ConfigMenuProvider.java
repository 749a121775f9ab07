/*
 * Menu callbacks: implementers must create the menu and handle selections; the prepare and close
 * hooks default to doing nothing.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface ConfigMenuProvider {
        void onCreateMenu(Menu menu, MenuInflater menuInflater);

        default void onPrepareMenu(Menu menu) {}

        default void onMenuClosed(Menu menu) {}

        boolean onMenuItemSelected(MenuItem menuItem);
    }
