/*
 * Builds the scale settings screen state from six preferences: the custom scale value and the
 * time, date, AM/PM, seconds and alarm scales. Each is passed through FlowHelpers.distinct,
 * combined as one array and mapped into the screen state. navigationService is stored but not used
 * within this class.
 */
package sk.quarofen.digiclock.config.ui.features.scale.presentation;

import combine.ArrayCombineFlow;

import kotlinx.coroutines.flow.Flow;

import flowutil.FlowHelpers;

import mapping.MappedFlow;

import model.LoadingState;

import scalenavigation.ConfigScaleNavigationService;

import scalerepository.ConfigScaleDepotRepository;

import scalescreen.ConfigScaleScreenState;

import viewmodel.StateViewModel;

/**
 * View model of the screen
 */
public final class ConfigScaleFragmentViewModel extends StateViewModel {

    public final ConfigScaleDepotRepository depotRepository;

    public final ConfigScaleNavigationService navigationService;

    public ConfigScaleFragmentViewModel(
        ConfigScaleDepotRepository configScaleDepotRepository,
        ConfigScaleNavigationService configScaleNavigationService
    ) {
        super(new ConfigScaleScreenState(LoadingState.INSTANCE));

        this.depotRepository = configScaleDepotRepository;
        this.navigationService = configScaleNavigationService;
    }

    @Override
    public final Flow createUiState() {
        // customScalePreference is read with valueFlow() while the five element scales use
        // observe(); the array order fixes the position each source takes in the array handed to
        // ArrayCombineFlow.
        Flow[] stateFlows = new Flow[]{
            FlowHelpers.distinct(depotRepository.customScalePreference.valueFlow()),
            FlowHelpers.distinct(depotRepository.timeScalePreference.observe()),
            FlowHelpers.distinct(depotRepository.dateScalePreference.observe()),
            FlowHelpers.distinct(depotRepository.amPmScalePreference.observe()),
            FlowHelpers.distinct(depotRepository.secondsScalePreference.observe()),
            FlowHelpers.distinct(depotRepository.alarmScalePreference.observe())
        };
        return new MappedFlow(new ArrayCombineFlow(stateFlows, 4), 11);
    }
}
