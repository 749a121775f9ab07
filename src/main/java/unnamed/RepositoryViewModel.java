/*
 * ViewModel base that keeps the repository behind a wrapper whose value is a StateFlow, and reads
 * that flow's current value on demand.
 */
package unnamed;

public abstract class RepositoryViewModel extends androidx.lifecycle.ViewModel {

    public RepositoryViewModel(final Object repository) {
        repositoryLazy = new InterpolatorWrapper(new TaskDispatcher(this, repository, (byte) 0b00010000));
    }

    public final InterpolatorWrapper repositoryLazy;

    public kotlinx.coroutines.flow.Flow getStateFlow() {
        return CoroutineUtils2.createFlow(new StateFlowBlock(this, null, (byte) 0b00000101));
    }

    public final Object getRepository() {
        // Throws ClassCastException if the wrapper's value is not a StateFlow.
        return ((kotlinx.coroutines.flow.StateFlow) repositoryLazy.getValue()).getValue();
    }
}
