/*
 * Holds clock display settings as a protobuf-lite message: nine single fields whose presence is
 * tracked by bits in bitField0_, plus two string-to-string map fields with no presence bit.
 * Setters store a value and raise its bit. Clear methods drop the bit and restore the default
 * instance's value. Has methods test the bit. The static initializer registers the shared default
 * instance that getDefaultInstance, newBuilder and dynamicMethod rely on.
 */
package unnamed;

public final class ClockSettingsMessage extends GeneratedMessageLite {
    private static final ClockSettingsMessage DEFAULT_INSTANCE;
    /**
     * Bit assignments: title 1, subtitle 2, format 4, timestamp 8, timeZone 16, locale 32,
     * fontName 64, lastModified 128, label 256.
     */
    private int bitField0_;
    private long lastModified_;
    private String title_ = "";
    private String subtitle_ = "";
    private String format_ = "";
    private StringMapField nestedFirst_;
    private long timestamp_;
    private String timeZone_ = "";
    private String locale_ = "";
    private String fontName_ = "";
    private StringMapField nestedSecond_;
    private String label_ = "";

    static {
        ClockSettingsMessage instance = new ClockSettingsMessage();
        DEFAULT_INSTANCE = instance;
        // Registering ties the class to its default instance so the protobuf runtime can look that
        // instance up by class.
        GeneratedMessageLite.registerDefaultInstance(ClockSettingsMessage.class, instance);
    }

    public ClockSettingsMessage() {
        // Both maps start as the shared StringMapField.EMPTY; each getter below swaps in a mutable
        // copy the first time it finds its map not mutable.
        StringMapField empty = StringMapField.EMPTY;
        this.nestedFirst_ = empty;
        this.nestedSecond_ = empty;
    }

    public static ClockSettingsMessageBuilder newBuilder() {
        return (ClockSettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClockSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void clearFontName() {
        // -65 is the complement of 64, so only the fontName bit is cleared and every other
        // presence bit is untouched.
        this.bitField0_ &= -65;
        this.fontName_ = getDefaultInstance().fontName_;
    }

    public final void setLastModified(long value) {
        this.bitField0_ |= 128;
        this.lastModified_ = value;
    }

    public final StringMapField getNestedFirst() {
        StringMapField list = this.nestedFirst_;
        StringMapField capped;

        // An immutable map is replaced by its mutableCopy, stored back in the field so later calls
        // return that same object rather than copying again.
        if (!list.mutable) {
            capped = list.mutableCopy();
            this.nestedFirst_ = capped;
        } else {
            capped = list;
        }

        return capped;
    }

    public final StringMapField getNestedSecond() {
        StringMapField list = this.nestedSecond_;
        StringMapField capped;

        // Same copy-on-write rule as getNestedFirst, applied to the second map.
        if (!list.mutable) {
            capped = list.mutableCopy();
            this.nestedSecond_ = capped;
        } else {
            capped = list;
        }

        return capped;
    }

    public final void setLabel(String value) {
        this.bitField0_ |= 256;
        this.label_ = value;
    }

    public final void clearLabel() {
        this.bitField0_ &= -257;
        this.label_ = getDefaultInstance().label_;
    }

    public final boolean hasTitle() {
        // Presence is independent of the value: getTitle returns the stored string whether or not
        // this bit is set.
        return (this.bitField0_ & 1) != 0;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final boolean hasSubtitle() {
        return (this.bitField0_ & 2) != 0;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final boolean hasFormat() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getFormat() {
        return this.format_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 8) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final boolean hasTimeZone() {
        return (this.bitField0_ & 16) != 0;
    }

    public final String getTimeZone() {
        return this.timeZone_;
    }

    public final boolean hasLocale() {
        return (this.bitField0_ & 32) != 0;
    }

    public final String getLocale() {
        return this.locale_;
    }

    public final boolean hasFontName() {
        return (this.bitField0_ & 64) != 0;
    }

    public final String getFontName() {
        return this.fontName_;
    }

    public final boolean hasLastModified() {
        return (this.bitField0_ & 128) != 0;
    }

    public final long getLastModified() {
        return this.lastModified_;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 256) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final void setTitle(String value) {
        this.bitField0_ |= 1;
        this.title_ = value;
    }

    public final void clearTitle() {
        this.bitField0_ &= -2;
        this.title_ = getDefaultInstance().title_;
    }

    public final void setSubtitle(String value) {
        this.bitField0_ |= 2;
        this.subtitle_ = value;
    }

    public final void clearSubtitle() {
        this.bitField0_ &= -3;
        this.subtitle_ = getDefaultInstance().subtitle_;
    }

    public final void setFormat(String value) {
        this.bitField0_ |= 4;
        this.format_ = value;
    }

    // Dispatches on the protobuf-lite method index
    @Override
    public final Object dynamicMethod(int i) {
        // The index is shifted down by one before matching: 2 builds the field table, 3 a new
        // empty message, 4 a builder over the default instance, 5 the default instance itself, 6
        // whatever GeneratedMessageLite.m returns for this class; any other index yields null.
        switch (i - 1) {
            case 2: {
                Object[] values = new Object[14];
                values[0] = "";
                values[1] = "";
                values[2] = "";
                values[3] = "";
                values[4] = "";
                values[5] = "";
                values[6] = "";
                values[7] = "";
                values[8] = "";
                values[9] = "";
                // Entries 10 and 12 describe map entries with string keys and string values,
                // matching the two StringMapField fields.
                values[10] = new MapEntryMetadata(FieldType.STRING, FieldType.STRING, "");
                values[11] = "";
                values[12] = new MapEntryMetadata(FieldType.STRING, FieldType.STRING, "");
                values[13] = "";
                ClockSettingsMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance,
                        "",
                        values);
            }
            case 3: {
                return new ClockSettingsMessage();
            }
            case 4: {
                return new ClockSettingsMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.m(ClockSettingsMessage.class);
            }
            default: {
                return null;
            }
        }
    }

    public final void clearFormat() {
        // -5 is the complement of 4, clearing only the format bit.
        this.bitField0_ &= -5;
        this.format_ = getDefaultInstance().format_;
    }

    public final void setTimestamp(long value) {
        this.bitField0_ |= 8;
        this.timestamp_ = value;
    }

    public final void setTimeZone(String value) {
        this.bitField0_ |= 16;
        this.timeZone_ = value;
    }

    public final void clearTimeZone() {
        // -17 is the complement of 16, clearing only the timeZone bit.
        this.bitField0_ &= -17;
        this.timeZone_ = getDefaultInstance().timeZone_;
    }

    public final void setLocale(String value) {
        this.bitField0_ |= 32;
        this.locale_ = value;
    }

    public final void clearLocale() {
        this.bitField0_ &= -33;
        this.locale_ = getDefaultInstance().locale_;
    }

    public final void setFontName(String value) {
        this.bitField0_ |= 64;
        this.fontName_ = value;
    }
}
