/*
 * Base activity for the picker screens: it reads the picker options from the launching intent,
 * asks for storage read permission when needed, and turns a selection from the assets or disk
 * fragment into an activity result. onCreate must run before the getters are used, because it
 * fills every option field from intent extras. Both fragment callbacks put the picked value and
 * the picker key into a result intent, set RESULT_OK and finish, so a single selection ends the
 * screen. The home button also finishes, without setting a result here.
 */
package sk.quarofen.library.FontPicker;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

/**
 * This class provides all the necessary calls to FontPickerAssetsFragment and
 * FontPickerDiskFragment.
 *
 */
public class FontPickerAbstractActivity extends AppCompatActivity implements
        FontPickerAssetsFragment.OnFontAssetsChangedListener,
        FontPickerDiskFragment.OnFontFileChangedListener
{
    public String mTitle;
    public String mFontName;
    public String mFontFileName;
    public boolean mUseFontFile;
    public String mKey;
    /**
     * Row limit passed on to the assets list; -1 when the extra is missing, meaning no limit.
     */
    public int mLimitedOffer;

    public String getTitleString()
    {
        return(mTitle);
    }

    public String getFontName()
    {
        return(mFontName);
    }

    public String getFontFileName()
    {
        return(mFontFileName);
    }

    public boolean getUseFontFile()
    {
        return(mUseFontFile);
    }

    public int getLimitedOffer()
    {
        return(mLimitedOffer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mTitle = getIntent().getStringExtra("fonttitle");
        mFontName = getIntent().getStringExtra("fontname");
        mFontFileName = getIntent().getStringExtra("fontfilename");
        // Missing extras default to false and -1, and the string fields are null when their extras
        // are absent.
        mUseFontFile = getIntent().getBooleanExtra("usefontfile", false);
        mKey = getIntent().getStringExtra("fontpickerkey");
        mLimitedOffer = getIntent().getIntExtra("limitedofferkey", -1);
    }

    public void askForReadExternalStoragePermission()
    {
        // Runtime permission checks exist only from Android M; on older versions nothing is
        // requested here.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED)
            {
                // When the system asks for a rationale, an explanation dialog comes first and the
                // request is made only if the user taps OK. Cancel closes the dialog without
                // asking.
                if(shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE))
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.request_read_ext_storage_permission);
                    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // 15001 is the request code matched in onRequestPermissionsResult.
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                                    , 15001);
                        }
                    });
                    builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {

                        }
                    });
                    builder.show();
                }
                else
                {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 15001);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults)
    {
        switch(requestCode)
        {
            case 15001:
            {
                // An empty result array counts as denied. The outcome is only logged, and nothing
                // else here reacts to it.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    Log.d("FontPicker", "READ_EXTERNAL_STORAGE permission granted.");
                } else {
                    Log.d("FontPicker", "READ_EXTERNAL_STORAGE permission denied!");
                }
                break;
            }
            default:
            {
                // Request codes other than 15001 are passed to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    // Callback from FontPickerDiskFragment
    public void onFontFileChanged(String fontFileName)
    {
        final Intent data = new Intent();
        // The file result uses its own key, so the caller can tell it apart from a font name with
        // hasResultFontFileName and hasResultFontName.
        data.putExtra(FontPicker.KEY_FONTFILENAME_RES, fontFileName);
        data.putExtra(FontPicker.KEY_FONTKEY_RES, mKey);
        setResult(RESULT_OK, data);
        finish();
    }

    // Callback from FontPickerAssetsFragment
    public void onFontAssetsChanged(String fontName)
    {
        final Intent data = new Intent();
        data.putExtra(FontPicker.KEY_FONTNAME_RES, fontName);
        // mKey lets a caller with several pickers tell which one returned.
        data.putExtra(FontPicker.KEY_FONTKEY_RES, mKey);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Prevent initialization
        menu.clear();

        // The menu is cleared before the superclass call, so it stays empty unless items are added
        // after this point.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            // The action bar's up button closes the picker without setting a result, so the caller
            // receives RESULT_CANCELED.
            case android.R.id.home:
                finish();
                return(true);
        }
        return super.onOptionsItemSelected(item);
    }
}
