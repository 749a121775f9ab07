/*
 * Converts window-extension layout info into the app's WindowLayout of fold features.
 * getDisplayFeatures picks a metrics calculator and a density helper by API level and computes the
 * current window metrics for the context. mapWindowLayout then keeps only the FoldingFeature
 * entries that mapFoldingFeature accepts. mapFoldingFeature translates the type and state codes
 * and drops any feature whose bounds do not fit the window rules. At API 28 and lower, or at API
 * 29 with a non-Activity context, getDisplayFeatures reports the case as unsupported and returns
 * null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.Objects;

public abstract class DisplayFeatureMapper {

    public static FoldFeature mapFoldingFeature(WindowMetricsInfo metrics, FoldingFeature oemFeature) {
        FoldDescriptor type;
        // Type codes 1 and 2 map to FOLD and HINGE. Any other code drops the feature by returning
        // null.
        switch (oemFeature.getType()) {
            case 1:
                type = FoldDescriptor.FOLD;
                break;
            case 2:
                type = FoldDescriptor.HINGE;
                break;
            default:
                return null;
        }

        FoldDescriptor state;
        // State codes 1 and 2 map to FLAT and HALF_OPENED. Any other state drops the feature.
        switch (oemFeature.getState()) {
            case 1:
                state = FoldDescriptor.FLAT;
                break;
            case 2:
                state = FoldDescriptor.HALF_OPENED;
                break;
            default:
                return null;
        }

        FeatureBounds featureBounds = new FeatureBounds(Objects.requireNonNull(oemFeature.getBounds()));
        // Features are judged against the window size taken from the metrics, not against the
        // display.
        Rect windowBounds = metrics.bounds.toRect();
        // keep only non-empty features that span the window in one direction without covering all of it
        if ((featureBounds.height() != 0 || featureBounds.width() != 0) && (featureBounds.width() == windowBounds.width() || featureBounds.height() == windowBounds.height()) && (featureBounds.width() >= windowBounds.width() || featureBounds.height() >= windowBounds.height()) && (featureBounds.width() != windowBounds.width() || featureBounds.height() != windowBounds.height())) {
            // Example with a 1000x2000 window: a 0x2000 hinge passes, because it spans the full
            // height without matching both sides. A feature of exactly 1000x2000 fails the last
            // clause, and a 0x0 feature fails the first.
            return new FoldFeature(new FeatureBounds(Objects.requireNonNull(oemFeature.getBounds())), type, state);
        }

        return null;
    }

    public static WindowLayout mapWindowLayout(WindowMetricsInfo metrics, WindowLayoutInfo info) {
        Iterable<DisplayFeature> displayFeatures = info.getDisplayFeatures();
        // Non-folding features and rejected folds are skipped, so the layout can be empty but this
        // method never returns null.
        ArrayList list = new ArrayList<>();
        for (DisplayFeature feature : displayFeatures) {
            FoldFeature foldFeature = (feature instanceof FoldingFeature) ? mapFoldingFeature(metrics, (FoldingFeature) feature) : null;
            if (foldFeature != null) {
                list.add(foldFeature);
            }
        }
        return new WindowLayout(list);
    }

    public static WindowLayout getDisplayFeatures(Context context, WindowLayoutInfo info) {
        MetricsCalculator calculator = BaseHelpers.CALCULATOR;
        MetricsCalculator api30Calculator = Api30Helpers.CALCULATOR;
        MetricsCalculator api34Calculator = Api34Helpers.CALCULATOR;
        // The density helper depends only on API 34, while the calculator is chosen separately
        // below.
        DensityHelper densityHelper = Build.VERSION.SDK_INT >= 34 ? Api34Helpers.DENSITY : LegacyDensityHelpers.DENSITY;
        CollectionHelpers.of(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
        if (Build.VERSION.SDK_INT >= 30) {
            if (Build.VERSION.SDK_INT >= 34) {
                calculator = api34Calculator;
            } else if (Build.VERSION.SDK_INT >= 30) {
                calculator = api30Calculator;
            }

            // From API 30 on, any Context is accepted and the metrics are computed directly for
            // it.
            return DisplayFeatureMapper.mapWindowLayout(calculator.computeForContext(context, densityHelper), info);
        }

        // On API 29 neither inner check matches, so the base calculator computes the Activity's
        // metrics.
        if ((Build.VERSION.SDK_INT >= 29) && (context instanceof Activity)) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= 34) {
                calculator = api34Calculator;
            } else if (Build.VERSION.SDK_INT >= 30) {
                calculator = api30Calculator;
            }

            return DisplayFeatureMapper.mapWindowLayout(calculator.computeForActivity(activity, densityHelper), info);
        }

        // Callers must handle a null result if reporting returns.
        ErrorReporter.reportUnsupported("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");

        return null;
    }
}
