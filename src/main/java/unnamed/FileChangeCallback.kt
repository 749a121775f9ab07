package unnamed

import java.io.File
import kotlinx.coroutines.channels.ProducerScope

/** Listener of a FileWatcher: a change of the watched file sends Unit to the producer (dropped if one is already pending). */
class FileChangeCallback(val file: File, val producer: ProducerScope<Unit>, val kind: Byte) : (String?) -> Unit {
    override fun invoke(changedName: String?) {
        if (changedName == file.name) {
            producer.trySend(Unit)
        }
    }
}
