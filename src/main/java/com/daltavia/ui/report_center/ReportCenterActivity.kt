/*
 * Runs the report screen for one target user: it loads report reasons from the server, lets the
 * user pick a first-level reason and, if it has sub-reasons, a second-level one, and collects
 * text, an amount or ID, and up to nine photos. onCreate calls initData, which reads the target's
 * block state and then requests the reason list, and then initView, which wires the lists, photo
 * grid, text watchers and submit button. Selection positions, the mConnect and mChoosePicture
 * flags and mFileList feed both checkButtonState, which dims the submit button, and the submit
 * handler, which runs the same checks before report builds the upload. report may first ask
 * whether to block the target, then reportApi sends the multipart request and reportResult
 * finishes the activity.
 */
package com.daltavia.ui.report_center

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.core.account.RelationshipButtonManager
import com.daltavia.event.EventBusManager
import com.daltavia.event.EventRefreshIsblack
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.base.view.ScrollViewWithRecycleView
import com.daltavia.ui.gift.widget.GridDividerItemDecoration
import com.daltavia.ui.home.adapter.ReportCenterAdapter
import com.daltavia.ui.live.group.view.SwitchButton
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.picture_viewer.ChoosePhotoActivity
import com.daltavia.ui.picture_viewer.ImageViewerActivity
import com.daltavia.ui.report_center.adapter.ReportPhotoAdapter
import com.daltavia.ui.report_center.bean.Report
import com.daltavia.ui.report_center.bean.ReportCenterEntity
import com.daltavia.view.common.CustomLoadingButton
import com.daltavia.view.common.Loading
import com.daltavia.view.common.SlidEditText
import app.network.api.ApiClient
import app.core.common.permission.request.PermissionHandler
import app.core.common.permission.request.PermissionHelper
import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.ActivityUtils
import app.core.module.permission.PermissionManager
import app.core.module.permission.model.type.common.PermissionType
import app.core.module.router.ArouterHelper
import app.base.callback.RequestCallback2
import app.common.feature.log.LogManager
import app.core.util.Logger2
import app.util.PrefUtils
import app.ui.widget.text.watcher.LogFlusher
import me.daltavia.R
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call as Call2
import retrofit2.Callback as Callback2
import retrofit2.Response as Response2
import java.io.File
import java.io.FileNotFoundException

@NBSInstrumented
class ReportCenterActivity : AppCompatActivity() {

    private val TAG = ReportCenterEntity::class.java.simpleName

    /**
     * Starts as this and is set again in onCreate; used as the Context for adapters, layout
     * managers, dialogs and error messages.
     */
    private var mContext: Context = this
    /**
     * True when the chosen reason needs photo evidence; set on each first-level selection by
     * isReportUpLoadImgRequired and checked at submit.
     */
    var mChoosePicture = false
    /**
     * True when the chosen first-level reason needs text in et_reason; blocks submit while the
     * text is empty.
     */
    var mConnect=false
    /**
     * When true, photos are always required and the content-required rule on cid "6" is reversed;
     * also picks the screen title.
     */
    var mIsCupid = false
    private var mDecoration: GridDividerItemDecoration? = null
    private var v3Configuration: V3Configuration? = null

    /**
     * Uris of the photos that decoded, in the same order as the non-null entries at the front of
     * mBitmapList, so one index removes the matching pair in clickDelete.
     */
    private val mFileList = arrayListOf<Uri>()
    /**
     * Photo thumbnails followed by a single null slot while fewer than nine photos are present;
     * the null slot is removed once the list reaches nine photos.
     */
    private val mBitmapList = arrayListOf<Bitmap?>()
    /**
     * Built over mBitmapList at construction; the code changes mBitmapList and then calls
     * notifyDataSetChanged on this adapter.
     */
    private var mImageAdapter = ReportPhotoAdapter(mContext, mBitmapList)

    /**
     * -1 means no first-level reason is chosen; otherwise an index into mReportList.
     */
    private var mFirstSelectedPosition: Int = -1
    private var mFirstAdapter: ReportCenterAdapter? = null
    private var mSecondSelectedPosition: Int = -1
    private var mSecondAdapter: ReportCenterAdapter? = null
    /**
     * Sub-reasons of the current first-level choice; the second adapter's click handler reads and
     * writes isChecked on this list.
     */
    private var secondData: ArrayList<ReportCenterEntity.ReportData>? = null
    /**
     * Both titles are compared with the server-supplied title; each one shows the et_money_sum
     * field and makes it required.
     */
    private val TRUMPET_BLINDDATE = "小号相亲"
    private val MONEY_SWINDLED = "欺诈骗钱"
    /**
     * Filled by getBlackState; when already true, report skips the block question.
     */
    private var isBlack = false

    var report_source_id: String? = null
    var report_source: String? = null
    var mTargetId: String? = null

    /**
     * 是否显示开关按钮
     */
    var isShowSwitchButton: Boolean = true

    /**
     * Kept so that a second submit while the dialog is showing does not open another one.
     */
    private var defriendDialog: CustomTextHintDialog? = null
    private var isRouter = false

    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    /**
     * Inserts before the last entry, which is the null add slot. From [null] one photo gives [b1,
     * null]; after nine photos the list is [b1..b9, null] at size 10, so the slot is dropped,
     * leaving nine photos and no add slot.
     */
    private fun addBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            mBitmapList.add(mBitmapList.size - 1, bitmap)
            if (mBitmapList.size == 10) {
                mBitmapList.removeAt(mBitmapList.size - 1)
            }
            Logger2.d("ReportModule", "mList.size : :  " + mBitmapList.size)
            mImageAdapter.notifyDataSetChanged()
        } else {
            ToastUtils.show("选择照片出错，请重新选择")
        }
    }

    /**
     * 判断状态,改变按钮样式
     */
    private fun checkButtonState() {
        // Runs the same checks as the submit handler but only changes the button look: alpha 0.5
        // with the normal background while any check fails, otherwise alpha 1.0. firstSelectedItem
        // guards the index in case the list is shorter than the stored position.
        val money=findViewById<EditText>(R.id.et_money_sum).text.toString().trim()
        val firstSelectedItem=mReportList.size
        val selectedTitle=if(mFirstSelectedPosition!=-1 && firstSelectedItem>mFirstSelectedPosition){
            mReportList[mFirstSelectedPosition].title
        }else{
            null
        }
        val et_reason=findViewById<SlidEditText>(R.id.et_reason)

        val connectContent=et_reason.text.toString()

        val paramOne=mFirstSelectedPosition==-1
        // Fails when the chosen reason has sub-reasons and none is picked yet; a null or empty
        // subs list counts as no sub-reasons.
        val paramTwo=mFirstSelectedPosition!=-1 && firstSelectedItem>mFirstSelectedPosition&& (mReportList[mFirstSelectedPosition].subs?.isNotEmpty()?:false) && mSecondSelectedPosition==-1
        val paramThree=MONEY_SWINDLED==selectedTitle&& TextUtils.isEmpty(money)
        val paramFour= TRUMPET_BLINDDATE==selectedTitle && TextUtils.isEmpty(money)
        val paramFive = mConnect && TextUtils.isEmpty(connectContent)
        val paramsix =mChoosePicture&&mFileList.isNullOrEmpty()
        if (paramOne || paramTwo || paramThree||paramFour||paramFive||paramsix) {
            findViewById<TextView>(R.id.tv_submit).alpha=0.5f
            findViewById<TextView>(R.id.tv_submit).setBackgroundResource(R.drawable.bg_report_center_btn_normal)
        } else {
            findViewById<TextView>(R.id.tv_submit).alpha=1.0f
            findViewById<TextView>(R.id.tv_submit).setBackgroundResource(R.drawable.bg_report_center_btn)
        }
        LogManager.getLogger().i(TAG, "checkButtonState :: paramOne = $paramOne,paramTwo=$paramTwo，paramThree=$paramThree,paramFour=$paramFour,paramFive=$paramFive")
    }

    /**
     * Sets isBlack from the relationship status (false when the status is null) and only then runs
     * callback, so anything chained here waits for the fetch.
     */
    private fun getBlackState(target_id: String?, callback: () -> Unit) {
        val buttonManager = RelationshipButtonManager(this@ReportCenterActivity)
        buttonManager.fetchRelationship(target_id, object : RelationshipButtonManager.DefaultRelationshipListener() {
            override fun onStatusResult(status: RelationshipStatus?, loadingButton: CustomLoadingButton?, errorType: Int): Boolean {
                isBlack = status?.is_black() ?: false
                callback()
                return super.onStatusResult(status, loadingButton, errorType)
            }
        })
    }

    /**
     * 获取输入框文字内容
     */
    private fun getEditTextContent(): String {
        // Returns the et_reason text, or an empty string when it is empty; its length drives the
        // "/200" counter.
        val editTextContent = findViewById<SlidEditText>(R.id.et_reason).text.toString()
        Logger2.d(TAG, "getEditTextContent :: editTextContent = $editTextContent")
        if (!TextUtils.isEmpty(editTextContent)) {
            return editTextContent
        }
        return ""
    }

    /**
     * 请求举报数据源
     */
    private fun getReportData(targetId: String?) {
        // The loading view stays visible until the request succeeds or fails.
        findViewById<Loading>(R.id.report_center_loading).show()
        //当为true时候不展示开关
        val showReason = if (isShowSwitchButton) 0 else 1
        ApiClient.getInstance().getReportReasonList(targetId, showReason).enqueue(object : Callback2<ReportCenterEntity> {
            override fun onResponse(call: Call2<ReportCenterEntity>?, response: Response2<ReportCenterEntity>?) {
                // Drops the result if the activity is gone, so no view lookups run on a destroyed
                // screen.
                if (!ActivityUtils.isActivityAlive(this@ReportCenterActivity)) return
                findViewById<Loading>(R.id.report_center_loading).hide()
                if (response?.isSuccessful() == true) {
                    val reportList = response.body()?.list
                    if (!reportList.isNullOrEmpty()) {
                        // Appends rather than replaces, so every call adds its items to whatever
                        // mReportList already holds; notifyData still runs for an empty or failed
                        // body.
                        mReportList.addAll(reportList)
                    }
                }
                notifyData()
            }

            override fun onFailure(call: Call2<ReportCenterEntity>?, t: Throwable?) {
                if (!ActivityUtils.isActivityAlive(this@ReportCenterActivity)) return
                findViewById<Loading>(R.id.report_center_loading).hide()
                ApiClient.showRequestError(mContext, "请求错误", t)
            }


        })
    }

    /**
     * First-level reasons from the server; indices here are the positions used by
     * mFirstSelectedPosition and the first adapter.
     */
    private var mReportList: ArrayList<ReportCenterEntity.ReportData> = arrayListOf()

    /**
     * Must run after setContentView, because it looks up views. It reads injected arguments and
     * the stored V3Configuration, resets the block switch to off, and chains the reason request
     * behind the block state fetch.
     */
    fun initData() {
        ArouterHelper.inject(this)
        isRouter = true
        // Once mIsCupid is true, the intent extra cannot turn it back off here.
        if (!mIsCupid) {
            mIsCupid = intent.getBooleanExtra("is_cupid", false)
        }
        findViewById<SwitchButton>(R.id.sb_set_dialog).isOpened = false
        v3Configuration = PrefUtils.getV3Configuration(this)
        findViewById<SwitchButton>(R.id.sb_set_dialog).setOnStateChangedListener(object : SwitchButton.OnStateChangedListener {
            override fun toggleToOff(switchButton: SwitchButton?) {
                findViewById<SwitchButton>(R.id.sb_set_dialog).isOpened = false
            }

            override fun toggleToOn(switchButton: SwitchButton?) {
                findViewById<SwitchButton>(R.id.sb_set_dialog).isOpened = true
            }

        })
        // When the switch row is hidden, mIsCupid is forced to false whatever the extra said.
        if (!isShowSwitchButton) {
            mIsCupid = false
        }
        // getReportData runs only from the block state callback, so isBlack has been set before
        // the list request goes out.
        getBlackState(mTargetId) {
            getReportData(mTargetId)
        }
    }

    /**
     * Wires every view; it uses mIsCupid and isShowSwitchButton, so it must run after initData. It
     * also creates mDecoration, which showSecondList later reuses.
     */
    private fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        if (mIsCupid) {
            findViewById<TextView>(R.id.tvTitle).text = mContext.getString(R.string.report_matchmaker_center)
        } else {
            findViewById<TextView>(R.id.tvTitle).text = mContext.getString(R.string.report_center)
        }

        //报告列表最外层滚动 recycle不滚动 框的recycle
        val gridLayoutManager = GridLayoutManager(mContext, 3)
        findViewById<ScrollViewWithRecycleView>(R.id.rv_report_first).layoutManager = gridLayoutManager
        val spacing = 8
        mDecoration = GridDividerItemDecoration(spacing)
        findViewById<ScrollViewWithRecycleView>(R.id.rv_report_first).addItemDecoration(mDecoration!!)


        mFirstAdapter = ReportCenterAdapter(mContext, object : ReportCenterAdapter.ReportItemClickListener {

            // Selecting the same item again does nothing; otherwise the old item is unchecked and
            // redrawn before the new one is marked.
            override fun onOptionSelected(position: Int) {
                if (mFirstSelectedPosition == position) return
                if (mFirstSelectedPosition != -1) {
                    mReportList[mFirstSelectedPosition].isChecked = false
                    mFirstAdapter?.notifyItemChanged(mFirstSelectedPosition)
                }
                //代表是否要上传图片
                val uploadNeedImg = isReportUpLoadImgRequired(position)
                // The label beside the photo grid shows the required text in red or the optional
                // text in gray to match mChoosePicture.
                if (uploadNeedImg) {
                    mChoosePicture = true
                    findViewById<TextView>(R.id.report_picture_type).text = resources.getString(R.string.required)
                    findViewById<TextView>(R.id.report_picture_type).setTextColor(resources.getColor(R.color.report_center_text_red))
                } else {
                    mChoosePicture = false
                    findViewById<TextView>(R.id.report_picture_type).text = resources.getString(R.string.optional)
                    findViewById<TextView>(R.id.report_picture_type).setTextColor(resources.getColor(R.color.report_center_text_gray))
                }


                //举报内容是否必填
                if (mIsCupid) {
                    // For mIsCupid, content is required only for cid "6"; otherwise it is required
                    // for every cid except "6".
                    if ("6" == mReportList[position].cid) {
                        findViewById<TextView>(R.id.report_connect_tv).text = resources.getString(R.string.required)
                        findViewById<TextView>(R.id.report_connect_tv).setTextColor(resources.getColor(R.color.report_center_text_red))
                        mConnect = true
                    } else {
                        mConnect = false
                        findViewById<TextView>(R.id.report_connect_tv).text = resources.getString(R.string.optional)
                        findViewById<TextView>(R.id.report_connect_tv).setTextColor(resources.getColor(R.color.report_center_text_gray))
                    }
                } else {
                    if ("6" != mReportList[position].cid) {
                        findViewById<TextView>(R.id.report_connect_tv).text = resources.getString(R.string.required)
                        findViewById<TextView>(R.id.report_connect_tv).setTextColor(resources.getColor(R.color.report_center_text_red))
                        mConnect = true
                    } else {
                        mConnect = false
                        findViewById<TextView>(R.id.report_connect_tv).text = resources.getString(R.string.optional)
                        findViewById<TextView>(R.id.report_connect_tv).setTextColor(resources.getColor(R.color.report_center_text_gray))
                    }
                }

                // Only the non-mIsCupid flow changes the reason hint, using the item's mention
                // text and falling back to the default hint string.
                if (!mIsCupid) {
                    val editText = findViewById<SlidEditText>(R.id.et_reason)
                    if (editText != null)
                        editText.hint = mReportList[position]?.mention ?: resources.getString(R.string.report_center_et_hint_why)
                }
                // The position is stored before showSecondList and showOtherContent run, because
                // both read the selected item, and checkButtonState runs last to see the new
                // state.
                mFirstSelectedPosition = position
                mReportList[mFirstSelectedPosition].isChecked = true
                mFirstAdapter?.notifyItemChanged(mFirstSelectedPosition)

                //展示子类举报选项(如果有)
                showSecondList(mFirstSelectedPosition)
                //展示常规内容
                showOtherContent(mFirstSelectedPosition)
                checkButtonState()
            }
        })
        findViewById<ScrollViewWithRecycleView>(R.id.rv_report_first).adapter = mFirstAdapter

        // Resets the grid to only the null add slot, so the first cell offers adding a photo.
        mBitmapList.clear()
        mBitmapList.add(null)
        val gridLayoutManagerImg = GridLayoutManager(mContext, 3)
        findViewById<RecyclerView>(R.id.rv_report_img).layoutManager = gridLayoutManagerImg
        findViewById<RecyclerView>(R.id.rv_report_img).adapter = mImageAdapter
        // The same object listens to photo grid clicks and to ChoosePhotoActivity's result, so
        // clickAddPhoto can register itself as the choose listener.
        mImageAdapter.setOnPhotoClickListener(object : ReportPhotoAdapter.OnPhotoClickListener, ChoosePhotoActivity.OnChooseListener {
            override fun onUrisChosen(uriList: ArrayList<Uri>?) {
                Logger2.d("ReportModule", uriList?.size.toString())
                // A null list skips this return and reaches uriList!! below; an empty list returns
                // without changes.
                if (uriList?.isEmpty() == true) {
                    return
                }
                for (uri in uriList!!) {
                   setBitmap(uri)
                }
                // The counter uses mFileList, so picks that failed to decode are not counted.
                findViewById<TextView>(R.id.tv_image_counts).text = "${mFileList.size}/9"
            }

            override fun clickAddPhoto() {
                val permsList = arrayOf(PermissionType.STORAGE)
                PermissionHelper.prepare()
                val chooseListener = this
                PermissionManager.instance().applyPermission(this@ReportCenterActivity, permsList, object : PermissionHandler() {
                    override fun onGranted(list: List<String>?): Boolean {
                        val intent = Intent(mContext, ChoosePhotoActivity::class.java)
                        intent.putExtra("type", "photo")
                        // Asks for the free slots: mBitmapList holds n photos plus the add slot,
                        // so 10 - (n + 1) = 9 - n; with three photos the picker gets 6.
                        intent.putExtra("image_counts", 10 - mBitmapList.size)
                        mContext.startActivity(intent)
                        // The listener is set on ChoosePhotoActivity right after the activity
                        // starts, only once storage permission is granted.
                        ChoosePhotoActivity.setOnChooseListener(chooseListener)
                        return true
                    }
                })
            }

            /**
             * 删除某个图片的回调
             */
            override fun clickDelete(position: Int) {
                // With nine photos and no add slot, the null slot is put back first, so after the
                // removal the grid holds eight photos and an add cell.
                val size = mBitmapList.size
                if (size == 9 && mBitmapList[mBitmapList.size - 1] != null) {
                    mBitmapList.add(null)
                }
                if (position >= 0 && position < mBitmapList.size) {
                    mBitmapList.removeAt(position)
                }
                // Removing the same index from mFileList keeps the Uris aligned with the bitmaps;
                // each range check leaves its list unchanged for a position outside it.
                if (position >= 0 && position < mFileList.size) {
                    mFileList.removeAt(position)
                }
                findViewById<TextView>(R.id.tv_image_counts).text = "${mFileList.size}/9"
                mImageAdapter.notifyDataSetChanged()
            }

            // Opens the viewer over the full Uri list at the tapped position.
            override fun clickImageOrVideo(position: Int) {
                val intent = Intent(this@ReportCenterActivity, ImageViewerActivity::class.java)
                intent.putExtra("imgUriList", mFileList)
                intent.putExtra("position", position)
                startActivity(intent)
            }
        })
        findViewById<Loading>(R.id.report_center_loading).hide()

        // Checks run in order and stop at the first failure with a toast: reason chosen,
        // sub-reason chosen when subs exist, amount or ID for the two special titles, photos when
        // required, and text when mConnect is set.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            val editTextContent = findViewById<SlidEditText>(R.id.et_reason).text.toString()
            //一级举报未选择
            if (mFirstSelectedPosition == -1) {
                ToastUtils.show("举报原因不可为空！")
                return@setOnClickListener
            }
            //启用一级举报并且有二级举报子项但是二级举报未选中
            if ((mReportList[mFirstSelectedPosition]?.subs?.isNotEmpty()
                            ?: false) && mSecondSelectedPosition == -1) {
                ToastUtils.show("举报类型不可为空！")
                return@setOnClickListener
            }
            val money = findViewById<EditText>(R.id.et_money_sum).text.toString().trim()

            val clickPositionTitle = mReportList[mFirstSelectedPosition].title
            if (MONEY_SWINDLED == clickPositionTitle&& TextUtils.isEmpty(money)) {
                ToastUtils.show("涉嫌金额不可为空！")
                return@setOnClickListener
            }
            if (TRUMPET_BLINDDATE == clickPositionTitle && TextUtils.isEmpty(money)) {
                ToastUtils.show("大号ID不可为空！")
                return@setOnClickListener
            }
            if (mChoosePicture&&mFileList.isNullOrEmpty()) {
                ToastUtils.show("图片证据不能为空")
                return@setOnClickListener
            }
            if (mConnect && TextUtils.isEmpty(editTextContent)) {
                ToastUtils.show("投诉内容不能为空");
                return@setOnClickListener
            }
            //待举报的category_id以及sub_category_id
            var subCid="0"
            // subCid stays "0" unless a sub-reason is selected and has a cid.
            val subs = mReportList[mFirstSelectedPosition].subs

            if (mSecondSelectedPosition!=-1 && null!=subs ){
                val data = subs[mSecondSelectedPosition]

                subCid=if (null!=data){
                    data?.cid ?:"0"
                }else{
                    "0"
                }
            }

            // Content is the first-level title, "->" and the typed text, e.g. title T with text
            // "abc" gives "T->abc"; a null title gives "0->abc", and a null cid is sent as "0".
            report(
                    mTargetId,
                    "${mReportList[mFirstSelectedPosition].title?:"0"}->$editTextContent",
                    mReportList[mFirstSelectedPosition].cid?:"0",
                    subCid,
                    clickPositionTitle,
                    null
            )

        }

        // Keeps the "n/200" character counter current on every edit of et_reason.
        findViewById<SlidEditText>(R.id.et_reason).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.tv_text_counts).text = "${getEditTextContent().length}/200"

            }

        })

        // report_rl, the row shown or hidden here, holds the switch whose state later decides the
        // block question and the block flag sent.
        findViewById<RelativeLayout>(R.id.report_rl).visibility = if (isShowSwitchButton) View.VISIBLE else View.GONE
       // Both editable fields re-run checkButtonState on every change, so the button look follows
       // the typed text.
       findViewById<EditText>(R.id.et_money_sum).addTextChangedListener(object :LogFlusher(){
           override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               checkButtonState()
           }
       })
        findViewById<SlidEditText>(R.id.et_reason).addTextChangedListener(object : LogFlusher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkButtonState()
            }
        })
        // Sets the initial dimmed look, since no reason is chosen yet.
        checkButtonState()
    }

    /**
     * Decodes the picked image through the content resolver; the Uri is kept only when decoding
     * gave a bitmap, which keeps mFileList in step with mBitmapList.
     */
    private  fun setBitmap(uri: Uri){
        try {
            val bitmap = mContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            addBitmap(bitmap)
            if (bitmap != null) mFileList.add(uri)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            ToastUtils.show("显示图片出错")
        }
        // Runs even after a FileNotFoundException, so the button look reflects the photos that
        // made it in.
        checkButtonState()
    }

    /**
     * Order of rules: mIsCupid alone makes photos required; then a report_source holding "6" or
     * "2" anywhere in its text; then the chosen cid being in the configured
     * report_categories_img_required list. Otherwise photos are optional.
     */
    private fun isReportUpLoadImgRequired(position: Int): Boolean {
        if (mIsCupid) {
            return true
        }

        //图片是否必填
        if (!TextUtils.isEmpty(report_source) && report_source?.contains("6") == true) {
            // contains is a substring test, so any report_source with a "6" in it, such as "16",
            // makes photos required.
            return true
        }

        if (!TextUtils.isEmpty(report_source) && report_source?.contains("2") == true) {
            return true
        }

        // A null configuration or empty list skips the loop and returns false.
        if (v3Configuration?.report_categories_img_required?.isNotEmpty() == true) {
            for (cid in v3Configuration?.report_categories_img_required
                    ?: return false) {
                if (cid == mReportList[position].cid) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Hands the whole mReportList to the first adapter and redraws every item.
     */
    private fun notifyData() {
        mFirstAdapter?.reportDataList = mReportList
        mFirstAdapter?.notifyDataSetChanged()
    }

    /**
     * The tracing and page-tracking calls in these lifecycle methods wrap the super calls and do
     * not change the screen's own state.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ReportCenterActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ReportCenterActivity::class.java.name)
        super.onStop()
    }

    /**
     * The layout must be set before initData and initView, since both look up views by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(ReportCenterActivity::class.java.name)
        AppMethodBeat.i(300202)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mw_activity_report_center)
        mContext = this@ReportCenterActivity
        initData()
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(300202)
        NBSAppInstrumentation.activityCreateEndIns()
    }




    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ReportCenterActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Ends the page-tracking interval that onResume starts under the same page name.
     */
    override fun onPause() {
        AppMethodBeat.i(300204)
        super.onPause()
        SensorsTracker.trackPageEnd(SensorsTracker.getPageEndEvent("举报中心"))
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(300204)
    }


    /**
     * Clears the referring page, then starts page tracking and marks this screen as current.
     */
    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ReportCenterActivity::class.java.name)
        AppMethodBeat.i(300205)
        super.onResume()
        SensorsTracker.setReferPage("")
        SensorsTracker.trackPageStart("举报中心")
        SensorsTracker.setCurrentPage("举报中心")
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(300205)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onDestroy() {
        AppMethodBeat.i(300203)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(300203)
    }

    /**
     * 展示二级列表的方法
     */
    private fun showSecondList(position: Int) {
        // When the chosen reason has no sub-reasons, the second title and list are hidden and the
        // sub-selection is reset to -1.
        val secondData1 = mReportList[position].subs
        //子类数据
        secondData = secondData1
        if (secondData.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_title_second).visibility = View.GONE
            findViewById<ScrollViewWithRecycleView>(R.id.rv_report_second).visibility = View.GONE
            mSecondSelectedPosition = -1
            return
        }
        //释放二级置空
        secondData?.forEach {
            // Flags left from an earlier visit to this reason are cleared so the list opens with
            // nothing checked.
            if (it.isChecked) {
                it.isChecked = false
            }
        }
        // Reset on every first-level change, so a sub-reason from another reason is never
        // submitted.
        mSecondSelectedPosition = -1
        // The second adapter, layout manager and divider are set up only once; later calls only
        // swap in the new sub list and redraw.
        if (mSecondAdapter == null) {
            mSecondAdapter = ReportCenterAdapter(mContext, object : ReportCenterAdapter.ReportItemClickListener {

                override fun onOptionSelected(position: Int) {
                    if (mSecondSelectedPosition == position) return
                    if (mSecondSelectedPosition != -1) {
                        secondData?.get(mSecondSelectedPosition)?.isChecked = false
                        mSecondAdapter?.notifyItemChanged(mSecondSelectedPosition)

                    }
                    mSecondSelectedPosition = position
                    secondData?.get(mSecondSelectedPosition)?.isChecked = true
                    mSecondAdapter?.notifyItemChanged(mSecondSelectedPosition)
                    checkButtonState()
                }
            }
            )
            findViewById<ScrollViewWithRecycleView>(R.id.rv_report_second).adapter = mSecondAdapter

            val layoutManager = GridLayoutManager(mContext, 3)
            findViewById<ScrollViewWithRecycleView>(R.id.rv_report_second).layoutManager = layoutManager
            // Reuses the divider created in initView, so that method must have run first.
            findViewById<ScrollViewWithRecycleView>(R.id.rv_report_second).addItemDecoration(mDecoration!!)
            findViewById<ScrollViewWithRecycleView>(R.id.rv_report_second).layoutManager = layoutManager
        }
        mSecondAdapter?.reportDataList = secondData

        findViewById<TextView>(R.id.tv_title_second).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_title_second).text = "请选择" + mReportList[position].title + "的类型"
        findViewById<ScrollViewWithRecycleView>(R.id.rv_report_second).visibility = View.VISIBLE

        mSecondAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds one multipart part under "images[]" for each Uri whose path names an existing file.
     * callback can be null, as it is from the submit handler.
     */
    private fun report(targetId: String?, content: String, cid: String, subCid: String?, title: String?, callback: RequestCallback2<ApiResult?>?) {
        //上传图片的集合
        val images = ArrayList<MultipartBody.Part>()
        if (!mFileList.isNullOrEmpty()) {
            for (it in mFileList) {
                val realPath = it?.path
                val file = File(realPath ?: "")
                if (file.exists()) {
                    val requestFile = RequestBody.create(MediaType.parse("multipart/form-data")!!, file)
                    images.add(MultipartBody.Part.createFormData("images[]", file.name, requestFile))
                }
            }
        }
        callback?.onStart()
        // With required photos and no file parts built, only a toast is shown and no request is
        // sent.
        if (mChoosePicture) {
            if (images.size > 0) {
                val sbSetDialog = findViewById<SwitchButton>(R.id.sb_set_dialog)
                // The block question appears only when the switch exists, is off and the target is
                // not already blocked; after either answer the request is sent.
                if (sbSetDialog != null
                        && !sbSetDialog.isOpened
                        && !isBlack
                ) {
                    showDefriendDialog(targetId) {
                        reportApi(targetId, content, cid, subCid, title, images, callback)
                    }
                } else {
                    reportApi(targetId, content, cid, subCid, title, images, callback)
                }
            } else {
                ToastUtils.show("图片证据必填")
            }
        } else {
            // Adds an empty form part, so the images list is never empty when photos are optional.
            images.add(MultipartBody.Part.createFormData("", ""))
            val sbSetDialog = findViewById<SwitchButton>(R.id.sb_set_dialog)
            if (sbSetDialog != null
                    && !sbSetDialog.isOpened
                    && !isBlack
            ) {
                showDefriendDialog(targetId) {
                    reportApi(targetId, content, cid, subCid, title, images, callback)
                }
            } else {
                reportApi(targetId, content, cid, subCid, title, images, callback)
            }
        }
    }

    /**
     * Sends the report. Loading is shown and the submit button is made unclickable until the
     * request ends, so a second tap cannot send it twice.
     */
    private fun reportApi(targetId: String?, content: String, cid: String, subCid: String?, title: String?, images: ArrayList<MultipartBody.Part>, callback: RequestCallback2<ApiResult?>?) {
        findViewById<Loading>(R.id.report_center_loading).show()
        findViewById<TextView>(R.id.tv_submit).isClickable = false

        val money = findViewById<EditText>(R.id.et_money_sum).text.toString().trim()
        // For MONEY_SWINDLED the typed amount is scaled by 100, e.g. "12.5" gives 1250.0 and is
        // sent as "1250.0"; text that does not parse, or any other title, sends "0".
        val bigIdText=if ( MONEY_SWINDLED == title && !TextUtils.isEmpty(money)) {
            money.toBigDecimalOrNull()?.let { it.multiply(100.toBigDecimal()).toDouble().toString() } ?: "0"
        } else {
            "0"
        }
        // For TRUMPET_BLINDDATE the same field holds an ID and is sent as typed; otherwise an
        // empty string is sent.
        val money2=if (TRUMPET_BLINDDATE==title){
            money
        }else{
            ""
        }
        // A report_source holding "6" is replaced with "4" and a null or empty one becomes ""; the
        // field is changed in place before sending.
        if (!TextUtils.isEmpty(report_source)) {
            if (report_source?.contains("6") == true) {
                report_source = "4"
            }
        } else {
            report_source = ""
        }
        // The block flag is read from the switch at send time, so an answer in the block dialog,
        // which sets the switch, is what gets sent.
        ApiClient.getInstance().reportMember(targetId, null, "0", content, Report.Type.REPORT.value, bigIdText, cid, subCid, money2,
                if (findViewById<SwitchButton>(R.id.sb_set_dialog).isOpened) "1" else "0",
                report_source,
                if (!TextUtils.isEmpty(report_source_id)) report_source_id else "",
                images)
                .enqueue(object : Callback2<ApiResult> {
                    // Always restores loading and the button first; reportResult then decides what
                    // to show and closes the screen.
                    override fun onResponse(call: Call2<ApiResult>, response: Response2<ApiResult>) {
                        findViewById<Loading>(R.id.report_center_loading).hide()
                        findViewById<TextView>(R.id.tv_submit).isClickable = true
                        reportResult(targetId, response, callback)
                    }

                    // On network failure the error is shown and the screen closes; callback.onEnd
                    // runs only if the activity is still alive.
                    override fun onFailure(call: Call2<ApiResult>, t: Throwable) {
                        findViewById<Loading>(R.id.report_center_loading).hide()
                        findViewById<TextView>(R.id.tv_submit).isClickable = true
                        if (!ActivityUtils.isActivityAlive(mContext)) return
                        callback?.onEnd()
                        ApiClient.showRequestError(mContext, "请求失败", t)
                        finish()
                    }
                });
    }

    /**
     * The callback's onEnd runs before any result handling. A success shows a toast, passes the
     * body on and posts EventRefreshIsblack(false).
     */
    private fun reportResult(targetId: String?, response: Response2<ApiResult>, callback: RequestCallback2<ApiResult?>?) {
        if (!ActivityUtils.isActivityAlive(mContext)) return
        callback?.onEnd()
        if (response.isSuccessful()) {
            ToastUtils.show("已举报")
            callback?.onSuccess(response.body())
            EventBusManager.post(EventRefreshIsblack(false))
        } else {
            val apiErrorBean = ApiClient.parseErrorResult(mContext, response)
            // For error code 501000 the same event is posted, but only when the block switch is
            // on.
            if (apiErrorBean != null && apiErrorBean.code == 501000) {
                if (findViewById<SwitchButton>(R.id.sb_set_dialog).isOpened) {
                    EventBusManager.post(EventRefreshIsblack(false))
                }
            }
        }
        // Reached on both success and error, so the screen closes either way.
        finish()
    }
    /**
     * Reuses the et_money_sum field: for TRUMPET_BLINDDATE it takes an ID of up to 12 characters,
     * for MONEY_SWINDLED an amount of up to 7. Each case clears the text, which fires the watcher
     * and re-runs checkButtonState.
     */
    private fun showOtherContent(position: Int){
        val title=mReportList[position].title
        if (title==TRUMPET_BLINDDATE){
            findViewById<LinearLayout>(R.id.ll_money_sum).visibility=View.VISIBLE
            findViewById<EditText>(R.id.et_money_sum).visibility=View.VISIBLE
            findViewById<TextView>(R.id.edit_title).text="大号ID"
            findViewById<EditText>(R.id.et_money_sum).hint=""
            findViewById<EditText>(R.id.et_money_sum).setText("")
            val maxLength = 12
            val newfilters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            findViewById<EditText>(R.id.et_money_sum).filters=newfilters

        }else if(title==MONEY_SWINDLED){
            findViewById<LinearLayout>(R.id.ll_money_sum).visibility=View.VISIBLE
            findViewById<EditText>(R.id.et_money_sum).visibility=View.VISIBLE
            findViewById<TextView>(R.id.edit_title).text="涉嫌金额"
            findViewById<EditText>(R.id.et_money_sum).setText("")
            findViewById<EditText>(R.id.et_money_sum).hint=getString(R.string.report_center_money_sum_et_hint)
            val maxLength = 7
            val newfilters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            findViewById<EditText>(R.id.et_money_sum).filters=newfilters
        }else{
            // For other reasons the field is only hidden, not cleared; its text is ignored because
            // the checks and reportApi read it only for the two special titles.
            findViewById<LinearLayout>(R.id.ll_money_sum).visibility=View.GONE
            findViewById<EditText>(R.id.et_money_sum).visibility=View.GONE
        }
    }

    /**
     * Asks whether to block the target before sending; either button sets the switch to match the
     * answer and then runs callback.
     */
    fun showDefriendDialog(targeId: String?, callback: () -> Unit) {
        // An empty target id returns before any dialog, so callback is not run and no request goes
        // out.
        if (TextUtils.isEmpty(targeId)) return
        // A new dialog is built only when none exists or the last one is closed, so repeat taps
        // while it is showing do nothing.
        if (defriendDialog == null || (defriendDialog != null && !defriendDialog!!.isShowing)) {
            if (ActivityUtils.isActivityAlive(this@ReportCenterActivity)) {
                defriendDialog = CustomTextHintDialog(this@ReportCenterActivity)
                        .setTitleText("是否将其拉黑").setPositiveText("是").setNegativeText("否")
                        .setOnClickListener(object : CustomTextHintDialog.DialogClickListener {
                            override fun onPositiveClick(customTextHintDialog: CustomTextHintDialog) {
                                findViewById<SwitchButton>(R.id.sb_set_dialog).isOpened = true
                                callback()
                            }

                            override fun onNegativeClick(customTextHintDialog: CustomTextHintDialog) {
                                findViewById<SwitchButton>(R.id.sb_set_dialog).isOpened = false
                                callback()
                            }

                        })
                defriendDialog?.show()
            }
        }
    }

    /**
     * Passes each window focus change to the method-trace hook after the normal handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    /**
     * Every touch event is reported to the gesture hook before normal dispatch, whose result is
     * returned unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
      NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }
}
