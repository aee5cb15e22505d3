package lib.shared.app.message.detail.friendcard

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Follows the friend-card count of a conversation until dismissed: [count] holds the latest value
 * the watched LiveData emitted.
 */
class FriendCardCountObserver : Observer<Int?> {

    private var source: LiveData<Int>? = null

    var count: Int = 0
        private set

    override fun onChanged(value: Int?) {
        count = value ?: 0
    }

    /** Starts following [data]; a previous source is dropped first. */
    fun watch(data: LiveData<Int>?) {
        dismiss()
        source = data
        data?.observeForever(this)
    }

    /** Stops following the source. */
    fun dismiss() {
        source?.removeObserver(this)
        source = null
    }
}
