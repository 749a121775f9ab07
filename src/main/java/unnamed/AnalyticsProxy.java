/*
 * Declares the calls an analytics backend must serve: logging events and setting user properties
 * under an origin with Bundle parameters, setting and listing conditional user properties, and
 * reading ids, the current screen and the time.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsProxy {
    void logEvent(String origin, String name, Bundle params);

    long getCurrentTimeMillis();

    void setUserProperty(String origin, String name, Bundle params);

    String getAppInstanceId();

    String getCurrentScreenName();

    List getConditionalUserProperties(String name, String prefix);

    void setConditionalUserProperty(Bundle properties);

    int getMaxUserProperties(String origin);

    String getGmpAppId();

    void setEventTrigger(String event);

    String getCurrentScreenClass();

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    void setScreenName(String name);
}
