/*
 * Routes live-room updates into the video view model's flows, keeping only those about the member
 * currently on the RTC call. Invoked as an extension on a CoroutineScope, it starts two
 * collectors. One parses instant-message payloads by msgType and emits contribution, noble-button
 * or birthday-button values. The other forwards contributions from the repository. Both check
 * against currentRtcMember as it stands when each item arrives.
 */
package com.daltavia.ui.live.business.videoview

import app.di.AppContext
import app.media.file.MemberIdConverter
import com.daltavia.base.common.utils.JsonUtil
import com.daltavia.ui.live.business.videoview.bean.BirthdayButtonBean
import com.daltavia.ui.live.business.videoview.bean.NobleButtonBean
import com.daltavia.ui.live.video.bean.LiveContribution
import com.daltavia.ui.me.bean.NobleVipClientBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InitViewModelLauncher(private val viewModel: LiveRtcVideoViewModel) {

    /**
     * Returns once both launches are started; the collectors then run until the scope is
     * cancelled.
     */
    suspend operator fun CoroutineScope.invoke() {
        // dispatch incoming room messages by their msgType
        launch {
            viewModel.imDataSource.messageFlow().collect { msgEntity ->
                val jsonObject = JsonUtil.toJsonObject(msgEntity.content()) ?: return@collect
                // Any other msgType matches no branch and is ignored.
                when (jsonObject.optString("msgType")) {
                    "LIVE_SINGLE_CONTRIBUTION" -> withContext(Dispatchers.IO) {
                        JsonUtil.fromJson(
                            jsonObject.optJSONObject("live_contribution").toString(),
                            LiveContribution::class.java
                        )?.let {
                            // member_id is stringified and converted with the MEMBER type before
                            // comparing. If currentRtcMember is null, the comparison is false and
                            // nothing is emitted.
                            if (MemberIdConverter.convert(it.member_id + "", MemberIdConverter.IdType.MEMBER).toString()
                                == viewModel.currentRtcMember?.id
                            ) {
                                viewModel._contribution.emit(it)
                            }
                        }
                    }
                    "VIDEO_ROOM_NOBEL" -> {
                        val id = jsonObject.optString("id")
                        // Unlike the contribution branches, this id is compared as received,
                        // without MemberIdConverter.
                        if (id == viewModel.currentRtcMember?.id) {
                            viewModel._nobleButton
                                .emit(
                                    NobleButtonBean().also {
                                        it.id = id
                                        it.nobel = jsonObject.optString("nobel")
                                        // A null icon lookup leaves url null, but the button is
                                        // still emitted.
                                        val bean = NobleVipClientBean.obtainNobleVipIcon(it.nobel, AppContext.getContext())
                                        it.url = bean?.info_noble_url
                                    },
                                )
                        }
                    }
                    "VIDEO_ROOM_BIRTHDAY" -> withContext(Dispatchers.IO) {
                        JsonUtil.fromJson(
                            jsonObject.optJSONObject("birthday").toString(),
                            BirthdayButtonBean::class.java
                        )?.let {
                            if (it.id == viewModel.currentRtcMember?.id) {
                                viewModel._birthdayButton.emit(it)
                            }
                        }
                    }
                }
            }
        }

        launch {
            // Applies the same id filter as the message branch, so both sources feed the one
            // _contribution flow.
            viewModel.repo.contributionFlow.collect {
                if (MemberIdConverter.convert(it.member_id + "", MemberIdConverter.IdType.MEMBER).toString() ==
                    viewModel.currentRtcMember?.id
                ) {
                    viewModel._contribution.emit(it)
                }
            }
        }
    }
}
