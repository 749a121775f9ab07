package unnamed;

import android.os.Bundle;

/** Called when its owner is created, with the saved state (null on a first start). */
public interface BundleCallback {
    void onCreate(Bundle savedState);
}
