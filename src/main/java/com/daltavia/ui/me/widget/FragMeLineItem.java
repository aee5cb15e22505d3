/*
 * Builds one row of a settings-style list: an icon, a title, center and right texts, an arrow and
 * badges. The row is inflated from a fixed layout and configured from XML attributes. Both
 * constructors run init, which binds the child views. Only when attributes are given does init
 * also apply the icon, the texts and the position-based background, and install the click handler.
 * A click first calls the optional BeforeClickListener. Then, if clickIntent is set, it tags
 * purchase intents, clears the VIP red dot when that applies, starts the activity and records an
 * analytics element.
 */
package com.daltavia.ui.me.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.daltavia.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.event.EventBusManager;
import com.daltavia.model.config.ModuleConfiguration;
import com.daltavia.ui.me.EditInfoActivity;
import com.daltavia.ui.me.NobleVipActivity;
import com.daltavia.ui.me.ProductVipsActivity;
import com.daltavia.ui.me.events.EventHideMeRedDot;
import com.daltavia.ui.pay.ProductRosesActivity;
import com.daltavia.ui.webview.DetailWebViewActivity;

import app.core.base.track.ActionTracker;
import app.core.base.sensors.SensorsTracker;
import app.core.util.Logger2;
import app.util.PrefUtils;
import app.media.file.TextUtils2;

@NBSInstrumented
public class FragMeLineItem extends RelativeLayout {

    /**
     * These are values for itemLocation and setItemLocation that choose the row background. Any
     * other value leaves the background and divider unchanged.
     */
    public static final int LOCATION_UP = 0;
    public static final int LOCATION_CENTER = 1;
    public static final int LOCATION_BOTTOM = 2;
    public static final int LOCATION_UP_BOTTOM = 3;
    private static final String TAG = FragMeLineItem.class.getSimpleName();
    public ImageView imgIcon, imgRight, imgRedPoint, ivIsHaveGift;
    public ImageView ivFirstBuyRoseFlag;
    public TextView txtTitle, txtCenter, txtRight;
    /**
     * This is the target opened on click. While it is null, a click only notifies the
     * BeforeClickListener.
     */
    public Intent clickIntent;
    public Context context;
    public RelativeLayout mRootView;
    public View mViewDivide;
    /**
     * Both values are passed to the before-click callback and to the analytics element record on
     * every click; either may still be null.
     */
    private String elementContent, sensorsTitle;
    private BeforeClickListener mBeforeOnClickListener;

    /**
     * context is stored before init because the attribute helpers read this field rather than
     * getContext().
     */
    public FragMeLineItem(Context context) {
        super(context);
        AppMethodBeat.i(291840);
        this.context = context;
        init(null);
        AppMethodBeat.o(291840);
    }

    public FragMeLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(291841);
        this.context = context;
        init(attrs);
        AppMethodBeat.o(291841);
    }

    /**
     * Reads a single drawable attribute and returns null when it is unset; the TypedArray is
     * recycled before returning.
     */
    private Drawable getDrawableAttrValue(AttributeSet attrs, int attrResId) {
        AppMethodBeat.i(291842);
        int[] attrsArr = {attrResId};
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArr);
        Drawable resultDrawable = typedArray.getDrawable(0);
        typedArray.recycle();
        AppMethodBeat.o(291842);
        return resultDrawable;
    }

    /**
     * Falls back to 1 (LOCATION_CENTER) when the attribute is missing. Like the other helpers,
     * this one recycles its TypedArray.
     */
    private int getIntAttrValue(AttributeSet attrs, int attrResId) {
        AppMethodBeat.i(291843);
        int[] attrsArr = {attrResId};
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArr);
        int value = typedArray.getInt(0, 1);
        typedArray.recycle();
        AppMethodBeat.o(291843);
        return value;
    }

    /**
     * Returns null when the attribute is unset; init turns a null or empty result into "".
     */
    private String getStringAttrValue(AttributeSet attrs, int attrResId) {
        AppMethodBeat.i(291844);
        int[] attrsArr = {attrResId};
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrsArr);
        String value = typedArray.getString(0);
        typedArray.recycle();
        AppMethodBeat.o(291844);
        return value;
    }

    private void init(AttributeSet attrs) {
        AppMethodBeat.i(291845);
        inflate(getContext(), com.obrovan.yueai.R.layout.frag_me_lineitem, this);
        // icon and title are looked up through me.daltavia.R, every other id through
        // com.obrovan.yueai.R.
        imgIcon = (ImageView) findViewById(R.id.icon);
        txtTitle = (TextView) findViewById(R.id.title);
        txtCenter = (TextView) findViewById(com.obrovan.yueai.R.id.center);
        txtRight = (TextView) findViewById(com.obrovan.yueai.R.id.right);
        imgRight = (ImageView) findViewById(com.obrovan.yueai.R.id.img_go);
        imgRedPoint = (ImageView) findViewById(com.obrovan.yueai.R.id.iv_red_hint);
        ivFirstBuyRoseFlag = (ImageView) findViewById(com.obrovan.yueai.R.id.iv_first_buy_rose_flag);
        ivIsHaveGift = (ImageView) findViewById(com.obrovan.yueai.R.id.iv_is_have_gift);
        mRootView = (RelativeLayout) findViewById(com.obrovan.yueai.R.id.div_item_root);
        mViewDivide = findViewById(com.obrovan.yueai.R.id.view_divide);

        // Rows built from code stop here. No texts are applied and no click listener is set, so
        // onItemClick never runs for them.
        if (attrs == null) {
            AppMethodBeat.o(291845);
            return;
        }
        Drawable drawable = getDrawableAttrValue(attrs, com.obrovan.yueai.R.attr.itemIcon);
        String title = getStringAttrValue(attrs, com.obrovan.yueai.R.attr.itemTitle);
        String center = getStringAttrValue(attrs, com.obrovan.yueai.R.attr.itemCenterText);
        String right = getStringAttrValue(attrs, com.obrovan.yueai.R.attr.itemRightText);
        int location = getIntAttrValue(attrs, com.obrovan.yueai.R.attr.itemLocation);

        // With no icon attribute, the existing drawable is kept but the icon is hidden.
        imgIcon.setImageDrawable(drawable != null ? drawable : imgIcon.getDrawable());
        imgIcon.setVisibility(drawable != null ? View.VISIBLE : View.GONE);

        // Null or empty values become "", which clears any text the layout file put there.
        txtTitle.setText(TextUtils2.isEmptyText(title) ? "" : title);
        txtCenter.setText(TextUtils2.isEmptyText(center) ? "" : center);
        txtRight.setText(TextUtils2.isEmptyText(right) ? "" : right);

        // A missing itemLocation reaches here as LOCATION_CENTER through the default in
        // getIntAttrValue.
        setItemLocation(location);
        setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            //处理点击时的一些操作
            onItemClick(view);
            NBSActionInstrumentation.onClickEventExit();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        AppMethodBeat.o(291845);
    }

    @SensorsDataInstrumented
    private void onItemClick(View view) {
        AppMethodBeat.i(291846);
        // This runs before the clickIntent check, so it fires even when nothing is launched.
        if (mBeforeOnClickListener != null) {
            mBeforeOnClickListener.onBeforeClick(sensorsTitle, elementContent);
        }
        if (clickIntent != null) {
            Intent editInfoIntent = new Intent(context, EditInfoActivity.class).setAction("edit.member.basic");
            Intent zhenAiIntent = new Intent(context, EditInfoActivity.class).setAction("edit.member.relationProposal");
            String intentH5Url = clickIntent.getStringExtra("url");

            final ModuleConfiguration moduleConfiguration = PrefUtils.getModuleConfiguration(context);
            // The literal "null" is only for the log line below; the match check that follows
            // reads the configuration again.
            String buyVipH5 = moduleConfiguration == null ? "null" : moduleConfiguration.getBuyVipH5();
            Logger2.d(TAG, "init :: OnClickListener -> onClick :: intentH5Url = " + intentH5Url + ", buyVipH5 = " + buyVipH5);

            // The URLs match when either one contains the other, so a configured address with an
            // added query string still counts as the VIP page.
            boolean isEqualVipH5 = false;
            if (intentH5Url != null && moduleConfiguration != null && moduleConfiguration.getBuyVipH5() != null) {
                if (intentH5Url.contains(moduleConfiguration.getBuyVipH5()) || moduleConfiguration.getBuyVipH5().contains(intentH5Url)) {
                    isEqualVipH5 = true;
                }
            }

            // filterEquals ignores extras, so any intent aimed at ProductVipsActivity matches. The
            // web view case matches only when its url also matched the VIP address.
            if (clickIntent.filterEquals(new Intent(context, ProductVipsActivity.class)) ||
                    (clickIntent.filterEquals(new Intent(context, DetailWebViewActivity.class)) && isEqualVipH5)) {
                imgRedPoint.setVisibility(View.GONE);
                // The dot flag and description are committed synchronously, and an
                // EventHideMeRedDot is posted so other subscribers can hide their dot too.
                PrefUtils.saveBooleanCommit(context, "vip_show_dot", false);
                PrefUtils.saveStringCommit(context, "vip_activity_desc", "");
                // The extra is written into clickIntent itself, so it stays on the intent for
                // later clicks.
                clickIntent.putExtra("action_from", "click_buy_vip%mine");
                EventBusManager.post(new EventHideMeRedDot(true));
                //埋点
                ActionTracker.INSTANCE.track(ActionTracker.EventName.ME_TAB_BUY.getValue());
            } else if (clickIntent.filterEquals(new Intent(context, ProductRosesActivity.class))) {
                clickIntent.putExtra("action_from", "click_buy_rose%mine");
                //埋点
                ActionTracker.INSTANCE.track(ActionTracker.EventName.ME_TAB_BUY.getValue());
            } else if (clickIntent.filterEquals(new Intent(context, NobleVipActivity.class))) {
                //埋点
                SensorsTracker.INSTANCE.trackElement("我的", "伊对老铁");
                ActionTracker.INSTANCE.track(ActionTracker.EventName.NOBLE_VIP_MY_CLICK.getValue());
                ActionTracker.INSTANCE.setPageName(ActionTracker.PageName.NOBLE_VIP_MY);
            }
            // The analytics element is recorded after the launch, using whatever title and content
            // were set at that point.
            context.startActivity(clickIntent);
            SensorsTracker.INSTANCE.trackElement(sensorsTitle, elementContent);
        }
        AppMethodBeat.o(291846);
    }

    /**
     * Only one listener is kept; a later call replaces it, and null removes it.
     */
    public void setBeforeOnClickedListener(BeforeClickListener beforeListener) {
        mBeforeOnClickListener = beforeListener;
    }

    public void setElementContent(String elementContent) {
        this.elementContent = elementContent;
    }

    /*首次点击txtRight*/
    public void setFirstClickTxtRight(Boolean isShow) {
        AppMethodBeat.i(291847);
        if (imgRedPoint.getVisibility() == View.GONE) {
            imgRedPoint.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        AppMethodBeat.o(291847);
    }

    /**
     * 是否有礼物
     *
     * @param isShow
     */
    public void setIsHaveGift(Boolean isShow) {
        AppMethodBeat.i(291848);
        ivIsHaveGift.setVisibility(isShow ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(291848);
    }

    /**
     * UP hides the divider; CENTER, BOTTOM and UP_BOTTOM show it, each with its own background
     * selector.
     */
    public void setItemLocation(int location) {
        AppMethodBeat.i(291849);
        if (location == LOCATION_UP) {
            mRootView.setBackgroundResource(com.obrovan.yueai.R.drawable.item_edit_up_selector);
            mViewDivide.setVisibility(View.GONE);
        } else if (location == LOCATION_CENTER) {
            mRootView.setBackgroundResource(com.obrovan.yueai.R.drawable.item_edit_center_selector);
            mViewDivide.setVisibility(View.VISIBLE);
        } else if (location == LOCATION_BOTTOM) {
            mRootView.setBackgroundResource(com.obrovan.yueai.R.drawable.item_edit_bottom_selector);
            mViewDivide.setVisibility(View.VISIBLE);
        } else if (location == LOCATION_UP_BOTTOM) {
            mRootView.setBackgroundResource(com.obrovan.yueai.R.drawable.item_edit_separate_selector);
            mViewDivide.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(291849);
    }

    /**
     * 显示/隐藏小红点
     */
    public void setRedPointVisible(boolean redPointVisible) {
        AppMethodBeat.i(291850);
        if (imgRedPoint != null) {
            imgRedPoint.setVisibility(redPointVisible ? View.VISIBLE : View.GONE);
        }
        AppMethodBeat.o(291850);
    }

    public void setSensorsTitle(String sensorsTitle) {
        this.sensorsTitle = sensorsTitle;
    }

    /**
     * 设置txtRight文本，并将其宽高设为 wrap_content
     *
     * @param txtRight 新的txtRight字串
     */
    public void setTxtRight(String txtRight) {
        AppMethodBeat.i(291851);
        this.txtRight.setText(txtRight);
        RelativeLayout.LayoutParams lp = (LayoutParams) this.txtRight.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The layout params must be set again so the width and height changes take effect.
        this.txtRight.setLayoutParams(lp);
        AppMethodBeat.o(291851);
    }

    /**
     * 点击跳转前的回调
     */
    public interface BeforeClickListener {
        /**
         * Receives the values set by setSensorsTitle and setElementContent, in that order, before
         * clickIntent is handled.
         */
        void onBeforeClick(String title, String center);
    }

}
