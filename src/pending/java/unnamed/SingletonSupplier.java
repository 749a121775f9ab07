package unnamed;

/**
 * Provider whose get returns the single value held by its kotlin.InitializedLazyImpl.
 */
public final class SingletonSupplier implements javax.inject.Provider {

    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final kotlin.InitializedLazyImpl holder;

    public SingletonSupplier(){
        final DefaultValueFactory factory = new DefaultValueFactory();
        this.holder = new kotlin.InitializedLazyImpl(factory);
    }

    @Override
   public final Object get() {
        // Reads the holder's value field directly and casts it to DefaultValueFactory.
        return (DefaultValueFactory) this.holder.getValue();
   }
}
