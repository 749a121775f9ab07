package unnamed;

/** Review flow info obtained from Play before the in-app review is shown (implemented by ReviewFlowInfo). */
public abstract class ReviewRequestSource {
}
