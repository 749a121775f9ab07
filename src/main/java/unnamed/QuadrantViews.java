/*
 * Value holder bundling the views of one quadrant's settings card: its click target, title, three
 * card containers and four preference rows. All fields are set once in the constructor. In equals,
 * the target and the four preference rows match only as identical instances, while the title and
 * the cards are compared through their own equals. hashCode runs all nine fields through a
 * multiply-by-31 chain.
 */
package unnamed;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import sk.quarofen.digiclock.config.view.PreferenceClickView;

public final class QuadrantViews {
    public final ClickTarget quadrant;
    public final TextView title;
    public final MaterialCardView cardViewActionSolo;
    public final MaterialCardView cardViewActionTop;
    public final MaterialCardView cardViewActionBottom;
    public final PreferenceClickView clickActionSolo;
    public final PreferenceClickView clickActionTop;
    public final PreferenceClickView launchApp;
    public final PreferenceClickView readAloud;

    public QuadrantViews(
            ClickTarget quadrant,
            TextView title,
            MaterialCardView cardViewActionSolo,
            MaterialCardView cardViewActionTop,
            MaterialCardView cardViewActionBottom,
            PreferenceClickView clickActionSolo,
            PreferenceClickView clickActionTop,
            PreferenceClickView launchApp,
            PreferenceClickView readAloud) {
        super();
        this.quadrant = quadrant;
        this.title = title;
        this.cardViewActionSolo = cardViewActionSolo;
        this.cardViewActionTop = cardViewActionTop;
        this.cardViewActionBottom = cardViewActionBottom;
        this.clickActionSolo = clickActionSolo;
        this.clickActionTop = clickActionTop;
        this.launchApp = launchApp;
        this.readAloud = readAloud;
    }

    /**
     * The title and the three card fields must be non-null here, since equals is called on them
     * directly.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuadrantViews)) return false;
        final QuadrantViews that = (QuadrantViews) other;
        return quadrant == that.quadrant
                && title.equals(that.title)
                && cardViewActionSolo.equals(that.cardViewActionSolo)
                && cardViewActionTop.equals(that.cardViewActionTop)
                && cardViewActionBottom.equals(that.cardViewActionBottom)
                && clickActionSolo == that.clickActionSolo
                && clickActionTop == that.clickActionTop
                && launchApp == that.launchApp
                && readAloud == that.readAloud;
    }

    @Override public int hashCode() {
        // Every field must be non-null here; the result starts at the quadrant's hash, and each
        // later field adds as result * 31 + its hash, in constructor order.
        int result = quadrant.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + cardViewActionSolo.hashCode();
        result = result * 31 + cardViewActionTop.hashCode();
        result = result * 31 + cardViewActionBottom.hashCode();
        result = result * 31 + clickActionSolo.hashCode();
        result = result * 31 + clickActionTop.hashCode();
        result = result * 31 + launchApp.hashCode();
        result = result * 31 + readAloud.hashCode();
        return result;
    }

    @Override public String toString() {
        // Uses each field's own toString, listed in constructor order.
        return "QuadrantViews(quadrant=" + quadrant + ", title=" + title + ", cardViewActionSolo=" + cardViewActionSolo + ", cardViewActionTop=" + cardViewActionTop + ", cardViewActionBottom=" + cardViewActionBottom + ", clickActionSolo=" + clickActionSolo + ", clickActionTop=" + clickActionTop + ", launchApp=" + launchApp + ", readAloud=" + readAloud + ")";
    }
}
