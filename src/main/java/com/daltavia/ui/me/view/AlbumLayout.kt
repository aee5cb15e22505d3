package com.daltavia.ui.me.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.event.EventBusManager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomDialog
import com.daltavia.ui.live.group.event.EventRefreshCheckCreateGroupCondition
import com.daltavia.ui.me.adapter.MyPhotoAdapter
import com.daltavia.ui.me.bean.Photo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.widget.HorizontalListView
import com.daltavia.ui.picture_viewer.ImageViewerActivity
import com.daltavia.ui.picture_viewer.SendPhotoActivity
import com.daltavia.view.common.CustomDialogContentView
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout
import app.network.api.ApiClient
import app.network.api.deletePhoto
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import core.module.common.account.auth.VerifyStatus
import app.core.feature.member.api.MemberApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import me.daltavia.R

/**
 * Shows the member's photos in a horizontal list, but only when the member is the signed-in user.
 * Tapping a photo opens a dialog to view or delete it, and the select button opens the upload
 * screen. Data arrives through setMember or refreshAlbum, and both end in initData.
 */
@NBSInstrumented
class AlbumLayout : LinearLayout, AdapterView.OnItemClickListener {
    /**
     * Set by initView to what inflate returns with this layout as root, so it refers to this
     * layout itself; every findViewById call goes through it.
     */
    var mView: View? = null
    var photoAdapter: MyPhotoAdapter? = null
    var mV2Member: V2Member? = null
    /**
     * Created lazily on the first photo tap and set back to null once a dialog item is picked, so
     * the next tap builds a fresh dialog.
     */
    private var clickPhotoDialog: CustomDialog? = null
    /**
     * Holds only the non-null photo URLs in photoList order, so its indices can be smaller than
     * photoList positions whenever some photo has no URL.
     */
    private val photoUrlList: ArrayList<String> = ArrayList()
    val TAG: String = this::class.java.simpleName
    /**
     * Filled in place by initData, which clears it and adds the member's photos, rather than
     * assigning a new list.
     */
    var photoList: ArrayList<Photo> = ArrayList()
        set(value) {
            AppMethodBeat.i(291411)
            field = value
            AppMethodBeat.o(291411)
        }

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(291396)
        initView()
        AppMethodBeat.o(291396)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(291397)
        initView()
        AppMethodBeat.o(291397)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(291398)
        initView()
        AppMethodBeat.o(291398)
    }

    private fun initEvent() {
        AppMethodBeat.i(291404)
        Logger2.d(TAG, "AlbumView -> initEvent ::")
        // Re-evaluated on every initData call, so the list hides again when a refreshed member has
        // no photos left.
        mView?.findViewById<HorizontalListView>(R.id.list_photos)?.visibility =
                if (mV2Member != null && mV2Member?.photos?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // Registered again on each initData call; each registration replaces the previous
        // listener, so the button never stacks handlers.
        mView?.findViewById<StateRelativeLayout>(R.id.ll_select)?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(291390)
                uploadImage()
                SensorsTracker.instance.trackClick("动态详情页", "上传照片")
                AppMethodBeat.o(291390)
                com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(291404)
    }

    private fun initView() {
        AppMethodBeat.i(291405)
        // The null check keeps repeated calls from inflating the layout a second time and adding
        // duplicate children.
        if (mView == null) {
            mView = inflate(context, R.layout.daltavia_view_profile_status_layout, this)
        }
        AppMethodBeat.o(291405)
    }

    private fun onClickPhoto(photo: Photo?, position: Int) {
        AppMethodBeat.i(291406)
        // Does nothing if the hosting activity is no longer usable or the tapped photo is null.
        if (ActivityUtils.isActAvailable(context) && photo != null) {
            if (clickPhotoDialog == null) {
                clickPhotoDialog = CustomDialog(context, CustomDialog.DialogMode.NO_BUTTON, null)
            }
            clickPhotoDialog?.viewContent?.setViewStyle(CustomDialogContentView.ViewType.ITEM_CONTENT, "编辑或替换")
            clickPhotoDialog?.viewContent?.setOnItemClickListener { type ->
                AppMethodBeat.i(291391)
                clickPhotoDialog?.dismiss()
                clickPhotoDialog = null
                // Any item type other than WATCH and DELETE just closes the dialog.
                if (type === CustomDialogContentView.ItemType.WATCH) {
                    val intent = Intent(context, ImageViewerActivity::class.java)
                    // The viewer gets the whole URL list and opens it at the tapped photo's index in that list.
                    intent.putStringArrayListExtra("imgList", photoUrlList)
                    // Counts the photos before the tapped one that have a URL. For example, with
                    // URLs [a, null, c], tapping position 2 gives take(2) = [a, null], a count of
                    // 1, and photoUrlList[1] = c.
                    intent.putExtra("position", photoList.take(position).count { it.url != null })
                    context.startActivity(intent)
                } else if (type === CustomDialogContentView.ItemType.DELETE) {
                    postDeletePicture(photo.id)
                }
                AppMethodBeat.o(291391)
            }
            clickPhotoDialog?.show()
            AppMethodBeat.o(291406)
            return
        }
        AppMethodBeat.o(291406)
    }

    /**
     * 删除图片
     */
    private fun postDeletePicture(pictureId: String?) {
        AppMethodBeat.i(291408)
        Logger2.d(TAG, "postDeletePicture :: pictureId = $pictureId")
        // Sends no request for a null or empty id, or when the activity is gone. The member id is
        // passed as is, even if mV2Member is null.
        if (TextUtils2.isEmptyText(pictureId) || !ActivityUtils.isActAvailable(context)) {
            AppMethodBeat.o(291408)
            return
        }
        val apiService = ApiClient.getApiService()
        apiService.deletePhoto(mV2Member?.id, pictureId).enqueue(object : Callback<ApiResult> {
            override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                AppMethodBeat.i(291392)
                Logger2.d(TAG, "postDeletePicture :: onFailure ::")
                // The activity can close while the request is in flight, so the failure toast is
                // skipped in that case.
                if (!ActivityUtils.isActAvailable(context)) {
                    AppMethodBeat.o(291392)
                    return
                }
                ToastUtils.show("删除失败")
                AppMethodBeat.o(291392)
            }

            override fun onResponse(call: Call<ApiResult>, response: Response<ApiResult>?) {
                AppMethodBeat.i(291393)
                Logger2.d(TAG, "postDeletePicture :: onResponse ::")
                if (!ActivityUtils.isActAvailable(context)) {
                    AppMethodBeat.o(291393)
                    return
                }
                // A success toast and a refetch happen only when the HTTP call succeeds and the
                // body's result equals "success". Any other successful body produces no message.
                if (response?.isSuccessful == true) {
                    val body = response.body()
                    Logger2.d(TAG, "postDeletePicture :: onResponse ::\nbody = $body")
                    if (body?.result == "success") {
                        ToastUtils.show("删除成功")
                        // Refetches the member rather than removing the photo locally, so the list
                        // and URLs are rebuilt from server data through initData.
                        refreshAlbum()
                    }
                } else if (response != null) {
                    ToastUtils.show("删除失败")
                }
                AppMethodBeat.o(291393)
            }
        })
        AppMethodBeat.o(291408)
    }

    /**
     * Only starts the upload screen with a title extra; no result is awaited here.
     */
    private fun uploadImage() {
        AppMethodBeat.i(291412)
        val intent = Intent()
        intent.setClass(context, SendPhotoActivity::class.java)
        intent.putExtra("title", "上传照片")
        context.startActivity(intent)
        AppMethodBeat.o(291412)
    }

    fun initData() {
        AppMethodBeat.i(291403)
        Logger2.d(TAG, "AlbumView -> initData ::")
        // Both lists are cleared first, so a member with null or empty photos leaves the album
        // empty.
        photoList.clear()
        photoUrlList.clear()
        val photos = mV2Member?.photos
        if (photos?.isNotEmpty() == true) {
            photoList.addAll(photos)
            // Photos without a URL stay in photoList so they still appear in the adapter, but they
            // are left out of the viewer's URL list.
            for (photo in photoList) {
                photo.url?.let {
                    photoUrlList.add(it)
                }
            }
            // The adapter and the item listener are attached once. Later calls rely on
            // notifyDataSetChanged after the shared photoList has been refilled.
            if (photoAdapter == null) {
                photoAdapter = MyPhotoAdapter(context, photoList)
                mView?.findViewById<HorizontalListView>(R.id.list_photos)?.adapter = photoAdapter
                mView?.findViewById<HorizontalListView>(R.id.list_photos)?.onItemClickListener = this
            }
        }
        // Runs even when no photos were added, so an existing adapter redraws with the emptied
        // list.
        photoAdapter?.notifyDataSetChanged()
        initEvent()
        AppMethodBeat.o(291403)
    }

    @SensorsDataInstrumented
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onItemClickEnter(view, position, this)
        AppMethodBeat.i(291407)
        // Guards against positions outside photoList, for example when the list changed after the
        // view was laid out.
        val size = photoList.size
        if (position >= 0 && size > position) {
            onClickPhoto(photoList[position], position)
        }
        AppMethodBeat.o(291407)
        com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation.onItemClickExit()
        SensorsDataAutoTrackHelper.trackListView(parent, view, position)
    }

    fun refreshAlbum() {
        AppMethodBeat.i(291409)
        MemberApi.fetchMyInfo(context, object : MemberApi.MemberFetchCallback {
            override fun onFailure(call: Call<V2Member>, t: Throwable) {
                AppMethodBeat.i(291394)
                Logger2.d(TAG, "getMyInfos :: UserInfoCallBack -> onFailure ::")
                ApiClient.showRequestFailure(context, "请求失败", t)
                AppMethodBeat.o(291394)
            }

            override fun onResponse(call: Call<V2Member>, response: Response<V2Member>?) {
                AppMethodBeat.i(291395)
                Logger2.d(TAG, "getMyInfos :: UserInfoCallBack -> onResponse ::")
                // On success, the body, which may be null, is stored as the current member before
                // the album is rebuilt, so later ExtCurrentMember.mine lookups see the fresh data.
                if (response?.isSuccessful == true) {
                    val body = response.body()
                    Logger2.d(TAG, "getMyInfos :: UserInfoCallBack -> onResponse ::\nbody = $body")
                    ExtCurrentMember.save(context, body)
                    mV2Member = body
                    initData()
                    // Posts the group-condition refresh event only when zhima_auth equals
                    // VerifyStatus.PASS.
                    if (body?.zhima_auth == VerifyStatus.PASS) {
                        EventBusManager.post(EventRefreshCheckCreateGroupCondition(true))
                    }
                } else if (response != null) {
                    ApiClient.showErrorResponse(context, response)
                }
                AppMethodBeat.o(291395)
            }
        })
        AppMethodBeat.o(291409)
    }

    // 仅在查看自己的资料时显示相册
    fun setMember(v2Member: V2Member?) {
        AppMethodBeat.i(291410)
        var visibility = GONE
        // Compares ids with the stored current member. A null v2Member matches only when the
        // stored member's id is also null.
        if (v2Member?.id == ExtCurrentMember.mine(context).id) {
            visibility = VISIBLE
            Logger2.d(TAG, "setMember :: photos${v2Member?.photos}")
            mV2Member = v2Member
            initData()
        }
        // Applied in both cases, so a non-own profile hides the whole layout.
        this.visibility = visibility
        AppMethodBeat.o(291410)
    }
}
