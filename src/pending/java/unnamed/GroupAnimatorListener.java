/*
 * Turns the start and end events of the animators in an AnimatorGroup into a single group start
 * and a single group end on the group's callback.
 */
package unnamed;

public final class GroupAnimatorListener extends AnimatorListenerBase {
    public final AnimatorGroup group;

    public boolean started;
    public int finishedCount;

    public GroupAnimatorListener(AnimatorGroup animatorGroup) {
        this.group = animatorGroup;
        this.started = false;
        this.finishedCount = 0;
    }

    @Override
    public final void onAnimationStart() {
        // Only the first start after a reset notifies the group; later starts in the same run are
        // ignored.
        if (this.started) {
            return;
        }
        this.started = true;
        AnimatorGroupCallback animatorGroupCallback = this.group.callback;
        if (animatorGroupCallback != null) {
            animatorGroupCallback.onGroupStart();
        }
    }

    @Override
    public final void onAnimationEnd() {
        int i = this.finishedCount + 1;
        this.finishedCount = i;
        AnimatorGroup animatorGroup = this.group;
        // The group ends when the count of ends equals animators.size(); with three animators, the
        // third end triggers onGroupEnd.
        if (i == animatorGroup.animators.size()) {
            AnimatorGroupCallback animatorGroupCallback = animatorGroup.callback;
            if (animatorGroupCallback != null) {
                animatorGroupCallback.onGroupEnd();
            }
            // Resetting the counter, the started flag and the group's running flag lets the next
            // run notify the group again.
            this.finishedCount = 0;
            this.started = false;
            animatorGroup.running = false;
        }
    }
}
