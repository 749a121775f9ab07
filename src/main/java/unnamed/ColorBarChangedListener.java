package unnamed;

/**
 * Receiver of the value changes of the RGB colour bars; the bar view passes the channel and its new value to the
 * RGB page.
 */
public interface ColorBarChangedListener {
}
