/*
 * Observes a lifecycle and acts only at destruction, when it unregisters itself.
 */
package sk.quarofen.library.commonutils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class BindingLifecycleObserver : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // Afterwards the owner's lifecycle no longer holds this observer.
        owner.lifecycle.removeObserver(this)
    }
}
