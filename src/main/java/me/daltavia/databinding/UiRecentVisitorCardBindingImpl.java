/*
 * Maps the recent-visitor card tree into eight slots, passes slots 1 to 7 to
 * UiRecentVisitorCardBinding, and keeps slot 0 itself as rootLayout. mapBindings fills the array
 * from the root using viewIdMap. The three-argument constructor casts each slot, then marks the
 * binding dirty through invalidateAll. executeBindings has no expressions to run, so it only
 * resets mDirtyFlags to 0. Every access to mDirtyFlags locks on the binding itself.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;
import com.daltavia.view.common.Loading;
import com.daltavia.view.common.RefreshLayout;
import com.daltavia.view.common.TitleBar2;

public class UiRecentVisitorCardBindingImpl extends UiRecentVisitorCardBinding {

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
        AppMethodBeat.i(310681);
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Seven IDs take slots 1 to 7. Slot 0 is kept for the root, which the constructor reads
        // into rootLayout.
        viewIdMap.put(2131235978, 1);
        viewIdMap.put(2131233551, 2);
        viewIdMap.put(2131231197, 3);
        viewIdMap.put(2131234858, 4);
        viewIdMap.put(2131234840, 5);
        viewIdMap.put(2131234087, 6);
        viewIdMap.put(2131233594, 7);
        AppMethodBeat.o(310681);
    }

    /**
     * Declared in this class rather than in UiRecentVisitorCardBinding, so code typed as the base
     * class cannot reach this field.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    // mDirtyFlags默认值-1，赋值含义：mDirtyFlags=1时，页面db控件强制生效，也就是页面控件和数据强制绑定
    public long mDirtyFlags = -1L;

    /**
     * UiRecentVisitorCardBindingImpl类的构造函数：从根布局中取出各控件后交给另一个构造函数
     *
     * @param bindingComponent -> DataBindingComponent
     * @param root             -> 根布局
     */
    public UiRecentVisitorCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // 8 is the top slot, 7, plus one. A map entry above 7 would need this size raised to
        // match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
        AppMethodBeat.i(310682);
        AppMethodBeat.o(310682);
    }

    /**
     * UiRecentVisitorCardBindingImpl类的构造函数，bindings为按下标存放的页面控件
     *
     * @param bindingComponent -> DataBindingComponent
     * @param root             -> 根布局，控件以tag的形式设置到根布局上
     * @param bindings         -> mapBindings得到的控件数组
     */
    public UiRecentVisitorCardBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Passing 0 local fields means there are no observable fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[2]
                , (StateRelativeLayout) bindings[7]
                , (Loading) bindings[6]
                , (RecyclerView) bindings[5]
                , (RefreshLayout) bindings[4]
                , (TitleBar2) bindings[1]
        );

        AppMethodBeat.i(310683);
        // The final rootLayout must be set in every constructor path. The two-argument constructor
        // delegates here, so this is the one place it is assigned.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view can return it.
        setRootTag(root);
        // don't directly refresh, but wait for databinding flush
        invalidateAll();
        AppMethodBeat.o(310683);
    }

    /**
     * hasPendingBindings()：mDirtyFlags不等于0时表示还有待执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        // This read shares the lock with the writes below, so a flag reset by executeBindings on
        // another thread is seen here.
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
        AppMethodBeat.i(310684);
        synchronized (this) {
            // From here until executeBindings runs, hasPendingBindings returns true.
            mDirtyFlags = 0x1L;
        }
        // The rebind is only scheduled, so callers see mDirtyFlags still at 1 right after this
        // returns.
        requestRebind();
        AppMethodBeat.o(310684);
    }

}
