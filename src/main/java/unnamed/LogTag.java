package unnamed;

/**
 * Companion object of a settings fragment (ConfigBackgroundFragment.Companion) and of CaseMode: it holds no state;
 * caseModeFor turns the date capitalisation setting into the case applied to the date text.
 */
public final class LogTag {

    /** NOT_SET_YET falls back to the older "upper case letters" switch. */
    public static CaseMode caseModeFor(Capitalisation capitalisation, boolean uppercaseLetters) {
        switch (capitalisation) {
            case DATE_CAPITALISATION_UPPER_CASE:
                return CaseMode.UPPER_CASE;
            case DATE_CAPITALISATION_FIRST_LETTER:
                return CaseMode.FIRST_LETTER_UPPER_CASE;
            case DATE_CAPITALISATION_AS_IS:
                return CaseMode.AS_IS;
            default:
                return uppercaseLetters ? CaseMode.UPPER_CASE : CaseMode.AS_IS;
        }
    }
}
