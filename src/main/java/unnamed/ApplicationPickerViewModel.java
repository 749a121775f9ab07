package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.lifecycle.SavedStateHandle;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model of the app picker: loads the launchable apps once, sorted by label, and marks the
 * app that was picked before (intent extra arg_selected_package_name). The result key (arg_key) is handed
 * back with the chosen package.
 */
public final class ApplicationPickerViewModel extends OptionalUnwrapper {
    public final Context context;
    public final String resultKey;
    public final String selectedPackageName;
    /** Loading first (the initial state), then the loaded list; the lookup runs on the IO dispatcher. */
    public final Flow uiState;

    public ApplicationPickerViewModel(Context context, SavedStateHandle savedStateHandle) {
        super(new AppPickerUiState(LoadingState.INSTANCE));
        this.context = context;
        this.resultKey = (String) savedStateHandle.get("arg_key");
        this.selectedPackageName = (String) savedStateHandle.get("arg_selected_package_name");
        Function0 loader = new Function0() {
            @Override
            public Object invoke() {
                return loadState();
            }
        };
        this.uiState = FlowKt.flowOn(FlowKt.asFlow(loader), Dispatchers.getIO());
    }

    @Override
    public final Flow createFlow() {
        return uiState;
    }

    public final AppPickerUiState loadState() {
        List<ApplicationListItem> apps = loadApps();
        Integer selectedIndex = null;
        if (selectedPackageName != null) {
            for (int i = 0; i < apps.size(); i++) {
                if (selectedPackageName.equals(apps.get(i).packageName)) {
                    selectedIndex = i;
                    break;
                }
            }
        }
        return new AppPickerUiState(new SuccessState(new AppPickerData(apps, selectedIndex)));
    }

    /** One entry per package that has a launcher activity; the first launcher activity gives label and icon. */
    public final List<ApplicationListItem> loadApps() {
        PackageManager packageManager = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> activities = packageManager.queryIntentActivities(launcher, 0);
        Set<String> seen = new HashSet<>();
        List<ApplicationListItem> apps = new ArrayList<>(activities.size());
        for (ResolveInfo info : activities) {
            ActivityInfo activity = info.activityInfo;
            if (activity == null || !seen.add(activity.packageName)) {
                continue;
            }
            CharSequence label = info.loadLabel(packageManager);
            apps.add(new ApplicationListItem(activity.packageName, label != null ? label.toString() : activity.packageName,
                    info.loadIcon(packageManager)));
        }
        final Collator collator = Collator.getInstance();
        Collections.sort(apps, new Comparator<ApplicationListItem>() {
            @Override
            public int compare(ApplicationListItem first, ApplicationListItem second) {
                return collator.compare(first.label, second.label);
            }
        });
        return apps;
    }
}
