package unnamed;

/**
 * Callback for the first configuration snapshot after start: the widgets of every size that has placed instances are
 * redrawn with it (TaskRunnable kind 26, which SuspendingTaskContinuation posts to the render thread).
 */
public final class WidgetSnapshotReadyCallbackImpl {
    public final RemoteViewsUpdater updater;
    public final WidgetHelperService widgetHelper;
    public final WidgetClassResolver classResolver;
    public final WidgetRenderScheduler renderScheduler;

    public WidgetSnapshotReadyCallbackImpl(RemoteViewsUpdater updater, WidgetHelperService widgetHelper, WidgetClassResolver classResolver,
            WidgetRenderScheduler renderScheduler) {
        this.updater = updater;
        this.widgetHelper = widgetHelper;
        this.classResolver = classResolver;
        this.renderScheduler = renderScheduler;
    }
}
