/*
 * Builds the click-action settings screen: createUiState merges the repository's per-area action
 * flows with the read-aloud service's availability, and handleClickAction stores the chosen action
 * type for one area. For two of the action types it also records a one-off event in the internal
 * state. Titles and summaries for the four areas are read once, at construction, in a fixed clock,
 * date, alarm, battery order. Every write to the internal state goes through a compare-and-set
 * retry loop that copies the latest value, so a concurrent change is not silently overwritten.
 */
package sk.quarofen.digiclock.config.ui.features.clickaction.presentation;

import clickactiondata.ConfigClickActionData;

import clickactionnavigation.ConfigClickActionNavigationService;

import clickactionrepository.ClickActionDataCombiner;
import clickactionrepository.ConfigClickActionDepotRepository;

import clickactionscreen.ConfigClickActionScreenState;

import clickactionstate.ConfigClickActionState;
import clickactionstate.OpenApplicationEvent;
import clickactionstate.ReadAloudEvent;

import collections.CollectionHelpers;

import combine.ArrayCombineFlow;

import kotlinx.coroutines.flow.Flow;
import flow.FlowTransform;
import flow.MutableDataFlow;
import flow.PairCombineFlow;
import flow.ReadOnlyDataFlow;

import flowutil.FlowHelpers;

import mapping.MappedFlow;

import model.ActionType;
import model.ClickAction;
import model.LoadingState;

import readaloud.ReadAloudService;

import viewmodel.StateViewModel;

/**
 * View model of the screen
 */
public final class ConfigClickActionFragmentViewModel extends StateViewModel {

    public final ConfigClickActionDepotRepository depotRepository;

    public final ConfigClickActionNavigationService navigationService;

    // Internal state
    public final MutableDataFlow state;
    public final ReadOnlyDataFlow stateFlow;

    public final String[] actionTitles;

    public final String[] actionSummaries;

    public ConfigClickActionFragmentViewModel(
        ConfigClickActionDepotRepository configClickActionDepotRepository,
        ConfigClickActionNavigationService configClickActionNavigationService
    ) {
        // Seeds the base class with a loading screen state before any preference data is
        // available.
        super(new ConfigClickActionScreenState(LoadingState.INSTANCE));

        this.depotRepository = configClickActionDepotRepository;
        this.navigationService = configClickActionNavigationService;

        //internal state
        state = com.bumptech.glide.c_2.a(new ConfigClickActionState(
                null,
                null,
                false
        ));
        // Read-only view built over the same state object, so observers can follow it without
        // reaching compareAndSet.
        stateFlow = new ReadOnlyDataFlow(state);

        // Read once here from the action preferences, so a later title change does not reach this
        // array; positions 0 to 3 follow the clock, date, alarm, battery order.
        actionTitles = new String[]{
            configClickActionDepotRepository.clockAreaActionPreference.getTitle(),
            configClickActionDepotRepository.dateAreaActionPreference.getTitle(),
            configClickActionDepotRepository.alarmAreaActionPreference.getTitle(),
            configClickActionDepotRepository.batteryAreaActionPreference.getTitle()
        };

        // Taken from the application preferences rather than the action preferences, in the same
        // four-area order as actionTitles, and also captured only once.
        actionSummaries = new String[]{
            configClickActionDepotRepository.clockAreaApplicationPreference.getSummary(),
            configClickActionDepotRepository.dateAreaApplicationPreference.getSummary(),
            configClickActionDepotRepository.alarmAreaApplicationPreference.getSummary(),
            configClickActionDepotRepository.batteryAreaApplicationPreference.getSummary()
        };
    }

    @Override
    public final Flow createUiState() {
        ConfigClickActionDepotRepository repository = depotRepository;
        // The repository's action flows are copied into an array because ArrayCombineFlow takes an
        // array; an empty collection gives a zero-length array.
        Flow[] stateFlows = (Flow[]) CollectionHelpers.toList(repository.actionFlows).toArray(new Flow[0]);
        ArrayCombineFlow combinedActions = new ArrayCombineFlow(stateFlows, 1);
        MappedFlow mappedActions = new MappedFlow(combinedActions, 5);
        ReadAloudService readAloudService = repository.readAloudService;
        Boolean available = Boolean.TRUE;
        ReadOnlyDataFlow availabilityState = FlowHelpers.toStateFlow(
            new FlowTransform(1, available),
            readAloudService.availability,
            available
        );
        // The mapped action list and the availability state flow are paired through
        // ClickActionDataCombiner, and that pair is mapped once more into the result.
        PairCombineFlow combined = new PairCombineFlow(mappedActions, availabilityState, ClickActionDataCombiner.INSTANCE);
        return new MappedFlow(combined, 6);
    }

    /**
     * Does nothing while currentData() returns null. Otherwise clickAction.index picks the area's
     * preference, so it must lie within actionPreferences or an ArrayIndexOutOfBoundsException is
     * thrown.
     */
    public final void handleClickAction(ClickAction clickAction, ActionType actionType) {
        ConfigClickActionData currentState = (ConfigClickActionData) currentData();

        if (currentState != null) {
            int index = clickAction.index;
            if (actionType == ActionType.ACT4_OPEN_APPLICATION) {
                depotRepository.actionPreferences[index].set(actionType);
                Object expected;
                // The preference is written first, then the loop reads state, builds a copy
                // carrying an OpenApplicationEvent and no read-aloud event, and retries until
                // compareAndSet installs it against an unchanged value.
                do {
                    expected = state.getValue();
                } while (!state.compareAndSet(expected, ConfigClickActionState.copy(
                        (ConfigClickActionState) expected, new OpenApplicationEvent(clickAction), null, false, 6)));
            } else if (actionType == ActionType.AC7_DATE_TIME_READ_ALOUD) {
                // Read-aloud is stored only when the current data reports it available; otherwise
                // the saved action for that area stays as it was.
                if (currentState.readAloudAvailable) {
                    depotRepository.actionPreferences[index].set(actionType);
                    Object expected;
                    do {
                        expected = state.getValue();
                    } while (!state.compareAndSet(expected, ConfigClickActionState.copy(
                            (ConfigClickActionState) expected, null, new ReadAloudEvent(clickAction), false, 5)));
                } else {
                    // Clears both events and sets the boolean flag to true instead of saving the
                    // preference.
                    Object expected;
                    do {
                        expected = state.getValue();
                    } while (!state.compareAndSet(expected, ConfigClickActionState.copy(
                            (ConfigClickActionState) expected, null, null, true, 3)));
                }
            } else {
                // Every other action type is only stored; the internal state is left untouched.
                depotRepository.actionPreferences[index].set(actionType);
            }
        }
    }
}
