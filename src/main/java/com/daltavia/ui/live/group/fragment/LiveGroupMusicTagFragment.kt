/*
 * A bottom-sheet dialog that lists music tags in a three-column grid and switches the room's song
 * when a tag or song is chosen. Tapping the local tag (type 0) opens a reusable MusicDialog of
 * local songs. Tapping any other tag loads that tag's songs through the LiveMusicManager and
 * switches to the first one. cutSongWithMusic sends the switch request to the small-team or room
 * endpoint depending on mScene. On success it reports to MusicCutListener and closes; on failure
 * it retries with the next song. The manager and listener must be set before the view is created,
 * because tag loading and the local tag both come from the manager.
 */
package com.daltavia.ui.live.group.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.media.file.TextUtils2
import app.core.base.sensors.SensorsTracker
import app.core.common.code.ApiCode
import app.core.base.callback.ApiCallback
import app.base.core.utils.SongCache
import app.core.base.toast.ToastUtils
import app.live.team.effect.LiveMusicManager
import shared.live.core.room.data.bean.type.RoomType
import app.core.util.Logger2
import app.util.PrefUtils
import app.network.api.ApiClient
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.net.ApiResult
import com.daltavia.ui.gift.widget.BaseFromBottomOutDialogFragment
import com.daltavia.ui.live.base.view.MusicDialog
import com.daltavia.ui.live.group.adapter.MusicTagAdapter
import com.daltavia.ui.live.group.model.SmallTeam
import com.daltavia.ui.live.group.model.SmallTeamMusicTag
import com.daltavia.ui.live.group.model.Song
import me.daltavia.R.id
import app.network.api.switchRoomMusic
import app.network.api.switchSmallTeamMusic

@NBSInstrumented
class LiveGroupMusicTagFragment : BaseFromBottomOutDialogFragment() {
	companion object {
		/**
		 * Fragment tag string that callers can use when showing this dialog.
		 */
		const val MUSIC_TAGS_FRAGMENT_TAG = "music_tags_fragment"
	}

	private val TAG = LiveGroupMusicTagFragment::class.java.simpleName

	private var adapter: MusicTagAdapter? = null

	/**
	 * Set on every tag tap and passed on to the listener when a switch succeeds.
	 */
	private var currentClickedMusicTag: SmallTeamMusicTag? = null
	private var listener: MusicCutListener? = null

	private var mMusicTags = arrayListOf<SmallTeamMusicTag>()
	/**
	 * Counts failed switch requests. It is reset only on success, so at most five retries follow
	 * each success.
	 */
	private var mRequestCutFailCount = 0
	private val REQUEST_CUT_FAIL_MAX_COUNT = 5
	private var mRoomId: String? = null
	/**
	 * Defaults to SMALL_TEAM and is replaced only by a RoomType found in the arguments.
	 */
	private var mScene: RoomType? = RoomType.SMALL_TEAM
	private var mSmallTeam: SmallTeam? = null
	private var mView: View? = null
	private var musicDialog: MusicDialog? = null
	private var musicManager: LiveMusicManager? = null

	/**
	 * Switches to musicList[position]. stype 0 means an online tag list and stype 1 means a local
	 * song.
	 */
	private fun cutSongWithMusic(musicList: ArrayList<Song>, stype: Int, position: Int) {
		Logger2.d(
			TAG,
			"cutSongWithMusic :: stype = " + stype + ", playPosition = " + position + ", music list size = " + musicList.size
		)
		if(TextUtils2.isEmptyText(mRoomId)) {
			ToastUtils.show(R.string.live_group_toast_no_id)
			return
		}
		if(musicList.isEmpty()) {
			return
		}
		// An out-of-range position wraps to 0. For example, a retry after failing on the last of 3
		// songs asks for index 3 and plays index 0.
		val playPosition = if(position in musicList.indices) position else 0
		val song = musicList[playPosition]
		var name = song.name
		var singer = song.singer
		var urlNextSong = ""
		// The id of the following song is sent only for online lists, only when a next song
		// exists, and only when its cache file is missing or empty. For a list of size 4, position
		// 3 falls to the else branch with an empty next value.
		val call = if(stype == 0 && playPosition + 1 < musicList.size) {
			val songNext = musicList[playPosition + 1]
			val songCache = SongCache.fileCache
			val songCacheFile = songCache.getCacheFile(songNext.url, SongCache.cacheDir, songNext.id, songCache.cacheSuffix())
			if(!songCacheFile.exists() || songCacheFile.length() == 0L) {
				urlNextSong = songNext.id ?: ""
			}

			if(mScene == RoomType.SMALL_TEAM) {
				ApiClient.getApiService().switchSmallTeamMusic(mRoomId, mScene?.id() ?: 0, song.id, urlNextSong, name, singer, stype)
			} else {
				ApiClient.getApiService().switchRoomMusic(mRoomId, mScene?.id() ?: 0, song.id, urlNextSong, name, singer, stype)
			}
		} else {
			if(stype == 1) {
				// Local songs are announced under a formatted local-music title with no singer,
				// rather than their own metadata.
				name = mContext!!.getString(R.string.live_group_music_local_title, "队友")
				singer = ""
			}
			if(mScene == RoomType.SMALL_TEAM) {
				ApiClient.getApiService().switchSmallTeamMusic(mRoomId, mScene?.id() ?: 0, song.id, urlNextSong, name, singer, stype)
			} else {
				ApiClient.getApiService().switchRoomMusic(mRoomId, mScene?.id() ?: 0, song.id, urlNextSong, name, singer, stype)
			}
		}

		call.enqueue(object : ApiCallback<SmallTeam>(mContext) {
			override fun onIResult(smallTeam: SmallTeam?, apiResult: ApiResult?, code: Int): Boolean {
				if(code == ApiCode.SUCCESS_CODE.value()) {
					mRequestCutFailCount = 0
					if(smallTeam != null) {
						val isLocalMusic = stype == 1
						if(isLocalMusic) {
							// A local switch records the chosen index in the manager and copies
							// the local url into the returned team's music. An online switch
							// resets the index to -1.
							musicManager?.updatePlayPosition(playPosition)
							smallTeam.music?.url = song.url
						} else {
							musicManager?.updatePlayPosition(-1)
						}
						// The listener receives the clamped playPosition of the song actually
						// switched to.
						listener?.onMusicCut(smallTeam, musicList, playPosition, currentClickedMusicTag, isLocalMusic)
						dismissAllowingStateLoss()
					}
				} else if(mRequestCutFailCount < REQUEST_CUT_FAIL_MAX_COUNT) {
					// Retry with the next song in the list
					mRequestCutFailCount++
					cutSongWithMusic(musicList, stype, playPosition + 1)
				}
				return true
			}
		})
	}

	/**
	 * Called with page 1 from a tag tap. Only a non-empty result triggers a switch, starting at
	 * the first song in online mode.
	 */
	private fun getMusicListFromService(tagId: String?, page: Int, showDialog: Boolean) {
		musicManager?.requestSongs(tagId, page, showDialog, mScene, object : LiveMusicManager.Callback() {
			override fun onSongsLoaded(musicList: ArrayList<Song>?) {
				if(musicList?.isNotEmpty() == true) {
					cutSongWithMusic(musicList, 0, 0)
				}
			}
		})
	}

	private fun getMusicTagsFromService(showDialog: Boolean, scene: RoomType? = null) {
		val configurationAdded = PrefUtils.getConfigurationModel(mContext)?.configurationAdded
		Logger2.d(TAG, "getMusicTagsFromService :: configurationAdded = $configurationAdded")
		// Remote tags are fetched only when only_local_music is absent or 0. Otherwise the grid
		// keeps just the local tag added in onCreateView.
		if((configurationAdded?.only_local_music ?: 0) == 0) {
			musicManager?.requestTags(showDialog, scene, object : LiveMusicManager.Callback() {
				override fun onTagsLoaded(musicTags: MutableList<SmallTeamMusicTag>?) {
					Logger2.d(TAG, "getMusicTagsFromService :: onRequestTagsSuccess :: musicTags = $musicTags")
					mMusicTags.clear()
					if(musicTags?.isNotEmpty() == true) {
						mMusicTags.addAll(musicTags)
					}
					// The list is rebuilt, and the local tag is always put back at index 0 ahead
					// of the server tags.
					mMusicTags.add(0, musicManager!!.localMusicTag())
					adapter?.notifyDataSetChanged()
				}
			})
		}
	}

	private fun initListView() {
		// The adapter gets the same mMusicTags instance that getMusicTagsFromService refills
		// before it calls notifyDataSetChanged.
		adapter = MusicTagAdapter(mContext!!, mMusicTags, mSmallTeam)
		adapter!!.setListener(object : MusicTagAdapter.MusicTagClickListener {
			override fun onMusicTagClick(type: Int, tag: SmallTeamMusicTag) {
				currentClickedMusicTag = tag
				if(type == 0) {
					// The dialog is created once and reused on later taps of the local tag.
					if(musicDialog == null) {
						musicDialog = MusicDialog(context, null, object : MusicDialog.PlayMusicListener {
							override fun onMusicSelected(playPosition: Int, musicList: ArrayList<Song>) {
								if(musicList.isNotEmpty()) {
									cutSongWithMusic(musicList, 1, playPosition)
								}
							}
						}, false)
					}
					musicDialog!!.showVolumeBar(false).showStopButton(false).show()
					// Falls back to -1 when there is no manager.
					val playPosition = musicManager?.currentPlayPosition() ?: -1
					musicDialog!!.setPlayPosition(playPosition)
				} else {
					getMusicListFromService(tag.category_id, 1, true)
				}
				SensorsTracker.instance.trackClick("小队直播间", tag.name)
			}
		})
		mView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context, 3)
		mView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
	}

	private fun initView() {
		initListView()
		setVolumeView()
	}

	/**
	 * The mask volume button is shown only in the MASKED_BALL scene. A tap forwards to the
	 * listener and closes this dialog.
	 */
	private fun setVolumeView() {
		mView?.findViewById<TextView>(R.id.buttonMaskMusicVolume)?.visibility =
			if(mScene == RoomType.MASKED_BALL) View.VISIBLE else View.GONE

		mView?.findViewById<TextView>(R.id.buttonMaskMusicVolume)?.setOnClickListener(object : NoDoubleClickListener() {
			override fun onNoDoubleClick(v: View?) {
				listener?.onMaskVolumeClick()
				dismiss()
			}
		})
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The view is inflated, the arguments are read and tags are requested only the first time.
		// Later calls return the cached view.
		if(mView == null) {
			mView = inflater.inflate(R.layout.live_music_tags_layout, null)

			mRoomId = arguments?.getString("room_id")
			(arguments?.getSerializable("room_type") as? RoomType)?.let {
				mScene = it
			}
			// The local tag shows at once, before the remote tags arrive. It is skipped if no
			// manager has been set yet.
			musicManager?.let { it -> mMusicTags.add(0, it.localMusicTag()) }
			initView()
			getMusicTagsFromService(true, mScene)
		}
		return mView
	}

	fun setListener(listener: MusicCutListener?) {
		this.listener = listener
	}

	/**
	 * Must be called before onCreateView. Without a manager no tags or songs are requested,
	 * because every call goes through the null-safe musicManager.
	 */
	fun setMusicMamager(musicManager: LiveMusicManager?) {
		this.musicManager = musicManager
	}

	interface MusicCutListener {
		/**
		 * position is the wrapped index that was actually played, and smallTeamMusic is true for a
		 * local song.
		 */
		fun onMusicCut(smallTeam: SmallTeam, songList: MutableList<Song>?, position: Int, tag: SmallTeamMusicTag?, smallTeamMusic: Boolean)

		fun onMaskVolumeClick()
	}
}
