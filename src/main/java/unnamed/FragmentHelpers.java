package unnamed;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

/** Fragment helpers: navigation to a dialog, and receiving dialog results. */
public final class FragmentHelpers {

    private FragmentHelpers() {
    }

    public static void navigate(Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }

    public static void navigate(Fragment fragment, pe2 directions) {
        NavHostFragment.findNavController(fragment).navigate(directions.b(), directions.a());
    }

    /**
     * Hands each result a dialog sends under the key to the handler: the value stored under
     * "result_value" (see DialogButtonListener).
     */
    public static void setResultListener(Fragment fragment, String requestKey, Function1 handler) {
        fragment.getParentFragmentManager().setFragmentResultListener(requestKey, fragment,
                (key, result) -> handler.invoke(result.get(DialogButtonListener.RESULT_VALUE)));
    }
}
