/*
 * A menu whose submenus are SubMenuWrapper objects attached to a newly added item.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

public final class MenuWrapper extends BaseMenu {
  public MenuWrapper(Context context) {
    super(context);
  }

  @Override
  public final SubMenu addSubMenu(int group, int itemId, int order, CharSequence title) {
    MenuItemEntry items1 = addItem(group, itemId, order, title);
    NestedSubMenu items2Success = new SubMenuWrapper(this.context, this, items1, (byte) 1);
    // The item is linked to its submenu before the header title is copied from the item's title.
    items1.subMenu = items2Success;
    items2Success.setHeaderTitle(items1.title);
    return items2Success;
  }
}
