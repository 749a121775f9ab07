/*
 * Shows a dialog for choosing one time delimiter, for minutes or seconds as the navigation
 * arguments say. The user picks from eight preset buttons or a one-character text field, and the
 * result is previewed on a clock. The delimiter field is the shared state: onCreate fills it from
 * saved state or the arguments, onSaveInstanceState writes it back, and configureClock reads it to
 * build the preview format. onAttach must run first, since injectOnce supplies the font loader
 * that configureClock needs. onCreateDialog builds the view, hands the binding to each input's
 * listener, and returns an alert dialog with OK and Cancel buttons.
 */
package sk.quarofen.digiclock.config.ui.features.delimiterdialog.system;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import sk.quarofen.digiclock.base.view.CustomTextClock;
import sk.quarofen.digiclock.config.ui.features.delimiterdialog.data.PreferenceDelimiterDialogType;

import unnamed.AlertParams;
import unnamed.ArgumentsProvider;
import unnamed.BaseDialogFragment;
import androidx.navigation.NavArgsLazy;
import unnamed.ClockFontLoader;
import unnamed.ClockFormatBuilder;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentManager;
import unnamed.ContextAvailabilityHelper;
import unnamed.DebugLogger;
import unnamed.DelimiterClickListener;
import unnamed.DialogBuilder;
import unnamed.DialogButtonListener;
import unnamed.DialogEntryPoint;
import unnamed.ErrorReporter;
import kotlin.Pair;
import unnamed.LayoutIds;
import unnamed.Preconditions;
import unnamed.PreferenceDelimiterDialogArgs;
import unnamed.ReflectionHolder;
import unnamed.SettingsViewBinding;
import unnamed.ThemeTextWatcher;
import unnamed.ViewIds;
import unnamed.ViewBinder;
import androidx.lifecycle.ViewModelProvider.Factory;

public final class PreferenceDelimiterDialogFragment extends BaseDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and then returned by getContext for the rest of the
     * dialog's life.
     */
    public ComponentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked check in generatedComponent never sees a partly built manager.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set by injectOnce during attach; configureClock throws through
     * Preconditions.throwUninitialized if it is still null.
     */
    public ClockFontLoader fontManagerRepository;
    /**
     * Current delimiter choice. It stays null until onCreate assigns it, and each reader in this
     * class throws through Preconditions.throwUninitialized if it is still null.
     */
    public String delimiter;
    public boolean contextInjected = false;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injectOnce from fetching the font loader twice, since both onAttach overloads call it.
     */
    public boolean injected = false;
    /**
     * Builds PreferenceDelimiterDialogArgs from the bundle returned by ArgumentsProvider on the
     * first getArgs call and caches the result.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy(ReflectionHolder.getKotlinClass(PreferenceDelimiterDialogArgs.class), new ArgumentsProvider(this, (byte) 17));

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String currentDelimiter = delimiter;
        if (currentDelimiter == null) {
            Preconditions.throwUninitialized("delimiter");
            throw null;
        }
        outState.putString("state_delimiter", currentDelimiter);
    }

    @Override
    public final Dialog onCreateDialog() {
        // Reuses the cached layoutInflater when present; otherwise it creates one through
        // onGetLayoutInflater(null) and caches it for later calls.
        LayoutInflater inflater = layoutInflater;
        if (inflater == null) {
            inflater = onGetLayoutInflater(null);
            layoutInflater = inflater;
        }
        // Inflated without a parent because the view becomes the dialog's custom content further
        // down.
        View view = inflater.inflate(LayoutIds.dialog_preference_delimiter, null, false);
        // dialogDelimiterBtn1 is reused to hold the id currently being looked up. When a lookup
        // fails, the error message names exactly that view.
        int dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn1;
        Button button = (Button) ViewBinder.findChildViewById(dialogDelimiterBtn1, view);
        if (button != null) {
            dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn2;
            Button button1 = (Button) ViewBinder.findChildViewById(dialogDelimiterBtn1, view);
            if (button1 != null) {
                dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn3;
                Button button2 = (Button) ViewBinder.findChildViewById(dialogDelimiterBtn1, view);
                if (button2 != null) {
                    dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn4;
                    Button button3 = (Button) ViewBinder.findChildViewById(dialogDelimiterBtn1, view);
                    if (button3 != null) {
                        dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn5;
                        Button button4 = (Button) ViewBinder.findChildViewById(dialogDelimiterBtn1, view);
                        if (button4 != null) {
                            dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn7;
                            Button button5 = (Button) ViewBinder.findChildViewById(dialogDelimiterBtn1, view);
                            if (button5 != null) {
                                dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn8;
                                Button button6 = (Button) ViewBinder.findChildViewById(dialogDelimiterBtn1, view);
                                if (button6 != null) {
                                    dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn9;
                                    Button button7 = (Button) ViewBinder.findChildViewById(dialogDelimiterBtn1, view);
                                    if (button7 != null) {
                                        dialogDelimiterBtn1 = ViewIds.dialogDelimiterCustomEditText;
                                        TextInputEditText text = (TextInputEditText) ViewBinder.findChildViewById(dialogDelimiterBtn1, view);
                                        if (text != null) {
                                            dialogDelimiterBtn1 = ViewIds.dialogDelimiterPreviewTxtClock;
                                            CustomTextClock clock = (CustomTextClock) ViewBinder.findChildViewById(dialogDelimiterBtn1, view);
                                            if (clock != null) {
                                                // Reached only when all ten looked-up views exist;
                                                // the binding keeps them together for the listeners
                                                // and the preview clock.
                                                SettingsViewBinding settingsViewBinding = new SettingsViewBinding((LinearLayout) view, button, button1, button2, button3,
                                                        button4, button5, button6, button7, text, clock);
                                                TextView textView = text;
                                                // Limits the custom field to one character, so a
                                                // typed delimiter can never be longer than one
                                                // character.
                                                textView.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(1)});
                                                textView.addTextChangedListener(new ThemeTextWatcher(this, settingsViewBinding, (byte) 2));
                                                // Each preset button paired with the delimiter it selects.
                                                Pair[] pairs = new Pair[8];
                                                // The values are handed unchanged to
                                                // DelimiterClickListener; two of them are words
                                                // rather than symbols.
                                                Pair pair0 = new Pair(button, ":");
                                                Pair pair1 = new Pair(button1, "-");
                                                Pair pair2 = new Pair(button2, "/");
                                                Pair pair3 = new Pair(button3, "Space");
                                                Pair pair4 = new Pair(button4, "Empty");
                                                Pair pair5 = new Pair(button5, ".");
                                                Pair pair6 = new Pair(button6, "\ua789");
                                                Pair pair7 = new Pair(button7, "\u205a");
                                                pairs[0] = pair0;
                                                pairs[1] = pair1;
                                                pairs[2] = pair2;
                                                pairs[3] = pair3;
                                                pairs[4] = pair4;
                                                pairs[5] = pair5;
                                                pairs[6] = pair6;
                                                pairs[7] = pair7;
                                                // Gives every preset button its own
                                                // DelimiterClickListener, holding that button's
                                                // value and the shared binding.
                                                for (Pair pair : (List<Pair>) kotlin.collections.CollectionsKt.listOf(pairs)) {
                                                    Object first = pair.getFirst();
                                                    View presetButton = (Button) first;
                                                    String presetDelimiter = (String) pair.getSecond();
                                                    presetButton.setOnClickListener(new DelimiterClickListener(this, presetDelimiter, settingsViewBinding));
                                                }
                                                // The preview is configured before the dialog is
                                                // built, using the delimiter onCreate has already
                                                // set.
                                                configureClock((CustomTextClock) settingsViewBinding.anchor);
                                                DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
                                                dialogBuilder.setTitle(getArgs().argTitle);
                                                LinearLayout root = (LinearLayout) settingsViewBinding.content;
                                                ((AlertParams) dialogBuilder.params).view = root;
                                                // OK and Cancel both use DialogButtonListener, told
                                                // apart only by the byte argument.
                                                dialogBuilder.setPositiveButton(android.R.string.ok, new DialogButtonListener(this, (byte) 0));
                                                dialogBuilder.setNegativeButton(android.R.string.cancel, new DialogButtonListener(this, (byte) 1));
                                                return dialogBuilder.create();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message appends the resource name of
        // the id that failed.
        DebugLogger.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(dialogDelimiterBtn1)));
        return null;
    }

    /**
     * Sets locale and seconds display from the arguments and the typeface from the font loader,
     * then builds a format string. argShow12 picks buildPrimaryFormat or buildSecondaryFormat, and
     * both receive the same four inputs. The slot that matches argDelimiterDialogType takes the
     * edited delimiter, while the other keeps its argument value. For example, with type
     * DELIMITER_MINUTES, delimiter "-" and argTimeDelimiterSeconds ":", the builder receives "-"
     * for minutes and ":" for seconds.
     */
    public final void configureClock(CustomTextClock clock) {
        clock.setCustomLocale(getArgs().argLocale);
        clock.setHasSeconds(getArgs().argShowSeconds);
        ClockFontLoader clockFontLoader = fontManagerRepository;
        // Throws if attach has not yet injected the loader, before any font is applied to the
        // clock.
        if (clockFontLoader == null) {
            Preconditions.throwUninitialized("fontManagerRepository");
            throw null;
        }
        clock.setTypeface((Typeface) clockFontLoader.timeTypeface.getValue());
        String format;
        if (getArgs().argShow12) {
            String minutesDelimiter;
            // A type matches only one of the two checks, so exactly one slot is replaced by the
            // edited delimiter.
            if (getArgs().argDelimiterDialogType == PreferenceDelimiterDialogType.DELIMITER_MINUTES) {
                minutesDelimiter = delimiter;
                if (minutesDelimiter == null) {
                    Preconditions.throwUninitialized("delimiter");
                    throw null;
                }
            } else {
                minutesDelimiter = getArgs().argTimeDelimiterMinutes;
            }
            String secondsDelimiter;
            if (getArgs().argDelimiterDialogType == PreferenceDelimiterDialogType.DELIMITER_SECONDS) {
                secondsDelimiter = delimiter;
                if (secondsDelimiter == null) {
                    Preconditions.throwUninitialized("delimiter");
                    throw null;
                }
            } else {
                secondsDelimiter = getArgs().argTimeDelimiterSeconds;
            }
            format = ClockFormatBuilder.buildPrimaryFormat(minutesDelimiter, secondsDelimiter, getArgs().argShowHour2Ch, getArgs().argShowSeconds);
        } else {
            String minutesDelimiter;
            if (getArgs().argDelimiterDialogType == PreferenceDelimiterDialogType.DELIMITER_MINUTES) {
                minutesDelimiter = delimiter;
                if (minutesDelimiter == null) {
                    Preconditions.throwUninitialized("delimiter");
                    throw null;
                }
            } else {
                minutesDelimiter = getArgs().argTimeDelimiterMinutes;
            }
            String secondsDelimiter;
            if (getArgs().argDelimiterDialogType == PreferenceDelimiterDialogType.DELIMITER_SECONDS) {
                secondsDelimiter = delimiter;
                if (secondsDelimiter == null) {
                    Preconditions.throwUninitialized("delimiter");
                    throw null;
                }
            } else {
                secondsDelimiter = getArgs().argTimeDelimiterSeconds;
            }
            format = ClockFormatBuilder.buildSecondaryFormat(minutesDelimiter, secondsDelimiter, getArgs().argShowHour2Ch, getArgs().argShowSeconds);
        }
        clock.setFormat(format);
    }

    /**
     * Delegates to argsDelegate, so every call after the first returns the same parsed arguments.
     */
    public final PreferenceDelimiterDialogArgs getArgs() {
        return (PreferenceDelimiterDialogArgs) argsDelegate.getValue();
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock once the manager exists; the inner check prevents two
        // racing threads from each creating one.
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Builds the wrapper only once; contextInjected reflects the base context only at that
        // moment.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            contextInjected = ContextAvailabilityHelper.isContextAvailable(super.getContext());
        }
    }

    // Injects the dialog's dependencies from the component, only once.
    public final void injectOnce() {
        // The flag is set before the lookup, so a second onAttach call skips the fetch.
        if (!injected) {
            injected = true;
            fontManagerRepository = (ClockFontLoader) ((FragmentComponentImpl) (DialogEntryPoint) generatedComponent()).singletonComponent.clockFontLoaderProvider.get();
        }
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = contextWrapper;
        // Fails if an existing wrapper belongs to a different activity than the one now attaching;
        // a first attach always passes.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // Same setup as the Activity overload, without the reattachment check.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string;
        if (bundle == null || (string = bundle.getString("state_delimiter")) == null) {
            PreferenceDelimiterDialogArgs args = getArgs();
            PreferenceDelimiterDialogType type = args.argDelimiterDialogType;
            switch (type) {
                case DELIMITER_MINUTES:
                    string = args.argTimeDelimiterMinutes;
                    break;
                case DELIMITER_SECONDS:
                    string = args.argTimeDelimiterSeconds;
                    break;
                // Runs only for a type other than the two listed constants; it reports through
                // ErrorReporter and returns, leaving delimiter unassigned.
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
        }
        // Assigned here, before onCreateDialog reads it through configureClock.
        delimiter = string;
    }
}
