/*
 * Abstract holder for the ui_layout_item_hint2_normal layout, giving final fields for a barrier,
 * the included date/time binding, msgItemHint and its enclosing LinearLayout, along with static
 * bind and inflate factories. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.daltavia.R;

public abstract class UiLayoutItemHint2NormalBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrierTime;

    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;

    @NonNull
    public final TextView msgItemHint;

    @NonNull
    public final LinearLayout msgItemHintArea;

    /**
     * The view arguments are stored without checks; the object and int go straight to
     * ViewDataBinding.
     */
    public UiLayoutItemHint2NormalBinding(Object obj, View view, int i, Barrier barrier, UiPartLayoutDateTimeBinding uiPartLayoutDateTimeBinding, TextView textView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.barrierTime = barrier;
        this.includeDateTime = uiPartLayoutDateTimeBinding;
        this.msgItemHint = textView;
        this.msgItemHintArea = linearLayout;
    }

    public static UiLayoutItemHint2NormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiLayoutItemHint2NormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiLayoutItemHint2NormalBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding builds the binding for this layout id, and the result is cast to this
        // type.
        return (UiLayoutItemHint2NormalBinding) bind(obj, view, R.layout.ui_layout_item_hint2_normal);
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemHint2NormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is handed on as the attach flag for viewGroup.
        return (UiLayoutItemHint2NormalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_layout_item_hint2_normal, viewGroup, z, obj);
    }

    @NonNull
    public static UiLayoutItemHint2NormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiLayoutItemHint2NormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container.
        return (UiLayoutItemHint2NormalBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.ui_layout_item_hint2_normal, null, false, obj);
    }
}
