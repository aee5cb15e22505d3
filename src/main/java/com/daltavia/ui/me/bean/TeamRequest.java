package com.daltavia.ui.me.bean;

import java.io.Serializable;

/** An invitation or application to join a small team; {@code status} is "waitting" until answered. */
public class TeamRequest implements Serializable {
    public String id;
    public String status;
    public String small_team_id;
    public String member_id;
}
