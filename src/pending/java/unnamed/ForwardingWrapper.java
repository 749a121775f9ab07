package unnamed;

public final class ForwardingWrapper extends BaseHolder {

    /**
     * Adds nothing to BaseHolder; all behaviour comes from the args.
     */
    public ForwardingWrapper(BaseHolderArgs args) {
        super(args);
    }

}
