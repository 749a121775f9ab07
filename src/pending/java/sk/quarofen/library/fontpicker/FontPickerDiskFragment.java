/*
 * Lets the user browse device storage and pick a .ttf or .otf font file. newInstance packs four
 * arguments: the start directory, the preselected file name, a hidden-files flag and the accepted
 * extensions. onCreate restores the scroll position, directory and checked row from saved state,
 * onCreateView builds the RecyclerView and resolves the start directory, and each onResume calls
 * refreshFilesList, which rebuilds the shared mFiles list the adapter shows. A click on a file
 * reports its absolute path through OnFontFileChangedListener, a click on a folder moves into it,
 * and a long click on a file opens FontPickerPreviewDialog. The host must implement the listener
 * and be a FontPickerAbstractActivity.
 */
package sk.quarofen.library.FontPicker;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sk.quarofen.library.FontPicker.view.CheckableLinearLayout;

public class FontPickerDiskFragment extends Fragment {

    /**
     * Name of the directory last listed. After moving up to the parent, refreshFilesList uses it
     * to check and scroll to the folder just left.
     */
    public String mDirectoryStr = "";
    /**
     * Absolute path of the directory last listed. It is saved to state and compared in
     * refreshFilesList to decide whether the restored checked row still applies.
     */
    public String mDirectoryFull = "";
    /**
     * Bare name of the preselected font; it is marked checked when it appears in the current
     * listing.
     */
    public String mFileName;

    public String[] mAcceptedFileExtensions;
    public RecyclerView mRecyclerView;
    public FilePickerListAdapter mAdapter;
    public File mDirectory;
    /**
     * This is the same list object the adapter holds, so refreshFilesList changes it in place and
     * calls notifyDataSetChanged instead of creating a new adapter.
     */
    public ArrayList<File> mFiles;
    public boolean mShowHiddenFiles = false;
    public OnFontFileChangedListener mListener;
    /**
     * Row to check and scroll to, or -1 for none; the value already includes the shift caused by
     * the ".." row.
     */
    public int mSelectedPosition;
    /**
     * Checked row restored from saved state. It is used only while the listed directory is the one
     * that was saved; otherwise it is reset to -1.
     */
    public int mSelectedPositionSaved;
    /**
     * First fully visible row restored from saved state. The first scroll after recreation uses it
     * once and then resets it to -1.
     */
    public int mVisiblePos;

    /**
     * Every view holder shares this listener; positions index the adapter's current list, whose
     * row 0 is the parent directory whenever one exists.
     */
    public final ViewHolderClickListener mClickListener = new ViewHolderClickListener() {
        @Override
        public void onClick(View view, int position) {
            FilePickerListAdapter adapter = (FilePickerListAdapter) mRecyclerView.getAdapter();
            File item = adapter.getItem(position);
            if (item.isFile()) {
                if (mListener != null) {
                    mListener.onFontFileChanged(item.getAbsolutePath());
                }
            } else {
                // Any directory row, including the ".." parent row, becomes the current directory,
                // and the list is rebuilt in place.
                mDirectory = item;
                refreshFilesList();
            }
        }

        @Override
        public void onLongClick(View view, int position) {
            FilePickerListAdapter adapter = (FilePickerListAdapter) mRecyclerView.getAdapter();
            File item = adapter.getItem(position);
            if (item.isFile()) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FontPickerPreviewDialog fontPickerPreviewDialog =
                        FontPickerPreviewDialog.newInstanceFile(item.getAbsolutePath());
                fontPickerPreviewDialog.show(fm, FontPickerPreviewDialog.class.getName());
            } else {
                // A long press on a directory row only shows a short snackbar, because only files
                // can be previewed.
                Snackbar.make(mRecyclerView, R.string.not_a_font, Snackbar.LENGTH_SHORT)
                        .show();
            }
        }
    };

    /**
     * Returns a new instance of this fragment for the given font file path
     * (external storage root when empty).
     */
    public static FontPickerDiskFragment newInstance(String fileFullPath) {
        FontPickerDiskFragment fragment = new FontPickerDiskFragment();
        Bundle args = new Bundle();

        // With a path, the picker opens in that file's directory with the file preselected:
        // "/sdcard/fonts/a.ttf" gives file_path "/sdcard/fonts" and file_name "a.ttf".
        if (fileFullPath.length() != 0) {
            File file = new File(fileFullPath, "");
            args.putString("file_path", file.getParent());
            args.putString("file_name", file.getName());
        }
        else {
            // Without a path, browsing starts at the external storage root and nothing is
            // preselected.
            args.putString("file_path", Environment.getExternalStorageDirectory().getPath());
            args.putString("file_name", "");
        }

        args.putBoolean("show_hidden_files", true);
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(".ttf");
        arrayList.add(".otf");
        // An ArrayList is Serializable, so the whole extension list fits in the Bundle as one
        // value; onCreateView turns it back into an array for the filename filter.
        args.putSerializable("accepted_file_extensions", arrayList);
        fragment.setArguments(args);
        return fragment;
    }

    public String getActualDirectory() {
        return mDirectory.getAbsolutePath();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FontPickerAbstractActivity activity = (FontPickerAbstractActivity) getActivity();
        // Permission is requested once the host activity exists, before the onResume listing reads
        // the directory.
        activity.askForReadExternalStoragePermission();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The attaching context must implement the listener; otherwise attaching fails with a
            // ClassCastException that names the context.
            mListener = (OnFontFileChangedListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFontFileChangedListener");
        }
    }

    /**
     * @return true if it was handled (i.e. bumping up a directory), false otherwise
     */
    public boolean onBackPressed() {
        // The root has no parent, so returning false lets the host fall back to its default back
        // handling.
        if (mDirectory.getParentFile() != null) {
            mDirectory = mDirectory.getParentFile();
            refreshFilesList();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a first creation each value falls back to -1 or to an empty string, which later code
        // reads as "nothing saved".
        if (savedInstanceState != null && savedInstanceState.containsKey("state_scroll_position"))
            mVisiblePos = savedInstanceState.getInt("state_scroll_position");
        else
            mVisiblePos = -1;

        if (savedInstanceState != null && savedInstanceState.containsKey("state_directory"))
            mDirectoryFull = savedInstanceState.getString("state_directory");
        else
            mDirectoryFull = "";

        if (savedInstanceState != null && savedInstanceState.containsKey("state_selected_item"))
            mSelectedPositionSaved = savedInstanceState.getInt("state_selected_item");
        else
            mSelectedPositionSaved = -1;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.font_picker_layout, container, false);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        // Set the adapter
        mFiles = new ArrayList<>();
        mAcceptedFileExtensions = new String[0];
        mFileName = getArguments().getString("file_name");
        // A directory restored from saved state wins over the argument path. If building the File
        // throws, for example on a null path, browsing starts at the filesystem root.
        try {
            //saved state with last directory
            if (mDirectoryFull.length() > 0)
                mDirectory = new File(mDirectoryFull);
            else
                mDirectory = new File(getArguments().getString("file_path"));
        } catch (final Exception e) {
            mDirectory = new File("/");
        }
        // The default here is false, but newInstance always stores true.
        mShowHiddenFiles = getArguments().getBoolean("show_hidden_files", false);
        ArrayList<String> arrayList = (ArrayList<String>) getArguments().getSerializable("accepted_file_extensions");
        mAcceptedFileExtensions = arrayList.toArray(new String[arrayList.size()]);
        mAdapter = new FilePickerListAdapter(getActivity(), mFiles);
        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(llm);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listing again on every resume picks up files changed while the fragment was in the
        // background, and a newly granted permission.
        refreshFilesList();
    }

    @Override
    public void onSaveInstanceState(Bundle instanceState) {
        // These three keys match the ones that onCreate reads back.
        if (mRecyclerView.getLayoutManager() != null)
            instanceState.putInt("state_scroll_position",
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        if (mDirectoryFull != null)
            instanceState.putString("state_directory", mDirectoryFull);
        if (mRecyclerView.getAdapter() != null)
            instanceState.putInt("state_selected_item",
                    ((FilePickerListAdapter) mRecyclerView.getAdapter()).getCheckedItem());
        super.onSaveInstanceState(instanceState);
    }

    public void refreshFilesList() {
        // A restored checked row is meaningful only in the directory it was saved for; the first
        // listing of any other directory discards it.
        if (!mDirectory.getAbsolutePath().equals(mDirectoryFull)) {
            mSelectedPositionSaved = -1;
        }
        mSelectedPosition = -1;
        mFiles.clear();
        FontHelperInternal.ExtensionFilenameFilter filter = new FontHelperInternal.ExtensionFilenameFilter(mAcceptedFileExtensions);
        // Entries are filtered by FontHelperInternal.ExtensionFilenameFilter, built from the
        // accepted extensions.
        File[] files = mDirectory.listFiles(filter);

        // It will be null if the directory can't be read
        if (files != null && files.length > 0) {
            for (File f : files) {
                // Hidden entries are kept only when mShowHiddenFiles is set.
                if (!f.isHidden() || mShowHiddenFiles) {
                    mFiles.add(f);
                }
            }
            // Sorting comes before the searches so that the indices found match the rows as they
            // are displayed.
            Collections.sort(mFiles, new FontHelperInternal.FileComparator());
            //search item on list to check
            for (File f : mFiles) {
                // Only regular files can match mFileName, and names are unique within a directory,
                // so at most one row matches.
                if (f.isFile() && f.getName().equals(mFileName)) {
                    mSelectedPosition = mFiles.indexOf(f);
                }
            }
            //search item on list to scroll to
            if (mSelectedPosition == -1 && mDirectoryStr.length() > 0) {
                for (File f : mFiles) {
                    if (f.isDirectory() && f.getName().equals(mDirectoryStr)) {
                        mSelectedPosition = mFiles.indexOf(f);
                    }
                }
            }
        }

        // The parent is inserted at index 0 after the searches, so a found index shifts by one; a
        // match at index 2 becomes row 3.
        if (mDirectory.getParentFile() != null) {
            // Add the ".." entry
            mFiles.add(0, mDirectory.getParentFile());
            //increment checked item if not -1
            if (mSelectedPosition != -1) {
                mSelectedPosition++;
            }
        }

        // A fresh match wins; otherwise the restored row is used. When neither exists, -1 clears
        // the check.
        if (mSelectedPosition != -1 || mSelectedPositionSaved == -1) {
            ((FilePickerListAdapter) mRecyclerView.getAdapter()).setCheckedItem(mSelectedPosition);
        }
        else {
            ((FilePickerListAdapter) mRecyclerView.getAdapter()).setCheckedItem(mSelectedPositionSaved);
        }
        mAdapter.notifyDataSetChanged();

        // Both fields are updated only after the searches above, which need the previous
        // directory's name and path.
        mDirectoryStr = mDirectory.getName();  //directory name, to find it in the parent's list
        mDirectoryFull = mDirectory.getAbsolutePath(); //current directory (full path)

        //scroll to folder or checked item
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // A restored scroll position takes priority once after recreation; later refreshes
                // scroll to the checked row, or to the top.
                if (mVisiblePos >= 0) {
                    mRecyclerView.scrollToPosition(mVisiblePos);
                    mVisiblePos = -1;
                }
                else if (mSelectedPosition != -1) {
                    mRecyclerView.scrollToPosition(mSelectedPosition);
                }
                else {
                    mRecyclerView.scrollToPosition(0);
                }
            }
        });

    }

    /**
     * This sets only the directory field; the visible list changes on the next refreshFilesList,
     * for example from onResume.
     */
    public void setActualDirectory(String path) {
        mDirectory = new File(path);
    }

    public interface OnFontFileChangedListener {
        void onFontFileChanged(String filePath);
    }

    private interface ViewHolderClickListener {

        void onClick(View view, int position);

        void onLongClick(View view, int position);

    }

    /**
     * Adapter over mFiles. mCheckedItem is the row drawn bold italic and shown as checked, or -1
     * for none.
     */
    private class FilePickerListAdapter extends RecyclerView.Adapter<FontDiskViewHolder> {

        public final List<File> mObjects;
        public final Context mContext;
        public int mCheckedItem = -1;

        public FilePickerListAdapter(final Context context, final ArrayList<File> objects) {
            mContext = context;
            mObjects = objects;
        }

        /**
         * @return The checked item position
         */
        public int getCheckedItem() {
            return mCheckedItem;
        }

        /**
         * @param item The checked item position
         */
        public void setCheckedItem(int item) {
            mCheckedItem = item;
        }

        public File getItem(final int position) {
            if (mObjects != null) {
                return mObjects.get(position);
            } else {
                return null;
            }
        }

        @Override
        public int getItemCount() {
            return mObjects.size();
        }

        @Override
        public void onBindViewHolder(final FontDiskViewHolder holder, final int position) {
            final File object = mObjects.get(position);

            // Style and text are reset on every bind, because a recycled holder may still carry
            // the bold italic style of a previously checked row.
            holder.getTextView().setSingleLine(true);
            holder.getTextView().setTypeface(null, Typeface.NORMAL);
            holder.getTextView().setText(object.getName());
            if (object.isFile()) {
                holder.getImageView().setImageResource(R.drawable.ic_action_editor_format_size);
                String formatFileSize = FontHelperInternal.formatFileSize(object.length());
                // The info line shows the size and then the modification date, joined as "size,
                // date".
                holder.getInfoView().setText(String.format("%s, %s", formatFileSize, FontHelperInternal.formatFileDate(mContext, object.lastModified())));
                // Only file rows get the bold italic name when checked.
                if (position == mCheckedItem)
                    holder.getTextView().setTypeface(null, Typeface.BOLD_ITALIC);
            } else {
                // The parent row is recognised by comparing the File with the current directory's
                // parent, not by its position.
                File dirUp = mDirectory.getParentFile();
                // A directory entry counts as the ".." row when it is the current directory's
                // parent.
                if (dirUp != null && dirUp.equals(object)) {
                    holder.getImageView().setImageResource(R.drawable.ic_action_navigation_arrow_drop_up_circle);
                    holder.getTextView().setText("..");
                    holder.getInfoView().setText("");
                } else {
                    holder.getImageView().setImageResource(R.drawable.ic_action_file_folder);
                    holder.getInfoView().setText(FontHelperInternal.formatFileDate(mContext, object.lastModified()));
                }
            }

            // Any row, folders included, can show as checked through the checkable layout.
            holder.getCheckableLayout().setChecked(position == mCheckedItem);
            // The listener is assigned again on each bind, so every recycled holder ends up with
            // the fragment's shared listener.
            holder.setClickListener(mClickListener);
        }

        @Override
        public FontDiskViewHolder onCreateViewHolder(final ViewGroup viewGroup,
                                                     final int i) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            // Passing the parent with false applies its layout params without attaching the row
            // yet.
            View rowView = inflater.inflate(R.layout.file_picker_list_item, viewGroup, false);

            FontDiskViewHolder vh = new FontDiskViewHolder(rowView);

            return vh;
        }
    }

    private final class FontDiskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {

        public ImageView mImageView;
        public TextView mTextView;
        public TextView mInfoView;
        public CheckableLinearLayout mCheckableLayout;
        public ViewHolderClickListener mClickListener;

        public FontDiskViewHolder(final View rowView) {
            super(rowView);

            mImageView = (ImageView) rowView.findViewById(R.id.file_picker_image);
            mTextView = (TextView) rowView.findViewById(R.id.file_picker_text);
            mInfoView = (TextView) rowView.findViewById(R.id.file_picker_info);
            mCheckableLayout = (CheckableLinearLayout) rowView.findViewById(R.id.checkable_file_item_layout);
            rowView.setOnClickListener(this);
            rowView.setOnLongClickListener(this);
        }

        public CheckableLinearLayout getCheckableLayout() {
            return mCheckableLayout;
        }

        public ImageView getImageView() {
            return mImageView;
        }

        public TextView getInfoView() {
            return mInfoView;
        }

        public TextView getTextView() {
            return mTextView;
        }

        @Override
        public void onClick(View view) {
            // The row is checked visually at once; the adapter's mCheckedItem is not changed here,
            // so the next bind draws the check from mCheckedItem again.
            mCheckableLayout.setChecked(true);
            // Clicks are dropped while the holder has no adapter position, for example during a
            // pending data change.
            if (mClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                mClickListener.onClick(view, getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            if (mClickListener != null)
                mClickListener.onLongClick(view, getAdapterPosition());
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }

        public void setClickListener(ViewHolderClickListener clickListener) {
            mClickListener = clickListener;
        }
    }
}
