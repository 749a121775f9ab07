/*
 * Builds the help-and-about settings screen. It passes its layout and title string to
 * BaseConfigFragment, reaches its view binding through a property delegate and its view model
 * through w_2, and hands the view model's uiState and events to ObserveStateAction and
 * ObserveEventsAction through base-class helpers. When the view is created, it sets which rows are
 * visible and then wires eight views, the reliability alert and preferenceView1 to
 * preferenceView7, each to its own action object. Every wiring block repeats the same steps, using
 * the view, 250L, the action, t6.u_2 and the object returned by q().
 */
package sk.quarofen.digiclock.config.ui.features.help.system;

import A4.w_2;

import producers.ProducerFn;

import providers.FactoryFn;
import providers.ProviderFn;

import J4.u0_2;

import databinding.FragmentConfigHelpAndAboutBinding;

import helpandabout.BaseConfigFragment;
import helpandabout.BindingFactory;
import helpandabout.ClickAction1;
import helpandabout.ClickAction2;
import helpandabout.ClickAction3;
import helpandabout.ClickAction4;
import helpandabout.ClickAction5;
import helpandabout.ClickAction6;
import helpandabout.ClickAction7;
import helpandabout.ObserveEventsAction;
import helpandabout.ObserveStateAction;
import helpandabout.ReliabilityAction;

import R5.e_2;
import R5.f_2;

import strings.StringRes;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.X_2;

import f6.u_2;

import m6.d_2;

import o2.b_2;

import r1.g0_2;

import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.ReliabilityAlertView;

import t6.W;
import t6.g_2;

import unnamed.LayoutRes;

import viewmodel.ConfigHelpAndAboutViewModel;

public final class ConfigHelpAndAboutFragment extends BaseConfigFragment
{
    /**
     * Holds one property reference that describes getBinding. getBinding passes properties[0] to
     * the delegate's h call together with this fragment.
     */
    public static final d_2[] properties;
    public final b_2 binding;
    public final w_2 viewModel;
    /**
     * getScreenName returns this tag unchanged.
     */
    public final String screenTag;

    static
    {
        f6.n_2 propertyReference11Impl = new f6.n_2(
            ConfigHelpAndAboutFragment.class,
            "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigHelpAndAboutBinding;");

        u_2.a.getClass();

        properties = new d_2[]{propertyReference11Impl};
    }

    public ConfigHelpAndAboutFragment()
    {
        super(
            LayoutRes.fragment_config_help_and_about,
            StringRes.pref_074);

        // The binding is reached only through getBinding, which reads this delegate on each call.
        this.binding = u0_2.D(
            this,
            BindingFactory.INSTANCE);

        // ProducerFn 17 wraps ProducerFn 16, which wraps this fragment, and the resulting
        // ownerLazy is shared by both ProviderFn objects and the FactoryFn given to w_2. That way
        // every piece of the view model setup refers to the same owner source.
        ProducerFn producerFn = new ProducerFn(
            16,
            this);

        e_2 ownerLazy = a.a_2.G(
            f_2.NONE,
            new ProducerFn(
                17,
                producerFn));

        f6.e_2 orCreateKotlinClass = u_2.a(
            ConfigHelpAndAboutViewModel.class);

        this.viewModel = new w_2(
            orCreateKotlinClass,
            new ProviderFn(
                ownerLazy,
                6),
            new FactoryFn(
                4,
                this,
                ownerLazy),
            new ProviderFn(
                ownerLazy,
                7));

        this.screenTag = "HelpAndAbout";
    }

    @Override
    public final String getScreenName()
    {
        return this.screenTag;
    }

    @Override
    public final void observeState()
    {
        // collectWithLifecycle from the base class receives the view model's uiState together with
        // an ObserveStateAction that refers back to this fragment.
        ConfigHelpAndAboutViewModel viewModel = this.getViewModel();

        collectWithLifecycle(
            new ObserveStateAction(
                this,
                null),
            viewModel.uiState);
    }

    @Override
    public final void observeEvents(
        Bundle savedInstanceState)
    {
        // launchEvents takes the view model's events and hands them to an ObserveEventsAction
        // bound to this fragment.
        launchEvents(
            getViewModel(),
            new ObserveEventsAction(
                this,
                null));
    }

    @Override
    public final void onViewCreated(
        View view,
        Bundle savedInstanceState)
    {
        f6.i_2.e(
            "view",
            view);

        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The alert shows only when the
        // reliability checker reports that an alert is needed, and otherwise it takes no layout
        // space.
        getBinding().reliabilityAlertView.setVisibility(
            this.getReliabilityChecker().isAlertNeeded()
            ? 0
            : 8);

        // preferenceView7 is set to GONE here, but its click wiring further down still runs.
        View view2 = this.getBinding().preferenceView7;

        this.getAppInfo();

        view2.setVisibility(8);

        // The fifth row shows only on API level 26 (Android 8.0) or higher and is GONE below that
        // level.
        getBinding().preferenceView5.setVisibility(
            Build.VERSION.SDK_INT >= 26
            ? 0
            : 8);

        // Reliability alert wiring: the view passes through com.bumptech.glide.d_2.V and then W.h
        // with 250L. That result and a ReliabilityAction for this view go into t6.u_2 with the
        // argument 3. The X_2.f and X_2.g results built from it and the owner then go to W.n.
        ReliabilityAlertView reliabilityAlertView = this.getBinding().reliabilityAlertView;
        g0_2 lifecycleOwner = this.q();
        g_2 clicks = W.h(
            com.bumptech.glide.d_2.V(reliabilityAlertView),
            250L);
        ReliabilityAction reliabilityAction = new ReliabilityAction(
            reliabilityAlertView,
            null,
            this);
        t6.u_2 clickFlow = new t6.u_2(
            clicks,
            reliabilityAction,
            3);
        // d() is called before the owner's t field is read, and every block below keeps the same
        // order.
        lifecycleOwner.d();
        W.n(
            X_2.f(
                clickFlow,
                lifecycleOwner.t),
            X_2.g(
                lifecycleOwner));

        // Same steps as the alert block, with ClickAction1 bound to preferenceView1.
        PreferenceClickView preferenceClickView = this.getBinding().preferenceView1;
        g0_2 lifecycleOwner1 = this.q();
        g_2 clicks1 = W.h(
            com.bumptech.glide.d_2.V(preferenceClickView),
            250L);
        ClickAction1 clickAction1 = new ClickAction1(
            preferenceClickView,
            null,
            this);
        t6.u_2 clickFlow1 = new t6.u_2(
            clicks1,
            clickAction1,
            3);
        lifecycleOwner1.d();
        W.n(
            X_2.f(
                clickFlow1,
                lifecycleOwner1.t),
            X_2.g(
                lifecycleOwner1));

        // Same steps, with ClickAction2 bound to preferenceView2.
        PreferenceClickView preferenceClickView2 = this.getBinding().preferenceView2;
        g0_2 lifecycleOwner2 = this.q();
        g_2 clicks2 = W.h(
            com.bumptech.glide.d_2.V(preferenceClickView2),
            250L);
        ClickAction2 clickAction2 = new ClickAction2(
            preferenceClickView2,
            null,
            this);
        t6.u_2 clickFlow2 = new t6.u_2(
            clicks2,
            clickAction2,
            3);
        lifecycleOwner2.d();
        W.n(
            X_2.f(
                clickFlow2,
                lifecycleOwner2.t),
            X_2.g(
                lifecycleOwner2));

        // Same steps, with ClickAction3 bound to preferenceView3.
        PreferenceClickView preferenceClickView3 = this.getBinding().preferenceView3;
        g0_2 lifecycleOwner3 = this.q();
        g_2 clicks3 = W.h(
            com.bumptech.glide.d_2.V(preferenceClickView3),
            250L);
        ClickAction3 clickAction3 = new ClickAction3(
            preferenceClickView3,
            null,
            this);
        t6.u_2 clickFlow3 = new t6.u_2(
            clicks3,
            clickAction3,
            3);
        lifecycleOwner3.d();
        W.n(
            X_2.f(
                clickFlow3,
                lifecycleOwner3.t),
            X_2.g(
                lifecycleOwner3));

        // Same steps, with ClickAction4 bound to preferenceView4.
        PreferenceClickView preferenceClickView4 = this.getBinding().preferenceView4;
        g0_2 lifecycleOwner4 = this.q();
        g_2 clicks4 = W.h(
            com.bumptech.glide.d_2.V(preferenceClickView4),
            250L);
        ClickAction4 clickAction4 = new ClickAction4(
            preferenceClickView4,
            null,
            this);
        t6.u_2 clickFlow4 = new t6.u_2(
            clicks4,
            clickAction4,
            3);
        lifecycleOwner4.d();
        W.n(
            X_2.f(
                clickFlow4,
                lifecycleOwner4.t),
            X_2.g(
                lifecycleOwner4));

        // Same steps, with ClickAction5 bound to preferenceView5. This wiring also runs on API
        // levels below 26, where the row is GONE.
        PreferenceClickView preferenceClickView5 = this.getBinding().preferenceView5;
        g0_2 lifecycleOwner5 = this.q();
        g_2 clicks5 = W.h(
            com.bumptech.glide.d_2.V(preferenceClickView5),
            250L);
        ClickAction5 clickAction5 = new ClickAction5(
            preferenceClickView5,
            null,
            this);
        t6.u_2 clickFlow5 = new t6.u_2(
            clicks5,
            clickAction5,
            3);
        lifecycleOwner5.d();
        W.n(
            X_2.f(
                clickFlow5,
                lifecycleOwner5.t),
            X_2.g(
                lifecycleOwner5));

        // Same steps, with ClickAction6 bound to preferenceView6.
        PreferenceClickView preferenceClickView6 = this.getBinding().preferenceView6;
        g0_2 lifecycleOwner6 = this.q();
        g_2 clicks6 = W.h(
            com.bumptech.glide.d_2.V(preferenceClickView6),
            250L);
        ClickAction6 clickAction6 = new ClickAction6(
            preferenceClickView6,
            null,
            this);
        t6.u_2 clickFlow6 = new t6.u_2(
            clicks6,
            clickAction6,
            3);
        lifecycleOwner6.d();
        W.n(
            X_2.f(
                clickFlow6,
                lifecycleOwner6.t),
            X_2.g(
                lifecycleOwner6));

        // Same steps, with ClickAction7 bound to preferenceView7, the row made GONE above.
        PreferenceClickView preferenceClickView7 = this.getBinding().preferenceView7;
        g0_2 lifecycleOwner7 = this.q();
        g_2 clicks7 = W.h(
            com.bumptech.glide.d_2.V(preferenceClickView7),
            250L);
        ClickAction7 clickAction7 = new ClickAction7(
            preferenceClickView7,
            null,
            this);
        t6.u_2 clickFlow7 = new t6.u_2(
            clicks7,
            clickAction7,
            3);
        lifecycleOwner7.d();
        W.n(
            X_2.f(
                clickFlow7,
                lifecycleOwner7.t),
            X_2.g(
                lifecycleOwner7));
    }

    public final FragmentConfigHelpAndAboutBinding getBinding()
    {
        // Reads the binding from the delegate on every call using the static property reference,
        // and this class keeps no copy of its own.
        return (FragmentConfigHelpAndAboutBinding)this.binding.h(this, properties[0]);
    }

    public final ConfigHelpAndAboutViewModel getViewModel()
    {
        // Each call asks w_2 for its value and casts it. Both observeState and observeEvents go
        // through here.
        return (ConfigHelpAndAboutViewModel)this.viewModel.getValue();
    }
}
