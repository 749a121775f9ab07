/*
 * Widget provider that starts the clock's foreground service when widgets are enabled or updated,
 * and stops it on disable once no instance is active. The static updateClickIntent reads four
 * click-action preferences from default SharedPreferences. It turns each into a PendingIntent for
 * one of four background image areas. It then pushes the same RemoteViews to every given widget
 * id.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.widget.RemoteViews;

import java.util.Arrays;

import sk.quarofen.DigiClockWidgetPro.Common.ClickActionHelper;
import sk.quarofen.DigiClockWidgetPro.SimpleLauncher.HomeScreen;

/**
 * Widget provider class.
 *
 */

public abstract class SimpleClockWidget extends AppWidgetProvider {
    /**
     * @category static_methods
     */
    public static void updateClickIntent(Context context, RemoteViews views, int[] appWidgetIds) {
        final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        // N is the number of widget ids to update; an empty array skips the loop, so no
        // updateAppWidget call is made.
        final int N = appWidgetIds.length;
        SharedPreferences defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // update 'click action preferences'
    	String checkPref;
    	checkPref = defaultSharedPrefs.getString("clickActionPref2", "");	
    	// An empty clickActionPref2 is taken to mean the area preferences are not set yet, so the
    	// helper is asked to fill them in before they are read below.
    	if(checkPref.equals(""))
    		ClickActionHelper.checkClickActionOnNewAreas(defaultSharedPrefs);
    	
        // Missing keys default to "ACT2", which matches none of the branches below and so opens
        // ConfigActivity.
        final String clickPref = defaultSharedPrefs.getString("clickActionPref", "ACT2");
        final String clickPref2  = defaultSharedPrefs.getString("clickActionPref2", "ACT2");
        final String clickPref3  = defaultSharedPrefs.getString("clickActionPref3", "ACT2");
        final String clickPref4  = defaultSharedPrefs.getString("clickActionPref4", "ACT2");
        
        for (int i = 0; i < N; ++i){
        	// q runs 1 to 4, one pass per click area; the same q picks the action preference, the
        	// launch-app preference and the target view id.
        	for (int q=1;q<=4;q++) {
        	 // update widget areas
	    	    String actName="";
	    	    switch(q) {
	    	    case 1:
	    	    	actName=clickPref;
	    	    	break;
	    	    case 2:
	    	    	actName=clickPref2;
	    	    	break;
	    	    case 3:
	    	    	actName=clickPref3;
	    	    	break;
	    	    case 4:
	    	    	actName=clickPref4;
	    	    	break;
	    	    }
	    	   
	    	    // prepare intent
	    	    Intent configIntent;
	    	    if (actName.equals("ACT1")) {
	    	    	// An Intent with no component or action is still wrapped in a PendingIntent
	    	    	// for this area.
	    	    	configIntent = new Intent();
	    	    }
	    		else if (actName.equals("ACT3")) {
	    			configIntent = new Intent(context, OpenAlarmActivity.class);
	    			
	    		}
	    		else if (actName.equals("ACT4")) {
	    			// ACT4 launches an app chosen per area; the package name comes from the
	    			// launchAppPref key matching q, for example launchAppPref3 when q is 3.
	    			String appName="";
	    			switch(q){
	    			case 1:appName = defaultSharedPrefs.getString("launchAppPref", "");break;
	    			case 2:appName = defaultSharedPrefs.getString("launchAppPref2", "");break;
	    			case 3:appName = defaultSharedPrefs.getString("launchAppPref3", "");break;
	    			case 4:appName = defaultSharedPrefs.getString("launchAppPref4", "");break;
	    			}
	    			// Without a stored package, the area opens ConfigActivity instead.
	    			if (appName.length() > 0)
	    				configIntent = context.getPackageManager().getLaunchIntentForPackage(appName);
	    			else
	    				configIntent = new Intent(context, ConfigActivity.class);
	    		}
	    		else if (actName.equals("ACT5")) {
	    			configIntent = new Intent(context, HomeScreen.class);
	    		}
	    		else if (actName.equals("ACT6")) {
	    			// ACT6 builds a home-category MAIN intent, so the system resolves it to the
	    			// current home app rather than a fixed class.
	    			Intent selector = new Intent(Intent.ACTION_MAIN);
	    			selector.addCategory(Intent.CATEGORY_HOME);
	    			selector.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    			configIntent = selector;
	    		}
	    		else {
	    			configIntent = new Intent(context, ConfigActivity.class);
	    		}
	    		
	    		PendingIntent intent;
	    		// getLaunchIntentForPackage can return null, for example when the stored package
	    		// has no launch activity, so ConfigActivity is used in that case.
	    		if (configIntent == null)
	    			configIntent = new Intent(context, ConfigActivity.class);
	    		try {
	    			// Every area uses request code 0 and no flags, so two areas whose intents
	    			// compare equal receive the same PendingIntent.
	    			intent = PendingIntent.getActivity(context, 0 /* no requestCode */, configIntent, 0 /* no flags */);
	    		}
	    		catch (Exception e) {
	    			// Returning here stops the whole method: remaining areas and the
	    			// updateAppWidget calls for this and later ids are not run.
	    			return;
	    		}
	    		
        	    if(intent != null) {
        	    	// Area numbers map to view ids: 1 to imgBackground, 2 to imgBackground2, 3 to
        	    	// imgBackground3, 4 to imgBackground4.
        	    	switch(q) {
        	    	case 1:
        	    		views.setOnClickPendingIntent(R.id.imgBackground, intent);
        	    		break;
        	    	case 2:
        	    		views.setOnClickPendingIntent(R.id.imgBackground2, intent);
        	    		break;
        	    	case 3:
        	    		views.setOnClickPendingIntent(R.id.imgBackground3, intent);
        	    		break;
        	    	case 4:
        	    		views.setOnClickPendingIntent(R.id.imgBackground4, intent);
        	    		break;
        	    	}
        	    }
        	}
           	
            // One RemoteViews object is used for every id, and the preferences are not per widget,
            // so all instances get the same click targets.
            widgetManager.updateAppWidget(appWidgetIds[i], views);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);        
        SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidget.onDeleted, ids=" + Arrays.toString(appWidgetIds));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);     
        SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidget.onDisabled");
        // stop service only if no instances of widget are active
        if (!SimpleClockWidgetService.isAnyInstanceActive(context)) {
            stopWidgetService(context);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);    
        SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidget.onEnabled");
        // Enabling the first widget instance starts the service.
        startWidgetService(context);                       
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);       
        SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidget.onRestored, oldWidgetIds=" + Arrays.toString(oldWidgetIds)
                + ", newWidgetIds=" + Arrays.toString(newWidgetIds));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);       
         
        SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidget.onUpdate, ids=" + Arrays.toString(appWidgetIds));
        // Each update broadcast starts the service again; a running service receives the start
        // intent rather than a second instance.
        startWidgetService(context);
    }

    public final void startWidgetService(Context context) {
        Intent e = new Intent(context, SimpleClockWidgetService.class);
        // ContextCompat.startForegroundService uses startForegroundService on Android O and later,
        // where the service must then call startForeground promptly.
        ContextCompat.startForegroundService(context, e);
    }

    public final void stopWidgetService(Context context) { 
        SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidget.stopWidgetService");
        Intent svc = new Intent(context, SimpleClockWidgetService.class);
        context.stopService(svc);
    }
}
