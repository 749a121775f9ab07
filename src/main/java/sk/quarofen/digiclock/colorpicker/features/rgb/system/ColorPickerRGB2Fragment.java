/*
 * Shows one colour as three channel bars, a hex field and three decimal fields, and keeps all of
 * them consistent. showSelectedColor takes a colour from the base class, rewrites the text fields
 * and moves the bars. While it moves the bars, suppressTextWatchers is true, which makes
 * updateColorFromBar return without changes. updateColorFromBar rebuilds the colour with one
 * channel replaced, stores it in the view model and refreshes the right circle and the fields.
 * updateFields removes the four text watchers before writing text and adds them back after, so its
 * own writes do not reach the watchers. Attaching builds a context wrapper once and injects the
 * analytics logger through Hilt.
 */
package sk.quarofen.digiclock.colorpicker.features.rgb.system;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.Locale;

import sk.quarofen.digiclock.colorpicker.view.ColorPickerRgbBarView;

import unnamed.ComponentManager;
import unnamed.BaseColorPickerFragment;
import unnamed.FragmentDelegates;
import unnamed.BindingPropertyReference;
import unnamed.ChannelTextWatcher;
import unnamed.CircleClickCallback;
import unnamed.ColorChannel;
import unnamed.ColorPickerFragmentRgb2Binding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.reflect.KProperty;
import kotlin.Result;
import unnamed.FragmentComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.AnalyticsLogger;
import unnamed.LayoutIds;
import unnamed.ColorBarChangedListener;
import unnamed.RangeUtils;
import unnamed.ColorPickerRgbBinder;
import unnamed.Rgb2FragmentInjector;
import unnamed.StringUtils;
import unnamed.BindingProperty;
import unnamed.ViewModelFactory;
import unnamed.ComponentContextWrapper;

public final class ColorPickerRGB2Fragment extends BaseColorPickerFragment implements ColorBarChangedListener, dagger.hilt.internal.GeneratedComponentManager {
    public static final KProperty[] $$delegatedProperties = {new BindingPropertyReference(ColorPickerRGB2Fragment.class,
            "getBinding()Lsk/quarofen/digiclock/colorpicker/databinding/ColorPickerFragmentRgb2Binding;")};
    public final String name;
    /**
     * The watchers are held in fields so that updateFields and attachTextWatchers remove and
     * re-add exactly the same instances.
     */
    public final ChannelTextWatcher hexTextWatcher;
    public final ChannelTextWatcher redTextWatcher;
    public final ChannelTextWatcher greenTextWatcher;
    public final ChannelTextWatcher blueTextWatcher;
    /**
     * True only while showSelectedColor sets the bar values; updateColorFromBar does nothing while
     * it is set.
     */
    public boolean suppressTextWatchers;

    public final BindingProperty bindingDelegate;

    public ColorPickerRGB2Fragment() {
        super(LayoutIds.color_picker_fragment_rgb2, (byte) 1);

        this.bindingDelegate = FragmentDelegates.viewBinding(this, ColorPickerRgbBinder.BINDER);
        this.name = "ColorPickerRGB";
        this.hexTextWatcher = new ChannelTextWatcher(this, (byte) 3);
        this.redTextWatcher = new ChannelTextWatcher(this, (byte) 2);
        this.greenTextWatcher = new ChannelTextWatcher(this, (byte) 1);
        this.blueTextWatcher = new ChannelTextWatcher(this, (byte) 0);
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's so view models here can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ColorPickerFragmentRgb2Binding getBinding() {
        return (ColorPickerFragmentRgb2Binding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater outC = super.onGetLayoutInflater(bundle);
        // Inflated views see a ComponentContextWrapper for this fragment as their context.
        return outC.cloneInContext(new ComponentContextWrapper(outC, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ColorPickerFragmentRgb2Binding binding = getBinding();
        ColorPickerRgbBarView redBar = binding.redBar;

        // The ids 1, 2 and 3 match the barType cases in updateColorFromBar: 1 is red, 2 is green,
        // and any other value is treated as blue.
        redBar.setChannel(1, ColorChannel.RED);
        ColorPickerRgbBarView greenBar = binding.greenBar;

        greenBar.setChannel(2, ColorChannel.GREEN);
        ColorPickerRgbBarView blueBar = binding.blueBar;
        blueBar.setChannel(3, ColorChannel.BLUE);

        (redBar).setOnColorBarChangedListener(this);
        greenBar.setOnColorBarChangedListener(this);
        blueBar.setOnColorBarChangedListener(this);
        // The text watchers are first attached here, after all three bars have this fragment as
        // their listener.
        this.attachTextWatchers();

        getBinding().previewCircles.setOnRightCircleClickListener(new CircleClickCallback(this, (byte) 11));
    }

    @Override
    public final String getScreenName() {
        return this.name;
    }

    @Override
    public final void showSelectedColor(int i) {
        // Shift binds tighter than &, so each line is (i >> k) & 255; a colour with red 18, green
        // 52 and blue 86 yields 18, 52 and 86, and the alpha byte is dropped.
        int redValue = i >> 16 & 255;
        int greenValue = i >> 8 & 255;
        int blueValue = i & 255;

        // The fields are written first, with their watchers detached, and the bars are moved
        // afterwards under the flag.
        this.updateFields(i);
        this.suppressTextWatchers = true;
        // The finally block clears the flag even if a setValue throws; otherwise every later call
        // to updateColorFromBar would be ignored.
        try {
            getBinding().redBar.setValue(redValue);
            getBinding().greenBar.setValue(greenValue);
            getBinding().blueBar.setValue(blueValue);
        } finally {
            this.suppressTextWatchers = false;
        }

        getBinding().previewCircles.setRightCircleColor(i);
    }

    @Override
    public final void showInitialColor(int i) {
        // Only the left circle shows the initial colour; the bars and fields are left as they are.
        getBinding().previewCircles.setLeftCircleColor(i);
    }

    public boolean contextWrapperNeeded = false;
    public final Object componentLock = new Object();
    public ComponentContextWrapper fragmentContextWrapper;
    public boolean injected = false;
    public volatile ComponentManager componentManager;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so at most one ComponentManager is created
        // even with concurrent callers.
        if (this.componentManager == null) {
            Object obj;
            obj = this.componentLock;
            synchronized(obj){
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when the host context is gone and contextWrapperNeeded is false.
        if (super.getContext() == null && !this.contextWrapperNeeded) {
            return null;
        }
        initContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.fragmentContextWrapper;

        // Throws IllegalStateException when an existing wrapper belongs to a different activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || ComponentManager.findActivity(
                        wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The wrapper's null check and the injected flag make the second attach path a no-op.
        inject();
    }

    public final void initContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            Context baseContext = super.getContext();

            this.fragmentContextWrapper = new ComponentContextWrapper(baseContext, this);
            // Taken from the host context when the wrapper is built; getContext reads it later.
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the lookup, so a failed lookup is not retried.
            this.injected = true;
            // The inherited analyticsLogger field is filled from the singleton component's
            // provider.
            analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) ((Rgb2FragmentInjector) this.generatedComponent())).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    public final void updateFields(int color) {
        final int redValue = color >> 16 & 255;
        final int greenValue = color >> 8 & 255;
        final int blueValue = color & 255;

        // The watchers are removed before any setText below, so writing the fields cannot trigger
        // them and start another colour update.
        this.getBinding().hexInput.removeTextChangedListener(this.hexTextWatcher);
        this.getBinding().redInput.removeTextChangedListener(this.redTextWatcher);
        this.getBinding().greenInput.removeTextChangedListener(this.greenTextWatcher);
        this.getBinding().blueInput.removeTextChangedListener(this.blueTextWatcher);

        TextInputEditText hexEditText = this.getBinding().hexInput;

        // A value of -1 means the hex field was not focused, and then the cursor is not restored.
        int oldCursorPos = hexEditText.hasFocus() ? hexEditText.getSelectionStart() : -1;
        // Writes two lower-case hex digits per channel in Locale.US; red 255, green 51 and blue
        // 102 give "ff3366". Unlike the decimal fields, this field is rewritten on every call.
        hexEditText.setText(String.format(Locale.US, "%02x%02x%02x", Arrays.copyOf(new Object[]{redValue, greenValue, blueValue}, 3)));

        if (oldCursorPos != -1) {
            CharSequence hexText = hexEditText.getText();
            // The old position is clamped to the new text length, so a cursor past the end of the
            // text cannot be out of range.
            hexEditText.setSelection(
                    Math.min(
                            oldCursorPos,
                            hexText != null ? hexText.length() : 0));
        }

        TextInputEditText redEditText = this.getBinding().redInput;

        // Decimal text is rewritten only when it differs from the channel value; a field that
        // already matches keeps its text and cursor.
        if (!StringUtils.equalsMaybeIgnoreCase(String.valueOf(redValue), String.valueOf(redEditText.getText()), true)) {
            redEditText.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{redValue}, 1)));
            if (redEditText.hasFocus()) {
                // A focused field gets its cursor moved to the end of the new text.
                redEditText.setSelection(String.valueOf(redEditText.getText()).length());
            }
        }

        TextInputEditText greenEditText = this.getBinding().greenInput;

        if (!StringUtils.equalsMaybeIgnoreCase(String.valueOf(greenValue), String.valueOf(greenEditText.getText()), true)) {
            greenEditText.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{greenValue}, 1)));
            if (greenEditText.hasFocus()) {
                greenEditText.setSelection(String.valueOf(greenEditText.getText()).length());
            }
        }

        TextInputEditText blueEditText = this.getBinding().blueInput;

        if (!StringUtils.equalsMaybeIgnoreCase(String.valueOf(blueValue), String.valueOf(blueEditText.getText()), true)) {
            blueEditText.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{blueValue}, 1)));
            if (blueEditText.hasFocus()) {
                blueEditText.setSelection(String.valueOf(blueEditText.getText()).length());
            }
        }

        // The watchers are re-added only after all four fields are written, so none of these
        // writes reach them.
        this.attachTextWatchers();
    }

    public final void updateColorFromBar(int barType, int value) {
        if (this.suppressTextWatchers) {
            return;
        }

        // The new colour starts from the view model's selected colour, and only one channel is
        // replaced.
        int currentColor = this.getViewModel().selectedColor;

        int newColor;
        // For example, with current red 10, green 20 and blue 30, barType 2 and value 200 give
        // Color.rgb(10, 200, 30); Color.rgb also sets alpha to 255.
        switch (barType) {
            case 1:
                newColor = Color.rgb(value, currentColor >> 8 & 255, currentColor & 255);
                break;
            case 2:
                newColor = Color.rgb(currentColor >> 16 & 255, value, currentColor & 255);
                break;
            default:
                newColor = Color.rgb(currentColor >> 16 & 255, currentColor >> 8 & 255, value);
                break;
        }

        // The view model is updated before the preview and the fields, so all three show the
        // stored value.
        this.getViewModel().selectedColor = newColor;
        this.getBinding().previewCircles.setRightCircleColor(newColor);
        this.updateFields(newColor);
    }

    public final void attachTextWatchers() {
        this.getBinding().hexInput.addTextChangedListener(this.hexTextWatcher);
        this.getBinding().redInput.addTextChangedListener(this.redTextWatcher);
        this.getBinding().greenInput.addTextChangedListener(this.greenTextWatcher);
        this.getBinding().blueInput.addTextChangedListener(this.blueTextWatcher);
    }

    // Returns the channel value clamped to 0..255, or null when the text is not a number.
    public static Integer parseChannel(Editable editable) {
        Object result;

        try {
            // Clamps after parsing: "300" gives 255 and "-5" gives 0.
            result = kotlin.ranges.RangesKt.coerceIn(Integer.parseInt(editable.toString()), 0, 255);
        } catch (Throwable e) {
            // Any Throwable is caught, including NumberFormatException for text such as "abc" and
            // the exception from a null editable; the failure is wrapped in Kotlin's
            // Result.Failure.
            result = new Result.Failure(e);
        }

        // A Result.Failure becomes null; any other result is returned as the clamped Integer.
        return !(result instanceof Result.Failure) ? ((Integer)result).intValue() : null;
    }
}
