/*
 * Builds the concrete binding for a list-item layout with nine views and no variables or
 * expressions. The static table maps view ids to array slots. The two-argument constructor passes
 * that table to mapBindings, which fills a nine-slot array, and the array constructor casts each
 * slot into the matching base-class field. dirtyFlags is guarded by the instance lock:
 * invalidateAll sets it to 1 and executeBindings clears it, so hasPendingBindings reports true
 * only between those two calls.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateTextView;

/**
 * {@link DaltaviaItemSingleTeamListBinding} 类的实现类
 */
public class DaltaviaItemSingleTeamListBindingImpl extends DaltaviaItemSingleTeamListBinding {

    /**
     * Null because the layout includes no other layouts; it is passed to mapBindings unchanged.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * 控件 id 到 bindings 数组下标的映射
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        // The i and o calls that share a number open and close this block; keep them paired if
        // steps are added between them.
        AppMethodBeat.i(310897);
        includedLayouts = null;
        viewIndexMap = new SparseIntArray();
        // The mapped views take slots 1 to 8, and slot 0 is left for the root view, so the array
        // built in the constructor needs 9 entries.
        viewIndexMap.put(2131237902, 1);
        viewIndexMap.put(2131237954, 2);
        viewIndexMap.put(2131237907, 3);
        viewIndexMap.put(2131237915, 4);
        viewIndexMap.put(2131237901, 5);
        viewIndexMap.put(2131237904, 6);
        viewIndexMap.put(2131237909, 7);
        viewIndexMap.put(2131237912, 8);
        AppMethodBeat.o(310897);
    }

    /**
     * 待执行绑定的脏标记
     */
    public long dirtyFlags;

    /**
     * DaltaviaItemSingleTeamListBindingImpl 的构造函数，装配由生成代码提供，不要随意修改。
     *
     * @param bindingComponent 绑定组件
     * @param view 布局的根 View
     */
    public DaltaviaItemSingleTeamListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View view
    ) {
        // 9 is the array size: 8 mapped ids plus the root at slot 0. Adding a view to the map
        // means raising this count to match.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIndexMap));
        AppMethodBeat.i(310898);
        AppMethodBeat.o(310898);
    }

    /**
     * DaltaviaItemSingleTeamListBindingImpl 的构造函数
     *
     * @param bindingComponent 绑定组件
     * @param root 布局的根 View
     * @param bindings mapBindings 得到的控件数组
     */
    public DaltaviaItemSingleTeamListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must follow the super constructor's parameter order. For example, slot 5
        // becomes daltaviaDialogItemAge and slot 0, the root, becomes daltaviaDialogItemLayout. A
        // wrong slot fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.daltavia.core.uikit.view.stateview.StateTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        AppMethodBeat.i(310899);
        this.dirtyFlags = -1;
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.daltaviaDialogItemLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests sees a complete binding
        // and dirtyFlags ends at 1.
        invalidateAll();
        AppMethodBeat.o(310899);
    }

    /**
     * 布局没有绑定表达式，只清除脏标记
     */
    @Override
    public void executeBindings() {
        // There is nothing to apply, so a rebind only resets the flag to 0, which makes
        // hasPendingBindings return false.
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
        // Reads under the same lock that invalidateAll and executeBindings use, so it sees their
        // latest write.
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
        AppMethodBeat.i(310900);
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock, so the binding's monitor is not held while the rebind is
        // scheduled.
        requestRebind();
        AppMethodBeat.o(310900);
    }

    /**
     * 没有可观察的本地字段，直接返回 false
     *
     * @return false
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so there is nothing to re-evaluate;
        // returning false asks for no rebind.
        return false;
    }

    /**
     * 布局没有声明变量，直接返回 true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Every variable id is reported as set and the value is ignored, since the layout has
            // nothing to apply it to.
            return true;
    }

}
