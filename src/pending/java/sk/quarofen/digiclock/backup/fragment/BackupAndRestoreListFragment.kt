/*
 * Shows the user's backups in a vertical list and lets them create, apply, share, inspect and
 * delete backups. The activity-scoped view model drives the list through LiveData: a load refills
 * the adapter, a saved backup is inserted at the top, and save failures show a snackbar. The
 * adapter calls back into this fragment through BackupItemCallbacks, which opens the dialogs,
 * forwards actions to the view model and patches the adapter's items. A time-tick receiver is
 * registered when the view is created and must be unregistered when it is destroyed. The adapter's
 * items and the view model's backups list are kept in step by hand, and visibility decisions read
 * the view model's list.
 */
package sk.quarofen.digiclock.backup.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import digiclock.app.main.LayoutIds
import digiclock.app.main.StringIds
import digiclock.app.main.backup.viewmodel.BackupAndRestoreViewModel
import digiclock.app.main.backup.list.BackupItemCallbacks
import digiclock.app.main.backup.list.BackupListAdapter
import digiclock.app.main.backup.list.BackupListItem
import digiclock.app.main.databinding.FragmentBackupListBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import sk.quarofen.digiclock.data.BackupDataSet

/**
 * Implementing BackupItemCallbacks lets the adapter be built with this fragment as the receiver of
 * its item actions.
 */
class BackupAndRestoreListFragment :
    Fragment(LayoutIds.fragment_backup_list),
    BackupItemCallbacks {

    /**
     * Scoped to the activity, so the same instance survives view recreation and is shared with
     * anything else in that activity.
     */
    val viewModel: BackupAndRestoreViewModel by activityViewModels()

    private val viewBinding: FragmentBackupListBinding by viewBinding(FragmentBackupListBinding::bind)

    /**
     * Lazy and held by the fragment rather than the view, so it outlives onDestroyView; the loaded
     * observer clears and refills its items.
     */
    private val backupsAdapter: BackupListAdapter by lazy { BackupListAdapter(this) }


    //region LIFECYCLE FUNCTIONS
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.backupsRecyclerView.apply {
            // init adapter and layout manager
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = backupsAdapter
        }

        viewBinding.backupsAddBackupFab.apply {

            setOnClickListener {
                viewModel.createBackup()
            }
        }

        // The extended button collapses as soon as the list moves vertically and expands again
        // once scrolling settles.
        viewBinding.backupsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Horizontal-only or zero-distance callbacks leave the button as it is.
                if (dy != 0) {
                    with(viewBinding.backupsAddBackupFab) {
                        if (isShown) {
                            shrink()
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    with(viewBinding.backupsAddBackupFab) {
                        extend()
                    }
                }
            }
        })

        //region LIVE DATA OBSERVERS
        viewModel.loaded.observe(this.viewLifecycleOwner, {
            // Comparing with true also covers a null value, which is ignored.
            if (it == true) {
                // The whole list is replaced with the view model's current backups, then redrawn
                // in one pass.
                backupsAdapter.items.clear()
                backupsAdapter.items.addAll(viewModel.backups)
                backupsAdapter.notifyDataSetChanged()

                updateListVisibility()
            }
        })

        viewModel.backupSaved.observe(this.viewLifecycleOwner, { item ->
            Firebase.analytics
                .logEvent("backup_saved", Bundle())

            // The new backup goes first, so the list shows newest at the top.
            backupsAdapter.items.addFirst(item)
            // Visibility is updated before the insert is announced, so the list is shown even when
            // this is the first backup.
            updateListVisibility()
            backupsAdapter.notifyItemRangeInserted(0, 1)

            // Brings the newly inserted first row into view.
            viewBinding.backupsRecyclerView.scrollToPosition(0)
        })

        viewModel.backupSaveFailed.observe(this.viewLifecycleOwner, {
            Snackbar.make(
                viewBinding.root,
                StringIds.pref_backup_saving_failed,
                Snackbar.LENGTH_LONG
            ).show()
        })

        // Rows are matched by dateOfCreation, which serves as the backup id here; only the
        // matching row is rebound.
        viewModel.backupDeleted.observe(this.viewLifecycleOwner, { backupId ->
            backupsAdapter.notifyItemRangeChanged(
                backupsAdapter.items.indexOfFirst { it.backup.dateOfCreation == backupId },
                1
            )
        })
        //end region

        val timeFilter = IntentFilter().apply {
            addAction(Intent.ACTION_TIME_TICK)
        }
        // Registered on the activity, so it must be paired with the unregister in onDestroyView;
        // each view creation registers once.
        requireActivity().registerReceiver(timeTickReceiver, timeFilter)
    }

    override fun onDestroyView() {
        // Unregistering here matches the registration in onViewCreated and stops the receiver from
        // touching the binding after the view is gone.
        requireActivity().unregisterReceiver(timeTickReceiver)
        super.onDestroyView()
    }
    //endregion


    //region BACKUP ITEM CALLBACK IMPLEMENTATION
    override fun onApply(item: BackupListItem) {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())

        dialogBuilder.apply {
            setTitle(StringIds.pref_backup_apply_dialog_title)
            setMessage(StringIds.pref_backup_apply_dialog_message)

            setPositiveButton(android.R.string.ok) { dialog: DialogInterface, which: Int ->
                Firebase.analytics
                    .logEvent("backup_applied", Bundle())

                viewModel.applyBackup(item.backup)
                // The activity is closed right after the backup is handed to the view model.
                requireActivity().finish()
            }

            setNegativeButton(android.R.string.cancel) { dialog: DialogInterface, which: Int ->
                // leave
            }

            show()
        }
    }

    override fun onShare(item: BackupListItem) {
        Firebase.analytics
            .logEvent("backup_share", Bundle())

        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "string/json"
            // The backup file's uri is attached as the stream to share.
            putExtra(Intent.EXTRA_STREAM, item.file.uri())
        }

        startActivity(Intent.createChooser(
            sendIntent,
            getString(StringIds.pref_backup_share_title)
        ))
    }

    override fun onInfo(item: BackupListItem) {
        // The creation time is stored as epoch milliseconds; it is turned into local time in the
        // system zone and printed in the default locale's medium date-time style.
        val formatter = DateTimeFormatter
            .ofLocalizedDateTime(FormatStyle.MEDIUM)
            .withLocale(Locale.getDefault())
        val dateOfCreation = LocalDateTime
            .ofInstant(Instant.ofEpochMilli(item.backup.dateOfCreation), ZoneId.systemDefault())
            .format(formatter)

        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())

        dialogBuilder.apply {
            // The title includes the file's display name, and the message includes the formatted
            // date and the device it was created on.
            setTitle(resources.getString(StringIds.pref_backup_info_title, item.file.displayName()))
            setMessage(
                resources.getString(
                    StringIds.pref_backup_info_message,
                    dateOfCreation,
                    item.backup.createdOnDevice
                )
            )

            setNegativeButton(android.R.string.cancel) { dialog: DialogInterface, which: Int ->
                //nothing
            }

            show()
        }
    }

    override fun onDelete(item: BackupListItem) {
        val dialogBuilder = MaterialAlertDialogBuilder(requireContext())

        dialogBuilder.apply {
            setTitle(StringIds.pref_backup_delete_dialog_title)
            setMessage(StringIds.pref_backup_delete_dialog_message)

            setPositiveButton(StringIds.pref_delete) { dialog: DialogInterface, which: Int ->
                Firebase.analytics
                    .logEvent("backup_deleted", Bundle())

                viewModel.deleteBackup(item)

                backupsAdapter.let {
                    // The index must be read before removal, since indexOf finds nothing once the
                    // item is gone.
                    val itemIndex = it.items.indexOf(item)
                    it.items.remove(item)

                    // The check uses the view model's list, not the adapter's. If backups remain,
                    // the removal is animated and every row from that index on is rebound.
                    // Otherwise the whole list is refreshed.
                    if (viewModel.backups.size > 0) {
                        it.notifyItemRangeRemoved(itemIndex, 1)

                        it.notifyItemRangeChanged(
                            itemIndex,
                            it.itemCount
                        )
                    } else {
                        it.notifyDataSetChanged()
                    }

                    // Switches to the empty-list message when no backups are left.
                    updateListVisibility()
                }
            }

            setNegativeButton(android.R.string.cancel) { dialog: DialogInterface, which: Int ->
                //nothing
            }

            show()
        }
    }

    override fun onBackupCreated(backup: BackupDataSet) {
        // Backups created elsewhere are passed to the view model, whose backupSaved or
        // backupSaveFailed then updates this screen.
        viewModel.saveBackup(backup)
    }
    //endregion


    // region UI FUNCTION
    private val timeTickReceiver = object : BroadcastReceiver() {
        // On each time-tick broadcast, the view model's memory cache is emptied and every row is
        // rebound, so rows are rebuilt without cached entries.
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.cache.memoryCache.evictAll()
            backupsAdapter.notifyDataSetChanged()
        }
    }

    private fun updateListVisibility() {
        // Hides the progress indicator, so the first call ends the loading state.
        viewBinding.backupProgressIndicator.hide()

        // Exactly one of the list and the empty-list message is visible, chosen by whether the
        // view model holds any backups.
        viewBinding.backupsRecyclerView.visibility =
            if (viewModel.backups.size != 0) View.VISIBLE else View.GONE
        viewBinding.backupsEmptyListInfo.visibility =
            if (viewModel.backups.size == 0) View.VISIBLE else View.GONE
        viewBinding.backupsAddBackupFab.show()
    }
    //end region

    companion object
}
