/*
 * Data holder for extra display attributes of a member: nickname, avatar, role, rank, brands,
 * medals, nameplate, noble data and a room-entry button.
 */
package com.daltavia.ui.me.bean;

import com.daltavia.model.live.custom.bean.EnterRoomBtn;
import com.daltavia.ui.gift.bean.NamePlate;

import app.core.common.model.bean.BaseBean;

import java.util.ArrayList;

public class ExtendInfo extends BaseBean {
    public static final String ATTRACTION_RANK = "rank";
    public String account;
    public String avatar;
    public MemberBrand brand;
    public int consume_grade;
    public String content;
    public EnterRoomBtn enter_room_button;
    /**
     * Two brand fields of the same type sit side by side; nothing in this class picks between
     * them.
     */
    public ExtendBrandBean extend_brand;
    public ExtendBrandBean extend_brand_v2;
    public String family_small_team_id;
    public String family_small_team_sign;

    public ExtendGiftSet gift_set_brand;
    /**
     * Starts at -1 instead of 0 until a value is assigned.
     */
    public int gravity_level = -1;
    public boolean is_admin;
    public boolean is_birthday;
    public int is_fee_single_group;

    public ArrayList<String> medal_list;
    public NamePlate nameplate;
    public String nickname;

    /**
     * The string nobel and the NobleVipBean noble are separate fields; neither is derived from the
     * other.
     */
    public String nobel;
    public NobleVipBean noble;
    public PeachBean peach;
    public int rank;
    public String rank_name;

    public ArrayList<String> relations;
    public String role;
    public int sex;
    public boolean strict_guest = false;
    public String type;
}
