package unnamed;

import java.util.List;

/** The values a view model exposes, read by type from items. */
public final class ViewModelValues {
    public final List<Object> items;

    public ViewModelValues(List<Object> items) {
        this.items = items;
    }
}
