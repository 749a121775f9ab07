/*
 * Turns Android MotionEvents into per-pointer change records for an AndroidComposeView.
 * processMotionEvent drives each event in order. It clears all state on cancel or outside, resets
 * the id maps when a single-pointer event comes from a new tool type or source, and assigns ids.
 * It then builds one PointerData per pointer, or one anchored record for classification 3 on API
 * 34 and up, and prunes ids of pointers no longer present. Platform ids map to ever-increasing
 * long ids, so a reused platform id gets a fresh id after release. The returned bundle gets the
 * shared changes list, which the next call clears and refills.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

public final class TouchPointerTracker {
    /**
     * Maps a platform pointer id to the tracker's long id; an entry lives from down or hover enter
     * until release, pruning or a reset.
     */
    public final SparseLongArray pointerIds = new SparseLongArray();
    /**
     * Pointers flagged here, from tool type 3 on down or from any hover event, keep their id
     * across an up; only pruning or a reset removes them.
     */
    public final SparseBooleanArray pointerIsStylus = new SparseBooleanArray();
    public final ArrayList changes = new ArrayList();
    /**
     * Next long id to hand out; it is only incremented, and no clearing resets it.
     */
    public long nextPointerId;
    /**
     * Set on a qualifying down and cleared on up, cancel or outside; read together with
     * isStylusSource to pick the device kind for tool type 1.
     */
    public boolean buttonTrackingActive;
    public boolean isStylusSource;
    /**
     * Screen position captured on a classification 3 down, packed with x high and y low, and
     * reused as every later record's screen position until up, cancel or outside.
     */
    public PackedOffset stylusAnchor;
    public final LongSparseArray2 pointerHistory = new LongSparseArray2(null);
    /**
     * -1 matches no tool type, so the first single-pointer event normally takes the reset path and
     * records its values.
     */
    public int lastToolType = -1;
    public int lastSource = -1;

    /**
     * Gives a long id to a newly pressed or hover-entering pointer. An id already in the map is
     * kept, so a repeated down doesn't change it. For hover enter only pointer index 0 is used.
     */
    public final void assignPointerIds(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        switch (actionMasked) {
            case 0: // ACTION_DOWN
            case 5: // ACTION_POINTER_DOWN
                int actionIndex = event.getActionIndex();
                int pointerId = event.getPointerId(actionIndex);
                if (this.pointerIds.indexOfKey(pointerId) < 0) {
                    long id = this.nextPointerId++;
                    this.pointerIds.put(pointerId, id);
                    if (event.getToolType(actionIndex) == 3) {
                        this.pointerIsStylus.put(pointerId, true);
                    }
                }
                break;

            case 9: // ACTION_HOVER_ENTER
                int hoverPointerId = event.getPointerId(0);
                if (this.pointerIds.indexOfKey(hoverPointerId) < 0) {
                    long id = this.nextPointerId++;
                    this.pointerIds.put(hoverPointerId, id);
                }
                break;
        }
    }

    /**
     * Clears both maps when a single-pointer event's tool type or source differs from the last
     * such event, for example a finger event after a mouse one. Multi-pointer events never trigger
     * this, and nextPointerId keeps counting.
     */
    public final void resetOnSourceChange(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                this.pointerIsStylus.clear();
                this.pointerIds.clear();
            }
        }
    }

    public final DataBundle processMotionEvent(MotionEvent event, AndroidComposeView view) {
        switch (event.getActionMasked()) {
            // Cancel and outside drop every tracked pointer and return null, so callers must
            // accept a null bundle.
            case 3: // ACTION_CANCEL
            case 4: // ACTION_OUTSIDE
                this.pointerIds.clear();
                this.pointerIsStylus.clear();
                this.buttonTrackingActive = false;
                this.isStylusSource = false;
                this.stylusAnchor = null;
                return null;
        }
        // Order matters: resetting after assignPointerIds would clear the id just given to this
        // event's pointer.
        this.resetOnSourceChange(event);
        this.assignPointerIds(event);
        int actionMasked = event.getActionMasked();
        // Hover enter, move and exit (9, 7, 10) are never reported as pressed, and scroll (8)
        // counts as pressed only while a button is held.
        boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            this.pointerIsStylus.put(event.getPointerId(event.getActionIndex()), true);
        }
        // The lifting pointer is reported unpressed: index 0 on a final up, the action index on a
        // pointer up; -1 matches no index.
        int skipPointerIndex;
        switch (event.getActionMasked()) {
            case 1: // ACTION_UP
                skipPointerIndex = 0;
                break;
            case 6: // ACTION_POINTER_UP
                skipPointerIndex = event.getActionIndex();
                break;
            default:
                skipPointerIndex = -1;
                break;
        }

        ArrayList changes = this.changes;
        changes.clear();

        // Button tracking starts on a down with classification 3 or 5 on API 34 and up, or with no
        // buttons from source 8194 or 1048584; it stays on until up, cancel or outside.
        if (event.getActionMasked() == 0) {
            boolean isSdkStylus = Build.VERSION.SDK_INT >= 34
                    && (event.getClassification() == 3 || event.getClassification() == 5);
            boolean isFallback = event.getButtonState() == 0
                    && (event.isFromSource(8194) || event.isFromSource(1048584));
            if (isSdkStylus || isFallback) {
                this.buttonTrackingActive = true;
            }
        }

        // For classification 3 on API 34 and up, a single unpressed record is built from pointer 0
        // with the anchor, whatever the pointer count.
        if (Build.VERSION.SDK_INT >= 34 && event.getClassification() == 3) {
            this.isStylusSource = true;
            if (event.getActionMasked() == 0) {
                float x = RawXReader.read(event);
                float y = RawYReader.read(event);
                // x in the high 32 bits, y in the low 32 bits
                long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
                this.stylusAnchor = new PackedOffset(packed);
            }
            PointerData pd = this.buildPointerData(view, event, this.stylusAnchor, 0, false);
            this.changes.add(pd);
        } else {
            this.isStylusSource = false;
            int pointerCount = event.getPointerCount();

            for (int pointerIndex = 0; pointerIndex < pointerCount; ++pointerIndex) {
                boolean pressed = !isHover && pointerIndex != skipPointerIndex
                        && (!isScroll || event.getButtonState() != 0);
                PointerData pd = this.buildPointerData(view, event, null, pointerIndex, pressed);
                this.changes.add(pd);
            }
        }

        // Cleared only after the records are built, so the up itself still carries the gesture's
        // tracking state.
        if (event.getActionMasked() == 1) {
            this.buttonTrackingActive = false;
            this.isStylusSource = false;
            this.stylusAnchor = null;
        }

        // Pruning runs last, so this event's records still hold the ids of pointers it releases.
        this.pruneStalePointers(event);
        event.getEventTime();
        return new DataBundle(this.changes, event, (byte) 22);
    }

    /**
     * Builds the record for one pointer index. A pointer missing from the map, such as a move with
     * no down seen, gets a new id here.
     */
    public final PointerData buildPointerData(AndroidComposeView view, MotionEvent event, PackedOffset stylusAnchor, int index, boolean pressed) {
        int pointerId = event.getPointerId(index);
        SparseLongArray ids = this.pointerIds;
        int keyIndex = ids.indexOfKey(pointerId);
        long convertedId;
        if (keyIndex >= 0) {
            convertedId = ids.valueAt(keyIndex);
        } else {
            convertedId = this.nextPointerId++;
            ids.put(pointerId, convertedId);
        }

        float pressure = event.getPressure(index);
        float x = event.getX(index);
        float y = event.getY(index);
        long eventPos = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
        long screenPos;
        long localPos;
        // Index 0 always has raw coordinates. getRawX(int) and getRawY(int) exist only from API
        // 29, so on older versions other indices keep the event position as localPos and derive
        // screenPos from it through the view.
        if (index == 0) {
            if (stylusAnchor != null) {
                screenPos = stylusAnchor.packed;
            } else {
                float rx = event.getRawX();
                float ry = event.getRawY();
                screenPos = ((long) Float.floatToRawIntBits(rx) << 32) | (Float.floatToRawIntBits(ry) & 4294967295L);
            }
            localPos = view.A(screenPos);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (stylusAnchor != null) {
                screenPos = stylusAnchor.packed;
            } else {
                float rx = event.getRawX(index);
                float ry = event.getRawY(index);
                screenPos = ((long) Float.floatToRawIntBits(rx) << 32) | (Float.floatToRawIntBits(ry) & 4294967295L);
            }
            localPos = view.A(screenPos);
        } else {
            screenPos = view.p(eventPos);
            localPos = eventPos;
        }

        // Device kind by tool type: 1 gives 1, or 2 from source 8194 or 1048584 unless
        // tracker_buttonTracking() holds; 2 gives 3, 3 gives 2, 4 gives 4, and any other tool type
        // gives 0.
        int deviceKind;
        switch (event.getToolType(index)) {
            case 1:
                deviceKind = event.isFromSource(8194) || event.isFromSource(1048584)
                        ? (tracker_buttonTracking() ? 1 : 2)
                        : 1;
                break;
            case 2:
                deviceKind = 3;
                break;
            case 3:
                deviceKind = 2;
                break;
            case 4:
                deviceKind = 4;
                break;
            default:
                deviceKind = 0;
                break;
        }

        ArrayList history = new ArrayList(event.getHistorySize());
        int historySize = event.getHistorySize();

        for (int historyIndex = 0; historyIndex < historySize; ++historyIndex) {
            float hx = event.getHistoricalX(index, historyIndex);
            float hy = event.getHistoricalY(index, historyIndex);
            // Samples with a non-finite coordinate are dropped, so history can be shorter than
            // getHistorySize().
            if (Float.isFinite(hx) && Float.isFinite(hy)) {
                long historyPos = ((long) Float.floatToRawIntBits(hx) << 32) | (Float.floatToRawIntBits(hy) & 4294967295L);
                long historyTime = event.getHistoricalEventTime(historyIndex);
                float histPressure = event.getHistoricalAxisValue(52, index, historyIndex);
                Float positivePressure = null;
                // A non-positive axis 52 value counts as missing and becomes 1.0.
                if (histPressure > 0.0F) {
                    positivePressure = histPressure;
                }
                float pressureValue = positivePressure == null ? 1.0F : positivePressure;
                long histTilt = 0L;
                if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
                    float tx = event.getHistoricalAxisValue(50, index, historyIndex);
                    float ty = event.getHistoricalAxisValue(51, index, historyIndex);
                    histTilt = ((long) Float.floatToRawIntBits(tx) << 32) | (Float.floatToRawIntBits(ty) & 4294967295L);
                }

                history.add(new HistoricalPoint(historyTime, historyPos, pressureValue, histTilt, historyPos));
            }
        }

        long scrollDelta = 0L;
        if (event.getActionMasked() == 8) {
            float sx = event.getAxisValue(10);
            // Axis 9 is negated, and adding 0.0F turns a resulting -0.0 into +0.0. A zero vertical
            // scroll then packs as 0 bits instead of 0x80000000 in the low half.
            float sy = -event.getAxisValue(9) + 0.0F;
            scrollDelta = ((long) Float.floatToRawIntBits(sx) << 32) | (Float.floatToRawIntBits(sy) & 4294967295L);
        }

        float azimuth;
        // azimuth stays 1.0 unless a classification 5 event on API 29 and up has a positive axis
        // 52 value.
        if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 5) {
            float az = event.getAxisValue(52, index);
            Float vpAz = null;
            if (az > 0.0F) {
                vpAz = az;
            }
            azimuth = vpAz == null ? 1.0F : vpAz;
        } else {
            azimuth = 1.0F;
        }

        long altBits = 0L;
        if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
            float alt = event.getAxisValue(50, index);
            float azm = event.getAxisValue(51, index);
            altBits = ((long) Float.floatToRawIntBits(alt) << 32) | (Float.floatToRawIntBits(azm) & 4294967295L);
        }

        // A pointer never flagged in pointerIsStylus reads as false.
        boolean isStylus = this.pointerIsStylus.get(event.getPointerId(index), false);
        return new PointerData(convertedId, event.getEventTime(), screenPos, localPos, pressed, pressure, deviceKind,
                isStylus, history, scrollDelta, azimuth, altBits, eventPos);
    }

    /**
     * True only while button tracking is on and the event is not on the anchored classification 3
     * path.
     */
    private boolean tracker_buttonTracking() {
        return this.buttonTrackingActive && !this.isStylusSource;
    }

    /**
     * Deletes a released pointer's id unless it is flagged in pointerIsStylus, then drops any id
     * whose platform id is absent from this event.
     */
    public final void pruneStalePointers(MotionEvent event) {
        switch (event.getActionMasked()) {
            case 1: // ACTION_UP
            case 6: // ACTION_POINTER_UP
                int releasedId = event.getPointerId(event.getActionIndex());
                if (!this.pointerIsStylus.get(releasedId, false)) {
                    this.pointerIds.delete(releasedId);
                    this.pointerIsStylus.delete(releasedId);
                }
                break;
        }

        // Example: a map holding platform ids 0, 1 and 2, with an event holding pointers 0 and 2,
        // loses 1. Walking from the last index down keeps the indices still to visit valid after
        // removeAt.
        if (this.pointerIds.size() > event.getPointerCount()) {
            int index = this.pointerIds.size() - 1;
            if (index >= 0) {
                do {
                    int key = this.pointerIds.keyAt(index);
                    boolean found = false;
                    int pointerCount = event.getPointerCount();

                    for (int pointerIndex = 0; pointerIndex < pointerCount; ++pointerIndex) {
                        if (event.getPointerId(pointerIndex) == key) {
                            found = true;
                            break;
                        }
                    }

                    if (!found) {
                        this.pointerIds.removeAt(index);
                        this.pointerIsStylus.delete(key);
                    }
                } while (index-- > 0);
            }
        }
    }
}
