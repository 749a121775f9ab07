/*
 * Function object that binds an inflated screensaver config layout. Given the root View, it finds
 * the clock-size click view and the dim-mode checkbox by id and wraps them in a
 * FragmentScreensaverConfigBinding. It extends a Kotlin function reference, so BINDING_FACTORY,
 * the shared instance, can be passed wherever a one-argument Filter is expected.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;

public final class ScreensaverConfigBinder
		extends kotlin.jvm.internal.FunctionReferenceImpl
		implements Filter {

	public static final ScreensaverConfigBinder BINDING_FACTORY =
			new ScreensaverConfigBinder(
					1,
					FragmentScreensaverConfigBinding.class,
					"bind",
					"bind(Landroid/view/View;)Lsk/quarofen/digiclock/screensaver/ui/databinding/FragmentScreensaverConfigBinding;",
					0
			);

	public ScreensaverConfigBinder(int i, Class cls, String str, String str2, int i2) {
		super(
				i,
				cls,
				str,
				str2,
				i2
		);
	}

	@Override
	public final Object invoke(Object obj) {
		Object obj2;
		View view2 = (View) obj;

		view2.getClass();

		// i always holds the id of the lookup in progress, so when a lookup fails, the error
		// message below names that id's resource.
		int i = sk.quarofen.DigiClockWidgetPro.R.id.screenSaverConfigClockSize;

		PreferenceClickView screenSaverConfigClockSize =
				(PreferenceClickView) ViewBinder.findView(i, view2);

		if (screenSaverConfigClockSize != null) {

			i = sk.quarofen.DigiClockWidgetPro.R.id.screenSaverConfigDimMode;

			PreferenceCheckboxView screenSaverConfigDimMode =
					(PreferenceCheckboxView) ViewBinder.findView(i, view2);

			if (screenSaverConfigDimMode != null) {
				// The root must be a ScrollView; any other root type throws ClassCastException
				// here.
				view2 = (ScrollView) view2;

				obj2 = new FragmentScreensaverConfigBinding(
						screenSaverConfigClockSize,
						screenSaverConfigDimMode
				);

			} else {
				obj2 = null;
			}

		} else {
			obj2 = null;
		}

		// Both views are required. If either is missing, DebugLogger.fail gets the missing
		// resource name, and the null obj2 is what remains to be returned.
		if (obj2 == null) {
			DebugLogger.fail(
					"Missing required view with ID: "
							.concat(view2.getResources().getResourceName(i))
			);
		}
		return obj2;
	}
}
