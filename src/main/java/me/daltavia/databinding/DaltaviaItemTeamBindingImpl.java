/*
 * Builds the concrete binding for a team list item of fourteen views and no variables. The static
 * table maps thirteen view ids to slots 1 to 13. mapBindings fills a fourteen-slot array with the
 * root at slot 0, and the array constructor casts each slot into the base class's fields in
 * parameter order. Under the instance lock, invalidateAll sets dirtyFlags to 1 and executeBindings
 * sets it back to 0, and hasPendingBindings reports whether it is non-zero.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * {@link DaltaviaItemTeamBinding} 类的实现类
 */
public class DaltaviaItemTeamBindingImpl extends DaltaviaItemTeamBinding {

    /**
     * Null since no other layout is included; it is passed unchanged to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * 控件 id 到 bindings 数组下标的映射
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        AppMethodBeat.i(310905);
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // Slot numbers are not in field order: slot 1 becomes textDivider and slot 13 becomes
        // textDivider2, as the casts in the array constructor show. Give a new id the next free
        // slot and raise the size passed to mapBindings.
        viewIndexMap.put(2131235791, 1);
        viewIndexMap.put(2131233569, 2);
        viewIndexMap.put(2131233570, 3);
        viewIndexMap.put(2131232562, 4);
        viewIndexMap.put(2131235816, 5);
        viewIndexMap.put(2131233572, 6);
        viewIndexMap.put(2131235926, 7);
        viewIndexMap.put(2131235928, 8);
        viewIndexMap.put(2131235922, 9);
        viewIndexMap.put(2131235927, 10);
        viewIndexMap.put(2131235925, 11);
        viewIndexMap.put(2131235921, 12);
        viewIndexMap.put(2131235792, 13);
        AppMethodBeat.o(310905);
    }

    /**
     * 待执行绑定的脏标记
     */
    public long dirtyFlags;

    /**
     * DaltaviaItemTeamBindingImpl 的构造函数，装配由生成代码提供，不要随意修改。
     *
     * @param bindingComponent 绑定组件
     * @param view 布局的根 View
     */
    public DaltaviaItemTeamBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view
    ) {
        // 14 slots: 13 mapped ids plus the root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, includedLayouts, viewIndexMap));
        AppMethodBeat.i(310906);
        AppMethodBeat.o(310906);
    }

    /**
     * DaltaviaItemTeamBindingImpl 的构造函数
     *
     * @param bindingComponent 绑定组件
     * @param root 布局的根 View
     * @param bindings mapBindings 得到的控件数组
     */
    public DaltaviaItemTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the slot whose view matches that parameter. For example, the fourth
        // map entry puts a view at slot 4, which becomes imgTeamAvatar, and slot 0 becomes
        // layoutItem. A mismatch fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        AppMethodBeat.i(310907);
        this.dirtyFlags = -1;
        // Clears the root's tag before setRootTag records this binding on it.
        this.layoutItem.setTag(null);
        setRootTag(root);
        // This is the last step, once all fields are set; it leaves dirtyFlags at 1 until the
        // requested rebind runs.
        invalidateAll();
        AppMethodBeat.o(310907);
    }

    /**
     * 布局没有绑定表达式，只清除脏标记
     */
    @Override
    public void executeBindings() {
        // Only the flag is reset, because there is nothing to apply.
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
        // Shares the lock with invalidateAll and executeBindings, so it reads the flag they last
        // wrote.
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
        AppMethodBeat.i(310908);
        // Setting the flag under the lock keeps it from interleaving with a concurrent
        // executeBindings clearing it.
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Issued after the lock is released, so scheduling the rebind does not hold the monitor.
        requestRebind();
        AppMethodBeat.o(310908);
    }

    /**
     * 没有可观察的本地字段，直接返回 false
     *
     * @return false
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so false is returned and no rebind is requested.
        return false;
    }

    /**
     * 布局没有声明变量，直接返回 true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id and ignores the value.
            return true;
    }

}
