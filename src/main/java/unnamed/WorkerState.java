/*
 * The six states a worker can be in, from shut down to pending work.
 */
package unnamed;

public enum WorkerState {
  ShutDown,
  ShuttingDown,
  Inactive,
  InactivePendingWork,
  Idle,
  PendingWork
}
