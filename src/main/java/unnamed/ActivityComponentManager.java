package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;


/**
 * Builds and keeps the component of one activity, and the saved-state holder that outlives the
 * activity's configuration changes.
 */
public final class ActivityComponentManager implements GeneratedComponentManager {
    /** Component of one activity: the singletons plus the activity and its retained holder. */
    public static final class ActivityComponent implements ComponentEntryPoint, dagger.hilt.internal.GeneratedComponent,
            dagger.hilt.android.components.ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint {
        public final AppComponent singletonComponent;
        public final Activity activity;
        public final ActivityComponentManager manager;

        public ActivityComponent(AppComponent singletonComponent, Activity activity, ActivityComponentManager manager) {
            this.singletonComponent = singletonComponent;
            this.activity = activity;
            this.manager = manager;
        }

        public final FragmentComponentImpl fragmentComponent(Fragment fragment) {
            return new FragmentComponentImpl(this, fragment);
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Classes in the key set are built by the view model component, all others by the
            // activity's or fragment's default factory.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(AppComponent.HILT_VIEW_MODEL_KEYS,
                    singletonComponent.viewModelComponentBuilder(manager.getRetainedState()));
        }
    }

    /**
     * The activity-retained part: kept in the activity's view model store, so it survives
     * recreation; the view model components of the activity hang below it.
     */
    public static final class RetainedState extends ViewModel implements dagger.hilt.android.components.ActivityRetainedComponent {
        public final SavedStateHandleHolder savedStateHandleHolder;

        public RetainedState(SavedStateHandleHolder savedStateHandleHolder) {
            this.savedStateHandleHolder = savedStateHandleHolder;
        }
    }

    public final Activity activity;
    public final Object componentLock = new Object();
    public volatile ActivityComponent component;
    /** The retained part, looked up once per activity instance. */
    public RetainedState retainedState;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final ActivityComponent createComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof GeneratedComponentManager)) {
            if (Application.class.equals(application.getClass())) {
                throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
            }
            throw new IllegalStateException("Hilt Activity must be attached to an @AndroidEntryPoint Application. Found: " + application.getClass());
        }
        AppComponent singletonComponent = (AppComponent) ((GeneratedComponentManager) application).generatedComponent();
        return new ActivityComponent(singletonComponent, activity, this);
    }

    public final RetainedState getRetainedState() {
        if (retainedState != null) {
            return retainedState;
        }
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return (T) new RetainedState(new SavedStateHandleHolder(extras));
            }
        };
        retainedState = new ViewModelProvider((ComponentActivity) activity, factory).get(RetainedState.class);
        return retainedState;
    }

    public final SavedStateHandleHolder getSavedStateHandleHolder() {
        return getRetainedState().savedStateHandleHolder;
    }

    /** Hands the creation extras of the new activity instance to the retained holder. */
    public final void onActivityCreated() {
        if (activity.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = getSavedStateHandleHolder();
            if (holder.isInvalid()) {
                holder.setExtras(((ComponentActivity) activity).getDefaultViewModelCreationExtras());
            }
        }
    }

    /** Drops the extras of the destroyed instance; the handle itself stays retained. */
    public final void onActivityDestroyed() {
        // Only a holder fetched while the activity lived is cleared; none is created this late.
        if (retainedState != null) {
            retainedState.savedStateHandleHolder.clear();
        }
    }
}
