/*
 * Resolves data-binding bindings for this module's layouts and lets the data-binding runtime reach
 * the mappers of other modules. Static tables map layout resource ids to small codes
 * (layoutCodes), tag strings back to layout ids (LayoutIdMap) and binding-resource ids to names
 * (BrIdNames). getDataBinder looks up a layout's code, checks the root view's tag against the
 * expected string and builds the matching binding, while collectDependencies returns one mapper
 * per dependent module. Each method brackets its body with AppMethodBeat.i/o calls carrying a
 * fixed id, and every return or throw path calls o first.
 */
package com.daltavia.business.moment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.databinding.MomentActivityTopicDetailBindingImpl;
import com.daltavia.business.moment.databinding.MomentCustomDialogContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding codes used by getDataBinder.
    public static final SparseIntArray layoutCodes;

    static {
        AppMethodBeat.i(251604);
        // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
        // getDataBinder treats any code not above 0 as a layout this module does not own.
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutCodes = sparseIntArray;
        sparseIntArray.put(R.layout.moment_activity_topic_detail, 1);
        layoutCodes.put(R.layout.moment_custom_dialog_content, 2);
        AppMethodBeat.o(251604);
    }

    /**
     * Only id 0 is named, as "_all"; convertBrIdToString returns null for every other id because
     * SparseArray.get yields null on a miss.
     */
    public static class BrIdNames {
        public static final SparseArray<String> names;

        static {
            AppMethodBeat.i(251602);
            SparseArray<String> sparseArray = new SparseArray<>(1);
            names = sparseArray;
            sparseArray.put(0, "_all");
            AppMethodBeat.o(251602);
        }
    }

    /**
     * Keys are the exact tag strings getDataBinder demands on a root view, so getLayoutId can turn
     * such a tag back into its layout resource id.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds;

        static {
            AppMethodBeat.i(251603);
            HashMap<String, Integer> hashMap = new HashMap<>(2);
            layoutIds = hashMap;
            hashMap.put("layout/moment_activity_topic_detail_0", Integer.valueOf(R.layout.moment_activity_topic_detail));
            hashMap.put("layout/moment_custom_dialog_content_0", Integer.valueOf(R.layout.moment_custom_dialog_content));
            AppMethodBeat.o(251603);
        }
    }

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        AppMethodBeat.i(251605);
        // Capacity 15 matches the fifteen mappers added; one fresh instance per module, in this
        // fixed order, lets the data-binding runtime search those modules' layouts too.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(15);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.log.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.network.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.base.storage.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.account.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.effect.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.core.uikit.selector.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.feature.moment.common.DataBinderMapperImpl());
        arrayList.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
        AppMethodBeat.o(251605);
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i11) {
        AppMethodBeat.i(251606);
        String str = BrIdNames.names.get(i11);
        AppMethodBeat.o(251606);
        return str;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i11) {
        AppMethodBeat.i(251607);
        // Example: R.layout.moment_activity_topic_detail gives 1 and
        // R.layout.moment_custom_dialog_content gives 2; any other id gives 0 and falls through to
        // the null return.
        int i12 = layoutCodes.get(i11);
        if (i12 > 0) {
            Object tag = view.getTag();
            // A root without a tag cannot be checked against the expected layout string, so it
            // fails before any binding is built.
            if (tag == null) {
                RuntimeException runtimeException = new RuntimeException("view must have a tag");
                AppMethodBeat.o(251607);
                throw runtimeException;
            } else if (i12 != 1) {
                if (i12 == 2) {
                    // The tag must equal this string exactly; any other value raises
                    // IllegalArgumentException naming the layout and the tag received.
                    if ("layout/moment_custom_dialog_content_0".equals(tag)) {
                        MomentCustomDialogContentBindingImpl momentCustomDialogContentBindingImpl = new MomentCustomDialogContentBindingImpl(dataBindingComponent, view);
                        AppMethodBeat.o(251607);
                        return momentCustomDialogContentBindingImpl;
                    }
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("The tag for moment_custom_dialog_content is invalid. Received: " + tag);
                    AppMethodBeat.o(251607);
                    throw illegalArgumentException;
                }
            } else if ("layout/moment_activity_topic_detail_0".equals(tag)) {
                MomentActivityTopicDetailBindingImpl momentActivityTopicDetailBindingImpl = new MomentActivityTopicDetailBindingImpl(dataBindingComponent, view);
                AppMethodBeat.o(251607);
                return momentActivityTopicDetailBindingImpl;
            } else {
                IllegalArgumentException illegalArgumentException2 = new IllegalArgumentException("The tag for moment_activity_topic_detail is invalid. Received: " + tag);
                AppMethodBeat.o(251607);
                throw illegalArgumentException2;
            }
        }
        // Reached for a layout id with no code here; null tells the caller this mapper has no
        // binding for it.
        AppMethodBeat.o(251607);
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        AppMethodBeat.i(251609);
        int i11 = 0;
        // A null tag maps to 0 without touching the map, the same result as an unknown tag.
        if (str == null) {
            AppMethodBeat.o(251609);
            return 0;
        }
        // Example: "layout/moment_custom_dialog_content_0" gives
        // R.layout.moment_custom_dialog_content; a missing key gives null and i11 stays 0.
        Integer num = LayoutIdMap.layoutIds.get(str);
        if (num != null) {
            i11 = num.intValue();
        }
        AppMethodBeat.o(251609);
        return i11;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i11) {
        AppMethodBeat.i(251608);
        // Null or empty view arrays and layouts without a code return null before any view is
        // read.
        if (viewArr == null || viewArr.length == 0 || layoutCodes.get(i11) <= 0) {
            AppMethodBeat.o(251608);
            return null;
        } else if (viewArr[0].getTag() == null) {
            RuntimeException runtimeException = new RuntimeException("view must have a tag");
            AppMethodBeat.o(251608);
            throw runtimeException;
        } else {
            // No layout code has a multi-view branch here, so a tagged first view still yields
            // null.
            AppMethodBeat.o(251608);
            return null;
        }
    }
}
