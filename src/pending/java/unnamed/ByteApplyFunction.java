/*
 * One-argument function that writes its stored byte to the ByteWriter argument and returns
 * writeByte's result; each kind value takes the same action.
 */
package unnamed;

public final class ByteApplyFunction
	extends LambdaBase
	implements Filter {

	public final byte kind;
	public final byte value;

	public ByteApplyFunction(int value, byte kind) {
		super(1);
		this.kind = kind;
		// The int is narrowed to its low 8 bits; for example 300 becomes 44.
		this.value = (byte) value;
	}

	@Override
	public final Object invoke(Object p0) {
		byte kind = this.kind;
		byte value = this.value;

		switch (kind) {
			case 0:
				return ((ByteWriter) p0).writeByte(value);

			case 1:
				return ((ByteWriter) p0).writeByte(value);

			default:
				return ((ByteWriter) p0).writeByte(value);
		}
	}
}
