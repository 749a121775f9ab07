/*
 * Connects a Compose view to the platform autofill framework. The constructor marks the view as
 * important for autofill and requires it to have an AutofillId, throwing otherwise. On each focus
 * change, the node losing focus sends AutofillManager a view-exited notice with its semantics id.
 * The node gaining focus gets an AutofillRectNotifier registered under its id in the session
 * callbacks. Both steps apply only to nodes whose semantics carry a content type or a content data
 * type.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillHandler extends FocusListenerBase implements AutofillSupport {
    public final AutofillChangeNotifier sessionSource;
    public final AndroidComposeView androidView;
    public final AutofillSession semantics;
    public final String tag;
    public final IdSet pendingViewIds;
    public final AutofillId autofillId;
    public final ContextHolder owner;
    public boolean waitingForNode;

    public AutofillHandler(ContextHolder contextHolder, AutofillChangeNotifier autofillChangeNotifier, AndroidComposeView androidComposeView, AutofillSession autofillSession, String str) {
        this.owner = contextHolder;
        this.sessionSource = autofillChangeNotifier;
        this.androidView = androidComposeView;
        this.semantics = autofillSession;
        this.tag = str;
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        androidComposeView.setImportantForAutofill(1);
        AutofillId autofillId = androidComposeView.getAutofillId();
        if (autofillId != null) {
            this.autofillId = autofillId;
            this.pendingViewIds = new IdSet();
            return;
        }
        throw StringUtils2.illegalState("Required value was null.");
    }

    @Override
    public final void onFocusChanged(FocusNode previous, FocusNode next) {
        if (previous != null) {
            SortKey node = Collections2.findNode(previous);
            if (node != null) {
                NodeConfig config = node.getConfig();
                if (config != null) {
                    PropertyMap properties = config.entries;
                    // Nodes without either autofill content property are skipped, so ordinary
                    // focusable nodes never reach AutofillManager.
                    if (properties.contains(SemanticsActions.contentType) || properties.contains(SemanticsActions.contentDataType)) {
                        int id = node.id;
                        ContextHolder contextHolder = this.owner;
                        ((AutofillManager) contextHolder.content).notifyViewExited(this.androidView, id);
                    }
                }
            }
        }
        if (next != null) {
            SortKey node = Collections2.findNode(next);
            if (node != null) {
                NodeConfig config = node.getConfig();
                if (config != null) {
                    PropertyMap properties = config.entries;
                    if (properties.contains(SemanticsActions.contentType) || properties.contains(SemanticsActions.contentDataType)) {
                        int id = node.id;
                        // Keyed by the semantics node id, the same virtual id that the exit
                        // notification uses.
                        this.semantics.callbacks.put(id, new AutofillRectNotifier(this, id));
                    }
                }
            }
        }
    }
}
