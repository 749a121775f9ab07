/*
 * A changelog list for dialogs: it uses the base view's loading and layout setup and returns an
 * entries adapter built with argument 0.
 */
package sk.quarofen.library.changelog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import changelogadapter.ChangeLogAdapter;
import changelogadapter.ChangeLogEntriesAdapter;

public final class DialogChangeLogRecyclerView extends BaseChangeLogRecyclerView {
    /**
     * Field initializers run after the base constructor returns, so this field is still null while
     * BaseChangeLogRecyclerView's constructor executes.
     */
    public final ChangeLogEntriesAdapter dialogAdapter = new ChangeLogEntriesAdapter(0);

    public DialogChangeLogRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DialogChangeLogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ChangeLogAdapter getChangeLogAdapter() {
        return dialogAdapter;
    }
}
