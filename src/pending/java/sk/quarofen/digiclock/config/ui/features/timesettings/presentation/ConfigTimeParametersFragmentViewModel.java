/*
 * Builds the state of the time parameter settings screen. The constructor starts from an empty
 * default state and stores the two dependencies. combinedState then merges nine repository
 * observables, in a fixed order, into a single flow that FlowMapper turns into screen state.
 */
package sk.quarofen.digiclock.config.ui.features.timesettings.presentation;

import combine.CombineFlows;

import common.Defaults;

import viewmodel.StateViewModel;

import timeparameters.ConfigTimeParametersDepotRepository;

import timeparametersnavigation.ConfigTimeParametersNavigationService;

import timeparametersstate.ConfigTimeParametersState;

import flowmapping.FlowMapper;

import checks.Checks;

import kotlinx.coroutines.flow.Flow;

/**
 * View model for the time format and placement settings, built from the time parameters
 * repository.
 */
public final class ConfigTimeParametersFragmentViewModel extends StateViewModel {
    /**
     * Set once in the constructor. Every setting that combinedState reads comes from here.
     */
    public final ConfigTimeParametersDepotRepository depotRepository;
    /**
     * combinedState does not read this field. It is held only for code that reaches this public
     * field.
     */
    public final ConfigTimeParametersNavigationService navigationService;

    public ConfigTimeParametersFragmentViewModel(
            ConfigTimeParametersDepotRepository configTimeParametersDepotRepository,
            ConfigTimeParametersNavigationService configTimeParametersNavigationService
    ) {
        // Java requires the super call first, so the empty default state is built before the
        // arguments are checked.
        super(new ConfigTimeParametersState(Defaults.EMPTY));
        Checks.checkParameter("configTimeParametersDepotRepository", configTimeParametersDepotRepository);
        Checks.checkParameter("configTimeParametersNavigationService", configTimeParametersNavigationService);
        this.depotRepository = configTimeParametersDepotRepository;
        this.navigationService = configTimeParametersNavigationService;
    }

    /**
     * Combines the nine time parameter sources into one state flow. Entries reach the mapper in
     * array order, so keep that order when adding or removing settings.
     */
    @Override
    public final Flow combinedState() {
        ConfigTimeParametersDepotRepository repository = this.depotRepository;
        // Offsets and rotation use observe(), while the flags use observeValue(). Checks.toFlow
        // wraps both kinds, so every array entry is a Flow.
        return new FlowMapper(new CombineFlows(new Flow[]{
                Checks.toFlow(repository.hour24.observeValue()),
                Checks.toFlow(repository.secondsEnabled.observeValue()),
                Checks.toFlow(repository.dateEnabled.observeValue()),
                Checks.toFlow(repository.weekdayEnabled.observeValue()),
                Checks.toFlow(repository.amPmFormat.observeValue()),
                Checks.toFlow(repository.offsetX.observe()),
                Checks.toFlow(repository.offsetY.observe()),
                Checks.toFlow(repository.rotation.observe()),
                Checks.toFlow(repository.syncEnabled.observeValue())
        }, 6), 13);
    }
}
