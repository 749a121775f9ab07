/*
 * Reacts to an ActionProvider showing or hiding by marking the owning menu's items as changed and
 * notifying the menu, once menuOwner has been set.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener extends ActionProviderBase implements ActionProvider.VisibilityListener {
    public ContextHolder menuOwner;
    public final ActionProvider actionProvider;

    public ActionProviderVisibilityListener(MenuItemWrapper menuItemWrapper, ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }

    @Override
    public final void onActionProviderVisibilityChanged(boolean z) {
        ContextHolder contextHolder = this.menuOwner;
        // Until menuOwner is assigned, visibility changes are ignored.
        if (contextHolder != null) {
            MenuState menu = ((MenuItemHolder) contextHolder.content).menu;
            menu.itemsChanged = true;
            menu.onItemsChanged(true);
        }
    }
}
