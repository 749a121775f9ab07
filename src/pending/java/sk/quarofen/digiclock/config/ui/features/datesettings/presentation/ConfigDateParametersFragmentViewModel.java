/*
 * Builds the date-settings screen state by passing nine repository sources (format, show-date
 * flag, locale, text case, preview, separator, locale list, format list and custom pattern)
 * through FlowHelpers.distinct, combining them as one array and mapping the result. No user
 * actions are handled here, and navigationService is only stored.
 */
package sk.quarofen.digiclock.config.ui.features.datesettings.presentation;

import combine.ArrayCombineFlow;

import dateparametersnavigation.ConfigDateParametersNavigationService;

import dateparametersrepository.ConfigDateParametersDepotRepository;

import dateparametersscreen.ConfigDateParametersScreenState;

import kotlinx.coroutines.flow.Flow;

import flowutil.FlowHelpers;

import mapping.MappedFlow;

import model.LoadingState;

import viewmodel.StateViewModel;

/**
 * View model of the screen
 */
public final class ConfigDateParametersFragmentViewModel extends StateViewModel {

    public final ConfigDateParametersDepotRepository depotRepository;

    public final ConfigDateParametersNavigationService navigationService;

    public ConfigDateParametersFragmentViewModel(
        ConfigDateParametersDepotRepository configDateParametersDepotRepository,
        ConfigDateParametersNavigationService configDateParametersNavigationService
    ) {
        super(new ConfigDateParametersScreenState(LoadingState.INSTANCE));

        this.depotRepository = configDateParametersDepotRepository;
        this.navigationService = configDateParametersNavigationService;
    }

    @Override
    public final Flow createUiState() {
        // The locale and text-case sources are raw flow fields cast to Flow, unlike the others,
        // which come from valueFlow(), observe() or repository flows. Moving an entry changes the
        // position that source takes in the array handed to ArrayCombineFlow.
        Flow[] stateFlows = new Flow[]{
            FlowHelpers.distinct(depotRepository.dateFormatPreference.valueFlow()),
            FlowHelpers.distinct(depotRepository.showDatePreference.valueFlow()),
            FlowHelpers.distinct((Flow) depotRepository.localePreference.flow),
            FlowHelpers.distinct((Flow) depotRepository.textCasePreference.flow),
            FlowHelpers.distinct(depotRepository.datePreviewFlow),
            FlowHelpers.distinct(depotRepository.dateSeparatorPreference.observe()),
            FlowHelpers.distinct(depotRepository.localesFlow),
            FlowHelpers.distinct(depotRepository.dateFormatsFlow),
            FlowHelpers.distinct(depotRepository.customPatternPreference.observe())
        };
        return new MappedFlow(new ArrayCombineFlow(stateFlows, 3), 9);
    }
}
