/*
 * Sends "connect_mic" analytics events when the user goes on mic in love-video, PK-live, video,
 * audio or small-team rooms. Each tracking method builds a SensorsModel through chained builder
 * calls and hands it to SensorsTracker.instance.trackEvent. The mic type comes from
 * ChatMicTypeTracker and the enter type from ChatListTracking, unless a caller supplies an
 * enterType for an audio room. trackConnectMic delegates to trackConnectMicFrom, which checks the
 * video, audio and small-team arguments in that order. In test environments trackConnectMicFrom
 * also shows a toast for the first event it sends and stops there.
 */
package app.util;

import android.content.Context;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtRoomKt;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.ui.live.audio.seven.bean.Room;
import com.daltavia.ui.live.group.model.SmallTeam;
import com.daltavia.ui.live.love_video.bean.LoveVideoRoom;
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom;
import com.daltavia.ui.live.video.bean.VideoRoom;

import app.core.base.sensors.SensorsTracker;
import app.core.base.toast.ToastUtils;
import shared.base.module.report.chat.entry.source.ChatListTracking;
import app.feature.chat.track.stats.ChatMicTypeTracker;
import app.live.lovevideo.LoveVideoRoomUtils;
import app.core.ui.live.pk.utils.LiveRoomUtils;
import app.media.file.TextUtils2;

import org.json.JSONObject;

public class ConnectMicTracker {
   static {
      // The static initializer has an empty body; it only pairs the method-beat calls with one id.
      AppMethodBeat.i(302673);
      AppMethodBeat.o(302673);
   }

   /**
    * The result is whatever AppUtils.isTestEnv() returns. trackConnectMicFrom calls it after each
    * event to decide whether to show a toast and return early.
    */
   public static boolean isDebugMode() {
      AppMethodBeat.i(302674);
      boolean debugMode = AppUtils.isTestEnv();
      AppMethodBeat.o(302674);
      return debugMode;
   }

   /**
    * A null room sends nothing. The scene comes from LoveVideoRoomUtils. The role label is chosen
    * by the current member's isMatchmaker flag, read through context, not by the room. No room_ID
    * is sent, unlike the PK variant.
    */
   public static void trackLoveVideoConnectMic(Context context, LoveVideoRoom room) {
      AppMethodBeat.i(302676);
      if (room == null) {
         AppMethodBeat.o(302676);
      } else {
         SensorsTracker.instance.trackEvent(
            "connect_mic",
            SensorsModel.Companion
               .build()
               .scene(LoveVideoRoomUtils.getSensorsScene(room))
               .video_on_mic_type(ChatMicTypeTracker.instance.get().getMicType().getValue())
               .exp_id(room.getExpId())
               .recom_id(room.getRecom_id())
               .enter_type(ChatListTracking.ChatAvatarTracker.getEnterType())
               .connect_mic_user_role(ExtCurrentMember.mine(context).isMatchmaker ? "红娘" : "嘉宾")
         );
         AppMethodBeat.o(302676);
      }
   }

   /**
    * This builds the same fields as the love-video variant, plus room_ID. The role comes from
    * LiveRoomUtils.getMicUserRole(room) rather than from the current member.
    */
   public static void trackPkLiveConnectMic(Context context, PkLiveRoom room) {
      AppMethodBeat.i(302677);
      if (room == null) {
         AppMethodBeat.o(302677);
      } else {
         SensorsTracker.instance.trackEvent(
            "connect_mic",
            SensorsModel.Companion
               .build()
               .scene(LiveRoomUtils.getSensorsScene(room))
               .video_on_mic_type(ChatMicTypeTracker.instance.get().getMicType().getValue())
               .room_ID(room.getRoom_id())
               .exp_id(room.getExpId())
               .recom_id(room.getRecom_id())
               .enter_type(ChatListTracking.ChatAvatarTracker.getEnterType())
               .connect_mic_user_role(LiveRoomUtils.getMicUserRole(room))
         );
         AppMethodBeat.o(302677);
      }
   }

   /**
    * Passes an empty string as enterType. Only the audio branch of trackConnectMicFrom reads that
    * argument.
    */
   public static void trackConnectMic(Context context, VideoRoom videoRoom, Room audioRoom, SmallTeam smallTeam, String fromType) {
      AppMethodBeat.i(302678);
      trackConnectMicFrom(context, videoRoom, audioRoom, smallTeam, fromType, "");
      AppMethodBeat.o(302678);
   }

   /**
    * Returns without tracking only when all three rooms are null. Otherwise it can send several
    * events in one call: outside a test environment, a non-null videoRoom, audioRoom and smallTeam
    * produce three connect_mic events in that order. Every labelled break ends at an
    * AppMethodBeat.o call followed by a return; the breaks differ only in which path led there.
    */
   public static void trackConnectMicFrom(Context context, VideoRoom videoRoom, Room audioRoom, SmallTeam smallTeam, String fromType, String enterType) {
      AppMethodBeat.i(302679);
      if (videoRoom == null && audioRoom == null && smallTeam == null) {
         AppMethodBeat.o(302679);
      } else {
         label143: {
            label140: {
               JSONObject properties;
               label160: {
                  try {
                     // properties is never given to the tracker. It only supplies the scene text
                     // read back by optString for the debug toast.
                     properties = new JSONObject();
                     if (videoRoom != null) {
                        String scene;
                        // This private/public scene name is used only for the toast. The tracked
                        // event's scene comes from getPageTitle.
                        if (videoRoom.unvisible) {
                           scene = "video_room_private";
                        } else {
                           scene = "video_room_public";
                        }

                        properties.put("scene", scene);
                        String videoOnMicType = ChatMicTypeTracker.instance.get().getMicType().getValue();
                        properties.put("video_on_mic_type", videoOnMicType);
                        SensorsTracker.instance.trackEvent(
                           "connect_mic",
                           SensorsModel.Companion
                              .build()
                              .scene(ExtVideoRoomKt.getPageTitle(videoRoom))
                              .video_on_mic_type(videoOnMicType)
                              .room_ID(videoRoom.room_id)
                              .exp_id(TextUtils2.isEmptyText(videoRoom.expId) ? "" : videoRoom.expId)
                              .recom_id(TextUtils2.isEmptyText(videoRoom.recom_id) ? "" : videoRoom.recom_id)
                              .enter_type(ChatListTracking.ChatAvatarTracker.getEnterType())
                              .video_from_type(fromType)
                              .hongniang_ID(ExtVideoRoomKt.getMatchmakerId(videoRoom))
                              .guest_ID(ExtVideoRoomKt.getSourceUid(videoRoom, context))
                              .connect_mic_user_role(ExtVideoRoomKt.getMicRoleInVideoRoom(videoRoom))
                        );
                        // In test builds, show the tracked scene and stop here
                        if (isDebugMode()) {
                           ToastUtils.show("场景：" + properties.optString("scene") + ",上麦方式：" + videoOnMicType);
                           break label143;
                        }
                     }

                     // This branch is reached with a non-null videoRoom only outside a test
                     // environment, because the video branch's debug break skips it.
                     if (audioRoom != null) {
                        properties.put("scene", "room_" + audioRoom.mode);
                        String audioFromType;
                        String audioOnMicType;
                        // A non-empty enterType overrides two fields of the audio event with the
                        // same value. For example, enterType "share" sends both enter_type "share"
                        // and video_on_mic_type "share".
                        if (!TextUtils2.isEmptyText(enterType)) {
                           audioFromType = enterType;
                           audioOnMicType = enterType;
                        } else {
                           audioFromType = ChatListTracking.ChatAvatarTracker.getEnterType();
                           audioOnMicType = ChatMicTypeTracker.instance.get().getMicType().getValue();
                        }

                        SensorsTracker.instance.trackEvent(
                           "connect_mic",
                           SensorsModel.Companion
                              .build()
                              .scene(ExtRoomKt.getDotTitle(audioRoom))
                              .video_on_mic_type(audioOnMicType)
                              .room_ID(audioRoom.room_id)
                              .exp_id(TextUtils2.isEmptyText(audioRoom.expId) ? "" : audioRoom.expId)
                              .recom_id(TextUtils2.isEmptyText(audioRoom.recom_id) ? "" : audioRoom.recom_id)
                              .enter_type(audioFromType)
                              .connect_mic_user_role(ExtCurrentMember.mine(context).isMatchmaker ? "红娘" : "嘉宾")
                        );
                        if (isDebugMode()) {
                           ToastUtils.show("场景：" + properties.optString("scene") + ",上麦方式：" + audioOnMicType);
                           break label143;
                        }
                     }

                     // With no small team, control goes to the label140 exit and no toast is
                     // shown.
                     if (smallTeam == null) {
                        break label140;
                     }

                     // The mic type is stored under the smallTeam_on_mic_type key here, yet the
                     // event still carries it in the video_on_mic_type field. The toast reads only
                     // the scene key from properties.
                     properties.put("scene", "smallTeam_" + smallTeam.getMode());
                     String smallTeamOnMicType = ChatMicTypeTracker.instance.get().getMicType().getValue();
                     properties.put("smallTeam_on_mic_type", smallTeamOnMicType);
                     SensorsTracker.instance.trackEvent(
                        "connect_mic",
                        SensorsModel.Companion
                           .build()
                           .scene(smallTeam.getSensorsRoomModel())
                           .video_on_mic_type(smallTeamOnMicType)
                           .room_ID(smallTeam.getChat_room_id())
                           .exp_id(TextUtils2.isEmptyText(smallTeam.getExpId()) ? "" : smallTeam.getExpId())
                           .recom_id(TextUtils2.isEmptyText(smallTeam.getRecom_id()) ? "" : smallTeam.getRecom_id())
                           .enter_type(ChatListTracking.ChatAvatarTracker.getEnterType())
                           .connect_mic_user_role(ExtCurrentMember.mine(context).isMatchmaker ? "红娘" : "嘉宾")
                     );
                     // Outside a test environment, control leaves through the label160 exit
                     // without a toast.
                     if (!isDebugMode()) {
                        break label160;
                     }

                     ToastUtils.show("场景：" + properties.optString("scene") + ",上麦方式：" + smallTeamOnMicType);
                  } catch (Exception e) {
                     // Any exception, such as a JSONException from put or a failure inside a
                     // tracker call, is printed and the method exits through label160. Events sent
                     // before the failure stay sent.
                     e.printStackTrace();
                     break label160;
                  }

                  // This is reached only after the small-team debug toast.
                  AppMethodBeat.o(302679);
                  return;
               }

               // This is the exit for a non-test run of the small-team branch and for a caught
               // exception.
               AppMethodBeat.o(302679);
               return;
            }

            // This is the exit when smallTeam is null and no earlier branch returned.
            AppMethodBeat.o(302679);
            return;
         }

         // This is reached through label143, right after the debug toast in the video or audio
         // branch.
         AppMethodBeat.o(302679);
      }
   }
}
