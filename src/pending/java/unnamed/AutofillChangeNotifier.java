/*
 * Forwards changes in one node's config to the platform autofill service through each
 * AutofillHandler held in changedNodes. For every handler, sendChanges compares the old and new
 * text, toggle state, content type and tracked marker. An appearing or disappearing property is
 * reported as a visibility change, and a changed value as notifyValueChanged. The handler's
 * pendingViewIds follow the tracked marker. createTransaction returns a fresh SortableItem over
 * the same pool and owner with an empty PropertyConfig.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.internal.Intrinsics;

public final class AutofillChangeNotifier {
    public final AutofillRegistry autofillTree;
    public final NodePool pool;
    public final ItemList changedNodes;
    public final SortKey owner;

    public AutofillChangeNotifier(SortKey owner, NodePool pool, AutofillRegistry autofillTree) {
        this.owner = owner;
        this.pool = pool;
        this.autofillTree = autofillTree;
        this.changedNodes = new ItemList(2);
    }

    public final SortableItem createTransaction() {
        return new SortableItem(this.pool, false, this.owner, new PropertyConfig());
    }

    public final void sendChanges(SortKey node, PropertyConfig oldConfig) {
        ItemList list = this.changedNodes;
        Object[] items = list.items;
        int size = list.size;
        // Only the first size slots of the backing array hold handlers.
        for (int index = 0; index < size; index++) {
            AutofillHandler autofillHandler = (AutofillHandler) items[index];
            ContextHolder androidAutofillManager = autofillHandler.owner;
            // The handler's owner is used for visibility notifications, while the platform
            // AutofillManager inside it receives value changes.
            AutofillManager autofillManager = (AutofillManager) androidAutofillManager.autofillManager;
            AndroidComposeView androidContainer = autofillHandler.androidView;
            PropertyConfig newConfig = node.getConfig();
            int id = node.id;
            TextValue oldTextValue = oldConfig != null ? (TextValue) oldConfig.props.get(AutofillProperties.TEXT) : null;
            String oldText = oldTextValue != null ? oldTextValue.text : null;
            TextValue newTextValue = newConfig != null ? (TextValue) newConfig.props.get(AutofillProperties.TEXT) : null;
            String newText = newTextValue != null ? newTextValue.text : null;
            // Uses a reference comparison, so a change is seen whenever the two String objects
            // differ, even if their contents match.
            if (oldText != newText) {
                if (oldText == null) {
                    // Text appearing counts as the node becoming visible, and text vanishing as it
                    // becoming hidden. A value is sent only when both texts exist and DATA_TYPE is
                    // TEXT.
                    androidAutofillManager.notifyVisibilityChanged(androidContainer, id, true);
                } else if (newText == null) {
                    androidAutofillManager.notifyVisibilityChanged(androidContainer, id, false);
                } else if (Intrinsics.areEqual((DataType) SnapshotUtils.getProperty(newConfig, AutofillProperties.DATA_TYPE), DataTypes.TEXT)) {
                    // Text is capped at 5000 chars without splitting a surrogate pair.
                    if (newText.length() > 5000) {
                        // Example: with 6000 chars, a high surrogate at index 4999 and a low one
                        // at 5000, only 4999 chars are kept so the pair is not split. Otherwise
                        // exactly 5000 are kept.
                        if (Character.isHighSurrogate(newText.charAt(4999)) && Character.isLowSurrogate(newText.charAt(5000))) {
                            newText = StringUtils.take(4999, newText);
                        } else {
                            newText = StringUtils.take(5000, newText);
                        }
                    }
                    autofillManager.notifyValueChanged(androidContainer, id, AutofillValue.forText(newText));
                }
            }
            ToggleState oldToggle = oldConfig != null ? (ToggleState) oldConfig.props.get(AutofillProperties.TOGGLE_STATE) : null;
            ToggleState newToggle = newConfig != null ? (ToggleState) newConfig.props.get(AutofillProperties.TOGGLE_STATE) : null;
            if (oldToggle != newToggle) {
                if (oldToggle == null) {
                    androidAutofillManager.notifyVisibilityChanged(androidContainer, id, true);
                } else if (newToggle == null) {
                    androidAutofillManager.notifyVisibilityChanged(androidContainer, id, false);
                } else if (Intrinsics.areEqual((DataType) SnapshotUtils.getProperty(newConfig, AutofillProperties.DATA_TYPE), DataTypes.TOGGLE)) {
                    // Ordinal 0 maps to checked and ordinal 1 to unchecked. Any other ordinal
                    // leaves checked null, and then no value is sent.
                    int ordinal = newToggle.ordinal();
                    Boolean checked;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            checked = null;
                        } else {
                            checked = Boolean.FALSE;
                        }
                    } else {
                        checked = Boolean.TRUE;
                    }
                    if (checked != null) {
                        autofillManager.notifyValueChanged(androidContainer, id, AutofillValue.forToggle(checked.booleanValue()));
                    }
                }
            }
            ContentType oldContentType = oldConfig != null ? (ContentType) oldConfig.props.get(AutofillProperties.CONTENT_TYPE) : null;
            ContentType newContentType = newConfig != null ? (ContentType) newConfig.props.get(AutofillProperties.CONTENT_TYPE) : null;
            // Content type is compared by contents, and any change, including to or from null, is
            // reported as visible.
            if (!Intrinsics.areEqual(oldContentType, newContentType)) {
                androidAutofillManager.notifyVisibilityChanged(androidContainer, id, true);
            }
            boolean wasTracked = oldConfig != null && oldConfig.props.containsKey(AutofillProperties.TRACKED);
            boolean isTracked = newConfig != null && newConfig.props.containsKey(AutofillProperties.TRACKED);
            // Only the presence of the TRACKED key matters, not its value. A newly tracked id is
            // added to pendingViewIds and an untracked one removed.
            if (wasTracked != isTracked) {
                IntSet pendingViewIds = autofillHandler.pendingViewIds;
                if (isTracked) {
                    pendingViewIds.add(id);
                } else {
                    pendingViewIds.remove(id);
                }
            }
        }
    }
}
