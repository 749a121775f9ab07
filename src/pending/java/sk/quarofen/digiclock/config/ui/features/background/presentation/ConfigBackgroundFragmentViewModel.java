/*
 * View model for the widget background settings screen. observeState combines the background type,
 * the color, image and gradient labels, and the transparency setting into one state stream.
 * setDirection writes a gradient direction back to the depot repository. A separate UI state
 * stream starts with three false flags, and the navigation service, background engine, Glide
 * service and bitmap service are only stored here.
 */
package sk.quarofen.digiclock.config.ui.features.background.presentation;

import background.BackgroundStateCombiner;
import background.ConfigBackgroundDepotRepository;

import base.StateViewModel;

import common.Direction;
import common.EmptyItems;

import flows.MutableStateStream;
import flows.ReadOnlyStateStream;
import flows.Stream;

import images.BackgroundBitmapService;
import images.GlideService;

import operators.TransformedStream;

import support.Functions;

public final class ConfigBackgroundFragmentViewModel extends StateViewModel {

    public final ConfigBackgroundDepotRepository depotRepository;

    public final backgroundnavigation.ConfigBackgroundNavigationService navigationService;

    public final widgetbackground.WidgetBackgroundEngine widgetBackgroundEngine;

    public final GlideService glideService;

    public final BackgroundBitmapService backgroundBitmapService; 

    /**
     * Kept separate from the base state passed to super: it starts as a BackgroundUiState with
     * three false flags, and state is its read-only view.
     */
    public final MutableStateStream mutableState;
    public final ReadOnlyStateStream state;

    public ConfigBackgroundFragmentViewModel(ConfigBackgroundDepotRepository configBackgroundDepotRepository, backgroundnavigation.ConfigBackgroundNavigationService configBackgroundNavigationService, widgetbackground.WidgetBackgroundEngine widgetBackgroundEngine, GlideService glideService, BackgroundBitmapService backgroundBitmapService) { 
        super(new backgroundstate.ConfigBackgroundState(EmptyItems.INSTANCE));

        Functions.checkNotNullParameter("configBackgroundDepotRepository", configBackgroundDepotRepository);

        Functions.checkNotNullParameter("configBackgroundNavigationService", configBackgroundNavigationService);

        Functions.checkNotNullParameter("widgetBackgroundEngine", widgetBackgroundEngine);

        Functions.checkNotNullParameter("glideService", glideService);

        Functions.checkNotNullParameter("backgroundBitmapService", backgroundBitmapService);

        this.depotRepository = configBackgroundDepotRepository;

        this.navigationService = configBackgroundNavigationService;

        this.widgetBackgroundEngine = widgetBackgroundEngine;

        this.glideService = glideService;

        this.backgroundBitmapService = backgroundBitmapService;

        this.mutableState = com.bumptech.glide.c_2.a(new backgroundui.BackgroundUiState(false, false, false));
        this.state = new ReadOnlyStateStream(mutableState);

     }

    @Override
    public final Stream observeState() {
            // Five inputs, each filtered by Functions.distinct; their order is what
            // BackgroundStateCombiner receives, so reordering them changes which value it gets in
            // each position.
            Stream[] streams = {
                    Functions.distinct(this.depotRepository.backgroundTypeSetting.c()), 
                    Functions.distinct(this.depotRepository.colorLabel), 
                    Functions.distinct(this.depotRepository.imageLabel), 
                    Functions.distinct(this.depotRepository.gradientLabel), 
                    Functions.distinct(this.depotRepository.transparencySetting.g())};

            // MultiCombineStream is built with 3, the five streams and the combiner, then wrapped
            // in a TransformedStream with 4; each call creates new stream objects.
            combining.MultiCombineStream combinedStream = new combining.MultiCombineStream(3, streams, BackgroundStateCombiner.INSTANCE);
            return new TransformedStream(combinedStream, 4);
    }

    public final void setDirection(Direction selection) {
        // A null value is rejected under the name direction, not the local name selection.
        Functions.checkNotNullParameter("direction", selection);

        // The value goes straight to gradientDirectionSetting.m, with no check against the current
        // background type.
        this.depotRepository.gradientDirectionSetting.m(selection);
    }

}
