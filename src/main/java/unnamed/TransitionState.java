/*
 * Plain mutable holder grouping a view, its name, transition values, window id, transition and
 * animator, with no behavior.
 */
package unnamed;

import androidx.transition.TransitionValues;
import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

import androidx.transition.Transition;

public final class TransitionState {
    public View view;
    public String name;
    public TransitionValues values;
    public WindowId windowId;
    public Transition transition;
    public Animator animator;
}
