package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.digiclock.base.data.EnumAmPmPosition;
import sk.quarofen.digiclock.base.data.EnumApPmLetterCase;

/**
 * View model of the AM/PM screen. UI state: ConfigAmPmParameters from the AM/PM settings, with each
 * row's availability (colour rows need AM/PM shown and custom style on, shadow rows also the
 * shadow on, the shadow colour row also the custom shadow colour on). preferences: the settings;
 * dialogArgsFactory: the dialogs' choices and the colour picker intent; config: the colours the
 * picker edits.
 */
public final class AmPmSettingsViewModel extends OptionalUnwrapper {
    public final ColorSettings preferences;
    public final AmPmDialogArgsFactory dialogArgsFactory;
    public final AmPmConfig config;

    public AmPmSettingsViewModel(ColorSettings preferences, ResourceHolder resources) {
        super(new AmPmUiState(LoadingState.INSTANCE));
        this.preferences = preferences;
        this.dialogArgsFactory = new AmPmDialogArgsFactory((Context) resources.guard);
        this.config = new AmPmConfig(preferences.settings);
    }

    @Override
    public Flow createFlow() {
        ColorSettings p = preferences;
        Flow first = FlowKt.combine(p.show.preference.flow, p.letterCase.flow, p.position.flow, p.enableCustom.preference.flow,
                p.color.asFlow(), (Function6) (a, b, c, d, e, continuation) -> new Object[]{a, b, c, d, e});
        Flow second = FlowKt.combine((Flow) p.transparency.drawable, p.showShadow.preference.flow, p.useCustomShadowColor.preference.flow,
                p.customShadowColor.asFlow(), (Flow) p.shadowRadius.drawable, (Function6) (a, b, c, d, e, continuation) -> new Object[]{a, b, c, d, e});
        Flow offsets = FlowKt.combine((Flow) p.shadowOffsetX.drawable, (Flow) p.shadowOffsetY.drawable,
                (Function3) (x, y, continuation) -> new Object[]{x, y});
        return FlowKt.combine(first, second, offsets, (kotlin.jvm.functions.Function4) (a, b, c, continuation) -> {
            Object[] x = (Object[]) a;
            Object[] y = (Object[]) b;
            Object[] z = (Object[]) c;
            boolean show = (Boolean) x[0];
            boolean custom = (Boolean) x[3];
            boolean shadow = (Boolean) y[1];
            boolean customShadowColor = (Boolean) y[2];
            boolean customAvailable = show && custom;
            boolean shadowAvailable = customAvailable && shadow;
            return new AmPmUiState(new SuccessState(new ConfigAmPmParameters(show, (EnumApPmLetterCase) x[1], (EnumAmPmPosition) x[2],
                    custom, customAvailable, new ColorAndTransparency(((Number) x[4]).intValue(), ((Number) y[0]).intValue()),
                    shadow, shadowAvailable, customShadowColor, shadowAvailable && customShadowColor, ((Number) y[3]).intValue(),
                    ((Number) y[4]).intValue(), ((Number) z[0]).intValue(), ((Number) z[1]).intValue())));
        });
    }

    /**
     * Stores a switch of the screen (AmPmCheckListener kinds): 0 show AM/PM, 1 custom style,
     * 2 and 4 shadow, 3 and 5 custom shadow colour (the switches the renderer shows them on).
     */
    public final void setSwitch(int kind, boolean value) {
        BooleanPreference preference;
        switch (kind) {
            case 0:
                preference = preferences.show;
                break;
            case 1:
                preference = preferences.enableCustom;
                break;
            case 2:
            case 4:
                preference = preferences.showShadow;
                break;
            default:
                preference = preferences.useCustomShadowColor;
                break;
        }
        preference.preference.write(Boolean.valueOf(value));
    }
}
