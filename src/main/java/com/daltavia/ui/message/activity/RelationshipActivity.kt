/*
 * Lets the user pick a relationship type and one of its gifts toward a target member, then send a
 * request to bind that relationship. The type and gift lists, both members and the conversation
 * come from one repository load. The lists are held in fields that the adapters share, and they
 * are refilled in place. Choosing a type, either by default or by tap, updates the gift list, the
 * price label, the pay buttons and the preview. The submit buttons send the current selection with
 * a pay method and close the page on success.
 */
package com.daltavia.ui.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.gift.bean.RelationGift
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.adapter.RelationshipAdapter
import com.daltavia.ui.message.adapter.RelationshipGiftAdapter
import com.daltavia.ui.message.bean.RelationShipBean
import com.daltavia.ui.message.view.BestFriendView
import com.daltavia.ui.message.view.CoupleView
import com.daltavia.view.common.Loading
import com.daltavia.view.common.TitleBar2

import app.core.common.code.ApiCode
import app.core.base.track.ActionTracker
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.common.feature.message.repo.BosomFriendRepository
import app.util.PageRouter
import app.util.PrefUtils

import java.util.ArrayList

import me.daltavia.R

class RelationshipActivity : AppCompatActivity() {

    /**
     * Reads bestList through the item-select listener defined in initView.
     */
    private var mBestFriendAdapter: RelationshipAdapter? = null
    private var mGiftAdapter: RelationshipGiftAdapter? = null
    /**
     * Shared by reference with mBestFriendAdapter, so it is cleared and refilled but never
     * reassigned, and a notifyDataSetChanged call follows each change.
     */
    private var bestList = ArrayList<RelationShipBean>()
    /**
     * Shared by reference with mGiftAdapter, just like bestList.
     */
    private var giftList = ArrayList<RelationGift>()
    /**
     * The gift sent by bosomFriendsPay and shown by the preview views. It is always the first gift
     * of the selected type.
     */
    private var gift: RelationGift? = null
    private var member: V2Member? = null
    private var target: V2Member? = null
    private var v3Config: V3Configuration? = null
    private var target_id: String? = null
    private var room_type: String? = null
    private var room_id: String? = null
    /**
     * Only used when bestFriendTypeId is 0, to choose which loaded type starts out selected.
     */
    private var randomIndex: Int = 0
    private var relationShipBean: RelationShipBean? = null
    /**
     * Comes from the intent. A value of 0 means no type was asked for, so initData picks one at
     * random.
     */
    private var bestFriendTypeId = 0
    /**
     * Filled from the loaded data and passed to both preview views.
     */
    private var score_level: String? = "0"
    /**
     * Opened after a successful request from a chat, unless it is null or "0".
     */
    private var conversation_id: String? = null

    companion object {

        /**
         * These are intent extra keys. The public getters below give read-only access to them.
         */
        private var RELATION_TARGET_ID = "relation_target_id"
        private var RELATION_COUPLE = "relation_couple"

        val relationCategory: String
            get() = RELATION_CATEGORY

        val relationFriendTypeId: String
            get() = RELATION_FRIEND_TYPE_ID

        val relationRoomId: String
            get() = RELATION_ROOM_ID

        val relationRoomType: String
            get() = RELATION_ROOM_TYPE

        val relationTargetId: String
            get() = RELATION_TARGET_ID

        private val RELATION_CATEGORY = "relation_category"
        private var RELATION_ROOM_TYPE = "relation_room_type"
        private var RELATION_ROOM_ID = "relation_room_id"
        private var RELATION_FRIEND_TYPE_ID = "relation_ship_friend_type_id"

        //打开绑定挚友页面
        @JvmStatic
        fun showRelationShip(context: Context?, target_id: String?, room_type: String?, room_id: String?, bestFriendTypeId: Int? = 0) {
            // Starts the page with the four extras that initView reads back. When bestFriendTypeId
            // is left out, the page makes its own random choice.
            context?.startActivity(Intent(context, RelationshipActivity::class.java).putExtra(RELATION_TARGET_ID, target_id).putExtra(RELATION_ROOM_TYPE, room_type).putExtra(RELATION_ROOM_ID, room_id).putExtra(RELATION_FRIEND_TYPE_ID, bestFriendTypeId))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before initData, because the load callback uses the adapters and
        // target_id that initView sets up.
        setContentView(2131427431)
        initView()
        initData(0)
        initListener()

    }


    override fun onResume() {
        super.onResume()
        // Sends the page view each time the page comes to the front, not only when it is first
        // created.
        SensorsTracker.instance.trackPageView("绑定挚友关系")
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    private fun initView() {
        target_id = intent.getStringExtra(RELATION_TARGET_ID)
        room_type = intent.getStringExtra(RELATION_ROOM_TYPE)
        room_id = intent.getStringExtra(RELATION_ROOM_ID)
        bestFriendTypeId = intent.getIntExtra(RELATION_FRIEND_TYPE_ID, 0)
        v3Config = PrefUtils.getV3Configuration(this)

        // Each label below uses the configured text when the config chain is non-null at every
        // step, and a string resource otherwise.
        val onself_pay_title = v3Config?.relation_ship_config?.other_involved_pay?.onself_pay_title ?: resources?.getString(com.obrovan.yueai.R.string.relation_ship_btn_title)
        findViewById<TextView>(R.id.tv_oneself_title)?.text = onself_pay_title

        val oneself_pay = v3Config?.relation_ship_config?.other_involved_pay?.oneself_pay ?: resources?.getString(com.obrovan.yueai.R.string.relation_ship_escalation_btn_oneself)
        findViewById<TextView>(R.id.tv_oneself_content)?.text = oneself_pay

        val onself_pay_title02 = v3Config?.relation_ship_config?.other_involved_pay?.onself_pay_title ?: resources?.getString(com.obrovan.yueai.R.string.relation_ship_btn_title)
        findViewById<TextView>(R.id.tv_other_title)?.text = onself_pay_title02

        val person_involved_pay = v3Config?.relation_ship_config?.other_involved_pay?.person_involved_pay ?: resources?.getString(com.obrovan.yueai.R.string.relation_ship_escalation_btn_other)
        findViewById<TextView>(R.id.tv_other_content)?.text = person_involved_pay

        val free_btn_title = v3Config?.relation_ship_config?.other_involved_pay?.free_btn_title ?: resources?.getString(com.obrovan.yueai.R.string.relation_ship_btn_title)
        findViewById<TextView>(R.id.tv_submit)?.text = free_btn_title

        findViewById<TitleBar2>(R.id.titleBar)?.setMiddleTitle(resources.getString(com.obrovan.yueai.R.string.relation_ship_activity_title))
        bestList.clear()
        // On a tap, the gift list is replaced with the tapped type's gifts, and the price label,
        // buttons and preview are updated to match.
        mBestFriendAdapter = RelationshipAdapter(this, bestList, v3Config, object : RelationshipAdapter.OnItemSelectListener {
            override fun onItemSelected(bestFriendsBean: RelationShipBean?) {
                relationShipBean = bestFriendsBean
                giftList.clear()
                relationShipBean?.gifts?.let { giftList.addAll(it) }
                // When the chosen type has no gifts, gift is cleared.
                gift = giftList.firstOrNull()

                // Shows the rose total for the chosen type. A total of 0 or null shows the free
                // text and the single submit button instead of the two pay options.
                findViewById<TextView>(R.id.tv_content)?.text = "${relationShipBean?.total_rose_count
                        ?: 0} ）"
                if ((relationShipBean?.total_rose_count ?: 0) == 0L) {
                    findViewById<TextView>(R.id.tv_content)?.text = "免费 ）"
                    showFreePayBtn()
                } else {
                    showPayBtn()
                }

                mGiftAdapter?.notifyDataSetChanged()

                // Type id 1 gets the couple preview, and every other id or a null bean gets the
                // best-friend preview.
                if (bestFriendsBean != null && bestFriendsBean.bosom_friend_type_id == 1) {
                    showCoupleView()
                } else {
                    showBestFriendView()
                }

                // Fills the "type" placeholder in the resource string with the chosen type's name
                // for tracking.
                val name = resources?.getString(com.obrovan.yueai.R.string.relation_ship_type)?.replace("type", "${relationShipBean?.bosom_friend_type ?: ""}")
                trackEvent(name)
            }
        })
        // The types are laid out four per row, and the gifts go in one horizontal row.
        findViewById<RecyclerView>(R.id.relationship_rv)?.layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.relationship_rv)?.adapter = mBestFriendAdapter

        mGiftAdapter = RelationshipGiftAdapter(this, giftList)
        findViewById<RecyclerView>(R.id.gift_rv)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.gift_rv)?.adapter = mGiftAdapter
    }

    private fun initData(type: Int?) {

        // The loading view is hidden in both the success and the failure callbacks, so it never
        // stays on screen after a reply.
        findViewById<Loading>(R.id.loading_viw)?.show()
        BosomFriendRepository().loadBosomFriendsGift(this, type.toString(), target_id, "0", {

            findViewById<Loading>(R.id.loading_viw)?.hide()
            // These values are kept for the preview views and for the conversation that opens
            // after a successful request.
            target = it?.target
            member = it?.member
            score_level = it?.score_level
            conversation_id = it?.conversation_id

            //全部置空
            bestList.clear()
            // Both lists are emptied before refilling, so that a reload does not add to the old
            // entries.
            giftList.clear()

            //随机一个值
            randomIndex = (0 until (it?.bosom_friend_type_config?.size ?: 1)).shuffled().firstOrNull() ?: 0
            it?.bosom_friend_type_config?.onEachIndexed { index, item ->

                if (bestFriendTypeId == 0) {
                    if (index == randomIndex) setFirstSelect(item)
                } else {
                    if (item.bosom_friend_type_id == bestFriendTypeId) setFirstSelect(item)
                }
                bestList.add(item)
            }
            mBestFriendAdapter?.notifyDataSetChanged()


            // Uses the same couple-versus-best-friend rule as the tap listener.
            if (relationShipBean != null && relationShipBean?.bosom_friend_type_id == 1) {
                showCoupleView()
            } else {
                showBestFriendView()

            }
            mGiftAdapter?.notifyDataSetChanged()
        }, {
            findViewById<Loading>(R.id.loading_viw)?.hide()
        })
    }

    private fun initListener() {

        findViewById<TitleBar2>(R.id.titleBar)?.leftImg?.setOnClickListener {
            finish()
        }

        // The pay method codes are "1" for the free submit, "2" for paying oneself and "3" for
        // asking the other side to pay.
        findViewById<TextView>(R.id.tv_submit)?.setOnClickListener {
            bosomFriendsPay("1")
            trackEvent("发送邀请")
        }
        findViewById<LinearLayout>(R.id.ll_oneself)?.setOnClickListener {
            bosomFriendsPay("2")
            trackEvent("发送邀请我来支付")
        }
        findViewById<LinearLayout>(R.id.ll_other)?.setOnClickListener {
            bosomFriendsPay("3")
            trackEvent("发送邀请请对方来支付")
        }
    }


    /**
     * Marks the bean as selected so the adapter can show it, and adds its gifts to giftList. The
     * caller has already cleared giftList, and the caller notifies both adapters afterward.
     */
    private fun setFirstSelect(bean: RelationShipBean) {
        relationShipBean = bean
        relationShipBean?.isSelect = true
        bean.gifts?.let { giftList.addAll(it) }
        if (giftList.size > 0) {
            gift = giftList[0]
        }
        // This label has no space before the bracket, unlike the one set in the tap listener.
        findViewById<TextView>(R.id.tv_content)?.text = "${bean.total_rose_count ?: 0}）"
        if ((bean.total_rose_count ?: 0) == 0L) {
            findViewById<TextView>(R.id.tv_content)?.text = "免费）"
            showFreePayBtn()
        } else {
            showPayBtn()
        }
    }


    //绑定挚友或者邀请对方
    private fun bosomFriendsPay(pay_method: String) {
        // An empty or null room_id means the page was opened from a chat, so the request is sent
        // as "msg". Otherwise it is sent as "live".
        val object_type = if (TextUtils.isEmpty(room_id)) "msg" else "live"
        BosomFriendRepository().requestBosomFriend(this@RelationshipActivity, "request", relationShipBean?.bosom_friend_type_id.toString(), gift?.friend_level.toString(), gift?.gift_id.toString(), gift?.rose_count.toString(), target_id, object_type, room_type, room_id, pay_method, relationShipBean?.unlock_member, {
            if (TextUtils.isEmpty(room_id)) {
                finish()
                // A chat opens its conversation after finishing, provided the id is usable. A live
                // room just finishes.
                if (conversation_id != null && conversation_id != "0") {
                    PageRouter.openConversation(conversation_id)
                }
            } else {
                finish()
            }
        }, { code, msg ->
            ToastUtils.show(msg)
            val error_code50002 = ApiCode.ERROR_CODE_50002.code
            // Only this error code leads further: it records the action and opens the rose
            // purchase page for the current room. All other errors only show the message.
            if (code != null && code == error_code50002) {
                ActionTracker.PageTracker.recordAction(ActionTracker.EventName.BOUND_FRIEND.value)
                PageRouter.buyRoseWithCount(this, BosomFriendBean().actionFrom(this, room_type), room_id, 0)
            }
        })
    }

    private fun inflateCoupleView() {
        // A gift with friend_level 6 gets the second couple background. Any other level, or no
        // gift, gets the first.
        findViewById<ImageView>(R.id.coup_bg)?.setImageResource(if (gift?.friend_level == 6) com.obrovan.yueai.R.drawable.bg_bosom_couple_lv2 else com.obrovan.yueai.R.drawable.bg_bosom_couple_lv1)

        findViewById<CoupleView>(R.id.couple_view)?.setData(member, target, gift, score_level)
    }


    /**
     * Paid types hide the single submit button and show the two options for who pays.
     */
    private fun showPayBtn() {
        findViewById<TextView>(R.id.tv_submit)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_oneself)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_other)?.visibility = View.VISIBLE
    }

    private fun showFreePayBtn() {
        findViewById<TextView>(R.id.tv_submit)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_oneself)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_other)?.visibility = View.GONE
    }


    /**
     * Only swaps the preview. The type list's visibility is left as it was.
     */
    private fun showCoupleView() {
        findViewById<RelativeLayout>(R.id.best_friend)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.couple_view)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.coup_bg)?.visibility = View.VISIBLE

        inflateCoupleView()
    }


    /**
     * The best-friend view is filled before it is made visible. It is the only preview that also
     * receives the selected type.
     */
    private fun showBestFriendView() {
        findViewById<BestFriendView>(R.id.best_friend)?.setData(target, gift, relationShipBean, score_level)

        findViewById<RelativeLayout>(R.id.best_friend)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.couple_view)?.visibility = View.GONE

        findViewById<TextView>(R.id.relationship_title)?.visibility = View.VISIBLE
        findViewById<ViewGroup>(R.id.relationship_rv)?.visibility = View.VISIBLE

        findViewById<ImageView>(R.id.coup_bg)?.visibility = View.GONE

    }


    private fun trackEvent(content: String?) {
        // Every click event carries the same page title, so events differ only by their content
        // string.
        SensorsTracker.instance.track("AppClickEvent", SensorsModel.build().element_content(content).title("绑定挚友关系"))
    }

}
