/*
 * Resolves data binding classes for this module's layouts. layoutTypes turns a layout resource id
 * into a local case number, and getDataBinder then checks the root view's tag against the expected
 * string before building the binding, throwing when the tag is absent or different. getLayoutId
 * and convertBrIdToString do the reverse lookups from two nested static tables.
 * collectDependencies returns new instances of other modules' mappers, which the data binding
 * library chains with this one.
 */
package com.daltavia.business.moment.publish;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.moment.publish.databinding.MomentPublishItemCreatMomentAddImgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  static {
    // Static blocks run in textual order, so this trace entry comes before the table setup and the
    // exit in the next block closes it.
    AppMethodBeat.i(251939);
  }

  /**
   * Keys are layout resource ids and values are local case numbers. SparseIntArray.get yields 0
   * for an absent key, which is why callers test for a value above 0.
   */
  public static final SparseIntArray layoutTypes;

  static {
    layoutTypes = new SparseIntArray(1);
    layoutTypes.put(com.daltavia.business.moment.publish.R.layout.moment_publish_item_creat_moment_add_img, 1);
    AppMethodBeat.o(251939);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(251940);
    // The capacity of 18 matches the 18 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new com.daltavia.apm.core.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.location.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.core.account.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    result.add(new com.daltavia.core.permission.DataBinderMapperImpl());
    result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.selector.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.moment.common.DataBinderMapperImpl());
    result.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
    AppMethodBeat.o(251940);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(251941);
    // SparseArray.get returns null for any key other than 0, the only entry, which maps to "_all".
    String localizedName = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(251941);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(251942);
    // An id that is not in layoutTypes gives 0, skips the block and ends in the null return.
    int localizedLayoutId = layoutTypes.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        // Every exit path calls the Matrix o mark before it throws or returns, so the trace entry
        // is closed in each case.
        AppMethodBeat.o(251942);
        throw e;
      }
      switch (localizedLayoutId) {
        case 1: {
          // The tag must match this exact string. A view inflated with any other tag reaches the
          // IllegalArgumentException, which reports the tag it received.
          if ("layout/moment_publish_item_creat_moment_add_img_0".equals(tag)) {
            MomentPublishItemCreatMomentAddImgBindingImpl _result = new MomentPublishItemCreatMomentAddImgBindingImpl(component, view);
            AppMethodBeat.o(251942);
            return _result;
          }
          IllegalArgumentException e = new IllegalArgumentException("The tag for moment_publish_item_creat_moment_add_img is invalid. Received: " + tag);
          AppMethodBeat.o(251942);
          throw e;
        }
      }
    }
    AppMethodBeat.o(251942);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                       int layoutId) {
    AppMethodBeat.i(251943);
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // range.
    if (views == null || views.length == 0) {
      AppMethodBeat.o(251943);
      return null;
    }
    int localizedLayoutId = layoutTypes.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(251943);
        throw e;
      }
      // No case is listed, so even a registered id with a tagged first view ends at the null
      // return.
      switch (localizedLayoutId) {
      }
    }
    AppMethodBeat.o(251943);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(251944);
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      AppMethodBeat.o(251944);
      return 0;
    }
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null Integer, which avoids a NullPointerException when the
    // tag is missing from the map; a miss becomes 0.
    int tmpId = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(251944);
    return tmpId;
  }

  /**
   * Maps BR ids to names for convertBrIdToString; its single entry has the key 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(251937);
      sKeys = new SparseArray<String>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(251937);
    }
  }

  /**
   * Maps the tag string checked in getDataBinder back to its layout resource id. As a nested
   * class, its table is built on first use and not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(251938);
      sKeys = new HashMap<String, Integer>(1);
      sKeys.put("layout/moment_publish_item_creat_moment_add_img_0", com.daltavia.business.moment.publish.R.layout.moment_publish_item_creat_moment_add_img);
      AppMethodBeat.o(251938);
    }
  }
}
