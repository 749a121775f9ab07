/*
 * Shows one page of the in-app user guide, picked by an integer content id. newInstance stores the
 * id in the fragment arguments, and onCreate prefers an id saved in instance state over the
 * arguments. onCreateView inflates the matching help layout, and onSaveInstanceState writes the id
 * back so a recreated fragment shows the same page.
 */
package sk.quarofen.DigiClockWidgetPro.Guide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sk.quarofen.DigiClockWidgetPro.R;

public final class UserGuideFragment extends Fragment
{
  private static final String ARG_CONTENT_ID = "arg_content_id";

  private static final String STATE_CONTENT_ID = "state_content_id";

  /**
   * Page index 0 to 5; any other value makes onCreateView return null.
   */
  public int mContentId = 0;

  public static UserGuideFragment newInstance(int contentId)
  {
    UserGuideFragment fragment = new UserGuideFragment();

    Bundle args = new Bundle();
    args.putInt(ARG_CONTENT_ID, contentId);
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * The system recreates fragments through the public no-argument constructor, which is why the id
   * travels in the arguments.
   */
  public UserGuideFragment()
  {
    //Required empty ctor
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    if (savedInstanceState != null && savedInstanceState.containsKey(STATE_CONTENT_ID))
    {
      mContentId = savedInstanceState.getInt(STATE_CONTENT_ID);
    }
    else
    {
      // Requires the fragment to have been made through newInstance; otherwise getArguments
      // returns null.
      mContentId = getArguments().getInt(ARG_CONTENT_ID);
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
  {
    View view = null;
    
    switch (mContentId)
    {
      case 0: view = inflater.inflate(R.layout.help_page_intro, container, false); break;
      case 1: view = inflater.inflate(R.layout.help_page_configuration, container, false); break;
      case 2: view = inflater.inflate(R.layout.help_page_customize, container, false); break;
      case 3: view = inflater.inflate(R.layout.help_page_widgets, container, false); break;
      case 4: view = inflater.inflate(R.layout.help_page_disclaimer, container, false); break;
      case 5: 
        { 
            view = inflater.inflate(R.layout.help_page_translate, container, false);
            TextView label = (TextView) view.findViewById(R.id.helpTranslateActivity);
            // Tapping the label on the translation page opens an external web page in whichever
            // app handles ACTION_VIEW.
            label.setOnClickListener(new View.OnClickListener()
            {
              @Override
              public void onClick(View v)
              {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://www.getlocalization.com/digiclockwidget/"));
                startActivity(intent);
              }
            });
        }; break;
    }

    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
      super.onSaveInstanceState(outState);
      outState.putInt(STATE_CONTENT_ID, mContentId);
  }  
}
