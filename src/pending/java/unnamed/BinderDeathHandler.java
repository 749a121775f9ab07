/*
 * Death callback for a remote binder, where kind picks whether target is a RemoteServiceManager
 * (0) or a RemoteServiceClient (any other value); both branches follow the same steps. When the
 * target's service reference is already null, each pending task with a completion fails with its
 * own RemoteException naming the service. The pending list is then emptied, and the service is
 * reset while holding the target's lock. If the reference is still set, the event is only passed
 * to DebugLogger.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathHandler implements IBinder.DeathRecipient {

    public final byte kind;
    public final Object target;

    public BinderDeathHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void binderDied() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    RemoteServiceManager manager = (RemoteServiceManager) target;
                    manager.logger.log("reportBinderDeath");
                    // Handling proceeds only when serviceRef holds no service; otherwise no task
                    // is failed and nothing is reset.
                    if (manager.serviceRef.get() == null) {
                        manager.logger.log("%s : Binder has died.", manager.serviceName);
                        ArrayList pending = manager.pendingTasks;
                        int size = pending.size();
                        for (int i = 0; i < size; i++) {
                            RemoteTask task = (RemoteTask) pending.get(i);
                            // Each task gets a new exception, so no two completions share one
                            // instance; tasks without a completion are skipped.
                            RemoteException e = new RemoteException(String.valueOf(manager.serviceName).concat(" : Binder has died."));
                            TaskCompletion completion = task.completion;
                            if (completion != null) {
                                completion.setException(e);
                            }
                        }
                        // Cleared only after every task has been failed, leaving the list empty
                        // for later work.
                        manager.pendingTasks.clear();
                        // resetService runs under the target's lock, while the failing and
                        // clearing above run outside it.
                        synchronized (manager.lock) {
                            manager.resetService();
                        }
                    } else {
                        DebugLogger.report();
                    }
                    break;
                }
            default:
                {
                    RemoteServiceClient client = (RemoteServiceClient) target;
                    client.logger.log("reportBinderDeath");
                    if (client.serviceRef.get() == null) {
                        client.logger.log("%s : Binder has died.", client.serviceName);
                        ArrayList pending = client.pendingTasks;
                        int size = pending.size();
                        for (int i = 0; i < size; i++) {
                            ClientTask task = (ClientTask) pending.get(i);
                            RemoteException e = new RemoteException(String.valueOf(client.serviceName).concat(" : Binder has died."));
                            TaskCompletion completion = task.completion;
                            if (completion != null) {
                                completion.setException(e);
                            }
                        }
                        client.pendingTasks.clear();
                        synchronized (client.lock) {
                            client.resetService();
                        }
                    } else {
                        DebugLogger.report();
                    }
                    break;
                }
        }
    }
}
