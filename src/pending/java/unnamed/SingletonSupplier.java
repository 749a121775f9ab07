package unnamed;

/**
 * Provider whose get returns the single value held by its LazyValue.
 */
public final class SingletonSupplier implements Provider {

    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final LazyValue holder;

    public SingletonSupplier(){
        final DefaultValueFactory factory = new DefaultValueFactory();
        this.holder = new LazyValue(factory);
    }

    @Override
   public final Object get() {
        // Reads the holder's value field directly and casts it to DefaultValueFactory.
        return (DefaultValueFactory) this.holder.value;
   }
}
