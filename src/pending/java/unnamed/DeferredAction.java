/*
 * A no-argument callback with three behaviours, picked by the constructor that built it and stored
 * in kind: release a slot and decrement a shared counter, hand a state key to its holder, or rerun
 * a hierarchy rebuild under temporarily swapped state. The three fields hold three of that
 * constructor's arguments, and invoke casts them back per kind.
 */
package unnamed;

import java.util.Objects;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final Object callback;

    public DeferredAction(final SlotOwner owner, final ResourceHolder metadata, final Slot slot) {
        kind = 0;
        target = owner;
        argument = metadata;
        callback = slot;
    }

    public DeferredAction(final LogConfig logConfig, final StateKey key, final df1 fragment, final StateHolder renderFragRunnable) {
        kind = 1;
        target = key;
        argument = fragment;
        callback = renderFragRunnable;
    }

    public DeferredAction(final HierarchyResolver hierarchyResolver, final TreeNode it, final Loader loader, final ResolveSource source) {
        kind = 2;
        target = hierarchyResolver;
        argument = it;
        callback = loader;
    }

    public final Object invoke() {
        // Any kind other than 0 and 1 takes the default branch; only 2 is ever assigned there.
        return switch (kind) {
            case 0 -> {
                var owner = (SlotOwner) target;
                var metadata = (ResourceHolder) argument;
                var slot = (Slot) callback;
                owner.release();
                var counterAtomic = (AtomicCounter) metadata.paint;
                int n = slot.index;
                // Decrement only while the slot bits (27..30) still name this slot.
                while (true) {
                    int current = counterAtomic.get();
                    // If another thread changes the value between get and compareAndSet, the loop
                    // retries; e.g. with n 3 and bits 27..30 holding 3, 0x18000005 becomes
                    // 0x18000004, while with n 2 it is written back unchanged.
                    if (counterAtomic.compareAndSet(current, ((current >>> 27) & 0xf) == n ? current - 1 : current)) {
                        break;
                    }
                }

                yield kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                var key = (StateKey) target;
                var fragment = (df1) argument;
                var renderFragRunnable = (StateHolder) callback;
                // The toString calls run only under verbose logging; handle(key) runs either way.
                if (LogConfig.isVerbose()) {
                    Objects.toString(key);
                    Objects.toString(fragment);
                }

                renderFragRunnable.handle(key);
                yield kotlin.Unit.INSTANCE;
            }
            default -> {
                HierarchyResolver hierarchyResolver = (HierarchyResolver) target;
                TreeNode it = (TreeNode) argument;
                Loader loader = (Loader) callback;
                AnimationState animation = hierarchyResolver.animationState;
                TreeNode previousTarget = animation.target;

                try {
                    // Target, loader, pending indices and transition are swapped in, and each is
                    // restored in a finally, so a throwing rebuild still leaves the resolver and
                    // animation state as they were.
                    animation.target = it;
                    Loader svgState = hierarchyResolver.currentLoader;
                    int[] svgView = hierarchyResolver.pendingIndices;
                    SlideFadeTransition slideAndFadeTransition = hierarchyResolver.pendingTransition;
                    hierarchyResolver.currentLoader = loader;
                    hierarchyResolver.pendingIndices = null;
                    hierarchyResolver.pendingTransition = null;

                    try {
                        boolean hardwareAccelerated = animation.hardwareAccelerated;
                        // Hardware acceleration is off only for the rebuild and is restored first,
                        // then the loader fields and last the target, reversing the order of
                        // setup.
                        animation.hardwareAccelerated = false;
                        int[] animationHandler = null;
                        SlideFadeTransition damageStartAnimator = null;

                        try {
                            // rebuild is called with null for both arguments, while the fields
                            // holding pending indices and transition are also null.
                            hierarchyResolver.rebuild(animationHandler, damageStartAnimator);
                        } finally {
                            animation.hardwareAccelerated = hardwareAccelerated;
                        }
                    } finally {
                        hierarchyResolver.currentLoader = svgState;
                        hierarchyResolver.pendingIndices = svgView;
                        hierarchyResolver.pendingTransition = slideAndFadeTransition;
                    }
                } finally {
                    animation.target = previousTarget;
                }

                yield kotlin.Unit.INSTANCE;
            }
        };
    }
}
