/*
 * A changelog list for full-screen use: it uses the base view's loading and layout setup and
 * returns an entries adapter built with argument 1 instead of the dialog variant's 0.
 */
package sk.quarofen.library.changelog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import changelogadapter.ChangeLogAdapter;
import changelogadapter.ChangeLogEntriesAdapter;

public final class FullScreenChangeLogRecyclerView extends BaseChangeLogRecyclerView {
    /**
     * Assigned only after the base constructor returns, so it is null during that constructor;
     * afterwards every getChangeLogAdapter call returns this same instance.
     */
    public final ChangeLogEntriesAdapter fullScreenAdapter = new ChangeLogEntriesAdapter(1);

    public FullScreenChangeLogRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FullScreenChangeLogRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ChangeLogAdapter getChangeLogAdapter() {
        return fullScreenAdapter;
    }
}
