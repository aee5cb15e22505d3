/*
 * Connects the views of one small layout to a data-binding object that has no variables and no
 * binding expressions. The static block builds the table from view ID to array slot. The
 * two-argument constructor has ViewDataBinding.mapBindings fill a three-slot array from the root
 * view, and the three-argument constructor casts those slots into the base class fields.
 * Construction ends with invalidateAll, which sets mDirtyFlags to 1 and asks for a rebind.
 * executeBindings later clears the flags to 0, so hasPendingBindings is true only between those
 * two calls.
 */
package me.daltavia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class UiPartMessageTopicsBindingImpl extends UiPartMessageTopicsBinding {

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
        AppMethodBeat.i(310673);
        includedLayouts = null;
        // Each key is a view ID and each value is that view's slot in the bindings array. Slot 0
        // is kept for the root, so the two entries here fill slots 1 and 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131236055, 1);
        viewIdMap.put(2131234068, 2);
        AppMethodBeat.o(310673);
    }

    // mDirtyFlags默认值-1，赋值含义：mDirtyFlags=1时，页面db控件强制生效，也就是页面控件和数据强制绑定
    public long mDirtyFlags = -1L;

    /**
     * UiPartMessageTopicsBindingImpl类的构造函数：从根布局中取出各控件后交给另一个构造函数
     *
     * @param bindingComponent -> DataBindingComponent
     * @param root             -> 根布局
     */
    public UiPartMessageTopicsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // The size 3 is the highest slot in viewIdMap (2) plus one; any smaller size leaves no
        // room for slot 2. Java requires the this(...) call to come first, so the trace calls
        // below run only after every view has been mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
        AppMethodBeat.i(310674);
        AppMethodBeat.o(310674);
    }

    /**
     * UiPartMessageTopicsBindingImpl类的构造函数，bindings为按下标存放的页面控件
     *
     * @param bindingComponent -> DataBindingComponent
     * @param root             -> 根布局，控件以tag的形式设置到根布局上
     * @param bindings         -> mapBindings得到的控件数组
     */
    public UiPartMessageTopicsBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (HorizontalScrollView) bindings[0]
                , (View) bindings[1]
        );

        AppMethodBeat.i(310675);
        scrollTopic.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view can return this object.
        setRootTag(root);
        // don't directly refresh, but wait for databinding flush
        invalidateAll();
        AppMethodBeat.o(310675);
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
        AppMethodBeat.i(310676);
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(310676);
    }

}
