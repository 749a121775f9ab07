/*
 * Saves a bitmap through BitmapSaveTask on the given dispatcher, and returns false without any
 * work when the path provider gives no file path.
 */
package unnamed
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import android.content.Context
import android.graphics.Bitmap

class BitmapStore(val context: Context, val pathProvider: PathProvider, val coroutineDispatcher: CoroutineDispatcher) {
    suspend fun saveBitmapIfNeeded(bm: Bitmap): Boolean {
        val path = pathProvider.filePath() ?: return false
        return withContext(coroutineDispatcher, BitmapSaveTask(path, bm))
    }
}
