/*
 * Holds two fixed catalogs of payment options, all and part, each with its own lookup and filter.
 * A filter maps each requested name to the first catalog entry whose key contains it, keeps input
 * order and duplicates, and drops WeChat when it is not installed.
 */
package com.daltavia.model.ext

import android.content.Context
import com.obrovan.yueai.R
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.pay.bean.PayMethod
import app.common.base.config.AppConfig

object ExtPayMethod {
    /**
     * Field initializers run in textual order between this block and the closing one below, so
     * both catalogs exist once the object is ready.
     */
    init {
        AppMethodBeat.i(262516)
    }

    @JvmField var wxpay = PayMethod("weixin", "微信支付", "微信官方", R.drawable.mi_icon_wxpay)
    @JvmField var alipay = PayMethod("alipay", "支付宝", "支付宝官方", R.drawable.mi_icon_alipay)
    @JvmField var kuaiqian_pay = PayMethod("kuaiqian_pay", "储蓄卡支付", "手机验证支付,无需输入密码", R.drawable.mi_icon_kuaiqian_pay)
    @JvmField var yeeyk_pay = PayMethod("yeeyk_pay", "话费充值卡支付", "可到移动、联通、电信营业厅购买", R.drawable.mi_icon_yeeyk_pay)
    @JvmField var kuaiqian_pay_c = PayMethod("kuaiqian_pay_c", "信用卡支付", "手机验证支付,无需输入密码", R.drawable.mi_icon_kuanqian_pay_c)
    @JvmField var huawei_pay = PayMethod("huawei_pay", "华为钱包安全支付", "有华为账号会自动登录，没有需要先行注册", R.drawable.icon_huawei_pay)
    @JvmField var fake_wechat_pay2 = PayMethod("fake_wechat_pay", "微信支付", "微信官方", R.drawable.mi_icon_wxpay)
    /**
     * huawei_pay is declared but left out of this array, so byName never returns it.
     */
    @JvmField var all: Array<PayMethod> = arrayOf(wxpay, alipay, kuaiqian_pay, yeeyk_pay, kuaiqian_pay_c, fake_wechat_pay2)


    @JvmStatic
    fun all(context: Context?, showPayMethods: Array<out String>): Array<PayMethod> {
        AppMethodBeat.i(262517)
        val methods = filter(context, showPayMethods)
        AppMethodBeat.o(262517)
        return methods
    }

    @JvmStatic
    fun byName(name: String?): PayMethod? {
        AppMethodBeat.i(262518)
        for (payMethod in all) {
            if (payMethod.key.contains(name!!)) {
                AppMethodBeat.o(262518)
                return payMethod
            }
        }

        AppMethodBeat.o(262518)
        return null
    }

    @JvmStatic
    fun filter(context: Context?, showPayMehods: Array<out String>): Array<PayMethod> {
        AppMethodBeat.i(262519)
        var list = ArrayList<PayMethod>()
        for (name in showPayMehods) {
            val payMethod = byName(name)
            if (payMethod != null) {
                when (payMethod.key) {
                    "weixin" -> if (AppConfig.isWechatInstalled(context)) list.add(payMethod) // 微信
                    "alipay" -> list.add(payMethod) // 支付宝
                    else -> list.add(payMethod)
                }
            }
        }
        val methods = list.toTypedArray()
        AppMethodBeat.o(262519)
        return methods
    }

    @JvmField var alipay2 = PayMethod("alipay", "支付宝", "支付宝官方", R.drawable.daltavia_icon_alipay2)
    @JvmField var wxpay2 = PayMethod("weixin", "微信支付", "微信官方", R.drawable.daltavia_icon_wechat_pay)
    @JvmField var kuaiqian_pay2 = PayMethod("kuaiqian_pay", "银行卡", "手机验证支付,无需输入密码", R.drawable.daltavia_icon_bank_pay)
    @JvmField var fake_wechat_pay = PayMethod("fake_wechat_pay", "微信", "微信官方", R.drawable.daltavia_icon_wechat_pay)
    /**
     * The part catalog reuses keys from all but has its own labels and icons.
     */
    @JvmField var part: Array<PayMethod> = arrayOf(alipay2, wxpay2, kuaiqian_pay2, fake_wechat_pay)

    init {
        AppMethodBeat.o(262516)
    }

    @JvmStatic
    fun part(context: Context?, partNames: Array<out String?>?): Array<PayMethod> {
        AppMethodBeat.i(262520)
        val methods = partFilter(context, partNames)
        AppMethodBeat.o(262520)
        return methods
    }

    @JvmStatic
    fun partByName(name: String?): PayMethod? {
        AppMethodBeat.i(262521)
        for (payMethod in part) {
            if (payMethod.key.contains(name!!)) {
                AppMethodBeat.o(262521)
                return payMethod
            }
        }

        AppMethodBeat.o(262521)
        return null
    }

    @JvmStatic
    fun partFilter(context: Context?, partNames: Array<out String?>?): Array<PayMethod> {
        AppMethodBeat.i(262522)
        var list = ArrayList<PayMethod>()
        if (partNames != null) {
            for (name in partNames) {
                val payMethod = partByName(name)
                if (payMethod != null) {
                    when (payMethod.key) {
                        "weixin" -> if (AppConfig.isWechatInstalled(context)) list.add(payMethod) // 微信
                        "alipay" -> list.add(payMethod) // 支付宝
                        else -> list.add(payMethod)
                    }
                }
            }
        }
        val methods = list.toTypedArray()
        AppMethodBeat.o(262522)
        return methods
    }
}
