/*
 * Keeps the signed-in member as an in-memory copy backed by a JSON string in preferences. The copy
 * is rebuilt lazily whenever it lacks an id or token. Each save overload merges a register, login,
 * profile or full-member object into what mine returns, then writes the JSON. The write also
 * pushes the id and invite code to share tracking and the id to analytics and monitoring. It then
 * clears the in-memory copy, so the next mine reads back exactly what was stored. The register and
 * login paths also reload A/B buckets and analytics user properties afterwards.
 */
package com.daltavia.model.ext

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.base.core.network.AppDataHolder
import app.core.base.utils.text.StringUtils
import app.core.base.sensors.SensorsTracker
import app.di.PopupGuard
import app.core.feature.share.tracker.ShareTracker
import app.core.monitor.report.MonitorAgent
import app.analytics.Analytics
import app.core.util.Logger2
import app.util.PrefUtils
import com.google.gson.Gson
import com.daltavia.ab.ABTestManager
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Login
import com.daltavia.ui.me.bean.Register
import com.daltavia.ui.me.bean.V2Member

object ExtCurrentMember {
    private const val TAG = "ExtCurrentMember"

    /**
     * Null after resetCurrentMember and after every write to preferences; refilled by mine.
     */
    private var currentMember: CurrentMember? = null

    /**
     * 获取当前登录的个人信息
     */
    @JvmStatic
    fun mine(context: Context?): CurrentMember {
        // The cache counts as valid only with a non-blank id and token. Otherwise the stored JSON
        // is decoded again. A missing or empty value, an unparseable value, or a null decode
        // result all yield a fresh empty CurrentMember, so mine never returns null.
        if (currentMember?.id.isNullOrBlank() || currentMember?.token.isNullOrBlank()) {
            Logger2.debug(TAG, "mine :: member cache is invalid, re-create")
            currentMember = PrefUtils.getString(context, "current_member").takeIf { !StringUtils.isEmpty(it) }?.let {
                try {
                    // A successful decode also pushes the member id to analytics and monitoring
                    // through setParams.
                    Gson().fromJson(it, CurrentMember::class.java).also { cache ->
                        setParams(cache)
                        Logger2.verbose(TAG, "mine :: decode member from pref, result = ${cache != null}")
                    }
                } catch (e: Exception) {
                    Logger2.error(TAG, "mine :: error, exp = ${e.message}")
                    null
                }
            } ?: CurrentMember()
        } else {
            Logger2.debug(TAG, "mine :: using cached member")
        }

        // A member whose token is still empty takes the separately stored local token. This
        // changes only the cached object; the JSON is not rewritten until the next save.
        return currentMember!!.apply {
            if (token.isNullOrEmpty()) {
                Logger2.warn(TAG, "mine :: member token is empty, fallback to PREF_LOCAL_TOKEN")
                token = PrefUtils.getString(context, "pre_local_user_token")
            }
        }
    }

    @JvmStatic
    fun resetCurrentMember() {
        Logger2.info(TAG, "======== resetCurrentMember === 重置为null ")
        // Only the in-memory copy is dropped. The stored JSON stays, so the next mine restores the
        // same member.
        currentMember = null
    }

    @JvmStatic
    fun save(context: Context?, register: Register?) {
        if (register == null) {
            return
        }
        // mine returns the cached object itself, so the field writes below change it in place. The
        // account holder receives the new user id before the merge.
        val member = mine(context).also {
            AppDataHolder.getInstance().getAccount().getUserInfo().setUserId(register.user_id)
        }

        member.id = register.user_id
        member.member_id = register.member_id
        member.token = register.token
        member.location_id = register.location_id
        member.rose_count = register.rose_count
        member.bucket_action_id = register.bucket_action_id
        member.first_paid_at = register.first_paid_at
        member.register_at = register.register_at
        member.sex = register.sex
        member.age = register.age
        member.nickname = register.nickname
        member.female_nickname = register.female_nickname
        member.registed = register.registed
        member.action = register.action
        member.location = register.location
        member.phoneValidate = register.phone_validate
        // Current location, auth id and avatar replace stored values only when the response
        // carries them; the other fields are copied unconditionally.
        val location = register.current_location
        if (location != null) {
            member.current_location = location
        }
        if (!TextUtils.isEmpty(register.auth_id)) {
            member.auth_id = register.auth_id
        }
        val avatar = register.avatar
        if (avatar != null) {
            member.avatar = avatar
            member.avatar_url = avatar.url
            member.avatar_status = register.avatar.status
        }
        member.consume_rose_count = register.consume_rose_count
        member.is_vip = register.is_vip
        member.isMatchmaker = register.is_matchmaker
        member.isTrumpCupid = register.is_trump
        member.is_milian_vip = register.is_milian_vip
        Log.i(TAG, "save Register :: " + saveMemberToPref(context, member))
        // This runs after the JSON is written; a null context makes this assertion throw at this
        // point.
        ABTestManager.getInstance().initBuckets(context!!, true)
        SensorsTracker.updateUserProperties(context)
    }

    @JvmStatic
    fun save(context: Context?, login: Login?) {
        if (login == null) {
            return
        }
        // The result is the same object mine just cached. saveMemberToPref sets the field back to
        // null once it has written the JSON.
        currentMember = mine(context).also {
            AppDataHolder.getInstance().getAccount().getUserInfo().setUserId(login.id)
        }

        currentMember?.let {
            it.id = login.id
            it.token = login.token
            it.location_id = login.location_id
            it.nickname = login.nickname
            it.bucket_action_id = login.bucket_action_id
            it.first_paid_at = login.first_paid_at
            it.register_at = login.register_at
            it.sex = login.sex
            it.age = login.age
            it.is_vip = login.is_vip
            it.is_milian_vip = login.is_milian_vip
            it.location = login.location
            // The stored current location is kept when the login response has none.
            login.current_location?.let { location ->
                it.current_location = location
            }

            Log.i(TAG, "save Login :: " + saveMemberToPref(context, it))
            ABTestManager.getInstance().initBuckets(context!!, true)
            SensorsTracker.updateUserProperties(context)
        }
    }

    @JvmStatic
    fun save(context: Context?, member: V2Member?) {
        if (member == null) {
            return
        }

        // This local val shadows the cached field but refers to the same object that mine
        // returned.
        val currentMember = mine(context)
        currentMember.also {
            // id, token and avatar_url are replaced only when non-empty, so a profile response
            // without them keeps what login or register stored.
            if (!TextUtils.isEmpty(member.id)) {
                it.id = member.id
                AppDataHolder.getInstance().getAccount().getUserInfo().setUserId(member.id)
            }
            it.bucket_action_id = member.bucket_action_id
            it.first_paid_at = member.first_paid_at
            it.register_at = member.register_at
            it.check_userinfo = member.check_userinfo
            it.phone = member.phone
            if (!TextUtils.isEmpty(member.token)) {
                it.token = member.token
            }
            it.is_teach = member.is_teach
            it.is_vip = member.is_vip
            if (!TextUtils.isEmpty(member.avatar_url)) {
                it.avatar_url = member.avatar_url
            }
            it.avatar_status = member.avatar_status
            it.phoneValidate = member.phone_validate
            it.age = member.age
            it.sex = member.sex
            it.nickname = member.nickname
            it.location = member.location
            // Unlike the register and login paths, current_location is overwritten here without a
            // check.
            it.current_location = member.current_location
            val detail = member.detail
            if (detail != null) {
                it.detail = detail
            }
            it.relationshipProposal = member.relationship_proposal
            it.consume_rose_count = member.consume_rose_count
            it.vip = member.vip
            it.isMatchmaker = member.is_matchmaker
            it.isTrumpCupid = member.is_trump
            it.rose_count = member.rose_count
            it.wealth = member.wealth
            it.channel_name = member.channel_name
            it.sweetheart_brand = member.sweetheart_brand
            it.grade = member.grade
            it.money = member.money
            it.permission = member.permission
            it.queue_first = member.queue_first
            // A member_id of "0" is treated as absent, so the stored member id stays.
            if ("0" != member.member_id) {
                it.member_id = member.member_id
            }
            it.invite_code = member.invite_code
            val tagList = member.tag_list
            // Set to true only for a non-null, non-empty tag list.
            it.tagsFinished = tagList?.isNotEmpty() == true
            it.is_transgress_black = member.is_transgress_black
            it.is_break_transgress = member.is_break_transgress
            it.zhima_auth = member.zhima_auth
            // Reset to 0 first, so a response without moment data clears an older count.
            it.moment_count = 0
            val moment = member.moment
            if (moment != null) {
                it.moment_count = moment.count
            }
            it.photos = member.photos
            it.is_white_cupid = member.is_white_cupid
            it.is_exclusive_cupid = member.is_exclusive_cupid
            it.info_score = member.info_score
            it.hello = member.hello
            // Nullable response fields are given defaults here: 0 for the city id and false for
            // the flags.
            it.city_id = member.city_id ?: 0
            it.special_right_user_flag = member.special_right_user_flag
            it.is_risk = member.is_risk ?: false
            it.is_blocked = member.is_blocked ?: false
            it.blind_date = member.blind_date
            it.member_privilege = member.member_privilege
            it.intimacy = member.intimacy
            it.is_takeoff_the_single_master = member.is_takeoff_the_single_master ?: false
            // is_attractive_guest and guest are both filled from member.guest.
            it.is_attractive_guest = member.guest ?: false
            it.strict_info = member.strict_info
            it.guest = member.guest ?: false
            it.union = member.union ?: false
        }
        Log.i(TAG, "save Member :: " + saveMemberToPref(context, currentMember))
    }

    @JvmStatic
    fun save(context: Context?, currentMember: CurrentMember?) {
        if (currentMember == null) {
            return
        }

        // No merge happens here: the passed object itself is stored. A blank token on it is filled
        // from the local member, so the caller's object is modified.
        val localMember = mine(context)
        currentMember.also {
            if (it.token.isNullOrBlank()) {
                it.token = localMember.token
            }
        }

        Log.i(TAG, "save Member :: " + saveMemberToPref(context, currentMember))
    }

    /**
     * Stores the JSON through the commit-style preference write and returns the JSON so the
     * callers can log it.
     */
    private fun saveMemberToPref(context: Context?, member: CurrentMember): String? {
        Logger2.debug(TAG, "=========== 更新缓存")
        val memberJson = Gson().toJson(member)
        PrefUtils.saveStringCommit(context, "current_member", memberJson)
        // The invite code and member id reach share tracking only when they are non-empty, so
        // blank values do not overwrite earlier ones there.
        ShareTracker.update {
            with(member) {
                if (!StringUtils.isEmpty(invite_code)) {
                    Logger2.info(TAG, "saveMemberToPref :: inviteCode = $invite_code")
                    setInviteCode(invite_code)
                }

                if (!StringUtils.isEmpty(id)) {
                    Logger2.info(TAG, "saveMemberToPref :: memberId = $id")
                    setMemberId(id)
                }
            }
        }
        setParams(member)
        // Clearing the cache after each write makes the next mine decode the JSON just stored. The
        // in-memory copy then matches the preferences, apart from the token fallback.
        currentMember = null
        return memberJson
    }

    /**
     * Any exception from the analytics or monitoring calls is caught and printed, so it cannot
     * abort a save or a decode.
     */
    private fun setParams(member: CurrentMember?) {
        try {
            if (member != null) {
                val id = member.id
                if (id != null) {
                    Analytics.setUserId(member.id)
                    MonitorAgent.setUserId(member.id)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun sex(): Int {
        // Only a null cache goes through mine with the application context. A present cache is
        // read directly, even if its id or token is blank.
        return if (currentMember == null) {
            mine(PopupGuard.getAppContext()).sex
        } else {
            currentMember!!.sex
        }
    }

    @JvmStatic
    fun uid(): String? {
        // Follows the same rule as sex: the cached copy is read directly whenever it is non-null.
        return if (currentMember == null) {
            mine(PopupGuard.getAppContext()).id
        } else {
            currentMember!!.id
        }
    }
}

/** The signed-in member, as ExtCurrentMember.mine reads it. */
@JvmName("mineOf")
fun Context?.mine(): CurrentMember = ExtCurrentMember.mine(this)

/** The current member, as [ExtCurrentMember.mine] gives it. */
fun mine(context: Context?): CurrentMember = ExtCurrentMember.mine(context)
