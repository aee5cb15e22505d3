/*
 * Abstract binding for the layout_luckbox_prize_wheel resource. It holds a LinearLayout, eight
 * LuckBoxPrizeWheelItemView cells numbered 1 to 8, and two TextViews for a value and its title.
 * All of them are set once from a subclass constructor. The static helpers inflate the layout or
 * bind an existing view, each going through ViewDataBinding with this layout id and casting the
 * result. The shorter overloads supply DataBindingUtil's default component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.live.video.widget.presenterView.LuckBoxPrizeWheelItemView;

import me.daltavia.R;

public abstract class LayoutLuckboxPrizeWheelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDrawLottery;
    @NonNull
    public final LuckBoxPrizeWheelItemView llPrize1;
    @NonNull
    public final LuckBoxPrizeWheelItemView llPrize2;
    @NonNull
    public final LuckBoxPrizeWheelItemView llPrize3;
    @NonNull
    public final LuckBoxPrizeWheelItemView llPrize4;
    @NonNull
    public final LuckBoxPrizeWheelItemView llPrize5;
    @NonNull
    public final LuckBoxPrizeWheelItemView llPrize6;
    @NonNull
    public final LuckBoxPrizeWheelItemView llPrize7;
    @NonNull
    public final LuckBoxPrizeWheelItemView llPrize8;
    @NonNull
    public final TextView tvLuckieValue;
    @NonNull
    public final TextView tvLuckieValueTitle;

    /**
     * The order is: lottery layout, prize cells 1 to 8, then value and value title. Eleven views
     * in all, and any shift in a subclass would put views in the wrong fields.
     */
    public LayoutLuckboxPrizeWheelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDrawLottery, LuckBoxPrizeWheelItemView llPrize1, LuckBoxPrizeWheelItemView llPrize2, LuckBoxPrizeWheelItemView llPrize3, LuckBoxPrizeWheelItemView llPrize4, LuckBoxPrizeWheelItemView llPrize5, LuckBoxPrizeWheelItemView llPrize6, LuckBoxPrizeWheelItemView llPrize7, LuckBoxPrizeWheelItemView llPrize8, TextView tvLuckieValue, TextView tvLuckieValueTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDrawLottery = llDrawLottery;
        this.llPrize1 = llPrize1;
        this.llPrize2 = llPrize2;
        this.llPrize3 = llPrize3;
        this.llPrize4 = llPrize4;
        this.llPrize5 = llPrize5;
        this.llPrize6 = llPrize6;
        this.llPrize7 = llPrize7;
        this.llPrize8 = llPrize8;
        this.tvLuckieValue = tvLuckieValue;
        this.tvLuckieValueTitle = tvLuckieValueTitle;
    }

    @NonNull
    public static LayoutLuckboxPrizeWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLuckboxPrizeWheelBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflation with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutLuckboxPrizeWheelBinding bind(@NonNull View view) {
        // Wraps an already-inflated wheel view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLuckboxPrizeWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and creates its binding. The cast relies on this layout id mapping
        // to a subclass of this type.
        return (LayoutLuckboxPrizeWheelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_luckbox_prize_wheel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutLuckboxPrizeWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is not attached, so the caller must add it to a container.
        return (LayoutLuckboxPrizeWheelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_luckbox_prize_wheel, null, false, component);
    }

    @Deprecated
    public static LayoutLuckboxPrizeWheelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated elsewhere against this layout id.
        return (LayoutLuckboxPrizeWheelBinding) bind(component, view, R.layout.layout_luckbox_prize_wheel);
    }
}
