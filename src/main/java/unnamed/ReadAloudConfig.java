/*
 * Immutable wrapper around one non-null LaunchApp, with equality, hashing and text all delegated
 * to that value.
 */
package unnamed;

public final class ReadAloudConfig
{
    public final LaunchApp configData;

    public ReadAloudConfig(final LaunchApp configData) {
        super();
        // Throws NullPointerException on a null argument, so hashCode can dereference configData
        // without a null check.
        configData.getClass();
        this.configData = configData;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadAloudConfig)) {
            return false;
        }
        final ReadAloudConfig readAloudConfig = (ReadAloudConfig)o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.configData, readAloudConfig.configData);
    }

    @Override
    public final int hashCode() {
        return this.configData.hashCode();
    }

    @Override
    public final String toString() {
        // The labels here are ConfigReadAloud and configurationDataReadAloud, not the class and
        // field names, so log text shows those labels.
        return "ConfigReadAloud(configurationDataReadAloud=" + this.configData + ")";
    }
}
