/*
 * Fragment that hosts gift effect animations: it binds its layout in onViewCreated and then starts
 * an EffectPresenter built for the home page scene, which draws into the two FrameLayout
 * containers this class exposes as an EffectView. The binding exists only between onViewCreated
 * and onDestroyView, so both container getters return null outside that window. Both onDestroyView
 * and cancel stop the presenter.
 */
package com.daltavia.business.gift.api.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.daltavia.business.gift.api.R
import com.daltavia.business.gift.api.databinding.GiftEffectFragmentBinding
import com.daltavia.business.gift.common.bean.EffectBaseBean
import app.module.business.gift.api.effect.EffectPresenter
import app.module.business.gift.api.effect.EffectPresenterImpl
import app.module.business.gift.api.effect.EffectView
import app.module.business.gift.common.constant.GiftScene
import app.common.feature.log.LogManager as AppLogs

class GiftEffectFragment : Fragment(R.layout.gift_effect_fragment), EffectView {

    private val TAG = "GiftEffectFragment"
    private var binding: GiftEffectFragmentBinding? = null

    /**
     * Created once per fragment instance, so when the view is destroyed and recreated the same
     * presenter is started again.
     */
    private var presenter: EffectPresenter = EffectPresenterImpl(this, GiftScene.PAGE_HOME_PAGE)


    fun cancel() {
        presenter.stop()
    }

    override fun getEffectContainer(): FrameLayout? {
        return binding?.mainContainer
    }

    override fun getRoseEffectContainer(): FrameLayout? {
        return binding?.roseContainer
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogs.getLogger().i(TAG, "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.stop()
        // Cleared after the presenter stops, so the getters return null and the destroyed view is
        // not held.
        binding = null
        AppLogs.getLogger().i(TAG, "onDestroyView")
    }

    override fun onPause() {
        super.onPause()
        AppLogs.getLogger().i(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        AppLogs.getLogger().i(TAG, "onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppLogs.getLogger().i(TAG, "onViewCreated")
        binding = GiftEffectFragmentBinding.bind(view)
        presenter.start()
    }

    @Throws(InterruptedException::class)
    fun <T : EffectBaseBean> show(bean: T) {
        // Passes the bean straight to the presenter; declared to throw InterruptedException.
        presenter.show(bean)
    }

    fun getFragment(): Fragment {
        return this
    }
}
