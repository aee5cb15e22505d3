/*
 * Lists payment methods, highlights one as selected and reports it to a PayMethodSelectListener.
 * selectedIndex is the shared state: a tap stores the row's index and rebinds all rows. The
 * listener is then called from bindHolder whenever the selected row is bound, so it also fires for
 * the initial index. Labels for the alipay and wxpay methods and the chosen product are set
 * through setters and only read at bind time, so their effect appears after the next refresh. The
 * product's price and alipay discount decide whether the alipay row shows an extra tag.
 */
package com.daltavia.ui.pay.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.media.file.TextUtils2
import com.obrovan.yueai.R
import com.daltavia.model.ext.ExtPayMethod
import com.daltavia.ui.pay.bean.PayMethod
import com.daltavia.ui.pay.bean.Product
import java.util.ArrayList
import kotlinx.android.synthetic.main.yidui_item_pay_method.view.*

/**
 * 充值页 支付方式适配器
 */
class PayMethodsAdapter(
    private var context: Context?,
    private var payMethods: ArrayList<PayMethod>,
    private var selectListener: PayMethodSelectListener?,
    aliLabel: String?,
    wxLabel: String?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Starts at 0, so the first method is highlighted and reported until another index is set.
    private var selectedIndex = 0
    // Only read for the tag check. When it is null, both price and discount count as 0, so the tag
    // stays hidden.
    private var selectedProduct: Product? = null
    private var aliLabel: String? = aliLabel
    private var wxLabel: String? = wxLabel

    interface PayMethodSelectListener {
        fun onSelected(payMethod: PayMethod)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as ViewHodler, position)
    }

    override fun getItemCount(): Int {
        return payMethods.size
    }

    private fun bindHolder(hodler: ViewHodler, position: Int) {
        hodler.itemView.apply {
            image_logo.setImageResource(payMethods[position].icon_id)
            text_pay_method.text = payMethods[position].name
            layout_pay_method.setOnClickListener {
                // The listener is not called here; it fires when the rebind reaches the newly
                // selected row.
                selectedIndex = position
                notifyDataSetChanged()
            }
            if (selectedIndex == position) {
                image_selected.visibility = View.VISIBLE
                text_pay_method.setTextColor(
                    ContextCompat.getColor(context, R.color.daltavia_text_gray_color_2)
                )
                layout_pay_method.setBackgroundResource(R.drawable.daltavia_shape_choose_rose_product)
                // This runs on every bind of the selected row, including when it scrolls back into
                // view, so the listener can receive the same method more than once.
                selectListener?.onSelected(payMethods[position])
            } else {
                image_selected.visibility = View.GONE
                iv_play_tag.visibility = View.GONE
                text_pay_method.setTextColor(
                    ContextCompat.getColor(context, R.color.daltavia_text_gray_color_3)
                )
                layout_pay_method.setBackgroundResource(R.drawable.shape_choose_pay_bg)
            }

            //支付宝角标的判断
            val price = selectedProduct?.price?.let { buyPrice ->
                buyPrice.toFloatOrNull()
            }
            val discount = selectedProduct?.discount?.ali?.let { dis ->
                dis.toFloatOrNull()
            }
            // The difference is compared in whole cents, so float rounding does not hide the tag.
            // A missing or unparsable value counts as 0.
            if (payMethods[position].key == "alipay" && Math.round(((price
                    ?: 0f) - (discount ?: 0f)) * 100) == 99
            ) {
                // For example, price "6.99" with an alipay discount of "6" gives 0.99 × 100, which
                // rounds to 99, so the tag shows. Price "7" with the same discount gives 100,
                // which hides it.
                iv_play_tag.visibility = View.VISIBLE
            } else {
                iv_play_tag.visibility = View.GONE
            }
            // An empty or null label hides tv_label, and rows whose key matches neither the alipay
            // nor the wxpay key never show it.
            if (payMethods[position].key == ExtPayMethod.alipay.key && !TextUtils2.isEmptyText(
                    aliLabel
                )
            ) {
                tv_label?.text = aliLabel
                tv_label?.visibility = View.VISIBLE
            } else if (payMethods[position].key == ExtPayMethod.wxpay.key && !TextUtils2.isEmptyText(
                    wxLabel
                )
            ) {
                tv_label?.text = wxLabel
                tv_label?.visibility = View.VISIBLE
            } else {
                tv_label?.visibility = View.GONE
            }
        }
    }

    private fun createHolder(parent: ViewGroup, viewType: Int): ViewHodler {
        // context is force-unwrapped, so it must be non-null by the time the first holder is
        // created.
        return ViewHodler(View.inflate(context!!, R.layout.daltavia_item_pay_method, null))
    }

    fun setAliLabel(aliLabel: String?) {
        this.aliLabel = aliLabel
    }

    fun setWxLabel(wxLabel: String?) {
        this.wxLabel = wxLabel
    }

    // The alipay tag is evaluated against this product only during binding, so rows must be
    // rebound before a new product shows.
    fun setSelectedProduct(product: Product?) {
        this.selectedProduct = product
    }

    // Only stores the index. The highlight and the listener call happen on the next bind, so the
    // caller must trigger a refresh.
    fun setSelectedIndex(index: Int) {
        this.selectedIndex = index
    }

    // The holder keeps no view fields; bindHolder looks views up through the synthetic accessors
    // on itemView.
    class ViewHodler(item: View) : RecyclerView.ViewHolder(item)
}
