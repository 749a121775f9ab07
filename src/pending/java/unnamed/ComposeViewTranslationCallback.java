/*
 * Implements the three view translation callbacks for a Compose view by casting the view to
 * AndroidComposeView and working on its content capture manager. Each callback first sets the
 * manager's translateStatus (original for hide and clear, translated for show), then walks every
 * entry in the manager's current semantics node map. For each node it reads the TRANSLATION_STATUS
 * property and, when that value passes the callback's filter, looks up a translation action. The
 * three walks are identical apart from that filter and the action they read. The class holds no
 * state besides INSTANCE, and each callback returns true once its walk ends.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import android.view.View;
import android.view.translation.ViewTranslationCallback;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Stateless, so the single INSTANCE can be shared by every view it is registered on.
 */
public final class ComposeViewTranslationCallback implements ViewTranslationCallback {

    /**
     * The one shared instance; nothing in the class changes per view, so no other instance is
     * needed.
     */
    public static final ComposeViewTranslationCallback INSTANCE = new ComposeViewTranslationCallback();

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onHideTranslation(View view) {
        // A null view fails here with NullPointerException before any state changes.
        view.getClass();
        // Any view that is not an AndroidComposeView fails this cast with ClassCastException.
        ComposeContentCaptureManager manager = ((AndroidComposeView) view).getContentCaptureManager$ui();
        manager.getClass();
        // The status is written before the walk, so it stays changed even if the walk throws
        // partway.
        manager.translateStatus = TranslationStatus.SHOW_ORIGINAL;
        IntObjectMap nodes = manager.getCurrentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // This is the index of the last group the walk visits, so the final metadata word is never
        // read as a group. A metadata array of length 0 or 1 gives a negative value and skips the
        // walk.
        int length = metadata.length - 2;
        // Walk the occupied slots of each metadata group
        if (length >= 0) {
            // i is the group index; it grows from 0 up to length.
            int i = 0;
            while (true) {
                long j = metadata[i];
                // Skips a whole group at once when each of its eight bytes has the high bit set
                // and the low bit clear.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    // Gives 8 for every group but the last and 7 for the last. With
                    // metadata.length 3, group 0 visits slots 0-7 and group 1 visits slots 8-14.
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // A low byte under 128 means its slot holds an entry; the index below is
                        // group*8 + slot.
                        if ((j & 255) < 128) {
                            // The map's values are SemanticsNodeEntry objects, so the node is read
                            // from the entry rather than taken from the array directly.
                            SemanticsNode semanticsNode = ((SemanticsNodeEntry) values[(i << 3) + i4]).node;
                            SemanticsConfiguration semanticsConfiguration = semanticsNode.unmerged.config;
                            // Hide acts only on nodes whose status equals TRUE; a node without the
                            // property yields null and fails the check.
                            Object obj = semanticsConfiguration.get(SemanticsProperties.TRANSLATION_STATUS);
                            if (obj == null) {
                                obj = null;
                            }
                            if (Intrinsics.areEqual(obj, Boolean.TRUE)) {
                                Object obj2 = semanticsConfiguration.get(SemanticsActions.SHOW_TRANSLATION);
                                if (obj2 == null) {
                                    obj2 = null;
                                }
                                if (((TranslationAction) obj2) != null) {
                                    throw null;
                                }
                            }
                        }
                        // Shifting brings the next slot's control byte into the low eight bits for
                        // the check above.
                        j >>= 8;
                    }
                    // A short count happens only on the last group, so the walk ends there.
                    if (i3 != 8) {
                        break;
                    }
                }
                // The walk also stops after the group at index length, so each group from 0 to
                // length is visited at most once.
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // The result is true whether or not any node matched.
        return true;
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onClearTranslation(View view) {
        view.getClass();
        ComposeContentCaptureManager manager = ((AndroidComposeView) view).getContentCaptureManager$ui();
        manager.getClass();
        // Clear sets the same status as hide; the two differ only in which nodes they select and
        // which action they read.
        manager.translateStatus = TranslationStatus.SHOW_ORIGINAL;
        IntObjectMap nodes = manager.getCurrentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // Same group bound as in onHideTranslation.
        int length = metadata.length - 2;
        // Walk the occupied slots of each metadata group
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255) < 128) {
                            SemanticsNode semanticsNode = ((SemanticsNodeEntry) values[(i << 3) + i4]).node;
                            SemanticsConfiguration semanticsConfiguration = semanticsNode.unmerged.config;
                            Object obj = semanticsConfiguration.get(SemanticsProperties.TRANSLATION_STATUS);
                            if (obj == null) {
                                obj = null;
                            }
                            // Any present status, TRUE or FALSE, qualifies here, unlike hide and
                            // show, which each accept a single value.
                            if (obj != null) {
                                // Clear reads CLEAR_TRANSLATION where hide and show read
                                // SHOW_TRANSLATION.
                                Object obj2 = semanticsConfiguration.get(SemanticsActions.CLEAR_TRANSLATION);
                                if (obj2 == null) {
                                    obj2 = null;
                                }
                                if (((TranslationAction) obj2) != null) {
                                    throw null;
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return true;
    }

    @Override // android.view.translation.ViewTranslationCallback
    public final boolean onShowTranslation(View view) {
        view.getClass();
        ComposeContentCaptureManager manager = ((AndroidComposeView) view).getContentCaptureManager$ui();
        manager.getClass();
        // Show is the only callback that sets SHOW_TRANSLATED.
        manager.translateStatus = TranslationStatus.SHOW_TRANSLATED;
        IntObjectMap nodes = manager.getCurrentSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int length = metadata.length - 2;
        // Walk the occupied slots of each metadata group
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != (-9187201950435737472L)) {
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if ((j & 255) < 128) {
                            SemanticsNode semanticsNode = ((SemanticsNodeEntry) values[(i << 3) + i4]).node;
                            SemanticsConfiguration semanticsConfiguration = semanticsNode.unmerged.config;
                            Object obj = semanticsConfiguration.get(SemanticsProperties.TRANSLATION_STATUS);
                            if (obj == null) {
                                obj = null;
                            }
                            // Show selects nodes whose status is FALSE, the opposite of hide's
                            // TRUE, so a node matches at most one of the two.
                            if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                                Object obj2 = semanticsConfiguration.get(SemanticsActions.SHOW_TRANSLATION);
                                if (obj2 == null) {
                                    obj2 = null;
                                }
                                if (((TranslationAction) obj2) != null) {
                                    throw null;
                                }
                            }
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                // The walk advances to the next group only after the checks on i3 and length
                // above.
                i++;
            }
        }
        return true;
    }
}
