/*
 * Builds a modal preview of one font, loaded either from the app's assets or from a file on disk.
 * The two factory methods store the chosen source in the fragment arguments, with an empty string
 * for the unused one, and onCreateDialog reads them back and loads the typeface through
 * FontHelperInternal.getTypeface. The typeface is applied to three text views in the inflated
 * layout. Two of them are filled with today's date in the device's date format and with the full
 * weekday name, and the single button cancels the dialog.
 */
package sk.quarofen.library.FontPicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FontPickerPreviewDialog extends AppCompatDialogFragment {

    /**
     * Create a new instance of this fragment for the given assets name.
     */
    public static FontPickerPreviewDialog newInstanceAssets(String assetsName) {
        FontPickerPreviewDialog frag = new FontPickerPreviewDialog();
        Bundle args = new Bundle();
        // The source is kept in the arguments, not in fields, so that it survives recreation of
        // the fragment; the false flag goes to getTypeface with the empty file name.
        args.putString("font_assets_name", assetsName);
        args.putBoolean("use_font_file", false);
        args.putString("font_file_name", "");
        frag.setArguments(args);
        return frag;
    }

    /**
     * Create a new instance of this fragment for the given file full path.
     */
    public static FontPickerPreviewDialog newInstanceFile(String fileFullPath) {
        FontPickerPreviewDialog frag = new FontPickerPreviewDialog();
        Bundle args = new Bundle();
        args.putString("font_assets_name", "");
        // This mirrors newInstanceAssets: the flag is true and the assets name is the empty one.
        args.putBoolean("use_font_file", true);
        args.putString("font_file_name", fileFullPath);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The view is inflated with a null parent because the dialog supplies its container
        // through setView.
        View view = inflater.inflate(R.layout.font_picker_preview_layout, null);
        builder.setView(view);

        String font_assets_name = getArguments().getString("font_assets_name");
        boolean use_font_file = getArguments().getBoolean("use_font_file");
        String font_file_name = getArguments().getString("font_file_name");
        // The flag and both names go to FontHelperInternal.getTypeface, which decides which source
        // to read; the dialog itself touches no file or asset.
        Typeface t = FontHelperInternal.getTypeface(getActivity(), use_font_file, font_file_name, font_assets_name);

        TextView tvDateFormat = (TextView) view.findViewById(R.id.textPreview2);
        tvDateFormat.setTypeface(t);
        // The date uses the user's system date format, so the sample text follows the device's
        // locale settings.
        tvDateFormat.setText(DateFormat.getDateFormat(getActivity())
                .format(new Date()));

        TextView tvDay = (TextView) view.findViewById(R.id.textPreview3);
        tvDay.setTypeface(t);
        // The pattern "EEEE" gives the full weekday name, for example "Monday".
        tvDay.setText(new SimpleDateFormat("EEEE").format(Calendar.getInstance().getTime()));

        // textPreview1 gets only the typeface; its text comes from the layout.
        TextView textView = (TextView) view.findViewById(R.id.textPreview1);
        textView.setTypeface(t);

        builder.setTitle(R.string.pref_font_preview);
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // cancel() dismisses the dialog and also fires any cancel listener.
                dialog.cancel();
            }
        });
        return builder.create();
    }
}
