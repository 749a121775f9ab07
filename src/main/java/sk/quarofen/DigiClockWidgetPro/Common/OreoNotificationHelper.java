/*
 * Puts a service into the foreground with a low-importance notification that opens ConfigActivity
 * when tapped. createNotification runs the whole chain: createChannel registers the channel and
 * returns its id, buildNotification builds against that id, and startForeground shows it under id
 * 1. getManager caches the system NotificationManager in the manager field for the channel and
 * cancel calls.
 */
package sk.quarofen.DigiClockWidgetPro.Common;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;

import sk.quarofen.DigiClockWidgetPro.ConfigActivity;
import sk.quarofen.DigiClockWidgetPro.R;

@TargetApi(Build.VERSION_CODES.O)
public class OreoNotificationHelper extends ContextWrapper
{
  public NotificationManager manager;

  public OreoNotificationHelper(Context base)
  {
    super(base);
  }

  public final Notification buildNotification(String channelId)
  {
    Intent notificationIntent = new Intent(getApplicationContext(), ConfigActivity.class);
    // Request code 1 with FLAG_UPDATE_CURRENT makes repeated builds reuse one PendingIntent;
    // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
    PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    return new Notification.Builder(getApplicationContext(), channelId)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(getString(R.string.notification_text))
        .setSmallIcon(R.drawable.ic_elegant)
        .setContentIntent(pendingIntent)
        .setStyle(new Notification.BigTextStyle())
        .setAutoCancel(true)
        .build();

  }

  public void cancelNotificaton()
  {
    // Clears every notification this app posted, not only the one with id 1.
    this.getManager().cancelAll();
  }

  @TargetApi(Build.VERSION_CODES.O)
  public final String createChannel()
  {
    String channelId = "sk_quarofen_SimpleDigiClockWidget_notification_channel_id1";
    String channelDescription = this.getString(R.string.app_name);
    // On Android 8 and later the channel must exist before a notification using its id is posted;
    // its visible name is the app name.
    NotificationChannel channel = new NotificationChannel(channelId, channelDescription, NotificationManager.IMPORTANCE_LOW);

    this.getManager().createNotificationChannel(channel);

    return channelId;
  }


  public void createNotification(Service context)
  {
    // The channel is created first, while the argument is evaluated, so it exists before the
    // notification is built and shown.
    context.startForeground(1, this.buildNotification(createChannel()));
  }

  public final NotificationManager getManager()
  {
    if (manager == null)
    {
      manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
    }
    return manager;
  }
}
