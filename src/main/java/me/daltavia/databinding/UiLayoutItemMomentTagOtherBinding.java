/*
 * Declares the view fields and factory methods for a list-item layout built from a date-time part,
 * a head part, a barrier and a message card view. The inflate and bind overloads that take no
 * component fill in the default data binding component. They then delegate to the deprecated
 * overloads, which inflate or bind the ui_layout_item_moment_tag_other layout through
 * ViewDataBinding. A concrete subclass resolves the views and passes them to the constructor.
 */
package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltavia.ui.message.view.MsgCardView;

public abstract class UiLayoutItemMomentTagOtherBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTime;
    @NonNull
    public final UiPartLayoutDateTimeBinding includeDateTime;
    @NonNull
    public final UiPartLayoutHeadOtherBinding includeHead;
    @NonNull
    public final MsgCardView llMsgItemCard;
    /**
     * Each view field is assigned once from what the subclass resolved. The local field count is
     * passed unchanged to ViewDataBinding.
     */
    public UiLayoutItemMomentTagOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrierTime, UiPartLayoutDateTimeBinding includeDateTime
        , UiPartLayoutHeadOtherBinding includeHead, MsgCardView llMsgItemCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTime = barrierTime;
        this.includeDateTime = includeDateTime;
        this.includeHead = includeHead;
        this.llMsgItemCard = llMsgItemCard;
    }
    @NonNull
    public static UiLayoutItemMomentTagOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static UiLayoutItemMomentTagOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that is already inflated, using the default component and this layout's id.
     */
    public static UiLayoutItemMomentTagOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Follows the usual LayoutInflater rules: when attachToRoot is true, the new views are added
     * to root.
     */
    @Deprecated
    @NonNull
    public static UiLayoutItemMomentTagOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemMomentTagOtherBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_moment_tag_other, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static UiLayoutItemMomentTagOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UiLayoutItemMomentTagOtherBinding>inflateInternal(inflater, me.daltavia.R.layout.ui_layout_item_moment_tag_other, null, false, component);
    }
    /**
     * Passes this layout's id so the view is bound as this layout, and casts the result to this
     * type.
     */
    @Deprecated
    public static UiLayoutItemMomentTagOtherBinding bind(@NonNull View view, @Nullable Object component) {
        return (UiLayoutItemMomentTagOtherBinding)bind(component, view, me.daltavia.R.layout.ui_layout_item_moment_tag_other);
    }
}
