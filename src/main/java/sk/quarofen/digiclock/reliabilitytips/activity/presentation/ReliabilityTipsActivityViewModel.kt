/*
 * Builds an explicit intent to a battery screen in a vendor system package, picking the package
 * and activity class by the running API level; the view model holds no state and exposes the
 * builder from its companion, so callers need no instance.
 */
package sk.quarofen.digiclock.reliabilitytips.activity.presentation

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReliabilityTipsActivityViewModel @Inject constructor() : ViewModel() {

    companion object {

        fun batteryIntent(): Intent {
            val intent = Intent()
            // For example API 23 takes the first branch, 26 the second and 28 or later the third;
            // the intent carries only this component and no action or extras.
            intent.component = if (Build.VERSION.SDK_INT <= 23) {
                //Marshmallow and older
                ComponentName(
                    "com.samsung.android.sm",
                    "com.samsung.android.sm.ui.battery.BatteryActivity"
                )
            } else if (Build.VERSION.SDK_INT in 24..27) {
                //Nougat, Oreo
                ComponentName(
                    "com.samsung.android.lool",
                    "com.samsung.android.sm.ui.battery.BatteryActivity"
                )
            } else {
                //Pie and later
                ComponentName(
                    "com.samsung.android.lool",
                    "com.samsung.android.sm.battery.ui.BatteryActivity"
                )
            }

            return intent
        }
    }

}
