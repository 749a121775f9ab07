package unnamed;
import androidx.lifecycle.ViewModel;

import android.content.Context;

import androidx.activity.ComponentActivity;

import java.io.Closeable;
import java.util.Arrays;

/**
 * kind selects the path. 0 builds a retained-component model for an activity, 1 resolves through
 * the Hilt model maps, and any other value uses the initializer array.
 */
public final class HiltViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final Object source;
    public final byte kind;

    @Override
    public final ViewModel create(Class clazz, androidx.lifecycle.viewmodel.CreationExtras extras) {
        ViewModel viewModel;
        switch(this.kind) {
            case 0: {
                dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = new dagger.hilt.android.internal.managers.SavedStateHandleHolder(extras);
                // With kind 0, source must be a ComponentActivity. Every call builds a new
                // retained component on the application singleton.
                Context activity = (ComponentActivity) this.source;
                AppComponent singletonComponent = ((AppComponent) (ComponentEntryPoint) CoroutineFlowKt.get(ContextHelpers.toSingletonContext(activity.getApplicationContext()), ComponentEntryPoint.class)).singletonComponent;
                ActivityComponentManager.RetainedState retainedComponent = new ActivityComponentManager.RetainedState(savedStateHandleHolder);
                return retainedComponent;
            }
            case 1: {
                CloseableRegistry closeables = new CloseableRegistry();
                FontResultHandler fontResultHandler = (FontResultHandler)this.source;
                StateHandle handle = ContextAvailabilityHelper.createHandle(extras);
                ComponentRegistry factoryEntryPointUseCaseComponent = new ComponentRegistry((AppComponent) fontResultHandler.appComponent, (ActivityComponentManager.RetainedState) fontResultHandler.componentHolder, handle);
                ComponentRegistry entryPoints = (ComponentRegistry) (FactoryEntryPoint) CoroutineFlowKt.get(factoryEntryPointUseCaseComponent, FactoryEntryPoint.class);
                // 39 matches the number of entries put below. Change both together.
                ArgumentChecks.checkNonNegative(39, "expectedSize");
                MapBuilder creatorsMap = new MapBuilder(39);
                creatorsMap.put("q", entryPoints.provider0);
                creatorsMap.put("pc", entryPoints.provider2);
                creatorsMap.put("pe", entryPoints.provider4);
                creatorsMap.put("hf", entryPoints.provider5);
                creatorsMap.put("xf", entryPoints.provider7);
                creatorsMap.put("zf", entryPoints.provider8);
                creatorsMap.put("zg", entryPoints.provider10);
                creatorsMap.put("lp", entryPoints.provider12);
                creatorsMap.put("mp", entryPoints.provider15);
                creatorsMap.put("tr", entryPoints.provider16);
                creatorsMap.put("ds", entryPoints.provider19);
                creatorsMap.put("ut", entryPoints.provider23);
                creatorsMap.put("w70", entryPoints.provider24);
                creatorsMap.put("q80", entryPoints.provider25);
                creatorsMap.put("p90", entryPoints.provider28);
                creatorsMap.put("la0", entryPoints.provider33);
                creatorsMap.put("fb0", entryPoints.provider36);
                creatorsMap.put("xb0", entryPoints.dateFontComponent);
                creatorsMap.put("lc0", entryPoints.provider42);
                creatorsMap.put("id0", entryPoints.provider45);
                creatorsMap.put("yd0", entryPoints.provider46);
                creatorsMap.put("ue0", entryPoints.provider49);
                creatorsMap.put("kf0", entryPoints.provider53);
                creatorsMap.put("gb1", entryPoints.provider56);
                creatorsMap.put("wb1", entryPoints.provider57);
                creatorsMap.put("rc1", entryPoints.provider58);
                creatorsMap.put("kd1", entryPoints.provider59);
                creatorsMap.put("qd1", entryPoints.provider60);
                creatorsMap.put("gk1", entryPoints.provider61);
                creatorsMap.put("jk1", entryPoints.provider62);
                creatorsMap.put("k22", entryPoints.provider63);
                creatorsMap.put("po2", entryPoints.provider66);
                creatorsMap.put("x23", entryPoints.provider67);
                creatorsMap.put("w83", entryPoints.provider68);
                creatorsMap.put("ei3", entryPoints.provider69);
                creatorsMap.put("ap3", entryPoints.provider71);
                creatorsMap.put("a34", entryPoints.provider72);
                creatorsMap.put("d74", entryPoints.provider73);
                creatorsMap.put("g74", entryPoints.provider74);
                // Creators are looked up by clazz.getName(), so each key must equal a view model's
                // class name.
                ViewModelCreator creator = (ViewModelCreator) creatorsMap.build(true).get(clazz.getName());
                androidx.lifecycle.viewmodel.CreationExtras.Key callbackKey = ViewModelKeys.HILT_KEY;
                // The creation callback comes from the extras and is only expected for
                // assisted-injection models.
                ViewModelCreationCallback viewModelCreationCallback = (ViewModelCreationCallback) extras.get(callbackKey);
                CoroutineFlowKt.get(factoryEntryPointUseCaseComponent, FactoryEntryPoint.class);
                Object assistedFactory = AssistedFactoryRegistry.factories.get(clazz);

                // A class must be in exactly one map. A plain model with a callback, or an
                // assisted model without one, is reported and yields null. A class in both maps
                // throws.
                if (assistedFactory == null) {
                    if (viewModelCreationCallback != null) {
                        ErrorReporter.reportError("Found creation callback but class ", clazz.getName(), " does not have an assisted factory specified in @HiltViewModel.");
                        return null;
                    } else if (creator == null) {
                        ErrorReporter.reportError("Expected the @HiltViewModel-annotated class ", clazz.getName(), " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return null;
                    } else {
                        viewModel = (ViewModel)creator.get();
                    }
                } else {
                    if (creator != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + clazz.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }

                    if (viewModelCreationCallback != null) {
                        viewModel = (ViewModel)viewModelCreationCallback.invoke(assistedFactory);
                    } else {
                        ErrorReporter.reportError("Found @HiltViewModel-annotated class ", clazz.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return null;
                    }
                }

                // Ties the retained lifecycle to the view model's cleanup.
                Closeable closeable = closeables::close;
                ViewModelState state = viewModel.state;
                if (state.cleared) {
                    ViewModelState.closeSafely(closeable);
                } else {
                    // The state lock keeps this add from racing with clearing.
                    synchronized (state.lock) {
                        state.closeables.add(closeable);
                    }
                }
                break;
            }
            default: {
                kotlin.reflect.KClass modelClass = ReflectionHolder.getKotlinClass(clazz);
                ModelInitializer[] registered = (ModelInitializer[]) this.source;
                ModelInitializer[] initializers = Arrays.copyOf(registered, registered.length);

                ModelInitializer initializer = null;
                // The first initializer whose class matches wins. Later duplicates are ignored.
                for (ModelInitializer it : initializers) {
                    if(it.clazz.equals(modelClass)) {
                        initializer = it;
                        break;
                    }
                }
                if (initializer != null) {
                    viewModel = (ViewModel)initializer.initializer.invoke(extras);
                } else {
                    viewModel = null;
                }
                // A missing initializer and an initializer that returns null are reported the same
                // way.
                if (viewModel == null) {
                    ErrorReporter.reportFailure(Strings.concat("No initializer set for given class ", modelClass.getQualifiedName()));
                }
            }
        }
        return viewModel;
    }

    public HiltViewModelFactory(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
