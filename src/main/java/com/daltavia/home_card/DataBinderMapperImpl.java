/*
 * Maps the card_view_parent layout to its binding class for androidx data binding through three
 * lookup tables. layoutIdMap turns the layout resource id into the internal index 1.
 * LayoutIds.idByName turns the tag string "layout/card_view_parent_0" into that resource id, and
 * BrNames turns binding variable id 0 into "_all". getDataBinder finds the index, checks the root
 * view's tag against the expected string and only then builds a CardViewParentBindingImpl.
 * collectDependencies lists the mappers of four other modules, which the data binding library also
 * consults.
 */
package com.daltavia.home_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.home_card.databinding.CardViewParentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this module";
     * the single entry maps card_view_parent to 1.
     */
    public static final SparseIntArray layoutIdMap;

    public static class LayoutIds {
        public static final HashMap<String, Integer> idByName;

        static {
            AppMethodBeat.i(262020);
            idByName = new HashMap<>(1);
            // The key is the exact tag text the root view must carry, which getDataBinder checks
            // before building the binding.
            idByName.put("layout/card_view_parent_0", Integer.valueOf(R.layout.card_view_parent));
            AppMethodBeat.o(262020);
        }
    }

    static {
        AppMethodBeat.i(262021);
        layoutIdMap = new SparseIntArray(1);
        layoutIdMap.put(R.layout.card_view_parent, 1);
        AppMethodBeat.o(262021);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(262022);
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.log.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
        AppMethodBeat.o(262022);
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        AppMethodBeat.i(262023);
        // SparseArray.get returns null for any id other than 0, the only registered one.
        String str = BrNames.names.get(i);
        AppMethodBeat.o(262023);
        return str;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        AppMethodBeat.i(262024);
        // An unknown layout id gives 0 here, skips both branches and falls through to return null.
        int i2 = layoutIdMap.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            // A root view with no tag at all fails with a RuntimeException before any layout match
            // is tried.
            if (tag == null) {
                RuntimeException runtimeException = new RuntimeException("view must have a tag");
                AppMethodBeat.o(262024);
                throw runtimeException;
            } else if (i2 == 1) {
                // A tag that is present but differs, for example "layout-land/card_view_parent_0",
                // is rejected with the received value in the message.
                if ("layout/card_view_parent_0".equals(tag)) {
                    CardViewParentBindingImpl cardViewParentBindingImpl = new CardViewParentBindingImpl(dataBindingComponent, view);
                    AppMethodBeat.o(262024);
                    return cardViewParentBindingImpl;
                }
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for card_view_parent is invalid. Received: " + tag);
                AppMethodBeat.o(262024);
                throw illegalArgumentException;
            }
        }
        AppMethodBeat.o(262024);
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        int i;
        AppMethodBeat.i(262026);
        // A null name returns 0, the same result as a name missing from idByName.
        if (str == null) {
            AppMethodBeat.o(262026);
            return 0;
        }
        Integer num = LayoutIds.idByName.get(str);
        if (num != null) {
            i = num.intValue();
        } else {
            i = 0;
        }
        AppMethodBeat.o(262026);
        return i;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        AppMethodBeat.i(262025);
        // An empty or null array gives null. Otherwise the result is still null unless the layout
        // is known and the first view has no tag, which throws.
        if (viewArr == null || viewArr.length == 0) {
            AppMethodBeat.o(262025);
            return null;
        } else if (layoutIdMap.get(i) > 0 && viewArr[0].getTag() == null) {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            AppMethodBeat.o(262025);
            throw runtimeException;
        } else {
            AppMethodBeat.o(262025);
            return null;
        }
    }

    public static class BrNames {
        public static final SparseArray<String> names;

        static {
            AppMethodBeat.i(262019);
            names = new SparseArray<>(1);
            names.put(0, "_all");
            AppMethodBeat.o(262019);
        }
    }
}
