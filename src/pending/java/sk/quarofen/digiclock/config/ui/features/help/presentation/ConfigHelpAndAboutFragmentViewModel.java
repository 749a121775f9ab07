/*
 * Holds the help-and-about screen's navigation repository and an internal state that starts as
 * ConfigHelpAndAboutState(null); it extends ViewModel directly, so no preference-driven UI state
 * is built.
 */
package sk.quarofen.digiclock.config.ui.features.help.presentation;

import androidx.lifecycle.ViewModel;

import flow.MutableDataFlow;
import flow.ReadOnlyDataFlow;

import helpnavigation.ConfigHelpAndAboutNavigationRepository;

import helpstate.ConfigHelpAndAboutState;

/**
 * View model of the screen
 */
public final class ConfigHelpAndAboutFragmentViewModel extends ViewModel {

    public final ConfigHelpAndAboutNavigationRepository navigationRepository;

    // Internal state
    public final MutableDataFlow state;
    public final ReadOnlyDataFlow stateFlow;

    public ConfigHelpAndAboutFragmentViewModel(ConfigHelpAndAboutNavigationRepository configHelpAndAboutNavigationRepository) {
        this.navigationRepository = configHelpAndAboutNavigationRepository;

        //internal state
        state = com.bumptech.glide.c_2.a(new ConfigHelpAndAboutState(null));
        // Built over the same state object, giving observers a read-only view of it.
        stateFlow = new ReadOnlyDataFlow(state);
    }
}
