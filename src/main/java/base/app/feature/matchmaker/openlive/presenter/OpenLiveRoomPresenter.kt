package base.app.feature.matchmaker.openlive.presenter

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.network.api.ApiClient
import app.network.api.getMySmallTeam
import app.network.api.getSevenAngelCount
import app.util.ConfigManager
import base.app.feature.matchmaker.openlive.OpenLiveView
import com.daltavia.ui.live.base.model.SevenAngelCount
import com.daltavia.ui.matchmaker.bean.LiveSmallTeamDetailBean
import modules.shared.base.common.model.LiveGroupModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The create-live screen's work: which room type a model title opens (fixed-name models fill and
 * hide the name row, as the older create screen does), the seven-angel quota, the member's team.
 */
class OpenLiveRoomPresenter(private val view: OpenLiveView? = null) {

    /**
     * The room type of model [model]. The models whose room name is fixed write it into [nameEdit]
     * and hide [nameRow]; the others show the row. An unknown model has no type.
     */
    fun getRoomType(model: String?, nameEdit: EditText?, nameRow: LinearLayout?): LiveGroupModel? {
        nameRow?.visibility = View.VISIBLE
        val pkNames = ConfigManager.getConfiguration()?.creat_pk_live_mode
        fun fixedName(name: String) {
            nameEdit?.setText(name)
            nameRow?.visibility = View.GONE
        }
        return when {
            model.isNullOrEmpty() -> null
            model == "三方公开" -> LiveGroupModel.NORMAL_VIDEO_TYPE
            model == "三方专属" -> LiveGroupModel.PRIVATE_VIDEO_TYPE
            model == "7人交友" -> LiveGroupModel.SEVEN_BLIND_DATE_TYPE
            model == "7人天使场" -> {
                fixedName("7人天使场")
                checkSevenAngel()
                LiveGroupModel.SEVEN_SWEET_HEART
            }
            model == "7人培训场" -> LiveGroupModel.SEVEN_PEOPLE_TRAIN.also { fixedName("7人徒弟培训场") }
            model == "7人蜜恋场" -> LiveGroupModel.SEVEN_HONEY_LOVE.also { fixedName("7人蜜恋场") }
            model == pkNames?.pk_video -> LiveGroupModel.PK_VIDEO_ROOM
            model == pkNames?.pk_video_hall -> LiveGroupModel.PK_VIDEO_HALL_ROOM
            model == pkNames?.pk_audio -> LiveGroupModel.PK_AUDIO_ROOM
            model == "5人交友" -> LiveGroupModel.AUDIO_BLIND_DATE_TYPE
            model == "5人锁定" -> LiveGroupModel.AUDIO_BLIND_SWEET_HEART.also { fixedName("锁定情侣场") }
            model == "小队" -> LiveGroupModel.AUDIO_SMALL_TEAM.also { fixedName("小队") }
            model == "三方语音" -> LiveGroupModel.AUDIO_PRIVATE_TYPE
            model == "1v1专属" -> LiveGroupModel.LOVE_VIDEO_PRIVATE.also { fixedName("1v1专属") }
            model == "缘选认证" -> LiveGroupModel.STRICT_VIDEO_AUTH_ROOM
            model == "缘选速配" -> LiveGroupModel.STRICT_VIDEO_MATCH_ROOM
            else -> null
        }
    }

    /** Asks for the seven-angel quota and hands it to the screen; a failure leaves the screen as it is. */
    private fun checkSevenAngel() {
        ApiClient.getService().getSevenAngelCount().enqueue(object : Callback<SevenAngelCount> {
            override fun onResponse(call: Call<SevenAngelCount>, response: Response<SevenAngelCount>) {
                if (response.isSuccessful) view?.getSevenAngelCount(response.body())
            }

            override fun onFailure(call: Call<SevenAngelCount>, t: Throwable) {}
        })
    }

    /** The member's small team; [callback] gets null when the request fails. */
    fun getSmallTeamDetail(callback: (LiveSmallTeamDetailBean?) -> Unit) {
        ApiClient.getService().getMySmallTeam().enqueue(object : Callback<LiveSmallTeamDetailBean> {
            override fun onResponse(call: Call<LiveSmallTeamDetailBean>, response: Response<LiveSmallTeamDetailBean>) {
                callback(if (response.isSuccessful) response.body() else null)
            }

            override fun onFailure(call: Call<LiveSmallTeamDetailBean>, t: Throwable) {
                callback(null)
            }
        })
    }
}
