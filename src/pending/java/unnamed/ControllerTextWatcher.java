/*
 * Text watcher that forwards before-change and after-change events to the controller's listener.
 * The listener is fetched on every event, so a replaced listener takes effect at once. Positions,
 * counts and the edited text are not passed on.
 */
package unnamed;

import android.text.Editable;

public final class ControllerTextWatcher extends TextWatcherBase {
    public final TextController controller;

    public ControllerTextWatcher(TextController textController) {
        this.controller = textController;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.controller.getListener().onAfterTextChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.controller.getListener().onBeforeTextChanged();
    }
}
