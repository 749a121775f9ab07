/*
 * View model for the backup configuration screen that keeps the BackupIoService and a state stream
 * whose initial BackupConfigurationUiState holds null and false. state is the read-only view of
 * mutableState, and nothing in this class writes to it.
 */
package sk.quarofen.digiclock.config.ui.activity.presentation;

import androidx.lifecycle.c1_2;

import backup.BackupIoService;

import configstate.BackupConfigurationUiState;

import flows.MutableStateStream;
import flows.ReadOnlyStateStream;

import support.Functions;

public final class BackupConfigurationActivityViewModel extends c1_2 {

    public final BackupIoService backupIoService; 

    public final MutableStateStream mutableState;
    public final ReadOnlyStateStream state;    

    public BackupConfigurationActivityViewModel(BackupIoService backupIoService) { 
        Functions.checkNotNullParameter("backupIoService", backupIoService);

        this.backupIoService = backupIoService;
        this.mutableState = com.bumptech.glide.c_2.a(new BackupConfigurationUiState(null, false));
        this.state = new ReadOnlyStateStream(mutableState);
    }
}
