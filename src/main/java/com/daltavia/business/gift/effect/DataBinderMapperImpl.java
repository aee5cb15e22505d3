/*
 * Serves as this module's entry point for the data binding library: it lists the mappers of
 * seventeen other modules, including the gift download module's, and holds its own lookup tables.
 * Those tables are empty apart from binding id 0, which is named "_all". While they stay that way,
 * getLayoutId answers 0, both getDataBinder overloads answer null, and layout resolution falls to
 * the collected mappers. Each method wraps its work in AppMethodBeat.i and AppMethodBeat.o with a
 * number of its own, and calls o before every return or throw.
 */
package com.daltavia.business.gift.effect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A positive entry marks a layout whose root view must carry a tag. With no entries, every
     * lookup yields the default 0.
     */
    public static final SparseIntArray tagRequiredIds;

    public static class BrNames {
        public static final SparseArray<String> brIdNameMap;

        static {
            AppMethodBeat.i(250951);
            brIdNameMap = new SparseArray<>(1);
            // This is the sole named binding id; SparseArray.get returns null for every other id.
            brIdNameMap.put(0, "_all");
            AppMethodBeat.o(250951);
        }
    }

    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIdMap;

        static {
            AppMethodBeat.i(250952);
            layoutIdMap = new HashMap<>(0);
            AppMethodBeat.o(250952);
        }
    }

    static {
        AppMethodBeat.i(250953);
        tagRequiredIds = new SparseIntArray(0);
        AppMethodBeat.o(250953);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(250954);
        // A new list of new mapper instances is built on each call, and the capacity 17 equals the
        // number of add calls below.
        List<DataBinderMapper> arrayList = new ArrayList<>(17);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.log.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.media.processing.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.media.processor.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.network.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.business.gift.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.business.gift.download.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.account.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.effect.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
        AppMethodBeat.o(250954);
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int brId) {
        AppMethodBeat.i(250955);
        // The result is null for any id other than 0, because SparseArray.get returns null for a
        // missing key.
        String str = BrNames.brIdNameMap.get(brId);
        AppMethodBeat.o(250955);
        return str;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        AppMethodBeat.i(250956);
        // While tagRequiredIds has no entries, get returns 0, so this returns null and
        // view.getTag() is never evaluated. The throw happens only for a layout with a positive
        // entry whose root has no tag.
        if (tagRequiredIds.get(layoutId) <= 0 || view.getTag() != null) {
            AppMethodBeat.o(250956);
            return null;
        }
        RuntimeException missingTagException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(250956);
        throw missingTagException;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        AppMethodBeat.i(250958);
        // A null name returns 0 before the map is read. A name missing from the empty map also
        // returns 0, so callers cannot tell the two cases apart.
        if (str == null) {
            AppMethodBeat.o(250958);
            return 0;
        }
        Integer num = LayoutIds.layoutIdMap.get(str);
        int intValue = num != null ? num.intValue() : 0;
        AppMethodBeat.o(250958);
        return intValue;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int layoutId) {
        AppMethodBeat.i(250957);
        // Guarding null and zero length first keeps viewArr[0] from throwing. After that, only the
        // first view's tag decides the outcome.
        if (viewArr == null || viewArr.length == 0) {
            AppMethodBeat.o(250957);
            return null;
        }
        if (tagRequiredIds.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            AppMethodBeat.o(250957);
            return null;
        }
        RuntimeException missingTagException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(250957);
        throw missingTagException;
    }
}
