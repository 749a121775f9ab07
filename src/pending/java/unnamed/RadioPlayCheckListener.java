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
        OptionListFragment fragment = (OptionListFragment) presenter;
        if (isChecked) {
            fragment.selectType(source);
            SelectionViewModel viewModel = fragment.getViewModel();
            SelectionState state = (SelectionState) UiStates.dataOrNull((UiState) viewModel.getState());
            SelectedOption option = state != null ? state.option : null;
            if (option != null) {
                String value = option.value;
                if (value != null) {
                    viewModel.update(new SelectedOption(source, value));
                }
            }
        }
    }
}
