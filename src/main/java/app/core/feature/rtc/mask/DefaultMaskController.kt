/*
 * Stores masks and listeners in copy-on-write lists and tells each listener about every change.
 * addMask reports the whole list after the change, while removeMask and clear report only the
 * masks that left.
 */
package app.core.feature.rtc.mask

import lib.sdk.core.rtc.mask.Mask
import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the masks in the order they were added; a mask with the same participant replaces the earlier one. */
class DefaultMaskController : MaskController {

    private val listeners = CopyOnWriteArrayList<MaskStateListener>()
    private val masks = CopyOnWriteArrayList<Mask>()

    override fun addListener(listener: MaskStateListener) {
        listeners.addIfAbsent(listener)
    }

    override fun removeListener(listener: MaskStateListener) {
        listeners.remove(listener)
    }

    override fun addMask(mask: Mask) {
        // Dropping any mask for the same participant first means a replacement moves to the end,
        // e.g. [A1, B] plus A2 gives [B, A2].
        masks.removeAll { it.getParticipantId() == mask.getParticipantId() }
        masks.add(mask)
        notify(MaskState.ADD, masks.toList())
    }

    override fun removeMask(mask: Mask) {
        if (masks.remove(mask)) {
            notify(MaskState.REMOVE, listOf(mask))
        }
    }

    override fun masks(): List<Mask> = masks.toList()

    override fun clear() {
        // An empty controller sends no REMOVE event.
        if (masks.isEmpty()) return
        val removed = masks.toList()
        masks.clear()
        notify(MaskState.REMOVE, removed)
    }

    private fun notify(state: MaskState, changed: List<Mask>) {
        listeners.forEach { it.onMaskStateChange(state, changed) }
    }
}
