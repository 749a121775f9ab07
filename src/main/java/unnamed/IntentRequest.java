/*
 * Wraps one Intent so it can be passed and compared as a value; equality and hash code follow the
 * wrapped intent.
 */
package unnamed;

import android.content.Intent;

import java.util.Objects;

/** A picker to start from the backup screen (for example the folder picker). */
public final class IntentRequest {
    public final Intent intent;

    public IntentRequest(Intent intent) {
        this.intent = intent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntentRequest)) {
            return false;
        }
        IntentRequest other = (IntentRequest) obj;
        // Objects.equals also accepts a null intent on either side.
        return Objects.equals(intent, other.intent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(intent);
    }

    @Override
    public String toString() {
        return "IntentRequest(intent=" + intent + ")";
    }
}
