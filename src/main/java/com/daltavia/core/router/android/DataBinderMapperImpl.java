/*
 * Registers this module with the data-binding mapper chain without mapping any layouts of its own.
 * collectDependencies returns the base-adapter mapper and one other module's mapper, so lookups
 * can fall through to them. Both getDataBinder overloads return null after the tag check,
 * getLayoutId resolves no tag to a layout, and convertBrIdToString knows only id 0.
 */
package com.daltavia.core.router.android;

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
  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(257673);
    // Capacity 2 matches the two mappers added, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    AppMethodBeat.o(257673);
    return result;
  }

  /**
   * This array is empty, so get returns the default 0 for every layout id and the tag checks below
   * never fire.
   */
  public static final SparseIntArray requiresTagIds;

  static {
    AppMethodBeat.i(257672);
    requiresTagIds = new SparseIntArray(0);
    AppMethodBeat.o(257672);
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(257674);
    String tmpBrId = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(257674);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(257675);
    int tag = requiresTagIds.get(layoutId);
    if (tag > 0) {
      if (view.getTag() == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(257675);
        throw e;
      }
    }
    ViewDataBinding tmpResult = null;
    AppMethodBeat.o(257675);
    return tmpResult;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(257676);
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      AppMethodBeat.o(257676);
      return null;
    }
    int tag = requiresTagIds.get(layoutId);
    if (tag > 0) {
      if (views[0].getTag() == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(257676);
        throw e;
      }
    }
    AppMethodBeat.o(257676);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(257677);
    if (tag == null) {
      AppMethodBeat.o(257677);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag yields 0, the no-layout result, and the guard keeps a null Integer from being
    // unboxed.
    int resourceId = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(257677);
    return resourceId;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(257671);
      sKeys = new HashMap<String, Integer>(0);
      AppMethodBeat.o(257671);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;
    static {
      AppMethodBeat.i(257670);
      sKeys = new SparseArray<String>(1);
      // Id 0 is the data-binding "_all" property id. Any other id gets null from SparseArray.get.
      sKeys.put(0, "_all");
      AppMethodBeat.o(257670);
    }
  }
}
