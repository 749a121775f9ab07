/*
 * A message type whose scalar fields carry presence bits in bitField0_. Setters set a bit and the
 * clear methods unset it, so the has methods report whether a value was assigned rather than
 * whether it differs from the default. The repeated items field starts as a shared empty list and
 * is replaced by a mutable list before its first write. dynamicMethod gives the generic message
 * machinery its schema, new instances, builders, the default and the parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MixedFieldsMessage extends MessageInfo {
    /**
     * A shared prototype registered with MessageInfo when the class loads; builders, dynamicMethod
     * and clearDescription all read from it.
     */
    private static final MixedFieldsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MixedFieldsMessage();
        MessageInfo.registerDefaultInstance(MixedFieldsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Presence bits: 0x1 name, 0x2 description, 0x4 timestamp, 0x8 ratio, 0x10 weight.
     */
    private int bitField0_;
    private String name_ = "";
    private String description_ = "";
    private long timestamp_;
    private float ratio_;
    private double weight_;
    /**
     * Starts as the shared ArrayProtoList.EMPTY; the add methods swap in another list before
     * writing, so the shared instance is not the target of adds.
     */
    private IndexedList items_ = ArrayProtoList.EMPTY;

    /**
     * Creates a new builder for type {@link MixedFieldsMessage}
     */
    public static MixedFieldsBuilder newBuilder() {
        // Asks the shared default for a builder and casts it, so newBuilderInstance must yield a
        // MixedFieldsBuilder.
        return (MixedFieldsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    /**
     * @return Whether the name field is set.
     */
    public final boolean hasName() {
        return ((this.bitField0_ & 0x1) != 0);
    }

    /**
     * @return The name.
     */
    public final String getName() {
        return this.name_;
    }

    /**
     * @param value The name to set.
     */
    public final void setName(String value) {
        // A null value throws NullPointerException before the presence bit changes, leaving the
        // message untouched.
        Objects.requireNonNull(value);
        this.bitField0_ |= 0x1;
        this.name_ = value;
    }

    /**
     * @return Whether the description field is set.
     */
    public final boolean hasDescription() {
        return ((this.bitField0_ & 0x2) != 0);
    }

    /**
     * @return The description.
     */
    public final String getDescription() {
        return this.description_;
    }

    /**
     * @param value The description to set.
     */
    public final void setDescription(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 0x2;
        this.description_ = value;
    }

    public final void clearDescription() {
        // -3 is ~0x2, so only the description bit is cleared, and the value falls back to the
        // default instance's description.
        this.bitField0_ &= -3;
        this.description_ = DEFAULT_INSTANCE.description_;
    }

    /**
     * @return Whether the timestamp field is set.
     */
    public final boolean hasTimestamp() {
        return ((this.bitField0_ & 0x4) != 0);
    }

    /**
     * @return The timestamp.
     */
    public final long getTimestamp() {
        return this.timestamp_;
    }

    /**
     * @param value The timestamp to set.
     */
    public final void setTimestamp(long value) {
        this.bitField0_ |= 0x4;
        this.timestamp_ = value;
    }

    public final void clearTimestamp() {
        // -5 is ~0x4, so only the timestamp bit is cleared and the value resets to 0.
        this.bitField0_ &= -5;
        this.timestamp_ = 0L;
    }

    /**
     * @return Whether the ratio field is set.
     */
    public final boolean hasRatio() {
        return ((this.bitField0_ & 0x8) != 0);
    }

    /**
     * @return The ratio.
     */
    public final float getRatio() {
        return this.ratio_;
    }

    /**
     * @return Whether the weight field is set.
     */
    public final boolean hasWeight() {
        return ((this.bitField0_ & 0x10) != 0);
    }

    /**
     * @return The weight.
     */
    public final double getWeight() {
        return this.weight_;
    }

    /**
     * @param value The weight to set.
     */
    public final void setWeight(double value) {
        this.bitField0_ |= 0x10;
        this.weight_ = value;
    }

    public final void clearWeight() {
        // -17 is ~0x10, so only the weight bit is cleared.
        this.bitField0_ &= -17;
        this.weight_ = 0.0;
    }

    public final List getItemsList() {
        // Returns the current list itself, not a copy; after an add replaces an immutable list,
        // references returned earlier no longer follow the message.
        return this.items_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final void addItems(MixedFieldsMessage value) {
        IndexedList _list = this.items_;
        if (!((AbstractProtoList) _list).isMutable) {
            // An immutable list, including the shared EMPTY, is replaced by what sliceFrom returns
            // for twice the current size (3 items gives 6, an empty list gives 0), and the add
            // goes to that list.
            _list = _list.sliceFrom(_list.size() << 1);
            this.items_ = _list;
        }
        _list.add(value);
    }

    public final void addAllItems(ArrayList values) {
        IndexedList _list = this.items_;
        if (!((AbstractProtoList) _list).isMutable) {
            _list = _list.sliceFrom(_list.size() << 1);
            this.items_ = _list;
        }
        // ProtoListSupport.addAll takes the source values first and the target list second.
        ProtoListSupport.addAll(values, _list);
    }

    public final void clearItems() {
        // Resets to the shared empty list instead of clearing in place, so a list handed out
        // earlier keeps its elements.
        this.items_ = ArrayProtoList.EMPTY;
    }


    @Override
    public final Object dynamicMethod(final int method) {
        // Dispatches on method minus one. For example, method 4 lands on case 3 and returns a new
        // message; 3 gives the schema, 5 a builder, 6 the default and 7 the parser, and any other
        // code returns null.
        switch (method - 1) {
            case 2:
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", MixedFieldsMessage.class});
            case 3:
                return new MixedFieldsMessage();
            case 4:
                return new MixedFieldsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return MessageInfo.parserFor(MixedFieldsMessage.class);
            default:
                return null;
        }
    }
}
