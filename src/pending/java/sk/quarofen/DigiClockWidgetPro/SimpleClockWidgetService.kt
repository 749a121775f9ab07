/*
 * Declares SimpleClockWidgetService, whose empty body leaves all behavior to
 * Hilt_SimpleClockWidgetService.
 */
package sk.quarofen.DigiClockWidgetPro

class SimpleClockWidgetService: Hilt_SimpleClockWidgetService()
