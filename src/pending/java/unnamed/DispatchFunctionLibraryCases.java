/*
 * Implements a two-argument function whose behavior is chosen by kind and applied to a stored
 * target. Case 0 is a per-element callback that records lifecycles, registers observed nodes and
 * resets receivers. Cases 7 and 9 take a set of changed objects and a snapshot, then either queue
 * them on a scheduler under its lock or push them onto a hub's pending-change slot without
 * locking. Case 8 folds over coroutine context elements, counting matches and checking the
 * emitting job chain. The default case searches text for the earliest of several candidate
 * strings. Case 8 returns the running count, the default case returns a position-length pair or
 * null, and the others return Unit.
 */
package unnamed;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.Job;
import android.util.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.Unit;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;

import sk.quarofen.digiclock.config.ui.features.ampmsettings.system.ConfigAmPmParametersFragment;
import sk.quarofen.digiclock.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.digiclock.config.ui.features.clickaction.system.ConfigClickActionFragment;
import sk.quarofen.digiclock.config.ui.features.datecolorfont.system.ConfigDateColorFontFragment;
import sk.quarofen.digiclock.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;

/** Library-internal cases of DispatchFunction (renamed library copies that the app never reaches); left out of the build. */
final class DispatchFunctionLibraryCases implements Function2 {
	/**
	 * Chooses the case. Any kind other than 0, 6, 7, 8 and 9 runs the text search, which expects
	 * target to be a List of strings.
	 */
	public final byte kind;
	public final Object target;

	DispatchFunctionLibraryCases(Object target, byte kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object arg1, Object last) {
		byte kind = this.kind;
		boolean defaultChanged = false;
		Object result = null;
		switch (kind) {
			case 0: {
				ObserverRegistry registry = (ObserverRegistry) this.target;
				((Integer) arg1).getClass();
				if (last instanceof Lifecycle) {
					Lifecycle lifecycle = (Lifecycle) last;
					ElementSet tracked = (ElementSet) registry.trackedSet;
					// The tracked set is created on the first lifecycle, so a registry that never
					// sees one keeps trackedSet null.
					if (tracked == null) {
						int capacity = ElementSetDefaults.initialCapacity;
						tracked = new ElementSet();
						registry.trackedSet = tracked;
					}
					// Each lifecycle goes into both the set and the observer list. The append to
					// the list does not check for an earlier entry.
					tracked.insert(lifecycle);
					((MutableVector) registry.observerList).append(lifecycle);
				}

				// The three instanceof checks are independent, so an object of several of these
				// types gets every matching treatment, in this order.
				if (last instanceof ObservedNode) {
					registry.register((ObservedNode) last);
				}

				if (last instanceof ReceiverState) {
					((ReceiverState) last).reset();
				}

				return Unit.INSTANCE;
			}
			case 6: {
				GroupComposer composer = (GroupComposer) arg1;
				int flags = (Integer) last;
				// The low bit of flags is passed as is. The second argument is true unless the two
				// low bits equal 2: flags 2 gives false, flags 3 gives true.
				if (composer.shouldRun(flags & 1, (flags & 3) != 2 ? true : defaultChanged)) {
					throw null;
				}
				composer.skipGroup();
				return Unit.INSTANCE;
			}
			case 7: {
				RecomposeScheduler scheduler = (RecomposeScheduler) this.target;
				Set set = (Set) arg1;
				SnapshotHandle snapshot = (SnapshotHandle) last;
				// Changes are collected only while the scheduler state compares at or above Idle.
				// Otherwise the set is ignored and result stays null, so nothing is resumed.
				synchronized (scheduler.lock) {
					if (((SchedulerState) scheduler.state.getValue()).compareTo(SchedulerState.Idle) >= 0) {
						ElementSet changes = scheduler.changedObjects;
						if (set instanceof SetWrapper) {
							// Walks the metadata groups of the backing hash set and visits every occupied slot.
							ElementSet backing = ((SetWrapper) set).backing;
							Object[] elements = backing.elements;
							long[] metadata = backing.metadata;
							// lastGroup is the index of the final metadata word to scan. Metadata
							// shorter than two words means there are no groups and nothing is
							// visited.
							int lastGroup = metadata.length - 2;
							if (lastGroup >= 0) {
								int group = 0;
								while (true) {
									long slots = metadata[group];
									// Groups that fail this test are skipped without looking at
									// their slots. The constant on the right equals the
									// 0x8080808080808080L mask on the left, written in decimal.
									if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
										// slotCount is 8 for every group before lastGroup and 7
										// for lastGroup. With lastGroup 2: at group 0, ~(-2) is 1
										// and >>>31 gives 0; at group 2, ~0 is -1 and >>>31 gives
										// 1.
										int slotCount = 8 - (~(group - lastGroup) >>> 31);
										for (int slot = 0; slot < slotCount; slot++) {
											// Each byte of the word belongs to one slot, lowest
											// byte first. A byte below 128 marks a slot whose
											// element is read at index group*8+slot.
											if ((0xffL & slots) < 128L) {
												Object element = elements[(group << 3) + slot];
												// A TrackedState element is added only when
												// isTracked(1) is true; every other element is added
												// unconditionally. The iterator branch below applies
												// the same rule.
												if (!(element instanceof TrackedState) || ((TrackedState) element).isTracked(1)) {
													changes.add(element);
												}
											}
											slots >>= 8;
										}
										// A short slot count occurs only on lastGroup, so this
										// ends the scan after the final group.
										if (slotCount != 8) {
											break;
										}
									}
									if (group == lastGroup) {
										break;
									}
									group++;
								}
							}
						} else {
							for (Object element : set) {
								if (element instanceof TrackedState && !((TrackedState) element).isTracked(1)) {
									continue;
								}
								changes.add(element);
							}
						}
						// updateStateLocked runs under the lock. Any task it returns is resumed
						// only after the synchronized block exits.
						result = scheduler.updateStateLocked();
					}
				}
				if (result != null) {
					Unit unit = Unit.INSTANCE;
					((ResumableTask) result).resume(unit);
				}
				return Unit.INSTANCE;
			}
			case 8: {
				SafeCollector collector = (SafeCollector) this.target;
				int count = (Integer) arg1;
				kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) last;
				ContextKey key = element.getKey();
				// Each element of the emitting context is compared with the element under the same
				// key in the collector's context.
				kotlin.coroutines.CoroutineContext.Element collectElement = collector.collectContext.get(key);
				if (key == kotlinx.coroutines.Job.Key) {
					Job expectedJob = (Job) collectElement;
					Job job = (Job) element;
					// Walks up the parent chain until the collector's job or a non-scoped job is reached.
					while (job != null) {
						// The walk stops at the expected job or at the first job that is not a
						// ScopeCoroutine. Reaching a scope with no parent handle leaves result
						// null.
						if (job == expectedJob || !(job instanceof ScopeCoroutine)) {
							result = job;
							break;
						}
						ScopeCoroutine scopedJob = (ScopeCoroutine) job;
						// The parent handle is read with a volatile Unsafe read at a precomputed
						// field offset, and its parent becomes the next job to check.
						ChildHandle parentHandle = (ChildHandle) UnsafeAccess.UNSAFE.getObjectVolatile(scopedJob, JobFieldOffsets.PARENT_HANDLE);
						if (parentHandle != null) {
							job = parentHandle.getParent();
							continue;
						}
						job = null;
					}
					// This fails when the walk ended anywhere other than the collector's job,
					// including ending at null while the collector has a job.
					if (result != expectedJob) {
						throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
								+ result + ", expected child of " + expectedJob
								+ ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
								.toString());
					}
					// The Job element adds to the count only when the collector's context also has
					// a job.
					if (expectedJob != null) {
						count++;
					}
				} else if (element != collectElement) {
					// Any other mismatched element sets the count to Integer.MIN_VALUE, so
					// increments from the remaining elements still leave it negative.
					count = Integer.MIN_VALUE;
				} else {
					count++;
				}
				return count;
			}
			case 9: {
				SnapshotObserverHub hub = (SnapshotObserverHub) this.target;
				Set set = (Set) arg1;
				SnapshotHandle snapshot = (SnapshotHandle) last;
				AtomicReference pending = hub.pendingChanges;
				// Updates the pending slot without locking. A null slot becomes the set itself, a
				// single set becomes a list of both sets, and a list gets the set appended.
				// Example: if the slot holds set A and notification B arrives, it becomes [A, B].
				while (true) {
					Object oldState = pending.get();
					Collection newState;
					if (oldState == null) {
						newState = (Collection) set;
					} else if (oldState instanceof Set) {
						newState = ListBuilders.ofAll(new Set[]{(Set) oldState, set});
					} else {
						// Any other value in the slot fails with "Unexpected notification".
						if (!(oldState instanceof List)) {
							Errors.fail("Unexpected notification");
							throw new KotlinNothingValueException();
						}
						newState = CollectionOps.concat((Collection) oldState, ListBuilders.ofSingle(set));
					}
					// When compareAndSet fails, the inner loop retries with the same value only
					// while the slot still holds oldState. Once another thread changes the slot,
					// the outer loop rebuilds newState from the new value.
					do {
						if (pending.compareAndSet(oldState, newState)) {
							// After a successful publish, collectChanges decides whether a task
							// tagged 3 is posted to the hub's executor.
							if (hub.collectChanges()) {
								hub.executor.post(new TaggedRunnable(hub, (byte) 3));
							}
							return Unit.INSTANCE;
						}
					} while (pending.get() == oldState);
				}
			}
			default: {
				List candidates = (List) this.target;
				CharSequence text = (CharSequence) arg1;
				int startIndex = (Integer) last;
				// Throws NullPointerException for null text before any search.
				text.getClass();
				Pair match;
				search: {
					// With exactly one candidate, the size checks that follow cannot fail, and the
					// search is an indexOf from startIndex.
					if (candidates.size() == 1) {
						int size = candidates.size();
						if (size == 0) {
							CollectionErrors.reportEmpty("List is empty.");
							return result;
						}
						if (size != 1) {
							Failures.illegalArgument("List has more than one element.");
							return result;
						}
						String candidate = (String) candidates.get(0);
						int index = TextSearch.indexOf(text, candidate, startIndex, false, 4);
						if (index >= 0) {
							Integer position = index;
							match = new Pair(position, candidate);
						} else {
							match = null;
						}
					} else {
						// A negative startIndex is clamped to 0. The range runs from there up to
						// text.length() inclusive, with step 1.
						IndexProgression range = new kotlin.ranges.IntProgression(startIndex = startIndex < 0 ? 0 : startIndex, text.length(), 1);
						int step = range.step;
						int lastIndex = range.last;
						if (text instanceof String) {
							// Positions are tried in order. At each position, candidates are
							// checked in list order and the first one whose characters match there
							// wins, so an earlier position beats an earlier candidate.
							if (step > 0 && startIndex <= lastIndex || step < 0 && lastIndex <= startIndex) {
								while (true) {
									Iterator iterator = candidates.iterator();
									Object found;
									String candidate;
									do {
										if (!iterator.hasNext()) {
											found = null;
											break;
										}
										found = iterator.next();
										candidate = (String) found;
									} while (!candidate.regionMatches(0, (String) text, startIndex, candidate.length()));
									String matched = (String) found;
									if (matched != null) {
										Integer position = startIndex;
										match = new Pair(position, matched);
										break search;
									}
									if (startIndex == lastIndex) {
										break;
									}
									startIndex += step;
								}
								match = null;
							} else {
								match = null;
							}
						} else if (step > 0 && startIndex <= lastIndex || step < 0 && lastIndex <= startIndex) {
							while (true) {
								Iterator iterator = candidates.iterator();
								Object found;
								String candidate;
								do {
									if (!iterator.hasNext()) {
										found = null;
										break;
									}
									found = iterator.next();
									candidate = (String) found;
								} while (!TextSearch.regionMatches(candidate, 0, text, startIndex, candidate.length(), false));
								String matched = (String) found;
								if (matched != null) {
									Integer position = startIndex;
									match = new Pair(position, matched);
									break search;
								}
								if (startIndex == lastIndex) {
									break;
								}
								startIndex += step;
							}
							match = null;
						} else {
							match = null;
						}
					}
				}
				// Example: candidates ["cd","b"], text "abcd", start 0. Position 0 has no match
				// and position 1 matches "b", giving (1, 1). With no match, result stays null.
				if (match != null) {
					Object position = match.first;
					Integer length = ((String) match.second).length();
					result = new Pair(position, length);
				}
				return result;
			}
		}
	}
}
