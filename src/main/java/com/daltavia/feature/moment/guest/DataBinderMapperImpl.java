/*
 * Maps layout resource ids and root view tags to binding objects for this module's data binding. A
 * layout id is first turned into a local index through layoutIds, and then the root view's tag
 * must exactly match the expected string before MomentGuestFragmentTabMomentBindingImpl is built.
 * getLayoutId works in the other direction, from a tag string to a resource id, through
 * InnerLayoutIdLookup. collectDependencies names the mappers of the other modules this one depends
 * on. Each exit path, including the throws, closes AppMethodBeat.o with the same number its
 * AppMethodBeat.i opened.
 */
package com.daltavia.feature.moment.guest;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.moment.guest.databinding.MomentGuestFragmentTabMomentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps this module's single layout resource id to local index 1. SparseIntArray.get returns 0
   * for any id not stored, so a result above 0 means the layout belongs here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    AppMethodBeat.i(261760);
    layoutIds.put(R.layout.moment_guest_fragment_tab_moment, 1);
    AppMethodBeat.o(261760);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    AppMethodBeat.i(261763);
    // For a layout id from another module this gives 0, so the method returns null and leaves that
    // layout to other mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to a binding, so it fails at once;
      // AppMethodBeat.o is called before the throw so the trace stays balanced.
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261763);
        throw exception;
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string. Any other non-null tag, for example one naming a
          // different layout, ends in an IllegalArgumentException that quotes the received tag.
          if ("layout/moment_guest_fragment_tab_moment_0".equals(tag)) {
            ViewDataBinding _result = new MomentGuestFragmentTabMomentBindingImpl(component, view);
            AppMethodBeat.o(261763);
            return _result;
          }
          IllegalArgumentException exception = new IllegalArgumentException("The tag for moment_guest_fragment_tab_moment is invalid. Received: " + tag);
          AppMethodBeat.o(261763);
          throw exception;
        }
      }
    }
    AppMethodBeat.o(261763);
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    AppMethodBeat.i(261764);
    // A null or empty array returns before any lookup, which keeps the views[0] read below in
    // bounds.
    if(views == null || views.length == 0) {
      AppMethodBeat.o(261764);
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked here; with a tagged first view the method still falls
    // through to null for every layout.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        RuntimeException exception = new RuntimeException("view must have a tag");
        AppMethodBeat.o(261764);
        throw exception;
      }
    }
    AppMethodBeat.o(261764);
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    AppMethodBeat.i(261765);
    // A null tag maps to 0 without a map lookup; an unknown tag also ends as 0 through the null
    // check on the return line.
    if (tag == null) {
      AppMethodBeat.o(261765);
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    AppMethodBeat.o(261765);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    AppMethodBeat.i(261762);
    // SparseArray.get returns null for any id not stored; only id 0 is present, mapping to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    AppMethodBeat.o(261762);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    AppMethodBeat.i(261761);
    // The capacity of 12 matches the twelve mappers added below, in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.business.moment.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.moment.common.DataBinderMapperImpl());
    AppMethodBeat.o(261761);
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      AppMethodBeat.i(261758);
      sKeys.put(0, "_all");
      AppMethodBeat.o(261758);
    }
  }

  /**
   * Holds the reverse of layoutIds: the "layout/<name>_0" tag string mapped to its layout resource
   * id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      AppMethodBeat.i(261759);
      sKeys.put("layout/moment_guest_fragment_tab_moment_0", R.layout.moment_guest_fragment_tab_moment);
      AppMethodBeat.o(261759);
    }
  }
}
