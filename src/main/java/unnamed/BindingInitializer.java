package unnamed;

import kotlin.jvm.functions.Function0;

import sk.quarofen.digiclock.userguide.activity.UserGuideActivity;

/**
 * Lazy view binding of an activity: kind 1 inflates and binds the user guide (activity_user_guide).
 */
public final class BindingInitializer implements Function0 {
    public final Object activity;
    public final byte kind;

    public BindingInitializer(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        UserGuideActivity guideActivity = (UserGuideActivity) this.activity;
        return UserGuideBinding.bind(guideActivity.getLayoutInflater().inflate(GuideResourceIds.activity_user_guide, null, false));
    }
}
