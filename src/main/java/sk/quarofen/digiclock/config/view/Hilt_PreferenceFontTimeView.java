/*
 * Base for a preference view that fills the subclass's font helper from the app-wide component
 * when it is constructed outside the layout editor. The component manager is built on first
 * request and reused after that.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ComponentManager;
import unnamed.ComponentEntryPoint;
import unnamed.FontUtils;
import unnamed.FragmentComponentImpl;

public abstract class Hilt_PreferenceFontTimeView extends BasePreferenceView implements dagger.hilt.internal.GeneratedComponentManager {
    public ComponentManager componentManager;
    public boolean injected;

    public Hilt_PreferenceFontTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skips injection in the layout editor, leaving fontUtils unset there.
        if (!(!isInEditMode())) return;
        // The flag stops a second injection if this path is reached again on the same instance.
        if (this.injected) return;
        this.injected = true;

        Object o = generatedComponent();
        ComponentEntryPoint entryPoint = (ComponentEntryPoint) o;
        // Because of this cast, the class only works as the superclass of PreferenceFontTimeView.
        PreferenceFontTimeView view = (PreferenceFontTimeView) this;
        view.fontUtils = (FontUtils) ((FragmentComponentImpl) entryPoint).singletonComponent.fontUtilsProvider.get();
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ComponentManager(this);
        }
        return this.componentManager.generatedComponent();
    }
}
