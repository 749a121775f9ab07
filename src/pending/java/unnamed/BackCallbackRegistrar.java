/*
 * Keeps at most one back-invoked callback registered with the dispatcher found from a view.
 * register does nothing while a callback is held, and unregister clears the held callback only
 * after removing it from a dispatcher.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
   public OnBackInvokedCallback callback;

   public OnBackInvokedCallback createCallback(BackEventHandler listener) {
      return (OnBackInvokedCallback)(new BackCallbackAdapter((BackEventHandler)Objects.requireNonNull(listener), (byte)1));
   }

   /**
    * Registration needs a dispatcher. When none is found nothing is stored, so a later call can
    * try again. The enabled flag picks priority 1000000 instead of 0.
    */
   public void register(BackEventHandler listener, View view, boolean materialBackHandlingEnabled) {
      if (this.callback == null) {
         OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            this.callback = this.createCallback(listener);
            dispatcher.registerOnBackInvokedCallback(materialBackHandlingEnabled ? 1000000 : 0, this.callback);
         }
      }

   }

   /**
    * If the view yields no dispatcher, the callback stays held, and register keeps skipping until
    * an unregister succeeds.
    */
   public void unregister(View view) {
      if (this.callback != null) {
         OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
         if (dispatcher != null) {
            dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.callback = null;
         }
      }

   }
}
