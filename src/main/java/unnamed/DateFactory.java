/*
 * Function reference to the DateFormatConfig constructor, callable as a five-argument function.
 * invoke casts the first four arguments, maps the capitalisation setting to a case mode and builds
 * the config; the trailing continuation is ignored.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Locale;

public final class DateFactory extends FunctionReference implements kotlin.jvm.functions.Function5 {
    public static final DateFactory CONSTRUCTOR = new DateFactory(5, DateFormatConfig.class, "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/util/Locale;Lsk/quarofen/digiclock/base/data/EnumDateCapitalisationCompat;)V");

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        String first = (String) p0;
        String second = (String) p1;
        Locale locale = (Locale) p2;
        Capitalisation capitalisation = (Capitalisation) p3;
        Continuation continuation = (Continuation) p4;
        // first is the saved pattern, second the one being edited (the preview shows it); NOT_SET_YET shows the text as is.
        CaseMode caseMode = capitalisation == Capitalisation.DATE_CAPITALISATION_UPPER_CASE ? CaseMode.UPPER_CASE
                : capitalisation == Capitalisation.DATE_CAPITALISATION_FIRST_LETTER ? CaseMode.FIRST_LETTER_UPPER_CASE : CaseMode.AS_IS;
        // The strings are passed in swapped order, second before first. Any capitalisation other
        // than the two named above, null included, falls through to AS_IS.
        return new DateFormatConfig(second, first, locale, caseMode);
    }

    public DateFactory(int i, Class cls, String str) {
        super(i, cls, str);
    }
}
