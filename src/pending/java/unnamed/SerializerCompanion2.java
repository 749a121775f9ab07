/*
 * Returns the single SettingsSerializer.INSTANCE on every call to serializer().
 */
package unnamed;

public final class SerializerCompanion2 {

    public final DataSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
