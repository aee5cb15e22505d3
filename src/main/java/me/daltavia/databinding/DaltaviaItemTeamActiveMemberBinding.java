package me.daltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * {@link DaltaviaItemTeamActiveMemberBindingImpl} 类绑定抽象类
 * <p>
 * 该抽象类用于绑定布局文件中的控件，并且含有 bind 与 inflate 工具方法。
 * <p>
 * 编译时，会生成布局文件中含有 id 的控件的引用变量，使用时可以直接引用。
 */
public abstract class DaltaviaItemTeamActiveMemberBinding extends ViewDataBinding {

    /**
     * This single field is the only view with an id apart from the root, which the implementation
     * keeps in rootLayout.
     */
    @NonNull
    public final ImageView imageAvatar;

    /**
     * DaltaviaItemTeamActiveMemberBinding 的构造函数，装配由生成代码提供，不要随意修改。
     *
     * @param component  绑定组件
     * @param root       布局的根 View
     * @param localFieldCount 需要观察的本地字段数
     */
    public DaltaviaItemTeamActiveMemberBinding(
            Object component,
            View root,
            int localFieldCount,
            ImageView imageAvatar
    ) {
        // The base class must be set up before the view field is stored.
        super(component, root, localFieldCount);
        this.imageAvatar = imageAvatar;
    }

    /**
     * 通过布局的 View，转换成 DaltaviaItemTeamActiveMemberBinding。
     *
     * @param root 布局的 View
     * @return DaltaviaItemTeamActiveMemberBinding
     */
    public static DaltaviaItemTeamActiveMemberBinding bind(@NonNull View root) {
        // Uses the default component, same as calling the deprecated overload with it.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 {@link LayoutInflater}、{@link ViewGroup} 转换成 DaltaviaItemTeamActiveMemberBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param root ViewGroup
     * @return DaltaviaItemTeamActiveMemberBinding
     */
    @NonNull
    public static DaltaviaItemTeamActiveMemberBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 View 和绑定组件，转换成 DaltaviaItemTeamActiveMemberBinding。
     *
     * @param root 布局的 View
     * @param component 绑定组件
     * @return DaltaviaItemTeamActiveMemberBinding
     */
    @Deprecated
    public static DaltaviaItemTeamActiveMemberBinding bind(
            @NonNull View root,
            @Nullable Object component
    ) {
        // The layout id must match the inflated layout or the cast and lookup fail.
        return (DaltaviaItemTeamActiveMemberBinding) ViewDataBinding.bind(component, root, 2131428777);
    }

    /**
     * 通过布局的 {@link LayoutInflater}、{@link ViewGroup} 和绑定组件转换成 DaltaviaItemTeamActiveMemberBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param root ViewGroup
     * @param component 绑定组件
     * @return DaltaviaItemTeamActiveMemberBinding
     */
    @Deprecated
    @NonNull
    public static DaltaviaItemTeamActiveMemberBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Same layout id as bind, so both paths give the same binding type.
        return inflateInternal(inflater, 2131428777, root, attachToRoot, component);
    }

    /**
     * 通过布局的 {@link LayoutInflater} 转换成 DaltaviaItemTeamActiveMemberBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @return DaltaviaItemTeamActiveMemberBinding
     */
    @NonNull
    public static DaltaviaItemTeamActiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; layout params of the root element are not applied until the
        // view is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 {@link LayoutInflater} 和绑定组件转换成 DaltaviaItemTeamActiveMemberBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param component 绑定组件
     * @return DaltaviaItemTeamActiveMemberBinding
     */
    @Deprecated
    @NonNull
    public static DaltaviaItemTeamActiveMemberBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // The returned view is detached and the caller must add it to a parent.
        return inflateInternal(inflater, 2131428777, null, false, component);
    }
}
