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

/**
 * {@link DaltaviaItemTeamBindingImpl} 类绑定抽象类
 * <p>
 * 该抽象类用于绑定布局文件中的控件，并且含有 bind 与 inflate 工具方法。
 * <p>
 * 编译时，会生成布局文件中含有 id 的控件的引用变量，使用时可以直接引用。
 */
public abstract class DaltaviaItemTeamBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgTeamAvatar;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final RelativeLayout layoutTeam;

    @NonNull
    public final RelativeLayout layoutTeamAvatar;

    @NonNull
    public final LinearLayout layoutTeamName;

    @NonNull
    public final TextView textDivider;

    @NonNull
    public final TextView textDivider2;

    @NonNull
    public final TextView textItemUnread;

    @NonNull
    public final TextView textTeamCount;

    @NonNull
    public final TextView textTeamDesc;

    @NonNull
    public final TextView textTeamLocation;

    @NonNull
    public final TextView textTeamName;

    @NonNull
    public final TextView textTeamOwnerInfo;

    @NonNull
    public final TextView textTeamRole;

    /**
     * DaltaviaItemTeamBinding 的构造函数，装配由生成代码提供，不要随意修改。
     *
     * @param component  绑定组件
     * @param root       布局的根 View
     * @param localFieldCount 需要观察的本地字段数
     */
    public DaltaviaItemTeamBinding(
            Object component,
            View root,
            int localFieldCount,
            ImageView imgTeamAvatar,
            LinearLayout layoutItem,
            RelativeLayout layoutTeam,
            RelativeLayout layoutTeamAvatar,
            LinearLayout layoutTeamName,
            TextView textDivider,
            TextView textDivider2,
            TextView textItemUnread,
            TextView textTeamCount,
            TextView textTeamDesc,
            TextView textTeamLocation,
            TextView textTeamName,
            TextView textTeamOwnerInfo,
            TextView textTeamRole
    ) {
        // The base class must be set up before any view field is stored.
        super(component, root, localFieldCount);
        this.imgTeamAvatar = imgTeamAvatar;
        this.layoutItem = layoutItem;
        this.layoutTeam = layoutTeam;
        this.layoutTeamAvatar = layoutTeamAvatar;
        this.layoutTeamName = layoutTeamName;
        this.textDivider = textDivider;
        this.textDivider2 = textDivider2;
        this.textItemUnread = textItemUnread;
        this.textTeamCount = textTeamCount;
        this.textTeamDesc = textTeamDesc;
        this.textTeamLocation = textTeamLocation;
        this.textTeamName = textTeamName;
        this.textTeamOwnerInfo = textTeamOwnerInfo;
        this.textTeamRole = textTeamRole;
    }

    /**
     * 通过布局的 View，转换成 DaltaviaItemTeamBinding。
     *
     * @param root 布局的 View
     * @return DaltaviaItemTeamBinding
     */
    public static DaltaviaItemTeamBinding bind(@NonNull View root) {
        // Uses the default component; behaves like the deprecated overload with it.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 {@link LayoutInflater}、{@link ViewGroup} 转换成 DaltaviaItemTeamBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param root ViewGroup
     * @return DaltaviaItemTeamBinding
     */
    @NonNull
    public static DaltaviaItemTeamBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // root may be null only if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 View 和绑定组件，转换成 DaltaviaItemTeamBinding。
     *
     * @param root 布局的 View
     * @param component 绑定组件
     * @return DaltaviaItemTeamBinding
     */
    @Deprecated
    public static DaltaviaItemTeamBinding bind(
            @NonNull View root,
            @Nullable Object component
    ) {
        // The layout id must match the inflated layout, or the cast and view lookup fail.
        return (DaltaviaItemTeamBinding) ViewDataBinding.bind(component, root, 2131428776);
    }

    /**
     * 通过布局的 {@link LayoutInflater}、{@link ViewGroup} 和绑定组件转换成 DaltaviaItemTeamBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param root ViewGroup
     * @param component 绑定组件
     * @return DaltaviaItemTeamBinding
     */
    @Deprecated
    @NonNull
    public static DaltaviaItemTeamBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Same layout id as bind, so both paths yield the same fields.
        return inflateInternal(inflater, 2131428776, root, attachToRoot, component);
    }

    /**
     * 通过布局的 {@link LayoutInflater} 转换成 DaltaviaItemTeamBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @return DaltaviaItemTeamBinding
     */
    @NonNull
    public static DaltaviaItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout params wait until the view is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 {@link LayoutInflater} 和绑定组件转换成 DaltaviaItemTeamBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param component 绑定组件
     * @return DaltaviaItemTeamBinding
     */
    @Deprecated
    @NonNull
    public static DaltaviaItemTeamBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // The view is returned detached and owned by the caller.
        return inflateInternal(inflater, 2131428776, null, false, component);
    }
}
