package unnamed;

/**
 * Receives the scroll position of a pager: the current page and the offset towards the next one (0 to 1).
 */
public interface PagePositionListener {
    void onPositionChanged(int position, float offset);
}
