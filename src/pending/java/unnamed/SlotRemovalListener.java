/*
 * Counts down a SlotGroup as its slots report removal, and runs the group's callbacks when the
 * count reaches zero.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotRemovalListener implements SlotListener {
    public final SlotGroup group;

    public SlotRemovalListener(SlotGroup slotGroup) {
        this.group = slotGroup;
    }

    @Override
    public final void onSlotRemoved(SlotList slotList, boolean canceled, float value) {
        SlotGroup group = this.group;
        ArrayList listeners = slotList.listeners;
        int indexOf = listeners.indexOf(this);
        if (indexOf >= 0) {
            // The entry is set to null rather than removed, so the other listeners keep their
            // indices in the list.
            listeners.set(indexOf, null);
        }
        int i = group.pending - 1;
        group.pending = i;
        // Only the call that brings pending to exactly zero runs callbacks and clears active. For
        // example, pending 2 becomes 1 on the first call and 0 on the second, which runs them.
        if (i == 0) {
            ArrayList callbacks = group.callbacks;
            int size = callbacks.size();
            for (int j = 0; j < size; j++) {
                ((SlotCallback) callbacks.get(j)).run();
            }
            group.active = false;
        }
    }
}
