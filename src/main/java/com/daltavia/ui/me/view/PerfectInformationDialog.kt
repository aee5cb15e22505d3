/*
 * A full-screen dialog walks the current member through a short profile setup: choosing a gender,
 * then an age from a wheel picker, then a way to upload an avatar. Construction starts an
 * asynchronous configuration request that fills the age list, sets the content view, sizes the
 * window and wires the gender buttons. The submit button reports the gender and opens the age
 * picker. The picker's complete button reports the age and swaps the first panel for the upload
 * panel. Results leave only through the three optional callback interfaces, which the caller sets
 * with the setter methods.
 */
package com.daltavia.ui.me.view

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.obrovan.yueai.R
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import app.network.api.ApiClient
import app.media.file.NumberUtils
import app.media.file.DateUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

/**
 * 完善用户个人信息弹框
 */
class PerfectInformationDialog(context: Context) : Dialog(context, R.style.AlertDialog) {
    /**
     * 1 means woman and 0 means man, as set by the icon handlers; it starts at 0, but submit stays
     * disabled until an icon is tapped, so the reported value is one the user picked.
     */
    private var gender = 0
    private val currentMember: CurrentMember = ExtCurrentMember.mine(context)
    private var upLoadCallBack: UploadCallback? = null
    private var genderInterface: GenderCallback? = null
    /**
     * Inflated once with no parent during construction; init makes it the content view, and
     * setTitle looks up its title view directly.
     */
    private val mContentView: View = layoutInflater.inflate(2131428665, null)
    /**
     * Filled by the configuration response with labels such as "18岁"; it stays empty if that
     * response has not arrived or has failed, and the picker is handed this same list.
     */
    private var ageList: ArrayList<String> = ArrayList()
    private var ageInterface: AgeCallback? = null
    /**
     * Kept until a picker selection overwrites it, so it is what onAgeSelected receives when the
     * age list is empty.
     */
    private var age: String = DateUtils.getBirthday(26)

    private fun initView() {
        val layout = findViewById(R.id.layout) as RelativeLayout
        // 拦截点击，避免点击穿透
        layout.setOnClickListener(View.OnClickListener { })
        (findViewById(R.id.woman_icon) as ImageView).setOnClickListener(View.OnClickListener {
            // Each icon handler shows its own check mark, hides the other one, flips both selected
            // states and enables submit, which keeps the two choices mutually exclusive.
            val woman_select = findViewById(R.id.woman_select) as ImageView
            woman_select.setVisibility(View.VISIBLE)
            val man_select = findViewById(R.id.man_select) as ImageView
            man_select.setVisibility(View.GONE)
            val woman_icon = findViewById(R.id.woman_icon) as ImageView
            woman_icon.isSelected = true
            val man_icon = findViewById(R.id.man_icon) as ImageView
            man_icon.isSelected = false
            val submit = findViewById(R.id.submit) as TextView
            submit.setEnabled(true)
            gender = 1
        })
        (findViewById(R.id.man_icon) as ImageView).setOnClickListener(View.OnClickListener {
            val man_select = findViewById(R.id.man_select) as ImageView
            man_select.setVisibility(View.VISIBLE)
            val woman_select = findViewById(R.id.woman_select) as ImageView
            woman_select.setVisibility(View.GONE)
            val woman_icon = findViewById(R.id.woman_icon) as ImageView
            woman_icon.isSelected = false
            val man_icon = findViewById(R.id.man_icon) as ImageView
            man_icon.isSelected = true
            val submit = findViewById(R.id.submit) as TextView
            submit.setEnabled(true)
            gender = 0
        })
        val submit = findViewById(R.id.submit) as TextView
        // Disabled until a gender icon is tapped, so the default gender is never submitted
        // unchosen.
        submit.setEnabled(false)
        submit.setOnClickListener(View.OnClickListener { v ->
            if (genderInterface != null) {
                genderInterface!!.onGenderSelected(gender)
            }
            // The age step opens even when no gender callback is set.
            showAgeDialog()
        })
    }

    private fun showAgeDialog() {
        // Declared before the builder so that the complete button lambda can reach the picker that
        // is built later.
        var optionsPickerView: OptionsPickerView<String>? = null
        val builder = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            if (ageList.size > 0 && !TextUtils.isEmpty(ageList[options1])) {
                age = DateUtils.getBirthday(NumberUtils.parseInt(Regex("[0-9]+").find(ageList[options1])!!.value))
            }
        })
        builder.setCancelText(" ")
        builder.setSubmitText(" ")
        builder.setTitleText(" ")
        // -0x1 is 0xFFFFFFFF, which is opaque white.
        builder.setTitleBgColor(-0x1)
        builder.setContentTextSize(20)
        // Starts the wheel on index 8, the ninth age label.
        builder.setSelectOptions(8)
        builder.setLineSpacingMultiplier(3f)
        builder.setItemVisibleCount(3)
        builder.isCenterLabel(false)
        // Tapping outside does not close the picker, so the complete button is the only way
        // forward.
        builder.setOutSideCancelable(false)
        builder.setDividerColor(context.resources.getColor(R.color.login_line_gray))
        builder.setLayoutRes(R.layout.daltavia_view_price_pickerview_option, CustomListener { v ->
            val completeBtn = v.findViewById(R.id.completeBtn) as TextView
            completeBtn.setOnClickListener(View.OnClickListener {
                // returnData pushes the current wheel position into the select listener, which
                // updates age before it is reported on the next line; if these two calls were
                // swapped, the previous age would be reported.
                optionsPickerView?.returnData()
                ageInterface?.onAgeSelected(age)
                optionsPickerView?.dismiss()
                showUploadAvatarDialog()
            })
        })
        builder.isDialog(true)
        optionsPickerView = builder.build<String>()
        optionsPickerView.setPicker(ageList)
        val dialog = optionsPickerView.getDialog()
        if (dialog != null) {
            // Centres the picker content at its wrapped size inside the picker's own dialog.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params)
            val dialogWindow = dialog.getWindow()
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.in_out_dialog_no_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.CENTER) //居中显示
            }
        }
        optionsPickerView.show()
    }

    private fun showUploadAvatarDialog() {
        val layout = findViewById(R.id.layout) as RelativeLayout
        // Hides the gender panel and reuses this same dialog for the upload step; a gender other
        // than 0 or 1 leaves the existing background in place.
        layout.setVisibility(View.GONE)
        if (gender == 1) {
            // Context.getDrawable(int) exists only from API 21, so older versions go through
            // Resources instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val upload_avatar_layout = findViewById(R.id.upload_avatar_layout) as RelativeLayout
                upload_avatar_layout.setBackground(context.getDrawable(R.drawable.daltavia_img_woman_upload_avatar_bg))
            } else {
                val upload_avatar_layout = findViewById(R.id.upload_avatar_layout) as RelativeLayout
                upload_avatar_layout.setBackground(context.resources.getDrawable(R.drawable.daltavia_img_woman_upload_avatar_bg))
            }
        } else if (gender == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val upload_avatar_layout = findViewById(R.id.upload_avatar_layout) as RelativeLayout
                upload_avatar_layout.setBackground(context.getDrawable(R.drawable.daltavia_img_man_upload_avatar_bg))
            } else {
                val upload_avatar_layout = findViewById(R.id.upload_avatar_layout) as RelativeLayout
                upload_avatar_layout.setBackground(context.resources.getDrawable(R.drawable.daltavia_img_man_upload_avatar_bg))
            }
        }
        val upload_avatar_layout = findViewById(R.id.upload_avatar_layout) as RelativeLayout
        upload_avatar_layout.setVisibility(View.VISIBLE)
        val close = findViewById(R.id.close) as TextView
        // Close dismisses the whole dialog, while camera and photo only report a constant and
        // leave the dialog open.
        close.setOnClickListener(View.OnClickListener { dismiss() })
        val camera = findViewById(R.id.camera) as TextView
        camera.setOnClickListener(View.OnClickListener {
            if (upLoadCallBack != null) {
                upLoadCallBack!!.onUploadWaySelected(UPLOADWAY_CAMERA)
            }
        })
        val photo = findViewById(R.id.photo) as TextView
        photo.setOnClickListener(View.OnClickListener {
            if (upLoadCallBack != null) {
                upLoadCallBack!!.onUploadWaySelected(UPLOADWAY_PHOTO)
            }
        })
    }

    /**
     * The request is asynchronous, so the age list may still be empty when the picker first opens.
     */
    private fun apiGetConfigurations() {
        val call = ApiClient.getApi().getConfigurations()
        call.enqueue(object : Callback<ConfigurationModel?> {
            override fun onResponse(call: Call<ConfigurationModel?>, response: Response<ConfigurationModel?>) {
                if (response.isSuccessful()) {
                    val configurationModel = response.body()!!
                    //获取年龄范围
                    if (configurationModel.age != null) {
                        // Labels are appended in response order, each value followed by 岁; for
                        // example, 30 becomes "30岁".
                        for (option in configurationModel.age) {
                            ageList?.add("${option.getValue()}岁")
                        }
                    }
                } else {
                    // Unsuccessful responses add nothing to the list, so the picker shows no ages.
                    ApiClient.handleError(context, response)
                }
            }

            override fun onFailure(call: Call<ConfigurationModel?>, t: Throwable) {
                ApiClient.showError(context, "请求失败", t)
            }
        })
    }

    /**
     * Returns false for every key without calling the Dialog default, so the Dialog's own key-down
     * handling, including for back, is not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return false
    }

    fun setAgeInterface(ageInterface: AgeCallback) {
        this.ageInterface = ageInterface
    }

    fun setCallBack(upLoadCallBack: UploadCallback) {
        this.upLoadCallBack = upLoadCallBack
    }

    fun setGenderInterface(genderInterface: GenderCallback) {
        this.genderInterface = genderInterface
    }

    interface GenderCallback {
        fun onGenderSelected(value: Int)
    }

    interface AgeCallback {
        fun onAgeSelected(value: String?)
    }

    interface UploadCallback {
        fun onUploadWaySelected(way: String?)
    }

    /**
     * Makes the title view visible, since it stays hidden until a title is set.
     */
    fun setTitle(titleRes: String) {
        val title = mContentView.findViewById(R.id.title) as TextView
        title.visibility = View.VISIBLE
        title.text = titleRes
    }

    companion object {
        /**
         * Passed to UploadCallback.onUploadWaySelected to tell the caller which source the user
         * chose.
         */
        const val UPLOADWAY_CAMERA = "Camera"
        const val UPLOADWAY_PHOTO = "Photo"
    }

    init {
        // Kotlin runs property initializers and init blocks in textual order, so the fields above
        // are set by this point; setContentView must run before initView because initView finds
        // its views through the dialog.
        apiGetConfigurations()
        setContentView(mContentView)
        //设置窗口的大小
        val window = window
        //获取对话框当前的参数值
        val p = window?.getAttributes() //获取对话框当前的参数值
        val d = context.resources.displayMetrics // 获取屏幕的宽和高
        //让对话框的宽度为屏幕宽度
        p?.width = d.widthPixels
        //让对话框的高度为屏幕的高度
        p?.height = d.heightPixels
        //窗口的位置
        p?.gravity = Gravity.CENTER
        //将新的参数值设置到对话框中
        window?.setAttributes(p)
        initView()
    }
}
