/*
 * Builds the date color and font screen's UI state from the depot repository's font, color, theme
 * and style sources. createUiState puts eighteen flows into one array, combines them and maps the
 * combined values into the screen state, which replaces the loading state the constructor sets.
 * The navigation and analytics services are only stored as public fields for callers.
 */
package sk.quarofen.digiclock.config.ui.features.datecolorfont.presentation;

import combine.ArrayCombineFlow;

import datecolorfontrepository.ConfigDateColorFontDepotRepository;

import datecolorfontscreen.ConfigDateColorFontScreenState;

import datecolorfontservices.ConfigDateColorFontAnalyticsService;
import datecolorfontservices.ConfigDateColorFontNavigationService;

import kotlinx.coroutines.flow.Flow;

import flowutil.FlowHelpers;

import mapping.MappedFlow;

import model.LoadingState;

import viewmodel.StateViewModel;

/**
 * View model of the screen
 */
public final class ConfigDateColorFontFragmentViewModel extends StateViewModel {

    /**
     * Supplies every source flow and preference that createUiState combines.
     */
    public final ConfigDateColorFontDepotRepository depotRepository;

    public final ConfigDateColorFontNavigationService navigationService;

    public final ConfigDateColorFontAnalyticsService analyticsService;

    /**
     * Only stores the three dependencies. Flows are not built until createUiState is called.
     */
    public ConfigDateColorFontFragmentViewModel(
        ConfigDateColorFontDepotRepository configDateColorFontDepotRepository,
        ConfigDateColorFontNavigationService configDateColorFontNavigationService,
        ConfigDateColorFontAnalyticsService configDateColorFontAnalyticsService
    ) {
        // The base class starts from a loading screen state until the combined flow emits.
        super(new ConfigDateColorFontScreenState(LoadingState.INSTANCE));

        this.depotRepository = configDateColorFontDepotRepository;
        this.navigationService = configDateColorFontNavigationService;
        this.analyticsService = configDateColorFontAnalyticsService;
    }

    /**
     * themeSource.flow is the only source not wrapped in distinct, so repeated equal theme values
     * still reach the combine and rebuild the state.
     */
    @Override
    public final Flow createUiState() {
        // Eighteen sources combined into one array, in this order. Keep the order and count in
        // step with the mapping of the combined values.
        Flow[] stateFlows = new Flow[]{
            FlowHelpers.distinct(depotRepository.fontFlow),
            FlowHelpers.distinct(depotRepository.fontListFlow),
            FlowHelpers.distinct(depotRepository.colorFlow),
            FlowHelpers.distinct(depotRepository.previewFlow),
            FlowHelpers.distinct(depotRepository.fontPreference.observe()),
            depotRepository.themeSource.flow,
            FlowHelpers.distinct(depotRepository.colorPreference.valueFlow()),
            FlowHelpers.distinct(depotRepository.fontSizePreference.observe()),
            FlowHelpers.distinct(depotRepository.boldPreference.valueFlow()),
            FlowHelpers.distinct(depotRepository.italicPreference.valueFlow()),
            FlowHelpers.distinct(depotRepository.shadowPreference.valueFlow()),
            FlowHelpers.distinct(depotRepository.outlinePreference.valueFlow()),
            FlowHelpers.distinct(depotRepository.uppercasePreference.valueFlow()),
            FlowHelpers.distinct(depotRepository.shadowColorPreference.observe()),
            FlowHelpers.distinct(depotRepository.outlineColorPreference.observe()),
            FlowHelpers.distinct(depotRepository.gradientColorPreference.observe()),
            FlowHelpers.distinct(depotRepository.gradientPreference.valueFlow()),
            FlowHelpers.distinct((Flow) depotRepository.alphaPreference.flow)
        };
        // Each call builds a new combine-and-map chain over the same repository flows. Nothing is
        // cached between calls.
        return new MappedFlow(new ArrayCombineFlow(stateFlows, 2), 8);
    }
}
