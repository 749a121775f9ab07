/*
 * View model for the app theme picker dialog that holds the configuration and language sources
 * from AppConfigurationRepository, together with DynamicColorsRepository and Analytics. It keeps
 * only the two sources, not the repository itself, and defines no methods of its own.
 */
package sk.quarofen.digiclock.config.ui.features.appthemedialog.presentation;

import analytics.Analytics;

import androidx.appcompat.widget.w3_2;
import androidx.emoji2.text.s_2;
import androidx.lifecycle.c1_2;

import appconfig.AppConfigurationRepository;

import dynamiccolors.DynamicColorsRepository;

import support.Functions;

public final class AppThemePickerDialogViewModel extends c1_2 {
    public final w3_2 config;
    public final s_2 languages;
    public final DynamicColorsRepository dynamicColorsRepository;
    public final Analytics analytics;

    public AppThemePickerDialogViewModel(AppConfigurationRepository appConfigurationRepository, DynamicColorsRepository dynamicColorsRepository, Analytics analytics) {

        Functions.checkNotNullParameter("appConfigurationRepository", appConfigurationRepository);

        Functions.checkNotNullParameter("dynamicColorsRepository", dynamicColorsRepository);

        Functions.checkNotNullParameter("analytics", analytics);

        this.dynamicColorsRepository = dynamicColorsRepository;
        this.analytics = analytics;

        // These are the same configSource and languageSource fields that
        // AppConfigurationActivityViewModel reads, so both view models use the same sources when
        // given the same repository.
        this.config = appConfigurationRepository.configSource;
       
        this.languages = appConfigurationRepository.languageSource;
    }
}
