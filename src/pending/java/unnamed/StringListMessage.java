/*
 * A message type holding one repeated list of strings as field number 1, with a shared default
 * instance set up when the class loads. Method b dispatches the generic operations, including a
 * parser that is built lazily and then shared. addAllStrings swaps an immutable list for a mutable
 * copy, grows its array once up front, and then appends elements, stopping at the first null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class StringListMessage extends androidx.datastore.preferences.protobuf.e {

    public static final int STRINGS_FIELD_NUMBER = 1;
    private static final StringListMessage DEFAULT_INSTANCE;
    /**
     * Built lazily by b and volatile, so the double-checked locking there publishes a fully built
     * parser to other threads.
     */
    private static volatile MessageParser PARSER;
    static {
        DEFAULT_INSTANCE = new StringListMessage();
        androidx.datastore.preferences.protobuf.e.i(StringListMessage.class, DEFAULT_INSTANCE);
    }
    /**
     * Starts as the shared ObjectArrayList.EMPTY; addAllStrings replaces it with a mutable copy
     * before writing.
     */
    private ProtoList strings_ = ObjectArrayList.EMPTY;

    public static StringListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringListBuilder newBuilder() {
        // Passes operation code 5 to b and casts the result; which branch that reaches depends on
        // SharedHelpers.ordinal.
        return (StringListBuilder) DEFAULT_INSTANCE.b(5);
    }

    @Override
    public final Object b(int methodToInvoke) {
        // Dispatches the message operations by their index
        int methodIndex = SharedHelpers.ordinal(methodToInvoke);
        // Index 0 answers 1, 2 the schema naming the single field strings_, 3 a new message, 4 a
        // builder over the default, 5 the default and 6 the shared parser; index 1 and any other
        // index throw NullPointerException.
        switch (methodIndex) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "strings_"});
            case 3:
                return new StringListMessage();
            case 4:
                return new StringListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser existingParser = PARSER;
                // Reads PARSER without the lock, then again under the class lock, so only the
                // first thread to find it null builds a DefaultParser, and every later call reuses
                // it.
                if (existingParser == null) {
                    synchronized (StringListMessage.class) {
                        existingParser = PARSER;
                        if (existingParser == null) {
                            existingParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = existingParser;
                        }
                    }
                }
                return existingParser;
            default:
                throw null;
        }
    }

    public final void addAllStrings(Iterable iterable) {
        ProtoList str = this.strings_;
        // A list that is not mutable, such as the shared EMPTY, is replaced by copyWithCapacity at
        // twice its size, and the writes below go to that copy.
        if (!((ObjectArrayList) str).isMutable) {
            ObjectArrayList current = (ObjectArrayList) str;
            str = current.copyWithCapacity(current.size << 1);
            this.strings_ = str;
        }
        byte[] emptyBytes = ProtoInternal.EMPTY_BYTES;
        if (iterable instanceof LazyStrings) {
            ((LazyStrings) iterable).underlyingElements();
            LazyListSupport.unsupported();
        } else if (iterable instanceof UnboxedCollection) {
            Collection collection = (Collection) iterable;
            ((ObjectArrayList) str).addAll(collection);
        } else {
            if ((iterable instanceof Collection) && (str instanceof ArrayList)) {
                ((ArrayList) str).ensureCapacity(((ObjectArrayList) str).size + ((Collection) iterable).size());
            } else if ((iterable instanceof Collection) && (str instanceof ObjectArrayList)) {
                ObjectArrayList target = (ObjectArrayList) str;
                // Grows the array once for the whole batch: an empty array becomes max(required,
                // 10); otherwise the length steps by 1.5 times plus one (at least 10) until it
                // fits. For example, length 20 with 45 required goes to 31, then 47.
                int required = target.size + ((Collection) iterable).size();
                Object[] elements = target.elements;
                if (required > elements.length) {
                    if (elements.length == 0) {
                        target.elements = new Object[Math.max(required, 10)];
                    } else {
                        int length = elements.length;
                        while (length < required) {
                            length = Math.max(length * 3 / 2 + 1, 10);
                        }
                        target.elements = Arrays.copyOf(target.elements, length);
                    }
                }
            }
            ObjectArrayList list = (ObjectArrayList) str;
            // Marks where this call's additions begin; failNullElement receives the list and this
            // index when a null turns up.
            int startSize = list.size;
            // Random-access lists are walked by index rather than with an iterator. In both loops,
            // elements before a null have already been added when failNullElement is called.
            if ((iterable instanceof List) && (iterable instanceof RandomAccess)) {
                List copy = (List) iterable;
                int count = copy.size();
                for (int i = 0; i < count; i++) {
                    Object element = copy.get(i);
                    if (element == null) {
                        MessageBuilder.failNullElement(list, startSize);
                        throw null;
                    }
                    list.add(element);
                }
                return;
            }
            for (Object element : iterable) {
                if (element != null) {
                    list.add(element);
                } else {
                    MessageBuilder.failNullElement(list, startSize);
                    throw null;
                }
            }
        }
    }

    public final ProtoList getStrings() {
        // Returns the current list itself; after addAllStrings replaces an immutable list, a
        // reference returned earlier no longer follows the message.
        return this.strings_;
    }
}
