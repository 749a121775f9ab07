/*
 * Shows the picker as a dimmed floating window sized from the display. onCreate reads the display
 * size after the base class setup and passes it to showAsPopup.
 */
package sk.quarofen.library.AppPicker;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ApplicationPickerDialogActivity extends ApplicationPickerAbstractActivity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
    DisplayMetrics metrics = new DisplayMetrics();
    display.getMetrics(metrics);

    showAsPopup(this, metrics.widthPixels, metrics.heightPixels);
  }

  public final void showAsPopup(FragmentActivity fa, int width, int height)
  {
    fa.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    WindowManager.LayoutParams windowlayoutparam = fa.getWindow().getAttributes();
    windowlayoutparam.alpha = 1.0f;
    // The window itself stays opaque while the content behind it is dimmed to 60%.
    windowlayoutparam.dimAmount = 0.6f;
    fa.getWindow().setAttributes(windowlayoutparam);

    // Landscape keeps three quarters of the width and seven eighths of the height, and portrait
    // the reverse: 1920x1080 gives 1440x945, and 1080x1920 gives 945x1440.
    if (width > height)
    {
      fa.getWindow().setLayout(width - (width / 4), height - (height / 8));
    }
    else
    {
      fa.getWindow().setLayout(width - (width / 8), height - (height / 4));
    }
  }
}
