/*
 * Shows a member's base profile info and lets the user collapse or expand it. notifyBaseInfo
 * stores the member, fills every view, then applies one of two toggle passes. The tv_open and
 * tv_close listeners, attached once in each constructor, later rerun the same passes using the
 * stored member. The passes only flip visibility for tags whose text is non-empty, so tags that
 * tagInfoShow hid for lack of content stay hidden in both states.
 */
package com.daltavia.ui.member_detail.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.media.file.TextUtils2
import app.util.PageRouter
import common.modules.app.message.bean.ConversationType
import com.obrovan.yueai.R
import com.daltavia.ui.me.bean.V2Member
import kotlinx.android.synthetic.main.yidui_item_member_detail_layout.view.*

class MemberDetailBaseView : LinearLayout {
    private val TAG = MemberDetailBaseView::class.java.simpleName

    // Last member passed to notifyBaseInfo, read by the toggle passes. It stays null until the
    // first non-null call; in that case the passes skip every content-dependent tag except height.
    private var member: V2Member? = null
    private var mView: View

    constructor(context: Context) : super(context) {
        // 2131428863: layout resource of the member detail base info
        mView = inflate(getContext(), 2131428863, this)
        // Listeners are attached only after inflate, because the synthetic accessors resolve
        // children of the inflated layout.
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mView = inflate(getContext(), 2131428863, this)
        initListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mView = inflate(getContext(), 2131428863, this)
        initListener()
    }

    // Collapsed state: hides the secondary tags, the guard entry and the single-group row, shows
    // tv_open instead of tv_close and clips the monologue to three lines. tv_city, tv_age and the
    // matchmaker badge are left as they are.
    private fun baseInfoClose() {
        tagInfoVisible(tv_work, member?.detail?.profession, View.GONE)
        // A null member also passes this check (null != 0), so height is toggled even before any
        // data is bound.
        if (member?.height != 0) {
            tv_height.visibility = View.GONE
        }
        tagInfoVisible(tv_hometown, member?.hometown, View.GONE)
        tagInfoVisible(tv_marry, member?.detail?.marriage, View.GONE)
        tagInfoVisible(tv_edu, member?.detail?.education, View.GONE)
        tagInfoVisible(tv_money, member?.detail?.salary, View.GONE)
        tagInfoVisible(tv_condition, member?.relationship_proposal?.content, View.GONE)
        tv_guard.visibility = View.GONE
        // The single-group row is toggled only for matchmakers; for others notifyBaseInfo has
        // already hidden it.
        if (member?.is_matchmaker == true) {
            layout_single.visibility = View.GONE
        }
        tv_open.visibility = View.VISIBLE
        tv_close.visibility = View.GONE
        layout_guard.visibility = View.GONE
        tv_monologue.maxLines = 3
    }

    // Expanded state, the mirror of baseInfoClose: same views, opposite visibility, and unlimited
    // monologue lines.
    private fun baseInfoOpen() {
        tagInfoVisible(tv_work, member?.detail?.profession, View.VISIBLE)
        if (member?.height != 0) {
            tv_height.visibility = View.VISIBLE
        }
        tagInfoVisible(tv_hometown, member?.hometown, View.VISIBLE)
        tagInfoVisible(tv_marry, member?.detail?.marriage, View.VISIBLE)
        tagInfoVisible(tv_edu, member?.detail?.education, View.VISIBLE)
        tagInfoVisible(tv_money, member?.detail?.salary, View.VISIBLE)
        tagInfoVisible(tv_condition, member?.relationship_proposal?.content, View.VISIBLE)
        tv_guard.visibility = View.VISIBLE
        if (member?.is_matchmaker == true) {
            layout_single.visibility = View.VISIBLE
        }
        tv_open.visibility = View.GONE
        tv_close.visibility = View.VISIBLE
        layout_guard.visibility = View.VISIBLE
        tv_monologue.maxLines = Int.MAX_VALUE
    }

    private fun initListener() {
        tv_open.setOnClickListener {
            baseInfoOpen()
        }
        tv_close.setOnClickListener {
            baseInfoClose()
        }
    }

    // Fills a tag and shows it, or hides it when the text is empty. Two tags get a label prefix:
    // for example, salary "8000" on tv_money becomes "收入：8000". All other tags show the raw text.
    private fun tagInfoShow(view: TextView, stringTag: String?) {
        if (!TextUtils2.isEmptyText(stringTag)) {
            view.text = stringTag
            if (view == tv_money) {
                view.text = "收入：$stringTag"
            } else if (view == tv_hometown) {
                view.text = "家乡：$stringTag"
            }
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    // Only applies the visibility to tags that have content
    private fun tagInfoVisible(view: TextView, stringTag: String?, visibility: Int) {
        if (!TextUtils2.isEmptyText(stringTag)) {
            view.visibility = visibility
        }
    }

    @SuppressLint("SetTextI18n")
    fun notifyBaseInfo(newMember: V2Member?, isOpen: Boolean?) {
        if (newMember == null) {
            return
        }
        member = newMember
        // A null member_id is formatted as an empty string.
        tv_id.text = context.getString(R.string.daltavia_id, newMember.member_id ?: "")

        // The real-image badge appears for the two listed verification statuses only; any other or
        // null status hides it.
        if (newMember.video_auth?.status == "checking" || newMember.video_auth?.status == "avaliable") {
            layout_realimg.visibility = View.VISIBLE
        } else {
            layout_realimg.visibility = View.GONE
        }
        // Matchmakers also get the single-group count; for example, single_count 12 gives
        // "单身团12人".
        if (newMember.is_matchmaker) {
            layout_matchmaker.visibility = View.VISIBLE
            tv_matchmaker.text = if (newMember.sex == 0) "伊对月老" else "伊对红娘"
            layout_single.visibility = View.VISIBLE
            tv_single.text = "单身团" + newMember.single_count + "人"
        } else {
            layout_matchmaker.visibility = View.GONE
            layout_single.visibility = View.GONE
        }
        tv_monologue.text = if (TextUtils2.isEmptyText(newMember.monologue)) "这个人不懒，但是什么都不想填..." else newMember.monologue


        // The male icon is the default; only sex == 1 switches to the female icon, so any other
        // value shows male.
        var iconImage = ContextCompat.getDrawable(context, R.drawable.ic_moment_male)
        if (newMember.sex == 1) {
            iconImage = ContextCompat.getDrawable(context, R.drawable.ic_moment_female)
        }
        tv_age.text = "" + newMember.age + "岁"
        iv_sex.setImageDrawable(iconImage)
        tv_city.let { tagInfoShow(it, newMember.location) }
        tv_work.let { tagInfoShow(it, newMember.detail?.profession) }

        // A height of 0 means no height is shown; 175, for example, shows "175cm".
        if (newMember.height != 0) {
            tv_height.text = "" + newMember.height + "cm"
            tv_height.visibility = View.VISIBLE
        } else {
            tv_height.visibility = View.GONE
        }

        tv_hometown.let { tagInfoShow(it, newMember.hometown) }
        tv_marry.let { tagInfoShow(it, newMember.detail?.marriage) }
        tv_edu.let { tagInfoShow(it, newMember.detail?.education) }
        tv_money.let { tagInfoShow(it, newMember.detail?.salary) }
        tv_condition.let { tagInfoShow(it, newMember.relationship_proposal?.content) }
        // The guard entry is always shown here and gets a new click listener on every call,
        // capturing this call's member id.
        tv_guard.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                PageRouter.openGuardianRank(
                        context, newMember.id,
                        ConversationType.SYS_MSG_CONVERSATION.value, "-1"
                )
            }
        }
        // For example, partnership_count 3 shows the row with that count, while 0 or a negative
        // count hides it.
        if (newMember.partnership_count > 0) {
            layout_match_up.visibility = View.VISIBLE
            tv_match_up.text = "已成功撮合" + newMember.partnership_count + "对情侣"
        } else {
            layout_match_up.visibility = View.GONE
        }

        // Runs last so that the toggle pass overrides the visibilities set above; only tags with
        // content are touched by it.
        if (isOpen == true) {
            baseInfoClose()
        } else {
            baseInfoOpen()
        }
    }
}
