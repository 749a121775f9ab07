/*
 * Manages a view's clip bounds across a clip-bounds animation and the pauses of its transition.
 * Pausing stashes the view's current clip in a view tag and applies startBounds, and resuming
 * restores the stashed clip and clears the tag. When the animation ends, startBounds is applied
 * after a forward run and endBounds after a reverse run.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import androidx.transition.ChangeClipBounds;
import androidx.transition.Transition;

public final class ClipBoundsListener extends AnimatorListenerAdapter implements TransitionCallbacks {
  public final View view;

  public final Rect endBounds;

  public final Rect startBounds;

  public ClipBoundsListener(Rect endBounds, Rect startBounds, View view) {
    this.view = view;
    this.endBounds = endBounds;
    this.startBounds = startBounds;
  }

  @Override
  public void onTransitionPause() {
    Rect clipBounds = view.getClipBounds();
    if (clipBounds == null) {
      // A view without a clip gets ChangeClipBounds.T stored instead, so the tag is not null after
      // a pause.
      clipBounds = ChangeClipBounds.T;
    }
    view.setTag(TransitionIds.transition_clip, clipBounds);
    view.setClipBounds(startBounds);
  }

  @Override
  public void onTransitionStart(Transition transition) {}

  @Override
  public void onTransitionEnd(Transition transition) {}

  @Override
  public void onTransitionResume() {
    // Relies on an earlier pause having stored the tag; without one, the tag is null and the clip
    // is cleared.
    view.setClipBounds((Rect) view.getTag(TransitionIds.transition_clip));
    view.setTag(TransitionIds.transition_clip, null);
  }

  @Override
  public void onTransitionCancel(Transition transition) {}

  @Override
  public void onAnimationEnd(Animator animator, boolean isReverseAnimation) {
    if (!isReverseAnimation) {
      view.setClipBounds(startBounds);
    } else {
      view.setClipBounds(endBounds);
    }
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    // The one-argument end counts as a forward end, so startBounds is applied.
    onAnimationEnd(animator, false);
  }
}
