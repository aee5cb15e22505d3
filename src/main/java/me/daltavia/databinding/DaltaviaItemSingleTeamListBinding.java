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

import com.daltavia.core.uikit.view.stateview.StateTextView;

/**
 * {@link DaltaviaItemSingleTeamListBindingImpl} 类绑定抽象类
 * <p>
 * 该抽象类用于绑定布局文件中的控件，并且含有 bind 与 inflate 工具方法。
 * <p>
 * 编译时，会生成布局文件中含有 id 的控件的引用变量，使用时可以直接引用。
 */
public abstract class DaltaviaItemSingleTeamListBinding extends ViewDataBinding {

    @NonNull
    public final TextView daltaviaDialogItemAge;

    @NonNull
    public final ImageView daltaviaDialogItemAvatar;

    @NonNull
    public final TextView daltaviaDialogItemHeight;

    @NonNull
    public final RelativeLayout daltaviaDialogItemLayout;

    @NonNull
    public final TextView daltaviaDialogItemNickname;

    @NonNull
    public final TextView daltaviaDialogItemProvince;

    @NonNull
    public final StateTextView daltaviaDialogItemShark;

    @NonNull
    public final ImageView daltaviaDialogItemVip;

    @NonNull
    public final ImageView daltaviaDialogMatchmakerIcon;

    /**
     * DaltaviaItemSingleTeamListBinding 的构造函数，装配由生成代码提供，不要随意修改。
     *
     * @param component  绑定组件
     * @param root       布局的根 View
     * @param localFieldCount 需要观察的本地字段数
     */
    public DaltaviaItemSingleTeamListBinding(
            Object component,
            View root,
            int localFieldCount,
            TextView daltaviaDialogItemAge,
            ImageView daltaviaDialogItemAvatar,
            TextView daltaviaDialogItemHeight,
            RelativeLayout daltaviaDialogItemLayout,
            TextView daltaviaDialogItemNickname,
            TextView daltaviaDialogItemProvince,
            StateTextView daltaviaDialogItemShark,
            ImageView daltaviaDialogItemVip,
            ImageView daltaviaDialogMatchmakerIcon
    ) {
        // The base class must be set up first; every field assignment below only stores a view
        // that the subclass already pulled out of the bindings array.
        super(component, root, localFieldCount);
        this.daltaviaDialogItemAge = daltaviaDialogItemAge;
        this.daltaviaDialogItemAvatar = daltaviaDialogItemAvatar;
        this.daltaviaDialogItemHeight = daltaviaDialogItemHeight;
        this.daltaviaDialogItemLayout = daltaviaDialogItemLayout;
        this.daltaviaDialogItemNickname = daltaviaDialogItemNickname;
        this.daltaviaDialogItemProvince = daltaviaDialogItemProvince;
        this.daltaviaDialogItemShark = daltaviaDialogItemShark;
        this.daltaviaDialogItemVip = daltaviaDialogItemVip;
        this.daltaviaDialogMatchmakerIcon = daltaviaDialogMatchmakerIcon;
    }

    /**
     * 通过布局的 View，转换成 DaltaviaItemSingleTeamListBinding。
     *
     * @param root 布局的 View
     * @return DaltaviaItemSingleTeamListBinding
     */
    public static DaltaviaItemSingleTeamListBinding bind(@NonNull View root) {
        // Passes the process-wide default component, so callers that never set one get the same
        // result as the deprecated overload with null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 {@link LayoutInflater}、{@link ViewGroup} 转换成 DaltaviaItemSingleTeamListBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param root ViewGroup
     * @return DaltaviaItemSingleTeamListBinding
     */
    @NonNull
    public static DaltaviaItemSingleTeamListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // When attachToRoot is true the inflated layout is added to root; root may be null only if
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 View 和绑定组件，转换成 DaltaviaItemSingleTeamListBinding。
     *
     * @param root 布局的 View
     * @param component 绑定组件
     * @return DaltaviaItemSingleTeamListBinding
     */
    @Deprecated
    public static DaltaviaItemSingleTeamListBinding bind(
            @NonNull View root,
            @Nullable Object component
    ) {
        // The layout id must match the one the view was inflated from, otherwise the cast fails or
        // the views found do not belong to this layout.
        return (DaltaviaItemSingleTeamListBinding) ViewDataBinding.bind(component, root, 2131428771);
    }

    /**
     * 通过布局的 {@link LayoutInflater}、{@link ViewGroup} 和绑定组件转换成 DaltaviaItemSingleTeamListBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param root ViewGroup
     * @param component 绑定组件
     * @return DaltaviaItemSingleTeamListBinding
     */
    @Deprecated
    @NonNull
    public static DaltaviaItemSingleTeamListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Uses the same layout id as bind, so a binding from inflate and one from bind of the same
        // view expose the same fields.
        return inflateInternal(inflater, 2131428771, root, attachToRoot, component);
    }

    /**
     * 通过布局的 {@link LayoutInflater} 转换成 DaltaviaItemSingleTeamListBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @return DaltaviaItemSingleTeamListBinding
     */
    @NonNull
    public static DaltaviaItemSingleTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params of the root element are not applied until the
        // caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 {@link LayoutInflater} 和绑定组件转换成 DaltaviaItemSingleTeamListBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param component 绑定组件
     * @return DaltaviaItemSingleTeamListBinding
     */
    @Deprecated
    @NonNull
    public static DaltaviaItemSingleTeamListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Passing null and false means the returned root view is detached and owned by the caller.
        return inflateInternal(inflater, 2131428771, null, false, component);
    }
}
