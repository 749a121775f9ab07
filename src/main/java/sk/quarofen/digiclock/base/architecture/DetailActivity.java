/*
 * Generic host activity that builds a fragment from the class name in the intent's
 * extra_fragment_class, gives it extra_fragment_bundle as arguments, and adds it to the container
 * with fade animations. The fragment is created only on a fresh start, when the bundle is null;
 * after recreation the FragmentManager restores the existing one. If no fragment can be created,
 * the activity finishes. The toolbar becomes the action bar and is hidden when extra_hide_toolbar
 * is true.
 */
package sk.quarofen.digiclock.base.architecture;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.AnimIds;
import kotlin.LazyKt;
import unnamed.ViewIds;
import unnamed.LoggerHolder;
import kotlin.Result.Failure;
import unnamed.Result;
import unnamed.ViewFactory;
import unnamed.DetailActivityBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ErrorReporter;

public final class DetailActivity extends Hilt_DetailActivity {
    /**
     * Binding is built on the first getValue without synchronization (LazyThreadSafetyMode.NONE),
     * so it must only be read on the main thread.
     */
    public final Lazy binding = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewFactory(this, (byte) 3)
    );

    @Override // sk.quarofen.digiclock.base.architecture.BaseActivity
    public final void onSetupContent(Bundle bundle) {
        setContentView(((DetailActivityBinding) this.binding.getValue()).root);
        setSupportActionBar(((DetailActivityBinding) this.binding.getValue()).toolbar);
        if (getIntent().getBooleanExtra("extra_hide_toolbar", false)) {
            ((DetailActivityBinding) this.binding.getValue()).toolbar.setVisibility(8);
        }
        if (bundle == null) {
            Intent intent = getIntent();
            Object result = createFragment(intent);
            // createFragment returns a Fragment, null, or a Failure wrapper; both null and Failure
            // lead to finish().
            Fragment fragment = (Fragment) (!(result instanceof Failure) ? result : null);
            if (result instanceof Failure) {
                result = null;
            }
            if (result == null) {
                finish();
                return;
            }
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            String name = result.getClass().getName();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            int i = AnimIds.screen_fade_enter;
            int i2 = AnimIds.screen_fade_exit;
            transaction.setCustomAnimations(i, i2, i, i2);
            int i3 = ViewIds.activityDetailFragmentContainer;
            // With a zero container id the error is reported and the fragment is not added, so the
            // activity shows no fragment.
            if (i3 == 0) {
                ErrorReporter.reportError("Must use non-zero containerViewId");
                return;
            }
            transaction.add(i3, fragment, name);
            transaction.commit();
        }
    }

    private final Object createFragment(Intent intent) {
        String stringExtra = intent.getStringExtra("extra_fragment_class");
        if (stringExtra == null) {
            LoggerHolder.logger.tag("DetailActivity:");
            LoggerHolder.logger.warn("createFragment() skipped, no fragment class in " + intent);
            return null;
        }
        Object result;
        try {
            // Needs a no-argument constructor. Any throwable is caught below and wrapped as a
            // Failure, including ClassNotFoundException or a ClassCastException from the Fragment
            // cast.
            Object instance = Class.forName(stringExtra).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            ((Fragment) instance).setArguments(intent.getBundleExtra("extra_fragment_bundle"));
            result = (Fragment) instance;
            // The extras are removed only after the fragment is built; if building fails, they
            // stay on the intent.
            intent.removeExtra("extra_fragment_bundle");
            intent.removeExtra("extra_fragment_class");
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable exceptionOf = Result.exceptionOrNull(result);
        if (exceptionOf != null) {
            LoggerHolder.logger.tag("DetailActivity:");
            LoggerHolder.logger.error(exceptionOf, "createFragment() failed");
        }
        return result;
    }
}
