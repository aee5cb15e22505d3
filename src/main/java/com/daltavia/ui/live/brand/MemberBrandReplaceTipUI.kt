/*
 * Dialog that shows the member's own avatar next to a target avatar, along with a brand image or
 * effect animation, intro text and a price. On accept it sends a dressWreath request with the gift
 * id. Data first comes from the "data" argument read in initView, and later from any
 * BrandReplaceUIBean posted on the EventBus while the dialog is registered (onCreate to
 * onDestroy). Every assignment to mData reruns bindUI. All view access goes through the nullable
 * mBinding, so binding before inflation does nothing.
 */
package com.daltavia.ui.live.brand

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrovan.yueai.R
import com.daltavia.core.uikit.containers.BaseDialogFragment
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import kotlin.properties.Delegates
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.di.AppContext
import app.core.base.image.loader.ImageLoader
import app.core.base.network.factory.ApiFactory
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.common.feature.log.LogManager
import lib.common.feature.live.api.LiveApi
import lib.core.effect.svga.AssetPaths
import app.media.file.TextUtils2
import me.daltavia.databinding.UiMemberBrandReplaceTipBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberBrandReplaceTipUI : BaseDialogFragment() {
    private var mBinding: UiMemberBrandReplaceTipBinding? = null
    /**
     * Observable, so every assignment from initView or onUpdate rebinds all views. A null value
     * binds empty text, a price of 0 and only the member's own avatar.
     */
    private var mData: BrandReplaceUIBean? by Delegates.observable(null) { _, _, newValue ->
        bindUI(newValue)
    }
    private val TAG: String = MemberBrandReplaceTipUI::class.java.simpleName

    private fun bindContent(content: String?) {
        mBinding?.tvIntro?.text = content ?: ""
    }

    private fun bindHeadAndBrand(
        userAvatarUrl: String?,
        targetAvatarUrl: String?,
        svgName: String?,
        decorate: String?
    ) {
        ImageLoader.loadImage(mBinding?.ivHead, userAvatarUrl, isCircle = true)
        ImageLoader.loadImage(mBinding?.ivTargetHead, targetAvatarUrl, R.drawable.icon_circle_head_default, true)
        // A non-empty decorate shows the static brand image, and the svgName check below may hide
        // it again.
        if (!StringUtils.isEmpty(decorate)) {
            mBinding?.ivBrand?.visibility = View.VISIBLE
            ImageLoader.loadImage(mBinding?.ivBrand, decorate, isCircle = true)
        }
        // When svgName resolves to an effect path, the animation replaces the static image. When
        // it does not, the static image is shown even if decorate was empty.
        if (!StringUtils.isEmpty(svgName)) {
            val effectPathBySvgName = AssetPaths.EffectPathResolver.getEffectPath(svgName)
            if (!TextUtils2.isEmptyText(effectPathBySvgName)) {
                mBinding?.ivBrand?.visibility = View.GONE
                mBinding?.svgBrand?.visibility = View.VISIBLE
                mBinding?.svgBrand?.setmLoops(-1)
                mBinding?.svgBrand?.showEffectWithPath(effectPathBySvgName, null, null, null)
            } else mBinding?.ivBrand?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindPrice(price: Int?) {
        // A null price is shown as 0; for example, a price of 520 puts 520 inside the fixed text.
        mBinding?.tvPrice?.text = "价格：${price ?: 0}玫瑰"
    }

    private fun bindUI(data: BrandReplaceUIBean?) {
        bindHeadAndBrand(
            ExtCurrentMember.mine(AppContext.getContext()).avatar_url,
            data?.targetAvatarUrl,
            data?.svgName,
            data?.decorate,
        )
        bindContent(data?.content)
        bindPrice(data?.price)
    }

    private fun dressWreath(giftId: Int) {
        // The request is queued on GlobalScope and its result goes only to DressWreathCallback, so
        // it is not tied to the dialog, which is dismissed right after.
        GlobalScope.launch {
            ApiFactory.ApiBuilder.getService(LiveApi::class.java).dressWreath(giftId).enqueue(DressWreathCallback())
        }
    }

    private fun initView() {
        // This assignment triggers bindUI, which reaches the views only because onCreateView sets
        // mBinding before calling initView. Any bean received from the EventBus before this point
        // is overwritten here.
        mData = arguments?.getSerializable("data") as? BrandReplaceUIBean
        mBinding?.ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding?.tvCancel?.setOnClickListener {
            SensorsTracker.trackerInstance.trackPopupClick("赠送花环替换", "center", "暂时不戴")
            dismissAllowingStateLoss()
        }
        mBinding?.tvAccept?.setOnClickListener {
            SensorsTracker.trackerInstance.trackPopupClick("赠送花环替换", "center", "马上佩戴")
            // Without a giftId no request is sent, but the dialog is still dismissed.
            mData?.giftId?.toInt()?.let { giftId ->
                dressWreath(giftId)
            }
            dismissAllowingStateLoss()
        }

        // 弹窗曝光埋点
        SensorsTracker.trackerInstance.trackPopupExpose("赠送花环替换", "center")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusManager.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept after the first inflation, so a recreated view reuses the same root
        // and initView sets the listeners only once.
        if (mBinding == null) {
            mBinding = UiMemberBrandReplaceTipBinding.inflate(inflater, container, false)
            initView()
        }
        return mBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }

    /**
     * Delivered on the main thread, so the observable setter can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdate(event: BrandReplaceUIBean) {
        LogManager.PeachLogFactory().i(TAG, "MemberBrandReplaceTipUI onUpdate = ")
        mData = event
    }

}
