package unnamed;
import kotlin.reflect.KProperty;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.Result.Failure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

/**
 * Kinds 0 to 8 pick a callable that acts on the bound receiver. Any other kind returns the time
 * font path.
 */
public final class MultiTaskCallable extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    // Selects which of the bundled callables call() runs.
    public final byte kind;

    public MultiTaskCallable(int i, Object p1, Class p2, String p3, String p4, int i2, byte kind) {
        super(i, p1, p2, p3, p4, i2);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FontResultHandler handler;
        byte kind = this.kind;
        FontResultHandler fontResultHandler = null;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (kind) {
            case 0:
                View root = (View) obj;
                int sdk = Build.VERSION.SDK_INT;
                // prepareView runs only on API 30 and above. Below API 29, or when the view has no
                // capture session, this returns null.
                if (sdk >= 30) {
                    ContentCaptureApi30.prepareView(root);
                }
                if (sdk >= 29) {
                    ContentCaptureSession session = ContentCaptureApi29.getContentCaptureSession(root);
                    if (session != null) {
                        handler = new FontResultHandler(session, root, (byte) 19);
                        fontResultHandler = handler;
                    }
                }
                return fontResultHandler;
            case 1:
                BaseConfigFragment fragment = (BaseConfigFragment) obj;
                KProperty[] properties = BaseConfigFragment.$$delegatedProperties;
                fragment.getClass();
                // Any throwable from launching the picker is kept as a Failure instead of
                // propagating. obj is reused to hold the result.
                try {
                    ResumableTask launcher = fragment.viewModelLazy;
                    fragment.getViewModel().settings.getClass();
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                    // The flags are FLAG_GRANT_PERSISTABLE_URI_PERMISSION (64),
                    // FLAG_GRANT_READ_URI_PERMISSION (1), FLAG_GRANT_WRITE_URI_PERMISSION (2) and
                    // FLAG_GRANT_PREFIX_URI_PERMISSION (128).
                    intent.addFlags(64);
                    intent.addFlags(1);
                    intent.addFlags(2);
                    intent.addFlags(128);
                    intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                    launcher.launch(intent, null);
                    obj = unit;
                } catch (Throwable error) {
                    obj = new Failure(error);
                }
                Throwable exceptionOf = Result.exceptionOrNull(obj);
                if (exceptionOf != null) {
                    // A missing picker activity is logged as an error and any other failure as a
                    // warning. Both cases show the same short toast.
                    if (exceptionOf instanceof ActivityNotFoundException) {
                        Logger2 logger = LoggerHolder.logger;
                        logger.tag("BaseConfigFragment:");
                        logger.error(exceptionOf, "No activity found for ACTION_OPEN_DOCUMENT_TREE");
                    } else {
                        Logger2 logger = LoggerHolder.logger;
                        logger.tag("BaseConfigFragment:");
                        logger.warn(exceptionOf, "launchBackupRootDirectoryPicker failed");
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), StringIds.pref_backup_directory_picker_failed, 0).show();
                }
                return unit;
            case 2:
                ((DatePreviewViewModel) obj).dismiss();
                return unit;
            case 3:
                ((FragmentActivity) obj).finish();
                return unit;
            case 4:
                ReadAloudConfigFragment readAloudFragment = (ReadAloudConfigFragment) obj;
                CompanionHolder companion = ReadAloudConfigFragment.Companion;
                ResumableTask delegate = readAloudFragment.sharedViewModelDelegate;
                delegate.getClass();
                UrlLauncher.open("https://play.google.com/store/apps/details?id=com.google.android.tts", new LauncherAction(delegate, (byte) 15));
                return unit;
            case 5:
                ((ThreadChecker) obj).getClass();
                String backgroundName = Thread.currentThread().getName();
                backgroundName.getClass();
                // The false argument makes this a case-sensitive prefix match on the current
                // thread's name.
                return StringUtils.startsWith(backgroundName, "Firebase Background Thread #", false);
            case 6:
                ((ThreadChecker) obj).getClass();
                String blockingName = Thread.currentThread().getName();
                blockingName.getClass();
                return StringUtils.startsWith(blockingName, "Firebase Blocking Thread #", false);
            case 7:
                FocusInvalidations invalidations = (FocusInvalidations) obj;
                ObjectHashSet targets = invalidations.targets;
                ObjectHashSet eventNodes = invalidations.eventNodes;
                FocusController controller = invalidations.manager;
                FocusNode node = controller.getActiveTarget();
                // When no target is active, only the pending event nodes are visited. Otherwise
                // the target's ancestors are walked first.
                if (node == null) {
                    // Visit every occupied slot of the pending event nodes.
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 255) < 128) {
                                        FocusEventNode eventNode = (FocusEventNode) elements[(group << 3) + slot];
                                        eventNode.dispatchEvent();
                                        throw null;
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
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
                    Modifier.Node current = node.node;
                    if (node.isAttached) {
                        // The target is invalidated only if it was still pending. Removing it
                        // keeps it from being handled a second time.
                        if (targets.remove(node)) {
                            node.invalidateFocus();
                        }
                        node.getFocusState();
                        if (!current.isAttached) {
                            Checks.failState("visitAncestors called on an unattached node");
                        }
                        SortKey layoutNode = Collections2.requireLayoutNode(node);
                        // Counts the nodes on the walk that have kind bit 1024 set.
                        int focusCount = 0;
                        // Walk the ancestors, looking for pending focus event nodes.
                        while (layoutNode != null) {
                            // An ancestor whose head aggregate kind set shares no bit with 5120 is
                            // skipped without walking its nodes.
                            if ((((Modifier.Node) layoutNode.nodes.head).aggregateKindSet & 5120) != 0) {
                                for (; current != null; current = current.child) {
                                    int kinds = current.kindSet;
                                    if ((kinds & 5120) != 0) {
                                        if ((kinds & 1024) != 0) {
                                            focusCount++;
                                        }
                                        if (current instanceof FocusEventNode) {
                                            FocusEventNode eventNode = (FocusEventNode) current;
                                            if (eventNodes.remove(eventNode)) {
                                                if (focusCount > 1) {
                                                    eventNode.dispatchEvent();
                                                    throw null;
                                                }
                                                eventNode.dispatchEvent();
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                            // At each parent the walk restarts from its tail node. A parent with
                            // no node list ends the walk over nodes.
                            layoutNode = layoutNode.getParentNode();
                            if (layoutNode != null) {
                                NodeChain nodes = layoutNode.nodes;
                                if (nodes != null) {
                                    current = (TailModifierNode) nodes.tail;
                                    continue;
                                }
                            }
                            current = null;
                        }
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 255) < 128) {
                                            FocusEventNode eventNode = (FocusEventNode) elements[(group << 3) + slot];
                                            eventNode.dispatchEvent();
                                            throw null;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // Active focus is cleared when no target is active or the root is inactive.
                if (controller.getActiveTarget() == null || ((FocusNode) controller.root).getFocusState() == FocusStateValue.Inactive) {
                    controller.clearActive();
                }
                // Both pending sets are emptied before scheduled is reset, so this pass finishes
                // with no pending work.
                targets.clear();
                eventNodes.clear();
                invalidations.scheduled = false;
                return unit;
            case 8:
                return ((ClockFontLoader) obj).getDateFontPath();
            default:
                return ((ClockFontLoader) obj).getTimeFontPath();
        }
    }
}
