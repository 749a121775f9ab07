/*
 * View model with no fields or behavior beyond its empty constructor.
 */
package sk.quarofen.digiclock.config.ui.features.about.presentation;

import androidx.lifecycle.c1_2;

public final class AboutFragmentViewModel extends c1_2 {


    public AboutFragmentViewModel() {
    }
}
