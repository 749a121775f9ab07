package unnamed;

import android.view.View;

import sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection;
import sk.quarofen.digiclock.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.digiclock.config.view.PreferenceBackgroundGradientView;

/**
 * Taps in the gradient row, by kind: 0 and 1 the first and second colour buttons, 2 to 5 the
 * 0, 90, 180 and 270 degree direction buttons. They go to the background screen holding the row.
 */
public final class GradientClickListener implements View.OnClickListener {
    public final PreferenceBackgroundGradientView view;
    public final byte kind;

    public GradientClickListener(PreferenceBackgroundGradientView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        // Without a click listener (the screen sets one), the tap is not reported.
        PreferenceClickListener listener = view.preferenceClickListener;
        if (listener == null) {
            return;
        }
        ConfigBackgroundFragment screen = (ConfigBackgroundFragment) ((FragmentHolder) listener).fragment;
        switch (kind) {
            case 0:
                screen.onGradientColorClick(0);
                return;
            case 1:
                screen.onGradientColorClick(1);
                return;
            case 2:
                screen.onGradientAngleClick(EnumBackgroundGradientDirection.GRADIENT_DIRECTION_0);
                return;
            case 3:
                screen.onGradientAngleClick(EnumBackgroundGradientDirection.GRADIENT_DIRECTION_90);
                return;
            case 4:
                screen.onGradientAngleClick(EnumBackgroundGradientDirection.GRADIENT_DIRECTION_180);
                return;
            default:
                screen.onGradientAngleClick(EnumBackgroundGradientDirection.GRADIENT_DIRECTION_270);
        }
    }
}
