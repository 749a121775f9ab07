package unnamed;

/**
 * Supplies the ProtoDefaults built in the constructor, held in a kotlin.Lazy.
 */
public final class LazyProtoProvider implements Supplier
{
	public static final LazyProtoProvider INSTANCE = new LazyProtoProvider();

	public final kotlin.Lazy lazy;

	public LazyProtoProvider()
	{
		ProtoDefaults temp = new ProtoDefaults();
		this.lazy = kotlin.LazyKt.lazyOf(temp);
	}

	@Override
	public final Object get()
	{
		return (ProtoDefaults)this.lazy.getValue();
	}
}
