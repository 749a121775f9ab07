/*
 * Immutable value holding the chosen app theme and whether dynamic colors are on. Equality, hash
 * and text form read only these two fields, so two instances with the same theme and flag are
 * equal.
 */
package unnamed;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

public final class AppConfigurationModel
{
	public final EnumAppTheme appTheme;
	public final boolean dynamicColors;

	public AppConfigurationModel(EnumAppTheme appTheme, boolean dynamicColors)
	{
		// Calling getClass() on a null theme throws NullPointerException, so appTheme is never
		// null and hashCode can call it without a check.
		appTheme.getClass();
		this.appTheme = appTheme;
		this.dynamicColors = dynamicColors;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof AppConfigurationModel)) return false;
		AppConfigurationModel other = (AppConfigurationModel) o;
		// Enum constants are singletons, so reference comparison is enough here.
		if (this.appTheme != other.appTheme) return false;
		if (this.dynamicColors != other.dynamicColors) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		int y = appTheme.hashCode() * 31;
		return Boolean.hashCode(dynamicColors) + y;
	}

	@Override
	public final String toString()
	{
		return "AppConfigurationModel(appTheme=" + appTheme + ", dynamicColors=" + dynamicColors + ")";
	}
}
