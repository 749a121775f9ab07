/*
 * Shows the view model's app list in a grid and launches the app that is tapped. onCreate builds
 * the adapter and view model, and onViewCreated attaches them to the grid and observes the list.
 * Each result refills the adapter and switches between the grid and an empty message. A tap starts
 * the item's launch intent and finishes the host activity.
 */
package sk.quarofen.digiclock.simple_launcher.fragment

import app.modules.digiclock.R
import app.modules.digiclock.launcher.adapter.AppItem
import app.modules.digiclock.launcher.adapter.AppListAdapter
import app.modules.digiclock.launcher.viewmodel.SimpleLauncherViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import f.r.c0

class SimpleLauncherFragment : Fragment() {
    private lateinit var viewModel: SimpleLauncherViewModel
    private lateinit var adapter: AppListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = AppListAdapter(requireContext())

        // Scoped to the fragment, so the same view model and its list are handed back when the
        // view is recreated.
        viewModel = ViewModelProviders.of(this).get(SimpleLauncherViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_simple_launcher, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<GridView>(R.id.simple_launcher_grid_view).apply {
            // The qualifier is needed because inside apply a bare adapter would resolve to the
            // GridView's own property.
            adapter = this@SimpleLauncherFragment.adapter
            onItemClickListener = itemClickListener
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // recreated views do not stack observers.
        viewModel.getAppList().observe(viewLifecycleOwner, Observer<List<AppItem>> { result ->
            adapter.apply {
                // Clearing first makes each emission replace the list instead of appending to it.
                clear()
                addAll(result)

                // Hide progressbar
                c0.a(requireView().findViewById<ProgressBar>(R.id.simple_launcher_progress_bar))

                if (result.isNotEmpty()) {
                    // Show Grid view
                    c0.b(requireView().findViewById<GridView>(R.id.simple_launcher_grid_view))
                    c0.a(requireView().findViewById<TextView>(R.id.simple_launcher_empty_view))
                } else {
                    // Hide Grid view
                    requireView().findViewById<GridView>(R.id.simple_launcher_grid_view).visibility = View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.simple_launcher_empty_view).apply {
                        c0.b(this)
                        text = getString(R.string.no_app_found)
                    }
                }
            }
        })
    }

    private val itemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
        adapter.getItem(position)?.let {
            startActivity(requireContext().packageManager.getLaunchIntentForPackage(it.info.packageName))
        }
        // Runs even when no item exists at the tapped position.
        requireActivity().finish()
    }
}
