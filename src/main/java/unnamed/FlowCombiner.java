/*
 * Collects the date-related preferences from ClockSettings, such as locale, visibility, format,
 * position, capitalisation and custom pattern, and derives three paired flows from them. Two pairs
 * combine the show-date and custom-format flows with different DefaultValue combiners. The third
 * pairs capitalisation with the uppercase flag. The static combine folds five map-valued flows
 * into one through nested CombinedFlow nodes that all use MERGE_MAPS.
 */
package unnamed;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCombiner {
    /** Default concurrency of the flow operators (kotlinx.coroutines.flow.defaultConcurrency). */
    public static final int CONCURRENCY = FlowKt.getDEFAULT_CONCURRENCY();
    /** Merges two property maps (name to value) into a new one; the second map's values win. */
    public static final Function3 MERGE_MAPS = new Function3() {
        @Override
        public Object invoke(Object first, Object second, Object completion) {
            // Copying the first map leaves both inputs unchanged, and the third argument is
            // ignored. The key order of the first map is kept and new keys are appended: {a=1,b=2}
            // merged with {b=3,c=4} gives {a=1,b=3,c=4}.
            Map merged = new LinkedHashMap((Map) first);
            merged.putAll((Map) second);
            return merged;
        }
    };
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

    public FlowCombiner(ClockSettings clockSettings) {
        this.repository = clockSettings.dateLocale;
        this.settings = clockSettings.showDate;
        this.preferences = clockSettings.dateEnableCustomFormat;
        this.colorPicker = clockSettings.dateFormat;
        this.themeSource = clockSettings.datePosition;
        this.layoutSource = clockSettings.dateCapitalisation;
        this.dataSource = clockSettings.customDateFormat;
        BooleanPreference dateUppercase = clockSettings.dateUppercase;
        Flow settingsFlow = (Flow) this.settings.preference.flow;
        Flow preferencesFlow = (Flow) this.preferences.preference.flow;
        // combinedFlowA and combinedFlowB read the same two preference flows; only the
        // DefaultValue tag passed in differs.
        this.combinedFlowA = new CombinedFlow(settingsFlow, preferencesFlow, new DefaultValue(3, null, (byte) 5));
        this.combinedFlowB = new CombinedFlow((Flow) this.settings.preference.flow, (Flow) this.preferences.preference.flow, new DefaultValue(3, null, (byte) 4));
        // dateUppercase is not stored as a field; only its flow is used, here.
        this.combinedFlowC = new CombinedFlow((Flow) this.layoutSource.flow, (Flow) dateUppercase.preference.flow, new CapitalisationCombiner(3, null, (byte) 1));
    }

    /** Combines the latest property maps of five flows into one map (later flows win on equal names). */
    public static CombinedFlow combine(Flow first, Flow second, Flow third, Flow fourth, Flow fifth) {
        // Flows 1 and 2 merge, then 3 and 4, then the two results, and finally the fifth. Later
        // inputs win at each step, so on a shared name the fifth flow overrides all the others and
        // the fourth overrides the first three.
        CombinedFlow firstPair = new CombinedFlow(first, second, MERGE_MAPS);
        CombinedFlow secondPair = new CombinedFlow(third, fourth, MERGE_MAPS);
        return new CombinedFlow(new CombinedFlow(firstPair, secondPair, MERGE_MAPS), fifth, MERGE_MAPS);
    }
}
