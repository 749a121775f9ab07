/*
 * Stands in for many no-argument Kotlin lambdas through one Function0 class. The constructor
 * stores a receiver and a kind byte, and invoke switches on kind and casts the receiver to the
 * type that branch expects. Some branches build and return an object from the receiver, such as an
 * adapter, a notification helper, a directory or a string array. Others only perform a side effect
 * and return Unit.INSTANCE. Any Throwable raised inside a branch is rethrown unchanged through
 * sneakyThrow, so checked exceptions leave invoke without a throws clause.
 */
package unnamed;
import unnamed.ForegroundState;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import android.app.NotificationManager;
import android.content.Context;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import sk.quarofen.digiclock.apppicker.activity.system.ApplicationPickerActivity;
import sk.quarofen.digiclock.backup.features.main.system.BackupAndRestoreListFragment;
import sk.quarofen.digiclock.colorpicker.features.grid.system.ColorPickerGridFragment;
import sk.quarofen.digiclock.localepicker.system.LocalePickerFragment;
import sk.quarofen.digiclock.readaloud.system.ReadAloudService;
import sk.quarofen.digiclock.widget.system.ClockWidgetService;

// Supplies a value chosen by kind.
public final class DispatchingSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * kind selects the branch compute runs, and source must be the type that branch casts to.
     * Unlisted kinds, including negative bytes, give null.
     */
    public final byte kind;
    public final Object source;

    /**
     * Nothing is checked here, so a receiver whose type doesn't match kind fails with
     * ClassCastException only when invoke casts it.
     */
    public DispatchingSupplier(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        try {
            int index = 0;
            File file = null;
            switch (kind) {
                case 0: {
                    ApplicationPickerActivity receiver = (ApplicationPickerActivity) source;
                    int request = ApplicationPickerActivity.DEFAULT_VALUE;
                    // The ad container of the picker's layout (left empty: this build shows no ads).
                    return ((ApplicationPickerActivityBinding) receiver.binding.getValue()).applicationPickerAdViewContainer;
                }
                case 1: {
                    Object[] receiver = (Object[]) source;
                    // Each invocation wraps the same array in a new SizeIterator, so callers
                    // always get an iterator positioned at its start.
                    return new SizeIterator(receiver);
                }
                case 2: {
                    BackupAndRestoreListFragment receiver = (BackupAndRestoreListFragment) source;
                    kotlin.reflect.KProperty[] request = BackupAndRestoreListFragment.$$delegatedProperties;
                    // The preview loader is read from the fragment's view model on every call, so
                    // the adapter uses whatever loader the view model holds at that moment.
                    BackupPreviewLoader getRequest = receiver.getViewModel().previewLoader;
                    return new BackupPreviewAdapter(receiver, getRequest);
                }
                case 3: {
                    // The folder is placed under the application context's cache directory, so a
                    // cache dir C yields C/share.
                    String receiver = ((ShareDirectoryProvider) source).environment.context.getApplicationContext().getCacheDir().getAbsolutePath();
                    final String CACHE_SHARE_FOLDER = "share";
                    File cacheDirectory = new File(receiver, CACHE_SHARE_FOLDER);
                    // The folder is created only on the first call; later calls find it and return
                    // the same path.
                    if (!cacheDirectory.exists()) {
                        cacheDirectory.mkdir();
                    }
                    return cacheDirectory;
                }
                case 4: {
                    ForegroundNotificationController receiver = (ForegroundNotificationController) source;
                    // The lookup is by class, so the result is already typed as
                    // NotificationManager.
                    return (NotificationManager) receiver.getSystemService(NotificationManager.class);
                }
                case 5: {
                    MultiTaskCallable receiver = (MultiTaskCallable) source;
                    receiver.invoke();
                    return Unit.INSTANCE;
                }
                // Kind 6 runs exactly the same code as kind 5.
                case 6: {
                    MultiTaskCallable receiver = (MultiTaskCallable) source;
                    receiver.invoke();
                    return Unit.INSTANCE;
                }
                case 8: {
                    ClockWidgetService receiver = (ClockWidgetService) source;
                    Object token = ClockWidgetService.updateToken;
                    WidgetClassResolver repository = receiver.productSetupWidgetRepository;
                    // The repository is an injected field; if it is still unset, this branch
                    // reports it through Preconditions.throwUninitialized instead of dereferencing
                    // null.
                    if (repository == null) {
                        Preconditions.throwUninitialized("productSetupWidgetRepository");
                        throw null;
                    }
                    Context context = repository.context;
                    IntentBuilder property = repository.intentBuilder;
                    return new UpdateServiceNotification(context, property);
                }
                case 9: {
                    ColorPickerGridFragment receiver = (ColorPickerGridFragment) source;
                    kotlin.reflect.KProperty[] request = ColorPickerGridFragment.$$delegatedProperties;
                    // Copies the left circle's colour onto the right circle, so both halves of the
                    // preview show the same colour.
                    receiver.getBinding().colorPreview.setRightCircleColor(receiver.leftCircleColor);
                    return Unit.INSTANCE;
                }
                case 11: {
                    ClickActionContext receiver = (ClickActionContext) source;
                    sk.quarofen.digiclock.base.data.EnumClickAction.Companion companion = sk.quarofen.digiclock.base.data.EnumClickAction.Companion;
                    Context context = receiver.context;
                    companion.getClass();
                    // The array is read from the receiver's context resources, so its labels
                    // follow that context's current locale.
                    return context.getResources().getStringArray(sk.quarofen.DigiClockWidgetPro.R.array.onClickAction);
                }
                case 13: {
                    File cacheDir = (File) source;
                    // Removal happens under SessionRegistry.lock, so it doesn't interleave with
                    // other code synchronizing on that lock. Only an entry stored under this exact
                    // absolute-path string is removed.
                    synchronized (SessionRegistry.lock) {
                        SessionRegistry.activeKeys.remove(cacheDir.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    LocalePickerFragment receiver = (LocalePickerFragment) source;
                    kotlin.reflect.KProperty[] request = LocalePickerFragment.$$delegatedProperties;
                    // Closing is two-stage: an open search view is hidden first, and only a later
                    // invocation finishes the hosting activity.
                    if (receiver.getBinding().searchView.isShowing()) {
                        receiver.getBinding().searchView.hide();
                    } else {
                        receiver.requireActivity().finish();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    ReadAloudService receiver = (ReadAloudService) source;
                    int stable = ReadAloudService.DEFAULT_VALUE;
                    Context applicationContext = receiver.getApplicationContext();
                    // If the service has no application context yet, requireNonNull throws
                    // NullPointerException, which then passes through the catch below unchanged.
                    return new ForegroundNotifier(Objects.requireNonNull(applicationContext));
                }
                default:
                    // The library kinds and their default live in DispatchingSupplierLibraryCases;
                    // the app creates none of them.
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only marks this path as ending the
            // method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // as is, whether checked or not.
        throw (T) thrown;
    }
}
