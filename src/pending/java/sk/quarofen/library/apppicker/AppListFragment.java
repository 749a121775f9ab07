/*
 * Lists installed apps for picking one, loads them through AppListLoader and filters them with a
 * search view. onCreate reads the previously chosen package from the arguments. onActivityCreated
 * builds the adapter and starts loader 0, whose result reaches onLoadFinished, which fills the
 * adapter and scrolls to the entry flagged as previously selected. A tap returns the host's key
 * and the chosen package as "res_key" and "res_package", then finishes the host, which must be an
 * ApplicationPickerAbstractActivity.
 */
package sk.quarofen.library.AppPicker;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import java.util.List;

public class AppListFragment extends ListFragment implements SearchView.OnQueryTextListener, LoaderManager.LoaderCallbacks<List<AppListEntry>>
{
  private static final String ARG_PACKAGE_NAME = "arg_package_name";

  public AppListAdapter mAdapter;

  public String mPrevPackage;


  public static Fragment newInstance(String prevPackage)
  {
    Fragment fragment = new AppListFragment();
    Bundle args = new Bundle();

    args.putString(ARG_PACKAGE_NAME,prevPackage);
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);

    setEmptyText(getString(R.string.no_app_found));
    setHasOptionsMenu(true);
    mAdapter = new AppListAdapter(getActivity());
    setListAdapter(mAdapter);
    ListView lv = getListView();
    lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    lv.setClickable(true);
    lv.setFastScrollEnabled(true);
    lv.setScrollBarStyle(ListView.SCROLLBARS_INSIDE_INSET);
    // Shows the progress indicator until onLoadFinished reveals the list.
    setListShown(false);
    getLoaderManager().initLoader(0, null, this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Kept for onCreateLoader, which hands it to AppListLoader so the earlier choice can be
    // flagged.
    mPrevPackage = getArguments().getString(ARG_PACKAGE_NAME);
  }

  @Override
  public Loader<List<AppListEntry>> onCreateLoader(int id, Bundle args)
  {
    return new AppListLoader(getActivity(), mPrevPackage);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
  {
    super.onCreateOptionsMenu(menu, inflater);

    // The search menu is added only above API 10.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
    {
      inflater.inflate(R.menu.search_menu, menu);
      MenuItem item = menu.findItem(R.id.action_search);
      SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
      SearchView searchView = null;
      if (item != null)
      {
        searchView = (SearchView) item.getActionView();
      }
      if (searchView != null)
      {
        // Registers this fragment as the query listener, so typing drives onQueryTextChange.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(this);
      }
    }
  }

  @Override
  public void onListItemClick(ListView l, final View v, final int position, long id)
  {
    // The cast throws ClassCastException if the host is any other activity type.
    final ApplicationPickerAbstractActivity hostActivity = (ApplicationPickerAbstractActivity) getActivity();

    Intent intent = new Intent();
    // These extras are the ones AppPicker.getResultKey, hasResultApp and getResultApp read back.
    intent.putExtra("res_key", hostActivity.getKey());
    intent.putExtra("res_package", mAdapter.getItem(position).getApplicationInfo().packageName);
    hostActivity.setResult(Activity.RESULT_OK, intent);
    hostActivity.finish();
  }

  @Override
  public void onLoadFinished(Loader<List<AppListEntry>> loader, List<AppListEntry> data)
  {
    mAdapter.setData(data);

    // The animated reveal is used only while the fragment is resumed.
    if (isResumed())
    {
      setListShown(true);
    }
    else
    {
      setListShownNoAnimation(true);
    }

    final ListView listView = getListView();
    int pos = -1;
    // If several entries are flagged, the last one wins; -1 means none is flagged.
    for (int i = 0; i < mAdapter.getCount(); i++)
    {
      AppListEntry entry = mAdapter.getItem(i);
      if (entry.getPrevSelected())
      {
        pos = i;
      }
    }
    final int finalPos = pos;

    // Posted so the positions are read after the list has laid out the new data; before that, the
    // first and last visible positions are not valid.
    listView.post(new Runnable() {
      @Override
      public void run() {
          if (finalPos >= 0)
          {
              listView.setItemChecked(finalPos, true);

              // Centers the checked row. With 10 visible rows and 50 items, position 20 selects
              // row 20 - 5 + 1 = 16, about mid-screen. A position past 45, such as 47, is selected
              // directly because the list cannot scroll further.
              int visibleItems = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition() + 1;
              if (finalPos > (mAdapter.getCount() - (visibleItems / 2)))
              {
                  AppListFragment.this.setSelection(finalPos);
              } else
              {
                  AppListFragment.this.setSelection(finalPos - (visibleItems / 2) + 1);
              }
          }
      }
    });
  }

  @Override
  public void onLoaderReset(Loader<List<AppListEntry>> loader)
  {
    // Drops the adapter's data once the loader's result is no longer valid.
    mAdapter.setData(null);
  }

  @Override
  public boolean onQueryTextChange(String newText)
  {
    String queryText = newText;
    // Each keystroke refilters the adapter; empty text is sent to the filter as null.
    if (TextUtils.isEmpty(newText))
    {
      queryText = null;
    }
    mAdapter.getFilter().filter(queryText);
    return true;
  }

  @Override
  public boolean onQueryTextSubmit(String query)
  {
    // Filtering already happens on every change, so submitting only marks the event as handled.
    return true;
  }
}
