/*
 * Builds the concrete binding for a two-view item layout with no variables: a root RelativeLayout
 * and one ImageView. The static map gives the image its slot, and mapBindings fills a two-slot
 * array. The array constructor hands slot 1 to the base class and keeps slot 0 in its own
 * rootLayout field. Under the instance lock, invalidateAll sets dirtyFlags to 1 and
 * executeBindings clears it.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * {@link DaltaviaItemTeamActiveMemberBinding} 类的实现类
 */
public class DaltaviaItemTeamActiveMemberBindingImpl extends DaltaviaItemTeamActiveMemberBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * 控件 id 到 bindings 数组下标的映射
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        AppMethodBeat.i(310901);
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // Only the image is mapped, to slot 1; the root takes slot 0, which is why the size passed
        // to mapBindings is 2.
        viewIndexMap.put(2131232395, 1);
        AppMethodBeat.o(310901);
    }

    /**
     * 待执行绑定的脏标记
     */
    public long dirtyFlags;
    /**
     * Declared here rather than in the base class, so only code holding this concrete type can
     * reach the root layout.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * DaltaviaItemTeamActiveMemberBindingImpl 的构造函数，装配由生成代码提供，不要随意修改。
     *
     * @param bindingComponent 绑定组件
     * @param view 布局的根 View
     */
    public DaltaviaItemTeamActiveMemberBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view
    ) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includedLayouts, viewIndexMap));
        AppMethodBeat.i(310902);
        AppMethodBeat.o(310902);
    }

    /**
     * DaltaviaItemTeamActiveMemberBindingImpl 的构造函数
     *
     * @param bindingComponent 绑定组件
     * @param root 布局的根 View
     * @param bindings mapBindings 得到的控件数组
     */
    public DaltaviaItemTeamActiveMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        AppMethodBeat.i(310903);
        this.dirtyFlags = -1;
        // Assigned before invalidateAll, so the rebind it requests never meets an unset field. The
        // tag is then cleared, and setRootTag records this binding on the root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(310903);
    }

    /**
     * 布局没有绑定表达式，只清除脏标记
     */
    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a rebind only resets the flag, which ends the
        // pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * 判断是否有待执行的绑定
     *
     * @return boolean 有待执行的绑定返回 true，反之返回 false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 标记全部绑定为待刷新并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310904);
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310904);
    }

    /**
     * 没有可观察的本地字段，直接返回 false
     *
     * @return false
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed fields were passed to the base class, so false is returned and no rebind is
        // asked for.
        return false;
    }

    /**
     * 布局没有声明变量，直接返回 true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Any id is reported as set; the value is dropped.
            return true;
    }

}
