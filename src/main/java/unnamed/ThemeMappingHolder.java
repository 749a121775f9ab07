/*
 * Table from EnumAppTheme ordinal to a switch case number: light gives 1, dark gives 2, default
 * gives 3, and any other constant gives 0.
 */
package unnamed;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

public abstract class ThemeMappingHolder
{
	public static final int[] $SwitchMap$sk$quarofen$digiclock$base$data$EnumAppTheme;

	static
	{
		int[] ordinals = new int[EnumAppTheme.values().length];
		// Each entry is filled in its own try block. If one constant cannot be resolved at run
		// time, its slot stays 0 and the other slots are still filled.
		try
		{
			ordinals[EnumAppTheme.THEME_LIGHT.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			ordinals[EnumAppTheme.THEME_DARK.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			ordinals[EnumAppTheme.THEME_DEFAULT.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		$SwitchMap$sk$quarofen$digiclock$base$data$EnumAppTheme = ordinals;
	}
}
