package unnamed;

/** String-array resource ids of the settings screens (labels in enum ordinal order). */
public final class ArrayIds {
    public static final int amPmLetterCase = sk.quarofen.DigiClockWidgetPro.R.array.amPmLetterCase;
    public static final int amPmPosition = sk.quarofen.DigiClockWidgetPro.R.array.amPmPosition;
    public static final int dateCapitalisation = sk.quarofen.DigiClockWidgetPro.R.array.dateCapitalisation;
    public static final int datePosition = sk.quarofen.DigiClockWidgetPro.R.array.datePosition;
    public static final int preddefinedMasksArr = sk.quarofen.DigiClockWidgetPro.R.array.preddefinedMasksArr;
}
