/*
 * Supplies the state stream for a time color and font settings screen. The constructor checks each
 * of its three collaborators with Checks.checkParameter, keeps them in public final fields, and
 * gives the StateViewModel base an initial ConfigTimeColorFontState built from Defaults.EMPTY.
 * combinedState reads only the depot repository. It turns sixteen of the repository's observable
 * settings into flows, merges them through CombineFlows and passes the result through a
 * FlowMapper.
 */
package sk.quarofen.digiclock.config.ui.features.timecolorfont.presentation;

import common.Defaults;

import viewmodel.StateViewModel;

import timecolorfont.ConfigTimeColorFontDepotRepository;

import timecolorfontservice.ConfigTimeColorFontNavigationService;

import flowmapping.FlowMapper;

import checks.Checks;

import kotlinx.coroutines.flow.Flow;

import combine.CombineFlows;

import timecolorfontservice.ConfigTimeColorFontAnalyticsService;

import timecolorfontstate.ConfigTimeColorFontState;

public final class ConfigTimeColorFontFragmentViewModel extends StateViewModel {
    public final ConfigTimeColorFontDepotRepository depotRepository;
    public final ConfigTimeColorFontNavigationService navigationService;
    public final ConfigTimeColorFontAnalyticsService analyticsService;

    public ConfigTimeColorFontFragmentViewModel(
            ConfigTimeColorFontDepotRepository configTimeColorFontDepotRepository,
            ConfigTimeColorFontNavigationService configTimeColorFontNavigationService,
            ConfigTimeColorFontAnalyticsService configTimeColorFontAnalyticsService
    ) {
        // The base class receives its initial state before the checks run, because super must be
        // the first statement, so a null argument is caught only after that state exists.
        super(new ConfigTimeColorFontState(Defaults.EMPTY));
        Checks.checkParameter("configTimeColorFontDepotRepository", configTimeColorFontDepotRepository);
        Checks.checkParameter("configTimeColorFontNavigationService", configTimeColorFontNavigationService);
        Checks.checkParameter("configTimeColorFontAnalyticsService", configTimeColorFontAnalyticsService);
        this.depotRepository = configTimeColorFontDepotRepository;
        this.navigationService = configTimeColorFontNavigationService;
        this.analyticsService = configTimeColorFontAnalyticsService;
    }

    @Override
    public final Flow combinedState() {
        // Kept in a local so that every one of the sixteen sources below is read from the same
        // repository instance.
        ConfigTimeColorFontDepotRepository repository = this.depotRepository;
        // Sources sit at fixed positions in this array, so inserting or reordering one shifts the
        // index of every later source that CombineFlows receives. Most entries go through
        // Checks.toFlow, but store.values is passed as it is.
        return new FlowMapper(new CombineFlows(new Flow[]{
            Checks.toFlow(repository.timeColor),
            Checks.toFlow(repository.dateColor),
            Checks.toFlow(repository.backgroundColor),
            Checks.toFlow(repository.fontFamily),
            Checks.toFlow(repository.timeFontPreference.observe()),
            repository.store.values,
            Checks.toFlow(repository.fontSize.observeValue()),
                Checks.toFlow(repository.fontWeight.observe()),
                Checks.toFlow(repository.shadow.observeValue()),
            Checks.toFlow(repository.outline.observeValue()),
                Checks.toFlow(repository.alpha.observeValue()),
                Checks.toFlow(repository.glow.observeValue()),
                Checks.toFlow(repository.tint.observeValue()),
                Checks.toFlow(repository.letterSpacing.observe()),
                Checks.toFlow(repository.lineHeight.observe()),
                Checks.toFlow(repository.padding.observe())
        }, 5), 12);
    }
}
