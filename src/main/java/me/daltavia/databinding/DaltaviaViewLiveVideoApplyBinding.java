/*
 * Declares the binding for the live video apply layout. It holds a root RelativeLayout with an
 * icon and three text views for state, time and price, each final and set once by the constructor.
 * The overloads without a component argument pass the default component to the deprecated ones,
 * which call the ViewDataBinding helpers with this layout's id and cast the result. The subclass
 * fills the fields from the slots that mapBindings produces.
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

public abstract class DaltaviaViewLiveVideoApplyBinding extends ViewDataBinding {

    /**
     * Text view showing the apply state; the subclass fills it from slot 2.
     */
    @NonNull
    public final TextView applyState;

    /**
     * Text view for the apply time, filled from slot 3.
     */
    @NonNull
    public final TextView applyTime;

    /**
     * Icon image, filled from slot 1.
     */
    @NonNull
    public final ImageView imageIcon;

    /**
     * Root of the layout, filled from slot 0.
     */
    @NonNull
    public final RelativeLayout teamApplyLive;

    /**
     * Price text, filled from slot 4.
     */
    @NonNull
    public final TextView teamLivePriceText;

    public static DaltaviaViewLiveVideoApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DaltaviaViewLiveVideoApplyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Resolves to inflate(LayoutInflater, Object), giving a null parent and no attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of daltavia_view_live_video_apply, or the cast to this type fails.
     */
    @Deprecated
    public static DaltaviaViewLiveVideoApplyBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DaltaviaViewLiveVideoApplyBinding) ViewDataBinding.bind(obj, view, R.layout.daltavia_view_live_video_apply);
    }

    @NonNull
    public static DaltaviaViewLiveVideoApplyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the root is added to viewGroup; with false viewGroup only supplies layout
        // params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewLiveVideoApplyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DaltaviaViewLiveVideoApplyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_view_live_video_apply, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DaltaviaViewLiveVideoApplyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DaltaviaViewLiveVideoApplyBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.daltavia_view_live_video_apply, null, false, obj);
    }

    /**
     * Views arrive as state, time, icon, root, price; the subclass passes slots 2, 3, 1, 0, 4 to
     * match that order.
     */
    public DaltaviaViewLiveVideoApplyBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView, RelativeLayout relativeLayout, TextView textView3) {
        super(obj, view, i);
        this.applyState = textView;
        this.applyTime = textView2;
        this.imageIcon = imageView;
        this.teamApplyLive = relativeLayout;
        this.teamLivePriceText = textView3;
    }
}
