/*
 * ViewModel that keeps a Context and a FontUtils instance together; only the FontUtils is required
 * to be non-null.
 */
package unnamed;
import androidx.lifecycle.ViewModel;

import android.content.Context;

public final class ContextHolder extends ViewModel {
    public final Context context;
    public final FontUtils settings;

    public ContextHolder(Context context, FontUtils fontUtils) {
        if (fontUtils == null) {
            throw new NullPointerException("settings");
            }this.context = context;
        this.settings = fontUtils;
    }
}
