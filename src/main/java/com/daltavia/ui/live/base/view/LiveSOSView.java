/*
 * Flags a speaker who is heard but is not on the stage of the current audio or video room. A
 * caller passes a uid and a room, and the view gathers every stage uid from that room. If the uid
 * is not exempt and not on stage, the view records it, shows itself, and hides again after a short
 * delay. Tapping the view opens a confirm dialog. Confirming sends a kick-out request for the
 * remembered room, and the room returned on success goes to the KickOutListener.
 */
package com.daltavia.ui.live.base.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.daltavia.model.ext.ExtCurrentMember;
import com.daltavia.model.ext.ExtRoomKt;
import com.daltavia.model.ext.ExtVideoRoomKt;
import com.daltavia.ui.base.view.CustomTextHintDialog;
import com.daltavia.ui.live.audio.seven.bean.Room;
import com.daltavia.ui.live.video.bean.VideoRoom;
import com.daltavia.ui.me.bean.CurrentMember;
import com.daltavia.ui.me.bean.V2Member;

import app.network.api.ApiClient;
import app.core.base.toast.ToastUtils;
import app.media.file.MemberIdConverter;
import app.base.im.chat.callback.DataCallback;
import app.core.util.Logger2;
import app.util.LiveRoomLauncher;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

/**
 * 语音房/视频房 房间安全检查效果显示
 */
public class LiveSOSView extends AppCompatImageView {
	private static final String TAG = LiveSOSView.class.getSimpleName();
	/**
	 * Bound to the main looper, so the delayed hide always runs on the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Loaded once in init; its uid exempts ourselves from flagging, and its id is sent as the
	 * requester in kick-out calls.
	 */
	private CurrentMember me;
	/**
	 * Holds the most recently flagged uid, and stays -1 until one is flagged; the dialog and
	 * apiKickOut read it.
	 */
	private int sosUid = -1;
	/**
	 * Receives the room body returned by a successful kick, either a VideoRoom or a Room; the
	 * listener field is a raw type so one listener accepts both.
	 */
	public interface KickOutListener<T> {
		void onRoomKicked(T room);
	}
	private KickOutListener listener;

	public LiveSOSView(Context context) {
		super(context);
		init();
	}

	public LiveSOSView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LiveSOSView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	/**
	 * Sets mAudioRoom but leaves any earlier mVideoRoom in place, and apiKickOut checks the video
	 * room first.
	 */
	public void checking(int uid, Room room) {
		int[] uids = ExtRoomKt.getStageAllUids(room);
		mAudioRoom = room;
		checking(uid, uids);
	}

	public void setListener(KickOutListener listener) {
		this.listener = listener;
	}

	public void checking(int uid, VideoRoom room) {
		int[] uids = ExtVideoRoomKt.getStageAllUids(room);
		mVideoRoom = room;
		checking(uid, uids);
	}

	private VideoRoom mVideoRoom;
	private Room mAudioRoom;

	/**
	 * Example: with stage uids [12, 57], uid 57 is safe and nothing happens, while uid 99 is not
	 * found, so it is stored, the view is shown, and any pending hide is replaced by one 1000 ms
	 * later, so repeated unsafe calls keep the view up.
	 */
	private void checking(int uid, int[] uids) {
		boolean contains = uid == 0 || me.getUid() == uid;
		for (int i : uids) {
			// 0 and our own uid always count as safe, even when the stage array is empty.
			if (uid == 0 || me.getUid() == uid) {
				contains = true;
				break;
			}
			if (i == uid) {
				contains = true;
				break;
			}
		}
		Logger2.d(TAG, "checking:" + uid + ",safe:" + contains);
		if (!contains) {
			sosUid = uid;
			setVisibility(VISIBLE);
			handler.removeCallbacks(hideRunnable);
			handler.postDelayed(hideRunnable, SHOW_TIME_LIMIT);
		}
	}

	/**
	 * Starts hidden; only checking makes it visible, and a tap opens the kick-out dialog.
	 */
	private void init() {
		me = ExtCurrentMember.mine(getContext());
		setVisibility(GONE);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showAlertDialog();
			}
		});
	}

	private static final long SHOW_TIME_LIMIT = 1000;
	/**
	 * The last dialog built; it is kept so a tap while it is still showing builds no second
	 * dialog.
	 */
	private CustomTextHintDialog alertDialog = null;

	//秒删除
	private Runnable hideRunnable = new Runnable() {
		@Override
		public void run() {
			setVisibility(GONE);
		}
	};
	private static final String ALERT_TITLE = "有可疑声音来源!!";
	private static final String ALERT_CONTENT = "不在台上但仍在说话";
	private static final String ALERT_CONFIRM = "强制闭嘴";
	private static final String ALERT_CANCEL = "忽略";

	private void showAlertDialog() {
		if (alertDialog == null || !alertDialog.isShowing()) {
			// The dialog is rebuilt for each show, so its title, content, name lookup and kick
			// target use the sosUid current at the click.
			final int uid = sosUid;
			alertDialog = new CustomTextHintDialog(getContext())
					.setTitleText(ALERT_TITLE)
					.setContentText(uid + ALERT_CONTENT)
					.setNegativeText(ALERT_CANCEL)
					.setPositiveText(ALERT_CONFIRM)
					.setOnClickListener(new CustomTextHintDialog.DialogClickListener() {
						@Override
						public void onPositiveClick(CustomTextHintDialog dialog) {
							// Writes back the uid captured when the dialog was built, because
							// checking may have replaced sosUid while the dialog was open.
							sosUid = uid;
							apiKickOut();
						}

						@Override
						public void onNegativeClick(CustomTextHintDialog dialog) {
						}
					});
			final CustomTextHintDialog shown = alertDialog;
			// The content first shows only the uid; this lookup replaces it with the nickname when
			// a member is returned, and a failure leaves the uid-only text. The dialog is captured
			// in shown so a late reply updates the dialog it belongs to.
			LiveRoomLauncher.findRecentMember(MemberIdConverter.toMemberId(uid, MemberIdConverter.IdType.MEMBER), true, new DataCallback() {
				@Override
				public void onSuccess(Object data) {
					V2Member member = (V2Member) data;
					if (member != null) {
						shown.setContentText("uid:" + uid + "\n" + member.nickname + " " + ALERT_CONTENT);
					}
				}

				@Override
				public void onFailed(int errorCode) {

				}

				@Override
				public void onException(@Nullable Throwable e) {

				}
			});
		}
		// If the dialog was already showing, nothing above ran and the tap has no effect.
		if (!alertDialog.isShowing()) {
			alertDialog.show();
		}
	}

	//call api kick out
	private void apiKickOut() {
		// The video room takes precedence when both rooms have been set.
		if (mVideoRoom != null) {
			ApiClient.getService().kickOutVideoRoomMember(mVideoRoom.room_id, me.id, MemberIdConverter.toMemberId(sosUid, MemberIdConverter.IdType.MEMBER))
					.enqueue(new Callback<VideoRoom>() {
				@Override
				public void onResponse(Call<VideoRoom> call, Response<VideoRoom> response) {
					// Only a successful response gives a toast and notifies the listener; the
					// listener is skipped when the body is null.
					if (response.isSuccessful()) {
						ToastUtils.showToast("强制闭嘴成功");
						VideoRoom body = response.body();
						if (body != null && listener != null) {
							listener.onRoomKicked(body);
						}
					}
				}

				@Override
				public void onFailure(Call<VideoRoom> call, Throwable t) {

				}
			});
		} else if (mAudioRoom != null) {
			ApiClient.getService().kickOutAudioRoomMember(mAudioRoom.room_id, me.id, MemberIdConverter.toMemberId(sosUid, MemberIdConverter.IdType.MEMBER))
					.enqueue(new Callback<Room>() {
				@Override
				public void onResponse(Call<Room> call, Response<Room> response) {
					if (response.isSuccessful()) {
						ToastUtils.showToast("强制闭嘴成功");
						Room body = response.body();
						if (body != null && listener != null) {
							listener.onRoomKicked(body);
						}
					}
				}

				@Override
				public void onFailure(Call<Room> call, Throwable t) {

				}
			});
		}
	}
}
