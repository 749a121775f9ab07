/*
 * Base for an input that is dispatched through an Evaluator owner, which must be set before
 * dispatch is called. When this input is the owner's active input at priority -1, dispatch takes
 * the queued callback, clears the active state and runs the callback's handler by kind. Kind 0
 * finishes back handling for a FragmentController, kind 1 pops the current entry of a navigation
 * registry, and any other kind goes to an EnumSerializer. If there is no callback, the host's
 * fallback runnable runs instead. Every dispatch with an owner ends with dispatched reset to
 * false.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class PendingInput
{
	public Evaluator owner;

	public boolean dispatched;

	public void onDispatchFinished(boolean finished)
	{
	}

	public final void dispatch()
	{
		Evaluator splitDispatcher = this.owner;
		if (splitDispatcher != null)
		{
			// prepare runs only when this input has not already been dispatched.
			if (!this.dispatched)
			{
				splitDispatcher.prepare(this, null);
			}
			InputDispatchState touchDispatchState = (InputDispatchState) splitDispatcher.state;
			DispatcherHost host = (DispatcherHost) splitDispatcher.host;
			// Only the active input at priority -1 is handled. Any other call just resets
			// dispatched.
			if (this.equals(touchDispatchState.activeInput) && -1 == touchDispatchState.activePriority)
			{

				QueuedCallback queuedEvent = touchDispatchState.pendingCallback;
				if (queuedEvent == null)
				{
					// If no callback is queued, the callback registered for priority -1 is looked
					// up instead.
					queuedEvent = touchDispatchState.callbackFor(-1);
				}

				// The active state is cleared before any handler or fallback runs.
				touchDispatchState.pendingCallback = null;
				touchDispatchState.activePriority = 0;
				touchDispatchState.activeInput = null;
				if (queuedEvent == null)
				{
					((FallbackAction) host.fallback).runnable.run();
				}
				else
				{
					BackPressHandler handler = queuedEvent.handler;
					switch (handler.kind)
					{
						case 0:
						{
							FragmentController controller = (FragmentController) handler.target;
							if (FragmentController.isLoggingEnabled(3))
							{
								controller.toString();
							}
							BackPressHandler backCallback = controller.backCallback;
							ArrayList listeners = controller.listeners;
							// handlingBack is true only while executePendingActions(true) runs.
							controller.handlingBack = true;
							controller.executePendingActions(true);
							controller.handlingBack = false;
							// A non-null pendingRecord comes from ChangeApplier. This branch
							// finishes that record: listeners get onStarted, transitioning flags
							// are cleared, effects controllers run, and view-less fragments are
							// updated. Then the record is nulled and the back callback is
							// refreshed.
							if (controller.pendingRecord != null)
							{
								if (!listeners.isEmpty())
								{
									// Each listener gets onStarted once for each distinct fragment
									// of the record, with true as the flag.
									LinkedHashSet fragments = new LinkedHashSet(FragmentController.fragmentsOf(controller.pendingRecord));
									Iterator listenerIterator = listeners.iterator();
									while (listenerIterator.hasNext())
									{
										BackStackListener listener = (BackStackListener) listenerIterator.next();
										Iterator fragmentIterator = fragments.iterator();
										while (fragmentIterator.hasNext())
										{
											FragmentNode fragment = (FragmentNode) fragmentIterator.next();
											listener.onStarted(fragment, true);
										}
									}
								}

								ArrayList ops = controller.pendingRecord.ops;
								int opCount = ops.size();
								for (int i = 0; i < opCount; i++)
								{
									FragmentOp op = (FragmentOp) ops.get(i);
									FragmentNode fragment = op.fragment;
									if (fragment != null)
									{
										// Clears the transitioning flag that ChangeApplier set on
										// the same ops.
										fragment.transitioning = false;
									}
								}

								ArrayList records = new ArrayList<>(Collections.singletonList(controller.pendingRecord));
								// Collects effects controllers for the one-record list, over the
								// range 0 to 1. Each one then prepares and executes its own
								// operations.
								HashSet effectsControllers = (HashSet) controller.collectControllers(records, 0, 1);

								Iterator effectsIterator = effectsControllers.iterator();
								while (effectsIterator.hasNext())
								{
									EffectsController effects = (EffectsController) effectsIterator.next();
									FragmentController.isLoggingEnabled(3);
									ArrayList operations = effects.operations;
									effects.prepare(operations);
									effects.execute(operations);
								}

								ArrayList remainingOps = controller.pendingRecord.ops;
								int remainingCount = remainingOps.size();
								for (int i = 0; i < remainingCount; i++)
								{
									FragmentOp op = (FragmentOp) remainingOps.get(i);
									FragmentNode fragment = op.fragment;
									if (fragment != null)
									{
										// Only fragments without a view get their state manager
										// updated here.
										if (fragment.view == null)
										{
											controller.stateManagerFor(fragment).update();
										}
									}
								}

								// The record is cleared before the back callback is refreshed.
								controller.pendingRecord = null;
								controller.refreshBackCallback();
								if (FragmentController.isLoggingEnabled(3))
								{
									boolean enabled = backCallback.enabled;
									controller.toString();
								}
							}
							else if (backCallback.enabled)
							{
								// With no pending record and the back callback enabled, the back
								// stack is popped immediately.
								FragmentController.isLoggingEnabled(3);
								controller.popBackStackNow();
							}
							else
							{
								// Otherwise the back press is passed on to the host's back
								// dispatcher.
								FragmentController.isLoggingEnabled(3);
								controller.hostController.backDispatcher().dispatchBack();
							}
							break;
						}
						case 1:
						{
							NavBackHandler backHandler = (NavBackHandler) handler.target;
							ItemRegistry registry = backHandler.registry;
							// An empty registry means there is nothing to pop.
							if (!registry.entries.isEmpty())
							{
								NavBackStackEntry current = registry.currentRequest();
								// Pops by the current entry's id, and dispatchChange runs only
								// when something was actually popped.
								boolean popped = registry.pop(current.info.id, true, false);
								if (popped)
								{
									registry.dispatchChange();
								}
							}
							break;
						}
						default:
							((EnumSerializer) handler.target).bindView(handler);
							break;
					}
				}

				// The state holder returns to IDLE after any handled dispatch, whether a callback
				// ran or the fallback did.
				touchDispatchState.stateHolder.update(null, DispatchPhase.IDLE);
			}

			this.dispatched = false;
		}
		else
			Assertions.illegalState("This input is not added to any dispatcher.");
	}
}
