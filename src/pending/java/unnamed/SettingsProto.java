/*
 * A protocol-buffer style message with four int fields and a shared default instance that is
 * registered when the class loads. dynamicMethod answers requests for the schema, a new instance,
 * a builder, the default instance and the parser by number. The getters map stored numbers to enum
 * values, with 1 as the fallback.
 */
package unnamed;

public final class SettingsProto extends ProtoMessage {
    private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
    private int flags_;
    private int mode_;
    private int kind_;
    private int level_;

    static {
        ProtoMessage.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The numbers shift by one: method 3 gives schema info, 4 a new message, 5 a builder, 6
        // the default instance, 7 the parser, and anything else null.
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", EnumVerifiers.modeVerifier, "", EnumVerifiers.kindVerifier, "", EnumVerifiers.levelVerifier};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsProto();
            case 4:
                return new SettingsProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.parserFor(SettingsProto.class);
            default:
                return null;
        }
    }

    public final int getMode() {
        int value = ModeValues.forNumber(this.mode_);
        if (value == 0) {
            return 1;
        }
        return value;
    }

    public final int getKind() {
        int i = 1;
        // kind_ values 0, 1 and 2 map to 1, 2 and 3; any other stored number, say 5, keeps the
        // initial 1.
        switch (this.kind_) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }
}
