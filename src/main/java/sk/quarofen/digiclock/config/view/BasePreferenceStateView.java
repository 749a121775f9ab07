/*
 * Saves and restores a preference view's children as one nested state, instead of letting each
 * child write into the shared container. The dispatch overrides freeze and thaw only this view, so
 * children are skipped at that stage. onSaveInstanceState then collects every child's hierarchy
 * state into a private SparseArray carried by SavedState, and onRestoreInstanceState hands that
 * array back to the children. Because child ids are keyed inside each view's own array, two
 * instances of the same preference layout on one screen do not overwrite each other's child state.
 * The view itself needs an id for any of this to run.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import unnamed.PlatformCompat;

public abstract class BasePreferenceStateView extends BasePreferenceView {

    public BasePreferenceStateView(Context context) {
        this(context, null);
    }

    public BasePreferenceStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override // android.view.ViewGroup
    public final void dispatchRestoreInstanceState(SparseArray container) {
        container.getClass();
        dispatchThawSelfOnly(container);
    }

    @Override // android.view.ViewGroup
    public final void dispatchSaveInstanceState(SparseArray container) {
        container.getClass();
        dispatchFreezeSelfOnly(container);
    }

    @Override // android.view.View
    public final void onRestoreInstanceState(Parcelable state) {
        state.getClass();
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        BasePreferenceStateView.SavedState savedState = (BasePreferenceStateView.SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        SparseArray sparseArray = savedState.childStates;
        if (sparseArray != null) {
            // Each child looks itself up by its own id inside childStates, so a child with no
            // saved entry is left as it is.
            for (int i = 0; i < getChildCount(); i++) {
                View childAt = getChildAt(i);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                childAt.restoreHierarchyState(sparseArray);
            }
        }
    }

    @Override // android.view.View
    public final Parcelable onSaveInstanceState() {
        // Every child writes its whole subtree into one fresh array. That means childStates is
        // never null on a state produced here, which writeToParcel requires.
        BasePreferenceStateView.SavedState savedState = new BasePreferenceStateView.SavedState(super.onSaveInstanceState());
        SparseArray<Parcelable> sparseArray = new SparseArray<>();
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            childAt.saveHierarchyState(sparseArray);
        }
        savedState.childStates = sparseArray;
        return savedState;
    }

    public static final class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<BasePreferenceStateView.SavedState> CREATOR = new Parcelable.Creator<BasePreferenceStateView.SavedState>() {
            @Override
            public final BasePreferenceStateView.SavedState createFromParcel(Parcel source) {
                source.getClass();
                BasePreferenceStateView.SavedState savedState = new BasePreferenceStateView.SavedState(source);
                ClassLoader classLoader = BasePreferenceStateView.SavedState.class.getClassLoader();
                // Reads must follow the order writeToParcel writes: the superclass state first
                // (read by the constructor), then the array, using this class's loader. API 34 and
                // later go through PlatformCompat; lower versions use the Parcel method.
                savedState.childStates = Build.VERSION.SDK_INT >= 34 ? PlatformCompat.readSparseArray(source, classLoader) : source.readSparseArray(classLoader);
                return savedState;
            }

            @Override
            public final BasePreferenceStateView.SavedState[] newArray(int size) {
                return new BasePreferenceStateView.SavedState[size];
            }
        };
        public SparseArray childStates;

        public SavedState(Parcel source) {
            super(source);
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            dest.getClass();
            super.writeToParcel(dest, flags);
            SparseArray sparseArray = this.childStates;
            // Throws NullPointerException if childStates was never set.
            sparseArray.getClass();
            dest.writeSparseArray(sparseArray);
        }
    }
}
