/*
 * Gives typed access to fifteen views of the daltavia_item_v2_gift_giving layout, among them a
 * GuardianGiftView, two RelativeLayouts and a LinearLayout. It also offers static factories for
 * the binding. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal with R.layout.daltavia_item_v2_gift_giving and cast the
 * result to this type. A subclass resolves the views and passes them to the constructor, and the
 * fields cannot be reassigned afterwards.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.gift.widget.GuardianGiftView;

import me.daltavia.R;

/**
 * Holds the views of daltavia_item_v2_gift_giving. Each field is assigned once in the constructor.
 */
public abstract class DaltaviaItemV2GiftGivingBinding extends ViewDataBinding {
    /**
     * The view at this slot must be a GuardianGiftView, or the subclass's cast fails with
     * ClassCastException.
     */
    @NonNull
    public final GuardianGiftView giftView;
    @NonNull
    public final ImageView imageGuardianAngel;
    @NonNull
    public final ImageView imageGuardianAngel2;
    @NonNull
    public final ImageView ivRankingCrown;
    @NonNull
    public final ImageView ivRing;
    @NonNull
    public final ImageView ivRoseCountFlag;
    @NonNull
    public final RelativeLayout layoutGivingAvatar;
    /**
     * In the subclass this is slot 0, the root of the tree.
     */
    @NonNull
    public final RelativeLayout layoutItem;
    @NonNull
    public final LinearLayout llyoutRoseCount;
    @NonNull
    public final TextView textGiftCount;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final ImageView daltaviaItemGivingAvatar;
    @NonNull
    public final TextView daltaviaItemGivingDate;
    @NonNull
    public final ImageView daltaviaItemGivingMatchmakerIcon;
    @NonNull
    public final TextView daltaviaItemGivingNickname;

    /**
     * Fifteen views follow localFieldCount. A subclass must pass them in exactly this order, which
     * differs from the slot order of its view array.
     */
    public DaltaviaItemV2GiftGivingBinding(Object component, View view, int localFieldCount, GuardianGiftView giftView, ImageView imageGuardianAngel, ImageView imageGuardianAngel2, ImageView ivRankingCrown, ImageView ivRing, ImageView ivRoseCountFlag, RelativeLayout layoutGivingAvatar, RelativeLayout layoutItem, LinearLayout llyoutRoseCount, TextView textGiftCount, TextView tvRanking, ImageView daltaviaItemGivingAvatar, TextView daltaviaItemGivingDate, ImageView daltaviaItemGivingMatchmakerIcon, TextView daltaviaItemGivingNickname) {
        super(component, view, localFieldCount);
        this.giftView = giftView;
        this.imageGuardianAngel = imageGuardianAngel;
        this.imageGuardianAngel2 = imageGuardianAngel2;
        this.ivRankingCrown = ivRankingCrown;
        this.ivRing = ivRing;
        this.ivRoseCountFlag = ivRoseCountFlag;
        this.layoutGivingAvatar = layoutGivingAvatar;
        this.layoutItem = layoutItem;
        this.llyoutRoseCount = llyoutRoseCount;
        this.textGiftCount = textGiftCount;
        this.tvRanking = tvRanking;
        this.daltaviaItemGivingAvatar = daltaviaItemGivingAvatar;
        this.daltaviaItemGivingDate = daltaviaItemGivingDate;
        this.daltaviaItemGivingMatchmakerIcon = daltaviaItemGivingMatchmakerIcon;
        this.daltaviaItemGivingNickname = daltaviaItemGivingNickname;
    }

    /**
     * Binds an existing root with the default component. The view must meet the same requirement
     * as in the two-argument bind.
     */
    public static DaltaviaItemV2GiftGivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, by way of the two-argument overload.
     */
    @NonNull
    public static DaltaviaItemV2GiftGivingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null viewGroup gives the root its layout parameters. With attachToParent true, the
     * root is also added to it.
     */
    @NonNull
    public static DaltaviaItemV2GiftGivingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaItemV2GiftGivingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of daltavia_item_v2_gift_giving. The result is cast to this type.
        return (DaltaviaItemV2GiftGivingBinding) ViewDataBinding.bind(component, view, R.layout.daltavia_item_v2_gift_giving);
    }

    @NonNull
    @Deprecated
    public static DaltaviaItemV2GiftGivingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // If the library produces a binding of another type for this layout, the cast throws
        // ClassCastException.
        return (DaltaviaItemV2GiftGivingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_item_v2_gift_giving, viewGroup, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static DaltaviaItemV2GiftGivingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToParent false.
        return (DaltaviaItemV2GiftGivingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_item_v2_gift_giving, null, false, component);
    }
}
