/*
 * Abstract binding for one dialog_quality_user_bonus_item row, holding an ImageView, a count
 * TextView and a title AppCompatTextView. The short bind and inflate overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads pass this
 * layout id to ViewDataBinding.bind or inflateInternal and cast the result to this type.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class DialogQualityUserBonusItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivQualityUserItem;

    @NonNull
    public final TextView tvCountQualityUserItem;

    @NonNull
    public final AppCompatTextView tvTitleQualityUserItem;

    /**
     * Parameter order is image, count, title. The subclass fills it from slots 1, 3 and 2, so the
     * count and title swap relative to the slot table.
     */
    public DialogQualityUserBonusItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.ivQualityUserItem = imageView;
        this.tvCountQualityUserItem = textView;
        this.tvTitleQualityUserItem = appCompatTextView;
    }

    /**
     * The view must be the root of an inflated dialog_quality_user_bonus_item layout for the cast
     * to succeed.
     */
    public static DialogQualityUserBonusItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogQualityUserBonusItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQualityUserBonusItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (DialogQualityUserBonusItemBinding) ViewDataBinding.bind(obj, view, R.layout.dialog_quality_user_bonus_item);
    }

    /**
     * z becomes attachToParent. For a row bound into a RecyclerView, attaching would add the row
     * to the parent directly.
     */
    @Deprecated
    @NonNull
    public static DialogQualityUserBonusItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DialogQualityUserBonusItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_quality_user_bonus_item, viewGroup, z, obj);
    }

    @NonNull
    public static DialogQualityUserBonusItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogQualityUserBonusItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so layout params from a container are not applied to the root.
        return (DialogQualityUserBonusItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_quality_user_bonus_item, null, false, obj);
    }
}
