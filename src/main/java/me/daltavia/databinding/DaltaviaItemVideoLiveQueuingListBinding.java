/*
 * Gives typed access to the six views of the daltavia_item_video_live_queuing_list layout, held in
 * final fields: the root RelativeLayout, two avatar ImageViews each inside its own RelativeLayout,
 * and a TextView for the order number. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and those calls
 * create the concrete binding and pass it the views. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DaltaviaItemVideoLiveQueuingListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView femaleAvatar;
    @NonNull
    public final RelativeLayout femaleAvatarLayout;
    @NonNull
    public final RelativeLayout layoutQueue;
    @NonNull
    public final ImageView maleAvatar;
    @NonNull
    public final RelativeLayout maleAvatarLayout;
    @NonNull
    public final TextView orderNumber;

    /**
     * The subclass calls this once it has found the views. The int goes straight to
     * ViewDataBinding, and each view reference is stored as given, so the fields are never looked
     * up again.
     */
    public DaltaviaItemVideoLiveQueuingListBinding(Object obj, View view, int i, ImageView femaleAvatar, RelativeLayout femaleAvatarLayout, RelativeLayout layoutQueue, ImageView maleAvatar, RelativeLayout maleAvatarLayout, TextView orderNumber) {
        super(obj, view, i);
        this.femaleAvatar = femaleAvatar;
        this.femaleAvatarLayout = femaleAvatarLayout;
        this.layoutQueue = layoutQueue;
        this.maleAvatar = maleAvatar;
        this.maleAvatarLayout = maleAvatarLayout;
        this.orderNumber = orderNumber;
    }

    /**
     * The view must have been inflated from this layout, because the layout id passed further down
     * decides which binding is built for it.
     */
    public static DaltaviaItemVideoLiveQueuingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaItemVideoLiveQueuingListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DaltaviaItemVideoLiveQueuingListBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casting is safe only because the layout id given here matches this binding type.
        return (DaltaviaItemVideoLiveQueuingListBinding) ViewDataBinding.bind(obj, view, R.layout.daltavia_item_video_live_queuing_list);
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemVideoLiveQueuingListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DaltaviaItemVideoLiveQueuingListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_item_video_live_queuing_list, viewGroup, z, obj);
    }

    @NonNull
    public static DaltaviaItemVideoLiveQueuingListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaItemVideoLiveQueuingListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DaltaviaItemVideoLiveQueuingListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_item_video_live_queuing_list, null, false, obj);
    }
}
