package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

/**
 * Menu items that name navigation destinations: selecting one navigates there, keeping a single copy of each
 * destination above the graph's start.
 */
public final class NavigationUiHelper {
    private NavigationUiHelper() {
    }

    public static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        // Single-top avoids stacking a second copy of the destination, and restoreState brings
        // back state saved when it was popped.
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true);
        NavDestination current = navController.getCurrentDestination();
        // Only when there is a current destination and the item's order has none of the bits in
        // 196608 set.
        if (current != null && (item.getOrder() & 196608) == 0) {
            NavGraph graph = navController.getGraph();
            // Pops back to the graph's start destination, keeping the start itself and saving the
            // state of what is popped.
            builder.setPopUpTo(NavGraph.findStartDestination(graph).getId(), false, true);
        }
        try {
            navController.navigate(item.getItemId(), null, builder.build());
        } catch (IllegalArgumentException e) {
            return false;
        }
        // Walks from the new destination up through its parent graphs, so selecting a nested
        // graph's id also counts as success.
        for (NavDestination destination = navController.getCurrentDestination(); destination != null; destination = destination.getParent()) {
            if (destination.getId() == item.getItemId()) {
                return true;
            }
        }
        return false;
    }
}
