package lib.base.feature.visitor.jump

import android.content.Context
import android.content.Intent
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import app.network.api.getVisitorRecords
import com.daltavia.ui.me.bean.LikedMeMember
import com.daltavia.ui.message.activity.VisitorRecordActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Opens the visitor records once their first page has loaded. */
class VisitorJumpPresenter(private val context: Context?) {

    /**
     * Loads the first page of visitors and opens the records page; [callback] gets whether the
     * load succeeded, the visitors, and whether the page was opened.
     */
    fun gotoVisitorPage(callback: (isSuccess: Boolean, members: MutableList<LikedMeMember>?, isJump: Boolean) -> Unit) {
        ApiFactory.instance.create(ApiService::class.java).getVisitorRecords(1).enqueue(object : Callback<List<LikedMeMember>> {
            override fun onResponse(call: Call<List<LikedMeMember>>, response: Response<List<LikedMeMember>>) {
                val members = response.body()?.toMutableList()
                val jump = open()
                callback(response.isSuccessful, members, jump)
            }

            override fun onFailure(call: Call<List<LikedMeMember>>, t: Throwable) {
                callback(false, null, open())
            }
        })
    }

    private fun open(): Boolean {
        val ctx = context ?: return false
        ctx.startActivity(Intent(ctx, VisitorRecordActivity::class.java))
        return true
    }
}
