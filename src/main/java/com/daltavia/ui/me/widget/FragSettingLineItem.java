/*
 * Builds one settings row for the Me screen, with an icon, a title, centre and right texts, a red
 * dot, a message-count badge and a first-purchase flag, all from one inflated layout. When the row
 * comes from XML, attributes fill the icon and texts, and a click listener is installed. On click,
 * the optional before-click listener gets the tracking title and content. Then, if a click intent
 * is set, buy-VIP or buy-rose targets are tagged with their source, the VIP red-dot preferences
 * are cleared, an event is posted, and the activity is started. Callers must set the click intent,
 * tracking title and content before the click for them to take effect.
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

import com.daltavia.event.EventBusManager;
import com.daltavia.model.config.ModuleConfiguration;
import com.daltavia.ui.me.EditInfoActivity;
import com.daltavia.ui.me.ProductVipsActivity;
import com.daltavia.ui.me.events.EventHideMeRedDot;
import com.daltavia.ui.pay.ProductRosesActivity;
import com.daltavia.ui.webview.DetailWebViewActivity;

import app.core.base.track.ActionTracker;
import app.core.base.sensors.SensorsTracker;
import app.media.file.TextUtils2;
import app.core.util.Logger2;
import app.util.PrefUtils;

/**
 * An custom FragSettingLineItem for Me Fragment
 */
public class FragSettingLineItem extends RelativeLayout {
    private static final String TAG = FragMeLineItem.class.getSimpleName();
    /**
     * Kept so the click handler can read preferences and start the activity after construction.
     */
    public Context context;
    public ImageView imgIcon;
    public TextView txtTitle;
    public TextView txtCenter;
    public TextView txtRight;
    public ImageView imgRight;
    /**
     * Public and set by callers. When null, a click only notifies the before-click listener and
     * launches nothing.
     */
    public Intent clickIntent;
    public TextView txtMsgCount;
    public ImageView imgRedPoint;
    public ImageView ivFirstBuyRoseFlag;

    private String sensorsTitle;
    private String elementContent;
    private OnBeforeClickListener mBeforeOnClickListener;
    /**
     * The badge's layout size as inflated, captured once so showMsgCount can restore it after
     * shrinking the badge to a dot.
     */
    private int mMsgCountWidth;
    private int mMsgCountHeight;

    public FragSettingLineItem(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public FragSettingLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), com.obrovan.yueai.R.layout.daltavia_frg_line_item_setting, this);
        imgIcon = (ImageView) findViewById(R.id.icon);
        txtTitle = (TextView) findViewById(R.id.title);
        txtCenter = (TextView) findViewById(com.obrovan.yueai.R.id.txt_center);
        txtRight = (TextView) findViewById(com.obrovan.yueai.R.id.txt_right);
        imgRight = (ImageView) findViewById(com.obrovan.yueai.R.id.img_right);
        txtMsgCount = (TextView) findViewById(com.obrovan.yueai.R.id.txt_msg_count);
        // Read before any change to the params, so these hold the original layout size.
        mMsgCountWidth = txtMsgCount.getLayoutParams().width;
        mMsgCountHeight = txtMsgCount.getLayoutParams().height;
        imgRedPoint = (ImageView) findViewById(com.obrovan.yueai.R.id.img_red_point);
        ivFirstBuyRoseFlag = (ImageView) findViewById(com.obrovan.yueai.R.id.iv_rose_first_buy_flag);
        // A row built without attributes keeps the layout's own texts and gets no click listener
        // from here, so clicking it does nothing.
        if (attrs == null) return;
        Drawable itemIcon = getDrawableAttrValue(attrs, com.obrovan.yueai.R.attr.itemIcon);
        String itemTitle = getStringAttrValue(attrs, com.obrovan.yueai.R.attr.itemTitle);
        String itemCenterText = getStringAttrValue(attrs, com.obrovan.yueai.R.attr.itemCenterText);
        String itemRightText = getStringAttrValue(attrs, com.obrovan.yueai.R.attr.itemRightText);
        // With no icon attribute the icon view is hidden, so reusing its existing drawable has no
        // visible effect.
        imgIcon.setImageDrawable(itemIcon != null ? itemIcon : imgIcon.getDrawable());
        imgIcon.setVisibility(itemIcon != null ? VISIBLE : GONE);
        // A missing or empty attribute becomes an empty text rather than null.
        txtTitle.setText(TextUtils2.isEmptyText(itemTitle) ? "" : itemTitle);
        txtCenter.setText(TextUtils2.isEmptyText(itemCenterText) ? "" : itemCenterText);
        txtRight.setText(TextUtils2.isEmptyText(itemRightText) ? "" : itemRightText);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs before the intent check, so the listener hears every click even when
                // nothing is launched.
                if (mBeforeOnClickListener != null) {
                    mBeforeOnClickListener.onBeforeClick(sensorsTitle, elementContent);
                }

                if (clickIntent != null) {
                    Intent intentEditInfo = new Intent(context, EditInfoActivity.class).setAction("edit.member.basic");
                    Intent intentEditInfo2 = new Intent(context, EditInfoActivity.class).setAction("edit.member.relationProposal");
                    String intentH5Url = clickIntent.getStringExtra("url");
                    ModuleConfiguration conf = PrefUtils.getModuleConfiguration(context);
                    Logger2.d(TAG, "init :: OnClickListener -> onClick :: "
                            + "intentH5Url = " + intentH5Url
                            + ", buyVipH5 = " + (null == conf ? "null" : conf.getBuyVipH5()));

                    // VIP case: the intent targets ProductVipsActivity, or it targets
                    // DetailWebViewActivity with a "url" extra equal to the configured buy-VIP H5
                    // url. Intent.filterEquals ignores extras, so intents built with extras still
                    // match these bare ones.
                    if (clickIntent.filterEquals(new Intent(context, ProductVipsActivity.class))
                            || (clickIntent.filterEquals(new Intent(context, DetailWebViewActivity.class))
                            && intentH5Url != null && conf != null && intentH5Url.equals(conf.getBuyVipH5()))) {
                        // The flags are committed to preferences, so the dot stays cleared later,
                        // and the event lets other views hide their dot as well.
                        imgRedPoint.setVisibility(GONE);
                        PrefUtils.saveBooleanCommit(context, "vip_show_dot", false);
                        PrefUtils.saveStringCommit(context, "vip_activity_desc", "");
                        // This writes into clickIntent itself, so the extra stays on it for later
                        // clicks with the same value.
                        clickIntent.putExtra("action_from", "click_buy_vip%mine");
                        EventBusManager.post(new EventHideMeRedDot(true));
                        ActionTracker.PageTracker.track(ActionTracker.EventName.ME_TAB_BUY.getValue());
                    } else if (clickIntent.filterEquals(new Intent(context, ProductRosesActivity.class))) {
                        clickIntent.putExtra("action_from", "click_buy_rose%mine");
                        ActionTracker.PageTracker.track(ActionTracker.EventName.ME_TAB_BUY.getValue());
                    }
                    // The click is reported to tracking only after the activity start is
                    // requested.
                    context.startActivity(clickIntent);
                    SensorsTracker.trackerInstance.trackClick(sensorsTitle, elementContent);
                }
            }
        });
    }

    /**
     * 获取Drawable的属性值
     *
     * @param attrs 属性值
     * @param local 属性名称
     *
     * @return Drawable
     */
    private Drawable getDrawableAttrValue(AttributeSet attrs, int local) {
        // Reads a single attribute by wrapping its id in a one-element array, so index 0 is that
        // attribute. The result is null when the attribute is absent, and the TypedArray is
        // recycled after the read.
        final int[] ATTRS = new int[]{local};
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable drawable = typedArray.getDrawable(0);
        typedArray.recycle();
        return drawable;
    }

    /**
     * 获取String的属性值
     *
     * @param attrs 属性值
     * @param local 属性名称
     *
     * @return String
     */
    private String getStringAttrValue(AttributeSet attrs, int local) {
        // Same single-attribute read as the drawable helper. Returns null when the attribute is
        // absent.
        final int[] ATTRS = new int[]{local};
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ATTRS);
        String value = typedArray.getString(0);
        typedArray.recycle();
        return value;
    }

    /**
     * 更新消息个数,smallRedPoint如果为false更新成小红点,否则是个数
     */
    public void showMsgCount(int size, boolean smallRedPoint) {
        // Text and visibility are reset first. For example, size 0 sets INVISIBLE, which keeps the
        // badge's space in the row instead of collapsing it.
        txtMsgCount.setText("");
        txtMsgCount.setVisibility(VISIBLE);
        if (size <= 0) {
            txtMsgCount.setVisibility(INVISIBLE);
            return;
        }
        // The cast relies on the badge's parent in the inflated layout being a RelativeLayout.
        LayoutParams lp = (LayoutParams) txtMsgCount.getLayoutParams();
        // The parameter works opposite to its name. false shrinks the badge to a 10 by 10 pixel
        // dot with no text. true shows the number, for example 3 gives "3", and puts back the
        // badge's layout size.
        if (!smallRedPoint) {
            lp.width = 10;
            lp.height = 10;
            txtMsgCount.setText("");
        } else {
            lp.width = mMsgCountWidth;
            lp.height = mMsgCountHeight;
            txtMsgCount.setText(size + "");
        }

        // Setting the params back is what makes the new size take effect in layout.
        txtMsgCount.setLayoutParams(lp);
    }

    public void showReddot(boolean visibile) {
        Logger2.d(TAG, "showReddot ,visible = " + visibile);
        // GONE removes the dot from layout instead of just hiding it.
        imgRedPoint.setVisibility(visibile ? VISIBLE : GONE);
    }

    /**
     * Only resets the flag's size to wrap content. Visibility is changed separately by
     * showFirstBuyRoseFlag.
     */
    public void setFlag() {
        LayoutParams lp = (LayoutParams) ivFirstBuyRoseFlag.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ivFirstBuyRoseFlag.setLayoutParams(lp);
    }

    public void setTxtRight(String text) {
        txtRight.setText(text);
        // The colour is chosen by exact text match: three texts give gray, three give blue, and
        // any other text, including null, gives yellow.
        if ("需完善".equals(text) || "需认证".equals(text) || "编辑资料".equals(text)) {
            txtRight.setTextColor(getResources().getColor(com.obrovan.yueai.R.color.daltavia_text_gray_color));
        } else if ("购买".equals(text) || "开通会员".equals(text) || "续费会员".equals(text)) {
            txtRight.setTextColor(getResources().getColor(com.obrovan.yueai.R.color.daltavia_complement_blue_color));
        } else {
            txtRight.setTextColor(getResources().getColor(com.obrovan.yueai.R.color.daltavia_text_yellow_color));
        }
        // The right text is resized to wrap content after each change, so it fits the new string.
        LayoutParams lp = (LayoutParams) txtRight.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        txtRight.setLayoutParams(lp);
    }

    public void setFirstClickTxtRight(Boolean flag) {
        // Acts only while the dot is GONE. An already visible dot stays visible whatever the flag
        // is.
        if (imgRedPoint.getVisibility() == GONE) {
            showReddot(flag);
        }
    }

    public void showFirstBuyRoseFlag() {
        ivFirstBuyRoseFlag.setVisibility(VISIBLE);
    }

    public void setBeforeOnClickedListener(OnBeforeClickListener listener) {
        mBeforeOnClickListener = listener;
    }

    public void setSensorsTitle(String sensorsTitle) {
        this.sensorsTitle = sensorsTitle;
    }

    public void setElementContent(String elementContent) {
        this.elementContent = elementContent;
    }

    /**
     * Receives the title and content set through the setters, before any intent is launched.
     */
    public interface OnBeforeClickListener {

        void onBeforeClick(String title, String content);
    }
}
