/*
 * One click listener whose byte type picks one of six actions on a stored target and payload. It
 * either forwards a link as a view intent, returns a picked application's package to the calling
 * activity, or passes a font or widget item to a host callback. The constructor only stores the
 * three values. onClick casts both objects to the types its branch expects, so a mismatched pair
 * fails with ClassCastException when the view is clicked, not when the listener is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import sk.quarofen.digiclock.apppicker.features.picker.system.ApplicationPickerListFragment;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public final class ClickHandler implements View.OnClickListener {
    public final Object payload;
    public final Object target;
    /**
     * Selects the branch in onClick: values 0 to 4 pick a specific case, and any other value falls
     * to the widget-item branch.
     */
    public final byte type;

    public ClickHandler(Object obj, Object obj2, byte b) {
        this.type = b;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.type;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                ItemHost detailsHost = (ItemHost) obj2;
                LinkInfo linkInfo = (LinkInfo) obj;
                // Builds an ACTION_VIEW intent from the link's URL string and hands it to the
                // host's callback instead of starting it here.
                detailsHost.onOpenLink.invoke(new Intent("android.intent.action.VIEW", Uri.parse(linkInfo.url)));
                return;
            case 1:
                ApplicationPickerListFragment applicationPickerListFragment = (ApplicationPickerListFragment) obj2;
                String packageName = ((ApplicationListItem) obj).packageName;
                Activity activity = applicationPickerListFragment.requireActivity();
                Intent intent = new Intent();
                // The result carries the view model's result key next to the package name, so the
                // caller can match the answer to its request; -1 is Activity.RESULT_OK.
                intent.putExtra("res_key", ((ApplicationPickerViewModel) applicationPickerListFragment.viewModel.getValue()).resultKey);
                intent.putExtra("res_package_name", packageName);
                activity.setResult(-1, intent);
                activity.finish();
                return;
            case 2:
                FontPickerHost fontPickerHost = (FontPickerHost) obj2;
                FontPickerPredefinedFont fontPickerPredefinedFont = (FontPickerPredefinedFont) obj;
                fontPickerHost.onClick.invoke(fontPickerPredefinedFont);
                return;
            case 3:
                FontPickerDiskAdapter fontPickerDiskAdapter = (FontPickerDiskAdapter) obj2;
                ActionPayload actionPayload = (ActionPayload) obj;
                fontPickerDiskAdapter.onItemClick.invoke(actionPayload);
                return;
            case 4:
                FontPickerAdapter fontPickerAdapter = (FontPickerAdapter) obj2;
                DocumentNode fontItem = (DocumentNode) obj;
                fontPickerAdapter.onItemClickListener.invoke(fontItem);
                return;
            // Any type other than 0 to 4 lands here; only the item's size is passed on, and the
            // host's callback must be a CallbackAdapter or the cast fails.
            default:
                ItemHost itemHost = (ItemHost) obj2;
                WidgetPickerItem itemPayload = (WidgetPickerItem) obj;
                ((CallbackAdapter) itemHost.callback).invoke(itemPayload.size);
                return;
        }
    }
}
