package unnamed

import android.os.Trace

/** Runs a block inside a named system trace section. */
object TraceHelper {
    inline fun <T> trace(sectionName: String, cookie: Int?, block: () -> T): T {
        Trace.beginSection(sectionName)
        try {
            return block()
        } finally {
            Trace.endSection()
        }
    }
}
