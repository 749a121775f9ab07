package unnamed;

/**
 * Supplies the ProtoDefaults built in the constructor, held in a LazyValue.
 */
public final class LazyProtoProvider implements Supplier
{
	public static final LazyProtoProvider INSTANCE = new LazyProtoProvider();

	public final LazyValue lazy;

	public LazyProtoProvider()
	{
		ProtoDefaults temp = new ProtoDefaults();
		this.lazy = new LazyValue(temp);
	}

	@Override
	public final Object get()
	{
		return (ProtoDefaults)this.lazy.value;
	}
}
