/*
 * Callback contract that receives a result Bundle together with the request key and result key it
 * belongs to.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener
{
    void onResultReceived(String requestKey, String resultKey, Bundle bundle);
}
