package unnamed;

/** Receiver of the gradient row's colour, angle and position taps (the background screen registers one). */
public interface PreferenceClickListener {
}
