/*
 * A message type on LiteMessageBase holding five int settings and a bit field. The static block
 * creates the one DEFAULT_INSTANCE and registers it under this class before any dispatchMethod
 * call can return it.
 */
package unnamed;

public final class ClockSettingsMessage2 extends LiteMessageBase {
    private static final ClockSettingsMessage2 DEFAULT_INSTANCE;

    private int bitField0;

    private int radius;

    private int width;

    private int height;

    private int gap;

    private int offset;

    static {
        ClockSettingsMessage2 instance = new ClockSettingsMessage2();
        DEFAULT_INSTANCE = instance;
        LiteMessageBase.registerDefaultInstance(ClockSettingsMessage2.class, instance);
    }

    /**
     * A new message starts from these fixed non-zero values rather than zeros, while bitField0
     * stays 0.
     */
    public ClockSettingsMessage2() {
        this.radius = 14;
        this.width = 11;
        this.height = 60;
        this.gap = 13;
        this.offset = 11;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // Subtracting one maps methodToInvoke 3..7 to cases 2..6 (schema, new message, builder,
        // default, parser); 1, 2 or 8 fall to null.
        int index = methodToInvoke - 1;
        switch (index) {
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClockSettingsMessage2();
            case 4:
                return new DefaultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessageBase.parserFor(ClockSettingsMessage2.class);
            default:
                return null;
        }
    }
}
