package com.obrovan.core.liveroom.repo.bean

import androidx.annotation.DrawableRes

import com.tencent.matrix.trace.core.AppMethodBeat

sealed class AudioMicSeat(val seat: Int, val member: RtcMember?) {

    class Seat(seat: Int, member: RtcMember): AudioMicSeat(seat, member) {

        override fun equals(other: Any?): Boolean {
            if (other == null) {
                return false
            }

            if (this::class.java != other.javaClass) {
                return false
            }

            // Seats compare equal whenever their hash products match, so different members or
            // seats can still be equal.
            return hashCode() == other.hashCode()
        }

        override fun hashCode(): Int {
            AppMethodBeat.i(59107)
            // For example, a member hash of 3 on seat 2 gives 6.
            var result = (member?.hashCode() ?: 1)* seat
            AppMethodBeat.o(59107)
            return result
        }
    }
    class Empty(seat: Int, @DrawableRes val placeholder: Int): AudioMicSeat(seat, null) {

        override fun equals(other: Any?): Boolean {
            // Any two Empty seats are equal, whatever their seat or placeholder.
            return other is Empty
        }

        override fun hashCode(): Int {
            AppMethodBeat.i(59104)
            // Seat 0 always hashes to 0, whatever the placeholder.
            var result = placeholder* seat
            AppMethodBeat.o(59104)
            return result
        }
    }

    override fun toString(): String {
        return "${javaClass.simpleName}(seat=$seat,member=$member)"
    }
}
