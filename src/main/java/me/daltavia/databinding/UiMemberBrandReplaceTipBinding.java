/*
 * Exposes ten views of a second layout as final fields. It offers the same bind and inflate entry
 * points, and all of them reach the base class with one layout id. The layout's root view has no
 * field here; the subclass keeps it in a field of its own. The subclass supplies the views by
 * casting slots of its mapped array into the constructor, and each field then stays fixed.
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

import com.daltavia.core.uikit.view.UiKitSVGAImageView;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public abstract class UiMemberBrandReplaceTipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBrand;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivTargetHead;

    @NonNull
    public final RelativeLayout layoutHead;

    @NonNull
    public final UiKitSVGAImageView svgBrand;

    @NonNull
    public final TextView tvAccept;

    /**
     * This is a StateTextView while tvAccept is a plain TextView. If the layout swaps a view type,
     * change both this declaration and the subclass cast.
     */
    @NonNull
    public final StateTextView tvCancel;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvPrice;

    /**
     * Argument order must match the order in which the subclass passes its casted slots, because
     * each value goes into the field of the same name without any check.
     */
    public UiMemberBrandReplaceTipBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBrand, ImageView ivClose, ImageView ivHead,
        ImageView ivTargetHead, RelativeLayout layoutHead, UiKitSVGAImageView svgBrand,
        TextView tvAccept, StateTextView tvCancel, TextView tvIntro, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBrand = ivBrand;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivTargetHead = ivTargetHead;
        this.layoutHead = layoutHead;
        this.svgBrand = svgBrand;
        this.tvAccept = tvAccept;
        this.tvCancel = tvCancel;
        this.tvIntro = tvIntro;
        this.tvPrice = tvPrice;
    }

    public static UiMemberBrandReplaceTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiMemberBrandReplaceTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as every inflate overload below. A mismatch would make the bind
        // path and the inflate path disagree about which layout this class wraps.
        return (UiMemberBrandReplaceTipBinding) bind(component, view, 2131428487);
    }

    @NonNull
    public static UiMemberBrandReplaceTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiMemberBrandReplaceTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root resolves the root element's layout params against that parent; attachToRoot
        // decides whether the view is added there at once.
        return (UiMemberBrandReplaceTipBinding) inflateInternal(inflater, 2131428487, root, attachToRoot, component);
    }

    @NonNull
    public static UiMemberBrandReplaceTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiMemberBrandReplaceTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false returns the view detached, and the caller must add it to a
        // container or dialog itself.
        return (UiMemberBrandReplaceTipBinding) inflateInternal(inflater, 2131428487, null, false, component);
    }
}
