/*
 * Holds one tap area's read-aloud choice as an immutable pair of type and language tag, with value
 * equality so two choices compare by content.
 */
package unnamed;

import java.util.Objects;

/** Read-aloud choice of one tap area: what is read and the TTS language tag ("" = device language). */
public final class LaunchApp {
    public final ReadAloudType engine;
    public final String languageTag;

    public LaunchApp(ReadAloudType engine, String languageTag) {
        // getClass() on each argument throws NullPointerException for null, so neither field is
        // ever null and equals can call languageTag.equals without a check.
        engine.getClass();
        languageTag.getClass();
        this.engine = engine;
        this.languageTag = languageTag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LaunchApp)) {
            return false;
        }
        LaunchApp other = (LaunchApp) o;
        // The engine uses == because enum constants are singletons.
        return engine == other.engine && languageTag.equals(other.languageTag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(engine, languageTag);
    }

    @Override
    public String toString() {
        return "ReadAloud(type=" + engine + ", language=" + languageTag + ")";
    }
}
