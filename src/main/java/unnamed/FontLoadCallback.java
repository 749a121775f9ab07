/*
 * Receives the outcome of a downloadable-font request. On success it logs and stores the typeface
 * in the loader's time or date state, chosen by kind. On failure it logs the reason and hands it
 * to the loader for reporting.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** Result of a downloadable-font request for the time (kind 1) or date (kind 0) font; failures are reported to analytics. */
public final class FontLoadCallback extends FontsContractCompat.FontRequestCallback {
    public final ClockFontLoader loader;
    public final byte kind;

    public FontLoadCallback(ClockFontLoader loader, byte kind) {
        this.loader = loader;
        this.kind = kind;
    }

    /**
     * Any kind other than 1 is treated as the date font.
     */
    private String target() {
        return kind == 1 ? "time" : "date";
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        Logger logger = Logger.log;
        logger.setTag("ClockFontLoader:");
        logger.debug("Downloadable " + target() + " font retrieved");
        (kind == 1 ? loader.timeTypefaceState : loader.dateTypefaceState).setValue(typeface);
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
        Logger logger = Logger.log;
        logger.setTag("ClockFontLoader:");
        logger.warn("Downloadable " + target() + " font request failed, reason=" + reason);
        // reason is the FontsContractCompat failure code, passed on unchanged together with the
        // target name.
        loader.reportFontLoadFailure(reason, target());
    }
}
