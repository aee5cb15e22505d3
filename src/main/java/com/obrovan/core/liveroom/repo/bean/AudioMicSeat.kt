/*
 * Models a mic seat as either Seat, which holds a member, or Empty, which holds a drawable
 * placeholder. Both carry a seat number.
 */
package com.obrovan.core.liveroom.repo.bean

import androidx.annotation.DrawableRes

import com.tencent.matrix.trace.core.AppMethodBeat

sealed class AudioMicSeat(val seat: Int, val member: RtcMember?) {

    class Seat(seat: Int, member: RtcMember): AudioMicSeat(seat, member) {

        override fun equals(other: Any?): Boolean {
            if (other == null) {
                return false
            }

            // This checks the exact class, so a Seat is never equal to an Empty.
            if (this::class.java != other.javaClass) {
                return false
            }

            // Seats compare equal when their seat numbers and members match.
            other as Seat
            return seat == other.seat && member == other.member
        }

        override fun hashCode(): Int {
            // The i and o calls share the id 59107 and bracket the calculation, so keep them
            // paired.
            AppMethodBeat.i(59107)
            // A member hash of 7 on seat 3 gives 21. Seat 0 always hashes to 0.
            var result = (member?.hashCode() ?: 1)* seat
            AppMethodBeat.o(59107)
            return result
        }
    }
    class Empty(seat: Int, @DrawableRes val placeholder: Int): AudioMicSeat(seat, null) {

        override fun equals(other: Any?): Boolean {
            // Two Empty seats are equal when their seat and placeholder match.
            return other is Empty && seat == other.seat && placeholder == other.placeholder
        }

        override fun hashCode(): Int {
            AppMethodBeat.i(59104)
            // Placeholder 5 on seat 2 hashes to 10.
            var result = placeholder* seat
            AppMethodBeat.o(59104)
            return result
        }
    }

    /**
     * Both subclasses use this, so an Empty prints member=null.
     */
    override fun toString(): String {
        return "${javaClass.simpleName}(seat=$seat,member=$member)"
    }
}
