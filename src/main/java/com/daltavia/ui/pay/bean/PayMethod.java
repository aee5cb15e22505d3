/*
 * Defines a fixed catalogue of payment methods as shared static instances, each with a key,
 * display name, description and icon resource, grouped into two arrays for two listings. Static
 * initializers run in textual order, so the two AppMethodBeat blocks bracket the creation of every
 * instance and both arrays. selected compares keys only, so instances that share a key count as
 * the same method.
 */
package com.daltavia.ui.pay.bean;

import com.obrovan.yueai.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import app.core.util.Logger2;
import app.core.common.model.bean.BaseBean;

/**
 * 保存支付方式的常用属性，key，name，desc，icon
 */

public class PayMethod extends BaseBean {

	public String key;
	public String name;
	public String desc;
	public int icon_id;

	public PayMethod(String key, String name, String desc, int icon_id) {
		this.key = key;
		this.name = name;
		this.desc = desc;
		this.icon_id = icon_id;
	}

	static {
		AppMethodBeat.i(299721);
	}

	/**
	 * 全部的支付方式
	 */
	public static PayMethod alipay = new PayMethod("alipay", "支付宝", "支付宝官方", R.drawable.mi_icon_alipay);
	public static PayMethod wxpay = new PayMethod("weixin", "微信支付", "微信官方", R.drawable.daltavia_icon_wechat_pay);
	public static PayMethod kuaiqian_pay = new PayMethod("kuaiqian_pay", "储蓄卡支付", "手机验证支付,无需输入密码", R.drawable.mi_icon_kuaiqian_pay);
	public static PayMethod yeeyk_pay = new PayMethod("yeeyk_pay", "话费充值卡支付", "可到移动、联通、电信营业厅购买", R.drawable.mi_icon_yeeyk_pay);
	public static PayMethod kuaiqian_pay_c = new PayMethod("kuaiqian_pay_c", "信用卡支付", "手机验证支付,无需输入密码", R.drawable.mi_icon_kuanqian_pay_c);
	public static PayMethod huawei_pay = new PayMethod("huawei_pay", "华为钱包安全支付", "有华为账号会自动登录，没有需要先行注册",  R.drawable.icon_huawei_pay);

	public static PayMethod fake_wechat_pay2 = new PayMethod("fake_wechat_pay", "微信支付", "微信官方", R.drawable.mi_icon_wxpay);

	/**
	 * Holds six of the seven instances declared above, with huawei_pay left out.
	 */
	public static PayMethod[] all = new PayMethod[]{wxpay, alipay, kuaiqian_pay, yeeyk_pay, kuaiqian_pay_c, fake_wechat_pay2};

	/**
	 * These reuse the keys of alipay, wxpay and kuaiqian_pay with other labels and icons, so
	 * selected matches either variant of the same key.
	 */
	public static PayMethod alipay2 = new PayMethod("alipay", "支付宝", "支付宝官方", R.drawable.daltavia_icon_alipay2);
	public static PayMethod wxpay2 = new PayMethod("weixin", "微信", "微信官方", R.drawable.mi_icon_wxpay);
	public static PayMethod kuaiqian_pay2 = new PayMethod("kuaiqian_pay", "银行卡", "手机验证支付,无需输入密码", R.drawable.daltavia_icon_bank_pay);

	public static PayMethod fake_wechat_pay = new PayMethod("fake_wechat_pay", "微信", "微信官方", R.drawable.mi_icon_wxpay);

	public static PayMethod[] part = new PayMethod[]{alipay2, wxpay2, kuaiqian_pay2, fake_wechat_pay};

	static {
		AppMethodBeat.o(299721);
	}

	/**
	 * Compares this key with the argument, so a null argument gives false. The debug log runs
	 * before the comparison and prints both the argument and the result.
	 */
	public boolean selected(String key) {
		AppMethodBeat.i(299722);
		Logger2.d("test/test", " selected + " + key + this.key.equals(key));

		boolean selected = this.key.equals(key);
		AppMethodBeat.o(299722);
		return selected;
	}
}
