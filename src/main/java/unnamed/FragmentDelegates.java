package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Property delegates and launchers of the settings fragments. */
public final class FragmentDelegates {

    private FragmentDelegates() {
    }

    public static BindingProperty viewBinding(Fragment fragment, Function1 viewBindingFactory) {
        return new BindingProperty(fragment, viewBindingFactory);
    }

    /** Registers a launcher that starts a picker activity and hands its result to the callback. */
    public static ActivityResultLauncher<Intent> registerLauncher(Fragment fragment, ActivityResultCallback<ActivityResult> callback) {
        return fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    /** Throws because the named lateinit property was read before it was set. */
    public static void fail(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
