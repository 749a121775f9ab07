/*
 * Hosts the backup and restore screens. The content view and toolbar come from a lazily built
 * binding, and a nav host fragment in the layout gets the backup navigation graph. An
 * activity-scoped view model is created lazily. A file picker launcher is registered at
 * construction and started from the options menu's import item, with the picked result delivered
 * to an activity callback. Back presses go to a callback registered on the activity's dispatcher.
 */
package sk.quarofen.digiclock.backup.activity.system;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.fragment.NavHostFragment;

import androidx.appcompat.app.ActionBar;
import unnamed.ActivityCallback;
import unnamed.BackPressedCallback;
import unnamed.BackupActivityLambda;
import unnamed.BackupBinding;
import unnamed.BackupViewModel;
import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;
import unnamed.NavigationIds;
import unnamed.ReflectionHolder;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

public final class BackupAndRestoreActivity extends Hilt_BackupAndRestoreActivity {
    public static final int DEFAULT_VALUE;

    public final Lazy binding;

    public final ViewModelLazy viewModel;

    /**
     * Must be registered before the activity reaches STARTED, which is why it is created in the
     * constructor rather than in onSetupContent.
     */
    public final ActivityResultLauncher filePickerLauncher;

    static {
        DEFAULT_VALUE = 0;
    }

    public BackupAndRestoreActivity() {
        BackupActivityLambda bindingInitializer = new BackupActivityLambda(this, (byte) 0);
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, bindingInitializer);
        BackupActivityLambda factoryProducer = new BackupActivityLambda(this, (byte) 1);
        viewModel = new ViewModelLazy(ReflectionHolder.getKotlinClass(BackupViewModel.class),
                new BackupActivityLambda(this, (byte) 2), factoryProducer, new BackupActivityLambda(this, (byte) 3));
        ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
        // GetContent takes a MIME type on launch and returns the picked Uri, or null if the user
        // cancels, to the callback.
        filePickerLauncher = (ActivityResultLauncher) registerForActivityResult(contract, new ActivityCallback(this, (byte) 1));
    }

    @Override
    public final void onSetupContent(Bundle bundle) {
        Lazy temp = binding;
        setContentView(((BackupBinding) temp.getValue()).root);
        setSupportActionBar(((BackupBinding) temp.getValue()).toolbar);
        ActionBar temp1 = getSupportActionBar();
        // The action bar can be null if no toolbar was set, so the up arrow is enabled only when
        // it exists.
        if (temp1 != null) {
            temp1.setDisplayHomeAsUpEnabled(true);
        }
        BackPressedCallback backPressedCallback = new BackPressedCallback(this, (byte) 0);
        // Added without a lifecycle owner, so it stays registered until it is removed or the
        // activity goes away.
        getOnBackPressedDispatcher().addCallback(backPressedCallback);
        Fragment temp2 = getSupportFragmentManager().findFragmentById(sk.quarofen.DigiClockWidgetPro.R.id.activityBackupAndRestoreFragmentContainer);
        // The fragment found under this id must be a NavHostFragment; anything else fails the
        // cast, and a missing fragment makes getNavController throw.
        NavController temp3 = ((NavHostFragment) temp2).getNavController();
        int temp4 = NavigationIds.nav_backup;
        // The graph is set with null start arguments, so the start destination gets no extras.
        temp3.setGraph(temp3.getNavInflater().inflate(temp4), null);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(sk.quarofen.DigiClockWidgetPro.R.menu.backup_menu, menu);
        // Returning true makes the inflated backup menu visible.
        return true;
    }

    // The menu's import picks one backup file (filePickerLauncher); the list screen offers to apply it.
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == sk.quarofen.DigiClockWidgetPro.R.id.menu_backup_import_backup) {
            filePickerLauncher.launch("application/*");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
