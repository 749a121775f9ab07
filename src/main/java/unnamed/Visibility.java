package unnamed;

/** How a view is shown: VISIBLE, INVISIBLE (takes space, not drawn) or GONE (takes no space). */
public enum Visibility {
    VISIBLE,
    INVISIBLE,
    GONE
}
