/*
 * Action mode shown in a DecorActionBar's context view. It owns an ActionMenu that reports back to
 * it, forwards title, subtitle and custom view to the owner's context view, and routes menu clicks
 * and refreshes through the callback wrapper. reset and invalidate act only while the owner still
 * lists this mode as current. reset ends the mode by parking it on the owner or firing the destroy
 * callback, then clears the callback and the owner's link.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements MenuCallback {
    public final DecorActionBar owner;
    public final Context context;
    public final ActionMenu menu;
    public ActionModeCallbackWrapper callback;
    public WeakReference customViewRef;

    public ToolbarActionMode(DecorActionBar actionBar, Context context, ActionModeCallbackWrapper callbackWrapper) {
        this.owner = actionBar;
        this.context = context;
        this.callback = callbackWrapper;
        ActionMenu actionMenu = new ActionMenu(context);
        actionMenu.defaultShowAsAction = true;
        this.menu = actionMenu;
        // The menu reports selections and mode changes back to this object.
        actionMenu.callback = this;
    }

    @Override
    public final void reset() {
        DecorActionBar actionBar = this.owner;
        // A mode that is no longer the owner's current one has already been finished, so a repeat
        // call does nothing.
        if (actionBar.actionMode != this) {
            return;
        }
        // When the owner defers destruction, the mode and its callback are parked on the owner for
        // later; otherwise the callback is told now.
        if (actionBar.deferDestroy) {
            actionBar.deferredMode = this;
            actionBar.deferredCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // Cleared after use, so later menu selections return false and menu mode changes do
        // nothing.
        this.callback = null;
        actionBar.animateToMode(false);
        ActionBarContextView actionBarContextView = actionBar.contextView;
        if (actionBarContextView.x == null) {
            actionBarContextView.e();
        }
        // Restores the owner's hide-on-content-scroll setting on its overlay layout.
        actionBar.overlayLayout.setHideOnContentScrollEnabled(actionBar.hideOnContentScroll);
        // Cleared last, so the owner still points at this mode during the teardown steps above.
        actionBar.actionMode = null;
    }

    @Override
    public final View getRootView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference == null) {
            return null;
        }
        return (View) weakReference.get();
    }

    @Override
    public final ActionMenu getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Returns a new inflater bound to this mode's context on each call.
        return new ContextMenuInflater(this.context);
    }

    @Override
    public final CharSequence getTitle() {
        return this.owner.contextView.getTitle();
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.owner.contextView.getSubtitle();
    }

    @Override
    public final void invalidate() {
        if (this.owner.actionMode != this) {
            return;
        }
        ActionMenu actionMenu = this.menu;
        // Updates are suspended while the callback prepares the menu and resumed in finally, so a
        // throwing callback does not leave them suspended.
        actionMenu.suspendUpdates();
        try {
            this.callback.onPrepareActionMode(this, actionMenu);
        } finally {
            actionMenu.resumeUpdates();
        }
    }

    @Override
    public final boolean isShowing() {
        return this.owner.contextView.F;
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu actionMenu, MenuItem menuItem) {
        ActionModeCallbackWrapper callbackWrapper = this.callback;
        if (callbackWrapper != null) {
            // Forwards the click to the wrapper's delegate, which must be a RegexMatch.
            return ((RegexMatch) callbackWrapper.delegate).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(ActionMenu actionMenu) {
        if (this.callback == null) {
            return;
        }
        invalidate();
        androidx.appcompat.widget.b menuPresenter = this.owner.contextView.q;
        if (menuPresenter != null) {
            menuPresenter.n();
        }
    }

    @Override
    public final void setContentView(View view) {
        this.owner.contextView.setCustomView(view);
        // Only a weak reference is kept, so getRootView returns null if no view was set or the
        // view has been collected.
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setDisplayHomeAsUp(boolean z) {
        // Stores the flag in the inherited enabled field and passes it to the context view's
        // optional-title setting.
        this.enabled = z;
        this.owner.contextView.setTitleOptional(z);
    }

    @Override
    public final void setIconRes(int i) {
        // Looks up the resource as a string through the owner's context and sets it as the
        // subtitle.
        setSubtitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.owner.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleRes(int i) {
        setTitle(this.owner.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.owner.contextView.setSubtitle(charSequence);
    }
}
