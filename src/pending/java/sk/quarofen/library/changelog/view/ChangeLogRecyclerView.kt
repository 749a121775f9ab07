/*
 * Displays a changelog read from a raw resource as a vertical list. The constructor picks the
 * resource from a styled attribute and sets a linear layout manager. It then launches a coroutine
 * on the main dispatcher that loads the changelog and builds a ChangeLogAdapter. The adapter is
 * installed through a posted main-thread message. Detaching the view cancels the shared Job.
 */
package sk.quarofen.library.changelog.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sk.quarofen.library.changelog.ChangeLogAdapter
import sk.quarofen.library.changelog.R
import sk.quarofen.library.changelog.loadChangeLog
import kotlin.coroutines.CoroutineContext

public class ChangeLogRecyclerView : RecyclerView, CoroutineScope {

    /**
     * Parent of every coroutine launched here, so cancelling it stops a pending load.
     */
    private val scope = Job()
    /**
     * Kept when the XML attribute is absent, because getResourceId falls back to it.
     */
    private var changeLogFileResId = R.raw.changelog

    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.Main

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context, attrs, defStyle
    ) {

        val attributes = getContext().obtainStyledAttributes(
            attrs, R.styleable.ChangeLogListView, defStyle, defStyle
        )
        changeLogFileResId = attributes.getResourceId(
            R.styleable.ChangeLogListView_changeLogFileResourceId, changeLogFileResId
        )
        // Returns the TypedArray to its pool, so all reads must come before this.
        attributes.recycle()

        val layoutManager = LinearLayoutManager(getContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        setLayoutManager(layoutManager)

        // Runs in this view's own scope (main dispatcher), cancelled when detached
        launch {
            try {
                val adapter = ChangeLogAdapter(getContext(), loadChangeLog(getContext(), changeLogFileResId))
                val mainHandler = Handler(getContext().mainLooper)
                // Deferred to a later main-looper message rather than applied inline.
                mainHandler.post { setAdapter(adapter) }
            } catch (e: java.lang.Exception) {
                Log.e(
                    "ChangeLogRecyclerView",
                    getResources().getString(R.string.changelog_internal_error_parsing),
                    e
                )
            }
        }
    }
}
