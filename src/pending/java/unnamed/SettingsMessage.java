/*
 * A message on LiteMessageBase with an enabled flag, three strings and a mode case, plus a bit
 * field whose bits 1, 2, 4, 8 and 16 back hasField1 to hasField5. One default instance is created
 * and registered in the static block and returned by getDefaultInstance; dispatchMethod serves
 * schema, instance, builder, default and parser requests.
 */
package unnamed;

public final class SettingsMessage extends LiteMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE;

    private int bitField0;

    private boolean enabled;

    private String label;

    private String detail;

    private String summary;

    private int modeCase;

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        LiteMessageBase.registerDefaultInstance(SettingsMessage.class, instance);
    }

    /**
     * Strings start empty, so a new message returns empty text, not null, from getLabel, getDetail
     * and getSummary.
     */
    public SettingsMessage() {
        this.label = "";
        this.detail = "";
        this.summary = "";
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Tests the highest presence bit; e.g. bitField0 = 17 (16 + 1) makes both hasField5 and
     * hasField1 true.
     */
    public final boolean hasField5() {
        return (this.bitField0 & 16) != 0;
    }

    public final String getSummary() {
        return this.summary;
    }

    /**
     * Maps modeCase 0..4 to 1..5; any other value first becomes 0 and is then returned as 1, so
     * the result is always in 1..5. Example: modeCase 3 gives 4, modeCase 9 gives 1.
     */
    public final int getModeNumber() {
        int status = this.modeCase;
        int STRATEGY_PREDICATE;
        switch (status) {
            case 0:
                STRATEGY_PREDICATE = 1;
                break;
            case 1:
                STRATEGY_PREDICATE = 2;
                break;
            case 2:
                STRATEGY_PREDICATE = 3;
                break;
            case 3:
                STRATEGY_PREDICATE = 4;
                break;
            case 4:
                STRATEGY_PREDICATE = 5;
                break;
            default:
                STRATEGY_PREDICATE = 0;
        }

        if (STRATEGY_PREDICATE == 0) {
            return 1;
        }


        return STRATEGY_PREDICATE;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // methodToInvoke 3..7 land on cases 2..6 and anything else returns null; the schema
        // objects include EnumVerifiers.modeVerifier.
        int index = methodToInvoke - 1;
        switch (index) {
            case 2:
                Object[] objects = new Object[]{"", "", EnumVerifiers.modeVerifier, "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessageBase.parserFor(SettingsMessage.class);
            default:
                return null;
        }
    }

    public final boolean hasField1() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasField2() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasField3() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasField4() {
        return (this.bitField0 & 8) != 0;
    }

    public final String getDetail() {
        return this.detail;
    }
}
