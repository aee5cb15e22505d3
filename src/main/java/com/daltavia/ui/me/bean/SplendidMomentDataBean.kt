/*
 * Describes one video moment by an id and three URLs, and can be passed through a Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same field order: a presence flag, the
 * optional id, then the video, picture and bgm URLs.
 */
package com.daltavia.ui.me.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat
import app.core.common.model.bean.BaseBean

@SuppressLint("ParcelCreator")
class SplendidMomentDataBean(
    var video_id: Int? = null,
    var video_url: String? = null,
    var pic_url: String? = null,
    var bgm_url: String? = null,
) : BaseBean(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SplendidMomentDataBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(290963)
        // A leading flag marks whether video_id is present
        val videoId = video_id
        // For example, video_id 42 writes 1 and then 42, while null writes only 0. The reader
        // therefore reads a second int only after a nonzero flag.
        if (videoId != null) {
            parcel.writeInt(1)
            parcel.writeInt(videoId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(video_url)
        parcel.writeString(pic_url)
        parcel.writeString(bgm_url)
        AppMethodBeat.o(290963)
    }

    /**
     * This field is not written to the Parcel, so an unparceled copy has videoProgress 0. The JVM
     * transient flag also keeps it out of serialization.
     */
    @Transient
    var videoProgress: Int = 0

    class Creator : Parcelable.Creator<SplendidMomentDataBean> {
        override fun createFromParcel(parcel: Parcel): SplendidMomentDataBean {
            AppMethodBeat.i(290958)
            val splendidMomentDataBean = SplendidMomentDataBean()
            splendidMomentDataBean.video_id = if (parcel.readInt() != 0) parcel.readInt() else null
            splendidMomentDataBean.video_url = parcel.readString()
            splendidMomentDataBean.pic_url = parcel.readString()
            splendidMomentDataBean.bgm_url = parcel.readString()

            AppMethodBeat.o(290958)
            return splendidMomentDataBean
        }

        override fun newArray(size: Int): Array<SplendidMomentDataBean?> {
            return arrayOfNulls(size)
        }
    }
}
