package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

import androidx.transition.Transition;

public final class TransitionState {
    public View view;
    public String name;
    public TransitionSnapshot values;
    public WindowId windowId;
    public Transition transition;
    public Animator animator;
}
