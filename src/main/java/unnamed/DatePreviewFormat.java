package unnamed;

/** Date pattern of the font preview, whole and split into its day, month and year parts. */
public final class DatePreviewFormat {
    public final String pattern;
    public final String dayPattern;
    public final String monthPattern;
    public final String yearPattern;

    public DatePreviewFormat(String pattern, String dayPattern, String monthPattern, String yearPattern) {
        this.pattern = pattern;
        this.dayPattern = dayPattern;
        this.monthPattern = monthPattern;
        this.yearPattern = yearPattern;
    }
}
