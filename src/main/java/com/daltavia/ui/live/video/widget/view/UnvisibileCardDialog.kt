/*
 * Shows a bottom-sheet dialog that offers discount duration-card products as up to four selectable
 * price tiles and, for the presenter, a second tab of card consumption records with a per-row
 * invite button. The dialog runs onCreateDialog, then onCreateView, which inflates binding, then
 * onViewCreated, which calls initView and then setDetail, and finally onStart, which sizes the
 * sheet to its content. Products arrive asynchronously into unvisibleCardProducts and productIds,
 * which share indices with priceViews and selectedGoodsIndex. The single action button either
 * opens the payment screen with the selected product or, for the presenter, recommends the
 * selected product to the given member, and a click-tracking event may follow either way. Records
 * are fetched into a list that the adapter reads directly, so a refresh only needs
 * notifyDataSetChanged.
 */
package com.daltavia.ui.live.video.widget.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.live.LiveMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.live.base.utils.QuickPayWebViewActivity
import com.daltavia.ui.live.video.bean.UnvisibleCardConsumeRecord
import com.daltavia.ui.live.video.bean.VideoRoomMsg
import com.daltavia.ui.pay.PayMethodsActivity
import com.daltavia.ui.pay.bean.Product
import app.core.common.log.Logger3
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.feature.config.cache.AppConfigCache
import app.core.ui.live.widget.listener.OnVideoInviteListener as InviteListener
import app.util.ImageLoader
import app.util.PageRouter
import app.util.ViewUtils
import app.relation.config.ApiCallback
import app.relation.config.PeachRoomHelper
import me.daltavia.databinding.LayoutUnvisibleCardDialogBinding

/**
 * Constructor values are held as fields rather than read from fragment arguments. mContext builds
 * the dialog, while the fragment's own context is used for API calls and navigation. isMePresenter
 * decides the button text, the tabs and the click handling. member is the recommend target and may
 * be null.
 */
class UnvisibileCardDialog(
    private val mContext: Context,
    val roomId: String?,
    val member: LiveMember?,
    private val isMePresenter: Boolean,
    private val mlistener: InviteListener?
) : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "UnsibileCardDialog"
        /**
         * Passed unchanged to the payment screen as the pay_methods extra.
         */
        private val pay_methods = arrayOf("weixin", "alipay")
    }

    /**
     * Taken from the dialog in onCreateDialog and used in onStart to make the sheet non-hideable
     * and set its state.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var recordsAdapter: CardConsumeRecordAdapter? = null
    /**
     * This is the same list instance the adapter reads, so it must be changed in place with clear
     * and addAll, never reassigned, for the adapter to see the changes.
     */
    private val records = ArrayList<UnvisibleCardConsumeRecord>()
    /**
     * Holds the ids of unvisibleCardProducts in the same order, so index i here, in that list and
     * in priceViews all refer to the same product.
     */
    private val productIds = ArrayList<String>()
    private val unvisibleCardProducts = ArrayList<Product>()
    /**
     * Index of the tapped tile. -1 means nothing is selected yet, and toBuy, toRecommend and
     * clickSensor all reject it.
     */
    private var selectedGoodsIndex: Int = -1
    /**
     * 1 is the card tab and 2 is the records tab. Only the tab click handlers change it.
     */
    private var tabIndex: Int = 1
    var binding: LayoutUnvisibleCardDialogBinding? = null
    /**
     * The visible price tiles in product order, rebuilt by showPrices. changeSelected checks the
     * tile whose position equals selectedGoodsIndex.
     */
    private val priceViews = ArrayList<UnvisibleCardPriceView>()

    /**
     * Loads consumption records for roomId. Only onSuccess is overridden here, so a failed call
     * leaves the current rows as they are.
     */
    private fun apiGetRecordsList() {
        Logger3.LogUtils2(TAG, "apiGetRecordsList():: roomId = $roomId")
        PeachRoomHelper.LotteryApi.getConsumeRecords(context, roomId, object : ApiCallback<ArrayList<UnvisibleCardConsumeRecord>>() {
            override fun onSuccess(result: ArrayList<UnvisibleCardConsumeRecord>?) {
                super.onSuccess(result)
                Logger3.LogUtils2(TAG, "apiGetRecordsList::records = $result")
                // Records are cleared and the adapter is told even for an empty result, so no
                // stale rows stay on screen.
                records.clear()
                if (!result.isNullOrEmpty()) records.addAll(result)
                recordsAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Fetches the products, keeps only those that CardMinutes can describe, then redraws the
     * tiles. With buyAfter true, jumpToBuy runs after both lists are refreshed. A null or empty
     * result returns early, which keeps the old products and skips the jump.
     */
    private fun apiGetUnvisibleCards(buyAfter: Boolean = false) {
        PeachRoomHelper.LotteryApi.getUnvisibleCards(context, object : ApiCallback<ArrayList<Product>>() {
            override fun onSuccess(result: ArrayList<Product>?) {
                super.onSuccess(result)
                if (result.isNullOrEmpty()) return
                // For example, five results of which two have no minutes description leave three
                // products, which showPrices puts on tiles one, two and five.
                val products = result.filter { UnvisibleCardPriceView.CardMinutes.toMinutesDesStr(it) != null }
                unvisibleCardProducts.clear()
                unvisibleCardProducts.addAll(products)

                Logger3.LogUtils2(TAG, "apiGetUnvisibleCards:: apiResult = $result")
                val idList = products.map { it.id }
                // productIds is always replaced, so it stays in step with unvisibleCardProducts.
                productIds.clear()
                productIds.addAll(idList)
                showPrices()
                if (buyAfter) jumpToBuy()
            }
        })
    }


    /**
     * Checks exactly the tile at selectedGoodsIndex and unchecks the others. With -1 or an
     * out-of-range index, every tile ends up unchecked.
     */
    private fun changeSelected() {
        for ((index, view) in priceViews.withIndex()) {
            val selected = index == selectedGoodsIndex
            view.setChecked(selected)
        }
    }

    /**
     * A tab value other than 1 or 2 leaves both views' visibility unchanged.
     */
    private fun changeTabViews(tab: Int) {

        if (tab == 1) {
            binding?.inLayoutItemUnvisibleCard?.clCardsContainer?.visibility = View.VISIBLE
            binding?.recyclerView?.visibility = View.GONE
        } else if (tab == 2) {
            binding?.inLayoutItemUnvisibleCard?.clCardsContainer?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        }

    }

    /**
     * Runs after every button click, whatever toBuy or toRecommend did. It sends a popup-click
     * event only for a valid selection among the first four indices.
     */
    private fun clickSensor() {
        if (productIds.isEmpty()) return

        // The if branch is empty, so the else returns whenever the selection is out of range.
        if (selectedGoodsIndex >= 0 && selectedGoodsIndex < productIds.size) else return

        // The label depends on the role and the selected index. A presenter on the records tab, or
        // one with no member id, sends nothing, which matches the cases where toRecommend refuses.
        val button = if (isMePresenter) {

            if (tabIndex == 2) return

            if (member == null || TextUtils2.isEmptyText(member.member_id)) {
                return
            }

            // Indices 0 to 3 map to the four tier labels, and any higher index returns without
            // tracking.
            when (selectedGoodsIndex) {
                0 -> {
                    "立即推荐-5分钟"
                }
                1 -> {
                    "立即推荐-35分钟"
                }
                2 -> {
                    "立即推荐-130分钟"
                }
                3 -> {
                    "立即推荐-7小时"
                }
                else -> {
                    return
                }
            }
        } else {
            when (selectedGoodsIndex) {
                0 -> {
                    "立即购买-5分钟"
                }
                1 -> {
                    "立即购买-35分钟"
                }
                2 -> {
                    "立即购买-130分钟"
                }
                3 -> {
                    "立即购买-7小时"
                }
                else -> {
                    return
                }
            }
        }

        SensorsTracker.trackerInstance.trackPopupClick("专属回馈折扣弹窗", "center", button)

    }

    /**
     * The hook flag wins, so with both flags true the hook key is returned, and with neither the
     * result is 0.
     */
    private fun getInviteKey(hookCupid: Boolean, whiteCupid: Boolean): Int {
        return if (hookCupid) VideoRoomMsg.CupidInviteType.HOOK_CUPID_INVITE.key else if (whiteCupid) VideoRoomMsg.CupidInviteType.WHITE_CUPID_INVITE.key else 0
    }

    /**
     * Only the presenter has the records tab and its adapter, so no one else fetches records.
     */
    private fun getRecords() {

        if (!isMePresenter) return

        apiGetRecordsList()
    }

    /**
     * Wires the readme icon and sets up the records list only for a presenter whose context passes
     * the ActivityUtils check. It then shows the card tab before loading products and records.
     */
    private fun initView() {

        binding?.ivDiscountReadme?.setOnClickListener {
            QuickPayWebViewActivity.start(
                context,
                AppConfigCache.getDiscountReadmeUrl()
            )
        }

        if (isMePresenter) {
            if (context != null && ActivityUtils.ContextUtils(context)) {
                binding?.recyclerView?.layoutManager =
                    androidx.recyclerview.widget.LinearLayoutManager(context)
                // The adapter is given the records field itself, so later fetches only need to
                // notify it.
                recordsAdapter = CardConsumeRecordAdapter(context!!, records)
                binding?.recyclerView?.adapter = recordsAdapter
                (binding?.recyclerView?.itemAnimator as androidx.recyclerview.widget.DefaultItemAnimator).supportsChangeAnimations = false
                binding?.tvTab2?.visibility = View.VISIBLE
                binding?.viewIndicator?.visibility = View.VISIBLE
            }
        } else {
            // For non-presenters the indicator is INVISIBLE rather than GONE, so it still takes up
            // its space in the layout.
            binding?.tvTab2?.visibility = View.GONE
            binding?.viewIndicator?.visibility = View.INVISIBLE
        }
        // Starts on the card tab, matching tabIndex's initial value of 1.
        changeTabViews(1)
        apiGetUnvisibleCards()
        getRecords()
    }

    /**
     * Sends a cupid invite when the current user has free private-invite permission and is either
     * an exclusive or a white cupid, and a normal invite otherwise. Both go through mlistener, and
     * nothing happens if it is null.
     */
    private fun inviteMember(record: UnvisibleCardConsumeRecord) {
        val mine = ExtCurrentMember.mine(context)
        val permission = mine.permission
        val has_permission =
            permission != null && permission.free_invite_private_permission
        val hookFlag = has_permission && mine.is_exclusive_cupid
        val whiteFlag = has_permission && mine.is_white_cupid

        // This throws if member_id is null, but the row's button checks for that before calling
        // here.
        val member_ids = arrayOf(record.member_id!!)
        val ms = arrayListOf(*member_ids)
        // ms always holds exactly one id here, so the choice depends only on the two flags.
        if (ms.size == 1 && (hookFlag || whiteFlag)) {
            val inviteKey = getInviteKey(hookFlag, whiteFlag)
            mlistener?.onCupidInvite(ms, 0, 5, ms, mlistener, inviteKey)
        } else {
            mlistener?.onSendInvite(ms, false, 0, 5, ms, 0, mlistener)
        }
    }

    /**
     * The caller must make sure selectedGoodsIndex is a valid index into unvisibleCardProducts,
     * because it is used here without a check.
     */
    private fun jumpToBuy() {

        // If roomId is null, the string template inserts the text null.
        val actionSource = "私密房间:private_duration_card:$roomId"
        val intent = Intent(context, PayMethodsActivity::class.java)
        // The product is sent as JSON, so the payment screen receives it as a string extra.
        intent.putExtra("product", unvisibleCardProducts[selectedGoodsIndex].toJson())
        intent.putExtra("pay_methods", pay_methods)
        intent.putExtra("page_from", "unvisible_card")
        intent.putExtra("action_source", actionSource)

        startActivity(intent)
        ActionTracker.instance.trackAction("专属折扣立即抢购")
    }

    /**
     * Anchors both the left and right edges of the indicator to the matching edges of the chosen
     * tab, which centres it under that tab.
     */
    private fun moveIndicator(position: Int) {

        binding?.clContainer?.let { container ->
            val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
            constraintSet.clone(container)
            constraintSet.clear(R.id.indicator, ConstraintSet.LEFT)
            constraintSet.clear(R.id.indicator, ConstraintSet.RIGHT)

            // For any position other than 1 or 2 the method returns before applyTo, so the cleared
            // constraints exist only in the copy and the layout stays as it was.
            val toViewID: Int = when (position) {
                2 -> R.id.tv_tab2
                1 -> R.id.tv_tab1
                else -> return
            }
            constraintSet.connect(
                R.id.indicator,
                ConstraintSet.LEFT,
                toViewID,
                ConstraintSet.LEFT
            )
            constraintSet.connect(
                R.id.indicator,
                ConstraintSet.RIGHT,
                toViewID,
                ConstraintSet.RIGHT
            )

            // This must be called before applyTo so that the constraint change is animated.
            TransitionManager.beginDelayedTransition(container)
            constraintSet.applyTo(container)
        }

    }

    /**
     * Sets the button text and click action by role, then hands off to setSelectedTabs to wire the
     * tabs.
     */
    private fun setDetail() {

        if (isMePresenter) {
            binding?.btnControl?.setText(R.string.recommend_now)
        } else {
            binding?.btnControl?.setText(R.string.buy_now)
        }

        binding?.btnControl?.setOnClickListener {

            if (isMePresenter) {
                toRecommend()
            } else {
                toBuy()
            }

            // Runs after the action whether or not the action was accepted.
            clickSensor()
        }

        setSelectedTabs()
    }

    /**
     * Only the presenter can switch tabs. For others, tab 1's listener is cleared and tab 2, which
     * initView hid, gets no listener.
     */
    private fun setSelectedTabs() {

        if (!isMePresenter) {
            binding?.tvTab1?.setOnClickListener(null)
            return
        }

        binding?.tvTab1?.setOnClickListener {

            // The restyling, indicator move and tab switch all happen only while the fragment
            // still has a context.
            this.context?.let {
                binding?.tvTab1?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.tab_color
                    )
                )
                binding?.tvTab1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                binding?.tvTab1?.let {
                    ViewUtils.instance.setTextBold(it, true)
                }
                binding?.tvTab2?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.light_tab_color
                    )
                )
                binding?.tvTab2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                binding?.tvTab2?.let {
                    ViewUtils.instance.setTextBold(it, false)
                }

                moveIndicator(1)
                changeTabViews(1)
                tabIndex = 1
            }

        }

        binding?.tvTab2?.setOnClickListener {

            // Unlike tab 1, only the restyling sits inside this block. The indicator move, tab
            // switch and record reload below run even when there is no context.
            this.context?.let {
                binding?.tvTab2?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.tab_color
                    )
                )
                binding?.tvTab2?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                binding?.tvTab2?.let {
                    ViewUtils.instance.setTextBold(it, true)
                }
                binding?.tvTab1?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.light_tab_color
                    )
                )
                binding?.tvTab1?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                binding?.tvTab1?.let {
                    ViewUtils.instance.setTextBold(it, false)
                }
            }

            moveIndicator(2)
            changeTabViews(2)
            tabIndex = 2

            // Records are reloaded each time tab 2 is picked, so the list is fresh whenever it is
            // shown.
            apiGetRecordsList()

        }

    }

    /**
     * Hides all five tiles, then shows one layout for each product count from 1 to 4 and binds
     * each tile's click to its index. Any other count, including 0, logs a warning and leaves
     * every tile hidden and priceViews empty.
     */
    private fun showPrices() {

        priceViews.clear()

        val liv = binding?.inLayoutItemUnvisibleCard
        liv?.priceView1?.visibility = View.INVISIBLE
        liv?.priceView2?.visibility = View.INVISIBLE
        liv?.priceView3?.visibility = View.INVISIBLE
        liv?.priceView4?.visibility = View.INVISIBLE
        liv?.priceView5?.visibility = View.INVISIBLE

        when (productIds.size) {
            1 -> {
                liv?.priceView1?.visibility = View.VISIBLE

                liv?.priceView1?.setOnClickListener {
                    selectedGoodsIndex = 0
                    changeSelected()
                }
                liv?.priceView1?.let { priceViews.add(it) }
            }
            2 -> {
                liv?.priceView1?.visibility = View.VISIBLE
                liv?.priceView2?.visibility = View.VISIBLE

                liv?.priceView1?.setOnClickListener {
                    selectedGoodsIndex = 0
                    changeSelected()
                }
                liv?.priceView2?.setOnClickListener {
                    selectedGoodsIndex = 1
                    changeSelected()
                }
                liv?.priceView1?.let { priceViews.add(it) }
                liv?.priceView2?.let { priceViews.add(it) }
            }
            3 -> {
                // three products use the first, second and fifth price views
                liv?.priceView1?.visibility = View.VISIBLE
                liv?.priceView2?.visibility = View.VISIBLE
                liv?.priceView5?.visibility = View.VISIBLE

                liv?.priceView1?.setOnClickListener {
                    selectedGoodsIndex = 0
                    changeSelected()
                }
                liv?.priceView2?.setOnClickListener {
                    selectedGoodsIndex = 1
                    changeSelected()
                }
                liv?.priceView5?.setOnClickListener {
                    selectedGoodsIndex = 2
                    changeSelected()
                }
                liv?.priceView1?.let { priceViews.add(it) }
                liv?.priceView2?.let { priceViews.add(it) }
                liv?.priceView5?.let { priceViews.add(it) }
            }
            // Four products use tiles one to four. Tile five appears only in the three-product
            // layout.
            4 -> {
                liv?.priceView1?.visibility = View.VISIBLE
                liv?.priceView2?.visibility = View.VISIBLE
                liv?.priceView3?.visibility = View.VISIBLE
                liv?.priceView4?.visibility = View.VISIBLE


                liv?.priceView1?.setOnClickListener {
                    selectedGoodsIndex = 0
                    changeSelected()
                }
                liv?.priceView2?.setOnClickListener {
                    selectedGoodsIndex = 1
                    changeSelected()
                }
                liv?.priceView3?.setOnClickListener {
                    selectedGoodsIndex = 2
                    changeSelected()
                }
                liv?.priceView4?.setOnClickListener {
                    selectedGoodsIndex = 3
                    changeSelected()
                }

                liv?.priceView1?.let { priceViews.add(it) }
                liv?.priceView2?.let { priceViews.add(it) }
                liv?.priceView3?.let { priceViews.add(it) }
                liv?.priceView4?.let { priceViews.add(it) }
            }
            else -> {
                Logger3.warn(TAG, "showPrices() productIds = $productIds, it's size out of 4")

                return
            }
        }

        // unvisibleCardProducts has the same size as productIds, and priceViews was just filled
        // with that many tiles, so index stays in range.
        var index = 0
        for (product in unvisibleCardProducts) {
            val desc = UnvisibleCardPriceView.CardMinutes.toMinutesDesStr(product)
            if (desc != null) {
                priceViews[index].setMinutes(desc)
            }
            index += 1
        }
    }

    /**
     * A missing or out-of-range selection shows a toast and stops before anything else runs.
     */
    private fun toBuy() {
        if (!(selectedGoodsIndex >= 0 && selectedGoodsIndex < productIds.size)) {
            ToastUtils.show("当前选择的折扣商品不可用")
            return
        }

        // With no products loaded the list is fetched with buyAfter set, and jumpToBuy runs once
        // it has arrived.
        if (unvisibleCardProducts.isEmpty()) {
            apiGetUnvisibleCards(true)
            return
        }

        jumpToBuy()
    }

    /**
     * Checks, in order, that the card tab is showing, that a tile is selected and that a member
     * with an id exists. A toast is shown and the method stops at the first check that fails.
     */
    private fun toRecommend() {
        if (tabIndex == 2) {
            //切换tab展示两个视图，一个折扣，一个购买记录，折扣页才能显示...
            ToastUtils.show("请选择折扣商品")
            return
        }
        if (!(selectedGoodsIndex >= 0 && selectedGoodsIndex < productIds.size)) {
            ToastUtils.show("请选择折扣商品")
            return
        }
        if (productIds.isEmpty() || member == null || TextUtils2.isEmptyText(member.member_id)) {
            Logger3.LogUtils2(
                TAG,
                "toRecommend() :: member is null or it's member_id is null"
            )
            ToastUtils.show("没有男嘉宾，不能推荐")
            return
        }
        // Sends the selected product id and the member id. RecommendCallback only handles the
        // success case.
        PeachRoomHelper.LotteryApi.recommend(
            context,
            productIds[selectedGoodsIndex],
            member.member_id!!,
            RecommendCallback()
        )
    }

    /**
     * Clears the dialog's dismiss listener before closing it, then removes the fragment using
     * commitAllowingStateLoss, which does not throw if the host has already saved its state.
     */
    override fun dismiss() {
        val dialog = dialog
        if (dialog != null && dialog.isShowing) {
            dialog.setOnDismissListener(null)
            dialog.dismiss()
        }
        if (this.isAdded) {
            val fm = this.requireFragmentManager()
            val ft = fm.beginTransaction()
            ft.remove(this)
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Builds the dialog with mContext and the bottom-sheet style, and lets a touch outside cancel
     * it. The behavior is stored for onStart.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(mContext, R.style.BottomLivingDialog)
        dialog.setCanceledOnTouchOutside(true)
        mBehavior = dialog.behavior
        return dialog
    }

    /**
     * binding is set here, and initView, setDetail and every later method read it, so they only
     * work after this has run.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_unvisible_card_dialog, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sizes the sheet to its content by measuring the root view with both specs 0 and using the
     * measured height as the sheet's height. If there is no view, the height becomes 0.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog as? BottomSheetDialog
        val bottomSheet: FrameLayout? = dialog?.window?.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
            this.view?.measure(0, 0)
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = this.view?.measuredHeight ?: 0
            bottomSheet.layoutParams = layoutParams
            mBehavior?.setHideable(false)
            mBehavior?.setState(3)
        }
    }


    /**
     * initView must run before setDetail, and both depend on binding from onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setDetail()
    }

    /**
     * Calls dismiss first so that a showing instance closes. It then adds the fragment only when
     * it is neither added nor holding a dialog, committing with state loss allowed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        dismiss()
        if (!this.isAdded && this.dialog == null) {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Declared inner so it can reach mContext, the fragment's context, inviteMember and TAG.
     */
    inner class ConsumeViewHolder(mItemView: View) :
        RecyclerView.ViewHolder(mItemView) {
        var avatarView: ImageView? = null
        var nicknameView: TextView? = null
        var countView: TextView? = null
        var actionButton: Button? = null

        init {
            avatarView = mItemView.findViewById(R.id.image_avatar)
            nicknameView = mItemView.findViewById(R.id.text_nickname)
            countView = mItemView.findViewById(R.id.text_count)
            actionButton = mItemView.findViewById(R.id.btn_invite_upper)

        }

        /**
         * Binds one record. Each listener is set or cleared on every bind because rows are
         * recycled.
         */
        fun setData(record: UnvisibleCardConsumeRecord) {
            ImageLoader.getInstance().loadCircleUrl(
                mContext,
                avatarView,
                record.avatar,
                R.drawable.mi_user_default_avatar
            )
            // The avatar opens the member page only when a member_id exists; a recycled row with
            // no id has its listener removed.
            if (!TextUtils2.isEmptyText(record.member_id)) {
                avatarView?.setOnClickListener {
                    PageRouter.openMemberDetailWithFrom(
                        context,
                        record.member_id,
                        null
                    )
                }
            } else {
                avatarView?.setOnClickListener(null)
            }
            nicknameView?.text = record.nickname ?: ""
            // A null use_count or asset_count prints as 0. For example, use_count null and
            // asset_count 30 give 0 and 30 on either side of the slash, each followed by the
            // minute unit.
            countView?.text =
                "${if (record.use_count == null) "0" else record.use_count}分钟/${if (record.asset_count == null) "0" else record.asset_count}分钟"
            // The click does nothing when the record has no member_id. Otherwise it sends the
            // invite and then logs a tracking event with that id.
            actionButton?.setOnClickListener {
                val memberId = record.member_id
                if (memberId != null) {
                    Logger3.LogUtils2(
                        TAG,
                        "ConsumeViewHolder::setOnClickListener::record=$record"
                    )
                    inviteMember(record)
                    SensorsTracker.trackerInstance.trackEvent(
                        "mutual_click_template", SensorsModel.Companion.build()
                            .element_content("邀请上麦").mutual_object_ID(memberId)
                    )
                }
            }
        }
    }


    /**
     * Reads the fragment's records list directly, and getItemCount follows its size, so whoever
     * changes the list must notify the adapter afterwards.
     */
    inner class CardConsumeRecordAdapter(
        context: Context,
        val records: ArrayList<UnvisibleCardConsumeRecord>
    ) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
        /**
         * The constructor context is used only to inflate rows.
         */
        val context = context

        override fun getItemCount(): Int {
            return records.size
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates ConsumeViewHolder.
         */
        override fun onBindViewHolder(
            holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
            position: Int
        ) {
            (holder as ConsumeViewHolder).setData(records[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_item_unvisble_records, parent, false)
            return ConsumeViewHolder(view)
        }
    }

    /**
     * Nested rather than inner because it uses nothing from the dialog. It only shows a toast when
     * the recommend call succeeds.
     */
    class RecommendCallback : ApiCallback<ApiResult>() {
        override fun onSuccess(result: ApiResult?) {
            super.onSuccess(result)
            ToastUtils.show("推荐成功")
        }
    }
}
