package unnamed;

import com.google.android.material.chip.Chip;

import kotlin.jvm.functions.Function1;

/**
 * Filters of a chip group's children: only the chips (the group can hold other views). One instance each for clearing
 * the checks, reading the checked chips and reading the labels.
 */
public final class ChipPredicates implements Function1 {
    public static final ChipPredicates IS_CHIP_FOR_CLEAR = new ChipPredicates();
    public static final ChipPredicates IS_CHIP_FOR_CHECKED = new ChipPredicates();
    public static final ChipPredicates IS_CHIP_FOR_LABELS = new ChipPredicates();

    @Override
    public final Object invoke(Object view) {
        return Boolean.valueOf(view instanceof Chip);
    }
}
