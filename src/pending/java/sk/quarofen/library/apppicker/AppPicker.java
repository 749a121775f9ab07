/*
 * Starts the app picker and reads its result. Builder collects a title, a key and the previously
 * chosen package. start launches the dialog-style activity on tablets with API 11 or newer and the
 * full-screen one otherwise, passing them as "arg_title", "arg_key" and "arg_package_name". The
 * static methods read "res_package" and "res_key" from the Intent returned to onActivityResult.
 */
package sk.quarofen.library.AppPicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.Fragment;

public class AppPicker
{
  public static boolean hasResultApp(Intent intent)
  {
    if (intent != null)
    {
      return intent.hasExtra("res_package");
    }
    return false;
  }

  public static String getResultApp(Intent intent)
  {
    if (hasResultApp(intent))
    {
      return intent.getStringExtra("res_package");
    }
    // An empty string stands for no app chosen, including when the Intent is null.
    return "";
  }

  public static String getResultKey(Intent intent)
  {
    // Echoes the key given to Builder.setKey, so a caller running several pickers can tell the
    // results apart.
    return intent.getStringExtra("res_key");
  }

  public static class Builder
  {
    public Activity activity;
    /**
     * Used only when activity is null; the constructor leaves it null, so start needs one of the
     * two set.
     */
    public Fragment fragment;
    public String packageName;
    public String title;
    public String key;

    public Builder(Activity activity)
    {
      this.activity = activity;
      this.fragment = null;

      title = null;
      key = "";
      packageName = "";
    }

    public Builder setKey(String newKey)
    {
      key = newKey;
      return this;
    }

    public Builder setPrevPackageName(String prevPackage)
    {
      packageName = prevPackage;
      return this;
    }

    public Builder setTitle(String newTitle)
    {
      title = newTitle;
      return this;
    }

    /**
     * The request code comes back in onActivityResult of whichever of activity or fragment started
     * the picker.
     */
    public void start(int requestCode)
    {
      Intent intent = null;
      if(activity!=null)
      {
        if (activity.getResources().getBoolean(R.bool.is_tablet) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
          intent = new Intent(activity, ApplicationPickerDialogActivity.class);
        }
        else
        {
          intent = new Intent(activity, ApplicationPickerFullScrActivity.class);
        }
      }
      else
      {
        if (fragment.getResources().getBoolean(R.bool.is_tablet) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
          intent = new Intent(fragment.getContext(), ApplicationPickerDialogActivity.class);
        }
        else
        {
          intent = new Intent(fragment.getContext(), ApplicationPickerFullScrActivity.class);
        }
      }

      intent.putExtra("arg_title", title);
      intent.putExtra("arg_key", key);
      intent.putExtra("arg_package_name", packageName);

      if(activity!=null)
      {
        activity.startActivityForResult(intent, requestCode);
      }
      else
      {
        fragment.startActivityForResult(intent, requestCode);
      }
    }
  }
}
