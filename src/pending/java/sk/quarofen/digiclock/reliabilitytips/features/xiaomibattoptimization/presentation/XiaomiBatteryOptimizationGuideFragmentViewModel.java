/*
 * Holds the reliability tips service for the battery optimization guide screen, rejecting a null
 * service at construction and exposing it as a public final field.
 */
package sk.quarofen.digiclock.reliabilitytips.features.xiaomibattoptimization.presentation;

import androidx.lifecycle.ViewModel;

import dg.ReliabilityTipsService;

import z6.Intrinsics;

public final class XiaomiBatteryOptimizationGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService reliabilityTipsService;

    public XiaomiBatteryOptimizationGuideFragmentViewModel(ReliabilityTipsService reliabilityTipsService) {
        Intrinsics.checkNotNullParameter("reliabilityTipsService", reliabilityTipsService);
        this.reliabilityTipsService = reliabilityTipsService;
    }
}
