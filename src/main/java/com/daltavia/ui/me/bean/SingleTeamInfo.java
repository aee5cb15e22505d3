/*
 * Describes a member's standing in free and paid single groups and answers membership questions
 * from it. inFreeSingleGroup reads status and single_group_status_cp, inPaidSingleGroup reads
 * single_group_status_cp alone, and equals and hashCode compare only those two answers.
 * hasPaidSingleGroupPrivilege also accepts an unexpired expired_at against the server clock, and
 * isOpenPaidGroupOrInWhiteListRoom checks the paid-group config before asking V3Configuration
 * about the given room.
 */
package com.daltavia.ui.me.bean;

import com.daltavia.model.config.V3Configuration;
import com.daltavia.ui.live.base.bean.SingleTeamMember;

import app.core.common.model.bean.BaseBean;
import app.util.ConfigManager;
import app.util.CoreModuleInit;
import app.core.util.Logger2;

import java.util.List;

public class SingleTeamInfo extends BaseBean {
    /**
     * Several codes share the value 1 but are compared against different fields, so each must be
     * read together with its own field.
     */
    public static int HAS_PRIVILEGE_PAID_SINGEL_TEAM = 1;
    public static int IS_ADDED_FREE_SINGLE_GROUP = 2;
    public static int IS_IN_FREE_SINGLE_GROUP = 1;
    public static int IS_IN_PAID_SINGLE_GROUP = 3;
    public static int IS_NOT_IN_PAID_SINGLE_GROUP = 1;
    public static int IS_OPEN_MODULE_PAID = 1;
    public int count;
    public long expired_at;
    public List<SingleTeamMember> members;
    public FeeSingleGroup payfee_single_cfg;
    public long single_group_status_cp;
    public int status;

    /**
     * Paid-group settings; open is compared with IS_OPEN_MODULE_PAID, and all three values default
     * to 0.
     */
    public static class FeeSingleGroup extends BaseBean {
        public int mic_discount = 0;
        public int mic_rose_count = 0;
        public int open = 0;
    }

    // expired_at is in seconds, the server time in milliseconds
    private boolean isNotExpired() {
        // Example: expired_at 1000 becomes 1000000 ms, so it counts as unexpired while server time
        // is below that; an expired_at of 0 is expired for any positive server time.
        boolean notExpired = (this.expired_at * 1000) - CoreModuleInit.getServerTime() > 0;
        return notExpired;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SingleTeamInfo)) {
            return false;
        } else {
            SingleTeamInfo that = (SingleTeamInfo) o;
            // Only group membership counts, so two instances with different members, counts or
            // expiry are equal when both flags match.
            boolean sameGroup = inFreeSingleGroup() == that.inFreeSingleGroup() && inPaidSingleGroup() == that.inPaidSingleGroup();
            return sameGroup;
        }
    }

    public boolean hasPaidSingleGroupPrivilege() {
        // Paid status 3 grants the privilege even after expiry, and an unexpired expired_at grants
        // it without that status.
        boolean hasPrivilege = this.single_group_status_cp == ((long) IS_IN_PAID_SINGLE_GROUP) || isNotExpired();
        return hasPrivilege;
    }

    @Override
    public int hashCode() {
        // Built from the same two answers (free member, paid member) that equals compares.
        return ((inFreeSingleGroup() ? 1 : 0) * 31) + (inPaidSingleGroup() ? 1 : 0);
    }

    public boolean inFreeSingleGroup() {
        // Either status 1 or a status_cp of 2 counts as free membership, so a member reads as both
        // free and paid when status is 1 and status_cp is 3.
        if (this.status == IS_IN_FREE_SINGLE_GROUP || this.single_group_status_cp == ((long) IS_ADDED_FREE_SINGLE_GROUP)) {
            return true;
        }
        return false;
    }

    public boolean inPaidSingleGroup() {
        if (this.single_group_status_cp == ((long) IS_IN_PAID_SINGLE_GROUP)) {
            return true;
        }
        return false;
    }

    public boolean inSingleGroup() {
        if (inPaidSingleGroup() || inFreeSingleGroup()) {
            return true;
        }
        return false;
    }

    public boolean isOpenPaidGroupModule() {
        // A missing config counts as closed.
        if (this.payfee_single_cfg == null || this.payfee_single_cfg.open != IS_OPEN_MODULE_PAID) {
            return false;
        }
        return true;
    }

    public boolean isOpenPaidGroupOrInWhiteListRoom(String roomSkuId) {
        Logger2.info("SingleTeamInfo", "isOpenPaidGroupOrInWhiteListRoom::" + roomSkuId);
        if (isOpenPaidGroupModule()) {
            Logger2.info("SingleTeamInfo", "isOpenPaidGroupModule");
            return true;
        }
        // Reached only when the module flag is off; a null V3 config also gives false.
        V3Configuration v3Config = ConfigManager.getV3Config();
        boolean showPaidSingleTeam;
        if (v3Config == null || !v3Config.showPaidSingleTeam(roomSkuId)) {
            showPaidSingleTeam = false;
        } else {
            showPaidSingleTeam = true;
        }
        if (showPaidSingleTeam) {
            Logger2.info("SingleTeamInfo", "v3Config.showPaidSingleTeam");
        }
        return showPaidSingleTeam;
    }
}
