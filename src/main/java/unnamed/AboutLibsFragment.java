/*
 * Shows the open-source library list as a vertical RecyclerView of eight fixed entries, and
 * connects the fragment to Hilt by hand. Attaching builds a component context wrapper and injects
 * the analytics logger once. getContext and onGetLayoutInflater then hand out that wrapper, while
 * generatedComponent lazily creates the shared component manager under a lock. The view model
 * comes from a ViewModelLazy whose factory is routed through Hilt's fragment factory.
 * onViewCreated needs the fragment attached first, since it reads the view binding and calls
 * requireContext.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;

import android.app.Activity;
import androidx.lifecycle.ViewModelLazy;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AboutLibsFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Holds the single property reference used to look up the binding delegate; the static
     * initializer fills it and onViewCreated reads index 0.
     */
    public static final KProperty[] $$delegatedProperties;
    public ComponentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a fully built
     * manager published by another thread.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set when the wrapper is built; it lets getContext return the wrapper even while the base
     * fragment has no context.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Marks that injection has run, so repeated onAttach calls do not fetch the logger again.
     */
    public boolean injectionDone = false;
    public final BindingProperty bindingDelegate = Preconditions.viewBinding(this, AboutLibsBindingBinder.INSTANCE);
    public final ViewModelLazy viewModelDelegate;
    public final String screenName;

    public AboutLibsFragment() {
        super(LayoutIds.fragment_config_about_libs, Integer.valueOf(StringIds.pref_os_licenses));
        ViewBindingProvider fragmentProvider = new ViewBindingProvider(this, (byte) 11);
        int viewModelProviderId = 12;
        ViewBindingProvider ownerProvider = new ViewBindingProvider(fragmentProvider, (byte) viewModelProviderId);
        // LazyThreadSafetyMode.NONE makes this lazy unsynchronized; the store, extras and factory
        // providers share it, so all three resolve the same owner.
        kotlin.Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProvider);
        KClass kClass = ReflectionHolder.getKotlinClass(AboutLibsViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(lazy, (byte) 10);
        byte storeOwnerSource = 11;
        ViewModelStoreProvider extrasProvider = new ViewModelStoreProvider(lazy, (byte) storeOwnerSource);
        byte viewModelFactorySource = 5;
        ViewModelFactoryProducer aboutLibsFragment = new ViewModelFactoryProducer(this, lazy, (byte) viewModelFactorySource);
        // ViewModelLazy creates or retrieves the AboutLibsViewModel only on the first getValue,
        // using the store, factory and extras producers built above.
        this.viewModelDelegate = new ViewModelLazy(kClass, storeProvider, aboutLibsFragment, extrasProvider);
        this.screenName = "UsedLibs";
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the component wrapper makes every view inflated for this fragment receive
        // the wrapped context rather than the plain one.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public String getScreenName() {
        return screenName;
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            Object object;
            object = componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Calling getClass on a null view throws NullPointerException, so this acts as a non-null
        // check.
        view.getClass();
        KProperty property = $$delegatedProperties[0];
        // The binding delegate resolves against the fragment's current view, so this works only
        // after the view is created.
        Object bindingValue = bindingDelegate.getValue(this, property);
        bindingValue.getClass();
        FragmentConfigAboutLibsBinding binding = (FragmentConfigAboutLibsBinding) bindingValue;
        RecyclerView recyclerView = binding.recyclerView;
        requireContext();
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps the normal, non-reversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // Reading the delegate creates the view model on first access through the Hilt-backed
        // factory.
        AboutLibsViewModel viewModel = (AboutLibsViewModel) viewModelDelegate.getValue();
        // Entries appear in the order they are added; each LinkInfo takes a name, an author, a
        // description and a link.
        ArrayList library2 = new ArrayList();
        library2.add(new LinkInfo("Android Jetpack", "Google Inc.", "Jetpack is a suite of libraries, tools, and guidance to help developers write high-quality apps easier. These components help you follow best practices, free you from writing boilerplate code, and simplify complex tasks, so you can focus on the code you care about.", "https://developer.android.com/jetpack"));
        library2.add(new LinkInfo("Kotlin coroutines", "Kotlin Foundation", "Asynchronous or non-blocking programming is the new reality. Whether we're creating server-side, desktop or mobile applications, it's important that we provide an experience that is not only fluid from the user's perspective, but scalable when needed.", "https://kotlinlang.org/docs/reference/coroutines-overview.html"));
        library2.add(new LinkInfo("Coil", "Coil Contributors", "An image loading library for Android and Compose Multiplatform.", "https://github.com/coil-kt/coil"));
        library2.add(new LinkInfo("Firebase Crashlytics", "Google Inc.", "Firebase Crashlytics is a lightweight, realtime crash reporter that helps you track, prioritize, and fix stability issues that erode your app quality.", "https://firebase.google.com/products/crashlytics/"));
        library2.add(new LinkInfo("Timber", "Jake Wharton", "A logger with a small, extensible API which provides utility on top of Android's normal Log class.", "https://github.com/JakeWharton/timber"));
        library2.add(new LinkInfo("Material View Pager Dots Indicator", "Tommy Buonomo", "The library makes it possible to represent View Pager Dots Indicator with 3 different awesome styles.", "https://github.com/tommybuonomo/dotsindicator"));
        library2.add(new LinkInfo("kotlinx.serialization", "Kotlin Foundation", "Kotlin multiplatform / multi-format reflectionless serialization.", "https://github.com/Kotlin/kotlinx.serialization"));
        library2.add(new LinkInfo("lottie-android", "Airbnb", "Render After Effects animations natively on Android and iOS, Web, and React Native.", "https://github.com/airbnb/lottie-android"));
        byte lambdaParamCount = 3;
        // This callback is bound to this fragment, and the adapter calls it with an Intent, as the
        // descriptor shows: it takes an Intent and returns void.
        CallbackAdapter intentHandler = new CallbackAdapter(1, this, AboutLibsFragment.class, "openLibraryLink", "openLibraryLink(Landroid/content/Intent;)V", 0, lambdaParamCount);
        ItemHost libraryAdapter2 = new ItemHost(library2, intentHandler, (byte) 0);
        RecyclerView.Adapter adapter = libraryAdapter2;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory with Hilt's factory so that view models with injected
        // constructors can be built by viewModelDelegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            ComponentContextWrapper componentContextWrapper = new ComponentContextWrapper(superContext, this);
            this.contextWrapper = componentContextWrapper;
            Context context = super.getContext();
            // Runs only once, and every caller reaches this point with a non-null base context:
            // onAttach calls super first, and getContext gets here only when the base context
            // exists or the wrapper already does.
            contextReady = ContextAvailabilityHelper.isGetContextFixDisabled(context);
        }
    }

    public final void injectIfNeeded() {
        if (!injectionDone) {
            // The flag is set before the lookup, so a re-entrant call during injection does
            // nothing.
            injectionDone = true;
            AboutLibsFragmentInjector injector = (AboutLibsFragmentInjector) generatedComponent();
            FragmentComponentImpl entryPoint2 = (FragmentComponentImpl) injector;
            AppComponent appComponent = entryPoint2.singletonComponent;
            // The logger comes from the application-wide component's provider and is stored in the
            // inherited analyticsLogger field.
            javax.inject.Provider provider = appComponent.analyticsLoggerProvider;
            Object object = provider.get();
            AnalyticsLogger analyticsLogger = (AnalyticsLogger) object;
            this.analyticsLogger = analyticsLogger;
        }
    }

    @Override
    public Context getContext() {
        Context superContext;
        superContext = super.getContext();
        // Returns null only when the base context is null and no wrapper was marked ready;
        // otherwise callers get the wrapper, built on demand.
        if (superContext == null && !contextReady) {
            superContext = null;
        } else {
            ensureContextWrapper();
            superContext = (Context) contextWrapper;
        }
        return superContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = contextWrapper;
        // If a wrapper from an earlier attach belongs to a different activity, checkState throws
        // IllegalStateException; a first attach passes because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // super.onAttach runs first so the base context exists before the wrapper is built and
        // before injection reads the component.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    static {
        KProperty[] arr2 = new KProperty[1];
        int index = 0;
        // Describes the binding getter, so bindingDelegate.getValue can be called with the
        // KProperty that Kotlin delegates expect.
        KProperty property = new BindingPropertyReference(AboutLibsFragment.class, "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigAboutLibsBinding;");
        arr2[index] = property;
        $$delegatedProperties = arr2;
    }
}
