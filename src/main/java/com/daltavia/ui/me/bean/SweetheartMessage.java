package com.daltavia.ui.me.bean;

import com.daltavia.core.account.bean.BaseMemberBean;

import app.core.common.model.bean.BaseBean;

/**
 * Two members who became sweethearts (or guardian angels) and the room it happened in
 * (scene_id); rose_count is what it cost, which picks the bigger effect.
 */
public class SweetheartMessage extends BaseBean {
    private static final long serialVersionUID = 1;
    public BaseMemberBean member;
    public BaseMemberBean target;
    public int rose_count;
    public String scene_id;
    public String scene_type;

    public String getRoomId() {
        return scene_id;
    }

    /** The message is about the room [roomId]. */
    public boolean isCurrentRoom(String roomId) {
        return roomId != null && roomId.equals(scene_id);
    }
}
