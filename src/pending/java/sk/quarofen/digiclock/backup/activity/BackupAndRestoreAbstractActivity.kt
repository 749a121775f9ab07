/*
 * Lets the user browse the backups found under a root URI passed in the starting intent, and
 * import a backup file picked from device storage. onCreate registers the picker launcher, and the
 * import menu item launches it. The view model turns the picked file into backup data: a result
 * opens a confirmation dialog whose OK button applies it through ApplyBackupClickListener, while a
 * null result shows an import-failed message. Loading from the root URI and adding the list
 * fragment happen only on first creation.
 */
package sk.quarofen.digiclock.backup.activity

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.commit
import clock.app.core.R
import clock.app.core.backup.viewmodel.ApplyBackupClickListener
import clock.app.core.backup.viewmodel.BackupAndRestoreViewModel
import clock.app.core.databinding.ActivityBackupAndRestoreBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import sk.quarofen.digiclock.backup.fragment.BackupAndRestoreListFragment

/**
 * Activity to backup/restore
 */
abstract class BackupAndRestoreAbstractActivity : AppCompatActivity() {

    /**
     * Obtained with viewModels(), so the same instance is kept across configuration changes.
     */
    private val viewModel: BackupAndRestoreViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBackupAndRestoreBinding.inflate(layoutInflater) }

    lateinit var backupPickerActivityResult: ActivityResultLauncher<String>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be registered in onCreate, because registering after the activity is started
        // throws. A null result means the user cancelled the picker, and nothing happens.
        backupPickerActivityResult = registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { result: Uri? ->
            if (result != null) {

                // A null return from loadBackupDataSet falls through the elvis operator to the
                // failure dialog.
                viewModel.loadBackupDataSet(
                    DocumentFile.fromSingleUri(this, result)
                )?.let { backupData ->

                    MaterialAlertDialogBuilder(this).run {
                        setTitle(R.string.pref_backup_apply_dialog_title)
                        setMessage(R.string.pref_backup_apply_dialog_message)
                        setPositiveButton(android.R.string.ok, ApplyBackupClickListener(
                            backupData = backupData,
                            context = this@BackupAndRestoreAbstractActivity
                        ))
                        setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }

                        show()
                    }
                } ?: MaterialAlertDialogBuilder(this).run {
                    setMessage(R.string.pref_backup_import_failed)
                    setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }

                    show()
                }
            }
        }

        setContentView(binding.root)
        setSupportActionBar(binding.activityBackupAndRestoreToolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the fragment itself, so it is not added
        // again here.
        if (savedInstanceState == null) {

            // Throws IllegalArgumentException if the starting intent lacks this extra, so every
            // caller must supply it.
            val rootUri = requireNotNull(intent.getParcelableExtra<Uri>("extra_root_uri"))

            // Loads the backups found under the root uri in the background
            viewModel.loadFromRootUri(rootUri)

            supportFragmentManager.commit {
                replace(
                    binding.activityBackupAndRestoreFragmentContainer.id,
                    BackupAndRestoreListFragment()
                )
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.backup_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.menu_backup_import_backup -> {
                backupPickerActivityResult.launch("application/*")
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }


    override fun onPause() {
        super.onPause()

        // Only when the activity is finishing does its exit use a fade; other pauses keep the
        // default transition.
        if (isFinishing) overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
