/*
 * Maps the views of the ui_pk_expression tree into fifteen slots and hands them to
 * UiPkExpressionBinding as typed fields. The static viewIdMap gives fourteen view IDs the slots 1
 * to 14, and slot 0 holds the root. mapBindings fills the array, the three-argument constructor
 * casts each slot to its field type, and invalidateAll then marks the binding dirty. With no
 * variables or expressions, executeBindings only resets mDirtyFlags to 0 under the binding's own
 * lock.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateLinearLayout;
import com.daltavia.view.common.CustomAvatarWithRole;

public class UiPkExpressionBindingImpl extends UiPkExpressionBinding {

    /**
     * sIncludes：ViewDataBinding里的一个自带参数，本布局未使用，为null。
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * viewIdMap：存放控件ID和控件在bindings中下标的关系
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        AppMethodBeat.i(310677);
        includedLayouts = null;
        // The same key can take different slots in different classes. For example, 2131232965 is
        // slot 7 here but slot 5 in the recent-visitor match map, because each class builds its
        // own map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131237940, 1);
        viewIdMap.put(2131233801, 2);
        viewIdMap.put(2131237931, 3);
        viewIdMap.put(2131236674, 4);
        viewIdMap.put(2131236298, 5);
        viewIdMap.put(2131235042, 6);
        viewIdMap.put(2131232965, 7);
        viewIdMap.put(2131236555, 8);
        viewIdMap.put(2131236553, 9);
        viewIdMap.put(2131235089, 10);
        viewIdMap.put(2131233123, 11);
        viewIdMap.put(2131236818, 12);
        viewIdMap.put(2131236816, 13);
        viewIdMap.put(2131237927, 14);
        AppMethodBeat.o(310677);
    }

    // mDirtyFlags默认值-1，赋值含义：mDirtyFlags=1时，页面db控件强制生效，也就是页面控件和数据强制绑定
    public long mDirtyFlags = -1L;

    /**
     * UiPkExpressionBindingImpl类的构造函数：从根布局中取出各控件后交给另一个构造函数
     *
     * @param bindingComponent -> DataBindingComponent
     * @param root             -> 根布局
     */
    public UiPkExpressionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // 15 is the largest slot in viewIdMap, 14, plus one for the zero-based array. The trace
        // calls must follow this this(...) call because Java requires it to be first.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
        AppMethodBeat.i(310678);
        AppMethodBeat.o(310678);
    }

    /**
     * UiPkExpressionBindingImpl类的构造函数，bindings为按下标存放的页面控件
     *
     * @param bindingComponent -> DataBindingComponent
     * @param root             -> 根布局，控件以tag的形式设置到根布局上
     * @param bindings         -> mapBindings得到的控件数组
     */
    public UiPkExpressionBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Each cast must match the view type at that slot. For example, slot 14 is the
        // CustomAvatarWithRole and slot 0 is the root daltaviaLivingBottomDialogLayout. A mismatch
        // throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (ImageView) bindings[11]
                , (StateLinearLayout) bindings[2]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (CustomAvatarWithRole) bindings[14]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (RelativeLayout) bindings[0]
        );

        AppMethodBeat.i(310679);
        // This runs after mapBindings has already read the tree, so clearing the root's view tag
        // here does not affect the slots that were filled.
        daltaviaLivingBottomDialogLayout.setTag(null);
        setRootTag(root);
        // don't directly refresh, but wait for databinding flush
        invalidateAll();
        AppMethodBeat.o(310679);
    }

    /**
     * hasPendingBindings()：mDirtyFlags不等于0时表示还有待执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in executeBindings and invalidateAll. Java does not
        // promise atomic reads of a plain long field, so an unlocked read could see a torn value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     *  本布局没有可观察的字段，始终返回false。
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because 0 local fields were passed to the base class, no field change is expected to
        // arrive here.
        return false;
    }


    /**
     * executeBindings()：本布局没有绑定表达式，只清除mDirtyFlags。
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * mDirtyFlags置1，并通过requestRebind()请求重新绑定
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(310680);
        synchronized (this) {
            // Any non-zero value reads as pending in hasPendingBindings, and executeBindings does
            // no per-bit work, so 1 is enough.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending work for later instead of running executeBindings in
        // place.
        requestRebind();
        AppMethodBeat.o(310680);
    }

}
