package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * View model of the simple launcher: loading until the installed launcher apps are read, then
 * the list of them (or empty when there are none).
 */
public final class InstalledAppsFilter extends OptionalUnwrapper {
    public final InstalledAppsLoader loader;

    public InstalledAppsFilter(InstalledAppsLoader loader) {
        super(new LauncherState(LoadingState.INSTANCE));
        this.loader = loader;
    }

    @Override
    public final Flow createFlow() {
        Flow apps = FlowKt.asFlow((Function1) continuation -> loader.loadApps((kotlin.coroutines.Continuation) continuation));
        return FlowKt.map(apps, (Function2) (value, continuation) -> {
            List list = (List) value;
            if (list == null || list.isEmpty()) {
                return new LauncherState(LauncherItemsEmpty.INSTANCE);
            }
            return new LauncherState(new LauncherItemsLoaded(new LauncherItemsList(list)));
        });
    }
}
