/*
 * Backs the screen saver configuration screen by taking the settings and clock sources from the
 * app configuration repository. createUiState combines the settings flow, the clock's time flow
 * and a default clock format into one mapped UI-state flow. A separate mutable UI state starts
 * from a ScreenSaverConfigUiState built from null and is exposed through a StateFlow wrapper.
 */
package sk.quarofen.digiclock.screensaver.ui.features.config.presentation;

import androidx.appcompat.widget.ScreenSaverSettings;
import androidx.emoji2.text.ClockSource;

import com.bumptech.glide.Coroutines;

import db.ScreenSaverDefaults;

import lb.StateViewModel;

import ng.ClockFormat;

import x0.MappedFlow;

import z6.Intrinsics;

import unnamed.CombinedFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import z9.StateFlow;

import lg.ScreenSaverConfigUiState;
import og.ScreenSaverConfigState;
import ef.AppConfigurationRepository;

public final class ScreenSaverConfigFragmentViewModel extends StateViewModel {
    public final ClockSource clock;
    public final ScreenSaverSettings settings;
    public final MutableStateFlow mutableState = Coroutines.createState(new ScreenSaverConfigUiState(null));
    public final StateFlow state = new StateFlow(this.mutableState);

    public ScreenSaverConfigFragmentViewModel(AppConfigurationRepository appConfigurationRepository) {
        // The base class gets the default screen saver state before the repository is checked,
        // because the super call must come first.
        super(new ScreenSaverConfigState(ScreenSaverDefaults.DEFAULT));
        Intrinsics.checkNotNullParameter("appConfigurationRepository", appConfigurationRepository);
        this.settings = appConfigurationRepository.settings;
        this.clock = appConfigurationRepository.clock;
    }

    @Override // lb.StateViewModel
    public final Flow createUiState() {
        return new MappedFlow(new CombinedFlow(Intrinsics.toStateFlow((Flow) this.settings.settingsFlow), Intrinsics.toStateFlow(this.clock.timeFlow()), ClockFormat.DEFAULT), 15);
    }
}
