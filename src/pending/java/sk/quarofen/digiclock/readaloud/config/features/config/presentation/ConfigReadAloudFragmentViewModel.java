/*
 * Backs a read-aloud configuration screen for one quadrant. The constructor takes the quadrant
 * from saved state and starts a mutable state at ReadAloudStateValue(false, null), with a
 * read-only wrapper over the same flow. It also copies four ReadAloudSetting handles from the
 * widget configuration repository. combinedState merges the observations of those four settings
 * through a ReadAloudCollector that is given this view model. onCleared releases any TextToSpeech
 * engine that was assigned to the public field.
 */
package sk.quarofen.digiclock.readaloud.config.features.config.presentation;

import android.speech.tts.TextToSpeech;

import androidx.lifecycle.SavedStateHandle;

import checks.Checks;

import common.Defaults;
import common.ReadAloudQuadrant;

import widgetconfiguration.WidgetConfigurationRepository;

import java.util.Locale;

import viewmodel.StateViewModel;

import readaloud.ReadAloudHelper;

import readaloudcollector.ReadAloudCollector;

import readaloudstate.ReadAloudState;

import readaloudvalue.ReadAloudStateValue;

import preference.ReadAloudSetting;

import text.StringUtils;

import kotlinx.coroutines.flow.Flow;
import flow.MutableFlow;
import unnamed.ReadOnlyStateFlow;

public final class ConfigReadAloudFragmentViewModel extends StateViewModel {
    public final ReadOnlyStateFlow readOnlyState;
    public final MutableFlow mutableState;
    public final ReadAloudHelper readAloudHelper;
    public final ReadAloudQuadrant quadrant;
    public final ReadAloudSetting settingA;
    public final ReadAloudSetting settingB;
    public final ReadAloudSetting settingC;
    public final ReadAloudSetting settingD;
    /**
     * The constructor does not set this field, so it stays null until assigned, and onCleared
     * checks for that.
     */
    public TextToSpeech textToSpeech;

    public ConfigReadAloudFragmentViewModel(
            WidgetConfigurationRepository widgetConfigurationRepository,
            SavedStateHandle savedState,
            ReadAloudHelper readAloudHelper
    ) {
        super(new ReadAloudState(Defaults.EMPTY));
        Checks.checkParameter("widgetConfigurationRepository", widgetConfigurationRepository);
        Checks.checkParameter("savedState", savedState);
        Checks.checkParameter("readAloudHelper", readAloudHelper);
        this.readAloudHelper = readAloudHelper;
        // The argument is required. A missing key throws IllegalArgumentException, and a value of
        // another type fails the cast with ClassCastException.
        Object quadrantArg = savedState.get("arg_quadrant");
        if (quadrantArg == null) throw new IllegalArgumentException("Required value was null.".toString());
        this.quadrant = (ReadAloudQuadrant) quadrantArg;
        MutableFlow stateFlow = com.bumptech.glide.c_2.a(new ReadAloudStateValue(false, null));
        this.mutableState = stateFlow;
        // The read-only wrapper is built around the same stateFlow instance that mutableState
        // holds.
        this.readOnlyState = new ReadOnlyStateFlow(stateFlow);
        this.settingA = widgetConfigurationRepository.readAloudSettingA;
        this.settingB = widgetConfigurationRepository.readAloudSettingB;
        this.settingC = widgetConfigurationRepository.readAloudSettingC;
        this.settingD = widgetConfigurationRepository.readAloudSettingD;
    }

    public static Locale localeFromTag(String localeTag) {
        Checks.checkParameter("localeTag", localeTag);
        boolean notEmpty = localeTag.length() > 0;
        Locale locale;
        // An empty or blank tag falls back to the device locale
        if (notEmpty && !StringUtils.isBlank(localeTag)) {
            // For example, "de-DE" yields German as used in Germany, while "   " takes the else
            // branch and returns Locale.getDefault().
            locale = Locale.forLanguageTag(localeTag);
            Checks.checkNotNull(locale);
        } else {
            locale = Locale.getDefault();
            Checks.checkNotNull(locale);
        }
        return locale;
    }

    @Override
    public final void onCleared() {
        TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            // stop halts any speech in progress before shutdown releases the engine, since a
            // cleared view model is not used again.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }

    }

    @Override
    public final Flow combinedState() {
        return Checks.combine(
                Checks.toFlow(this.settingA.observe()),
                Checks.toFlow(this.settingB.observe()),
                Checks.toFlow(this.settingC.observe()),
                Checks.toFlow(this.settingD.observe()),
                new ReadAloudCollector(this, null));
    }
}
