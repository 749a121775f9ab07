package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sk.quarofen.digiclock.fontpicker.ui.features.legacy.system.FontPickerFromDiskLegacyFragment;
import sk.quarofen.library.FontPicker.FontHelperInternal;

/**
 * Coroutine bodies launched by the app theme dialog and the legacy disk font picker (block of a launch: scope and
 * continuation in, Unit out). Kind 8 lists the picker's current directory (run on the IO dispatcher) and hands the
 * rows to the list on the main thread; the (viewModel, enabled) form stores the dynamic-colours switch.
 */
public final class CoroutineTaskJob implements Function2 {
    public final Object target;
    public final Object argument;
    public final boolean enabled;
    public final byte kind;

    public CoroutineTaskJob(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.enabled = false;
        this.kind = kind;
    }

    public CoroutineTaskJob(AppThemeViewModel viewModel, boolean enabled, kotlin.coroutines.Continuation continuation) {
        this.target = viewModel;
        this.argument = continuation;
        this.enabled = enabled;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 8:
                listDirectory((FontPickerFromDiskLegacyFragment) this.target);
                return Unit.INSTANCE;
            default:
                ((AppThemeViewModel) this.target).preferences.dynamicColors.set(Boolean.valueOf(this.enabled));
                return Unit.INSTANCE;
        }
    }

    /**
     * Folders first, then .ttf/.otf files, each by name ignoring case; hidden entries are left out. A ".." row (the
     * parent folder) leads the list when there is a parent. The row of the selected font file, if listed, is checked.
     */
    private static void listDirectory(final FontPickerFromDiskLegacyFragment fragment) {
        File directory = fragment.directory;
        String selectedName = fragment.selectedFileName;
        ArrayList<File> files = new ArrayList<>();
        // null when the directory can't be read
        File[] listed = directory.listFiles(new FontHelperInternal.ExtensionFilenameFilter(new String[]{".ttf", ".otf"}));
        if (listed != null) {
            for (File file : listed) {
                if (!file.isHidden()) {
                    files.add(file);
                }
            }
            Collections.sort(files, new FontHelperInternal.FileComparator());
        }
        final ArrayList<ActionPayload> rows = new ArrayList<>();
        int selected = -1;
        File parent = directory.getParentFile();
        if (parent != null) {
            rows.add(new ActionPayload(parent, false));
        }
        for (File file : files) {
            boolean isFont = file.isFile();
            if (isFont && selected == -1 && file.getName().equals(selectedName)) {
                selected = rows.size();
            }
            rows.add(new ActionPayload(file, isFont));
        }
        final int selectedPosition = selected;
        new Handler(Looper.getMainLooper()).post(() -> {
            FontPickerDiskAdapter adapter = fragment.fileListAdapter;
            adapter.items.clear();
            adapter.items.addAll(rows);
            adapter.selectedPosition = selectedPosition;
            adapter.notifyDataSetChanged();
        });
    }
}
