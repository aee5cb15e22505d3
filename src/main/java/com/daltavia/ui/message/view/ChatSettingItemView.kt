/*
 * A settings row that inflates its layout through data binding and then reads three styled
 * attributes. These set the label, choose between a trailing arrow and a switch, and pick a
 * background and divider by row location. Kotlin runs the property initializers and the init block
 * before the secondary constructor body, so the binding exists when initView reads the attributes.
 * Callers then wire the row click and switch changes through the setters, and can change location
 * or switch state later.
 */
package com.daltavia.ui.message.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obrovan.yueai.R
import com.daltavia.ui.live.group.view.SwitchButton
import me.daltavia.R.styleable
import me.daltavia.databinding.ViewChatSettingItemBinding

class ChatSettingItemView : RelativeLayout {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor funnels here. The TypedArray is recycled right after initView, so initView
     * must read all attributes at once and keep no reference to the array.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val typeArray: TypedArray = getContext().obtainStyledAttributes(attrs, styleable.ChatSettingItem, defStyleAttr, 0)
        initView(typeArray)
        typeArray.recycle()
    }


    /**
     * Attributes are read by raw styleable index. With a null array the text is left alone, the
     * arrow branch is taken, and setItemLocation receives null, which matches no case.
     */
    private fun initView(array: TypedArray?) {
        // styleable index 2: item text
        val content: String? = array?.getString(2)
        if (content != null) {
            binding?.itemText?.text = content
        }

        // styleable index 1: show the switch instead of the arrow
        if (array?.getBoolean(1, false) == true) {
            binding?.itemArrow?.visibility = View.GONE
            binding?.itemSwitch?.visibility = View.VISIBLE
        } else {
            binding?.itemArrow?.visibility = View.VISIBLE
            binding?.itemSwitch?.visibility = View.GONE
        }

        // styleable index 0: item location, LOCATION_UP_BOTTOM by default
        setItemLocation(array?.getInt(0, 3))
    }

    fun setItemListener(onclick: () -> Unit) {
        binding?.root?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                onclick()
            }
        })
    }

    /**
     * Null or any value outside 0..3 matches no branch and leaves the current background and
     * divider as they are. Only UP and CENTER show the divider line.
     */
    fun setItemLocation(location: Int?) {
        when (location) {
            LOCATION_UP -> {
                binding?.root?.setBackgroundResource(R.drawable.item_edit_up_selector)
                binding?.itemLine?.visibility = View.VISIBLE
            }

            LOCATION_CENTER -> {
                binding?.root?.setBackgroundResource(R.drawable.item_edit_center_selector)
                binding?.itemLine?.visibility = View.VISIBLE
            }

            LOCATION_BOTTOM -> {
                binding?.root?.setBackgroundResource(R.drawable.item_edit_bottom_selector)
                binding?.itemLine?.visibility = View.GONE
            }
            LOCATION_UP_BOTTOM -> {
                binding?.root?.setBackgroundResource(R.drawable.item_edit_separate_selector)
                binding?.itemLine?.visibility = View.GONE
            }
        }
    }

    fun setSwitch(open: Boolean) {
        binding?.itemSwitch?.setOpened(open)
    }

    fun setSwitchListener(toggleToOn: (switchButton: SwitchButton) -> Unit, toggleToOff: (switchButton: SwitchButton) -> Unit) {
        // Replaces any earlier state listener. The adapter forwards each toggle to the lambda for
        // that direction.
        binding?.itemSwitch?.setOnStateChangedListener(SwitchStateListener(toggleToOn, toggleToOff))
    }

    /**
     * This is declared above the init block so its null initializer runs first. If it were placed
     * after the block, it would run later and discard the inflated binding.
     */
    private var binding: ViewChatSettingItemBinding? = null

    private class SwitchStateListener(private val toggleToOn: (SwitchButton) -> Unit,
                                      private val toggleToOff: (SwitchButton) -> Unit) : SwitchButton.OnStateChangedListener {
        override fun toggleToOff(button: SwitchButton?) {
            // The button is asserted non-null, so a null from SwitchButton throws here and never
            // reaches the lambda.
            toggleToOff.invoke(button!!)
        }

        override fun toggleToOn(button: SwitchButton?) {
            toggleToOn.invoke(button!!)
        }
    }

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout.
        binding =DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_chat_setting_item, this, true)
    }

    companion object {
        const val LOCATION_UP = 0
        const val LOCATION_CENTER = 1
        const val LOCATION_BOTTOM = 2
        const val LOCATION_UP_BOTTOM = 3
    }

}
