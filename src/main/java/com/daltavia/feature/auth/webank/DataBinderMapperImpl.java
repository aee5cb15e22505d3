/*
 * Answers data-binding lookups for this module, but its layout and tag tables are empty, so it
 * mainly hands the runtime the five mappers listed in collectDependencies. Those mappers are asked
 * in turn for bindings, layout ids and variable names. Each method wraps its body in
 * AppMethodBeat.i and AppMethodBeat.o with one number per method. Every return and throw path
 * calls o first, so each entry has a matching exit.
 */
package com.daltavia.feature.auth.webank;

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
   * Maps a layout resource id to a positive local id. SparseIntArray.get returns 0 for a missing
   * key, which the binder methods read as "not this module's layout". The table is empty here.
   */
  public static final SparseIntArray layoutToBindingId;

  static {
    AppMethodBeat.i(261298);
    layoutToBindingId = new SparseIntArray(0);
    AppMethodBeat.o(261298);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(261299);
    // The capacity of 5 equals the number of mappers added below. The list keeps them in insertion
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.auth.common.DataBinderMapperImpl());
    AppMethodBeat.o(261299);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(261300);
    // Only key 0 exists, so 0 gives "_all" and every other id gives null.
    String localizedName = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(261300);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    AppMethodBeat.i(261301);
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    // With the table empty, this is false for every layoutId, so the method returns null without
    // reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261301);
        throw runtimeException;
      }
    }
    AppMethodBeat.o(261301);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    AppMethodBeat.i(261302);
    // Returns before views[0] is read, since that access would fail on an empty or null array.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(261302);
      return null;
    }
    int localizedLayoutId = layoutToBindingId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException runtimeException = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261302);
        throw runtimeException;
      }
    }
    AppMethodBeat.o(261302);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(261303);
    // A null tag and an unknown tag both give 0, so callers cannot tell them apart.
    if (tag == null) {
      AppMethodBeat.o(261303);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    int _return = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(261303);
    return _return;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(261297);
      sKeys = new HashMap<String, Integer>(0);
      AppMethodBeat.o(261297);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;

    static {
      AppMethodBeat.i(261296);
      sKeys = new SparseArray<String>(1);
      sKeys.put(0, "_all");
      AppMethodBeat.o(261296);
    }
  }
}
