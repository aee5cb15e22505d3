package app.feature.message.event;

import com.daltavia.ui.me.bean.LikedMeMember;

/**
 * Posted on the event bus by the recent-visitor cards: type 1 is a tap on a visitor's card
 * (with that visitor), type 2 asks for the VIP offer.
 */
public class LogFlusher {

    private Integer type;
    private LikedMeMember member;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public LikedMeMember getMember() {
        return member;
    }

    public void setMember(LikedMeMember member) {
        this.member = member;
    }
}
