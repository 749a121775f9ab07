/*
 * Per-ViewModel dependency registry: it keeps the SavedStateHandle and the app-level container,
 * and builds one provider for each index from 0 through 74, each index used exactly once. An index
 * is served either by a lazy provider from StringUtils2.lazyProvider or by a
 * ServiceProviderFactory. Every provider receives the container, this registry and its own index.
 * All state is final and set in the constructor, so the set of providers is fixed for the
 * registry's life.
 */
package unnamed;

/**
 * As a Hilt ViewModelComponent, one instance belongs to a single ViewModel, and the
 * SavedStateHandle it keeps is that ViewModel's.
 */
public final class ComponentRegistry implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
    /**
     * Comes from the constructor's third argument, stored as given with no null check.
     */
    public final androidx.lifecycle.SavedStateHandle scope;
    /**
     * Provider fields are typed as raw javax.inject.Provider, so get() returns Object and callers
     * must cast the result.
     */
    public final javax.inject.Provider lazyComponent1;
    /**
     * ServiceProviderFactory fields are built directly with their index; lazy fields go through
     * StringUtils2.lazyProvider with the same three arguments.
     */
    public final ServiceProviderFactory provider0;
    public final javax.inject.Provider lazyComponent3;
    public final ServiceProviderFactory provider2;
    public final ServiceProviderFactory provider4;
    public final javax.inject.Provider lazyComponent6;
    public final ServiceProviderFactory provider5;
    public final ServiceProviderFactory provider7;
    public final javax.inject.Provider lazyComponent9;
    public final ServiceProviderFactory provider8;
    public final javax.inject.Provider lazyComponent11;
    public final ServiceProviderFactory provider10;
    public final javax.inject.Provider lazyComponent13;
    public final javax.inject.Provider lazyComponent14;
    public final ServiceProviderFactory provider12;
    public final ServiceProviderFactory provider15;
    public final javax.inject.Provider lazyComponent17;
    public final javax.inject.Provider lazyComponent18;
    public final ServiceProviderFactory provider16;
    public final javax.inject.Provider lazyComponent20;
    public final javax.inject.Provider lazyComponent21;
    public final javax.inject.Provider lazyComponent22;
    public final ServiceProviderFactory provider19;
    public final ServiceProviderFactory provider23;
    public final ServiceProviderFactory provider24;
    public final javax.inject.Provider lazyComponent26;
    public final javax.inject.Provider lazyComponent27;
    public final ServiceProviderFactory provider25;
    public final javax.inject.Provider lazyComponent29;
    public final javax.inject.Provider lazyComponent30;
    public final javax.inject.Provider lazyComponent31;
    public final javax.inject.Provider lazyComponent32;
    public final ServiceProviderFactory provider28;
    public final javax.inject.Provider lazyComponent34;
    public final javax.inject.Provider lazyComponent35;
    public final ServiceProviderFactory provider33;
    public final javax.inject.Provider lazyComponent37;
    public final ServiceProviderFactory provider36;
    public final javax.inject.Provider lazyComponent39;
    public final javax.inject.Provider lazyComponent40;
    public final javax.inject.Provider lazyComponent41;
    public final ServiceProviderFactory provider38;
    public final javax.inject.Provider lazyComponent43;
    public final javax.inject.Provider lazyComponent44;
    public final ServiceProviderFactory provider42;
    public final ServiceProviderFactory provider45;
    public final javax.inject.Provider lazyComponent47;
    public final javax.inject.Provider lazyComponent48;
    public final ServiceProviderFactory provider46;
    public final javax.inject.Provider lazyComponent50;
    public final javax.inject.Provider lazyComponent51;
    public final javax.inject.Provider lazyComponent52;
    public final ServiceProviderFactory provider49;
    public final javax.inject.Provider lazyComponent54;
    public final javax.inject.Provider lazyComponent55;
    public final ServiceProviderFactory provider53;
    public final ServiceProviderFactory provider56;
    public final ServiceProviderFactory provider57;
    public final ServiceProviderFactory provider58;
    public final ServiceProviderFactory provider59;
    public final ServiceProviderFactory provider60;
    public final ServiceProviderFactory provider61;
    public final ServiceProviderFactory provider62;
    public final javax.inject.Provider lazyComponent65;
    public final javax.inject.Provider lazyComponent64;
    public final ServiceProviderFactory provider63;
    public final ServiceProviderFactory provider66;
    public final ServiceProviderFactory provider67;
    public final ServiceProviderFactory provider68;
    public final javax.inject.Provider lazyComponent70;
    public final ServiceProviderFactory provider69;
    public final ServiceProviderFactory provider71;
    public final ServiceProviderFactory provider72;
    public final ServiceProviderFactory provider73;
    public final ServiceProviderFactory provider74;
    /**
     * The same AppComponent instance passed to every provider alongside this registry.
     */
    public final AppComponent container;

    /**
     * Adding a binding means declaring a final field, picking the next free index, 75, and
     * assigning it here, since final fields can only be set in the constructor.
     */
    public ComponentRegistry(final AppComponent container, final dagger.hilt.android.components.ActivityRetainedComponent retainedComponent, final androidx.lifecycle.SavedStateHandle scopeOwner) {
        // container and scope are set before any provider is built, so they are non-null if a
        // provider reads them through the registry during construction; provider fields assigned
        // later are still null until their own line runs.
        this.container = container;
        this.scope = scopeOwner;
        // Lazy providers come in runs placed just before the factory whose index is one below the
        // run's first index: 1 before 0, 3 before 2.
        this.lazyComponent1 = StringUtils2.lazyProvider(container, this, 1);
        this.provider0 = new ServiceProviderFactory(container, this, 0);
        this.lazyComponent3 = StringUtils2.lazyProvider(container, this, 3);
        this.provider2 = new ServiceProviderFactory(container, this, 2);
        // Some factories, 4 here and later 7 and 15, have no lazy run ahead of them.
        this.provider4 = new ServiceProviderFactory(container, this, 4);
        this.lazyComponent6 = StringUtils2.lazyProvider(container, this, 6);
        this.provider5 = new ServiceProviderFactory(container, this, 5);
        this.provider7 = new ServiceProviderFactory(container, this, 7);
        this.lazyComponent9 = StringUtils2.lazyProvider(container, this, 9);
        this.provider8 = new ServiceProviderFactory(container, this, 8);
        this.lazyComponent11 = StringUtils2.lazyProvider(container, this, 11);
        this.provider10 = new ServiceProviderFactory(container, this, 10);
        // The run of 13 and 14 precedes factory 12.
        this.lazyComponent13 = StringUtils2.lazyProvider(container, this, 13);
        this.lazyComponent14 = StringUtils2.lazyProvider(container, this, 14);
        this.provider12 = new ServiceProviderFactory(container, this, 12);
        this.provider15 = new ServiceProviderFactory(container, this, 15);
        this.lazyComponent17 = StringUtils2.lazyProvider(container, this, 17);
        this.lazyComponent18 = StringUtils2.lazyProvider(container, this, 18);
        this.provider16 = new ServiceProviderFactory(container, this, 16);
        // The run of three, 20 to 22, precedes factory 19; 23 and 24 follow with no run.
        this.lazyComponent20 = StringUtils2.lazyProvider(container, this, 20);
        this.lazyComponent21 = StringUtils2.lazyProvider(container, this, 21);
        this.lazyComponent22 = StringUtils2.lazyProvider(container, this, 22);
        this.provider19 = new ServiceProviderFactory(container, this, 19);
        this.provider23 = new ServiceProviderFactory(container, this, 23);
        this.provider24 = new ServiceProviderFactory(container, this, 24);
        this.lazyComponent26 = StringUtils2.lazyProvider(container, this, 26);
        this.lazyComponent27 = StringUtils2.lazyProvider(container, this, 27);
        this.provider25 = new ServiceProviderFactory(container, this, 25);
        // The longest run, 29 to 32, precedes factory 28.
        this.lazyComponent29 = StringUtils2.lazyProvider(container, this, 29);
        this.lazyComponent30 = StringUtils2.lazyProvider(container, this, 30);
        this.lazyComponent31 = StringUtils2.lazyProvider(container, this, 31);
        this.lazyComponent32 = StringUtils2.lazyProvider(container, this, 32);
        this.provider28 = new ServiceProviderFactory(container, this, 28);
        this.lazyComponent34 = StringUtils2.lazyProvider(container, this, 34);
        this.lazyComponent35 = StringUtils2.lazyProvider(container, this, 35);
        this.provider33 = new ServiceProviderFactory(container, this, 33);
        this.lazyComponent37 = StringUtils2.lazyProvider(container, this, 37);
        this.provider36 = new ServiceProviderFactory(container, this, 36);
        // 39 to 41 precede 38, then 43 and 44 precede 42.
        this.lazyComponent39 = StringUtils2.lazyProvider(container, this, 39);
        this.lazyComponent40 = StringUtils2.lazyProvider(container, this, 40);
        this.lazyComponent41 = StringUtils2.lazyProvider(container, this, 41);
        this.provider38 = new ServiceProviderFactory(container, this, 38);
        this.lazyComponent43 = StringUtils2.lazyProvider(container, this, 43);
        this.lazyComponent44 = StringUtils2.lazyProvider(container, this, 44);
        this.provider42 = new ServiceProviderFactory(container, this, 42);
        // 45 has no run; 47 and 48 precede 46, 50 to 52 precede 49, 54 and 55 precede 53.
        this.provider45 = new ServiceProviderFactory(container, this, 45);
        this.lazyComponent47 = StringUtils2.lazyProvider(container, this, 47);
        this.lazyComponent48 = StringUtils2.lazyProvider(container, this, 48);
        this.provider46 = new ServiceProviderFactory(container, this, 46);
        this.lazyComponent50 = StringUtils2.lazyProvider(container, this, 50);
        this.lazyComponent51 = StringUtils2.lazyProvider(container, this, 51);
        this.lazyComponent52 = StringUtils2.lazyProvider(container, this, 52);
        this.provider49 = new ServiceProviderFactory(container, this, 49);
        this.lazyComponent54 = StringUtils2.lazyProvider(container, this, 54);
        this.lazyComponent55 = StringUtils2.lazyProvider(container, this, 55);
        this.provider53 = new ServiceProviderFactory(container, this, 53);
        // 56 through 62 are consecutive factories with no lazy entries between them.
        this.provider56 = new ServiceProviderFactory(container, this, 56);
        this.provider57 = new ServiceProviderFactory(container, this, 57);
        this.provider58 = new ServiceProviderFactory(container, this, 58);
        this.provider59 = new ServiceProviderFactory(container, this, 59);
        this.provider60 = new ServiceProviderFactory(container, this, 60);
        this.provider61 = new ServiceProviderFactory(container, this, 61);
        this.provider62 = new ServiceProviderFactory(container, this, 62);
        // Here 65 is assigned before 64, so assignment order follows runs, not index order.
        this.lazyComponent65 = StringUtils2.lazyProvider(container, this, 65);
        this.lazyComponent64 = StringUtils2.lazyProvider(container, this, 64);
        this.provider63 = new ServiceProviderFactory(container, this, 63);
        this.provider66 = new ServiceProviderFactory(container, this, 66);
        this.provider67 = new ServiceProviderFactory(container, this, 67);
        this.provider68 = new ServiceProviderFactory(container, this, 68);
        // 70 precedes 69; the last four factories, 71 to 74, stand alone.
        this.lazyComponent70 = StringUtils2.lazyProvider(container, this, 70);
        this.provider69 = new ServiceProviderFactory(container, this, 69);
        this.provider71 = new ServiceProviderFactory(container, this, 71);
        this.provider72 = new ServiceProviderFactory(container, this, 72);
        this.provider73 = new ServiceProviderFactory(container, this, 73);
        this.provider74 = new ServiceProviderFactory(container, this, 74);
    }
}
