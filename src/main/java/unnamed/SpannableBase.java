/*
 * An empty abstract base leaving every Spannable method to its subclasses.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableBase implements Spannable {
}
