/*
 * Receives a ResultEvent through its single method, onResult.
 */
package unnamed;

public interface ResultCallback {
   void onResult(ResultEvent event);
}
