/*
 * View model for the AM/PM settings screen that combines fourteen setting and label streams from
 * ConfigAmPmParametersDepotRepository into one state stream. Each input is filtered by
 * Functions.distinct and placed in a fixed-order array for AmPmParametersStream, and the combined
 * stream is wrapped in a TransformedStream. The navigation service is only stored here.
 */
package sk.quarofen.digiclock.config.ui.features.ampmsettings.presentation;

import ampm.AmPmParametersStream;
import ampm.ConfigAmPmParametersDepotRepository;

import ampmnavigation.ConfigAmPmParametersNavigationService;

import base.StateViewModel;

import common.EmptyItems;

import flows.Stream;

import operators.TransformedStream;

import support.Functions;

public final class ConfigAmPmParametersFragmentViewModel extends StateViewModel {

    public final ConfigAmPmParametersDepotRepository depotRepository;

    public final ConfigAmPmParametersNavigationService navigationService;

    public ConfigAmPmParametersFragmentViewModel(ConfigAmPmParametersDepotRepository configAmPmParametersDepotRepository, ConfigAmPmParametersNavigationService configAmPmParametersNavigationService) { 
        // The base state starts with an empty item list.
        super(new ampmstate.ConfigAmPmParametersState(EmptyItems.INSTANCE));

        Functions.checkNotNullParameter("configAmPmParametersDepotRepository", configAmPmParametersDepotRepository);

        Functions.checkNotNullParameter("configAmPmParametersNavigationService", configAmPmParametersNavigationService);

        this.depotRepository = configAmPmParametersDepotRepository;

        this.navigationService =configAmPmParametersNavigationService;

 
    }

    @Override
    public final Stream observeState() {
        ConfigAmPmParametersDepotRepository repository = this.depotRepository;
        // The array order is what AmPmParametersStream receives, so adding, removing or reordering
        // an entry changes which value lands in each later slot; settings and their labels are
        // interleaved here rather than grouped.
        Stream[] streams = {
            Functions.distinct(repository.visibilitySetting.c()), 
            Functions.distinct((Stream) repository.fontSetting.g), 
            Functions.distinct((Stream) repository.colorSetting.g), 
            Functions.distinct(repository.sizeSetting.c()), 
            Functions.distinct(repository.fontLabel), 
            Functions.distinct(repository.colorLabel), 
            Functions.distinct(repository.positionSetting.c()), 
            Functions.distinct(repository.positionLabel), 
            Functions.distinct(repository.shadowSetting.c()), 
            Functions.distinct(repository.shadowLabel), 
            Functions.distinct(repository.spacingSetting.c()), 
            Functions.distinct(repository.amTextSetting.g()), 
            Functions.distinct(repository.pmTextSetting.g()), 
            Functions.distinct(repository.letterCaseSetting.g())};

        // The combined stream is built with 0, then wrapped in a TransformedStream with 3;
        // observeState builds new stream objects on every call.
        AmPmParametersStream combinedStream = new AmPmParametersStream(streams, 0);
        return new TransformedStream(combinedStream, 3);
    }

}
