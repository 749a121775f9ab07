package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Creates the backup list screen's binding from its root view. */
public final class BackupListBindingFactory implements Function1<View, BackupListBinding> {
    public static final BackupListBindingFactory INSTANCE = new BackupListBindingFactory();

    @Override
    public BackupListBinding invoke(View root) {
        return BackupListBinding.bind(root);
    }
}
