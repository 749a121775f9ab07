package unnamed;

import java.util.AbstractList;

/** The groups of a match as a list; index 0 is the whole match, an unmatched group reads "". */
public final class GroupValues extends AbstractList<String> {
    public final RegexMatch match;

    public GroupValues(RegexMatch match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.matcher.groupCount() + 1;
    }
}
