/*
 * Builds the locale screen state by handing the observed locale preference flow, together with the
 * whole repository, to DerivedFlow.
 */
package sk.quarofen.digiclock.config.ui.features.locale.presentation;

import derived.DerivedFlow;

import kotlinx.coroutines.flow.Flow;

import localerepository.ConfigLocaleDepotRepository;

import localescreen.ConfigLocaleScreenState;

import model.LoadingState;

import viewmodel.StateViewModel;

/**
 * View model of the screen
 */
public final class ConfigLocaleFragmentViewModel extends StateViewModel {

    public final ConfigLocaleDepotRepository depotRepository;

    public ConfigLocaleFragmentViewModel(ConfigLocaleDepotRepository configLocaleDepotRepository) {
        // Seeds the base class with a loading screen state.
        super(new ConfigLocaleScreenState(LoadingState.INSTANCE));

        this.depotRepository = configLocaleDepotRepository;
    }

    @Override
    public final Flow createUiState() {
        // Unlike the other screens, this flow is used without FlowHelpers.distinct.
        Flow localeFlow = depotRepository.localePreference.observe();
        return new DerivedFlow(6, localeFlow, depotRepository);
    }
}
