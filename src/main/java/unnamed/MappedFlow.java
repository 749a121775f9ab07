package unnamed;

import androidx.datastore.core.Data;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Maps every value of the source flow, chosen by kind. Kind 4: a DataStore state (always Data at
 * this point) to its value. Kind 5: the combined date-preview data to a loaded InitialStateHolder.
 * Kind 14: the settings data to the GradientPositions of holder (a RegexMatch whose
 * config is the RangePair of keys and defaults).
 */
public final class MappedFlow implements Flow {
    public final Flow source;
    public final Object holder;
    public final int kind;

    public MappedFlow(Flow source, int kind) {
        this.source = source;
        this.holder = null;
        this.kind = kind;
    }

    public MappedFlow(Flow source, Object holder, byte kind) {
        this.source = source;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        final int kind = this.kind;
        final Object holder = this.holder;
        Function2 mapper = new Function2() {
            @Override
            public Object invoke(Object value, Object completion) {
                switch (kind) {
                    case 4:
                        return ((Data) value).getValue();
                    case 14: {
                        RangePair keys = (RangePair) ((RegexMatch) holder).config;
                        Preferences preferences = (Preferences) value;
                        // A position that is not stored yet reads as its default.
                        return new GradientPositions(readFloat(preferences, keys.first), readFloat(preferences, keys.second));
                    }
                    default:
                        return new InitialStateHolder(new SuccessState(value));
                }
            }
        };
        return FlowKt.map(this.source, mapper).collect(collector, continuation);
    }

    static Float readFloat(Preferences preferences, KeyDefault entry) {
        Object stored = preferences.get(entry.key);
        return ((Number) (stored != null ? stored : entry.defaultValue)).floatValue();
    }
}
