/*
 * Builds a one-time snapshot of reliability tips for the current device. combinedState checks the
 * device manufacturer and scans two intent lists from ReliabilityTipsService for the first entry
 * that resolves. It adds the service's app-details and battery-optimization intents and a remote
 * config flag, then wraps the resulting ReliabilityTipsStateValue in a FlowProducer and a
 * FlowMapper. dontKillMyAppUrl separately chooses a help page by manufacturer.
 */
package sk.quarofen.digiclock.reliabilitytips.features.main.presentation;

import android.content.Intent;
import android.os.Build;

import checks.Checks;

import reliability.ReliabilityTipsService;

import baseviewmodel.BaseStateViewModel;

import remoteconfig.AppRemoteConfig;

import text.StringUtils;

import flowmapping.FlowMapper;

import tipsstate.ReliabilityTipsState;

import tipsvalue.ReliabilityTipsStateValue;

import kotlinx.coroutines.flow.Flow;
import flow.FlowProducer;

public final class ReliabilityTipsMainFragmentViewModel extends BaseStateViewModel {
    public final ReliabilityTipsService reliabilityTipsService;
    public final AppRemoteConfig appRemoteConfig;

    public ReliabilityTipsMainFragmentViewModel(ReliabilityTipsService reliabilityTipsService, AppRemoteConfig appRemoteConfig) {
        super(new ReliabilityTipsState(null));
        Checks.checkParameter("reliabilityTipsService", reliabilityTipsService);
        Checks.checkParameter("appRemoteConfig", appRemoteConfig);
        this.reliabilityTipsService = reliabilityTipsService;
        this.appRemoteConfig = appRemoteConfig;
    }

    @Override
    public final Flow combinedState() {
        Flow producer;
        String manufacturer = Build.MANUFACTURER;
        Checks.checkExpression("MANUFACTURER", manufacturer);

        boolean isSamsung = StringUtils.equalsText(manufacturer, "samsung", true);

        ReliabilityTipsService service = this.reliabilityTipsService;
        service.getClass();

        // First autostart intent that resolves on this device, or null
        Intent autostartAppIntent;
        Intent[] autostartIntents = ReliabilityTipsService.autostartIntents;
        int autostartCount = autostartIntents.length;
        // Both scan indexes start at zero, and batteryIndex is declared here but used only by the
        // second loop.
        int batteryIndex = 0;
        int autostartIndex = 0;

        // A linear scan. With three autostart intents where only the second resolves,
        // autostartIndex stops at 1 and that intent is kept. If none resolve, or the array is
        // empty, the result is null.
        while(true) {
            if(autostartIndex >= autostartCount) {
                autostartAppIntent = null;
                break;
            }

            autostartAppIntent = autostartIntents[autostartIndex];
            Checks.checkNotNull(autostartAppIntent);
            if(service.isResolvable(autostartAppIntent)) {
                break;
            }

            ++autostartIndex;
        }

        // First battery intent that resolves on this device, or null
        Intent[] batteryIntents = ReliabilityTipsService.batteryIntents;
        int batteryCount = batteryIntents.length;

        Intent batteryIntent;
        // The same first-match scan runs over the battery intents, and batteryIntent is left null
        // when nothing resolves.
        while(true) {
            if(batteryIndex >= batteryCount) {
                batteryIntent = null;
                break;
            }

            batteryIntent = batteryIntents[batteryIndex];
            Checks.checkNotNull(batteryIntent);
            if(service.isResolvable(batteryIntent)) {
                break;
            }

            ++batteryIndex;
        }

        Intent appDetailsIntent = service.appDetailsIntent();
        Intent batteryOptimizationIntent = service.batteryOptimizationIntent();
        // The flag is read from remote config on every call, so it holds whatever value the config
        // has when combinedState runs.
        boolean isEnabledDontKillMyApp = this.appRemoteConfig.remoteConfig.getBoolean("reliabilityTips_enableDontKillMyApp");
        ReliabilityTipsStateValue stateValue = new ReliabilityTipsStateValue(isSamsung, autostartAppIntent, batteryIntent, appDetailsIntent, batteryOptimizationIntent, isEnabledDontKillMyApp);
        // Every value is computed before the producer is built, so later changes on the device or
        // in the config are not reflected until combinedState is called again.
        producer = new FlowProducer(1, stateValue);

        return new FlowMapper(producer, 14);
    }

    public final String dontKillMyAppUrl() {
        this.reliabilityTipsService.getClass();

        String manufacturer = Build.MANUFACTURER;
        Checks.checkExpression("MANUFACTURER", manufacturer);
        boolean isSamsung = StringUtils.equalsText(manufacturer, "samsung", true);
        String link;
        // The first matching manufacturer wins, and any other maker gets the site's home page.
        if(isSamsung) {
            link = "https://dontkillmyapp.com/samsung#user-solution";
        } else {
            boolean isXiaomi = StringUtils.equalsText(manufacturer, "xiaomi", true);
            if(isXiaomi) {
                link = "https://dontkillmyapp.com/xiaomi#user-solution";
            } else {
                link = "https://dontkillmyapp.com/";
            }
        }

        return link;
    }
}
