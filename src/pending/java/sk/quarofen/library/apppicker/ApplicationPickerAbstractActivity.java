/*
 * Hosts AppListFragment for the picker. It reads the title, key and previous package from the
 * launching Intent, shows the title in the toolbar and adds the list fragment. The key is kept in
 * mKey and read back by AppListFragment through getKey when an app is tapped.
 */
package sk.quarofen.library.AppPicker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class ApplicationPickerAbstractActivity extends AppCompatActivity
{
  public String mKey;

  public String getKey()
  {
    return mKey;
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
      
    setContentView(R.layout.application_picker_activity_layout);

    Toolbar toolbar = (Toolbar) findViewById(R.id.ab_toolbar);
    setSupportActionBar(toolbar);

    String title = getIntent().getStringExtra("arg_title");
    mKey = getIntent().getStringExtra("arg_key");
    String prevPackage = getIntent().getStringExtra("arg_package_name");

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null)
    {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setTitle(title);
    }

    FragmentManager fragmentManager = getSupportFragmentManager();
    // After recreation the FragmentManager restores the existing fragment, so adding only into an
    // empty container avoids a second list.
    if (fragmentManager.findFragmentById(R.id.fragment_container) == null)
    {
      Fragment fragment = AppListFragment.newInstance(prevPackage);
      fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
      case android.R.id.home:
        {
            // Finishing without setResult returns RESULT_CANCELED with no Intent, so
            // AppPicker.hasResultApp reports no app.
            this.finish();
        } return true;
      default: return super.onOptionsItemSelected(item);
    }
  }
}
