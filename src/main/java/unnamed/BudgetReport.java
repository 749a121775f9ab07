package unnamed;

/** Bytes used and the maximum the widget host reported when it rejected an update as too large. */
public final class BudgetReport {
    public final long used;
    public final long max;

    public BudgetReport(long used, long max) {
        this.used = used;
        this.max = max;
    }
}
