/*
 * Concrete settings fragment that adds nothing to BaseSettingsFragment's behaviour.
 */
package unnamed;

public final class DefaultSettingsFragment extends BaseSettingsFragment {
    public DefaultSettingsFragment() {
        super();
    }
}
