/*
 * Yields, in slot order, the values of sourceSet.data whose control byte in words is below 128,
 * storing each slot's index in byteHolder just before its yield so the consumer can read it.
 */
package unnamed

private class BitSetFlowCollector(
    private val sourceSet: SourceSet,
    private val byteHolder: IndexHolder
) {
    public suspend operator fun SequenceScope<Any?>.invoke() {
        val sourceData = sourceSet.data
        val words = sourceData.words
        val lastWordIndex = words.size - 2
        if (lastWordIndex < 0) return

        var _word_idx = 0
        while (true) {
            var word = words[_word_idx]
            val bits = -0x7f7f7f7f7f7f7f80L and (word.inv() shl 7) and word
            if (bits != -9187201950435737472L) {
                // Each byte of the word is checked; a value below 128 marks a slot to yield
                var loop_count = 8 - (((_word_idx - lastWordIndex).inv()) ushr 31)
                var i = 0
                while (i < loop_count) {
                    if ((word and 0xFF).toLong() < 128) {
                        // Word 2, byte 3 gives slot 2 × 8 + 3 = 19.
                        val indexBase8 = (_word_idx shl 3) + i
                        byteHolder.index = indexBase8
                        yield(sourceSet.data.values[indexBase8])
                    }
                    word = word shr 8
                    i += 1
                }
                if (loop_count != 8) break
            }
            if (_word_idx == lastWordIndex) break
            _word_idx += 1
        }
    }
}
