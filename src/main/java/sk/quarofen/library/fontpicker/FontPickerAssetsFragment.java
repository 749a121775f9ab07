/*
 * Shows the selectable fonts in a RecyclerView, with each row drawn in its own typeface, and
 * reports the chosen font value to the host activity. newInstance stores the initially selected
 * value and an optional row limit in the arguments. onCreateView reads them, builds the item list
 * from the parallel fontValues and fontNames resource arrays, then marks and scrolls to the
 * matching row. A tap goes from the view holder through the shared click listener to the
 * activity's OnFontAssetsChangedListener, and a long press opens a preview dialog for that font.
 * The host activity must implement that interface, or onAttach throws.
 */
package sk.quarofen.library.FontPicker;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses internaly RecyclerView.
 *
 */
public class FontPickerAssetsFragment extends Fragment
{
    /**
     * Rows shown in the list. The adapter holds this same list object, so it is cleared and
     * refilled on each onCreateView.
     */
    public ArrayList<PickerListItem> mFonts = new ArrayList<>();
    public OnFontAssetsChangedListener mListener;
    public RecyclerView mRecyclerView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Needs the arguments written by newInstance; the keys read here must match the ones used
        // there.
        String fontName = getArguments().getString("fontname");
        int limitedOffer = getArguments().getInt("limitedofferkey");
        // Stays -1 when no value matches, so no row is checked.
        int checkedItem = -1;

        // Inflate layout
        View layout = inflater.inflate(R.layout.font_picker_layout, container, false);

        // get Recycler view
        mRecyclerView = (RecyclerView) layout.findViewById(R.id.recyclerView);

        String[] fontValues = getActivity().getResources().getStringArray(R.array.fontValues);
        String[] fontNames = getActivity().getResources().getStringArray(R.array.fontNames);

        int count = fontValues.length;
        // A positive limit keeps only the first entries: with 20 values and a limit of 5, rows 0
        // to 4 are shown. Zero or a negative limit shows all of them.
        if(limitedOffer > 0)
        {
            count = Math.min(limitedOffer, fontValues.length);
        }

        mFonts.clear();
        for (int i = 0; i < count; i++)
        {
            // fontNames is read at the same index as fontValues, so display names must follow the
            // same order.
            mFonts.add(new PickerListItem(fontValues[i], fontNames[i]));
            if (fontName != null && fontName.equals(fontValues[i]))
                checkedItem = i;
        }

        // specify an adapter
        AssetsPickerListAdapter adapter = new AssetsPickerListAdapter(mFonts, checkedItem);
        mRecyclerView.setAdapter(adapter);
        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Once the layout manager is set, the list scrolls to one row above the checked one so
        // that row is not at the very top edge. Row 0 and the no-match case both scroll to the
        // start.
        mRecyclerView.setLayoutManager(layoutManager);
        // set the location of the selected font
        if (checkedItem > 0)
            mRecyclerView.scrollToPosition(checkedItem - 1);
        else
            mRecyclerView.scrollToPosition(0);

        return(layout);
    }

    /**
     * Create AssetsFragment.
     * @param fontName Name of the initially selected font.
     * @param limitedOffer Maximum number of offered fonts, all if not positive.
     * @return New fragment instance.
     */
    public static FontPickerAssetsFragment newInstance(String fontName, int limitedOffer)
    {
        FontPickerAssetsFragment fragment = new FontPickerAssetsFragment();
        Bundle args = new Bundle();
        args.putString("fontname", fontName);
        args.putInt("limitedofferkey", limitedOffer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        try
        {
            // The host activity becomes the receiver of selections. A host that does not implement
            // the interface fails here with a message that names it.
            mListener = (OnFontAssetsChangedListener) context;
        }
        catch(ClassCastException e)
        {
            throw new ClassCastException(context.toString()
                    + " must implement OnFontAssetsChangedListener");
        }
    }

    /**
     * Generic callback.
     */
    private interface ViewHolderClickListener
    {
        /**
         * position is the row's adapter position, which the fragment listener uses to fetch the
         * item.
         */
        public void onClick(View v, int position);
        public void onLongClick(View v, int position);
    }

    /**
     * ViewHolder class implements View.OnClickListener.
     */
    private final class FontAssetViewHolder extends RecyclerView.ViewHolder implements View
            .OnClickListener, View.OnLongClickListener
    {
        public final CheckedTextView mTextView;
        public ViewHolderClickListener mClickListener;

        public FontAssetViewHolder(View itemView)
        {
            super(itemView);
            // The row layout must contain a CheckedTextView with this id.
            mTextView = (CheckedTextView) itemView.findViewById(R.id.file_picker_text);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }
        public CheckedTextView getTextView()
        {
            return mTextView;
        }
        public void onClick(View view)
        {
            // Checks the tapped row at once, before the activity is told. The adapter's checked
            // index is final, so other rows keep their marks until they are rebound.
            mTextView.setChecked(true);
            if (mClickListener != null)
                mClickListener.onClick(view, getAdapterPosition());
        }
        public boolean onLongClick(View view)
        {
            if (mClickListener != null)
                mClickListener.onLongClick(view, getAdapterPosition());
            // Returning true consumes the long press, so no click is delivered after it.
            return(true);
        }
        public void setClickListener(ViewHolderClickListener listener)
        {
            mClickListener = listener;
        }
    }

    /**
     * Adapter class for RecyclerView.
     *
     */
    private final class AssetsPickerListAdapter extends RecyclerView.Adapter<FontAssetViewHolder>
    {
        /**
         * Index of the row shown as checked, fixed when the adapter is created; -1 checks no row.
         */
        public final int mCheckedItem;
        public final List<PickerListItem> mObjects;

        public AssetsPickerListAdapter(ArrayList<PickerListItem> mFonts, int checkedItem)
        {
            mObjects = mFonts;
            mCheckedItem = checkedItem;
        }

        /**
         * Returns view holder
         *
         * @param parent   parent view group
         * @param viewType the type of view
         * @return FontAssetViewHolder
         */
        @Override
        public FontAssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout
                    .font_assets_list_item, parent, false);
            return new FontAssetViewHolder(v);
        }

        public PickerListItem getItem(int position)
        {
            // Returns null only when there is no list; an index outside the list throws from
            // List.get.
            if (mObjects != null)
                return(mObjects.get(position));
            return(null);
        }

        @Override
        public int getItemCount()
        {
            return mObjects == null ? 0 : mObjects.size();
        }

        @Override
        public void onBindViewHolder(FontAssetViewHolder holder, final int position)
        {
            // getFontTypeface is called again on every bind, using the row's font value rather
            // than its display name.
            holder.getTextView().setTypeface(FontHelperInternal.getFontTypeface(getActivity(),
                    mObjects.get(position).fontValue));
            holder.getTextView().setText(mObjects.get(position).fontName);
            // Sets the checked state on every bind so a recycled view takes the state of its new
            // position, leaving only mCheckedItem's row marked after rebinding.
            holder.getTextView().setChecked(position == mCheckedItem);
            // Every holder shares the fragment's single listener.
            holder.setClickListener(mClickListener);
        }
    }

    /**
     * Listener that will be called when rows are clicked / long-clicked.
     */
    public final ViewHolderClickListener mClickListener = new ViewHolderClickListener()
    {
        public void onClick(View view, int position)
        {
            // Fetches the item through the adapter currently set on the RecyclerView and hands its
            // value, not its display name, to the activity.
            final PickerListItem font = ((AssetsPickerListAdapter) mRecyclerView.getAdapter())
                    .getItem(position);
            if(mListener != null)
                mListener.onFontAssetsChanged(font.fontValue);
        }

        public void onLongClick(View view, int position)
        {
            final PickerListItem font = ((AssetsPickerListAdapter) mRecyclerView.getAdapter())
                    .getItem(position);
            // Shows the preview through the activity's support fragment manager, tagged with the
            // dialog's class name.
            FragmentManager ft = getActivity().getSupportFragmentManager();
            FontPickerPreviewDialog fragment = FontPickerPreviewDialog.newInstanceAssets(font.fontValue);
            fragment.show(ft, FontPickerPreviewDialog.class.getName());
        }
    };

    /**
     * Value object that holds font info.
     */
    private final class PickerListItem
    {
        /**
         * Display text for the row; fontValue is the identifier passed to the listener and to the
         * typeface lookup.
         */
        public final String fontName;
        public final String fontValue;
        public PickerListItem(String fontValue, String fontName)
        {
            this.fontName = fontName;
            this.fontValue = fontValue;
        }
    }

    /**
     * Interface for the callback used to notify the activity. It must be
     * implemented by the activity to handle the events.
     *
     */
    public interface OnFontAssetsChangedListener
    {
        /**
         * The argument is the selected row's value from fontValues.
         */
        void onFontAssetsChanged(String fontName);
    }
}
