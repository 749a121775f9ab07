/*
 * Keeps a ReliabilityTipsService in a public final field and has no other state or behavior. The
 * constructor passes the service to Checks.checkParameter before storing it.
 */
package sk.quarofen.digiclock.reliabilitytips.features.appbatteryoptimization.presentation;

import androidx.lifecycle.ViewModel;

import reliability.ReliabilityTipsService;

import checks.Checks;

public final class AppBatteryOptimizationGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService reliabilityTipsService;

    public AppBatteryOptimizationGuideFragmentViewModel(ReliabilityTipsService reliabilityTipsService) {
        super();
        Checks.checkParameter("reliabilityTipsService", reliabilityTipsService);
        this.reliabilityTipsService = reliabilityTipsService;
    }
}
