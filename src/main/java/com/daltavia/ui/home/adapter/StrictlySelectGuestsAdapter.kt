/*
 * Fills each row of a member list with a profile card and its actions: greeting or messaging the
 * member, asking for another member, and editing matchmaker recommendation photos and text.
 * getView reuses rows through the view tag and calls the inner holder's bind, which fills the
 * profile, then the buttons, then the recommendation block. The adapter-wide conversationMap,
 * keyed by member id, is shared by all holders. Each holder copies its member's entry into its own
 * conversationId before using it, and the entry is filled by a background relationship request or
 * by the reply to a first message. Callers set data, isMulti and the two callbacks, and the greet
 * and next buttons go through checkStrictAccess before acting.
 */
package com.daltavia.ui.home.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.obrovan.yueai.R
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.home.bean.MatchmakerRecommendBean
import com.daltavia.ui.home.dialog.MatchmakerRecommendDialog
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.bean.v1.ConversationId
import me.daltavia.databinding.DialogStrictlySelectGuestsItemBinding
import retrofit2.Call
import retrofit2.Response
import app.common.feature.chat.privilege.helper.VipPrivilegeHelper
import app.core.feature.member.api.MemberApi
import app.modules.feature.message.util.ChatRouter
import shared.module.base.image.loader.load
import app.core.base.sensors.SensorsTracker
import app.core.base.utils.text.StringUtils
import app.media.file.DensityUtils
import core.module.common.account.auth.VerifyStatus
import shared.module.core.common.request.requestExecutor
import com.app.core.common.toast.MessageUtil
import app.network.api.ApiClient
import app.network.api.getRelationship

open class StrictlySelectGuestsAdapter(val context: Context?) : BaseAdapter() {
    /**
     * Nullable list. When it is null, getCount returns 0 and no rows are built.
     */
    var data: ArrayList<V2Member>? = ArrayList()
    /**
     * When false, bind hides the next button and widens the hello button.
     */
    var isMulti: Boolean = true
    /**
     * Invoked by the next button after checkStrictAccess passes. What "next" means is left to the
     * caller.
     */
    var onClickNextListener: (() -> Unit)? = null
    /**
     * Forwarded from MatchmakerRecommendDialog when either recommendation edit button's dialog
     * reports an update.
     */
    var onMatchmakerRecommendEditFinish: ((MatchmakerRecommendBean) -> Unit)? = null
    // preload conversation for chat action. <user_id, conversation_id>
    val conversationMap = HashMap<String?, String?>()

    /**
     * Zero for a null or empty list.
     */
    override fun getCount(): Int = data?.size ?: 0

    /**
     * Returns null only when data is null. Past the end, ArrayList.get throws, so positions must
     * stay below getCount.
     */
    override fun getItem(position: Int): Any? = data?.get(position)

    override fun getItemId(position: Int): Long  = 0

    /**
     * On the first use of a row view, it inflates the layout and stores a new holder in the view
     * tag. On reuse, it takes the holder back from the tag. Either way, bind rewrites the whole
     * row for the new position, so every view state a row can change must be set again in bind.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val holder: StrictlySelectGuestsViewHolder
        val contentView: View
        if (convertView == null) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_strictly_select_guests_item, parent, false)
            // DataBindingUtil.bind may yield null. The holder keeps a nullable binding, and every
            // binder uses binding?.apply, so a null binding leaves the row blank instead of
            // failing.
            holder = StrictlySelectGuestsViewHolder(DataBindingUtil.bind(contentView))
            contentView.tag = holder
        } else {
            contentView = convertView
            holder = contentView.tag as StrictlySelectGuestsViewHolder
        }
        // The holder outlives one member, so bind is the only place its per-member state is
        // refreshed.
        holder.bind(data?.get(position))
        return contentView
    }

    // ui holder
    inner class StrictlySelectGuestsViewHolder(val binding: DialogStrictlySelectGuestsItemBinding?) {

        // preload conversation for chat action.
        private var conversationId: String? = null

        // id of the member this holder currently shows.
        private var boundMemberId: String? = null

        fun bind(data: V2Member?) {
            // Recorded first so late relationship replies can tell whether this row still shows
            // the member they were requested for.
            boundMemberId = data?.id
            bindProfile(data)
            bindButtons(data)
            bindMatchmakerRecommend(data)
        }

        // return true if pass.
        private fun checkStrictAccess(data: V2Member?): Boolean {
            // Passes when the current member's strict_info.showStrict() is true. Otherwise it
            // passes only if the shown member's cupid_id equals the current uid. In the failing
            // case, the tip is shown only when context is non-null, but false is returned either
            // way.
            return if (ExtCurrentMember.mine(context).strict_info?.showStrict() != true) {
                if (data?.strict_info?.cupid_id != ExtCurrentMember.uid()) {
                    context?.let { MemberApi.showStrictTip(it) }
                    false
                } else {
                    true
                }
            } else {
                true
            }
        }

        /**
         * The empty second argument is passed as-is. Because the holder is recycled, the reply may
         * land after the row shows another member. The map entry is keyed by memberId, and the
         * button text is changed only while the holder still shows that member.
         */
        private fun fetchRelationship(memberId: String?) {
            // Called from bindButtons only when no conversation id is known for the member, so
            // rebinding a row whose id was already cached sends no request.
            val call = ApiClient.getInstance().getRelationship(memberId, "")
            call.requestExecutor { doSuccess = { _, response ->
                if (response.isSuccessful) {
                    // The reply's conversation_id may be null. It is stored as null, so the next
                    // bind of this member finds no id and requests again.
                    conversationId = response.body()?.conversation_id
                    conversationMap[memberId] = conversationId
                    // hasConversation also reloads this holder's conversationId from the map, so
                    // the text only changes when the stored id is non-empty and not "0".
                    if (memberId == boundMemberId && hasConversation(memberId)) {
                        binding?.tvStrictlySelectGuestsHello?.apply {
                            text = "发消息"
                            invalidate()
                        }
                    }
                }
            } }
        }

        /**
         * The two lists go into the dialog arguments unchanged, and either may be null. The
         * context must be a FragmentActivity, or the cast throws before the dialog is shown.
         */
        private fun showMatchmakerDialog(memberId: String?, list: ArrayList<String>?, list2: ArrayList<String>? = null, editFinish: ((MatchmakerRecommendBean) -> Unit)? = null) {
            val bundle = Bundle().apply {
                putStringArrayList("paragraph_photo", list)
                putStringArrayList("paragraph_text", list2)
                putString("member_id", memberId)
            }
            val dialog = MatchmakerRecommendDialog().apply { arguments = bundle }
            (context as FragmentActivity).supportFragmentManager.let { dialog.show(it, "MatchmakerRecommendDialog") }
            // Set after show is called. The dialog hands its MatchmakerRecommendBean to
            // editFinish, which may be null, in which case the update is dropped.
            dialog.onClickUpdateMatchmakerRecommendListener = {
                editFinish?.invoke(it)
            }
        }

        /**
         * Has a side effect as well as a result: it overwrites the holder's conversationId with
         * the map entry for memberId. Every later read of conversationId in this holder relies on
         * that.
         */
        private fun hasConversation(memberId: String?): Boolean {
            this.conversationId = conversationMap[memberId]
            // An empty or "0" id counts as no conversation. For example, an entry of "0" gives
            // false, and the hello button keeps its greeting text.
            return !StringUtils.isEmpty(conversationId) && conversationId != "0"
        }

        private fun bindProfile(data: V2Member?) {
            binding?.apply {
                // avatar
                ivStrictlySelectGuestsAvatar.load(data?.avatar_url, corner = true)
                // name
                tvStrictlySelectGuestsNickname.text = data?.nickname
                // auth
                layoutStrictlySelectGuestsAuth.visibility = if (data?.zhima_auth == VerifyStatus.PASS && data?.video_auth?.status == "avaliable") View.VISIBLE else View.GONE
                // age & gender
                val isMale = data?.isMale() == true
                // isMale is false when the member is null, so a null member gets the female icon
                // and background.
                val iconId = if (isMale) R.drawable.daltavia_icon_sex_male else R.drawable.daltavia_icon_sex_female
                val bgId = if (isMale) R.drawable.daltavia_shape_radius_blue11 else R.drawable.daltavia_shape_radius_pink3
                tvStrictlySelectGuestsAge.setInfoIcon(iconId)
                // A null age renders as empty text.
                tvStrictlySelectGuestsAge.setInfoText(data?.age?.toString() ?: "")
                tvStrictlySelectGuestsAge.setInfoBackground(bgId)
                // profession
                tvStrictlySelectGuestsProfession.visibility = if (StringUtils.isEmpty(data?.detail?.profession)) View.GONE else View.VISIBLE
                // The text is set even when the view is hidden, so a recycled row never keeps the
                // previous member's profession.
                tvStrictlySelectGuestsProfession.text = data?.detail?.profession
                // hometown
                tvStrictlySelectGuestsHometown.visibility = if (StringUtils.isEmpty(data?.hometown)) View.GONE else View.VISIBLE
                // The string is built without checking hometown, but the line above hides the view
                // whenever hometown is empty.
                tvStrictlySelectGuestsHometown.text = "家乡 ${data?.hometown}"
                // education
                val education = if (!StringUtils.isEmpty(data?.detail?.university)) data?.detail?.university
                else if (!StringUtils.isEmpty(data?.detail?.education)) data?.detail?.education
                else ""
                tvStrictlySelectGuestsEducation.visibility = if (StringUtils.isEmpty(education)) View.GONE else View.VISIBLE
                tvStrictlySelectGuestsEducation.text = education
                // monologue
                layoutStrictlySelectGuestsMonologue.visibility = if (StringUtils.isEmpty(data?.monologue)) View.GONE else View.VISIBLE
                tvStrictlySelectGuestsMonologue.text = data?.monologue
                // info
                val text1List = ArrayList<String>()
                // Each part is added only when present, with height skipped when it is null or 0.
                // For hometown "X", height 170 and no salary, the list is ["家乡 X", "身高 170cm"].
                data?.hometown.takeIf { !StringUtils.isEmpty(it) }?.let { text1List.add("家乡 ${data?.hometown}") }
                (data?.height ?: 0).takeIf { it > 0 }?.let { text1List.add("身高 ${data?.height}cm") }
                data?.detail?.salary.takeIf { !StringUtils.isEmpty(it) }?.let { text1List.add("月收入 ${data?.detail?.salary}") }
                // Empty when living_condition is empty. Otherwise house_city and a space come
                // first when a city is set, so city "A" with condition "B" gives "A B", and an
                // empty city gives "B".
                val text2 = data?.detail?.living_condition.let { if (StringUtils.isEmpty(it)) "" else (if (StringUtils.isEmpty(data?.detail?.house_city)) "" else "${data?.detail?.house_city} ") + data?.detail?.living_condition }
                // Only the first list decides visibility, so text2 alone is never shown.
                layoutStrictlySelectGuestsInfo.visibility = if (text1List.size > 0) View.VISIBLE else View.GONE
                if (text1List.size > 0) {
                    tvStrictlySelectGuestsInfo.text = StringBuilder().let {
                        // Items are joined with "  |  ", giving "家乡 X  |  身高 170cm" for the
                        // example above. text2, when non-empty, goes on a second line. Both
                        // branches of the let return the builder.
                        text1List.forEachIndexed { index, text -> it.append(if (index == 0) text else "  |  $text") }
                        if (!StringUtils.isEmpty(text2)) it.append("\n$text2") else it
                    }.toString()
                }
            }
        }

        private fun bindButtons(data: V2Member?) {
            binding?.apply {
                // next
                layoutStrictlySelectGuestsNext.setOnClickListener { }
                // change
                btnStrictlySelectGuestsNext.setOnClickListener {
                    if (!checkStrictAccess(data)) return@setOnClickListener
                    onClickNextListener?.invoke()
                    // track click template
                    SensorsTracker.apply {
                        // The event records the member's id and online state plus the page from
                        // getCurrentPage. It is sent only after the access check passes and the
                        // callback has run.
                        trackEvent("mutual_click_template", SensorsModel.build().element_content("换一个").mutual_object_type("member").mutual_click_refer_page(getCurrentPage()).mutual_object_ID(data?.id).mutual_object_status(data?.getOnlineState()))
                    }
                }
                // hide next when data is current member.
                if (data?.id == ExtCurrentMember.uid()) {
                    // A member shown to themselves gets no next area.
                    layoutStrictlySelectGuestsNext.visibility = View.GONE
                } else {
                    layoutStrictlySelectGuestsNext.visibility = View.VISIBLE
                }
                // hello button text
                val hasConversation = hasConversation(data?.id)
                tvStrictlySelectGuestsHello.text = if (!hasConversation) "打招呼" else "发消息"
                // preload conversation
                if (this@StrictlySelectGuestsViewHolder.conversationId == null) {
                    // A null id means the map has no entry for the member or holds a null reply,
                    // so the request is sent again.
                    fetchRelationship(data?.id)
                }
                // single mode: no next button, hello button widened
                if (!isMulti) {
                    btnStrictlySelectGuestsNext.visibility = View.GONE
                    btnStrictlySelectGuestsHello.layoutParams?.apply { width = DensityUtils.getDpFromPx(312) }
                }
                // hello
                btnStrictlySelectGuestsHello.setOnClickListener {
                    if (!checkStrictAccess(data)) return@setOnClickListener
                    context?.let {
                        // This fresh hasConversation call also reloads conversationId, which the
                        // else branch opens. An id that arrived after binding is therefore used.
                        if (!hasConversation(data?.id)) {
                            ChatRouter.sendMessageForResult(it, data?.id, "10", data?.recomId, sourceType = data?.recommended_match_message, callback = object : ChatRouter.ConversationCallback(it, data) {
                                override fun onResponse(call: Call<ConversationId>?, response: Response<ConversationId>?) {
                                    // The parent callback's handling runs only when
                                    // VipPrivilegeHelper.checkMessageCountLimit returns false for
                                    // this reply. The success branch below runs in both cases.
                                    if (!VipPrivilegeHelper.checkMessageCountLimit(this@StrictlySelectGuestsAdapter.context, response)) super.onResponse(call, response)
                                    if (response?.isSuccessful == true) {
                                        // This writes the holder's field and conversationMap, so
                                        // the next hasConversation finds it for this member.
                                        conversationId = response.body()?.id ?: ""
                                        conversationMap[data?.id] = conversationId
                                        tvStrictlySelectGuestsHello.text = "发消息"
                                    }
                                }
                            }, scene = VipPrivilegeHelper.currentScene())
                            // track click template
                            SensorsTracker.apply {
                                // Tracked when the greeting is started, not when its reply comes
                                // back.
                                trackEvent("mutual_click_template", SensorsModel.build().element_content("打招呼").mutual_object_type("member").mutual_click_refer_page(getCurrentPage()).mutual_object_ID(data?.id).mutual_object_status(data?.getOnlineState()))
                            }
                        } else ChatRouter.enterConversation(it, conversationId)
                    }
                }
            }
        }

        private fun bindMatchmakerRecommend(data: V2Member?) {
            binding?.apply {
                // The current member is looked up once and compared with the shown member's
                // cupid_id in the checks below.
                val curr = ExtCurrentMember.mine(context)
                // matchmaker recommend
                val strictRecommendText = data?.strict_info?.recommend_pics_text
                val strictRecommendPhotos = data?.strict_info?.recommend_pics_url
                val strictRecommendRatios = data?.strict_info?.pics_radio
                val textSize = strictRecommendText?.size ?: 0
                val photoSize = strictRecommendPhotos?.size ?: 0
                val ratioSize = strictRecommendRatios?.size ?: 0
                // Hidden only when the picture list exists but is empty and the viewer is not the
                // cupid. A null list keeps the block visible.
                layoutStrictlySelectGuestsRecom.visibility = if (data?.strict_info?.recommend_pics_url?.isEmpty() == true && (data?.strict_info?.cupid_id != curr.id)) View.GONE else View.VISIBLE

                // Edit entries appear only for the cupid of this member and when the member's
                // strict_info.showStrict() is true. The second edit button is then always visible.
                if (data?.strict_info?.cupid_id == curr.id && data?.strict_info?.showStrict() == true) {
                    btnStrictlySelectGuestsRecomEdit.visibility = View.VISIBLE
                    btnStrictlySelectGuestsRecomEdit2.visibility = View.VISIBLE
                    // picture edit entry only while there are no recommend pictures
                    btnStrictlySelectGuestsRecomEdit.visibility = if (data?.strict_info?.recommend_pics_url.isNullOrEmpty()) View.VISIBLE else View.GONE
                } else {
                    btnStrictlySelectGuestsRecomEdit.visibility = View.GONE
                    btnStrictlySelectGuestsRecomEdit2.visibility = View.GONE
                }

                // recommend pics & text
                if (textSize >= 3 && photoSize >= 3) {
                    ivStrictlySelectGuestsRecomContent1.visibility = View.VISIBLE
                    ivStrictlySelectGuestsRecomContent2.visibility = View.VISIBLE
                    ivStrictlySelectGuestsRecomContent3.visibility = View.VISIBLE
                    // fix ratio
                    if (strictRecommendRatios != null && ratioSize >= 3) {
                        if (strictRecommendRatios[0] > 0F) ivStrictlySelectGuestsRecomContent1.layoutParams.apply { height = (ivStrictlySelectGuestsRecomContent1.layoutParams.width / strictRecommendRatios[0]).toInt() }
                        if (strictRecommendRatios[1] > 0F) ivStrictlySelectGuestsRecomContent2.layoutParams.apply { height = (ivStrictlySelectGuestsRecomContent2.layoutParams.width / strictRecommendRatios[1]).toInt() }
                        if (strictRecommendRatios[2] > 0F) ivStrictlySelectGuestsRecomContent3.layoutParams.apply { height = (ivStrictlySelectGuestsRecomContent3.layoutParams.width / strictRecommendRatios[2]).toInt() }
                    }
                    // photo
                    ivStrictlySelectGuestsRecomContent1.load(data?.strict_info?.recommend_pics_url?.get(0), radius = DensityUtils.getDpFromPx(8))
                    ivStrictlySelectGuestsRecomContent2.load(data?.strict_info?.recommend_pics_url?.get(1), radius = DensityUtils.getDpFromPx(8))
                    ivStrictlySelectGuestsRecomContent3.load(data?.strict_info?.recommend_pics_url?.get(2), radius = DensityUtils.getDpFromPx(8))
                    // content
                    tvStrictlySelectGuestsRecomContent1.visibility = View.VISIBLE
                    tvStrictlySelectGuestsRecomContent2.visibility = View.VISIBLE
                    tvStrictlySelectGuestsRecomContent3.visibility = View.VISIBLE
                    tvStrictlySelectGuestsRecomContent1.text = data?.strict_info?.recommend_pics_text?.get(0)
                    tvStrictlySelectGuestsRecomContent2.text = data?.strict_info?.recommend_pics_text?.get(1)
                    tvStrictlySelectGuestsRecomContent3.text = data?.strict_info?.recommend_pics_text?.get(2)
                } else {
                    ivStrictlySelectGuestsRecomContent1.visibility = View.GONE
                    ivStrictlySelectGuestsRecomContent2.visibility = View.GONE
                    ivStrictlySelectGuestsRecomContent3.visibility = View.GONE
                    tvStrictlySelectGuestsRecomContent1.visibility = View.GONE
                    tvStrictlySelectGuestsRecomContent2.visibility = View.GONE
                    tvStrictlySelectGuestsRecomContent3.visibility = View.GONE
                }
                // matchmaker pictures edit, starting from the first three album photos
                btnStrictlySelectGuestsRecomEdit.setOnClickListener {
                    (data?.photos?.size ?: 0).takeIf { if (it >= 3) true else false.also { MessageUtil.show("相册数量大于3张才可以进行编辑") } }?.let {
                        // Starts from the member's first three album photo URLs, skipping photos
                        // with no URL, so fewer than three can be passed. No text list is given.
                        showMatchmakerDialog(data?.id, ArrayList<String>().also { list -> data?.photos?.mapNotNull { photo -> photo.url }?.take(3)?.forEach { url -> list.add(url) } },
                                editFinish = {
                                    onMatchmakerRecommendEditFinish?.invoke(it)
                                })
                    }
                }

                // matchmaker recommend edit with the current recommend pictures and text
                btnStrictlySelectGuestsRecomEdit2.setOnClickListener {
                    (data?.photos?.size ?: 0).takeIf { if (it >= 3) true else false.also { MessageUtil.show("相册数量大于3张才可以进行编辑") } }?.let {
                        // Passes the current recommendation pictures and texts, either of which
                        // may be null, under the same photo-count check as the other edit button.
                        showMatchmakerDialog(data?.id, data?.strict_info?.recommend_pics_url, data?.strict_info?.recommend_pics_text,
                                editFinish = {
                                    onMatchmakerRecommendEditFinish?.invoke(it)
                                })
                    }
                }
            }
        }
    }
}
