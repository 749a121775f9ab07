/*
 * Base for preference rows: a LinearLayout that reads a title, subtitle and icon id from XML
 * attributes into a binding supplied by the subclass. It passes its enabled state down to every
 * descendant. It also acts as a coroutine scope tied to window attachment: the job is cancelled on
 * detach and replaced on the next attach, and the context pairs it with the immediate main
 * dispatcher, so work launched from the view stops when the view leaves the window. Subclasses
 * inflate their layout, build their binding and then call applyAttributes.
 */
package sk.quarofen.digiclock.config.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DefaultDispatcher;
import unnamed.Styleables;
import unnamed.MainDispatcherHolder;
import unnamed.DispatcherHolder;
import kotlin.coroutines.CoroutineContext;
import unnamed.StringUtils;
import unnamed.CoroutineFlowKt;
import kotlinx.coroutines.CompletableJob;
import unnamed.PreferenceCommonBinding;
import unnamed.PackageResolver;
import kotlinx.coroutines.CoroutineScope;

public abstract class BasePreferenceView extends LinearLayout implements CoroutineScope {

    public int iconId;

    /**
     * Replaced in onAttachedToWindow once it has been cancelled; each getCoroutineContext call
     * reads it again.
     */
    public CompletableJob job = CoroutineFlowKt.newJob();

    public BasePreferenceView(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Recurses through nested ViewGroups, so every descendant gets the same enabled flag, not just
     * the direct children.
     */
    public static void setChildrenEnabled(ViewGroup viewGroup, boolean z) {
        int childCount = viewGroup.getChildCount();
        for (int r1 = 0; r1 < childCount; r1++) {
            View childAt = viewGroup.getChildAt(r1);
            childAt.setEnabled(z);
            if (childAt instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) childAt, z);
            }
        }
    }

    /**
     * Needs getCommonBinding to be ready, so subclasses call it after building their binding. A
     * null or blank subtitle is hidden (8 is GONE, 0 is VISIBLE), and a missing icon_left
     * attribute leaves iconId at 0.
     */
    public final void applyAttributes(AttributeSet attrs) {
        Context context = getContext();
        int[] iArr = Styleables.BasePreferenceView;
        iArr.getClass();
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, iArr, 0, 0);
        PreferenceCommonBinding commonBinding = getCommonBinding();
        if (commonBinding != null) {
            commonBinding.titleText.setText(obtainStyledAttributes.getString(Styleables.BasePreferenceView_title));
        }
        PreferenceCommonBinding commonBinding2 = getCommonBinding();
        if (commonBinding2 != null) {
            TextView textView = commonBinding2.subtitleText;
            textView.setText(obtainStyledAttributes.getString(Styleables.BasePreferenceView_subtitle));
            CharSequence text = textView.getText();
            textView.setVisibility(text == null || StringUtils.isBlank(text) ? 8 : 0);
        }
        this.iconId = obtainStyledAttributes.getResourceId(Styleables.BasePreferenceView_icon_left, 0);
        obtainStyledAttributes.recycle();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Built fresh on each call from the current job, so a context taken before a detach keeps
        // the cancelled job.
        CompletableJob n = this.job;
        DefaultDispatcher dispatcherDefault = DispatcherHolder.defaultDispatcher;
        return PackageResolver.plus(n, MainDispatcherHolder.main.immediate);
    }

    public abstract PreferenceCommonBinding getCommonBinding();

    public final int getIconId() {
        return this.iconId;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a cancelled job is swapped, so attaching again without a detach in between keeps
        // the running job.
        if (this.job.isCancelled()) {
            this.job = CoroutineFlowKt.newJob();
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.job.cancel(null);
    }

    @Override // android.view.View
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setChildrenEnabled(this, enabled);
    }

    public final void setIconId(int i) {
        this.iconId = i;
    }

    /**
     * Unlike applyAttributes, this always shows the subtitle, even for an empty string. Null text
     * throws NullPointerException.
     */
    public final void setSubtitle(String text) {
        text.getClass();
        PreferenceCommonBinding commonBinding = getCommonBinding();
        if (commonBinding != null) {
            TextView textView = commonBinding.subtitleText;
            textView.setText(text);
            textView.setVisibility(0);
        }
    }

    public BasePreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setSubtitle(int i) {
        CharSequence text = getContext().getString(i);
        text.getClass();
        setSubtitle((String) text);
    }
}
