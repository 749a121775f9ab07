/*
 * When a radio button turns on, asks the fragment to select that button's ReadAloudType. Then, if
 * the view model's UI state is loaded and its stored option has a language tag, it dispatches a
 * LaunchApp that pairs the new type with that tag. Unchecking does nothing.
 */
package unnamed;

import android.widget.CompoundButton;

/**
 * Selects the option of a checked radio button and keeps the value already stored for it.
 */
public final class RadioPlayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReadAloudConfigFragment presenter;

    public final ReadAloudType source;

    public RadioPlayCheckListener(ReadAloudType read, ReadAloudConfigFragment readAloudConfigFragment) {
        presenter = readAloudConfigFragment;
        source = read;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ReadAloudConfigFragment fragment = presenter;
        if (isChecked) {
            fragment.selectReadFormat(source);
            TtsViewModel viewModel = fragment.getViewModel();
            // Null unless the current UI state is a SuccessState, so a check made before loading
            // finishes only selects the format.
            BaseResourcesContext state = (BaseResourcesContext) (((UiState) viewModel.getUiStateFlow().getValue()).state instanceof SuccessState ? ((SuccessState) ((UiState) viewModel.getUiStateFlow().getValue()).state).data : null);
            LaunchApp option = state != null ? state.value : null;
            if (option != null) {
                String value = option.languageTag;
                if (value != null) {
                    viewModel.dispatchAction(new LaunchApp(source, value));
                }
            }
        }
    }
}
