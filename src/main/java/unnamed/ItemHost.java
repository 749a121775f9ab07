/*
 * Builds each row in code and binds it by child index. onCreateViewHolder lays out the views for
 * the adapter's kind, and onBindViewHolder fills them from the item at that position, so both
 * methods must agree on the child order. The kind is fixed per adapter, so every row in one list
 * has the same shape and viewType goes unused.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List adapter of two simple screens, built without row layouts: kind 0 the third-party libraries (name, author,
 * description; a click opens the library's web page through onOpenLink), kind 1 the widget sizes offered when pinning
 * a widget (preview, name, description; a click hands the size to callback).
 */
public final class ItemHost extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;
    public final Function1 callback;
    public final Function1 onOpenLink;
    public final byte kind;

    public ItemHost(List items, Function1 callback, byte kind) {
        this.items = items;
        this.callback = callback;
        // Both fields refer to the same function, so the link handler and the size callback are
        // one and the same.
        this.onOpenLink = callback;
        this.kind = kind;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16 dp of horizontal padding and half of it, 8 dp, above and below; at a density of 2.0
        // that is 32 and 16 pixels.
        int padding = dp(context, 16);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TypedValue background = new TypedValue();
        // Gives the row the theme's pressed feedback when the theme defines the attribute;
        // otherwise the row has no background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true)) {
            row.setBackgroundResource(background.resourceId);
        }
        if (this.kind == 1) {
            row.setOrientation(LinearLayout.HORIZONTAL);
            ImageView preview = new ImageView(context);
            preview.setAdjustViewBounds(true);
            // The preview is 96 dp wide, and adjustViewBounds makes its height follow the image's
            // aspect ratio.
            row.addView(preview, new LinearLayout.LayoutParams(dp(context, 96), ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(padding, 0, 0, 0);
            texts.addView(text(context, android.R.attr.textAppearanceMedium));
            texts.addView(text(context, android.R.attr.textAppearanceSmall));
            // Width 0 with weight 1 lets the text column take all the width left after the
            // preview.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        } else {
            row.setOrientation(LinearLayout.VERTICAL);
            // Three text views in the order name, author, description, matching the indices
            // onBindViewHolder uses.
            row.addView(text(context, android.R.attr.textAppearanceMedium));
            row.addView(text(context, android.R.attr.textAppearanceSmall));
            row.addView(text(context, android.R.attr.textAppearanceSmall));
        }
        // An empty anonymous holder is enough because the views are found by position, not through
        // stored fields.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        Object item = this.items.get(position);
        if (this.kind == 1) {
            final WidgetPickerItem widget = (WidgetPickerItem) item;
            ((ImageView) row.getChildAt(0)).setImageResource(widget.previewImage);
            LinearLayout texts = (LinearLayout) row.getChildAt(1);
            ((TextView) texts.getChildAt(0)).setText(widget.name);
            TextView description = (TextView) texts.getChildAt(1);
            // Visibility is set on both branches because a recycled row may still show the state
            // of the item it held before.
            if (widget.description != null) {
                description.setText(widget.description.intValue());
                description.setVisibility(View.VISIBLE);
            } else {
                description.setVisibility(View.GONE);
            }
            // The listener is replaced on every bind, so a recycled row reports its current item's
            // size.
            row.setOnClickListener(view -> this.callback.invoke(widget.size));
            return;
        }
        LinkInfo link = (LinkInfo) item;
        ((TextView) row.getChildAt(0)).setText(link.name);
        ((TextView) row.getChildAt(1)).setText(link.author);
        ((TextView) row.getChildAt(2)).setText(link.description);
        // ClickHandler with kind 0 receives this adapter and the bound link.
        row.setOnClickListener(new ClickHandler(this, link, (byte) 0));
    }

    private static TextView text(Context context, int appearanceAttr) {
        TextView view = new TextView(context);
        TypedValue appearance = new TypedValue();
        if (context.getTheme().resolveAttribute(appearanceAttr, appearance, true)) {
            view.setTextAppearance(appearance.resourceId);
        }
        return view;
    }

    private static int dp(Context context, int value) {
        // Converts dp to pixels with the screen's density and rounds to the nearest pixel; 96 dp
        // at density 2.75 gives 264.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }
}
