package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Combine transform (dateCapitalisation, dateUppercase) -> the capitalisation in effect: a
 * capitalisation not set yet falls back to the older "upper case letters" switch (upper case or as
 * is), as LogTag.caseModeFor does.
 */
public final class CapitalisationCombiner implements Function3 {
    public final int arity;
    public final Object completion;
    public final byte kind;

    public CapitalisationCombiner(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object capitalisation, Object uppercase, Object continuation) {
        Capitalisation current = (Capitalisation) capitalisation;
        if (current == null || current == Capitalisation.DATE_CAPITALISATION_NOT_SET_YET) {
            return ((Boolean) uppercase).booleanValue() ? Capitalisation.DATE_CAPITALISATION_UPPER_CASE : Capitalisation.DATE_CAPITALISATION_AS_IS;
        }
        return current;
    }
}
