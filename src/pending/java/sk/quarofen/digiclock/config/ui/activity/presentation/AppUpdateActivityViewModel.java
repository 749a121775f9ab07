/*
 * View model that exposes an update-check result as state, starting at null, and starts the check
 * as soon as it is built. UpdateCheckTask receives this view model and is started through
 * Launcher.launch.
 */
package sk.quarofen.digiclock.config.ui.activity.presentation;

import androidx.lifecycle.c1_2;

import appupdate.AppUpdateService;

import configui.UpdateCheckTask;

import flows.MutableStateStream;
import flows.ReadOnlyStateStream;

import support.Functions;

import tasks.Launcher;

public final class AppUpdateActivityViewModel extends c1_2 {

    public final AppUpdateService appUpdateService; 

    public final MutableStateStream mutableState;
    public final ReadOnlyStateStream state;  

    public AppUpdateActivityViewModel(AppUpdateService appUpdateService) { 

        Functions.checkNotNullParameter("appUpdateService", appUpdateService);

        this.appUpdateService = appUpdateService;
        this.mutableState = com.bumptech.glide.c_2.a(null);
        this.state = new ReadOnlyStateStream(mutableState); 
        // Called last, after mutableState and state are assigned, so the task receives a fully
        // set-up view model.
        checkForUpdates();
    }

    /**
     * Can be called again to start another check; each call launches its own UpdateCheckTask.
     */
    public final void checkForUpdates() {      
        Launcher.launch(com.bumptech.glide.c_2.v(this), null, 0, new UpdateCheckTask(this, null), 3);
    }
}
