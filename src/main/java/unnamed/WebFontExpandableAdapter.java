/*
 * Expandable list adapter for choosing a web font: each group is a WebFontItem showing a family
 * name, and its children are that family's variant strings. getGroupView draws a family row whose
 * arrow, colour and divider follow the expanded state. getChildView draws one variant row, checks
 * it when both family and variant equal the selection given to the constructor, and starts a font
 * request through the fragment's view model for that family and variant. Group and child ids are
 * positions only.
 */
package unnamed;
import androidx.lifecycle.ViewModelLazy;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executor;

import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;
import sk.quarofen.digiclock.fontpicker.ui.view.CheckableLinearLayout;

public final class WebFontExpandableAdapter extends BaseExpandableListAdapter
{
    public final FontPickerFromWebFragment fragment;
    public final String selectedFamily;
    public final String selectedVariant;
    /**
     * Starts as an empty list, so no groups are shown until another list is assigned; group and
     * child positions index into it directly.
     */
    public List families;

    public WebFontExpandableAdapter(final FontPickerFromWebFragment fragment, final String selectedFamily, final String selectedVariant) {
        super();
        this.fragment = fragment;
        this.selectedFamily = selectedFamily;
        this.selectedVariant = selectedVariant;
        this.families = kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * Returns the variant string at position n2 in the family's variants array; an out-of-range
     * position throws ArrayIndexOutOfBoundsException.
     */
    public final Object getChild(final int n, final int n2) {
        final WebFontItem webFontItem = (WebFontItem)this.families.get(n);
        webFontItem.getClass();
        return webFontItem.variants[n2];
    }

    public final long getChildId(final int n, final int n2) {
        return n2;
    }

    /**
     * Rebinds the view the list passes back when there is one, and otherwise inflates a new
     * variant row; either way every field below is reset, because a reused row still shows its
     * previous variant.
     */
    public final View getChildView(final int n, final int n2, final boolean b, final View view, final ViewGroup viewGroup) {
        final FontPickerFromWebFragment fontPickerFromWebFragment = this.fragment;
        final ViewModelLazy webFontViewModel = fontPickerFromWebFragment.webFontViewModel$delegate;
        WebFontVariantBinding binding;
        if (view != null) {
            binding = WebFontVariantBinding.bind(view);
        }
        else {
            binding = WebFontVariantBinding.bind(LayoutInflater.from(fontPickerFromWebFragment.getContext()).inflate(Layouts.font_picker_item_webfont_variant, viewGroup, false));
        }
        final CheckableLinearLayout itemView = (CheckableLinearLayout)binding.root;
        final TextView textView = (TextView)binding.title;
        final WebFontItem webFontItem = (WebFontItem)this.families.get(n);
        webFontItem.getClass();
        final String family = webFontItem.family;
        final Object child = this.getChild(n, n2);
        child.getClass();
        final String s = (String)child;
        final KProperty[] bindingProperties = FontPickerFromWebFragment.$$delegatedProperties;
        ((WebFontsLoader)webFontViewModel.getValue()).fontUtils.getClass();
        textView.setText(FontUtils.getFontStyleName(s));
        ((CheckableLinearLayout)binding.checkableItem).setChecked(kotlin.jvm.internal.Intrinsics.areEqual(this.selectedFamily, family) && s.equals(this.selectedVariant));
        int visibility;
        // b is the isLastChild flag, so only the last variant of a family shows its divider; 0 and
        // 8 are View.VISIBLE and View.GONE.
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        binding.divider.setVisibility(visibility);
        final StringBuilder sb = new StringBuilder();
        sb.append(family);
        sb.append(" ");
        sb.append(s);
        // The tag joins family and variant with a space: family Lato with variant 700 gives "Lato
        // 700". It is set on the title and passed to both callbacks.
        final String tag = sb.toString();
        // While the request is pending, the title uses the default typeface, the progress
        // indicator is shown and the status view is hidden, so a reused row does not keep another
        // row's font.
        textView.setTypeface(Typeface.DEFAULT);
        textView.setTag(tag);
        ((CircularProgressIndicator)binding.progress).show();
        binding.statusView.setVisibility(8);
        final Handler mainHandler = fontPickerFromWebFragment.mainHandler;
        // The callbacks reach the row only through a WeakReference, which does not keep a
        // discarded row alive; both callbacks also receive the fragment's main handler.
        final WeakReference weakReference = new WeakReference(itemView);
        final WebFontsLoader webFontsLoader = (WebFontsLoader)webFontViewModel.getValue();
        final TypefaceCallback successCallback = new TypefaceCallback(mainHandler, weakReference, tag, (byte)0);
        final TypefaceCallback failureCallback = new TypefaceCallback(mainHandler, weakReference, tag, (byte)1);
        family.getClass();
        final FontUtils fontUtils = webFontsLoader.fontUtils;
        final Context context = webFontsLoader.context;
        final Executor executor = webFontsLoader.executor;
        final FontRequestCallbacks callbacks = new FontRequestCallbacks(successCallback, failureCallback);
        fontUtils.getClass();
        // A new request is issued on every bind, including a rebind of a reused row; it is given
        // the view model's executor and the success and failure callbacks.
        FontUtils.requestFont(context, family, s, executor, callbacks);
        itemView.getClass();
        return itemView;
    }

    public final int getChildrenCount(final int n) {
        final WebFontItem webFontItem = (WebFontItem)this.families.get(n);
        webFontItem.getClass();
        return webFontItem.variants.length;
    }

    public final Object getGroup(final int index) {
        return this.families.get(index);
    }

    public final int getGroupCount() {
        return this.families.size();
    }

    public final long getGroupId(final int n) {
        return n;
    }

    public final View getGroupView(final int n, final boolean b, final View view, final ViewGroup viewGroup) {
        final FontPickerFromWebFragment fontPickerFromWebFragment = this.fragment;
        ItemFontPickerBinding binding;
        if (view != null) {
            binding = ItemFontPickerBinding.bind(view);
        }
        else {
            binding = ItemFontPickerBinding.bind(LayoutInflater.from(fontPickerFromWebFragment.getContext()).inflate(Layouts.font_picker_item_webfont_family, viewGroup, false));
        }
        final TextView textView = (TextView)binding.title;
        final Object family = this.families.get(n);
        family.getClass();
        textView.setText(((WebFontItem)family).family);
        int n2;
        // b is isExpanded: an expanded family shows the collapse arrow, the variant surface colour
        // and its divider, while a collapsed family shows the expand arrow and the plain surface
        // colour with no divider.
        if (b) {
            n2 = Drawables.ic_font_picker_expand_less_black_24dp;
        }
        else {
            n2 = Drawables.ic_font_picker_expand_more_black_24dp;
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, androidx.core.content.ContextCompat.getDrawable(fontPickerFromWebFragment.requireContext(), n2), null);
        final TypedValue typedValue = new TypedValue();
        int attr;
        if (b) {
            attr = Attrs.colorOnSurfaceVariant;
        }
        else {
            attr = Attrs.colorOnSurface;
        }
        // The theme attribute resolves to a colour resource id, which is then looked up as a
        // colour; passing true as the last argument makes resolveAttribute follow references.
        fontPickerFromWebFragment.requireContext().getTheme().resolveAttribute(attr, typedValue, true);
        textView.setTextColor(fontPickerFromWebFragment.requireContext().getColor(typedValue.resourceId));
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        binding.divider.setVisibility(visibility);
        final LinearLayout linearLayout = (LinearLayout)binding.root;
        linearLayout.getClass();
        return linearLayout;
    }

    /**
     * Ids are plain positions, which change when families is replaced, so they are not reported as
     * stable.
     */
    public final boolean hasStableIds() {
        return false;
    }

    public final boolean isChildSelectable(final int n, final int n2) {
        return true;
    }
}
