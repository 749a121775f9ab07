package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Opens web and store links through a caller's intent handler, and reads the first value of a flow. */
object UrlLauncher {
    /** Builds a view intent for url and hands it to opener (which starts the activity). */
    @JvmStatic
    fun launch(url: String, opener: Function1<Any?, Any?>) {
        opener.invoke(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun open(url: String, opener: Function1<Any?, Any?>) {
        launch(url, opener)
    }

    suspend fun first(flow: Flow<*>): Any? = flow.first()
}
