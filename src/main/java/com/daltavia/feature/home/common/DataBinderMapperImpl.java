/*
 * Acts as the data-binding mapper for a module that declares no bound layouts, linking the runtime
 * to seven dependent mappers. The binder methods consult the empty layout table, find 0 for every
 * layout, and return null. getLayoutId and convertBrIdToString read the two nested lookup tables.
 * Each method pairs AppMethodBeat.i with AppMethodBeat.o under one number, and o is called on
 * every exit, including throws.
 */
package com.daltavia.feature.home.common;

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
   * A missing key reads as 0 from SparseIntArray.get. Since the table is empty, every layout
   * counts as unknown here.
   */
  public static final SparseIntArray layoutToBindingId;

  static {
    AppMethodBeat.i(261350);
    layoutToBindingId = new SparseIntArray(0);
    AppMethodBeat.o(261350);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(261351);
    // Seven mappers follow, matching the capacity. The guest module lists this mapper as a
    // dependency, so these mappers are reachable from there as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.daltavia.core.account.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    AppMethodBeat.o(261351);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(261352);
    // Returns "_all" for id 0 and null for any other id.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(261352);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    AppMethodBeat.i(261353);
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    // Never true with an empty table, so a view without a tag still gets null rather than an
    // exception.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261353);
        throw runtimeException;
      }
    }
    AppMethodBeat.o(261353);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    AppMethodBeat.i(261354);
    // An empty or null array returns null before any element is touched.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(261354);
      return null;
    }
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261354);
        throw runtimeException;
      }
    }
    AppMethodBeat.o(261354);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(261355);
    // Null is handled separately and given the same 0 that an unmatched tag receives below.
    if (tag == null) {
      AppMethodBeat.o(261355);
      return 0;
    }
    // The map is empty, so tmpVal is always null and the result is 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int _return = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(261355);
    return _return;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(261349);
      sKeys = new HashMap<String, Integer>(0);
      AppMethodBeat.o(261349);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(261348);
      // Key 0 is the only entry.
      sKeys = new SparseArray<String>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(261348);
    }
  }
}
