/*
 * Message type with a shared default instance, registered with sd4 when the class loads, and a
 * builder obtained from that instance. Presence bits for some fields are kept in bitField0. s
 * dispatches on n - 1 to return a ve4 over the default instance, a fresh instance, a qo4 builder,
 * the default instance or sd4.m's result, and returns null otherwise.
 */
package unnamed;

public final class ConfigMessage extends sd4 {
    private static final ConfigMessage DEFAULT_INSTANCE;

    /**
     * Bit 1 marks code as present, bit 2 is set by setName, and bit 32 backs hasOptionalFlag.
     */
    private int bitField0;

    private int code;

    private String name = "";

    private lo4 subMessage;

    private boolean enabled;

    private boolean active;

    private boolean visible;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        sd4.o(ConfigMessage.class, configMessage);
    }

    public static qo4 newBuilder() {
        return (qo4) DEFAULT_INSTANCE.j();
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Records the name as set in bitField0 as well as storing it; the value itself is not
     * null-checked here.
     */
    public final void setName(String str) {
        this.bitField0 |= 2;
        this.name = str;
    }

    @Override
    public final Object s(int n) {
        // For example, s(4) gives ordinal 3 and returns a new empty ConfigMessage, while s(1) and
        // s(2) return null.
        int ordinal = n - 1;
        if (ordinal == 2) {
            return new ve4(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (ordinal == 3) {
            return new ConfigMessage();
        }
        if (ordinal == 4) {
            return new qo4(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return sd4.m(ConfigMessage.class);
    }

    public final boolean hasCode() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    public final lo4 getSubMessage() {
        lo4 configMessage = this.subMessage;
        // Never returns null: an unset sub-message falls back to lo4.B().
        return configMessage == null ? lo4.B() : configMessage;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasOptionalFlag() {
        return (this.bitField0 & 32) != 0;
    }
}
