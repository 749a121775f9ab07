package unnamed;

import java.util.List;

/** The apps the simple launcher shows, in display order. */
public final class LauncherItemsList {
    public final List a;

    public LauncherItemsList(List apps) {
        this.a = apps;
    }
}
