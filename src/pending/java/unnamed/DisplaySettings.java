/*
 * Message class with a shared default instance and two stored codes, mode and style. s answers
 * numbered requests with schema info, a fresh instance, a builder, the default instance or the
 * result of GeneratedMessageLite.m. The getters turn each stored code into a value starting at 1.
 */
package unnamed;

public final class DisplaySettings extends GeneratedMessageLite {
    private static final DisplaySettings DEFAULT_INSTANCE = new DisplaySettings();
    private int bitField0_;
    private int modeType_;
    private int styleType_;

    static {
        GeneratedMessageLite.o(DisplaySettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object s(int i) {
        // Codes are shifted down by one: s(3) gives schema info, s(4) a new instance, s(5) a
        // builder, s(6) the default instance and s(7) the m result. Any other code gives null.
        int method = i - 1;
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    if (method != 5) {
                        if (method != 6) {
                            return null;
                        }
                        return GeneratedMessageLite.m(DisplaySettings.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new DisplaySettings();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.modeVerifier, "", EnumVerifiers.styleVerifier});
    }

    /**
     * Stored 0 to 4 map to 1 to 5. Any other stored value gives 0, which is then returned as 1, so
     * both 7 and 0 read as 1.
     */
    public final int getModeValue() {
        int m;
        if (modeType_ == 0) {
            m = 1;
        } else if (modeType_ == 1) {
            m = 2;
        } else if (modeType_ == 2) {
            m = 3;
        } else if (modeType_ == 3) {
            m = 4;
        } else if (modeType_ == 4) {
            m = 5;
        } else {
            m = 0;
        }
        if (m == 0) {
            return 1;
        }
        return m;
    }

    /**
     * Same mapping with three codes: 0 to 2 give 1 to 3, and anything else gives 1.
     */
    public final int getStyleValue() {
        int i;
        if (styleType_ == 0) {
            i = 1;
        } else if (styleType_ == 1) {
            i = 2;
        } else if (styleType_ == 2) {
            i = 3;
        } else {
            i = 0;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }
}
