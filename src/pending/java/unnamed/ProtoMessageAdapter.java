/*
 * Passes its constructor argument unchanged to ProtoAdapterBase and adds nothing else.
 */
package unnamed;

public final class ProtoMessageAdapter extends ProtoAdapterBase {
    public ProtoMessageAdapter(com.google.protobuf.b message) {
        super(message);
    }
}
