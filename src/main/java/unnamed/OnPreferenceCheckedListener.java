package unnamed;

/**
 * Screen whose radio preference rows report the checked option back to it (the read-aloud settings screen).
 */
public interface OnPreferenceCheckedListener {
}
