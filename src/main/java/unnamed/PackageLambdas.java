package unnamed;

import android.content.pm.ActivityInfo;

import kotlin.jvm.functions.Function1;

/**
 * Package filter for activity lists; kind 2 keeps activities of other apps than packageName.
 */
public final class PackageLambdas implements Function1 {
    public final Object owner;
    public final String packageName;
    public final byte kind;

    public PackageLambdas(Object owner, String packageName, byte kind) {
        this.owner = owner;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // This app's own activities are never offered as an image source.
        return Boolean.valueOf(!this.packageName.equals(((ActivityInfo) value).packageName));
    }
}
