/*
 * Gson-mapped chat message from the HTTP API. It holds common header fields such as sender,
 * conversation and creation time, and many payload beans like text, image, audio or
 * consume_record, which stay null unless their key is present. It implements the NIM MsgAttachment
 * interface. newMsg wraps it as a ChatMessage through V1MsgDataAdapter, and toJson and toString
 * write it back out with a default Gson.
 */
package com.daltavia.ui.message.bean.v1;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.feature.moment.common.bean.RecommendEntity;
import com.daltavia.ui.live.group.model.BosomFriendBean;
import com.daltavia.ui.live.group.model.LiveRoomShareMsg;
import com.daltavia.ui.live.group.model.SmallTeamInviteMsg;
import com.daltavia.ui.live.video.bean.VideoBlindDateRequest;
import com.daltavia.ui.me.bean.Member;
import com.daltavia.ui.me.bean.TeamRequest;
import com.daltavia.ui.message.bean.Answer;
import com.daltavia.ui.message.bean.Audio;
import com.daltavia.ui.message.bean.ConsumeRecord;
import com.daltavia.ui.message.bean.Distance;
import com.daltavia.ui.message.bean.ExchangeWechat;
import com.daltavia.ui.message.bean.Hint;
import com.daltavia.ui.message.bean.Hint2;
import com.daltavia.ui.message.bean.Hyperlink;
import com.daltavia.ui.message.bean.Image;
import com.daltavia.ui.message.bean.MsgCard;
import com.daltavia.ui.message.bean.QuestCard;
import com.daltavia.ui.message.bean.ReplaceSpeak;
import com.daltavia.ui.message.bean.Text;
import com.daltavia.ui.message.bean.v2.PostCard;

import app.core.common.model.bean.BaseBean;
import app.core.main.message.model.ChatMessage;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class V1HttpMsgBean extends BaseBean
        implements Serializable, MsgAttachment {
    public String chat_type;
    public Date created_at; // 创建时间
    public String from;
    public String member_id;
    /**
     * Gson keeps field initializers when the key is absent, so a message without conversation_id
     * reads "0"; msg_lock and no_popup default the same way.
     */
    public String conversation_id = "0";
    public String meta_type;
    public ConsumeRecord consume_record;
    public Text text;
    public Text doubleface;
    public Hyperlink hyperlink;
    public Hint hint;
    public Hint2 hint2;
    public Image image;
    public Audio audio;
    public Distance distance;
    public Answer answer;
    public LiveRoomShareMsg liveShareInvite;
    public TeamRequest teaminvite;
    public BosomFriendBean bosomFriend;
    public SmallTeamInviteMsg smallteam;
    public QuestCard questCard;
    public MsgCard msgcard;
    public Member member;
    /**
     * Maps the lowercase JSON key to this camel-case field both when reading and when writing.
     */
    @SerializedName("exchangewechat")
    public ExchangeWechat exchangeWechat;
    /**
     * The JSON key "id" is the message id; toJson writes it back under "id".
     */
    @SerializedName("id")
    public String msg_id;
    public int valid_rounds; // 会话轮数
    public RecommendEntity momenttag;
    public int msg_lock = 0;
    public boolean no_popup = false;
    public boolean need_realname;
    @SerializedName("videoblinddaterequest")
    public VideoBlindDateRequest videoBlindDateRequest;
    public PostCard post_card;
    public ReplaceSpeak replace_speak;

    /**
     * Each call builds a new V1MsgDataAdapter around this bean and returns it as a ChatMessage.
     */
    public ChatMessage newMsg() {
        AppMethodBeat.i(294778);
        ChatMessage adapter = new V1MsgDataAdapter(this);
        AppMethodBeat.o(294778);
        return adapter;
    }


    @Override
    public String toJson(boolean format) {
        AppMethodBeat.i(294779);
        String json = "";
        try {
            json = new Gson().toJson(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(294779);
        return json;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(294780);
        String json = toJson(false);
        AppMethodBeat.o(294780);
        return json;
    }
}
