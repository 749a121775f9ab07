/*
 * Declares an empty view model that holds no state or behavior.
 */
package sk.quarofen.digiclock.config.ui.features.usedlibs.presentation;

import androidx.lifecycle.ViewModel;

public final class ConfigAboutLibsFragmentViewModel extends ViewModel {
}
