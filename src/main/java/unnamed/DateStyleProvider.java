package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of the date style page: the stored date style and the style list. */
public final class DateStyleProvider extends ViewModel {
    public final DateStyleRepo styleRepo;
    public final ClickActionContext styleLoader;

    public DateStyleProvider(DateStyleRepo styleRepo, ClickActionContext styleLoader) {
        this.styleRepo = styleRepo;
        this.styleLoader = styleLoader;
    }
}
