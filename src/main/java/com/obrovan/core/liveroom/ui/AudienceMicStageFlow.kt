/*
 * Wraps a flow of RTC member lists into one that emits only audience-audio members, with the
 * current member flagged and the list sorted for display. Each collect subscribes to the source,
 * and every upstream list is filtered, marked, sorted, logged and passed downstream in turn. The
 * output therefore emits once per input, including an empty list when no audience member is
 * present.
 */
package com.obrovan.core.liveroom.ui

import app.common.feature.log.LogManager
import com.obrovan.core.liveroom.repo.bean.Extra
import com.obrovan.core.liveroom.repo.bean.RtcMember
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AudienceMicStageFlow(private val source: Flow<List<RtcMember>>, private val model: LiveRoomViewModel) : Flow<List<RtcMember>> {
    override suspend fun collect(collector: FlowCollector<List<RtcMember>>) {
        AppMethodBeat.i(60100);
        val downstream = collector;
        source.collect(object : FlowCollector<List<RtcMember>> {
            override suspend fun emit(value: List<RtcMember>) {
                AppMethodBeat.i(60099);
                val audience = value.filter { it.micType == "audience_audio" }.toMutableList();
                // The current member is read again on each emission, so a change of account shows
                // up in the next list.
                val id = model.userRepo.currentMember().id;
                // Flag the current user's own entry
                val oldMyself: RtcMember? = audience.firstOrNull { it.id == id };
                if (oldMyself != null) {
                    val index: Int = audience.indexOf(oldMyself);
                    // Only the first entry with a matching id is replaced; other fields of an
                    // existing extra are kept, and a missing extra becomes a fresh one with only
                    // isMe set.
                    val newMyself: RtcMember = oldMyself.copy(extra = oldMyself.extra?.copy(isMe = true) ?: Extra(isMe = true));
                    audience.set(index, newMyself);
                };
                // Members without a mic seat come first, then the current user, then by mic id
                val sortedAudience: List<RtcMember> = audience.sortedWith(object : Comparator<RtcMember> {

                    // Keys are Integer.MIN_VALUE for a micId of zero or less, 0 for the current
                    // member whatever its micId, and micId otherwise. With micIds 5, 0 and 2 plus
                    // the current member on 9, the order is 0, current member, 2, 5; sortedWith is
                    // stable, so equal keys keep their filtered order.
                    override fun compare(a: RtcMember, b: RtcMember): Int {
                        AppMethodBeat.i(60098);
                        var keyA: Int;
                        var keyB: Int;
                        if (a.extra?.isMe == true) {
                            keyA = 0;
                        } else {
                            if (a.micId > 0) {
                                keyA = a.micId;
                            } else {
                                keyA = Integer.MIN_VALUE;
                            };
                        };
                        if (b.extra?.isMe == true) {
                            keyB = 0;
                        } else {
                            if (b.micId > 0) {
                                keyB = b.micId;
                            } else {
                                keyB = Integer.MIN_VALUE;
                            };
                        };
                        val result = compareValues(keyA, keyB);
                        AppMethodBeat.o(60098);
                        return result;
                    }
                });
                // Each member is logged as a (name, is_enabled_mic, micId) triple, with a fixed
                // label in place of the current member's nickname.
                LogManager.getLogger().v(model.TAG, StringBuilder().append("liveStage :: audience = ").append(sortedAudience.map { member: RtcMember ->
                    "(" + (if (member.extra?.isMe == true) "我" else member.nickname) + "," + member.extra?.is_enabled_mic + "," + member.micId + ")"
                }).toString());
                downstream.emit(sortedAudience);
                AppMethodBeat.o(60099);
            }
        });
        // Reached only after the source collect returns normally.
        AppMethodBeat.o(60100);
    }
}
