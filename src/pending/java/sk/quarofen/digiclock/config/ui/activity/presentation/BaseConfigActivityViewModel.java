/*
 * View model for the base configuration activity that holds the widget configuration, preview
 * manager and navigation services, and decides whether reliability tips should be shown. That
 * decision reaches the ReliabilityTipsService through the navigation service and weighs the device
 * manufacturer, a remote setting, the result of e_2.I and two tip lookups.
 */
package sk.quarofen.digiclock.config.ui.activity.presentation;

import android.os.Build;

import androidx.lifecycle.c1_2;

import com.bumptech.glide.e_2;

import confignavigation.BaseConfigActivityNavigationService;

import configpreview.BaseConfigActivityPreviewManagerRepository;

import reliability.ReliabilityTipsService;

import strings.StringMatcher;

import support.Functions;

import widgetconfig.WidgetConfigurationService;

public final class BaseConfigActivityViewModel extends c1_2 {

    public final WidgetConfigurationService widgetConfigurationService;
    public final BaseConfigActivityPreviewManagerRepository previewManagerRepository;
    public final BaseConfigActivityNavigationService navigationService;

    public BaseConfigActivityViewModel(WidgetConfigurationService widgetConfigurationService, BaseConfigActivityPreviewManagerRepository baseConfigActivityPreviewManagerRepository, BaseConfigActivityNavigationService baseConfigActivityNavigationService) { 
        Functions.checkNotNullParameter("widgetConfigurationService", widgetConfigurationService); 

        Functions.checkNotNullParameter("baseConfigActivityPreviewManagerRepository", baseConfigActivityPreviewManagerRepository);

        Functions.checkNotNullParameter("baseConfigActivityNavigationService", baseConfigActivityNavigationService);

        this.widgetConfigurationService = widgetConfigurationService;
        this.previewManagerRepository = baseConfigActivityPreviewManagerRepository;
        this.navigationService = baseConfigActivityNavigationService;

    }

    /**
     * True on Samsung or Xiaomi devices, when the "dont kill my app" flag is set,
     * or when the reliability tips service has a tip to offer.
     */
    public final boolean shouldShowReliabilityTips() {
        final BaseConfigActivityNavigationService reliabilityTips = this.navigationService;


        final ReliabilityTipsService reliabilityTipsService = reliabilityTips.reliabilityTipsService;

        // getClass() makes a null service fail with NullPointerException here, before any check
        // runs.
        reliabilityTipsService.getClass();

        final String manufacturer = Build.MANUFACTURER;
        
        Functions.checkNotNullValue("MANUFACTURER", manufacturer);        


        // Short-circuit ORs run in order: the two manufacturer matches, the remote flag, the
        // negated e_2.I result, then the battery tip lookup and finally the autostart tip lookup.
        // Each later check runs only when every earlier one was false; for example, a matching
        // manufacturer returns true without reading remote settings or looking up any tip.
        return  StringMatcher.matches(manufacturer, "samsung", true) ||      StringMatcher.matches(manufacturer, "xiaomi", true) || reliabilityTipsService.remoteSettings.source.c("reliabilityTips_enableDontKillMyApp") ||      !e_2.I(reliabilityTipsService.context) ||             reliabilityTipsService.findBatteryTip() != null ||         !(reliabilityTipsService.findAutostartTip() == null);

    }
}
