/*
 * Defers one of four fragment calls, picked by receiverI, until the Runnable runs, passing along
 * the stored Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentRunnable implements Runnable {
  public final byte receiverI;
  public final androidx.fragment.app.Fragment fragment;
  public final Bundle option;

  @Override
  public final void run() {
    // Values 0, 1 and 2 call clearLog, runNeutralAction and openLog; any other value calls
    // onButtonClick with the fragment's selectedFont.
    switch (receiverI) {
      case 0:
        fragment.clearLog(option);
        return;
      case 1:
        fragment.runNeutralAction(option);
        return;
      case 2:
        fragment.openLog(option);
        return;
      default:
        fragment.onButtonClick(fragment.selectedFont, option);
        return;
    }
  }

  public FragmentRunnable(
    androidx.fragment.app.Fragment fragment,
    Bundle option,
    byte receiverI
  ) {
    this.receiverI = receiverI;
    this.fragment = fragment;
    this.option = option;
  }
}
