/*
 * Static device and system helpers for the widget. checkFreezeDeviceAlert runs only on devices
 * that pass the brand check. It records the first launch time in SharedPreferences and, once an
 * hour has passed, shows the device-specific alert through showFreezeDeviceAlert, then never
 * again. The other helpers resolve the home launcher package, report whether an alarm is set and
 * open a system auto-start settings screen.
 */
package sk.quarofen.DigiClockWidgetPro.Common;

import android.app.AlarmManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Settings;

import sk.quarofen.DigiClockWidgetPro.FreezeAlertXiaomiActivity;
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidgetLog;

public class WidgetHelper
{
  /**
   * Returns true only on the call that launches the alert; the do-not-show flag written just
   * before keeps it to a single showing.
   */
  public static boolean checkFreezeDeviceAlert(Context context, SharedPreferences sharedPreferences)
  {
    if (isChineseShittyDevice())
    {
      if (!sharedPreferences.getBoolean("freeze_alert_do_not_show_again", false))
      {
        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();

        //get freeze_alert_first_launch (firstLaunch value is milliseconds)
        Long firstLaunch = sharedPreferences.getLong("freeze_alert_first_launch", 0);
        // Zero means no launch was recorded yet, so this call starts the one-hour wait.
        if (firstLaunch == 0)
        {
          //set freeze_alert_first_launch with now value
          firstLaunch = System.currentTimeMillis();
          sharedPreferencesEditor.putLong("freeze_alert_first_launch", firstLaunch);
        }

        if (System.currentTimeMillis() >= (firstLaunch + 3600000))  //show alert in 1hour from first launch
        {
          sharedPreferencesEditor.putBoolean("freeze_alert_do_not_show_again", true);
          // The flag is queued before the activity starts, so the alert is not raised again even
          // if starting it throws.
          sharedPreferencesEditor.apply();

          showFreezeDeviceAlert(context);
          return true;
        }

        // Persists the first-launch time recorded above while the hour has not yet passed.
        sharedPreferencesEditor.apply();
      }
    }

    return false;
  }

  public static String getDefaultLauncher(Context context)
  {
    final Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_HOME);
    // MATCH_DEFAULT_ONLY limits the match to activities in the default category, so the result
    // reflects the app that handles the home intent.
    final ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

    return resolveInfo.activityInfo.packageName;
  }

  public static boolean isAlarm(Context context)
  {
    // API 21 added AlarmManager.getNextAlarmClock. Older versions only expose the next alarm as a
    // formatted string in system settings, where null or empty means none.
    if (Build.VERSION.SDK_INT >= 21)
    {
      AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      if (alarm.getNextAlarmClock() == null)
      {
        return false;
      }
      else
      {
        return true;
      }
    }
    else
    {
      String alarmText = Settings.System.getString(context.getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED);
      if (alarmText == null || alarmText.isEmpty())
      {
        return false;
      }
      else
      {
        return true;
      }
    }
  }

  /**
   * Delegates to the single brand check below.
   */
  public static boolean isChineseShittyDevice()
  {
    if (isXiaomiDevice())
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public static boolean isXiaomiDevice()
  {
    // Compares Build.BRAND ignoring case.
    if (Build.BRAND.equalsIgnoreCase("xiaomi"))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Does nothing on other brands.
   */
  public static void showFreezeDeviceAlert(Context context)
  {
    if (isXiaomiDevice())
    {
      Intent photoPickerIntent = new Intent(context, FreezeAlertXiaomiActivity.class);
      context.startActivity(photoPickerIntent);
    }
  }

  public static boolean runXiaomiAutoStartManagementActivity(Context context)
  {
    try
    {
      Intent intent = new Intent();
      // Explicit component of a vendor security app's auto-start screen, which exists only on that
      // vendor's builds, so a missing activity is expected elsewhere.
      intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
      context.startActivity(intent);
      return true;
    }
    catch (ActivityNotFoundException e)
    {
      // Both failures are logged and fall through to return false; the caller learns of failure
      // only from that result.
      SimpleClockWidgetLog.MyLogd(1, "Failed to launch xiaomi AutoStartManagementActivity screen, ActivityNotFoundException "+e.toString());
    }
    catch (Exception e)
    {
      SimpleClockWidgetLog.MyLogd(1, "Failed to launch xiaomi AutoStartManagementActivity screen " + e.toString());
    }
    return false;
  }
}
