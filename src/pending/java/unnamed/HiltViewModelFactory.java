/*
 * Creates view models for a ViewModelProvider in one of three ways chosen by kind, and source has
 * a different runtime type on each path: a ComponentActivity, a FontResultHandler that carries an
 * app component and a retained component, or a ModelInitializer array. Kind 0 returns a
 * retained-state object built from a SavedStateHandleHolder over the extras. Kind 1 builds a
 * per-call component and a name-to-provider map, then takes either a plain creator or an assisted
 * factory paired with a callback from the extras. It also registers a closeable on the model's
 * state. Other kinds search the initializer array by Kotlin class. Failures on the last two paths
 * go to ErrorReporter.
 */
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
    /**
     * Its runtime type must match kind. A mismatched pair fails with a ClassCastException at the
     * cast inside create.
     */
    public final Object source;
    /**
     * Only 0 and 1 have their own branches. Every other byte value, negative ones included, takes
     * the initializer-array path.
     */
    public final byte kind;

    /**
     * clazz and extras come from the provider. extras feeds the saved-state holder, the state
     * handle and the creation callback lookup, so a call with empty extras gets none of them.
     */
    @Override
    public final ViewModel create(Class clazz, androidx.lifecycle.viewmodel.CreationExtras extras) {
        ViewModel viewModel;
        switch(this.kind) {
            case 0: {
                // A new holder is built around this call's extras, so nothing is shared between
                // two calls.
                dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = new dagger.hilt.android.internal.managers.SavedStateHandleHolder(extras);
                // With kind 0, source must be a ComponentActivity. Every call builds a new
                // retained component on the application singleton.
                Context activity = (ComponentActivity) this.source;
                AppComponent singletonComponent = ((AppComponent) (ComponentEntryPoint) CoroutineFlowKt.get(ContextHelpers.toSingletonContext(activity.getApplicationContext()), ComponentEntryPoint.class)).singletonComponent;
                // This path never looks at clazz. Whatever class was requested, the result is this
                // retained-state object.
                ActivityComponentManager.RetainedState retainedComponent = new ActivityComponentManager.RetainedState(savedStateHandleHolder);
                return retainedComponent;
            }
            case 1: {
                // Each call gets a new registry. Its close is tied to the view model at the end of
                // this branch, so the registry ends when the model is cleared.
                CloseableRegistry closeables = new CloseableRegistry();
                FontResultHandler fontResultHandler = (FontResultHandler)this.source;
                StateHandle handle = ContextAvailabilityHelper.createHandle(extras);
                // The component joins the handler's app component, its retained component and a
                // handle built from this call's extras. The providers read from below therefore
                // see this creation's saved state.
                ComponentRegistry factoryEntryPointUseCaseComponent = new ComponentRegistry((AppComponent) fontResultHandler.appComponent, (ActivityComponentManager.RetainedState) fontResultHandler.componentHolder, handle);
                ComponentRegistry entryPoints = (ComponentRegistry) (FactoryEntryPoint) CoroutineFlowKt.get(factoryEntryPointUseCaseComponent, FactoryEntryPoint.class);
                // 39 matches the number of entries put below. Change both together.
                ArgumentChecks.checkNonNegative(39, "expectedSize");
                // The builder is sized up front for the 39 puts that follow.
                MapBuilder creatorsMap = new MapBuilder(39);
                creatorsMap.put(FlowState.class.getName(), entryPoints.provider0);
                creatorsMap.put(GuideViewModel.class.getName(), entryPoints.provider2);
                creatorsMap.put(ThemeState.class.getName(), entryPoints.provider4);
                creatorsMap.put(ReviewManager.class.getName(), entryPoints.provider5);
                creatorsMap.put(AppThemeViewModel.class.getName(), entryPoints.provider7);
                creatorsMap.put(ViewState.class.getName(), entryPoints.provider8);
                creatorsMap.put(ResultInfo.class.getName(), entryPoints.provider10);
                creatorsMap.put(BackupViewModel.class.getName(), entryPoints.provider12);
                creatorsMap.put(ImportViewModel.class.getName(), entryPoints.provider15);
                creatorsMap.put(ConfigViewModel.class.getName(), entryPoints.provider16);
                creatorsMap.put(ClockPresenter.class.getName(), entryPoints.provider19);
                creatorsMap.put(Updater.class.getName(), entryPoints.provider23);
                creatorsMap.put(EmptyAdapter.class.getName(), entryPoints.provider24);
                creatorsMap.put(AmPmSettingsViewModel.class.getName(), entryPoints.provider25);
                creatorsMap.put(ConfigBackgroundViewModel.class.getName(), entryPoints.provider28);
                creatorsMap.put(ClickActionViewModel.class.getName(), entryPoints.provider33);
                creatorsMap.put(DatePreviewViewModel.class.getName(), entryPoints.provider36);
                creatorsMap.put(DateFontComponent.class.getName(), entryPoints.dateFontComponent);
                creatorsMap.put(SourceFlowProvider.class.getName(), entryPoints.provider42);
                creatorsMap.put(TtsViewModel.class.getName(), entryPoints.provider45);
                creatorsMap.put(ConfigScaleViewModel.class.getName(), entryPoints.provider46);
                creatorsMap.put(FontPickerState.class.getName(), entryPoints.provider49);
                creatorsMap.put(ConfigTimeParametersViewModel.class.getName(), entryPoints.provider53);
                creatorsMap.put(FontPickerViewModel.class.getName(), entryPoints.provider56);
                creatorsMap.put(ContextHolder.class.getName(), entryPoints.provider57);
                creatorsMap.put(DispatcherProvider.class.getName(), entryPoints.provider58);
                creatorsMap.put(WebFontsLoader.class.getName(), entryPoints.provider59);
                creatorsMap.put(FontPickerSavedState.class.getName(), entryPoints.provider60);
                creatorsMap.put(AutostartGuideViewModel.class.getName(), entryPoints.provider61);
                creatorsMap.put(BatteryGuideViewModel.class.getName(), entryPoints.provider62);
                creatorsMap.put(LocalePickerViewModel.class.getName(), entryPoints.provider63);
                creatorsMap.put(AnalyticsWrapper.class.getName(), entryPoints.provider66);
                creatorsMap.put(ConfigLoader.class.getName(), entryPoints.provider67);
                creatorsMap.put(MainConfigViewModel.class.getName(), entryPoints.provider68);
                creatorsMap.put(InstalledAppsFilter.class.getName(), entryPoints.provider69);
                creatorsMap.put(FontResultCollector.class.getName(), entryPoints.provider71);
                creatorsMap.put(WidgetUpdater.class.getName(), entryPoints.provider72);
                creatorsMap.put(SyncController.class.getName(), entryPoints.provider73);
                creatorsMap.put(SyncObserver.class.getName(), entryPoints.provider74);
                // Creators are looked up by clazz.getName(), so each key must equal a view model's
                // class name.
                ViewModelCreator creator = (ViewModelCreator) creatorsMap.build(true).get(clazz.getName());
                androidx.lifecycle.viewmodel.CreationExtras.Key callbackKey = ViewModelKeys.HILT_KEY;
                // The creation callback comes from the extras and is only expected for
                // assisted-injection models.
                ViewModelCreationCallback viewModelCreationCallback = (ViewModelCreationCallback) extras.get(callbackKey);
                CoroutineFlowKt.get(factoryEntryPointUseCaseComponent, FactoryEntryPoint.class);
                // Assisted factories are keyed by the Class object. The creators map above is
                // keyed by the class name string.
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
                        // A plain model takes no callback. The creator alone produces it.
                        viewModel = (ViewModel)creator.get();
                    }
                } else {
                    if (creator != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + clazz.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }

                    if (viewModelCreationCallback != null) {
                        // The callback receives the assisted factory and returns the model built
                        // from it.
                        viewModel = (ViewModel)viewModelCreationCallback.invoke(assistedFactory);
                    } else {
                        ErrorReporter.reportError("Found @HiltViewModel-annotated class ", clazz.getName(), " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return null;
                    }
                }

                // Ties the retained lifecycle to the view model's cleanup.
                Closeable closeable = closeables::close;
                // At this point viewModel was set by one of the two assigning branches, since each
                // failing branch has already returned.
                ViewModelState state = viewModel.state;
                if (state.cleared) {
                    // When the model has already been cleared, the closeable runs at once.
                    // Otherwise the registry would never be closed.
                    ViewModelState.closeSafely(closeable);
                } else {
                    // The state lock keeps this add from racing with clearing.
                    synchronized (state.lock) {
                        state.closeables.add(closeable);
                    }
                }
                // Breaks out to the shared return at the end, unlike kind 0, which returns
                // directly.
                break;
            }
            default: {
                // The initializers store Kotlin classes, so the Java Class is converted first. The
                // equals check in the loop then compares like with like.
                kotlin.reflect.KClass modelClass = ReflectionHolder.getKotlinClass(clazz);
                ModelInitializer[] registered = (ModelInitializer[]) this.source;
                // The search walks a same-length copy of the array held in source rather than the
                // array itself.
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
                    // The initializer gets the extras and may return null. That case is handled by
                    // the check below.
                    viewModel = (ViewModel)initializer.initializer.invoke(extras);
                } else {
                    viewModel = null;
                }
                // A missing initializer and an initializer that returns null are reported the same
                // way.
                if (viewModel == null) {
                    // The message uses the Kotlin class's qualified name, not clazz.getName().
                    ErrorReporter.reportFailure(Strings.concat("No initializer set for given class ", modelClass.getQualifiedName()));
                }
            }
        }
        // Reached by kind 1 after the closeable is registered and by the default path, which may
        // return null here.
        return viewModel;
    }

    /**
     * Stores both fields as given. Nothing checks that source fits kind until create casts it.
     */
    public HiltViewModelFactory(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
