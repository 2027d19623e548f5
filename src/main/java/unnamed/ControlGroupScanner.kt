/*
 * Walks the control words of sourceTable.entries, each Long packing eight slot control bytes. For
 * every slot whose byte is below 128 it emits that slot's value, storing the slot index in
 * sourceCursor just before each emit. Groups are visited in order, and the scan stops after group
 * index size − 2.
 */
package unnamed

internal class ControlGroupScanner(
  private val sourceTable: ControlGroup,
  private val sourceCursor: ArrayAccumulator,
) {
  suspend operator fun invoke(collector: Emitter<Any?>) {
    val originalMetadata = sourceTable.entries.controlWords
    // With three control words this is 1, so groups 0 and 1 are scanned. With fewer than two words
    // the method returns without emitting.
    val visibleEntriesCount = originalMetadata.size - 2
    var currentGroupIndex = 0
    if (visibleEntriesCount < 0) {
      return
    }
    for (i in originalMetadata) {
      var idStatusWord = i
      // The masked test checks every byte of the word at once, so a group with no full slot is
      // skipped without looping over its bytes.
      if ((((idStatusWord.inv() shl 7) and idStatusWord) and -9187201950435737472L) == -9187201950435737472L) {
        // every slot in this group is empty or deleted
      } else {
        // the last group is checked for seven slots only
        val bytesToCheck = 8 - (if (currentGroupIndex - visibleEntriesCount >= 0) 1 else 0)
        for (offset in 0 until bytesToCheck) {
          val slotControlByte = idStatusWord and 255L
          if (slotControlByte < 128L) {
            // The slot index is the group index times eight plus the byte offset; for example,
            // group 2 and byte 3 give index 19.
            sourceCursor.index  = offset + (currentGroupIndex shl 3)
            collector.emit(sourceTable.entries.values[sourceCursor.index ])
          }
          idStatusWord = idStatusWord shr 8
        }
        // A partial count means this was the final scanned group, so the scan ends here.
        if (bytesToCheck != 8) {
          return
        }
      }
      if (currentGroupIndex == visibleEntriesCount) {
        return
      }
      currentGroupIndex++
    }
  }
}
