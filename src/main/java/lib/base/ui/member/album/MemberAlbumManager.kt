/*
 * Fills a three-column grid with a member's photos and routes taps on it. [bind] copies the
 * member's photos into the manager's own list, which the adapter shows and [onItemClick] reads.
 * [refresh] fetches the owner's info again and passes it through [bind]. On the owner's page the
 * add cell sits at position 0, so tap positions shift by one before they index the photos.
 */
package lib.base.ui.member.album

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.feature.album.listener.OnAlbumItemClickListener
import app.core.feature.member.api.MemberApi
import com.daltavia.ui.me.bean.Photo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.member_detail.adapter.MemberAlbumAdapter
import com.daltavia.ui.picture_viewer.BigPictureActivity
import com.daltavia.ui.picture_viewer.SendPhotoActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The album grid of a profile page. On the owner's own page the first cell adds a photo; any
 * other cell opens the pictures in the big picture viewer.
 */
class MemberAlbumManager(
    private val context: Context?,
    private val recyclerView: RecyclerView?,
    private val isSelf: Boolean,
) : OnAlbumItemClickListener {

    private var member: V2Member? = null
    private val photos = ArrayList<Photo>()
    /**
     * Null when there is no context; every adapter call below then does nothing and the grid stays
     * empty.
     */
    private val adapter: MemberAlbumAdapter? = context?.let { MemberAlbumAdapter(it, isSelf) }

    init {
        recyclerView?.layoutManager = GridLayoutManager(context, 3)
        recyclerView?.adapter = adapter
        adapter?.setListener(this)
    }

    fun bind(member: V2Member?) {
        this.member = member
        photos.clear()
        // A null member or a null photo list leaves the grid empty rather than still showing the
        // previous member's photos.
        member?.photos?.let { photos.addAll(it) }
        adapter?.setPhotos(photos, recyclerView?.parent as? FrameLayout)
        adapter?.notifyDataSetChanged()
    }

    /** Loads the owner's info again (after an upload) and shows its photos. */
    fun refresh() {
        if (!isSelf) return
        MemberApi.fetchMyInfo(context, object : Callback<V2Member> {
            override fun onResponse(call: Call<V2Member>, response: Response<V2Member>) {
                response.body()?.let { bind(it) }
            }

            // A failed reload is ignored, so the grid keeps the photos it already had.
            override fun onFailure(call: Call<V2Member>, t: Throwable) {
            }
        })
    }

    override fun onItemClick(position: Int) {
        val ctx = context ?: return
        if (isSelf && position == 0) {
            ctx.startActivity(Intent(ctx, SendPhotoActivity::class.java).putExtra("title", "上传照片"))
            return
        }
        // The add cell exists only on the owner's page: there cell 3 opens photo 2, while on
        // another member's page cell 3 opens photo 3.
        val index = if (isSelf) position - 1 else position
        val urls = ArrayList(photos.mapNotNull { it.url })
        // A tap whose index falls past the last photo URL opens nothing.
        if (index !in urls.indices) return
        val intent = Intent(ctx, BigPictureActivity::class.java)
        intent.putExtra("targetId", member?.id)
        intent.putStringArrayListExtra("photoUrls", urls)
        intent.putExtra("currentPosition", index)
        ctx.startActivity(intent)
    }
}
