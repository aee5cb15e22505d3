/*
 * Binds the list of membership product cards and keeps exactly one card selected whenever the list
 * is not empty. setProducts replaces the list, preselects a card and finds the smallest nonzero
 * discount among the badges. bindProductItem then uses that discount to color the promo tag. The
 * selection is held in two places, each Product.checkItem and selectedProduct, and both must stay
 * in step. A tap moves the selection, calls the listener and redraws every card.
 */
package com.daltavia.ui.base.view.vip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obrovan.yueai.R
import com.daltavia.ui.pay.bean.Product
import app.core.base.utils.text.StringUtils
import common.base.feature.util.number.DiscountParser
import me.daltavia.databinding.DialogBuyVipProductItemBinding

/**
 * @desc :会员商品列表的adapter
 */
class VipProductsAdapter(
    context: Context,
    private val autoMode: Boolean,
    private val listener: ProductSelectListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is public and mutable; editing it directly skips the selection and minDiscount
     * updates in setProducts and needs its own notify.
     */
    val productList = ArrayList<Product>()
    /**
     * Smallest nonzero value from parseDiscount over all badges, or 0 when none has one; if badges
     * parse to 7 and 5 this holds 5.
     */
    private var minDiscount: Float = 0.0f
    /**
     * Changed together with checkItem, by setProducts and by card taps, so only one card shows as
     * checked.
     */
    var selectedProduct: Product? = null

    private val unselectedBackground: Drawable = context.resources.getDrawable(R.drawable.bg_stroke_w_1_ce5e5e5)
    private val selectedBackground: Drawable = context.resources.getDrawable(R.drawable.bg_stroke_w_2_cfedb43)
    private val unselectedTextColor = Color.parseColor("#606060") //正常状态的文字颜色
    private val unselectedPriceColor = Color.parseColor("#989898") //正常状态的价格颜色
    private val selectedTextColor = Color.parseColor("#F0AB00")//选中状态的文字颜色
    private val selectedPriceColor = Color.parseColor("#FEDB43") //选中状态的价格颜色
    private val whiteColor = Color.WHITE //白色


    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItem(parent, viewType)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindProductItem(holder as VipProductsItem, position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setProducts(products: List<Product>?) {
        // Unchecking the old items first means a Product object that comes back in the new list
        // does not keep a stale check.
        if (productList.isNotEmpty()) {
            // 清空选中状态
            for (product in productList) {
                product.checkItem = false
            }
        }
        productList.clear()
        if (!products.isNullOrEmpty()) {
            productList.addAll(products)
        }
        //当商品数量有2项及以上时，选中第二项，默认不能不选
        if (productList.size > 1) {
            productList[1].checkItem = true
            selectedProduct = productList[1]
        } else if (productList.size > 0) {
            productList[0].checkItem = true
            selectedProduct = productList[0]
        }
        minDiscount = 0.0f
        for (item in productList) {
            //提取所有商品中最小的折扣数
            val discount = parseDiscount(item.badge)
            // Zero means "no discount found yet", so the first item sets it. An item whose badge
            // has no "折" parses to 0 and is skipped.
            // minDiscount is reset above, so it does not carry over between calls.
            if (discount != 0.0f && (minDiscount == 0.0f || discount < minDiscount)) {
                minDiscount = discount
            }
        }
        // A full refresh is needed because the list, the selection and minDiscount can all change.
        notifyDataSetChanged()
    }

    private fun bindProductItem(holder: VipProductsItem, position: Int) {
        val product = productList[position]
        val binding = holder.binding
        val promoTag = getPromoTag(product)
        //绑定标签
        if (TextUtils.isEmpty(promoTag)) {
            //promo标签不展示
            binding.tvNewVipTag.visibility = View.GONE
        } else {
            //绑定标签的文字内容
            binding.tvNewVipTag.text = promoTag
            //显示标签
            binding.tvNewVipTag.visibility = View.VISIBLE
            // With badges parsing to 7 and 5, only the card at 5 turns red, and only when its tag
            // came from the badge; a renewal tag such as 连续包月 has no 限时 and stays yellow.
            val discount = parseDiscount(product.badge)
            //当前项为最大折扣，并且是限时优惠时，标签需要变色
            if (discount != 0.0f && discount == minDiscount && promoTag.contains("限时")) {
                binding.tvNewVipTag.setNormalBackgroundColor(Color.parseColor("#FA5C66"),)
                binding.tvNewVipTag.setTextColor(whiteColor)
            } else {
                binding.tvNewVipTag.setNormalBackgroundColor(Color.parseColor("#FEDB43"))
                binding.tvNewVipTag.setTextColor(unselectedTextColor)
            }
        }
        //绑定时长之类的文字
        if (StringUtils.isEmpty(product.name)) {
            //时长为空时，默认绑定1个月
            binding.tvNewVipDuration.text = "1个月"
        } else {
            binding.tvNewVipDuration.text = product.name
        }

        //绑定价格
        if (TextUtils.isEmpty(product.every_month) && TextUtils.isEmpty(product.every_month_unit)) {
            //先靠extra字段做分割，如果有分割，就可以直接取出每个月的价格
            var finishBind = false

            //每月的字段没有返回时，需要靠extra字段做字符串的分割
            //如  "extra":"￥20.0/3个月",   分割完成后，(0,"￥20.0")为总数，(1,"3个月")为单位
            product.extra?.let {
                // For "￥20.0/3个月", the price text becomes "20.0" and the unit text "/3个月". Any
                // parts after a second slash are dropped.
                if (it.contains("/")) {
                    val split = it.split("/")
                    if (split.size > 1) {
                        finishBind = true
                        val totalPrice = split[0] //总价
                        val totalUnit = split[1] //整体的单位
                        binding.tvNewVipPrice.text = totalPrice.replace("￥", "")
                        binding.tvNewVipPriceMonth.text = "/$totalUnit"
                    }
                }
            }
            //如果上面的extra解析获取不到有效值，就直接把extra绑定上
            if (!finishBind) {
                binding.tvNewVipPrice.text = product.extra
                binding.tvNewVipPriceMonth.text = "/月"
            }
        } else {
            binding.tvNewVipPrice.text = product.every_month
            binding.tvNewVipPriceMonth.text = "/${product.every_month_unit}"
        }
        //绑定总价格
        val totalPrice = product.price
        //把总额的小数点拆除，如 279.5 ，价格展示就只展示整数部分
        val count = if (totalPrice != null && totalPrice.contains(".")) {
            val index = totalPrice.indexOf(".")
            totalPrice.substring(0, index)
        } else {
            product.price ?: "30"
        }
        //绑定至控件上
        binding.tvNewVipPriceTotal.text = "￥$count"
        // Each bind sets every color again, so a recycled view never keeps the look of its
        // previous product.
        if (product.checkItem) {
            binding.clBuyVipProduct.background = selectedBackground
            binding.tvNewVipDuration.setTextColor(selectedTextColor)
            binding.tvNewVipPriceUnit.setTextColor(selectedTextColor)
            binding.tvNewVipPrice.setTextColor(selectedTextColor)
            binding.tvNewVipPriceMonth.setTextColor(selectedTextColor)
            binding.tvNewVipPriceTotal.setTextColor(selectedPriceColor)
        } else {
            binding.clBuyVipProduct.background = unselectedBackground
            binding.tvNewVipDuration.setTextColor(unselectedTextColor)
            binding.tvNewVipPriceUnit.setTextColor(unselectedTextColor)
            binding.tvNewVipPrice.setTextColor(unselectedTextColor)
            binding.tvNewVipPriceMonth.setTextColor(unselectedTextColor)
            binding.tvNewVipPriceTotal.setTextColor(unselectedPriceColor)
        }

        // The position is captured when the card is bound and is passed to the listener as it is.
        binding.root.setOnClickListener {
            // Tapping the card that is already selected does nothing, so the listener fires only
            // when the selection really changes.
            if (product.checkItem) {
                return@setOnClickListener
            }
            selectedProduct?.checkItem = false
            selectedProduct = product
            product.checkItem = true
            listener?.onProductSelected(product, position)
            // Every card is redrawn because the position of the card that was selected before is
            // not tracked.
            notifyDataSetChanged()
        }
    }

    fun getPromoTag(product: Product): String {
        //promo处理，是否是自动续费类型
        val periodTag = if (autoMode && product.isAutoProduct) {
            when (product.name) {
                "1个月" -> "连续包月"
                "3个月" -> "连续包季"
                "12个月" -> "连续包年"
                else -> ""
            }
        } else {
            ""
        }
        //先取时长标签，为空的情况下取promo标签显示内容
        var promoTag = periodTag
        if (TextUtils.isEmpty(promoTag)) {
            // Falls back to the badge with a 限时 prefix, for example "7折" becomes "限时7折". It
            // returns an empty string when there is no badge.
            promoTag = if (!StringUtils.isEmpty(product.badge)) {
                "限时" + product.badge
            } else {
                ""
            }
        }
        return promoTag
    }

    //提取字符串中的折扣 eg:70折
    fun parseDiscount(badge: String?): Float {
        // Returns 0 when the badge is null, empty or has no 折. Otherwise only the text before the
        // first 折 goes to DiscountParser, so "70折" passes "70".
        var newBadge = 0.0f
        //提取badge
        if (!badge.isNullOrEmpty() && badge.contains("折")) {
            //提取字符串中的折扣
            val value = badge.substring(0, badge.indexOf("折"))
            //转换成数字
            newBadge = DiscountParser.parse(value)
        }
        return newBadge
    }

    /**
     * viewType is ignored, so every row uses the same layout. Passing false leaves attaching the
     * view to the RecyclerView.
     */
    private fun createItem(parent: ViewGroup, viewType: Int): VipProductsItem {
        val binding =
            DialogBuyVipProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipProductsItem(binding)
    }

    inner class VipProductsItem(val binding: DialogBuyVipProductItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Not called when setProducts preselects a card; in that case callers read selectedProduct
     * instead.
     */
    interface ProductSelectListener {
        fun onProductSelected(product: Product, position: Int)
    }

}
