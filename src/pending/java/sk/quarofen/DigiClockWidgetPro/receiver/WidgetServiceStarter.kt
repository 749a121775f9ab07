package sk.quarofen.DigiClockWidgetPro.receiver

import instances.WidgetInstances
import sk.quarofen.DigiClockWidgetPro.SimpleClockWidgetService
import sk.quarofen.digiclock.widget.receiver.BaseWidgetServiceStarter

/**
 * Widget service starter
 */
class WidgetServiceStarter : BaseWidgetServiceStarter(
    serviceActivePredicate = WidgetInstances::isAnyInstanceActive,
    serviceClazz = SimpleClockWidgetService::class.java
)
