package unnamed;

import android.os.Bundle;

/** Navigation directions under their short member names: a() the arguments, b() the action id. */
public interface pe2 {
    Bundle a();

    int b();
}
