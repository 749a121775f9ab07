/*
 * Value holding the current language and a list of available locales that may be null. equals
 * compares both fields, and hashCode counts a null list as 0. Its toString output begins with
 * ShowLocaleListPicker, not with the class name.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleListState
{
	public final List availableLocales;
	public final String currentLanguage;

	public LocaleListState(String currentLanguage, List availableLocales)
	{
		// Only currentLanguage is checked for null here; availableLocales is stored as given.
		currentLanguage.getClass();
		this.availableLocales = availableLocales;
		this.currentLanguage = currentLanguage;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof LocaleListState)) return false;
		LocaleListState other = (LocaleListState) o;
		if (!Intrinsics.areEqual(this.availableLocales, other.availableLocales)) return false;
		return Intrinsics.areEqual(this.currentLanguage, other.currentLanguage);
	}

	@Override
	public final int hashCode()
	{
		List locales = this.availableLocales;
		int localesHash = locales == null ? 0 : locales.hashCode();
		// For example, a list hash of 2 and a language hash of 10 give 10 + 2 * 31 = 72.
		return this.currentLanguage.hashCode() + localesHash * 31;
	}

	@Override
	public final String toString()
	{
		return "ShowLocaleListPicker(availableLocales=" + this.availableLocales + ", currentLanguage=" + this.currentLanguage + ")";
	}
}
