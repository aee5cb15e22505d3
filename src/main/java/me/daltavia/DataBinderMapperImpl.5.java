package me.daltavia;

import androidx.databinding.DataBinderMapper;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Root mapper for data binding in the app; it maps nothing of its own and hands lookups to the
 * per-module mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
      // AppMethodBeat.i and AppMethodBeat.o must pair with the same id on every path, so any early
      // return added here needs its own o call first.
      AppMethodBeat.i(309387);
      // Capacity 55 matches the number of adds below, so the list never grows; update it when a
      // module is added or removed.
      ArrayList<DataBinderMapper> result = new ArrayList<>(55);
    // Every library module with data binding needs an entry here, or bindings for its layouts are
    // not found.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bytedance.labcv.core.DataBinderMapperImpl());
    result.add(new com.obrovan.base.player.DataBinderMapperImpl());
    result.add(new com.obrovan.base.player.exoplayer.DataBinderMapperImpl());
    result.add(new com.obrovan.core.live.base.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new com.daltavia.abtest.DataBinderMapperImpl());
    result.add(new com.daltavia.apm.core.DataBinderMapperImpl());
    result.add(new com.daltavia.apm.crash.DataBinderMapperImpl());
    result.add(new com.daltavia.base.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.location.DataBinderMapperImpl());
    result.add(new com.daltavia.base.log.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.camera.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.imageloader.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processing.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processor.bytedance.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processor.common.DataBinderMapperImpl());
    result.add(new com.daltavia.base.media.processor.faceunity.DataBinderMapperImpl());
    result.add(new com.daltavia.base.network.DataBinderMapperImpl());
    result.add(new com.daltavia.base.player.DataBinderMapperImpl());
    result.add(new com.daltavia.base.push.DataBinderMapperImpl());
    result.add(new com.daltavia.base.storage.DataBinderMapperImpl());
    result.add(new com.daltavia.business.gift.api.DataBinderMapperImpl());
    result.add(new com.daltavia.business.gift.common.DataBinderMapperImpl());
    result.add(new com.daltavia.business.gift.effect.DataBinderMapperImpl());
    result.add(new com.daltavia.business.gift.view.panel.DataBinderMapperImpl());
    result.add(new com.daltavia.business.moment.DataBinderMapperImpl());
    result.add(new com.daltavia.business.moment.publish.DataBinderMapperImpl());
    result.add(new com.daltavia.core.account.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.common.bean.DataBinderMapperImpl());
    result.add(new com.daltavia.core.effect.DataBinderMapperImpl());
    result.add(new com.daltavia.core.im.DataBinderMapperImpl());
    result.add(new com.daltavia.core.market.DataBinderMapperImpl());
    result.add(new com.daltavia.core.permission.DataBinderMapperImpl());
    result.add(new com.daltavia.core.router.android.DataBinderMapperImpl());
    result.add(new com.daltavia.core.rtc.DataBinderMapperImpl());
    result.add(new com.daltavia.core.share.DataBinderMapperImpl());
    result.add(new com.daltavia.core.share.common.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.DataBinderMapperImpl());
    result.add(new com.daltavia.core.uikit.selector.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.auth.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.auth.common.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.auth.webank.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.foundation.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.home.common.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.home.guest.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.live.matchroom.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.live.partyroom.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.member.guest.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.moment.common.DataBinderMapperImpl());
    result.add(new com.daltavia.feature.moment.guest.DataBinderMapperImpl());
    result.add(new com.daltavia.home_api.DataBinderMapperImpl());
    result.add(new com.daltavia.sdk.analysis.DataBinderMapperImpl());
    result.add(new com.daltavia.sdk.jverification.DataBinderMapperImpl());
      AppMethodBeat.o(309387);
      return result;
  }

    @Override
    public String convertBrIdToString(int id) {
        // The trace id here differs from the one in collectDependencies so the two methods are
        // timed separately.
        AppMethodBeat.i(309388);
        // Returns null when the id has no key in InnerBrLookup.sKeys, so callers must handle a
        // missing name.
        String result = InnerBrLookup.sKeys.get(id);
        AppMethodBeat.o(309388);
        return result;
    }
}
