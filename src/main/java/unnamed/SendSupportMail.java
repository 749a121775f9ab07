package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SendSupportMail {
    public final String paidFeaturesSummary;
    public final String supportMail;

    /**
     * Both fields must be non-null for hashCode to work.
     */
    public SendSupportMail(String supportMail, String paidFeaturesSummary) {
        this.supportMail = supportMail;
        this.paidFeaturesSummary = paidFeaturesSummary;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SendSupportMail) {
                SendSupportMail sendSupportMail = (SendSupportMail) obj;
                // The mail address is compared with equals, while the summary is compared with a
                // null-tolerant check.
                if (this.supportMail.equals(sendSupportMail.supportMail) && Intrinsics.areEqual(this.paidFeaturesSummary, sendSupportMail.paidFeaturesSummary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combined as 31 times the mail hash plus the summary hash; for example, hashes 2 and 5
        // give 67.
        return this.paidFeaturesSummary.hashCode() + (this.supportMail.hashCode() * 31);
    }

    public final String toString() {
        return ValueUtils.concatStrings("SendSupportMail(supportMail=", this.supportMail, ", paidFeaturesSummary=", this.paidFeaturesSummary, ")");
    }
}
