/*
 * Asks the widget update service manager to start the update service whenever a broadcast arrives,
 * logging the action; a failure is written to the error log instead of escaping onReceive.
 */
package sk.quarofen.digiclock.widget.receiver;

import android.content.Context;
import android.content.Intent;

import kotlin.Result.Failure;
import unnamed.Logger;
import unnamed.LoggerHolder;
import unnamed.Preconditions;
import unnamed.Result;
import unnamed.StringUtils2;
import kotlin.Unit;
import unnamed.WidgetUpdateServiceManager;

public final class WidgetBootReceiver extends Hilt_WidgetBootReceiver {
   public WidgetUpdateServiceManager widgetUpdateServiceManager;

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Must run first: the parent onReceive injects widgetUpdateServiceManager, which is null
      // until then.
      super.onReceive(context, intent);
      Logger logger = LoggerHolder.logger;
      logger.setTag("WidgetBootReceiver:");
      logger.debug(StringUtils2.concat("onReceive, action=", intent != null ? intent.getAction() : null));

      // result holds Unit on success or a Failure wrapping the exception, so exceptionOrNull below
      // returns a Throwable only when the try block threw.
      Object result;
      try {
         WidgetUpdateServiceManager manager = this.widgetUpdateServiceManager;
         if (manager == null) {
            Preconditions.throwUninitializedPropertyAccessException("widgetUpdateServiceManager");
            throw null;
         }
         // Any throw here, including the uninitialized-property error above, lands in the catch
         // and ends up only in the error log.
         manager.startUpdateService(false);
         result = Unit.INSTANCE;
      } catch (Throwable e) {
         result = new Failure(e);
      }

      Throwable error = Result.exceptionOrNull(result);
      if (error != null) {
         Logger errorLogger = LoggerHolder.logger;
         errorLogger.setTag("WidgetBootReceiver:");
         errorLogger.error(error, StringUtils2.concat("Cannot start widget update service from boot broadcast receiver, action=",
                 intent != null ? intent.getAction() : null));
      }
   }
}
