package unnamed;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Item choice of a list dialog, given the chosen index. Kind 1: the speech language list of the
 * read-aloud settings screen; the chosen locale becomes the language of the quadrant's read-aloud
 * setting, which keeps its read-aloud type.
 */
public final class DialogChoiceListener implements Function1 {
    public final ReadAloudConfigFragment fragment;
    public final List<Locale> locales;
    public final byte kind;

    public DialogChoiceListener(ReadAloudConfigFragment fragment, List<Locale> locales, byte kind) {
        this.fragment = fragment;
        this.locales = locales;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        if (position < 0 || position >= this.locales.size()) {
            return Unit.INSTANCE;
        }
        TtsViewModel viewModel = this.fragment.getViewModel();
        Object data = OptionalUnwrapper.unwrap(viewModel.getUiState());
        // Nothing is saved before the setting is loaded.
        if (data instanceof BaseResourcesContext) {
            LaunchApp current = ((BaseResourcesContext) data).value;
            if (current != null) {
                viewModel.dispatchAction(new LaunchApp(current.engine, this.locales.get(position).toLanguageTag()));
            }
        }
        return Unit.INSTANCE;
    }
}
