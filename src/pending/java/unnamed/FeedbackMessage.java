/*
 * A protobuf-lite message with a repeated list of FeedbackItem values plus optional label and
 * description strings, whose presence is tracked by bits in bitField0. One default instance,
 * registered in the static block, supplies builders and type information through dispatch. The
 * setters change this instance in place and make the item list writable before the first write.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class FeedbackMessage extends GeneratedMessageLite {
    private static final FeedbackMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private IndexedList items;
    private String label;
    private String description;

    static {
        FeedbackMessage message = new FeedbackMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(FeedbackMessage.class, message);
    }

    public FeedbackMessage() {
        // Starts on the shared empty list and empty strings, so an unset field reads as empty
        // rather than null.
        items = ProtoLists.EMPTY_LIST;
        label = "";
        description = "";
    }

    public static FeedbackMessageBuilder newBuilder() {
        return (FeedbackMessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static FeedbackMessageBuilder newBuilderFrom(FeedbackMessage message) {
        MessageBuilderBase builder = DEFAULT_INSTANCE.newBuilderForType();
        builder.mergeFrom(message);
        return (FeedbackMessageBuilder) builder;
    }

    public final void setItem(int index, FeedbackItem value) {
        // Every item mutation goes through ensureItemsCapacity first, so a list flagged as not
        // mutable is never written to.
        ensureItemsCapacity();
        items.set(index, value);
    }

    public final void addItem(FeedbackItem value) {
        ensureItemsCapacity();
        items.add(value);
    }

    public final void addAllItems(ArrayList values) {
        ensureItemsCapacity();
        MessageBuilderBase.addAll(values, items);
    }

    public final void clearItems() {
        // Drops the items by pointing back at the shared empty list rather than emptying the
        // current one.
        items = ProtoLists.EMPTY_LIST;
    }

    public final void setLabel(String value) {
        this.label = Objects.requireNonNull(value);
        // Bit 1 marks the label as set and bit 2 marks the description, and hasLabel and
        // hasDescription read them back.
        bitField0 |= 1;
    }

    public final void setDescription(String value) {
        this.description = Objects.requireNonNull(value);
        bitField0 |= 2;
    }

    public final void ensureItemsCapacity() {
        IndexedList list = items;
        // A list whose mutable flag is off is replaced with list.sliceFrom(size << 1), so three
        // items give the argument 6 and the empty shared list gives 0.
        if (!((ProtoListBase) list).mutable) {
            items = list.sliceFrom(list.size() << 1);
        }
    }

    @Override
    public final Object dispatch(int step) {
        // Shifts step down by one: steps 3 to 7 return, in order, the message info, a new
        // instance, a new builder, the default instance and the registered default lookup; any
        // other step returns null.
        switch (step - 1) {
            case 2:
                Object[] protocolData = {
                    "",
                    "",
                    FeedbackItem.class,
                    "",
                    "",
                    "",
                    FieldType.VERIFIER,
                };
                FeedbackMessage message = DEFAULT_INSTANCE;
                String asData = "";
                return new RawMessageInfo(message, asData, protocolData);
            case 3: return new FeedbackMessage();
            case 4: return new FeedbackMessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6: return GeneratedMessageLite.defaultInstanceOf(FeedbackMessage.class);
            default: return null;
        }
    }

    public final List getItemsList() { return items; }
    public final int getItemsCount() { return items.size(); }
    public final FeedbackItem getItem(int index) { return (FeedbackItem) items.get(index); }
    public final boolean hasLabel() { return (bitField0 & 1) != 0; }
    public final String getLabel() { return label; }
    public final boolean hasDescription() { return (bitField0 & 2) != 0; }
    public final String getDescription() { return description; }
}
