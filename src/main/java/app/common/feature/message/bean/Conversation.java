package app.common.feature.message.bean;

import com.daltavia.ui.live.group.model.BosomFriendBean;
import com.daltavia.ui.me.bean.LiveStatus;
import com.daltavia.ui.me.bean.RelationshipStatus;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.message.bean.Polymerize;

import java.util.Date;
import java.util.List;

import common.modules.app.message.bean.ConversationType;

/**
 * A chat conversation as the message screens show it: the two members, its kind (normal, system,
 * assistant, likes list, ...), the last and preview messages, unread count and ranking. Lists
 * order conversations by comparing them.
 */
public interface Conversation extends Comparable<Conversation> {

    boolean existOneSelf();

    boolean existOtherSide();

    V2Member selfMember();

    V2Member otherSideMember();

    /** The bean this conversation wraps (a V1HttpConversationBean, a V2ConversationBean ...). */
    Object getData();

    /** The member of this conversation with [targetId], or null if neither is. */
    V2Member isTargetMember(String targetId);

    String getConversationId();

    ConversationType getConversationType();

    Integer getConversationSource();

    Integer getExpId();

    Integer getMode();

    Integer getRoomId();

    String getAssitantH5Url();

    BosomFriendBean getCategory();

    Integer getIntimacyLevel();

    Integer getIntimacyScore();

    String getLastMsg();

    String getPreviewMsg();

    String getRiskHint();

    String getShowSpecialMsg();

    String getShowSpecialMsgHeader();

    LiveStatus getLiveStatus();

    void setLiveStatus(LiveStatus liveStatus);

    RelationshipStatus getMemberRelationship();

    void setMemberRelationship(RelationshipStatus relationshipStatus);

    Polymerize getPolymerize();

    void setPolymerize(String polymerize);

    Long getLongUpdatedAt();

    Long getTime();

    Date getOtherSideLastReadAt();

    Integer getRank();

    int getRank_2();

    void setRank(int rank);

    Integer getShowStyle();

    void setShowStyle(int showStyle);

    List<String> getSmallTeamTags();

    int getUnreadMsgCount();

    void setUnreadMsgCount(int count);

    Integer getValidRounds();

    boolean isAssisantType();

    boolean isBeLikedListType();

    boolean isChatMatch();

    boolean isExclusiveGroup();

    boolean isLikeListType();

    boolean isLiveFixed();

    boolean isLoveVideo();

    boolean isNearbyType();

    boolean isNetPolice();

    boolean isNormalType();

    boolean isNotificationType();

    boolean isOpenHead();

    boolean isPrivate();

    boolean isRecentVisitorType();

    boolean isSayHelloListType();

    boolean isSmallTeamType();

    boolean isSystemMsgType();

    boolean isVIPType();

    boolean isVideoBlindDateType();
}
