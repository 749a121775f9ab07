package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Comparator whose rule, and the type of its delegate, depend on mode. Mode 0 refines another
 * comparator, mode 3 orders app entries by label, and every other mode ranks strings found in a
 * list ahead of the rest.
 */
public final class MultiComparator2 implements Comparator {
    public final byte mode;
    public final Object delegate;

    public MultiComparator2(Object delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.mode) {
            case 0:
                int contains = ((MultiComparator) this.delegate).compare(left, right);
                // Ties from the delegate are broken by package name, so items the delegate sees as
                // equal still get a stable order.
                return contains == 0
                        ? ((Comparable) ((ApplicationListItem) left).packageName).compareTo(((ApplicationListItem) right).packageName)
                        : contains;
            case 3:
                AppInfoItem leftAppItem = (AppInfoItem) left;
                InstalledAppsLoader loader = ((InstalledAppsLoader) this.delegate);
                // Labels are read for the loader's locale but uppercased with the device default
                // locale before they are compared.
                String uppercase = leftAppItem.getLabel(loader.locale).toUpperCase(Locale.getDefault());
                uppercase.getClass();
                String uppercase2 = ((AppInfoItem) right).getLabel(loader.locale).toUpperCase(Locale.getDefault());
                uppercase2.getClass();
                return ((Comparable) uppercase).compareTo(uppercase2);
            default:
                final List<String> collection = (List) this.delegate;
                final String leftString = (String) left;
                final String rightString = (String) right;
                // Example with list ["b"]: ("b","a") returns -1 and ("a","b") returns 1, while
                // ("a","c") or two listed strings fall through to natural order.
                if (collection.contains(leftString)) {
                    if (!collection.contains(rightString)) return -1;
                } else if (collection.contains(rightString)) return 1;

                return leftString.compareTo(rightString);
        }
    }
}
