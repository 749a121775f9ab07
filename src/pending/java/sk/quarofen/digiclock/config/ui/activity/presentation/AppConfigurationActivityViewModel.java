/*
 * View model for the app configuration screen, built on the configuration and language sources
 * from AppConfigurationRepository. The constructor launches a pipeline that runs
 * ConfigChangeAction on each config value after Functions.distinct and Functions.debounce.
 * observeState filters both sources with Functions.distinct, joins them through
 * ConfigStateCombiner and wraps the result in a TransformedStream.
 */
package sk.quarofen.digiclock.config.ui.activity.presentation;

import androidx.appcompat.widget.w3_2;
import androidx.emoji2.text.s_2;

import appconfig.AppConfigurationRepository;

import base.StateViewModel;

import com.bumptech.glide.c_2;

import common.EmptyItems;

import flows.CombinedStream;
import flows.MutableStateStream;
import flows.ReadOnlyStateStream;
import flows.Stream;

import operators.TransformedStream;

import support.Functions;

public final class AppConfigurationActivityViewModel extends StateViewModel {

    public final MutableStateStream mutableState;
    public final ReadOnlyStateStream state;

    public final w3_2 config;
    public final s_2 languages;

    /**
     * Set to true in the constructor before the config pipeline is launched.
     */
    public boolean isInitialLoad;

    public AppConfigurationActivityViewModel(AppConfigurationRepository appConfigurationRepository) {
        super(new appscreen.AppConfigurationScreenState(EmptyItems.INSTANCE));

        Functions.checkNotNullParameter("appConfigurationRepository", appConfigurationRepository);

        this.mutableState = c_2.a(new configstate.AppConfigurationUiState(null));  

        this.state = new ReadOnlyStateStream(mutableState); 

        this.isInitialLoad = true;

        this.config = appConfigurationRepository.configSource;

        this.languages = appConfigurationRepository.languageSource;

        configui.ConfigChangeAction collectActive = new configui.ConfigChangeAction(this, null);

        // Equal consecutive configs are filtered first, then Functions.debounce is applied with
        // 250L; only what passes both steps reaches ConfigChangeAction.
        final Stream debouncedConfig =  Functions.debounce(Functions.distinct((Stream) this.config.g), 250L);
        Stream flow = Functions.onEach(collectActive, debouncedConfig);
        Functions.launchIn(flow, com.bumptech.glide.c_2.v(this));
    }

    @Override
    public final Stream observeState() {
        TransformedStream flowA = Functions.distinct((Stream) this.config.g);

        TransformedStream flowB = Functions.distinct(this.languages.c());

        // The two inputs are filtered separately, so a change in either one alone can reach
        // ConfigStateCombiner; the result is wrapped in TransformedStream with 2.
        CombinedStream combined = new CombinedStream(flowA, flowB, configui.ConfigStateCombiner.INSTANCE);
        
        return new TransformedStream(combined, 2);
    }
}
