/*
 * Runs as a Kotlin suspend lambda that takes the click and resolves to Unit. invoke builds a fresh
 * copy through create and runs invokeSuspend, which reads the clicked view's id. Depending on the
 * id, it navigates within the fragment's navigation graph, starts an activity or system screen
 * through ContextAvailabilityHelper, or hands the backup screen to the fragment's view model. An
 * id not in the chain does nothing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sk.quarofen.DigiClockWidgetPro.OpenDigiClockWidgetPlusActivity;
import sk.quarofen.digiclock.backup.activity.system.BackupAndRestoreActivity;
import sk.quarofen.digiclock.localepicker.activity.system.LocalePickerActivity;
import sk.quarofen.digiclock.reliabilitytips.activity.system.ReliabilityTipsActivity;

/**
 * Click handler of one row of the main settings menu (kind = the row's place in the menu): the
 * clicked row's id decides the sub-screen, activity or system screen that opens.
 */
public final class ItemClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public final BaseConfigFragment fragment;
    public final byte kind;

    /**
     * Arity 2 tells the coroutine machinery that this lambda takes one parameter plus its
     * continuation.
     */
    public ItemClickAction(View view, Continuation completion, BaseConfigFragment fragment, byte kind) {
        super(2, completion);
        this.view = view;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured view, fragment and kind but not the click value, since only the
        // view's id decides the action.
        return new ItemClickAction(this.view, completion, this.fragment, this.kind);
    }

    @Override
    public final Object invoke(Object click, Object completion) {
        return ((ItemClickAction) create(click, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in by the coroutine machinery before any screen is opened.
        ResultKt.throwOnFailure(result);
        int id = this.view.getId();
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click arriving after detach fails here.
        Context context = this.fragment.requireContext();
        if (id == ViewIds.configItemTimeParameters) {
            navigate(ViewIds.nav_time_parameters);
        } else if (id == ViewIds.configItemTimeColorAndFont) {
            navigate(ViewIds.nav_time_color_font);
        } else if (id == ViewIds.configItemDateParameters) {
            navigate(ViewIds.nav_date_parameters);
        } else if (id == ViewIds.configItemDateColorAndFont) {
            navigate(ViewIds.nav_date_color_font);
        } else if (id == ViewIds.configItemAmpmParameters) {
            navigate(ViewIds.nav_ampm_settings);
        } else if (id == ViewIds.configItemBackgroundParameters) {
            navigate(ViewIds.nav_background_settings);
        } else if (id == ViewIds.configItemScaleAndRotate) {
            navigate(ViewIds.nav_scale_and_rotate);
        } else if (id == ViewIds.configItemClickParameters) {
            navigate(ViewIds.nav_click_action);
        } else if (id == ViewIds.configItemLocale) {
            ContextAvailabilityHelper.startActivity(context, new Intent(context, LocalePickerActivity.class));
        } else if (id == ViewIds.configItemBackupAndRestore) {
            this.fragment.getViewModel().openBackupScreen(new Intent(context, BackupAndRestoreActivity.class), false);
        } else if (id == ViewIds.configItemReliabilityAlert || id == ViewIds.configItemReliabilityAlertCardView) {
            ContextAvailabilityHelper.startActivity(context, new Intent(context, ReliabilityTipsActivity.class));
        } else if (id == ViewIds.configItemTimeAndDateSystemSettings) {
            ContextAvailabilityHelper.startActivity(context, new Intent(Settings.ACTION_DATE_SETTINGS));
        } else if (id == ViewIds.configItemAboutApp) {
            // AboutFragment is not an Activity, so the builder wraps it into DetailActivity.
            IntentBuilder builder = new IntentBuilder(context);
            builder.targetClass = AboutFragment.class;
            ContextAvailabilityHelper.startActivity(context, builder.build());
        } else if (id == ViewIds.configItemUpgradeApp) {
            ContextAvailabilityHelper.startActivity(context, new Intent(context, OpenDigiClockWidgetPlusActivity.class));
        } else if (id == ViewIds.configItemMoreApps) {
            // The link comes from Firebase Remote Config. An empty value means none was set or
            // fetched, and the row then does nothing.
            String homepage = FirebaseRemoteConfig.getInstance().getString("support_developerHomepage");
            if (homepage.length() > 0) {
                ContextAvailabilityHelper.startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(homepage)));
            }
        }
        return Unit.INSTANCE;
    }

    private void navigate(int destinationId) {
        try {
            // Each sub-screen is a destination id in the graph of the fragment's nearest
            // NavController.
            NavHostFragment.findNavController(this.fragment).navigate(destinationId);
        } catch (IllegalArgumentException | IllegalStateException e) {
            // A second fast tap finds the controller already on the destination.
            LoggerHolder.logger.tag("ItemClickAction:");
            LoggerHolder.logger.error(e, "navigate() failed");
        }
    }
}
