/*
 * Hosts the configuration screen's navigation and sets default analytics consent. onSetupContent
 * runs first: it gets FirebaseAnalytics from a lazily created AnalyticsWrapper view model and
 * applies fixed consent values. It then finds the NavHostFragment in the activity's container,
 * stores it in a field and installs the nav_configuration_plus graph. openAppThemeDialog depends
 * on that stored field, so it works only after onSetupContent has run. It passes the current theme
 * and the dynamic-colour flag to the dialog as navigation arguments.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.util.LinkedHashMap;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

import unnamed.ReflectionHolder;
import androidx.lifecycle.ViewModelLazy;
import androidx.fragment.app.Fragment;
import unnamed.NavActionIds;
import unnamed.CoroutineFlowKt;
import unnamed.NavGraphIds;
import unnamed.AnalyticsWrapper;
import unnamed.ViewIds;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;
import unnamed.Preconditions;
import unnamed.ErrorReporter;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import unnamed.ActivityViewModelLambda;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;

public final class ConfigActivity extends Hilt_ConfigActivity {

    /**
     * The view model is created on the first getValue(), not here. Under the androidx
     * ViewModelLazy constructor, the three lambdas supply the view model store, the factory and
     * the creation extras, in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionHolder.getKotlinClass(AnalyticsWrapper.class),
            new ActivityViewModelLambda(this, (byte) 1),
            new ActivityViewModelLambda(this, (byte) 0),
            new ActivityViewModelLambda(this, (byte) 2));
    /**
     * Assigned only in onSetupContent and null until then, which openAppThemeDialog checks for.
     */
    public NavHostFragment navHostFragment;

    @Override
    public final void openAppThemeDialog(EnumAppTheme appTheme, boolean enabledDynamicColors) {
        NavHostFragment navHostFragment = this.navHostFragment;
        // Fails when called before onSetupContent has assigned the field.
        if (navHostFragment == null) {
            Preconditions.throwUninitializedProperty("navHostFragment");
            throw null;
        }
        NavController navController = CoroutineFlowKt.findNavController(navHostFragment);
        int actionFromActivityToAppThemeDialog = NavActionIds.actionFromActivityToAppThemeDialog;
        // getClass() serves as a null check and throws NullPointerException if there is no
        // controller.
        navController.getClass();
        Bundle bundle = new Bundle();
        // Java enums are Serializable, so an enum type takes putSerializable unless it also
        // implements Parcelable. The failing branch is reached only for a type that is neither,
        // and then no navigation happens.
        if (Parcelable.class.isAssignableFrom(EnumAppTheme.class)) {
            bundle.putParcelable("argAppTheme", (Parcelable) (Object) appTheme);
        } else if (Serializable.class.isAssignableFrom(EnumAppTheme.class)) {
            bundle.putSerializable("argAppTheme", (Serializable) appTheme);
        } else {
            ErrorReporter.fail(EnumAppTheme.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            return;
        }
        // The dialog destination receives both values under exactly these two keys.
        bundle.putBoolean("argDynamicColors", enabledDynamicColors);
        // Null NavOptions leaves the action's own navigation options in effect.
        navController.navigate(actionFromActivityToAppThemeDialog, bundle, null);
    }

    @Override
    public final void onSetupContent(Bundle bundle) {
        // Base setup runs before this method touches the view model or any fragment.
        super.onSetupContent(bundle);
        // The first access to viewModel creates or fetches the AnalyticsWrapper.
        FirebaseAnalytics firebaseAnalytics = ((AnalyticsWrapper) viewModel.getValue()).analytics;

        // Only analytics storage is granted; ad storage, ad user data and ad personalization are
        // denied.
        LinkedHashMap defaultConsent = new LinkedHashMap();
        defaultConsent.put(ConsentType.AD_STORAGE, ConsentStatus.DENIED);
        defaultConsent.put(ConsentType.ANALYTICS_STORAGE, ConsentStatus.GRANTED);
        defaultConsent.put(ConsentType.AD_USER_DATA, ConsentStatus.DENIED);
        defaultConsent.put(ConsentType.AD_PERSONALIZATION, ConsentStatus.DENIED);

        // Translate the consent map into the bundle keys expected by analytics
        Bundle consentBundle = new Bundle();
        // Ordinal 0 becomes "granted" and ordinal 1 becomes "denied". A missing entry or any other
        // ordinal leaves the key out, so reordering ConsentStatus constants changes what
        // is sent.
        ConsentStatus adStorage = (ConsentStatus) defaultConsent.get(ConsentType.AD_STORAGE);
        // Every key is put in the map above, so each of these null checks passes.
        if (adStorage != null) {
            int ordinal = adStorage.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    consentBundle.putString("ad_storage", "denied");
                }
            } else {
                consentBundle.putString("ad_storage", "granted");
            }
        }
        ConsentStatus analyticsStorage = (ConsentStatus) defaultConsent.get(ConsentType.ANALYTICS_STORAGE);
        if (analyticsStorage != null) {
            int ordinal = analyticsStorage.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    consentBundle.putString("analytics_storage", "denied");
                }
            } else {
                consentBundle.putString("analytics_storage", "granted");
            }
        }
        ConsentStatus adUserData = (ConsentStatus) defaultConsent.get(ConsentType.AD_USER_DATA);
        if (adUserData != null) {
            int ordinal = adUserData.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    consentBundle.putString("ad_user_data", "denied");
                }
            } else {
                consentBundle.putString("ad_user_data", "granted");
            }
        }
        ConsentStatus adPersonalization = (ConsentStatus) defaultConsent.get(ConsentType.AD_PERSONALIZATION);
        if (adPersonalization != null) {
            int ordinal = adPersonalization.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    consentBundle.putString("ad_personalization", "denied");
                }
            } else {
                consentBundle.putString("ad_personalization", "granted");
            }
        }
        // setConsent hands the same four entries (as the bundle above spells them) to the
        // measurement client.
        firebaseAnalytics.setConsent(defaultConsent);

        // The container must hold a NavHostFragment. getClass() throws NullPointerException when
        // no fragment is found, and the cast throws ClassCastException for any other fragment
        // type.
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(ViewIds.activityConfigFragmentContainer);
        navHostFragment.getClass();
        // Stored before the graph is set, so openAppThemeDialog can later reach the same
        // controller.
        this.navHostFragment = (NavHostFragment) navHostFragment;
        NavController navController = CoroutineFlowKt.findNavController(this.navHostFragment);
        int nav_configuration_plus = NavGraphIds.nav_configuration_plus;
        // Setting the graph navigates to its start destination; null means no start arguments are
        // passed.
        navController.setGraph(navController.getNavInflater().inflate(nav_configuration_plus), null);
    }
}
