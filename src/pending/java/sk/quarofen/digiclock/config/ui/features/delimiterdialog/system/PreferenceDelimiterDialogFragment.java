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

import unnamed.AlertDialogParams;
import unnamed.ArgumentsProvider;
import unnamed.BaseDialogFragment;
import unnamed.BindingProperty;
import unnamed.ClockFontLoader;
import unnamed.ClockFormatBuilder;
import unnamed.Collections2;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentEntryPoint2;
import unnamed.ComponentManager;
import unnamed.ContextAvailabilityHelper;
import unnamed.DebugLogger;
import unnamed.DelimiterClickListener;
import unnamed.DialogBuilder;
import unnamed.DialogButtonListener;
import unnamed.DialogEntryPoint;
import unnamed.ErrorReporter;
import unnamed.GeneratedComponentManager2;
import unnamed.HiltContexts;
import unnamed.KeyValuePair;
import unnamed.LayoutIds;
import unnamed.Preconditions;
import unnamed.PreferenceDelimiterDialogArgs;
import unnamed.ReflectionHolder;
import unnamed.SettingsViewBinding;
import unnamed.ThemeTextWatcher;
import unnamed.ViewIds;
import unnamed.ViewLookup;
import unnamed.ViewModelProviderFactory;

/**
 * Dialog for choosing a delimiter from preset buttons or a one-character custom entry, with a
 * preview clock. The chosen value survives recreation through saved state.
 */
public final class PreferenceDelimiterDialogFragment extends BaseDialogFragment implements GeneratedComponentManager2 {
    public ComponentContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public ClockFontLoader fontManagerRepository;
    /**
     * Set in onCreate. Any read before that throws through throwUninitialized.
     */
    public String delimiter;
    public boolean contextInjected = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final BindingProperty argsDelegate = new BindingProperty(ReflectionHolder.getKotlinClass(PreferenceDelimiterDialogArgs.class), new ArgumentsProvider(this, (byte) 17));

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String currentDelimiter = delimiter;
        // Saving state before onCreate has set the delimiter throws instead of storing null.
        if (currentDelimiter == null) {
            Preconditions.throwUninitialized("delimiter");
            throw null;
        }
        // This key must match the one onCreate reads back.
        outState.putString("state_delimiter", currentDelimiter);
    }

    @Override
    public final Dialog onCreateDialog() {
        // Reuses the cached inflater. Otherwise it builds one with no saved state and caches it
        // for later calls.
        LayoutInflater inflater = layoutInflater;
        if (inflater == null) {
            inflater = onGetLayoutInflater(null);
            layoutInflater = inflater;
        }
        // The parent is null because the view becomes the AlertDialog content, not a child of a
        // container.
        View view = inflater.inflate(LayoutIds.dialog_preference_delimiter, null, false);
        // This variable holds the ID currently being looked up. If any lookup returns null, the
        // error message names that exact view.
        int dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn1;
        Button button = (Button) ViewLookup.findChildViewById(dialogDelimiterBtn1, view);
        if (button != null) {
            dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn2;
            Button button1 = (Button) ViewLookup.findChildViewById(dialogDelimiterBtn1, view);
            if (button1 != null) {
                dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn3;
                Button button2 = (Button) ViewLookup.findChildViewById(dialogDelimiterBtn1, view);
                if (button2 != null) {
                    dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn4;
                    Button button3 = (Button) ViewLookup.findChildViewById(dialogDelimiterBtn1, view);
                    if (button3 != null) {
                        dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn5;
                        Button button4 = (Button) ViewLookup.findChildViewById(dialogDelimiterBtn1, view);
                        if (button4 != null) {
                            dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn7;
                            Button button5 = (Button) ViewLookup.findChildViewById(dialogDelimiterBtn1, view);
                            if (button5 != null) {
                                dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn8;
                                Button button6 = (Button) ViewLookup.findChildViewById(dialogDelimiterBtn1, view);
                                if (button6 != null) {
                                    dialogDelimiterBtn1 = ViewIds.dialogDelimiterBtn9;
                                    Button button7 = (Button) ViewLookup.findChildViewById(dialogDelimiterBtn1, view);
                                    if (button7 != null) {
                                        dialogDelimiterBtn1 = ViewIds.dialogDelimiterCustomEditText;
                                        TextInputEditText text = (TextInputEditText) ViewLookup.findChildViewById(dialogDelimiterBtn1, view);
                                        if (text != null) {
                                            dialogDelimiterBtn1 = ViewIds.dialogDelimiterPreviewTxtClock;
                                            CustomTextClock clock = (CustomTextClock) ViewLookup.findChildViewById(dialogDelimiterBtn1, view);
                                            if (clock != null) {
                                                SettingsViewBinding settingsViewBinding = new SettingsViewBinding((LinearLayout) view, button, button1, button2, button3,
                                                        button4, button5, button6, button7, text, clock);
                                                TextView textView = text;
                                                // The custom entry is capped at one character.
                                                // Longer input or pastes are cut to the first
                                                // character.
                                                textView.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(1)});
                                                textView.addTextChangedListener(new ThemeTextWatcher(this, settingsViewBinding, (byte) 2));
                                                // Each preset button paired with the delimiter it selects.
                                                KeyValuePair[] pairs = new KeyValuePair[8];
                                                // The delimiter strings are passed exactly as
                                                // written, so changing a label such as "Space" or
                                                // "Empty" changes the value the listener receives.
                                                KeyValuePair pair0 = new KeyValuePair(button, ":");
                                                KeyValuePair pair1 = new KeyValuePair(button1, "-");
                                                KeyValuePair pair2 = new KeyValuePair(button2, "/");
                                                KeyValuePair pair3 = new KeyValuePair(button3, "Space");
                                                KeyValuePair pair4 = new KeyValuePair(button4, "Empty");
                                                KeyValuePair pair5 = new KeyValuePair(button5, ".");
                                                KeyValuePair pair6 = new KeyValuePair(button6, "\ua789");
                                                KeyValuePair pair7 = new KeyValuePair(button7, "\u205a");
                                                pairs[0] = pair0;
                                                pairs[1] = pair1;
                                                pairs[2] = pair2;
                                                pairs[3] = pair3;
                                                pairs[4] = pair4;
                                                pairs[5] = pair5;
                                                pairs[6] = pair6;
                                                pairs[7] = pair7;
                                                // Each listener captures its own preset string and
                                                // the shared binding.
                                                for (KeyValuePair pair : (List<KeyValuePair>) Collections2.listOf(pairs)) {
                                                    Object first = pair.first;
                                                    View presetButton = (Button) first;
                                                    String presetDelimiter = (String) pair.second;
                                                    presetButton.setOnClickListener(new DelimiterClickListener(this, presetDelimiter, settingsViewBinding));
                                                }
                                                // The preview is built from the delimiter that
                                                // onCreate has already set.
                                                configureClock((CustomTextClock) settingsViewBinding.previewClock);
                                                DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
                                                dialogBuilder.setTitle(getArgs().title);
                                                LinearLayout root = (LinearLayout) settingsViewBinding.root;
                                                ((AlertDialogParams) dialogBuilder.params).view = root;
                                                // Positive and negative buttons share one listener
                                                // class, told apart by index 0 and 1.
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
        // Reached only when a lookup failed. The variable then holds the ID of the missing view.
        DebugLogger.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(dialogDelimiterBtn1)));
        return null;
    }

    /**
     * Builds the preview format. Only the delimiter matching the dialog type comes from the edited
     * value, and the other comes from the arguments. For example, with type DELIMITER_SECONDS and
     * delimiter ".", the minutes delimiter comes from the arguments and the seconds delimiter is
     * ".". primaryFormat picks which builder is used.
     */
    public final void configureClock(CustomTextClock clock) {
        clock.setCustomLocale(getArgs().locale);
        clock.setHasSeconds(getArgs().hasSeconds);
        ClockFontLoader clockFontLoader = fontManagerRepository;
        // Injected during onAttach. It is null only if this runs before attach.
        if (clockFontLoader == null) {
            Preconditions.throwUninitialized("fontManagerRepository");
            throw null;
        }
        clock.setTypeface((Typeface) clockFontLoader.fontSource.typeface.getValue());
        String format;
        if (getArgs().primaryFormat) {
            String minutesDelimiter;
            // These two checks are independent: for a given type exactly one side takes the edited
            // delimiter.
            if (getArgs().type == PreferenceDelimiterDialogType.DELIMITER_MINUTES) {
                minutesDelimiter = delimiter;
                if (minutesDelimiter == null) {
                    Preconditions.throwUninitialized("delimiter");
                    throw null;
                }
            } else {
                minutesDelimiter = getArgs().minutesDelimiter;
            }
            String secondsDelimiter;
            if (getArgs().type == PreferenceDelimiterDialogType.DELIMITER_SECONDS) {
                secondsDelimiter = delimiter;
                if (secondsDelimiter == null) {
                    Preconditions.throwUninitialized("delimiter");
                    throw null;
                }
            } else {
                secondsDelimiter = getArgs().secondsDelimiter;
            }
            format = ClockFormatBuilder.buildPrimaryFormat(minutesDelimiter, secondsDelimiter, getArgs().formatOption, getArgs().hasSeconds);
        } else {
            String minutesDelimiter;
            if (getArgs().type == PreferenceDelimiterDialogType.DELIMITER_MINUTES) {
                minutesDelimiter = delimiter;
                if (minutesDelimiter == null) {
                    Preconditions.throwUninitialized("delimiter");
                    throw null;
                }
            } else {
                minutesDelimiter = getArgs().minutesDelimiter;
            }
            String secondsDelimiter;
            if (getArgs().type == PreferenceDelimiterDialogType.DELIMITER_SECONDS) {
                secondsDelimiter = delimiter;
                if (secondsDelimiter == null) {
                    Preconditions.throwUninitialized("delimiter");
                    throw null;
                }
            } else {
                secondsDelimiter = getArgs().secondsDelimiter;
            }
            format = ClockFormatBuilder.buildSecondaryFormat(minutesDelimiter, secondsDelimiter, getArgs().formatOption, getArgs().hasSeconds);
        }
        clock.setFormat(format);
    }

    public final PreferenceDelimiterDialogArgs getArgs() {
        return (PreferenceDelimiterDialogArgs) argsDelegate.getValue();
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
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
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            contextInjected = ContextAvailabilityHelper.isContextAvailable(super.getContext());
        }
    }

    // Injects the dialog's dependencies from the component, only once.
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The font loader is the only dependency this dialog injects.
            fontManagerRepository = (ClockFontLoader) ((ComponentEntryPoint2) (DialogEntryPoint) generatedComponent()).appComponent.fontManagerRepositoryProvider.get();
        }
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return HiltContexts.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless a context was already recorded as available.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        called = true;
        ComponentContextWrapper componentContextWrapper = contextWrapper;
        // Reattaching to a different activity fails this check.
        HiltContexts.checkState(componentContextWrapper == null || ComponentManager.unwrapActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so the base context exists when the wrapper is created.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String string;
        // A saved value wins over the arguments. A missing bundle or a missing key falls back to
        // the delimiter for the argument type.
        if (bundle == null || (string = bundle.getString("state_delimiter")) == null) {
            PreferenceDelimiterDialogArgs args = getArgs();
            PreferenceDelimiterDialogType type = args.type;
            switch (type) {
                case DELIMITER_MINUTES:
                    string = args.minutesDelimiter;
                    break;
                case DELIMITER_SECONDS:
                    string = args.secondsDelimiter;
                    break;
                default:
                    // With no matching branch, this returns without setting the delimiter, so
                    // later reads throw.
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
        }
        delimiter = string;
    }
}
