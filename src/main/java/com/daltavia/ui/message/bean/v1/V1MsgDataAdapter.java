/*
 * Adapts one legacy v1 chat message, held as a V1HttpMsgBean, to the ChatMessage interface. Most
 * getters read a field of the wrapped bean, and the setters write back into it, so the adapter and
 * anything else holding the same bean see the same state. Interface members that have no v1 field
 * return null, or do nothing in the case of setContent. getConversationLastMsg builds a
 * list-preview string by checking the payload fields in a fixed order. Methods that call
 * AppMethodBeat.i call AppMethodBeat.o with the same id on every return path.
 */
package com.daltavia.ui.message.bean.v1;

import androidx.annotation.Nullable;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.moment.common.bean.RecommendEntity;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.ui.live.group.model.BosomFriendBean;
import com.daltavia.ui.live.group.model.LiveRoomShareMsg;
import com.daltavia.ui.live.group.model.SmallTeamInviteMsg;
import com.daltavia.ui.live.video.bean.VideoBlindDateRequest;
import com.daltavia.ui.me.bean.Member;
import com.daltavia.ui.me.bean.TeamRequest;
import com.daltavia.ui.me.bean.V2Member;
import com.daltavia.ui.message.bean.Answer;
import com.daltavia.ui.message.bean.ApplyHead;
import com.daltavia.ui.message.bean.Audio;
import com.daltavia.ui.message.bean.ChatAssistantBean;
import com.daltavia.ui.message.bean.ConsumeRecord;
import com.daltavia.ui.message.bean.CoverFaceInviteBean;
import com.daltavia.ui.message.bean.Distance;
import com.daltavia.ui.message.bean.DynamicEffect;
import com.daltavia.ui.message.bean.ExchangeWechat;
import com.daltavia.ui.message.bean.FriendshipRightsMsgBean;
import com.daltavia.ui.message.bean.Hint;
import com.daltavia.ui.message.bean.Hint2;
import com.daltavia.ui.message.bean.HintCard;
import com.daltavia.ui.message.bean.HobbyQuestionBean;
import com.daltavia.ui.message.bean.Hyperlink;
import com.daltavia.ui.message.bean.Image;
import com.daltavia.ui.message.bean.MsgCard;
import com.daltavia.ui.message.bean.QuestCard;
import com.daltavia.ui.message.bean.ReplaceGift;
import com.daltavia.ui.message.bean.ReplaceSpeak;
import com.daltavia.ui.message.bean.TakeGiftProps;
import com.daltavia.ui.message.bean.Text;
import com.daltavia.ui.message.bean.v2.ControlMsgContent;
import com.daltavia.ui.message.bean.v2.PostCard;
import com.daltavia.ui.message.bean.v2.RiskHint;

import app.di.PopupGuard;
import app.media.file.TextUtils2;
import app.core.common.model.bean.BaseBean;
import app.core.main.message.model.ChatMessage;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 由于兼容v1消息结构，消息类型就不明确了，所以把消息类型合并成一个类型，由该类适配数据
 */
@Deprecated
public class V1MsgDataAdapter extends BaseBean implements ChatMessage, Serializable {
    /**
     * Fixed so that serialized instances of this class stay readable as long as the class shape
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * All message data lives in this bean. The constructor stores the reference without a null
     * check, so every delegating method needs it to be non-null.
     */
    private V1HttpMsgBean dataParserAndTransfer;
    /**
     * Display flag kept on the adapter itself rather than in the wrapped bean. It starts false and
     * is changed only through setShowBottomMargin.
     */
    private boolean showBottomMargin = false;

    public V1MsgDataAdapter(V1HttpMsgBean dataParserAndTransfer) {
        this.dataParserAndTransfer = dataParserAndTransfer;
    }

    /**
     * Compares the other message's date against this one's, which sorts newer messages first. For
     * example, if this message is at 10:00 and the other is at 11:00, 11:00.compareTo(10:00) is
     * positive, so this one sorts after the other. Both dates must be non-null.
     */
    public int compareTo(ChatMessage another) {
        // The i/o tracing calls must stay paired with the same id. Any new early return needs its
        // own o call before it.
        AppMethodBeat.i(294781);
        Date date = another.getCreatedAt();
        int compare = date.compareTo(getCreatedAt());
        AppMethodBeat.o(294781);
        return compare;
    }

    @Override
    public String getChatType() {
        return dataParserAndTransfer.chat_type;
    }

    @Override
    public String getConversationId() {
        return dataParserAndTransfer.conversation_id;
    }

    @Override
    public String getFrom() {
        return dataParserAndTransfer.from;
    }

    @Override
    public void setFrom(String from) {
        dataParserAndTransfer.from = from;
    }

    public int getValidRounds() {
        return dataParserAndTransfer.valid_rounds;
    }

    @Override
    public String getMsgId() {
        return dataParserAndTransfer.msg_id;
    }

    @Override
    public String getMsgType() {
        return dataParserAndTransfer.meta_type;
    }

    @Override
    public Date getCreatedAt() {
        return dataParserAndTransfer.created_at;
    }

    /**
     * A message counts as read only when the read marker is strictly later than its creation time.
     * Equal timestamps count as unread, and a null marker gives false. created_at must be non-null
     * whenever the marker is non-null.
     */
    @Override
    public boolean isRead(Date currentRead) {
        AppMethodBeat.i(294786);
        boolean isRead = currentRead != null &&
                currentRead.getTime() > dataParserAndTransfer.created_at.getTime();
        AppMethodBeat.o(294786);
        return isRead;
    }

    @Override
    public Member getSelfMember() {
        return dataParserAndTransfer.member;
    }

    @Override
    public String getSelfMemberId() {
        return dataParserAndTransfer.member_id;
    }

    public void setSelfMemberId(String member_id) {
        this.dataParserAndTransfer.member_id = member_id;
    }

    /**
     * The payload is chosen by meta_type rather than by which field is set. "Text" returns text,
     * "DoubleFace" returns doubleface, and any other type returns null even if the text field is
     * filled.
     */
    @Override
    public Text getText() {
        AppMethodBeat.i(294785);
        if ("Text".equals(getMsgType())) {
            Text text = dataParserAndTransfer.text;
            AppMethodBeat.o(294785);
            return text;
        } else if ("DoubleFace".equals(getMsgType())) {
            Text doubleface = dataParserAndTransfer.doubleface;
            AppMethodBeat.o(294785);
            return doubleface;
        }
        AppMethodBeat.o(294785);
        return null;
    }

    @Override
    public Image getImage() {
        return dataParserAndTransfer.image;
    }

    @Override
    public Audio getAudio() {
        return dataParserAndTransfer.audio;
    }

    @Override
    public PostCard getPostCard() {
        return dataParserAndTransfer.post_card;
    }

    /**
     * Returns null because the v1 structure has no field for this. Callers must treat it as
     * absent.
     */
    @Override
    public HobbyQuestionBean getHobbyQuestion() {
        return null;
    }

    @Override
    public Distance getDistance() {
        return dataParserAndTransfer.distance;
    }

    @Override
    public Hint2 getHint2() {
        return dataParserAndTransfer.hint2;
    }


    /**
     * msg_lock is returned boxed and may be null when the bean never set it.
     */
    @Override
    public Integer getLock() {
        AppMethodBeat.i(294784);
        Integer lock = dataParserAndTransfer.msg_lock;
        AppMethodBeat.o(294784);
        return lock;
    }

    /**
     * The primitive argument is autoboxed into msg_lock, so after any call the getter no longer
     * returns null.
     */
    @Override
    public void setLock(int lock) {
        dataParserAndTransfer.msg_lock = lock;
    }

    /**
     * Builds the conversation preview from the first non-null field in this order: hint, hint2,
     * audio, image, distance, answer, consume_record, videoBlindDateRequest, teaminvite, text,
     * msgcard, smallteam, momenttag. Unlike getText it ignores meta_type, so a bean with both
     * image and text set previews as the image placeholder.
     */
    public String getConversationLastMsg() {
        AppMethodBeat.i(294783);
        if (dataParserAndTransfer.hint != null) {
            AppMethodBeat.o(294783);
            return "[系统通知]";
        }
        if (dataParserAndTransfer.hint2 != null) {
            // The hint2 wording depends on who is viewing. It receives the logged-in member's id,
            // taken from the app context, together with this message's member_id.
            String hint2Content = dataParserAndTransfer.hint2.getHint2Content(ExtCurrentMember.mine(PopupGuard.getAppContext()).id, getSelfMemberId());
            AppMethodBeat.o(294783);
            return hint2Content;
        }
        if (dataParserAndTransfer.audio != null) {
            AppMethodBeat.o(294783);
            return "[语音]";
        }
        if (dataParserAndTransfer.image != null) {
            AppMethodBeat.o(294783);
            return "[图片]";
        }
        if (dataParserAndTransfer.distance != null) {
            AppMethodBeat.o(294783);
            return "[发送了一个位置]";
        }
        if (dataParserAndTransfer.answer != null) {
            String content = dataParserAndTransfer.answer.content;
            AppMethodBeat.o(294783);
            return content;
        }
        if (dataParserAndTransfer.consume_record != null) {
            // For a gift named "Rose" with count 3 this gives "[Rose] x3". Both
            // consume_record.gift and the gift's name are read without a null check.
            String procheck = "[" + dataParserAndTransfer.consume_record.gift.name + "] x" + dataParserAndTransfer.consume_record.count;
            AppMethodBeat.o(294783);
            return procheck;
        }
        if (dataParserAndTransfer.videoBlindDateRequest != null) {
            AppMethodBeat.o(294783);
            return "[视频相亲]";
        }
        if (dataParserAndTransfer.teaminvite != null) {
            AppMethodBeat.o(294783);
            return "[入群邀请]";
        }
        if (dataParserAndTransfer.text != null) {
            String content = dataParserAndTransfer.text.content;
            AppMethodBeat.o(294783);
            return content;
        }
        if (dataParserAndTransfer.msgcard != null) {
            String title = dataParserAndTransfer.msgcard.getTitle();
            AppMethodBeat.o(294783);
            return title;
        }
        if (dataParserAndTransfer.smallteam != null) {
            String desc = dataParserAndTransfer.smallteam.getDesc();
            AppMethodBeat.o(294783);
            return desc;
        }
        if (dataParserAndTransfer.momenttag != null) {
            String desc = dataParserAndTransfer.momenttag.getDesc();
            AppMethodBeat.o(294783);
            return desc;
        }
        // Fallback placeholder used when none of the checked fields is set, including beans that
        // carry only fields this method does not inspect, such as hyperlink.
        AppMethodBeat.o(294783);
        return "[未知消息]";
    }

    @Override
    public Hint getHint() {
        return dataParserAndTransfer.hint;
    }

    @Override
    public HintCard getHintCard() {
        return null;
    }

    public void setHint(Hint hint) {
        dataParserAndTransfer.hint = hint;
    }

    /**
     * Changing meta_type changes what getText returns and whether isTargetSend can be true.
     */
    public void setMsgType(String type) {
        dataParserAndTransfer.meta_type = type;
    }

    @Override
    public Hyperlink getHyperlink() {
        return dataParserAndTransfer.hyperlink;
    }

    @Override
    public Answer getAnswer() {
        return dataParserAndTransfer.answer;
    }

    /**
     * Always reports source 0, because v1 messages carry no source field.
     */
    public int getChatSource() {
        return 0;
    }


    @Override
    public ReplaceGift getReplaceGift() {
        return null;
    }

    @Override
    public ReplaceSpeak getReplaceSpeak() {
        return dataParserAndTransfer.replace_speak;
    }


    @Override
    @Nullable
    public ChatAssistantBean getChatAssistant() {
        return null;
    }

    @Nullable
    public List<String> getTags() {
        return null;
    }

    public String getCodeType() {
        return null;
    }

    /**
     * need_realname is a primitive in the bean, so it reads as false when absent.
     */
    public boolean isNeedRealName() {
        return dataParserAndTransfer.need_realname;
    }

    @Override
    public DynamicEffect getDynamicEffect() {
        return null;
    }


    @Override
    @Nullable
    public ApplyHead getApplyHead() {
        return null;
    }

    @Override
    public TeamRequest getTeaminvite() {
        return dataParserAndTransfer.teaminvite;
    }


    @Override
    public BosomFriendBean getBosomFriend() {
        return dataParserAndTransfer.bosomFriend;
    }

    @Override
    public SmallTeamInviteMsg getSmallteam() {
        return dataParserAndTransfer.smallteam;
    }

    @Override
    public RecommendEntity getMomenttag() {
        return dataParserAndTransfer.momenttag;
    }

    @Override
    public MsgCard getMsgcard() {
        return dataParserAndTransfer.msgcard;
    }

    @Override
    public LiveRoomShareMsg getLiveShareInvite() {
        return dataParserAndTransfer.liveShareInvite;
    }

    @Override
    public boolean getNoPopup() {
        return dataParserAndTransfer.no_popup;
    }


    @Override
    public VideoBlindDateRequest getVideoBlindDateRequest() {
        return dataParserAndTransfer.videoBlindDateRequest;
    }


    /**
     * True only for a non-Hint message whose member_id equals the target's non-empty id. For
     * example, target id "42" with member_id "42" and meta_type "Text" gives true. The same ids
     * with meta_type "Hint" give false. A null or empty target id also gives false.
     */
    public boolean isTargetSend(V2Member targetMember) {
        AppMethodBeat.i(294787);
        boolean isTargetSend = !"Hint".equals(dataParserAndTransfer.meta_type)
                && targetMember != null
                && !TextUtils2.isEmptyText(targetMember.id)
                && targetMember.id.equals(dataParserAndTransfer.member_id);
        AppMethodBeat.o(294787);
        return isTargetSend;
    }

    @Override
    public QuestCard getQuestCard() {
        return dataParserAndTransfer.questCard;
    }

    @Override
    public ConsumeRecord getConsumeRecord() {
        return dataParserAndTransfer.consume_record;
    }


    @Override
    public TakeGiftProps getTakeGiftProps() {
        return null;
    }

    /**
     * Pairs with setShowBottomMargin. The value is not part of the wrapped bean and is serialized
     * with the adapter.
     */
    public boolean getShowBottomMargin() {
        return showBottomMargin;
    }

    public void setShowBottomMargin(boolean showBottomMargin) {
        this.showBottomMargin = showBottomMargin;
    }

    @Override
    public ExchangeWechat getExchangeWechat() {
        return dataParserAndTransfer.exchangeWechat;
    }

    /**
     * Writes the status into the exchangeWechat object that the bean holds, so getExchangeWechat
     * reflects the change. exchangeWechat must be non-null when this is called.
     */
    public void setExchangeWechatStatus(String status) {
        AppMethodBeat.i(294788);
        this.dataParserAndTransfer.exchangeWechat.setStatus(status);
        AppMethodBeat.o(294788);
    }

    @Override
    public FriendshipRightsMsgBean getFriendshipRightsMsg() {
        return null;
    }

    @Override
    public CoverFaceInviteBean getCoverFaceInvite() {
        return null;
    }

    @Override
    public ControlMsgContent getControlMsgContent() {
        return null;
    }

    @Override
    public RiskHint getRiskHint() {
        return null;
    }

    /**
     * Empty on purpose for v1 data: the call leaves the wrapped bean's text and every other field
     * unchanged.
     */
    @Override
    public void setContent(String content) {

    }
}
