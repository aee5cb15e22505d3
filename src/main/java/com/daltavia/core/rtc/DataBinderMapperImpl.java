/*
 * Registers this module with the data-binding mapper chain while mapping no layouts itself.
 * collectDependencies lists fourteen mappers from other modules, starting with the base adapters,
 * so layout and id lookups are answered by them. Its own getDataBinder overloads return null after
 * a tag check against an empty table. getLayoutId returns 0 for any tag, and convertBrIdToString
 * resolves only id 0.
 */
package com.daltavia.core.rtc;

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
    AppMethodBeat.i(257996);
    // Capacity 14 equals the number of mappers added below, so the list never grows. Each call
    // builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.labcv.core.DataBinderMapperImpl());
    result.add(new com.daltavia.apm.core.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.camera.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processing.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processor.bytedance.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processor.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processor.faceunity.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    AppMethodBeat.o(257996);
    return result;
  }

  /**
   * With size 0, every layout id reads as 0, so the tag > 0 guards in both getDataBinder overloads
   * are not taken.
   */
  public static final SparseIntArray requiresTagIds;

  static {
    AppMethodBeat.i(257995);
    requiresTagIds = new SparseIntArray(0);
    AppMethodBeat.o(257995);
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(257997);
    String tmpBrId = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(257997);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    AppMethodBeat.i(257998);
    // A positive entry would mark a layout whose root must carry a tag. An untagged view would
    // then throw, with the trace exit called first.
    int tag = requiresTagIds.get(layoutId);
    if (tag > 0) {
      if (view.getTag() == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(257998);
        throw e;
      }
    }
    ViewDataBinding tmpResult = null;
    AppMethodBeat.o(257998);
    return tmpResult;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    AppMethodBeat.i(257999);
    // Returns null for a null or empty array before views[0] is read.
    if (views == null || views.length == 0) {
      AppMethodBeat.o(257999);
      return null;
    }
    int tag = requiresTagIds.get(layoutId);
    if (tag > 0) {
      if (views[0].getTag() == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(257999);
        throw e;
      }
    }
    AppMethodBeat.o(257999);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(258000);
    // 0 is the no-layout result for null and unknown tags alike.
    if (tag == null) {
      AppMethodBeat.o(258000);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and mapping it to 0 avoids unboxing a null Integer.
    int resourceId = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(258000);
    return resourceId;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;

    static {
      AppMethodBeat.i(257994);
      sKeys = new HashMap<String, Integer>(0);
      AppMethodBeat.o(257994);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys;
    static {
      AppMethodBeat.i(257993);
      sKeys = new SparseArray<String>(1);
      // Only key 0, the data-binding "_all" property id, has a name. Any other id returns null
      // from SparseArray.get.
      sKeys.put(0, "_all");
      AppMethodBeat.o(257993);
    }
  }
}
