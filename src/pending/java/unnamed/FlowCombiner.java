package unnamed;

public final class FlowCombiner {
    public final RegexMatch repository;
    public final BooleanPreference settings;
    public final BooleanPreference preferences;
    public final EnumPreference colorPicker;
    public final EnumPreference themeSource;
    public final EnumPreference layoutSource;
    public final StringPreference dataSource;
    public final CombinedFlow combinedFlowA;
    public final CombinedFlow combinedFlowB;
    public final CombinedFlow combinedFlowC;

    /**
     * Field names do not follow the settings they hold. For example, colorPicker holds dateFormat
     * and themeSource holds datePosition.
     */
    public FlowCombiner(ClockSettings clockSettings) {
        this.repository = clockSettings.dateLocale;
        this.settings = clockSettings.showDate;
        this.preferences = clockSettings.dateEnableCustomFormat;
        this.colorPicker = clockSettings.dateFormat;
        this.themeSource = clockSettings.datePosition;
        this.layoutSource = clockSettings.dateCapitalisation;
        this.dataSource = clockSettings.customDateFormat;
        BooleanPreference dateUppercase = clockSettings.dateUppercase;
        DataFlow settingsFlow = (DataFlow) this.settings.preference.flow;
        DataFlow preferencesFlow = (DataFlow) this.preferences.preference.flow;
        // Flows A and B combine the same two flows, showDate and dateEnableCustomFormat, and
        // differ only in the combiner's byte argument, 5 versus 4. Flow C combines
        // dateCapitalisation with dateUppercase.
        this.combinedFlowA = new CombinedFlow(settingsFlow, preferencesFlow, new DefaultValue(3, null, (byte) 5));
        this.combinedFlowB = new CombinedFlow((DataFlow) this.settings.preference.flow, (DataFlow) this.preferences.preference.flow, new DefaultValue(3, null, (byte) 4));
        this.combinedFlowC = new CombinedFlow((DataFlow) this.layoutSource.flow, (DataFlow) dateUppercase.preference.flow, new CapitalisationCombiner(3, null, (byte) 1));
    }
}
