/*
 * Handles a tap on a font variant in the web font list by returning the chosen family and variant
 * to the calling screen. The family comes from the clicked group and the variant from the clicked
 * child. Both go into a result intent together with the activity view model's key, and the
 * activity then finishes with RESULT_OK. A missing listener or adapter is reported through
 * Preconditions.fail instead of being ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import sk.quarofen.digiclock.fontpicker.ui.activity.system.FontPickerActivity;
import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;

public final class FontChildClickListener implements ExpandableListView.OnChildClickListener {
    public final FontPickerFromWebFragment fragment;
    public FontChildClickListener(FontPickerFromWebFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        kotlin.reflect.KProperty[] properties = FontPickerFromWebFragment.$$delegatedProperties;
        FontPickerFromWebFragment fontPickerFromWebFragment = this.fragment;
        // The fragment's listener must be the hosting FontPickerActivity; any other type causes a
        // ClassCastException here.
        FontPickerActivity fontPickerActivity = (FontPickerActivity) fontPickerFromWebFragment.listener;
        if (fontPickerActivity != null) {
            WebFontExpandableAdapter webFontExpandableAdapter = fontPickerFromWebFragment.adapter;
            if (webFontExpandableAdapter != null) {
                // groupPosition indexes the adapter's family list, so it must be within range.
                Object group = webFontExpandableAdapter.families.get(groupPosition);
                String family = ((WebFontItem) group).family;
                WebFontExpandableAdapter webFontExpandableAdapter2 = fontPickerFromWebFragment.adapter;
                if (webFontExpandableAdapter2 != null) {
                    Object child = webFontExpandableAdapter2.getChild(groupPosition, childPosition);
                    String variant = (String) child;
                    Intent intent = new Intent();
                    intent.putExtra("res_font_downloadable_family", family);
                    intent.putExtra("res_font_downloadable_variant", variant);
                    intent.putExtra("res_font_key", fontPickerActivity.getViewModel().key);
                    // -1 is Activity.RESULT_OK. The caller reads the family, variant and key
                    // extras from this intent.
                    fontPickerActivity.setResult(-1, intent);
                    fontPickerActivity.finish();
                } else {
                    Preconditions.fail("adapter");
                    // Reached only if fail returns, and then throw null raises a
                    // NullPointerException, so this branch never falls through.
                    throw null;
                }
            } else {
                Preconditions.fail("adapter");
                throw null;
            }
        } else {
            Preconditions.fail("actionListener");
            throw null;
        }
        // Returning true tells the list that the click was handled.
        return true;
    }
}
