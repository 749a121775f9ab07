/*
 * Builds a FragmentConfigTimeColorFontBinding from an inflated settings view by finding thirteen
 * child preference views by id. The shared BINDER instance works as a one-argument function: it
 * takes the root View and returns the binding. The lookups run in a fixed order and stop at the
 * first id that is not found. In that case the last id tried names the missing view in a failure
 * message, and null is returned if the failure call comes back.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.PreferenceColorTransparencyView;
import sk.quarofen.digiclock.config.view.PreferenceColorView;
import sk.quarofen.digiclock.config.view.PreferenceFontTimeView;

public final class ConfigTimeColorFontBinder
		extends kotlin.jvm.internal.FunctionReferenceImpl
		implements kotlin.jvm.functions.Function1
{
	/**
	 * Single shared instance. The arguments describe a one-argument reference to the binding
	 * class's bind(View) method, which is the signature the string spells out.
	 */
	public static final ConfigTimeColorFontBinder BINDER =
			new ConfigTimeColorFontBinder(1, FragmentConfigTimeColorFontBinding.class, "bind",
					"bind(Landroid/view/View;)Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigTimeColorFontBinding;", 0);

	public ConfigTimeColorFontBinder(int i, Class type, String s, String s1, int i1)
	{
		super(i, type, s, s1, i1);
	}

	@Override
	public final Object invoke(Object arg)
	{
		View view = (View) arg;
		// Throws NullPointerException for a null view before any lookup runs.
		view.getClass();
		int i;
		i = ViewIds.configTimeColorPref;
		PreferenceColorView v1 = ViewBinder.findChildViewById(i, view);
		if (v1 != null)
		{
			// The cast throws ClassCastException unless the root view is a ScrollView.
			ScrollView root = (ScrollView) view;
			i = ViewIds.configTimeColorTransparencyPref;
			PreferenceColorTransparencyView v3 = ViewBinder.findChildViewById(i, view);
			if (v3 != null)
			{
				i = ViewIds.configTimeCustomShadowEnablePref;
				PreferenceCheckboxView v4 = ViewBinder.findChildViewById(i, view);
				if (v4 != null)
				{
					i = ViewIds.configTimeFontPref;
					PreferenceFontTimeView v5 = ViewBinder.findChildViewById(i, view);
					if (v5 != null)
					{
						i = ViewIds.configTimeOutlinesColorPref;
						PreferenceColorView v6 = ViewBinder.findChildViewById(i, view);
						if (v6 != null)
						{
							i = ViewIds.configTimeOutlinesEnablePref;
							PreferenceCheckboxView v7 = ViewBinder.findChildViewById(i, view);
							if (v7 != null)
							{
								i = ViewIds.configTimeOutlinesShadowEnablePref;
								PreferenceCheckboxView v8 = ViewBinder.findChildViewById(i, view);
								if (v8 != null)
								{
									i = ViewIds.configTimeOutlinesWidthPref;
									PreferenceClickView v9  = ViewBinder.findChildViewById(i, view);
									if (v9 != null)
									{
										i = ViewIds.configTimeShadowColorPref;
										PreferenceColorView v10 = ViewBinder.findChildViewById(i, view);
										if (v10 != null)
										{
											i = ViewIds.configTimeShadowEnablePref;
											PreferenceCheckboxView v11 = ViewBinder.findChildViewById(i, view);
											if (v11 != null)
											{
												i = ViewIds.configTimeShadowOffsetXPref;
												PreferenceClickView v12 = ViewBinder.findChildViewById(i, view);
												if (v12 != null)
												{
													i = ViewIds.configTimeShadowOffsetYPref;
													PreferenceClickView v13 = ViewBinder.findChildViewById(i, view);
													if (v13 != null)
													{
														i = ViewIds.configTimeShadowRadiusPref;
														PreferenceClickView v14 = ViewBinder.findChildViewById(i, view);
														if (v14 != null)
														{
															// Only reached when all thirteen lookups returned a
															// view. They are passed in lookup order, from the
															// time color preference through to the shadow radius
															// preference.
															return new FragmentConfigTimeColorFontBinding(
																	v1, v3, v4, v5, v6, v7,
																	v8, v9, v10, v11, v12, v13, v14);
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// i still holds the id whose lookup returned null. For example, if the font preference is
		// absent, i is configTimeFontPref and its resource name goes into the message.
		// getResourceName throws Resources.NotFoundException for an id the resources do not know.
		String name = view.getResources().getResourceName(i);
		DebugLogger.fail("Missing required view with ID: ".concat(name));
		// If DebugLogger.fail returns normally, the caller receives null instead of a binding.
		return null;
	}
}
