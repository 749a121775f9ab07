/*
 * Names the two update granularities a widget update can use, per second or per minute.
 */
package sk.quarofen.DigiClockWidgetPro.Enums;

public enum ETypeOfWidgetUpdate
{
  UpdateWidgetSec,
  UpdateWidgetMinute
}
