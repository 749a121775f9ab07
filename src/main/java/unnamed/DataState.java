package unnamed;

/** Load state of a screen's data: LoadingState, SuccessState or ErrorState. */
public abstract class DataState {
}
