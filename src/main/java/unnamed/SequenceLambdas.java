package unnamed;

import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function1;

/**
 * Sequence steps for the list of image-picking activities. Kind 13 maps a ResolveInfo to its
 * ActivityInfo; kind 14 keeps non-null ones; kind 15 keeps exported, enabled activities.
 */
public final class SequenceLambdas implements Function1 {
    public final byte kind;

    public SequenceLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 13:
                return ((ResolveInfo) value).activityInfo;
            case 14:
                return Boolean.valueOf(value != null);
            default: {
                ActivityInfo info = (ActivityInfo) value;
                // Another app can only start an activity that it exports and that is enabled.
                return Boolean.valueOf(info.exported && info.enabled);
            }
        }
    }
}
