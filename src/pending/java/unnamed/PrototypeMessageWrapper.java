/*
 * Message schema built around one prototype message. newInfo creates a new instance from the
 * prototype. Size and hash both come from the message's unknown fields, and isSameInfo compares
 * only those fields. writeTo, isInitialized, parseFromBuffer and makeImmutable each end by
 * throwing the exception from StringBuilders.newException, and parseFrom throws
 * ClassCastException.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class PrototypeMessageWrapper implements MessageSchema
{
	public final AbstractMessage message;

	public PrototypeMessageWrapper(AbstractMessage message)
	{
		this.message = message;
	}

	@Override
	public final MessageInfo newInfo()
	{
		AbstractMessage abstractMessage = this.message;
		if (!(abstractMessage instanceof MessageInfo))
		{
			MessageBuilder builder = (MessageBuilder) ((MessageInfo) abstractMessage).dynamicMethod(5);
			boolean isInitialized = builder.instance.isMutable();
			MessageInfo message1 = builder.instance;
			if (isInitialized)
			{
				message1.getClass();
				MessageSchema schema1 = MessageInfoFactory.INSTANCE.messageInfoFor(message1.getClass());
				schema1.makeImmutable(message1);
				message1.markImmutable();
				MessageInfo message2 = builder.instance;
				return message2;
			}
			return message1;
		}
		// A prototype that is a MessageInfo yields its newInstance().
		return ((MessageInfo) abstractMessage).newInstance();
	}

	@Override
	public final int getSerializedSize(MessageInfo message)
	{
        // The serialized size is the same memoized value that hashCodeFor computes.
        return hashCodeFor(message);
	}

	@Override
	public final void writeTo(Object message, Writer reader)
	{
		throw StringBuilders.newException(message);
	}

	@Override
	public final void mergeFrom(Object message, Object fromMessage)
	{
		LazyFactory.merge(message, fromMessage);
	}

	@Override
	public final void parseFrom(Object message, Reader reader, ExtensionRegistry extensionRegistry)
	{
        MessageChecks.check(message);
		message.getClass();
		throw new ClassCastException();
	}

	@Override
	public final void parseFromBuffer(Object message, byte[] buffer, int i, int j, BufferRegistry extensionRegistry)
	{
		MessageInfo type = (MessageInfo)message;

		UnknownFields fields = type.unknownFields;

		// The shared default UnknownFields is replaced by a fresh instance on this message, which
		// leaves the default itself unchanged.
		if (fields == UnknownFields.defaultInstance)
		{
			UnknownFields fresh = UnknownFields.create();

			type.unknownFields = fresh;
		}

		throw StringBuilders.newException(message);
	}

	@Override
	public final boolean isInitialized(Object message)
	{
		throw StringBuilders.newException(message);
	}

	@Override
	public final void makeImmutable(Object message)
	{
		UnknownFields fields = ((MessageInfo) message).unknownFields;
		if (fields.isMutable)
		{
			fields.isMutable = false;
		}
		throw StringBuilders.newException(message);
	}

	@Override
	public final boolean isSameInfo(MessageInfo a, MessageInfo b)
	{
		// Two messages count as the same when their unknown fields are equal; nothing else is
		// compared.
		if (!(a.unknownFields.equals(b.unknownFields)))
			return false;
		return true;
	}

	@Override
	public final int hashCodeFor(MessageInfo message)
	{
		UnknownFields fields = message.unknownFields;
		int memo = fields.memoizedSize;
		// -1 means the size has not been computed yet; any other value is returned as cached.
		if (memo == -1)
		{
			// Sums the encoded size of every stored field and caches it.
			int total = 0;
			for (int index = 0; index < fields.count; ++index)
			{
				int tag = fields.tags[index];
				ByteString bytes = (ByteString) fields.objects[index];
				// The field number is the tag shifted right by three bits. For example, tag 18
				// gives field 2.
				int fieldNumber = tag >>> 3;
				int length = bytes.size();
				// Each field adds its byte length plus one term derived from that length and one
				// derived from the field number, and the sum is accumulated in total.
				total = StringBuilders.sum(1,
						(StringBuilders.sizeBits(length, 9, 352) >>> 6) + length,
						(352 - (Integer.numberOfLeadingZeros(fieldNumber) * 9) >>> 6) + 3, total);
			}
			// The total is stored so later calls return it without running the loop again.
			fields.memoizedSize = total;
			return total;
		}
		return memo;
	}
}
