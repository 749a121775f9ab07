/*
 * Holds one shared converter pairing the STRING and MESSAGE field kinds with StoredMessage's
 * default instance.
 */
package unnamed;

public abstract class MessageConverters {
    public static final MessageConverter STRING_MESSAGE_CONVERTER = new MessageConverter(FieldKind.STRING, FieldKind.MESSAGE, StoredMessage.defaultInstance());
}
