package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/** Supplies a fragment's arguments to its navigation-arguments delegate; a fragment without arguments is an error. */
public final class ArgumentsProvider implements Function0 {
    public final androidx.fragment.app.Fragment fragment;
    public final byte kind;

    public ArgumentsProvider(androidx.fragment.app.Fragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
