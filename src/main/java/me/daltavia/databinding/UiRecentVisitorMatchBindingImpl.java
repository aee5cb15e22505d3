/*
 * Maps the recent-visitor match tree into ten slots. Slots 1 to 9 go to
 * UiRecentVisitorMatchBinding, and slot 0 is kept here as rootLayout. mapBindings fills the array
 * from the root with viewIdMap, the three-argument constructor casts each slot, and invalidateAll
 * marks the binding dirty. There are no variables or expressions, so executeBindings only clears
 * mDirtyFlags. Every access to that flag locks on the binding itself.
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
import com.daltavia.core.uikit.view.UiKitBlurView;
import com.daltavia.core.uikit.view.stateview.StateTextView;

public class UiRecentVisitorMatchBindingImpl extends UiRecentVisitorMatchBinding {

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
        AppMethodBeat.i(310685);
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Nine IDs take slots 1 to 9, and slot 0 belongs to the root. The key that maps to slot 5
        // here maps to slot 7 in the PK expression map, since each class has its own map.
        viewIdMap.put(2131232780, 1);
        viewIdMap.put(2131236262, 2);
        viewIdMap.put(2131232978, 3);
        viewIdMap.put(2131233401, 4);
        viewIdMap.put(2131232965, 5);
        viewIdMap.put(2131233123, 6);
        viewIdMap.put(2131236512, 7);
        viewIdMap.put(2131236847, 8);
        viewIdMap.put(2131236431, 9);
        AppMethodBeat.o(310685);
    }

    /**
     * Held only by this class, so code typed as UiRecentVisitorMatchBinding cannot reach it as a
     * field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // mDirtyFlags默认值-1，赋值含义：mDirtyFlags=1时，页面db控件强制生效，也就是页面控件和数据强制绑定
    public long mDirtyFlags = -1L;

    /**
     * UiRecentVisitorMatchBindingImpl类的构造函数：从根布局中取出各控件后交给另一个构造函数
     *
     * @param bindingComponent -> DataBindingComponent
     * @param root             -> 根布局
     */
    public UiRecentVisitorMatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
        AppMethodBeat.i(310686);
        AppMethodBeat.o(310686);
    }

    /**
     * UiRecentVisitorMatchBindingImpl类的构造函数，bindings为按下标存放的页面控件
     *
     * @param bindingComponent -> DataBindingComponent
     * @param root             -> 根布局，控件以tag的形式设置到根布局上
     * @param bindings         -> mapBindings得到的控件数组
     */
    public UiRecentVisitorMatchBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Casting a slot to the wrong view type throws ClassCastException while the binding is
        // being built. For example, slot 1 must be a UiKitBlurView and slot 8 a StateTextView.
        super(bindingComponent, root, 0
                , (UiKitBlurView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (StateTextView) bindings[8]
        );
        AppMethodBeat.i(310687);
        rootLayout = (ConstraintLayout) bindings[0];
        // Once mapping is done, clearing the root's view tag does not disturb the slots already
        // read, and setRootTag then records this binding on the root.
        rootLayout.setTag(null);
        setRootTag(root);
        // don't directly refresh, but wait for databinding flush
        invalidateAll();
        AppMethodBeat.o(310687);
    }

    /**
     * hasPendingBindings()：mDirtyFlags不等于0时表示还有待执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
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
        AppMethodBeat.i(310688);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The call only schedules the rebind. Until executeBindings runs, hasPendingBindings keeps
        // returning true.
        requestRebind();
        AppMethodBeat.o(310688);
    }

}
