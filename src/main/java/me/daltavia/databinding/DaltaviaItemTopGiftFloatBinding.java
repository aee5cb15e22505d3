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

/**
 * {@link DaltaviaItemTopGiftFloatBindingImpl} 类绑定抽象类
 * <p>
 * 该抽象类用于绑定布局文件中的控件，并且含有 bind 与 inflate 工具方法。
 * <p>
 * 编译时，会生成布局文件中含有 id 的控件的引用变量，使用时可以直接引用。
 */
public abstract class DaltaviaItemTopGiftFloatBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fromAvatar;

    @NonNull
    public final TextView fromNickName;

    @NonNull
    public final ImageView gift;

    @NonNull
    public final TextView giftCount;

    @NonNull
    public final RelativeLayout layoutGift;

    @NonNull
    public final ImageView stars;

    @NonNull
    public final ImageView toAvatar;

    @NonNull
    public final TextView toNickName;

    /**
     * DaltaviaItemTopGiftFloatBinding 的构造函数，装配由生成代码提供，不要随意修改。
     *
     * @param component  绑定组件
     * @param root       布局的根 View
     * @param localFieldCount 需要观察的本地字段数
     */
    public DaltaviaItemTopGiftFloatBinding(
            Object component,
            View root,
            int localFieldCount,
            ImageView fromAvatar,
            TextView fromNickName,
            ImageView gift,
            TextView giftCount,
            RelativeLayout layoutGift,
            ImageView stars,
            ImageView toAvatar,
            TextView toNickName
    ) {
        // The base class must be set up before the view fields are stored.
        super(component, root, localFieldCount);
        this.fromAvatar = fromAvatar;
        this.fromNickName = fromNickName;
        this.gift = gift;
        this.giftCount = giftCount;
        this.layoutGift = layoutGift;
        this.stars = stars;
        this.toAvatar = toAvatar;
        this.toNickName = toNickName;
    }

    /**
     * 通过布局的 View，转换成 DaltaviaItemTopGiftFloatBinding。
     *
     * @param root 布局的 View
     * @return DaltaviaItemTopGiftFloatBinding
     */
    public static DaltaviaItemTopGiftFloatBinding bind(@NonNull View root) {
        // Uses the default component, same as the deprecated overload with it.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 {@link LayoutInflater}、{@link ViewGroup} 转换成 DaltaviaItemTopGiftFloatBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param root ViewGroup
     * @return DaltaviaItemTopGiftFloatBinding
     */
    @NonNull
    public static DaltaviaItemTopGiftFloatBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        // root may be null only when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 View 和绑定组件，转换成 DaltaviaItemTopGiftFloatBinding。
     *
     * @param root 布局的 View
     * @param component 绑定组件
     * @return DaltaviaItemTopGiftFloatBinding
     */
    @Deprecated
    public static DaltaviaItemTopGiftFloatBinding bind(
            @NonNull View root,
            @Nullable Object component
    ) {
        // The layout id must match the inflated layout or the cast fails.
        return (DaltaviaItemTopGiftFloatBinding) ViewDataBinding.bind(component, root, 2131428779);
    }

    /**
     * 通过布局的 {@link LayoutInflater}、{@link ViewGroup} 和绑定组件转换成 DaltaviaItemTopGiftFloatBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param root ViewGroup
     * @param component 绑定组件
     * @return DaltaviaItemTopGiftFloatBinding
     */
    @Deprecated
    @NonNull
    public static DaltaviaItemTopGiftFloatBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Same layout id as bind, so both paths give the same fields.
        return inflateInternal(inflater, 2131428779, root, attachToRoot, component);
    }

    /**
     * 通过布局的 {@link LayoutInflater} 转换成 DaltaviaItemTopGiftFloatBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @return DaltaviaItemTopGiftFloatBinding
     */
    @NonNull
    public static DaltaviaItemTopGiftFloatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; root layout params apply only once the view is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 通过布局的 {@link LayoutInflater} 和绑定组件转换成 DaltaviaItemTopGiftFloatBinding。
     *
     * @param inflater 布局的 LayoutInflater
     * @param component 绑定组件
     * @return DaltaviaItemTopGiftFloatBinding
     */
    @Deprecated
    @NonNull
    public static DaltaviaItemTopGiftFloatBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // The caller owns the detached view and must attach it.
        return inflateInternal(inflater, 2131428779, null, false, component);
    }
}
