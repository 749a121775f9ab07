/*
 * Static helpers for a font picker: they format file dates and sizes for display, turn a font
 * value into a Typeface, and sort and filter directory listings. A font value is looked up by its
 * index in the fontValues resource array. An index below the length of the built-in typeface table
 * picks a system typeface, and any later index loads a font from the asset path at the same index.
 * getTypeface tries a font file first and falls back to that lookup, so a file that fails to load
 * still yields a typeface.
 */
package sk.quarofen.library.FontPicker;

import android.content.Context;
import android.graphics.Typeface;
import android.text.format.DateFormat;

import java.io.File;
import java.io.FilenameFilter;
import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

/**
 * Helper class.
 */
public class FontHelperInternal
{
    /**
     * Built-in typefaces, matched by position to the first entries of the fontValues resource
     * array. Index 1 (bold serif) is also the default when no value matches.
     */
    public final static Typeface[] typeFaceArr = {
            Typeface.create(Typeface.SERIF, Typeface.NORMAL),
            Typeface.create(Typeface.SERIF, Typeface.BOLD),
            Typeface.create(Typeface.SERIF, Typeface.ITALIC),
            Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC),
            Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL),
            Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL),
            Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    };

    public static String formatFileDate(Context context, long date)
    {
        Date fileDate = new Date(date);
        // Uses the context's user date format, so only the date part of the millisecond timestamp
        // is shown.
        return DateFormat.getDateFormat(context).format(fileDate);
    }

    public static String formatFileSize(long size)
    {
        // Zero and negative sizes return a bare "0" with no unit, which also keeps log10 from
        // being taken of a non-positive number.
        if (size <= 0)
            return ("0");
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // Counts the whole powers of 1024 in size. For 1536 bytes, log10(1536)/log10(1024) is
        // about 1.06, which truncates to 1 and selects kB.
        int digitGroups = (int)(Math.log10(size)/Math.log10(1024));
        DecimalFormat df = new DecimalFormat("#,##0.#");
        // Scales the size to the chosen unit with at most one decimal: 1536 / 1024 = 1.5 gives
        // "1.5 kB", while 1023 stays in group 0 and gives "1,023 B".
        return (df.format(size/Math.pow(1024, digitGroups)) + " " + units[digitGroups]);
    }

    public static Typeface getFontTypeface(Context context, String fontName)
    {
        String[] fontValues = context.getResources().getStringArray(R.array.fontValues);
        String[] assetPaths = context.getResources().getStringArray(R.array.fontAssetPath);

        for (int i = 0; i < fontValues.length; i++)
        {
            // The first matching value wins. Its index selects either a built-in typeface or the
            // asset path at the same index, so fontValues and fontAssetPath must stay in the same
            // order.
            if (fontName.equals(fontValues[i]))
            {
                // 'i' is typeface!
                if (i < typeFaceArr.length)
                    return (typeFaceArr[i]);

                // 'i' is asset font
                return (Typeface.createFromAsset(context.getAssets(),
                        assetPaths[i]));
            }
        }

        // Default
        return (typeFaceArr[1]);
    }

    public static Typeface getTypeface(Context context, boolean useFontFile, String fontFileName,
                                String fontName)
    {
        Typeface typeFace = null;

        // Use font file?
        if (useFontFile)
        {
            try
            {
                // Any Throwable raised while loading the file, errors as well as exceptions, is
                // caught and leaves typeFace null, so the name lookup below takes over.
                typeFace = Typeface.createFromFile(fontFileName);
            }
            catch (Throwable t)
            {
                typeFace = null;
            }
        }

        if(!useFontFile || typeFace == null)
        {
            // Use font name
            typeFace = FontHelperInternal.getFontTypeface(context, fontName);
        }

        return typeFace;
    }

    // Comparator for file dir entries
    public final static class FileComparator implements Comparator<File>
    {
        /**
         * Orders directories before files, then files by name ignoring case. The identity check
         * only short-circuits the same File object; equal paths held in two objects fall through
         * to the name comparison and give 0.
         */
        @Override
        public int compare(File file1, File file2)
        {
            // Same?
            if (file1 == file2)
                return (0);

            // Folder on top
            if (file1.isDirectory() && file2.isFile())
                return (-1);

            if (file1.isFile() && file2.isDirectory())
                return (1);

            // Alphabetical
            return file1.getName().compareToIgnoreCase(file2.getName());
        }
    }

    // Extension FileNameFilter
    public final static class ExtensionFilenameFilter implements FilenameFilter
    {
        public String[] mExtensions;

        public ExtensionFilenameFilter(String[] extensions)
        {
            super();
            mExtensions = extensions;
        }

        @Override
        public boolean accept(File dir, String filename)
        {
            // Directories always pass, so the listing can be navigated whatever the extension list
            // holds.
            if(new File(dir, filename).isDirectory())
            {
                // Accept directories
                return true;
            }
            if(mExtensions != null && mExtensions.length > 0)
            {
                for(int i = 0; i < mExtensions.length; i++)
                {
                    // Only the file name is lower-cased, not the extensions, so extensions must be
                    // given in lower case; for example ".ttf" matches "Font.TTF".
                    if(filename.toLowerCase(Locale.getDefault()).endsWith(mExtensions[i]))
                    {
                        return true;
                    }
                }
                return false;
            }
            // A null or empty extension list accepts every file.
            return true;
        }
    }
}
