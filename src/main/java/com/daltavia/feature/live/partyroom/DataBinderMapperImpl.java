/*
 * Does the same job as the matchroom mapper, for the partyroom module: it reports seventeen
 * dependency mappers and has no layouts of its own. Because layoutIdMap is empty, both
 * getDataBinder overloads return null. getLayoutId gives 0 for every tag, and convertBrIdToString
 * names only id 0. Each method's AppMethodBeat.i and AppMethodBeat.o calls share one number on
 * every exit path.
 */
package com.daltavia.feature.live.partyroom;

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
   * This table holds no entries, so every lookup yields 0 and the tag checks below are skipped.
   */
  public static final SparseIntArray layoutIdMap;

  static {
    AppMethodBeat.i(261513);
    layoutIdMap = new SparseIntArray(0);
    AppMethodBeat.o(261513);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(261514);
    // The list is presized to the seventeen mappers added in order below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrovan.base.player.DataBinderMapperImpl());
    result.add(new com.obrovan.base.player.exoplayer.DataBinderMapperImpl());
    result.add(new com.obrovan.core.live.base.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.base.player.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.core.account.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    result.add(new com.daltavia.core.im.DataBinderMapperImpl());
    result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
    result.add(new com.daltavia.core.rtc.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
    AppMethodBeat.o(261514);
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    AppMethodBeat.i(261515);
    // Any id other than 0 comes back as null.
    String tmpVal = BrIdNames.namesById.get(id);
    AppMethodBeat.o(261515);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    AppMethodBeat.i(261516);
    // A result of 0 means the layout is not registered here, which is every layout in this module.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This only runs for a registered layout, so with the empty table it is never reached.
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261516);
        throw e;
      }
    }
    AppMethodBeat.o(261516);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(261518);
    // Returns early so that HashMap.get is not called with a null key.
    if (tag == null) {
      AppMethodBeat.o(261518);
      return 0;
    }
    Integer tmpVal = LayoutIdMap.idsByName.get(tag);
    // A tag missing from idsByName becomes 0 rather than a null Integer.
    int tmpInt = tmpVal == null ? 0 : tmpVal;
    AppMethodBeat.o(261518);
    return tmpInt;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    AppMethodBeat.i(261517);
    // Guards the views[0] read below against a null or zero-length array.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(261517);
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException e = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261517);
        throw e;
      }
    }
    AppMethodBeat.o(261517);
    // Null is the result for every input that does not throw.
    return null;
  }

  public static class BrIdNames {
    public static final SparseArray<String> namesById;
    static {
      AppMethodBeat.i(261511);
      namesById = new SparseArray<String>(1);
      // Maps id 0 to _all; nothing else is registered.
      namesById.put(0, "_all");
      AppMethodBeat.o(261511);
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> idsByName;
    static {
      AppMethodBeat.i(261512);
      idsByName = new HashMap<String, Integer>(0);
      AppMethodBeat.o(261512);
    }
  }
}
