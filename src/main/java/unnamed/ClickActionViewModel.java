package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import sk.quarofen.digiclock.base.data.EnumClickAction;

/**
 * View model of the tap actions screen: the action of each widget quadrant and the app it opens
 * (state: ClickOptions, null until the settings are read), and the result keys of its dialogs and
 * app picker. eventFlow emits the quadrant whose app picker must open (an app action without an app).
 */
public final class ClickActionViewModel extends OptionalUnwrapper {
    public final ClockSettings settings;
    public final ClickActionConfig config;
    public final ClickActionContext clickActionContext;
    public final EnumPreference[] actionPreferences;
    public final String[] dialogRequestKeys = {"click_action_dialog_1", "click_action_dialog_2", "click_action_dialog_3", "click_action_dialog_4"};
    public final String[] pickerRequestKeys = {"click_action_app_1", "click_action_app_2", "click_action_app_3", "click_action_app_4"};
    /** The keys the app picker returns with the chosen package (the picker request keys). */
    public final String[] actionKeys = pickerRequestKeys;
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public ClickActionViewModel(DateStyleRepo repo, ClickActionContext clickActionContext) {
        super(null);
        this.settings = repo.clockSettings;
        this.config = new ClickActionConfig(settings);
        this.clickActionContext = clickActionContext;
        this.actionPreferences = new EnumPreference[]{settings.clickAction, settings.clickAction2, settings.clickAction3, settings.clickAction4};
    }

    @Override
    public Flow createFlow() {
        StringPreference[] apps = {config.firstAction, config.secondAction, config.thirdAction, config.fourthAction};
        Flow items = FlowKt.flowOf(new ArrayList());
        for (int i = 0; i < 4; i++) {
            Flow item = FlowKt.combine(actionPreferences[i].flow, apps[i].observe(),
                    (action, packageName, continuation) -> new ActionItem((EnumClickAction) action, (String) packageName));
            items = FlowKt.combine(items, item, (list, actionItem, continuation) -> {
                List next = new ArrayList((List) list);
                next.add(actionItem);
                return next;
            });
        }
        return FlowKt.map(items, (list, continuation) -> new ClickOptions((List) list));
    }

    /** Stores the quadrant's action; choosing 'open application' with no app yet asks for one. */
    public final void setAction(ClickTarget target, EnumClickAction action) {
        actionPreferences[target.index].set(action);
        ClickOptions options = (ClickOptions) getUiState();
        if (action == EnumClickAction.ACT4_OPEN_APPLICATION && options != null) {
            String packageName = ((ActionItem) options.actionItems.get(target.index)).packageName;
            if (packageName == null || packageName.length() == 0) {
                eventFlow.tryEmit(target);
            }
        }
    }
}
