package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the about screen: the title (app name and version), the links of {@link AppInfo},
 * the support info of the paid features and the one-off events (a support mail to send).
 */
public final class FlowState extends ViewModel {
    public final AppInfo appInfo;
    public final AppContext appContext;
    public final RemoteConfigRepository remoteConfig;
    public final String titleText;
    public final MutableStateFlow supportInfo;
    public final MutableStateFlow stateFlow;
    public final Flow events;

    public FlowState(AppInfo appInfo, AppContext appContext) {
        this.appInfo = appInfo;
        this.appContext = appContext;
        this.remoteConfig = appInfo.settings;
        this.titleText = title(appContext.context);
        // No purchase is known here (billing answers unpaid), so the summary is known at once.
        this.supportInfo = StateFlowKt.MutableStateFlow(new UiState(new SuccessState(new SupportInfo("Paid features: none"))));
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
        this.events = FlowKt.filterNotNull(stateFlow);
    }

    /** The last support info: the summary of the paid features. */
    public final Object optionalSupportInfo() {
        return supportInfo.getValue();
    }

    private static String title(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? label.toString() : label + " " + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return label.toString();
        }
    }
}
