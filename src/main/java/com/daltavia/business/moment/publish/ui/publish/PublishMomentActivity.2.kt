package com.daltavia.business.moment.publish.ui.publish

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.adapter.OnCustomCameraSelectListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.PictureSelectorFragmentListener
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.publish.behavior.CustomBottomSheetBehavior
import com.daltavia.business.moment.publish.ui.view.MomentInputView
import com.daltavia.core.account.bean.BaseMemberBean
import com.daltavia.core.uikit.emoji.view.UiKitEmojiconEditText
import lib.access.core.SystemPermission
import app.modules.business.moment.publish.BeautyLoggerProvider
import lib.common.business.moment.publish.ui.contract.PublishMomentView
import app.core.module.permission.PermissionManager
import lib.common.core.permission.model.bean.item.PermissionItem
import com.app.core.common.toast.MessageUtil

class PublishMomentActivity : AppCompatActivity(), PublishMomentView, OnCustomCameraSelectListener {

    private var mHandler: Handler = Handler(Looper.getMainLooper())

    private val TAG = PublishMomentActivity::class.java.simpleName
    private var peekHeight = 107
    private var mExtraPeekHeight = 0

    private var mBottomSheetBehavior: CustomBottomSheetBehavior<FrameLayout>? = null

    private var mSelectFragment: PictureSelectorFragment? = null
    private var mIsFirstCome = false
    private var mSelectedImages: ArrayList<LocalMedia>? = null

    private var mCompressVideoPath: String? = null
    private var mOnStoragePermissionSetting = false
    private var mIsCompress = false

    /**
     * 初始化 PictureSelector Fragment
     */
    private fun buildPictureFragment(): PictureSelectorFragment {
        val bundle = Bundle()
        bundle.putBoolean("show_title_slide_anim", true)
        bundle.putBoolean("show_title_close_button", true)
        bundle.putBoolean("is_checked_data_callback", true)
        return selectMedia().buildPictureFragment(bundle, object : PictureSelectorFragmentListener {
            override fun onSelectedImages(intent: Intent?, isCancel: Boolean, isComplete: Boolean) {
                // Selection callbacks are ignored while mIsFirstCome is true.
                if (!mIsFirstCome) {
                    setSelectedPictures(intent, isCancel)
                    // On completion the sheet collapses first. The input is then shown 250 ms
                    // later, which gives the collapse time to run before the keyboard or emoji
                    // panel opens.
                    if (isComplete) {
                        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                        mHandler.postDelayed({
                            findViewById<MomentInputView>(R.id.momentInputView).showEmojiOrKeyBoard(true)
                        }, 250)
                    }
                }
            }
        })
    }

    /**
     * 给 EditText 添加/删除 @推荐好友
     * @param checked Boolean
     */
    private fun checkRecommendFriendWithEditText(friend: BaseMemberBean?, checked: Boolean) {
        val editText = findViewById<UiKitEmojiconEditText>(R.id.edit_content)
        val editStr = editText.text.toString()
        BeautyLoggerProvider.logger().i(TAG, "checkRecommendFriendWithEditText :: nickname = ${friend?.nickname}\neditText = $editStr")
        // A null or empty nickname returns before any edit, so friend?.nickname is non-empty from
        // here on.
        if (TextUtils.isEmpty(friend?.nickname)) {
            return
        }
        val friendNickname = "@${friend?.nickname}"
        // The nickname is added with a trailing space and the cursor is put after it, so typing
        // carries on past the tag. When checked, the tag is added only if the text does not
        // already hold it, which keeps duplicates out.
        if (checked && TextUtils.isEmpty(editStr)) {// 选择 EditText Empty
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText("$friendNickname ")
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setSelection("$friendNickname ".length)
        } else if (checked && !editStr.contains(friendNickname)) {// 选择 EditText Not Empty 且没有@选中好友nickname
            val selectionEnd = editText.selectionEnd
            BeautyLoggerProvider.logger().i(TAG, "checkRecommendFriendWithEditText :: selectionEnd = $selectionEnd")
            val newContent = "$friendNickname "
            // At selection 0 the tag goes at the front. Otherwise the text is cut at selectionEnd.
            // For "abc" with the cursor at 2 and nickname "Ann", the result is "ab@Ann c" with the
            // cursor at 7.
            if (selectionEnd <= 0) {
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText(newContent + editStr)
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setSelection(newContent.length)
            } else {
                val preSubstring = editStr.substring(0, selectionEnd)
                val endSubstring = editStr.substring(selectionEnd, editStr.length)
                val finalContent = preSubstring + newContent
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText(finalContent + endSubstring)
                findViewById<UiKitEmojiconEditText>(R.id.edit_content).setSelection(finalContent.length)
            }
        } else if (!checked && editStr.contains(friendNickname)) {// 不选择 EditText contains @好友nickname
            // Removal splits on the nickname and keeps only the first two pieces, each trimmed.
            // For "hi @Ann there" this gives "hi" + "there" = "hithere", and any text after a
            // second "@Ann" is dropped.
            val split = editStr.split(friendNickname)
            var newText = ""
            if (split.isNotEmpty()) {
                newText += split[0].trim()
            }
            if (split.size > 1) {
                newText += split[1].trim()
            }
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setText(newText)
            findViewById<UiKitEmojiconEditText>(R.id.edit_content).setSelection(newText.length)
        }
    }

    /**
     * 选择更多图片
     */
    private fun chooseMorePhotos(showPermission: Boolean = true) {
        val inputAlbum = findViewById<MomentInputView>(R.id.momentInputView).findViewById<ImageView>(R.id.input_album)
        // When the album button is gone, media picking is off and nothing is shown.
        if (inputAlbum.visibility == View.GONE) {
            return
        }
        if (mBottomSheetBehavior == null) {
            // The cast needs the container's layout behavior to be a CustomBottomSheetBehavior. It
            // throws otherwise.
            mBottomSheetBehavior = BottomSheetBehavior.from(findViewById<FrameLayout>(R.id.fl_behavior_container)) as CustomBottomSheetBehavior<FrameLayout>
        }

        // Once the fragment exists, the permission and storage checks are skipped and only the
        // sheet is shown again. The expand is posted 100 ms later, after the input panel is hidden
        // and the container is made visible.
        if (mSelectFragment != null) {
            mHandler.postDelayed({
                if (mBottomSheetBehavior?.state != BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }, 100)
            findViewById<MomentInputView>(R.id.momentInputView).showEmojiOrKeyBoard(false)

            findViewById<FrameLayout>(R.id.fl_behavior_container).visibility = View.VISIBLE
            // The peek height is peekHeight plus mExtraPeekHeight, by default 107 + 0. It is
            // written only when it differs, which avoids needless relayout.
            if (mBottomSheetBehavior?.peekHeight != peekHeight + mExtraPeekHeight) {
                mBottomSheetBehavior?.peekHeight = peekHeight + mExtraPeekHeight
            }
            return
        }

        // With the permission already held and no mounted storage, this returns silently. The
        // toast is shown only on the request path.
        if (PermissionManager.instance().hasPermissions(this, arrayOf(PermissionItem.STORAGE))) {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                showSelectorView()
            }
        } else if (showPermission) {
            if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
                MessageUtil.showToast("请插入手机存储卡再使用本功能")
                return
            }
            PermissionManager.instance().requestPermissions(this, arrayOf(PermissionItem.STORAGE)) {
                onGranted {
                    BeautyLoggerProvider.logger().i(TAG, "requestStoragePermissions :: onGranted ::")
                    showSelectorView()
                }
                onDenied {
                    BeautyLoggerProvider.logger().i(TAG, "requestStoragePermissions :: onDenied ::")
                    MessageUtil.show(getString(R.string.moment_publish_toast_no_permissions, "存储"), Toast.LENGTH_LONG)
                    // The system permission settings screen opens on denial only when
                    // mOnStoragePermissionSetting is set.
                    if (mOnStoragePermissionSetting) {
                        SystemPermission.permissionSetting(this@PublishMomentActivity).execute()
                    }
                }
            }
        }
    }

    companion object {


    }
}
