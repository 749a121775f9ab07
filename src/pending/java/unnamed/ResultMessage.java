/*
 * Holds a message with a day-of-week enum, a region string, a boolean flag and a repeated values
 * list, with presence tracked by bits in bitField0. One default instance is created and registered
 * in the static initializer. dynamicMethod hands out that instance, new instances, builders, the
 * parser or the schema info, depending on the request code.
 */
package unnamed;

public final class ResultMessage extends LiteMessage {
    private static final ResultMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int dayOfWeek;
    private boolean enabled;
    private String region = "";
    private IndexedList values = MessageArrayList.EMPTY;

    static {
        ResultMessage resultMessage = new ResultMessage();
        DEFAULT_INSTANCE = resultMessage;
        LiteMessage.registerDefaultInstance(ResultMessage.class, resultMessage);
    }

    public static ResultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps the stored number to a code one higher: 0 gives 1, 3 gives 4 and 6 gives 7. Any value
     * outside 0 to 6 becomes 0 and then 1, so the result always lies between 1 and 7.
     */
    public final int getDayOfWeekValue() {
        int ordinal = this.dayOfWeek;
        if (ordinal != 0) {
            if (ordinal == 1) {
                ordinal = 2;
            } else if (ordinal == 2) {
                ordinal = 3;
            } else if (ordinal == 3) {
                ordinal = 4;
            } else if (ordinal == 4) {
                ordinal = 5;
            } else if (ordinal == 5) {
                ordinal = 6;
            } else if (ordinal == 6) {
                ordinal = 7;
            } else {
                ordinal = 0;
            }
        }
        return ordinal == 0 ? 1 : ordinal;
    }

    /**
     * Request codes 3 to 7 land on cases 2 to 6 after subtracting 1; every other code returns
     * null.
     */
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.dayOfWeekVerifier, "", "", ""});
            case 3:
                return new ResultMessage();
            case 4:
                return new ResultMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ResultMessage.class);
            default:
                return null;
        }
    }

    /**
     * Bits 1, 2 and 4 of bitField0 mark dayOfWeek, region and the flag as set.
     */
    public final boolean hasDayOfWeek() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasRegion() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getRegion() {
        return this.region;
    }

    public final boolean hasFlag() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final IndexedList getValues() {
        return this.values;
    }

    public final int getValuesCount() {
        return this.values.size();
    }
}
