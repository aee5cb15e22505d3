/*
 * Groups the "liked me" logic in one singleton. A network fetch caches the total count in
 * preferences and broadcasts it on an event bus. Several gate checks combine a remote
 * configuration with the last digit of the current member's member_id, the member's sex and the
 * VIP flag. isMaleInTailIdList and isGotoCashierMember both share parseTailId and require
 * isLikeMeSwitchOn first. Helpers hand out fixed pools of blurred avatar drawables and prompt
 * strings, either the whole private list or a subList view over it, or one entry picked by an
 * index wrapped with modulo.
 */
package app.likeme.util

import android.content.Context
import app.core.base.utils.text.StringUtils
import app.media.file.ActivityUtils
import app.network.api.ApiClient
import app.util.ConfigManager
import app.util.PrefUtils
import com.obrovan.yueai.R
import com.daltavia.core.common.utils.lifecycle.LifecycleEventBus
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.abtest.memberincome.bean.EventLikedMePreviewCountChanged
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.RequestLikedMeCounts
import kotlin.random.Random
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Description:
 * 喜欢我相关逻辑统一调用 汇总工具类
 */
object LikeMeUtil {

    /**
     * Sixty drawable IDs in numeric order. getRandomBlurAvatarList returns either all of them or a
     * 20-element window of this list.
     */
    private val blurAvatarResList: ArrayList<Int> = arrayListOf(
        R.drawable.daltavia_icon_blur_avatar1,
        R.drawable.daltavia_icon_blur_avatar2,
        R.drawable.daltavia_icon_blur_avatar3,
        R.drawable.daltavia_icon_blur_avatar4,
        R.drawable.daltavia_icon_blur_avatar5,
        R.drawable.daltavia_icon_blur_avatar6,
        R.drawable.daltavia_icon_blur_avatar7,
        R.drawable.daltavia_icon_blur_avatar8,
        R.drawable.daltavia_icon_blur_avatar9,
        R.drawable.daltavia_icon_blur_avatar10,
        R.drawable.daltavia_icon_blur_avatar11,
        R.drawable.daltavia_icon_blur_avatar12,
        R.drawable.daltavia_icon_blur_avatar13,
        R.drawable.daltavia_icon_blur_avatar14,
        R.drawable.daltavia_icon_blur_avatar15,
        R.drawable.daltavia_icon_blur_avatar16,
        R.drawable.daltavia_icon_blur_avatar17,
        R.drawable.daltavia_icon_blur_avatar18,
        R.drawable.daltavia_icon_blur_avatar19,
        R.drawable.daltavia_icon_blur_avatar20,
        R.drawable.daltavia_icon_blur_avatar21,
        R.drawable.daltavia_icon_blur_avatar22,
        R.drawable.daltavia_icon_blur_avatar23,
        R.drawable.daltavia_icon_blur_avatar24,
        R.drawable.daltavia_icon_blur_avatar25,
        R.drawable.daltavia_icon_blur_avatar26,
        R.drawable.daltavia_icon_blur_avatar27,
        R.drawable.daltavia_icon_blur_avatar28,
        R.drawable.daltavia_icon_blur_avatar29,
        R.drawable.daltavia_icon_blur_avatar30,
        R.drawable.daltavia_icon_blur_avatar31,
        R.drawable.daltavia_icon_blur_avatar32,
        R.drawable.daltavia_icon_blur_avatar33,
        R.drawable.daltavia_icon_blur_avatar34,
        R.drawable.daltavia_icon_blur_avatar35,
        R.drawable.daltavia_icon_blur_avatar36,
        R.drawable.daltavia_icon_blur_avatar37,
        R.drawable.daltavia_icon_blur_avatar38,
        R.drawable.daltavia_icon_blur_avatar39,
        R.drawable.daltavia_icon_blur_avatar40,
        R.drawable.daltavia_icon_blur_avatar41,
        R.drawable.daltavia_icon_blur_avatar42,
        R.drawable.daltavia_icon_blur_avatar43,
        R.drawable.daltavia_icon_blur_avatar44,
        R.drawable.daltavia_icon_blur_avatar45,
        R.drawable.daltavia_icon_blur_avatar46,
        R.drawable.daltavia_icon_blur_avatar47,
        R.drawable.daltavia_icon_blur_avatar48,
        R.drawable.daltavia_icon_blur_avatar49,
        R.drawable.daltavia_icon_blur_avatar50,
        R.drawable.daltavia_icon_blur_avatar51,
        R.drawable.daltavia_icon_blur_avatar52,
        R.drawable.daltavia_icon_blur_avatar53,
        R.drawable.daltavia_icon_blur_avatar54,
        R.drawable.daltavia_icon_blur_avatar55,
        R.drawable.daltavia_icon_blur_avatar56,
        R.drawable.daltavia_icon_blur_avatar57,
        R.drawable.daltavia_icon_blur_avatar58,
        R.drawable.daltavia_icon_blur_avatar59,
        R.drawable.daltavia_icon_blur_avatar60
    )

    /**
     * Same shape as blurAvatarResList, with 60 drawable IDs; only getRandomMaleBlurAvatarList
     * reads it.
     */
    private val blurAvatarResMaleList: ArrayList<Int> = arrayListOf(
        R.drawable.daltavia_icon_blur_avatar_male1,
        R.drawable.daltavia_icon_blur_avatar_male2,
        R.drawable.daltavia_icon_blur_avatar_male3,
        R.drawable.daltavia_icon_blur_avatar_male4,
        R.drawable.daltavia_icon_blur_avatar_male5,
        R.drawable.daltavia_icon_blur_avatar_male6,
        R.drawable.daltavia_icon_blur_avatar_male7,
        R.drawable.daltavia_icon_blur_avatar_male8,
        R.drawable.daltavia_icon_blur_avatar_male9,
        R.drawable.daltavia_icon_blur_avatar_male10,
        R.drawable.daltavia_icon_blur_avatar_male11,
        R.drawable.daltavia_icon_blur_avatar_male12,
        R.drawable.daltavia_icon_blur_avatar_male13,
        R.drawable.daltavia_icon_blur_avatar_male14,
        R.drawable.daltavia_icon_blur_avatar_male15,
        R.drawable.daltavia_icon_blur_avatar_male16,
        R.drawable.daltavia_icon_blur_avatar_male17,
        R.drawable.daltavia_icon_blur_avatar_male18,
        R.drawable.daltavia_icon_blur_avatar_male19,
        R.drawable.daltavia_icon_blur_avatar_male20,
        R.drawable.daltavia_icon_blur_avatar_male21,
        R.drawable.daltavia_icon_blur_avatar_male22,
        R.drawable.daltavia_icon_blur_avatar_male23,
        R.drawable.daltavia_icon_blur_avatar_male24,
        R.drawable.daltavia_icon_blur_avatar_male25,
        R.drawable.daltavia_icon_blur_avatar_male26,
        R.drawable.daltavia_icon_blur_avatar_male27,
        R.drawable.daltavia_icon_blur_avatar_male28,
        R.drawable.daltavia_icon_blur_avatar_male29,
        R.drawable.daltavia_icon_blur_avatar_male30,
        R.drawable.daltavia_icon_blur_avatar_male31,
        R.drawable.daltavia_icon_blur_avatar_male32,
        R.drawable.daltavia_icon_blur_avatar_male33,
        R.drawable.daltavia_icon_blur_avatar_male34,
        R.drawable.daltavia_icon_blur_avatar_male35,
        R.drawable.daltavia_icon_blur_avatar_male36,
        R.drawable.daltavia_icon_blur_avatar_male37,
        R.drawable.daltavia_icon_blur_avatar_male38,
        R.drawable.daltavia_icon_blur_avatar_male39,
        R.drawable.daltavia_icon_blur_avatar_male40,
        R.drawable.daltavia_icon_blur_avatar_male41,
        R.drawable.daltavia_icon_blur_avatar_male42,
        R.drawable.daltavia_icon_blur_avatar_male43,
        R.drawable.daltavia_icon_blur_avatar_male44,
        R.drawable.daltavia_icon_blur_avatar_male45,
        R.drawable.daltavia_icon_blur_avatar_male46,
        R.drawable.daltavia_icon_blur_avatar_male47,
        R.drawable.daltavia_icon_blur_avatar_male48,
        R.drawable.daltavia_icon_blur_avatar_male49,
        R.drawable.daltavia_icon_blur_avatar_male50,
        R.drawable.daltavia_icon_blur_avatar_male51,
        R.drawable.daltavia_icon_blur_avatar_male52,
        R.drawable.daltavia_icon_blur_avatar_male53,
        R.drawable.daltavia_icon_blur_avatar_male54,
        R.drawable.daltavia_icon_blur_avatar_male55,
        R.drawable.daltavia_icon_blur_avatar_male56,
        R.drawable.daltavia_icon_blur_avatar_male57,
        R.drawable.daltavia_icon_blur_avatar_male58,
        R.drawable.daltavia_icon_blur_avatar_male59,
        R.drawable.daltavia_icon_blur_avatar_male60
    )

    /**
     * 22 prompt strings. getRandomFlowMessageList always slices from a start of 0 to 4 through to
     * the end, so the first few entries are returned less often than the rest.
     */
    private val flowMsgList: ArrayList<String> = arrayListOf(
        "她再等你5分钟，不然就不理你了",
        "有时间联系她吧，等你",
        "她比较害羞，你愿意先联系她吗？",
        "都说男人应该更主动，她已经暗示你了",
        "虽然女追男隔层纱，但是你愿不愿意跨个山？",
        "你再向前一步，你们就会有故事",
        "在吗，不打算跟她聊聊吗",
        "再不说话她走了哦",
        "嗨，她刚刚看到你了，觉得你很好",
        "你俩都不主动，可能就会错过了",
        "她刚刚看了你，觉得你挺不错的，快来联系我吧",
        "Hi,她觉得你不错，要不要聊聊",
        "相遇就是缘分，有空回个话",
        "机会给你了，抓住她吧~",
        "她看了37个人，才选出了你",
        "她可是很挑剔的，看了这么久，就觉得你最合适",
        "她暗示得还不够明显吗，赶紧来找她吧",
        "你要是还不来找她，她就继续来来去去",
        "她看了你一遍还不够，又看了一遍",
        "她看了你这么多次，你是不是也应该看看她的空间页？",
        "你是她喜欢的样子，我是你喜欢的样子吗？",
        "她来看看你已经成了一种习惯，希望你能看到"
    )

    // 获取喜欢我相关数字
    @JvmStatic
    fun fetchLikedMeCounts(context: Context) {
        // The request is enqueued, so this returns at once and the result arrives later in the
        // callback. Nothing is returned to the caller; listeners learn the new total only through
        // the event posted below.
        ApiClient.getDefault().getLikedMeCounts().enqueue(object : Callback<RequestLikedMeCounts> {

            override fun onResponse(
                call: Call<RequestLikedMeCounts>?,
                response: Response<RequestLikedMeCounts>?
            ) {
                // The captured context may be gone by the time the reply arrives. This check drops
                // the reply in that case, so no preference write or event happens.
                if (!ActivityUtils.isContextValid(context)) {
                    return
                }

                // A null response or a non-2xx status falls through silently, with no event
                // posted. Each count falls back to 0 when the body or that field is null.
                if (response?.isSuccessful == true) {
                    val lookCount: Int = response.body()?.look_num?.toInt() ?: 0
                    val likesCount: Int = response.body()?.likeds_num?.toInt() ?: 0
                    val passCount: Int = response.body()?.pass_num?.toInt() ?: 0
                    val totalCount: Int = response.body()?.total_num?.toInt() ?: 0

                    // 保存本地
                    if (totalCount > 0) {
                        // Only a positive total overwrites the cached value. A reply with total 0
                        // leaves the previously cached count in place, while the event below still
                        // carries 0.
                        PrefUtils.saveInt("liked_me_msg_preview_count", totalCount)
                    }

                    // 同步使用此逻辑的页面
                    LifecycleEventBus.getOrCreateEvent<EventLikedMePreviewCountChanged>("MemberIncomeUtil_COUNT_UPDATE").postValue(
                        EventLikedMePreviewCountChanged(totalCount)
                    )
                }
            }

            // Failures are ignored: there is no retry and no event, and the cached count stays as
            // it was.
            override fun onFailure(call: Call<RequestLikedMeCounts>?, throwable: Throwable?) {

            }

        })
    }

    // 喜欢我优化开关 值为2时开启
    @JvmStatic
    fun isLikeMeSwitchOn(v3Configuration: V3Configuration?): Boolean {
        // Only the exact value 2 turns the feature on. A null configuration, a null like_me_opt or
        // any other value gives false.
        return v3Configuration?.like_me_opt?.switch == 2
    }

    // 开关开启 且尾号命中范围 且为非VIP男性返回true  否则返回false
    @JvmStatic
    fun isMaleInTailIdList(v3Configuration: V3Configuration?, currentMember: CurrentMember?): Boolean {
        // A missing or non-numeric id yields -1 here, which matches only if memberTailId itself
        // contains -1.
        val tailId = parseTailId(currentMember?.member_id)
        // The conditions short-circuit left to right, so the non-null checks guard the !!
        // dereferences after them. Example: switch 2, memberTailId [3, 7], member_id "10027", a
        // male member who is not VIP gives true; the same member with is_vip true gives false.
        return (isLikeMeSwitchOn(v3Configuration) &&
                v3Configuration != null &&
                v3Configuration.like_me_opt != null &&
                v3Configuration.like_me_opt!!.memberTailId != null &&
                v3Configuration.like_me_opt!!.memberTailId!!.contains(tailId) &&
                currentMember != null &&
                currentMember.isMale() && !currentMember.is_vip)
    }

    // 喜欢我优化命中的当前用户：开关开启 且尾号命中 且为非VIP男性
    @JvmStatic
    fun isLikeMeUserOpt(context: Context?): Boolean =
        isMaleInTailIdList(ConfigManager.getV3Configuration(), ExtCurrentMember.mine(context))

    // 按照尾号配置命中范围判断是否是引导充钻用户
    // 命中条件： 开关开启 && 尾号命中
    @JvmStatic
    fun isGotoCashierMember(v3Configuration: V3Configuration?, currentMember: CurrentMember?): Boolean {
        // Unlike isMaleInTailIdList, this gate checks neither sex nor VIP status; only the switch
        // and the gotoCashier tail list decide.
        if (isLikeMeSwitchOn(v3Configuration)) {
            val extTailId = parseTailId(currentMember?.member_id)
            // A null gotoCashier list gives false. Example: gotoCashier [0, 5] with member_id
            // "885" gives true.
            return (v3Configuration?.like_me_opt?.gotoCashier != null &&
                    v3Configuration.like_me_opt!!.gotoCashier!!.contains(extTailId))
        }
        return false
    }

    // 使用 私信喜欢我曝光 判断
    // 私信喜欢我曝光 配置中 开关开启 && 性别满足 && 尾号在范围里  -> 执行走 喜欢我曝光
    @JvmStatic
    fun isChatLikesMeMember(context: Context, currentMember: CurrentMember? = null): Boolean {
        // Reads a different configuration block than the gates above: chat_likes_me from the
        // module config read through PrefUtils. It also compares sex as an exact value rather than
        // calling isMale.
        try {
            // A member passed in takes priority; the stored own member is looked up only when none
            // is given.
            val extCurrentMember = currentMember ?: ExtCurrentMember.mine(context)
            val memberId = extCurrentMember.member_id ?: return false
            val sex: Int = extCurrentMember.sex // 性别
            // 尾号 取 member_id 最后一位
            val tailDigit = memberId.last().toString().toInt()
            val v3Configuration = PrefUtils.getV3ModuleConfig(context) ?: return false
            val chatLikesMe = v3Configuration.chat_likes_me ?: return false
            // switch == true treats null as false, so a missing switch never enables this path.
            if (chatLikesMe.switch == true && chatLikesMe.sex == sex) {
                val suffixIds = chatLikesMe.member_suffix_id ?: return false
                if (suffixIds.contains(tailDigit)) {
                    return true
                }
            }
        } catch (e: Exception) {
            // Any exception ends in the trailing return false, so callers never see an error from
            // this check.
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returns the id's last character as a digit from 0 to 9, or -1 for a null or empty id or a
     * non-digit last character. Example: "12345" gives 5 and "12a" gives -1.
     */
    @JvmStatic
    fun parseTailId(memberId: String?): Int {
        return if (memberId == null || StringUtils.isEmpty(memberId)) {
            -1
        } else memberId.takeLast(1).toIntOrNull() ?: -1
    }

    /**
     * Wraps the index into the list by modulo, so callers can pass a running position. Example:
     * size 20 and index 45 gives position 5. A negative index leaves a negative remainder and
     * returns 0; a null list also returns 0.
     */
    fun getBlurAvatarRes(list: List<Int>?, index: Int): Int {
        list ?: return 0

        val size = list.size
        val variableIndex = index % size

        return if (variableIndex < 0 || size <= variableIndex) {
            0
        } else {
            list[variableIndex]
        }
    }

    // 随机获取 20张 模糊头像
    fun getRandomBlurAvatarList(): List<Int> {
        // 获取随机index
        val from = Random.nextInt(0, 40)

        // from lies in 0..39 and the list holds 60 entries, so from + 20 is at most 59. A start of
        // 0 is therefore the only case that returns the whole list; any other start returns 20
        // IDs. Example: from 12 gives positions 12..31.
        return if (from <= 0 || from + 20 >= blurAvatarResList.size) {
            blurAvatarResList
        } else {
            // subList is a view over the private pool, not a copy, so writes through the returned
            // list would change the shared list.
            blurAvatarResList.subList(from, from + 20)
        }
    }

    // 随机获取 20张 男 模糊头像
    fun getRandomMaleBlurAvatarList(): List<Int> {
        // 获取随机index
        val from = Random.nextInt(0, 40)

        // Same rule as the other avatar getter, over the 60 male IDs: start 0 returns the whole
        // list, and starts 1..39 return 20 IDs. Example: from 39 gives positions 39..58.
        return if (from <= 0 || from + 20 >= blurAvatarResMaleList.size) {
            blurAvatarResMaleList
        } else {
            blurAvatarResMaleList.subList(from, from + 20)
        }
    }

    /**
     * Same modulo wrap as getBlurAvatarRes, with an empty string as the fallback for a null list
     * or a negative index. Example: size 22 and index 25 gives position 3.
     */
    fun getFlowMessage(list: List<String>?, index: Int): String {
        list ?: return ""

        val size = list.size
        val variableIndex = index % size

        return if (variableIndex < 0 || size <= variableIndex) {
            ""
        } else {
            list[variableIndex]
        }
    }

    // 随机获取 提示语 列表
    fun getRandomFlowMessageList(): List<String> {
        // 获取随机index
        val from = Random.nextInt(0, 5)

        // from is drawn from 0..4 and the list holds 22 entries, so every draw takes the subList
        // branch, yielding between 18 and 22 messages.
        return if (from < 0 || flowMsgList.size <= from) {
            flowMsgList
        } else {
            // The end bound is size, so the window covers positions from..21. Example: from 3
            // gives 19 messages, positions 3..21. The result is a view over the shared list.
            flowMsgList.subList(from, flowMsgList.size)
        }
    }

}
