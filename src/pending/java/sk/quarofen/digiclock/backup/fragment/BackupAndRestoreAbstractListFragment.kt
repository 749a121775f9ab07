/*
 * Base fragment that lists backups held by an activity-scoped BackupViewModel and handles the
 * per-row actions BackupAdapter reports through BackupItemListener. The backupsLoaded observer
 * copies the view model's backups into adapter.items. Later events then patch that list in place:
 * a saved backup is inserted at the top, a changed item is rebound, and a failed save shows a
 * snackbar. adapter.items and viewModel.backups are separate lists, so the delete handler removes
 * the item from both. A time-tick receiver is registered in onViewCreated and unregistered in
 * onDestroyView, and each minute it clears the preview cache and rebinds every row.
 */
package sk.quarofen.digiclock.backup.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import g.a.q0
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o.a.a.d
import sk.quarofen.digiclock.LayoutIds
import sk.quarofen.digiclock.StringIds
import sk.quarofen.digiclock.backup.adapter.BackupAdapter
import sk.quarofen.digiclock.backup.adapter.BackupItem
import sk.quarofen.digiclock.backup.adapter.BackupItemListener
import sk.quarofen.digiclock.backup.viewmodel.BackupViewModel
import sk.quarofen.digiclock.base.activity.AnalyticsActivity
import sk.quarofen.digiclock.data.BackupDataSet
import sk.quarofen.digiclock.databinding.FragmentBackupListBinding

abstract class BackupAndRestoreAbstractListFragment : Fragment(LayoutIds.fragment_backup_list), BackupItemListener {

    val viewModel: BackupViewModel by activityViewModels()
    /**
     * Created on first access and given this fragment as listener, so row taps arrive in the on*
     * overrides below.
     */
    val adapter: BackupAdapter by lazy { BackupAdapter(this) }
    private val binding by q0.s(this, FragmentBackupListBinding::bind)

    /**
     * ACTION_TIME_TICK arrives once a minute; the preview cache is evicted before
     * notifyDataSetChanged so rebinding renders fresh previews instead of reusing cached ones.
     */
    private val timeTickReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.previewRenderer.cache.evictAll()
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Reads viewModel.backups, not adapter.items, so the view model list must already reflect
         * a change before this runs; for example, size 0 hides the list and shows the empty-state
         * info, and the progress bar is hidden either way.
         */
        private fun updateListVisibility(fragment: BackupAndRestoreAbstractListFragment) {

            fragment.binding.apply {
                backupProgressBar.visibility = View.GONE
                val backupsSize = fragment.viewModel.backups.size
                backupsRecyclerView.visibility = if (backupsSize > 0) View.VISIBLE else View.GONE
                backupsEmptyListInfo.visibility = if (backupsSize == 0) View.VISIBLE else View.GONE
                backupsAddBackupFab.show()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup adapter
        binding.backupsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.backupsRecyclerView.adapter = adapter

        // Setup FAB
        binding.backupsAddBackupFab.setOnClickListener {
            // Runs on the IO dispatcher in the activity-scoped view model's scope, so the work is
            // not tied to this view; the result is delivered through the observers set up below.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.createBackup()
            }
        }

        // Shrink FAB while scrolling
        binding.backupsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any vertical movement shrinks the FAB, and the isShown check skips a hidden one;
                // it is extended again once scrolling goes idle.
                if (dy != 0 && binding.backupsAddBackupFab.isShown) {
                    binding.backupsAddBackupFab.shrink()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.backupsAddBackupFab.extend()
                }
            }
        })

        // Prepare observers
        viewModel.backupsLoaded.observe(viewLifecycleOwner) {
            // Only a true value refreshes; false or null leaves the progress bar showing. The
            // contents are replaced rather than the list reference, so the adapter keeps its own
            // list.
            if (it == true) {
                adapter.items.clear()
                adapter.items.addAll(viewModel.backups)
                adapter.notifyDataSetChanged()
                updateListVisibility(this)
            }
        }

        q0.h(viewModel.backupSaved, viewLifecycleOwner) {
            (requireActivity() as AnalyticsActivity).analytics.logEvent("backup_saved", null)
            // The new backup goes to position 0, so the newest entry is shown first.
            adapter.items.addFirst(it)
            updateListVisibility(this)
            adapter.notifyItemInserted(0)
            binding.backupsRecyclerView.j0(0)
        }

        q0.h(viewModel.savingFailed, viewLifecycleOwner) {
            Snackbar.make(binding.root, StringIds.pref_backup_saving_failed, Snackbar.LENGTH_LONG)
                .show()
        }

        q0.h(viewModel.itemChanged, viewLifecycleOwner) { id ->
            val pos = adapter.items.indexOfFirst { it.dataSet.timestamp == id }
            adapter.notifyItemChanged(pos)
        }

        // Refresh items every minute
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_TIME_TICK)
        // Registered on the activity, so it has to be unregistered in onDestroyView; otherwise
        // each recreated view would add another receiver.
        requireActivity().registerReceiver(timeTickReceiver, intentFilter)
    }

    override fun onSaveBackup(backup: BackupDataSet) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // Saving runs on the IO dispatcher, away from the main thread.
            viewModel.saveBackup(backup)
        }
    }

    override fun onApplyBackup(item: BackupItem) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(StringIds.pref_backup_apply_dialog_title)
            .setMessage(StringIds.pref_backup_apply_dialog_message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                (requireActivity() as AnalyticsActivity).analytics.logEvent("backup_applied", null)
                // After applying, the host activity is closed; Cancel does nothing.
                viewModel.applyBackup(item.dataSet)
                requireActivity().finish()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .show()
    }

    override fun onShowBackupInfo(item: BackupItem) {
        // The stored epoch-millis timestamp is converted to the device time zone and formatted in
        // MEDIUM style for the default locale before being placed into the message with the
        // description.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(StringIds.pref_backup_info_title, item.file.name))
            .setMessage(
                getString(StringIds.pref_backup_info_message,

                    LocalDateTime.ofInstant(
                        Instant.ofEpochMilli(item.dataSet.timestamp),
                        ZoneId.systemDefault()
                    ).format(
                        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
                            .withLocale(Locale.getDefault())
                    ),

                    item.dataSet.description
                )
            )
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .show()
    }

    override fun onShareBackup(item: BackupItem) {
        (requireActivity() as AnalyticsActivity).analytics.logEvent("backup_share", null)
        // The backup file's uri is sent as EXTRA_STREAM through a chooser, so the user picks the
        // receiving app.
        Intent(Intent.ACTION_SEND).apply {
            type = "string/json"
            putExtra(Intent.EXTRA_STREAM, item.file.uri)
        }.also {
            startActivity(
                Intent.createChooser(it, getString(StringIds.pref_backup_share_title))
            )
        }
    }

    override fun onDeleteBackup(item: BackupItem) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(StringIds.pref_backup_delete_dialog_title)
            .setMessage(StringIds.pref_backup_delete_dialog_message)
            .setPositiveButton(StringIds.pref_delete) { _, _ ->
                (requireActivity() as AnalyticsActivity).analytics.logEvent("backup_deleted", null)
                viewModel.apply {
                    // The model entry and the backup file are removed first, then each linked
                    // preview, background or font file, but only when its path is non-null and the
                    // file exists. An exception stops the remaining deletions, but the adapter
                    // update below still runs.
                    try {
                        backups.remove(item)
                        item.file.delete()

                        item.dataSet.previewImagePath?.let {
                            val file = File(it)
                            if (file.exists()) file.delete()
                        }

                        item.dataSet.backgroundImagePath?.let {
                            val file = File(it)
                            if (file.exists()) file.delete()
                        }

                        item.dataSet.fontFilePath?.let {
                            val file = File(it)
                            if (file.exists()) file.delete()
                        }

                    } catch (ex: Exception) {
                        d.h(ex, "Cannot delete backup file!")
                    }
                }

                // The index is read before removal, because indexOf returns -1 once the item is
                // gone.
                val index = adapter.items.indexOf(item)
                adapter.items.remove(item)
                // While items remain, the removal is animated and rows from index onward are
                // rebound since their positions shifted; an emptied list gets a full refresh.
                if (viewModel.backups.size > 0) {
                    adapter.notifyItemRemoved(index)
                    adapter.notifyItemRangeChanged(index, adapter.itemCount)
                } else {
                    adapter.notifyDataSetChanged()
                }
                updateListVisibility(this)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .show()
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated and runs before super tears the view down.
        requireActivity().unregisterReceiver(timeTickReceiver)
        super.onDestroyView()
    }
}
