/*
 * Shows a bottom sheet where the user picks Alipay or WeChat Pay for one product and then starts
 * the payment. Callers chain setData before show. onCreateView inflates the binding once, initView
 * then shows the selection, price and label visibility from those fields, and initListener wires
 * the rows and the buy and close buttons. The chosen key lives in current: row clicks repaint the
 * icons and call onPayMethodSelect, and doPay reads current to build a PayManager and PayData for
 * the matching channel. The setData fields survive recreation through onSaveInstanceState and
 * onViewStateRestored, but current does not.
 */
package com.daltavia.ui.pay.widget

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.common.listeners.NoDoubleClickListener
import com.daltavia.model.ext.ExtPayMethod
import com.daltavia.ui.pay.bean.ProductInfoBean
import com.daltavia.ui.pay.module.bean.PayData
import app.analytics.Analytics
import app.core.base.sensors.SensorsTracker
import app.common.base.config.AppConfig
import app.media.common.CommonUtils2
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.module.service.ServiceLocator
import app.core.service.locator.lifecycle.activity.ActivityLifecycleListener
import app.core.feature.pay.manager.PayManager
import me.daltavia.databinding.DialogTypeItemBinding

@NBSInstrumented
class PayTypeDialog : BottomSheetDialogFragment() {

    /**
     * Public JvmField, so it shows as a plain Java field; nothing in this class reads or writes
     * it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Only tested for emptiness in initView to show or hide leaveAli; the text itself is never put
     * into a view.
     */
    private var ali_btn: String? = null

    /**
     * Same role as ali_btn for the WeChat side, driving the visibility of leaveWechat.
     */
    private var wechat_btn: String? = null

    /**
     * Passed unchanged into PayData.product_id on both channels, null included.
     */
    private var product_id: String? = null

    /**
     * Source of the shown price, where null shows 0. It is saved with putSerializable, so its type
     * has to be Serializable.
     */
    private var productInfoBean: ProductInfoBean? = null

    /**
     * Selected channel key, WeChat by default. It is not saved, so after recreation it falls back
     * to this default, or to Alipay when WeChat is not installed.
     */
    private var current = ExtPayMethod.wxpay.key

    /**
     * Behavior of the dialog built in onCreateDialog; onStart uses it to hold the sheet open.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * Created once in onCreateView and never cleared, so later view creations reuse the same root.
     */
    private var mBinding: DialogTypeItemBinding? = null

    /**
     * Replaced by a new manager on each Alipay attempt; onDestroy releases the latest one.
     */
    private var alipayManager: PayManager? = null

    /**
     * Set only when a WeChat payment starts, which is the signal onResume uses to check the result
     * and close.
     */
    private var wxPayManager: PayManager? = null

    /**
     * Returns this so it can be chained before show. Call it before the view is created, because
     * initView reads these fields only when the view is created or its state restored.
     */
    fun setData(ali_btn: String? = null, wechat_btn: String? = null, product_id: String? = null, productInfoBean: ProductInfoBean? = null): PayTypeDialog {
        this.ali_btn = ali_btn
        this.wechat_btn = wechat_btn
        this.product_id = product_id
        this.productInfoBean = productInfoBean
        return this
    }

    /**
     * Runs from onCreateView on first inflation and again from onViewStateRestored when a saved
     * bundle exists.
     */
    private fun initView() {
        AppMethodBeat.i(299972)
        // Without WeChat its row is hidden and the selection is forced to Alipay, so doPay cannot
        // take the WeChat branch.
        if (!AppConfig.isWechatInstalled(context)) {
            mBinding?.rlWechat?.visibility = View.GONE
            current = ExtPayMethod.alipay.key
        }

        // Only the two known keys repaint the icons; any other key leaves them as inflated.
        when (current) {
            ExtPayMethod.alipay.key -> {
                // 选择支付宝
                mBinding?.aliIcon?.setImageResource(R.drawable.mi_shape_hollow_circle_yellow)
                mBinding?.wechatIcon?.setImageResource(R.drawable.mi_shape_hollow_circle)
            }
            ExtPayMethod.wxpay.key -> {
                // 选择微信
                mBinding?.aliIcon?.setImageResource(R.drawable.mi_shape_hollow_circle)
                mBinding?.wechatIcon?.setImageResource(R.drawable.mi_shape_hollow_circle_yellow)
            }
        }

        // discount_price is an integer type, given the 0 fallback, so the division drops the
        // remainder: 1999 shows as 19, 50 as 0, and a null bean as 0.
        mBinding?.tvPay?.text = ((productInfoBean?.discount_price ?: 0) / 100).toString()

        // Each extra label is visible only when its text is non-empty, as judged by
        // TextUtils2.isEmpty.
        if (!TextUtils2.isEmpty(wechat_btn)) {
            mBinding?.leaveWechat?.visibility = View.VISIBLE
        } else mBinding?.leaveWechat?.visibility = View.GONE
        if (!TextUtils2.isEmpty(ali_btn)) {
            mBinding?.leaveAli?.visibility = View.VISIBLE
        } else mBinding?.leaveAli?.visibility = View.GONE
        AppMethodBeat.o(299972)
    }

    /**
     * Called once per instance from onCreateView, so listeners are not stacked on the kept
     * binding.
     */
    private fun initListener() {
        AppMethodBeat.i(299971)
        // Row clicks repaint both icons first and then store the key, because onPayMethodSelect
        // changes only current.
        mBinding?.rlAil?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(299962)
            mBinding?.aliIcon?.setImageResource(R.drawable.mi_shape_hollow_circle_yellow)
            mBinding?.wechatIcon?.setImageResource(R.drawable.mi_shape_hollow_circle)
            onPayMethodSelect(ExtPayMethod.alipay.key)
            AppMethodBeat.o(299962)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        mBinding?.rlWechat?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(299963)
            mBinding?.aliIcon?.setImageResource(R.drawable.mi_shape_hollow_circle)
            mBinding?.wechatIcon?.setImageResource(R.drawable.mi_shape_hollow_circle_yellow)
            onPayMethodSelect(ExtPayMethod.wxpay.key)
            AppMethodBeat.o(299963)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The buy button uses NoDoubleClickListener built with 2 * 1000, so payment starts from
        // onNoDoubleClick rather than from a plain click handler.
        mBinding?.payMethodsBuy?.setOnClickListener(object : NoDoubleClickListener(2 * 1000) {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(299964)
                doPay()
                AppMethodBeat.o(299964)
            }
        })

        // Closes with state loss allowed, so a click after the host saved its state does not
        // throw.
        mBinding?.ivClose?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(299965)
            // 关闭弹窗
            dismissAllowingStateLoss()
            AppMethodBeat.o(299965)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(299971)
    }

    /**
     * Starts a payment on the channel in current, and any other value does nothing. Both branches
     * send the same product_id, ask for a toast result, turn off sensor reporting and pass a
     * callback that ignores success and error.
     */
    private fun doPay() {
        AppMethodBeat.i(299970)
        if (current == ExtPayMethod.alipay.key) {
            // The first argument to pay differs by branch: 0 here and 1 for WeChat.
            alipayManager = PayManager(activity)
            alipayManager?.pay(
                0,
                PayData()
                    .product_id(product_id)
                    .checkResult(PayData.PayResultType.PrintToast)
                    .payMethodKey("alipay")
                    .reportSensor(false)
                    .callback(AlipayCallback())
            )
            // 关弹窗
            if (!ActivityUtils.isValid(activity)) {
                // Reached only when the activity is no longer valid; otherwise the sheet stays
                // open after the Alipay call.
                dismissAllowingStateLoss()
            }
        } else if (current == ExtPayMethod.wxpay.key) {
            // The sheet stays open here, and onResume checks the result and dismisses once the
            // user returns.
            wxPayManager = PayManager(activity)
            wxPayManager?.pay(
                1,
                PayData()
                    .product_id(product_id)
                    .checkResult(PayData.PayResultType.PrintToast)
                    .payMethodKey("weixin")
                    .reportSensor(false)
                    .callback(WechatCallback())
            )
        }
        AppMethodBeat.o(299970)
    }

    /**
     * Dismisses any current showing first, then adds this fragment only if it is not added and has
     * no dialog. The commit allows state loss, so it works after the host saved its state.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        AppMethodBeat.i(299984)
        dismiss()
        if (!isAdded && dialog == null) {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
        AppMethodBeat.o(299984)
    }

    /**
     * Hides the soft keyboard, closes the dialog, then removes the fragment in its own
     * transaction.
     */
    override fun dismiss() {
        AppMethodBeat.i(299969)
        CommonUtils2.hideSoftInput(activity)
        if (dialog != null && dialog!!.isShowing) {
            // The listener is cleared first, so the one set on the dialog is not called for this
            // dismissal.
            dialog!!.setOnDismissListener(null)
            dialog!!.dismiss()
        }
        // Guarded by isAdded, because requireFragmentManager throws when the fragment has no
        // manager.
        if (isAdded) {
            val transaction: FragmentTransaction = requireFragmentManager().beginTransaction()
            transaction.remove(this)
            transaction.commitAllowingStateLoss()
        }
        AppMethodBeat.o(299969)
    }

    /**
     * Keys must match those written in onSaveInstanceState. This runs after onCreateView, so
     * initView runs again to show the restored fields.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        AppMethodBeat.i(299982)
        super.onViewStateRestored(savedInstanceState)
        //在屏幕旋转 或者内存重启时，从恢复的 savedInstanceState 里面获取数据
        if (savedInstanceState != null) {
            ali_btn = savedInstanceState.getString("ali_btn")
            wechat_btn = savedInstanceState.getString("wechat_btn")
            product_id = savedInstanceState.getString("product_id")
            // as? gives null when the key is missing or holds another type, which makes the price
            // show 0.
            productInfoBean = savedInstanceState.getSerializable("productInfoBean") as? ProductInfoBean
            initView()
        }
        AppMethodBeat.o(299982)
    }

    /**
     * The behavior is kept here because onStart, which runs after the dialog exists, needs it to
     * set the sheet's state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppMethodBeat.i(299973)
        val dialog: BottomSheetDialog = BottomSheetDialog(requireContext(), R.style.DialogFullScreen2)
        dialog.setCanceledOnTouchOutside(true)
        mBehavior = dialog.behavior
        AppMethodBeat.o(299973)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            PayTypeDialog::class.java.name,
            "com.daltavia.ui.pay.widget.PayTypeDialog",
            container
        )
        AppMethodBeat.i(299974)
        // The binding is inflated once and kept, since onDestroyView does not clear it. initListener
        // therefore runs once per instance.
        if (mBinding == null) {
            mBinding = DialogTypeItemBinding.inflate(inflater, container, false)
            initView()
            initListener()
        }
        val view = mBinding?.root
        AppMethodBeat.o(299974)
        NBSFragmentSession.fragmentOnCreateViewEnd(PayTypeDialog::class.java.name, "com.daltavia.ui.pay.widget.PayTypeDialog")
        return view
    }

    /**
     * 当旋转或者进程回收时,数据有可能会丢掉，在onCreateView中也无法读取到,需要在onSaveInstanceState中保存数据
     */
    override fun onSaveInstanceState(outState: Bundle) {
        AppMethodBeat.i(299980)
        super.onSaveInstanceState(outState)
        // Keys must match those read in onViewStateRestored; current and the managers are not
        // saved.
        outState.putString("ali_btn", ali_btn)
        outState.putString("wechat_btn", wechat_btn)
        outState.putString("product_id", product_id)
        outState.putSerializable("productInfoBean", productInfoBean)
        AppMethodBeat.o(299980)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(299976)
        super.onDestroyView()
        AppMethodBeat.o(299976)
    }

    override fun onDestroy() {
        AppMethodBeat.i(299975)
        // Releases the manager from the latest Alipay attempt; it is skipped when no Alipay
        // payment was started.
        alipayManager?.release()
        super.onDestroy()
        AppMethodBeat.o(299975)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(PayTypeDialog::class.java.name, "com.daltavia.ui.pay.widget.PayTypeDialog", this)
        AppMethodBeat.i(299981)
        super.onStart()
        // Sizes the sheet's container to the content and holds it open. This runs on each start,
        // so it is applied again after returning from the background.
        var bottomSheet: FrameLayout? = null
        if (dialog != null) {
            bottomSheet = (dialog as? BottomSheetDialog)?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        }
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            // measure(0, 0) passes an unspecified spec for both axes, so measuredHeight is the
            // content's natural height.
            view?.measure(0, 0)
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // With no view yet, the height becomes 0.
            layoutParams.height = view?.measuredHeight ?: 0
            bottomSheet.layoutParams = layoutParams
            // Not hideable, so dragging down does not hide it; state 3 is BottomSheetBehavior's
            // expanded state, so the sheet opens fully.
            mBehavior?.setHideable(false)
            mBehavior?.setState(3)
        }
        AppMethodBeat.o(299981)
        NBSFragmentSession.fragmentStartEnd(PayTypeDialog::class.java.name, "com.daltavia.ui.pay.widget.PayTypeDialog")
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(PayTypeDialog::class.java.name, this)
        AppMethodBeat.i(299977)
        super.onPause()
        // The listener lookup may return null, and then nothing is notified; onResume makes the
        // matching call.
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onPause(activity)
        // Ends the page tracking that onResume started.
        SensorsTracker.trackPageEnd(SensorsTracker.getPageTitle("选择支付方式"))
        AppMethodBeat.o(299977)
    }

    /**
     * Stores the key only. Callers must update the icons themselves, as the row listeners do, or
     * the shown selection will differ from current.
     */
    fun onPayMethodSelect(key: String) {
        AppMethodBeat.i(299978)
        this.current = key
        AppMethodBeat.o(299978)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(PayTypeDialog::class.java.name, "com.daltavia.ui.pay.widget.PayTypeDialog")
        AppMethodBeat.i(299979)
        super.onResume()
        ServiceLocator.get(ActivityLifecycleListener::class.java)?.onResume(activity)
        // Skipped on the first resume because wxPayManager is set only by a WeChat doPay; after
        // returning from WeChat it checks the result and closes the sheet.
        if (wxPayManager != null) {
            wxPayManager?.checkPayResult()
            dismissAllowingStateLoss()
        }
        SensorsTracker.trackPageStart("选择支付方式")
        SensorsTracker.setCurrentPage("选择支付方式")

        // Each resume reports the product-open action with a fixed tag.
        val params: MutableMap<String, String> = HashMap()
        params["tag"] = "PayRoseProductActivity"
        Analytics.getInstance().report("/action/open_product", params)
        AppMethodBeat.o(299979)
        NBSFragmentSession.fragmentSessionResumeEnd(PayTypeDialog::class.java.name, "com.daltavia.ui.pay.widget.PayTypeDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(PayTypeDialog::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(PayTypeDialog::class.java.name)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, PayTypeDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
