/*
 * Dialog contract: dismiss, refresh, report whether it is showing, and expose a DialogController.
 */
package unnamed;

public interface ConfigDialog {
  void dismiss();

  DialogController getController();

  boolean isShowing();

  void refresh();
}
