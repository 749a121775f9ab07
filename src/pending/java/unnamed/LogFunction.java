/*
 * Script builtin named log that writes to the logger's sink. With one argument, it logs that
 * argument's string at level 3. Otherwise the first argument is a numeric level code, the second
 * is the message, and up to three more become extra strings. Each argument is evaluated through
 * the context's layout before use, and the call always returns UNDEFINED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends BuiltinFunction {

    public final ResultWrapper2 logger;
    public final boolean timestamped;
    public final boolean includeCaller;

    public LogFunction(ResultWrapper2 logger, boolean timestamped, boolean includeCaller) {
        super("log");
        this.logger = logger;
        this.timestamped = timestamped;
        this.includeCaller = includeCaller;
    }

    @Override
    public final JsValue call(RegexMatch context, List list) {
        // A call with no arguments is rejected here, before anything is evaluated.
        ArgUtils.checkMinArgs("log", 1, list);
        if (list.size() == 1) {
            String message = ((CachedLayout) context.layout).evaluate(context, (JsValue) list.get(0)).stringValue();
            List list1 = Collections.EMPTY_LIST;
            ((LogSink) logger.logSink).log(3, message, list1, timestamped, includeCaller);
            return JsValue.UNDEFINED;
        }

        int levelCode = ArgUtils.toInt(((CachedLayout) context.layout).evaluate(context, (JsValue) list.get(0)).numberValue());
        int index = 2;
        // Maps the requested level code onto the sink's level; unknown codes log at level 3
        int level;
        // Codes 2, 3, 5 and 6 become levels 4, 1, 5 and 2; code 6, for example, first sets level 3
        // and then 2.
        if (levelCode != 2) {
            level = 3;
            if (levelCode != 3) {
                if (levelCode != 5) {
                    if (levelCode == 6) {
                        level = 2;
                    }
                } else {
                    level = 5;
                }
            } else {
                level = 1;
            }
        } else {
            level = 4;
        }

        CachedLayout layout = (CachedLayout) context.layout;
        String message = layout.evaluate(context, (JsValue) list.get(1)).stringValue();
        if (list.size() == 2) {
            List list1 = Collections.EMPTY_LIST;
            ((LogSink) logger.logSink).log(level, message, list1, timestamped, includeCaller);
            return JsValue.UNDEFINED;
        }

        List list2 = new ArrayList();
        // The bound min(size, 5) keeps at most indices 2 to 4, so with seven arguments the last
        // two are neither evaluated nor logged.
        while (index < Math.min(list.size(), 5)) {
            list2.add(layout.evaluate(context, (JsValue) list.get(index)).stringValue());
            index++;
        }

        ((LogSink) logger.logSink).log(level, message, list2, timestamped, includeCaller);
        return JsValue.UNDEFINED;
    }
}
