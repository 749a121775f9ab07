package unnamed;

/** Support details of the app shown on the about screen: the summary of the paid features, sent with a support mail. */
public final class SupportInfo {
    public final String paidFeaturesSummary;

    public SupportInfo(String paidFeaturesSummary) {
        this.paidFeaturesSummary = paidFeaturesSummary;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SupportInfo && java.util.Objects.equals(paidFeaturesSummary, ((SupportInfo) other).paidFeaturesSummary);
    }

    @Override
    public int hashCode() {
        return paidFeaturesSummary == null ? 0 : paidFeaturesSummary.hashCode();
    }
}
