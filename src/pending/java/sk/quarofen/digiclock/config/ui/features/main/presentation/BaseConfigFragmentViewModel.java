/*
 * Backs the main configuration screen: its UI state comes only from the observed config
 * preference, passed through FlowHelpers.distinct and then mapped. It also holds navigation and
 * backup-directory services for callers. An internal state starts as BaseConfigState(null, false)
 * and is exposed read-only through stateFlow.
 */
package sk.quarofen.digiclock.config.ui.features.main.presentation;

import backup.BackupRootDirectoryService;

import baseconfignavigation.BaseConfigNavigationService;

import baseconfigrepository.BaseConfigDepotRepository;

import baseconfigscreen.BaseConfigScreenState;

import baseconfigstate.BaseConfigState;

import kotlinx.coroutines.flow.Flow;
import flow.MutableDataFlow;
import flow.ReadOnlyDataFlow;

import flowutil.FlowHelpers;

import mapping.MappedFlow;

import model.LoadingState;

import viewmodel.StateViewModel;

/**
 * View model of the screen
 */
public final class BaseConfigFragmentViewModel extends StateViewModel {

    public final BaseConfigDepotRepository depotRepository;

    public final BaseConfigNavigationService navigationService;

    /**
     * Stored for callers; this class never calls it.
     */
    public final BackupRootDirectoryService backupDirectoryService;

    // Internal state
    public final MutableDataFlow state;
    public final ReadOnlyDataFlow stateFlow;

    public BaseConfigFragmentViewModel(
        BaseConfigDepotRepository baseConfigDepotRepository,
        BaseConfigNavigationService baseConfigNavigationService,
        BackupRootDirectoryService backupRootDirectoryService
    ) {
        super(new BaseConfigScreenState(LoadingState.INSTANCE));

        this.depotRepository = baseConfigDepotRepository;
        this.navigationService = baseConfigNavigationService;
        this.backupDirectoryService = backupRootDirectoryService;

        //internal state
        state = com.bumptech.glide.c_2.a(new BaseConfigState(null, false));
        // Read-only view over the same state object.
        stateFlow = new ReadOnlyDataFlow(state);
    }

    @Override
    public final Flow createUiState() {
        // A single source feeds this screen, so no combining step is needed, unlike the settings
        // screens that use ArrayCombineFlow.
        return new MappedFlow(FlowHelpers.distinct(depotRepository.configPreference.observe()), 10);
    }
}
