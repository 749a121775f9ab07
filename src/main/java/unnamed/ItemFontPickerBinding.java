package unnamed;

import android.view.View;

/**
 * View binding shared by several small layouts: three to five views in slots a to e, also read
 * under the names each layout's code uses (main menu row, background type row, theme dialog,
 * font list item, web font family item, about cards).
 */
public final class ItemFontPickerBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View root;
    public final View first;
    public final View second;
    public final View third;
    public final View checkableLayout;
    public final View nameText;
    public final View firstCard;
    public final View secondCard;
    public final View thirdCard;
    public final View title;
    public final View divider;

    /** Three views: the main menu row (icon, subtitle, title), a font list item (root, checkable layout, name) or the about cards. */
    public ItemFontPickerBinding(View a, View b, View c) {
        this(a, b, c, null, null, a, a, b, c, b, c, a, b, c, null, null);
    }

    /** The background type row: its radio group and the colour, gradient and image buttons. */
    public ItemFontPickerBinding(View a, View b, View c, View d) {
        this(a, b, c, d, null, a, b, c, d, null, null, b, c, d, null, null);
    }

    /** The app theme dialog: scroll view, dynamic colours frame, dynamic colours group, theme group, system theme button. */
    public ItemFontPickerBinding(View a, View b, View c, View d, View e) {
        this(a, b, c, d, e, a, b, c, d, null, null, null, null, null, null, null);
    }

    private ItemFontPickerBinding(View a, View b, View c, View d, View e, View root, View first, View second, View third,
                                  View checkableLayout, View nameText, View firstCard, View secondCard, View thirdCard,
                                  View title, View divider) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.checkableLayout = checkableLayout;
        this.nameText = nameText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.title = title;
        this.divider = divider;
    }

    /** Binds a web font family item (font_picker_item_webfont_family): root, family name and divider. */
    public static ItemFontPickerBinding bind(View view) {
        int id = FontPickerIds.fontPickerItemWebFontFamilyDivider;
        View divider = ViewBinder.findChildViewById(id, view);
        if (divider != null) {
            id = FontPickerIds.fontPickerItemWebFontFamilyTxt;
            View title = ViewBinder.findChildViewById(id, view);
            if (title != null) {
                return new ItemFontPickerBinding(view, title, divider, null, null, view, null, null, null, null, null, null, null, null, title, divider);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
