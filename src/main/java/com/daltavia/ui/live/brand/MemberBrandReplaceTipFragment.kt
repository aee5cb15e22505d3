package com.daltavia.ui.live.brand

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.daltavia.event.EventBusManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A view-less fragment the rooms add: when the room posts an offer to swap the worn brand for a
 * wreath ([BrandReplaceUIBean]), it opens the offer's dialog (which follows later offers itself).
 */
class MemberBrandReplaceTipFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusManager.register(this)
    }

    override fun onDestroy() {
        EventBusManager.unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBrandReplace(event: BrandReplaceUIBean) {
        if (!isAdded || isStateSaved || childFragmentManager.findFragmentByTag(TAG_UI) != null) return
        val ui = MemberBrandReplaceTipUI()
        ui.arguments = Bundle().apply { putSerializable("data", event) }
        ui.show(childFragmentManager, TAG_UI)
    }

    /** The wreath room's name for the same offer. */
    fun onUpdate(event: BrandReplaceUIBean) = onBrandReplace(event)

    companion object {
        private const val TAG_UI = "MemberBrandReplaceTipUI"
    }
}
