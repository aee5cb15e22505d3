/*
 * A FrameLayout that shows a placeholder: an icon, a title, an optional description and an
 * optional button, plus an arrow and an alternative block layout with its own title and
 * description. The constructor inflates the layout and reads the UiKitPlaceholderView XML
 * attributes. It applies them through the same public setters callers use, then sets a minimum
 * size that depends on whether the button is enabled. setPlaceholderType fills the icon, texts and
 * button for one of three preset kinds and makes the view visible, and the single setters can
 * change parts afterwards. The title and description views are hidden when they are given empty
 * text.
 */
package com.daltavia.feature.moment.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import app.core.base.utils.text.StringUtils
import com.daltavia.feature.moment.common.R

/**
 * 占位页面
 */
class MomentPlaceholderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * The values passed to setPlaceholderType and read from the uikit_placeholderType attribute;
     * any other value takes the else branch there.
     */
    companion object {
        /**
         * 空数据占位页面：图片 + 提示文字[uikit_placeholder_no_data]
         */
        const val PLACEHOLDER_EMPTY = 0
        
        /**
         * 网络连接错误占位页面：图片 + 提示文字[uikit_placeholder_network_error] + 信息提示[uikit_placeholder_network_please_check] + 按钮[uikit_placeholder_reload]
         */
        const val PLACEHOLDER_NETWORK_ERROR = 1
        
        /**
         * 请求失败占位页面：图片 + 提示文字[uikit_placeholder_request_error] + 信息提示[uikit_placeholder_request_retry] + 按钮[uikit_placeholder_reload]
         */
        const val PLACEHOLDER_REQUEST_ERROR = 2
    }
    
    private val iconIv: ImageView
    private val titleTv: TextView
    private val descriptionTv: TextView
    private val button: TextView
    private val arrow: ImageView
    /**
     * Made visible by setPlaceholderBlock, which also hides group; no other method here changes
     * either view's visibility.
     */
    private val blockLayout: LinearLayout
    private var group: Group
    private var blockTitle: TextView
    private var blockDesc: TextView
    
    init {
        // Inflates into this view itself, so the findViewById calls below find the inflated
        // children.
        inflate(context, R.layout.moment_view_placeholder, this)
        iconIv = findViewById(R.id.moment_placeholder_icon)
        titleTv = findViewById(R.id.moment_placeholder_title)
        descriptionTv = findViewById(R.id.moment_placeholder_description)
        button = findViewById(R.id.moment_placeholder_btn)
        arrow = findViewById(R.id.moment_ic_arrow)
        blockLayout = findViewById(R.id.moment_placeholder_block_layout)
        group = findViewById(R.id.moment_placeholder_group)
        blockTitle = findViewById(R.id.moment_placeholder_block_title)
        blockDesc = findViewById(R.id.moment_placeholder_block_description)
        
        //初始化属性值
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiKitPlaceholderView)
        // Type is applied before title and description, so a title or description attribute,
        // when present, replaces the defaults set by the type.
        setPlaceholderType(typedArray.getInt(R.styleable.UiKitPlaceholderView_uikit_placeholderType, PLACEHOLDER_EMPTY))
        typedArray.getString(R.styleable.UiKitPlaceholderView_uikit_placeholderTitle)?.let { setPlaceholderTitle(it) }
        typedArray.getString(R.styleable.UiKitPlaceholderView_uikit_placeholderDescription)?.let { setPlaceholderDescription(it) }
        // A missing icon attribute yields null, and setPlaceholderDrawable ignores null, so the
        // image chosen by the type stays.
        setPlaceholderDrawable(typedArray.getDrawable(R.styleable.UiKitPlaceholderView_uikit_placeholderIcon))
        // This attribute overrides the type's button state. Example: type
        // PLACEHOLDER_NETWORK_ERROR enables the button, but without this attribute the default
        // false hides it again. The same value also picks the minimum height below.
        val buttonEnable = typedArray.getBoolean(R.styleable.UiKitPlaceholderView_uikit_placeholderButtonEnable, false)
        setPlaceholderButtonEnable(buttonEnable)
        // Without a text attribute the button falls back to the reload string, replacing whatever
        // text the type set.
        typedArray.getString(R.styleable.UiKitPlaceholderView_uikit_placeholderButtonText)?.let {
            setPlaceholderButtonText(it)
        } ?: setPlaceholderButtonText(R.string.uikit_placeholder_reload)
        // Recycled only after every attribute has been read, because a TypedArray must not be used
        // after recycle.
        typedArray.recycle()
        
        // 设置最小尺寸（包括内容）
        minimumWidth = resources.getDimensionPixelSize(R.dimen.uikit_placeholderIconSize)
        // 最小高度
        minimumHeight = resources.getDimensionPixelSize(if (buttonEnable) R.dimen.uikit_placeholderMinHeight2 else R.dimen.uikit_placeholderMinHeight1)
    }
    
    /**
     * 获取 Placeholder View 根布局
     */
    fun getRootLayout(): ViewGroup? {
        // Returns null when the inflated layout has no view with this id.
        return findViewById(R.id.baseLayout)
    }
    
    
    /**
     * 设置箭头显示
     * @param visibility 显示状态
     */
    fun setArrowImageVisible(visibility: Int) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE.
        arrow.visibility = visibility
    }
    
    /**
     * 设置 Placeholder Image
     */
    fun setPlaceHolderBitmap(bitmap: Bitmap?) {
        // A null bitmap leaves the current image unchanged instead of clearing it.
        bitmap?.let {
            iconIv.setImageBitmap(it)
        }
    }
    
    /**
     * 设置带有标题的占位图布局
     */
    fun setPlaceholderBlock(title: String?, desc: String?) {
        // A null title or desc shows an empty text. Nothing in this class switches back to the
        // group afterwards.
        blockLayout.visibility = View.VISIBLE
        group.visibility = View.GONE
        blockTitle.text = title
        blockDesc.text = desc
    }
    
    /**
     * 设置 Placeholder Button Enable
     */
    fun setPlaceholderButtonEnable(enable: Boolean) {
        // INVISIBLE rather than GONE, so a disabled button still keeps its space in the layout.
        button.visibility = if (enable) View.VISIBLE else View.INVISIBLE
    }
    
    /**
     * 设置 Placeholder Button 点击事件回调
     * @param listener 点击回调
     */
    fun setPlaceholderButtonListener(listener: OnClickListener?) {
        button.setOnClickListener(listener)
    }
    
    /**
     * 设置 Placeholder Button 点击事件回调
     * @param listener 点击回调
     */
    fun setPlaceholderButtonListener(listener: ((View) -> Unit)) {
        // Overload for a Kotlin lambda, which is passed to setOnClickListener by SAM conversion.
        button.setOnClickListener(listener)
    }
    
    /**
     * 设置 Placeholder Button Text
     * @param text 按钮文案
     */
    fun setPlaceholderButtonText(text: String?) {
        // A null text shows an empty button label; unlike the title and description, the button is
        // never hidden because its text is empty.
        button.text = text ?: ""
    }
    
    /**
     * 设置 Placeholder Button Text
     * @param textId 按钮文案资源 Id
     */
    fun setPlaceholderButtonText(@StringRes textId: Int) {
        // Throws Resources.NotFoundException for an id that does not exist.
        button.text = resources.getString(textId)
    }
    
    /**
     * 设置 Placeholder Description
     * @param text 描述文本
     */
    fun setPlaceholderDescription(text: String?) {
        // Empty text hides the view with GONE, so it takes no space. Example:
        // setPlaceholderDescription("") hides it, and a later call with "Retry" shows it again
        // with that text.
        if (StringUtils.isEmpty(text)) {
            descriptionTv.visibility = View.GONE
        } else {
            descriptionTv.visibility = View.VISIBLE
            descriptionTv.text = text ?: ""
        }
    }
    
    /**
     * 设置 Placeholder Description
     * @param textId 描述信息让你资源 Id
     */
    fun setPlaceholderDescription(@StringRes textId: Int) {
        // Resolves the resource and delegates, so resource text goes through the same empty check.
        setPlaceholderDescription(resources.getString(textId))
    }
    
    /**
     * 设置 Placeholder Image
     */
    fun setPlaceholderDrawable(drawable: Drawable?) {
        drawable?.let {
            iconIv.setImageDrawable(it)
        }
    }
    
    /**
     * 设置 Placeholder Image
     */
    fun setPlaceholderResource(@DrawableRes resId: Int) {
        // Unlike the drawable and bitmap setters, this always replaces the image.
        iconIv.setImageResource(resId)
    }
    
    /**
     * 设置 Placeholder Title
     * @param text 标题文本
     */
    fun setPlaceholderTitle(text: String?) {
        if (StringUtils.isEmpty(text)) {
            titleTv.visibility = View.GONE
        } else {
            titleTv.visibility = View.VISIBLE
            titleTv.text = text ?: ""
        }
    }
    
    /**
     * 设置 Placeholder Title
     * @param textId 标题文本资源 Id
     */
    fun setPlaceholderTitle(@StringRes textId: Int) {
        setPlaceholderTitle(resources.getString(textId))
    }
    
    /**
     * 设置 Placeholder 展示样式
     * @param type 占位页面：[.PLACEHOLDER_EMPTY]、[.PLACEHOLDER_NETWORK_ERROR]、[.PLACEHOLDER_REQUEST_ERROR]
     */
    fun setPlaceholderType(type: Int) {
        // Every branch sets the image, title, description and button state. Button text is set
        // only for the two error types, so the empty type and unknown types keep any earlier
        // label. Example: type 7 shows the empty-data image with the title and description hidden
        // and the button invisible.
        when (type) {
            PLACEHOLDER_EMPTY -> {
                setPlaceholderResource(R.drawable.uikit_img_empty_data)
                setPlaceholderTitle(resources.getString(R.string.uikit_placeholder_no_data))
                // Selects the String? overload with null, which hides the description view.
                setPlaceholderDescription(null as String?)
                setPlaceholderButtonEnable(false)
            }
            
            PLACEHOLDER_NETWORK_ERROR -> {
                setPlaceholderResource(R.drawable.uikit_img_network_error)
                setPlaceholderTitle(R.string.uikit_placeholder_network_error)
                setPlaceholderDescription(R.string.uikit_placeholder_network_please_check)
                setPlaceholderButtonEnable(true)
                setPlaceholderButtonText(R.string.uikit_placeholder_reload)
            }
            
            PLACEHOLDER_REQUEST_ERROR -> {
                setPlaceholderResource(R.drawable.uikit_img_network_error)
                setPlaceholderTitle(R.string.uikit_placeholder_request_error)
                setPlaceholderDescription(R.string.uikit_placeholder_request_retry)
                setPlaceholderButtonEnable(true)
                setPlaceholderButtonText(R.string.uikit_placeholder_reload)
            }
            
            else -> {
                setPlaceholderResource(R.drawable.uikit_img_empty_data)
                setPlaceholderTitle(null as String?)
                setPlaceholderDescription(null as String?)
                setPlaceholderButtonEnable(false)
            }
        }
        // Every type, unknown ones included, ends by showing the whole placeholder.
        visibility = View.VISIBLE
    }
}
