/*
 * Backs the widget configuration screen, whose UI state starts as WidgetConfigState(false).
 * Construction refreshes the widget update service and only then launches WidgetConfigUpdateAction
 * in the view model's coroutine scope, so the launch happens after the refresh call has returned.
 */
package sk.quarofen.digiclock.widget.widgetconfig.activity.presentation;

import a7.BuildersKt;

import androidx.lifecycle.ViewModel;

import com.bumptech.glide.Coroutines;

import mh.WidgetUpdateServiceManager;

import oh.WidgetConfigState;

import ph.WidgetConfigUpdateAction;

import z6.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import z9.StateFlow;

public final class WidgetConfigActivityViewModel extends ViewModel {
    public final MutableStateFlow uiState = Coroutines.createState(new WidgetConfigState(false));
    public final StateFlow state = new StateFlow(this.uiState);

    public WidgetConfigActivityViewModel(WidgetUpdateServiceManager widgetUpdateServiceManager) {
        Intrinsics.checkNotNullParameter("widgetUpdateServiceManager", widgetUpdateServiceManager);
        widgetUpdateServiceManager.refresh();
        BuildersKt.launch(Coroutines.getViewModelScope(this), null, 0, new WidgetConfigUpdateAction(this, null), 3);
    }
}
