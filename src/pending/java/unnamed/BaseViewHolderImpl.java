/*
 * Concrete BaseViewHolder that adds nothing beyond passing its view up.
 */
package unnamed;

import android.view.View;

public final class BaseViewHolderImpl extends BaseViewHolder {
    public BaseViewHolderImpl(View v) {
        super(v);
    }

}
