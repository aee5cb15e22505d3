/*
 * Turns a member's profile into a list of short display tags and publishes it. updateMemberInfo
 * drops a null member, then starts a coroutine in viewModelScope that runs buildInfoTags. The
 * finished list goes both to a replaying SharedFlow and to a LiveData, so either kind of observer
 * gets the same list.
 */
package com.daltavia.ui.member_detail.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.V2Member
import app.core.base.utils.text.StringUtils
import app.media.file.TextUtils2
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 基础信息相关的业务
 */
internal class MemberInfoViewModel : ViewModel() {

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends, and a new collector receives the latest
     * tag list at once.
     */
    private val tagsChannel = MutableSharedFlow<List<String>>(
        replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** 基础信息的标签 */
    val tagsFlow = tagsChannel.asSharedFlow()

    private val tags = MutableLiveData<List<String>>()

    /** The same tag lists, for observers that watch a LiveData. */
    val tagsLiveData: LiveData<List<String>> = tags

    /** 构建基础标签 */
    suspend fun buildInfoTags(member: V2Member, mine: CurrentMember?) {
        // The order of the additions below sets the display order: city, height, profession,
        // education, member tags, hometown, salary, living condition, marriage.
        val tags = mutableListOf<String>()

        // city
        var location = member.current_location?.city
        // Falls back to the general location when the current city is missing or empty.
        if (location == null || StringUtils.isEmpty(location)) location = member.location
        if (!StringUtils.isEmpty(location)) tags.add(location ?: "")

        // height
        if (member.height > 0) tags.add("${member.height}cm")

        // profession
        if (!TextUtils2.isEmptyText(member.detail?.profession)) tags.add(member.detail?.profession ?: "")

        // school
        var education = if (TextUtils2.isEmptyText(member.detail?.education)) "" else (member.detail?.education ?: "")
        if (!TextUtils2.isEmptyText(member.detail?.university)) {
            // Joins education and university with one space, e.g. "Bachelor" and "State Uni" give
            // "Bachelor State Uni"; with no education the university stands alone.
            education = "$education${if (TextUtils2.isEmptyText(education)) member.detail?.university ?: "" else " ${member.detail?.university}"}"
        }
        // Trimmed before checking, so spaces alone add no tag.
        if (!TextUtils2.isEmptyText(education.trim())) {
            tags.add(education)
        }

        // member_tag
        member.members_tags?.forEach {
            if (!TextUtils2.isEmptyText(it.tag_name)) tags.add(it.tag_name ?: "")
        }

        // hometown
        if (!TextUtils2.isEmptyText(member.hometown)) tags.add("家乡 ${member.hometown}")

        // salary
        if (!TextUtils2.isEmptyText(member.detail?.salary)) tags.add("月收入 ${member.detail?.salary}")

        // living_condition
        if (!TextUtils2.isEmptyText(member.detail?.living_condition)) tags.add("${member.detail?.living_condition}")

        // marriage
        if (!TextUtils2.isEmptyText(member.detail?.marriage)) tags.add("${member.detail?.marriage}")

        tagsChannel.emit(tags)
        // postValue can be called off the main thread; observers get the value later on the main
        // thread.
        this.tags.postValue(tags)
    }

    /** 更新信息，生成相关标签信息 */
    fun fakeFlowUpdateMemberInfo(member: V2Member, mine: CurrentMember?) {
        viewModelScope.launch {
            // 刷新标签
            launch { buildInfoTags(member, mine) }
        }
    }

    /** Rebuilds the tags for [member]; without a member nothing changes. */
    fun updateMemberInfo(member: V2Member?, mine: CurrentMember?) {
        // A null member leaves the last published tags in place.
        member ?: return
        fakeFlowUpdateMemberInfo(member, mine)
    }
}
