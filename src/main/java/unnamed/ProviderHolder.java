package unnamed;

/**
 * The process-wide holder of the in-app update component (built once by ServiceProviderFactory case 9, guarded
 * by the class lock): provider creates the Play in-app update manager on first use.
 */
public final class ProviderHolder {
    public static ProviderHolder instance;

    public final ContextConfig config;
    public final LazyProvider provider;

    public ProviderHolder(ContextConfig config) {
        this.config = config;
        this.provider = new LazyProvider(() -> com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(config.context));
    }
}
