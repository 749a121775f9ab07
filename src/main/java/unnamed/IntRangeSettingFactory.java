/*
 * Builds an IntRangeSetting from its four arguments and throws NullPointerException before
 * construction when the string is null.
 */
package unnamed;

import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class IntRangeSettingFactory
{
    public static IntRangeSetting create(final int n, final String s, final int n2, final IntRangeUnitsAndDefaults intRangeUnitsAndDefaults) {
        s.getClass();
        return new IntRangeSetting(n, s, n2, intRangeUnitsAndDefaults);
    }
}
