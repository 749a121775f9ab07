package unnamed;

/**
 * Hilt entry point of the activity picker dialog's component (gives the package manager for the activity labels).
 */
public interface ActivityPickerSource {
}
