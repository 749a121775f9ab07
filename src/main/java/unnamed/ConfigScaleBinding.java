/*
 * Looks up five PreferenceClickView children of an inflated scroll view by resource id and wraps
 * them, with the root, in an immutable binding. bind is the only way to build one from a view. It
 * resolves each id in turn through ViewBinder.findChildViewById and throws at the first absent
 * view, so a binding it returns never holds a null child. The Javadoc on each field names the id
 * it is bound from.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import sk.quarofen.digiclock.config.view.PreferenceClickView;

/** View binding of the scale and rotate screen (fragment_config_scale): widget size, rotation and the time, date and AM/PM text sizes. */
public final class ConfigScaleBinding {
    public final ScrollView root;
    /** configScaleWidgetSizePref */
    public final PreferenceClickView scaleView;
    /** configScaleRotatePref */
    public final PreferenceClickView rotationView;
    /** configScaleResizeTimePref */
    public final PreferenceClickView offsetView;
    /** configScaleResizeDatePref */
    public final PreferenceClickView pivotView;
    /** configScaleResizeAmpmPref */
    public final PreferenceClickView resetView;

    public ConfigScaleBinding(ScrollView root, PreferenceClickView scaleView, PreferenceClickView rotationView, PreferenceClickView offsetView, PreferenceClickView pivotView, PreferenceClickView resetView) {
        this.root = root;
        this.scaleView = scaleView;
        this.rotationView = rotationView;
        this.offsetView = offsetView;
        this.pivotView = pivotView;
        this.resetView = resetView;
    }

    public static ConfigScaleBinding bind(View view) {
        // One id variable is reused for every lookup, so each error message names the id that was
        // just tried.
        int id = 0;
        id = ViewIds.configScaleWidgetSizePref;
        PreferenceClickView scaleView = ViewBinder.findChildViewById(id, view);
        if (scaleView == null) {
            // getResourceName turns the numeric id into its resource name for the message. The
            // checks run in field order, so only the first missing view is reported.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configScaleRotatePref;
        PreferenceClickView rotationView = ViewBinder.findChildViewById(id, view);
        if (rotationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configScaleResizeTimePref;
        PreferenceClickView offsetView = ViewBinder.findChildViewById(id, view);
        if (offsetView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configScaleResizeDatePref;
        PreferenceClickView pivotView = ViewBinder.findChildViewById(id, view);
        if (pivotView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = ViewIds.configScaleResizeAmpmPref;
        PreferenceClickView resetView = ViewBinder.findChildViewById(id, view);
        if (resetView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The cast requires the bound view itself to be the layout's ScrollView root. Any other
        // root type throws ClassCastException here, even after all five children were found.
        return new ConfigScaleBinding((ScrollView) view, scaleView, rotationView, offsetView, pivotView, resetView);
    }
}
