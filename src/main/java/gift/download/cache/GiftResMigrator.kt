/*
 * Fetches the gift resource list from GiftResApi and, for each gift whose files sit in the old
 * svga_res directory under filesDir, copies them into the per-gift directory chosen by
 * GiftPathHelper and writes a ".ok" marker beside the resource. Copying runs on an RxJava io
 * thread inside OldGiftCleanTask, which then deletes the whole old root, and MigrationDoneConsumer
 * runs the callback on the main thread. A network failure, a non-successful response or an empty
 * list makes the callback run at once, with nothing copied and nothing deleted. A gift is copied
 * only when its resource name matches the entry cached in prefs under GIFT_RES_SP_KEY.
 */
package gift.download.cache

import app.core.common.log.Logger3
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.di.AppContext
import app.core.effect.gift.api.GiftResApi
import app.media.file.FileUtil
import app.modules.base.utils.text.StringUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daltavia.core.effect.bean.GiftDownloadRes
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.Locale

object GiftResMigrator {

    private const val SVGA_RES_DIR = "svga_res"
    private const val GIFT_RES_SP_KEY = "gift_res_url"
    /**
     * The logging tag is the runtime class name of this object.
     */
    private val TAG = this::class.java.name

    fun migrate(cb: () -> Unit) {
        ApiFactory.ApiBuilder.create(GiftResApi::class.java)
            .getGiftResList(1)
            .enqueue(object : Callback<GiftDownloadRes> {
                override fun onFailure(call: Call<GiftDownloadRes>, t: Throwable) {
                    cb.invoke()
                }

                override fun onResponse(
                    call: Call<GiftDownloadRes>,
                    response: Response<GiftDownloadRes>
                ) {
                    if (response.isSuccessful) {
                        handleResponse(response)
                    } else {
                        cb.invoke()
                    }
                }

                private fun handleResponse(response: Response<GiftDownloadRes>) {
                    // A null body also counts as empty here, so both cases end with the callback
                    // and no migration.
                    if (response.body()?.resUrlList.isNullOrEmpty()) {
                        cb.invoke()
                        return
                    }

                    Logger3.log(TAG, "批量礼物资源请求成功处理")
                    // The task scheduled here deletes the old root after the loop whether or not
                    // any gift was copied.
                    scheduleMigration(response.body()?.resUrlList!!, cb)
                }
            })
    }

    /**
     * All three fields are required because migrateOne later forces id, URL and MD5 with `!!` to
     * build the new path.
     */
    private fun isValid(res: GiftDownloadRes.GiftRes): Boolean {
        return if (res.id == null || StringUtil.isEmpty(res.getGiftUrl()) || StringUtil.isEmpty(res.getGiftMd5())) false else true
    }

    /**
     * Cached entries are keyed by id. Entries without an id are dropped, and a later duplicate id
     * overwrites an earlier one. The result is null when there is no cache, no list, or no entry
     * with an id.
     */
    private fun buildGiftResMap(): Map<String, GiftDownloadRes.GiftRes>? {
        return getCachedGiftRes()?.resUrlList?.let {
            HashMap<String, GiftDownloadRes.GiftRes>().apply {
                it.forEach {
                    it.id?.let { id ->
                        this[id] = it
                    }
                }
            }.takeIf { it.isNotEmpty() }
        }
    }

    /**
     * When either condition fails nothing is copied, so that gift's old files are lost once the
     * task deletes the old root.
     */
    private fun migrateOne(
        giftRes: GiftDownloadRes.GiftRes,
        cacheGiftRes: GiftDownloadRes.GiftRes?
    ) {
        Logger3.log(TAG, "id=${giftRes.id}，执行旧礼物资源迁移")
        val newPath = GiftPathHelper.getResDirPath(giftRes.id!!, giftRes.getGiftUrl()!!, giftRes.getGiftMd5()!!)
        Logger3.log(TAG, "id=${giftRes.id}，礼物资源新存储路径:${newPath}")
        val hasOldFiles = hasOldGiftFiles(giftRes.id!!)
        Logger3.log(TAG, "id=${giftRes.id}，旧存储路径${if (hasOldFiles) "存在" else "不存在"}礼物资源")
        val isSameGiftName = isSameGiftName(giftRes, cacheGiftRes)
        Logger3.log(TAG, "id=${giftRes.id}，礼物资源新旧名称${if (isSameGiftName) "相同" else "不同"}")
        if (hasOldFiles && isSameGiftName) {
            moveGiftFiles(giftRes.id!!, newPath)
            createOkMarker(giftRes.id!!, giftRes.getGiftUrl()!!, giftRes.getGiftMd5()!!)
        }
    }


    /**
     * Returns false when either URL is null or empty, including when there is no cached entry.
     * Otherwise it compares only the names GiftPathHelper.getResName derives from each URL.
     */
    private fun isSameGiftName(
        newGiftRes: GiftDownloadRes.GiftRes,
        oldGiftRes: GiftDownloadRes.GiftRes?
    ): Boolean {
        if (newGiftRes.getGiftUrl().isNullOrEmpty() || oldGiftRes?.getGiftUrl().isNullOrEmpty()) {
            return false
        }
        return GiftPathHelper.getResName(newGiftRes.getGiftUrl()!!) == GiftPathHelper.getResName(oldGiftRes?.getGiftUrl()!!)
    }

    /**
     * The checks short-circuit, so the first kind found ends the scan. One kind of old file is
     * enough to trigger a copy of every kind that exists.
     */
    private fun hasOldGiftFiles(id: String): Boolean {
        return hasOldGiftSvgaFiles(id)
                || hasOldGiftBundleFiles(id)
                || hasOldGiftReturnGiftFiles(id)
                || hasOldGiftMusicFiles(id)
                || hasOldGiftMp4Files(id)
                || hasOldGiftAvatarFiles(id)
    }

    /**
     * A kind counts as present when FileUtil.getFilePath returns a non-empty path for its name
     * relative to svga_res.
     */
    private fun hasOldGiftSvgaFiles(id: String): Boolean {
        val realDir = "$SVGA_RES_DIR/gift_id_${id}.svga"
        return !StringUtil.isEmpty(FileUtil.getFilePath(AppContext.getContext(), realDir))
    }

    private fun hasOldGiftBundleFiles(id: String): Boolean {
        val realDir = "$SVGA_RES_DIR/gift_id_${id}.bundle"
        return !StringUtil.isEmpty(FileUtil.getFilePath(AppContext.getContext(), realDir))
    }

    private fun hasOldGiftReturnGiftFiles(id: String): Boolean {
        val realDir = "$SVGA_RES_DIR/gift_id_${id}.bd"
        return !StringUtil.isEmpty(FileUtil.getFilePath(AppContext.getContext(), realDir))
    }

    private fun hasOldGiftMusicFiles(id: String): Boolean {
        val realDir = "$SVGA_RES_DIR/music_${id}.mp3"
        return !StringUtil.isEmpty(FileUtil.getFilePath(AppContext.getContext(), realDir))
    }

    private fun hasOldGiftMp4Files(id: String): Boolean {
        // The whole relative path is lowercased with the default locale. For id "A1" the lookup is
        // "svga_res/gift_id_a1.mp4", while the copy at the new location keeps "gift_id_A1.mp4".
        val realDir = "$SVGA_RES_DIR/gift_id_${id}.mp4".lowercase(Locale.getDefault())
        return !StringUtil.isEmpty(FileUtil.getFilePath(AppContext.getContext(), realDir))
    }

    private fun hasOldGiftAvatarFiles(id: String): Boolean {
        val realDir = "$SVGA_RES_DIR/avatar_gift_id_${id}.svga"
        return !StringUtil.isEmpty(FileUtil.getFilePath(AppContext.getContext(), realDir))
    }

    /**
     * Public check on filesDir/svga_res that callers can use before calling migrate. It checks
     * existence once for the log and again for the result.
     */
    fun hasOldRootDir(): Boolean {
        val file =
            File(AppContext.getContext().filesDir, SVGA_RES_DIR)
        Logger3.log(TAG, if (file.exists()) "旧礼物根目录存在" else "旧礼物根目录不存在")
        return file.exists()
    }

    /**
     * Files are copied, not moved; the originals go only when the task deletes the whole root.
     * Each kind is skipped if the old one is missing or the new one already exists, so running the
     * migration again never overwrites a copy.
     */
    private fun moveGiftFiles(id: String, newDir: String) {
        Logger3.log(TAG, "id=${id}，旧路径礼物资源迁移至新路径")
        if (!File(newDir).exists()) {
            File(newDir).mkdirs()
        }
        val oldFilePath = "$SVGA_RES_DIR/gift_id_${id}.svga"
        val oldFile =
            FileUtil.getFilePath(AppContext.getContext(), oldFilePath)
        val newFile = File(newDir, "gift_id_${id}.svga")
        if (!StringUtil.isEmpty(oldFile) && !newFile.exists()) {
            FileUtil.copy(File(oldFile), newFile)
            Logger3.log(TAG, "id=${id}，迁移svga资源")
        }

        val oldBundlePath = "$SVGA_RES_DIR/gift_id_${id}.bundle"
        val oldBundle =
            FileUtil.getFilePath(AppContext.getContext(), oldBundlePath)
        val newBundle = File(newDir, "gift_id_${id}.bundle")
        if (!StringUtil.isEmpty(oldBundle) && !newBundle.exists()) {
            FileUtil.copy(File(oldBundle), newBundle)
            Logger3.log(TAG, "id=${id}，迁移bundle资源")
        }

        val oldReturnGiftPath = "$SVGA_RES_DIR/gift_id_${id}.bd"
        val oldReturnGiftFolder =
            FileUtil.getFilePath(AppContext.getContext(), oldReturnGiftPath)
        // The .bd entry is copied as a folder together with its children.
        val newReturnGiftFolder = File(newDir, "gift_id_${id}.bd")
        if (!StringUtil.isEmpty(oldReturnGiftFolder) && !newReturnGiftFolder.exists()) {
            FileUtil.copy(File(oldReturnGiftFolder), newReturnGiftFolder)
            Logger3.log(TAG, "id=${id}，迁移bd文件夹及子资源")
        }

        val oldMusicPath = "$SVGA_RES_DIR/music_${id}.mp3"
        val oldMusicFile =
            FileUtil.getFilePath(AppContext.getContext(), oldMusicPath)
        val newMusicFile = File(newDir, "music_${id}.mp3")
        if (!StringUtil.isEmpty(oldMusicFile) && !newMusicFile.exists()) {
            FileUtil.copy(File(oldMusicFile), newMusicFile)
            Logger3.log(TAG, "id=${id}，迁移mp3资源")
        }

        // This uses the same lowercasing as hasOldGiftMp4Files, so the lookup here finds the file
        // that check reported.
        val oldMp4Path = "$SVGA_RES_DIR/gift_id_${id}.mp4".lowercase(Locale.getDefault())
        val oldMp4File =
            FileUtil.getFilePath(AppContext.getContext(), oldMp4Path)
        val newMp4File = File(newDir, "gift_id_${id}.mp4")
        if (!StringUtil.isEmpty(oldMp4File) && !newMp4File.exists()) {
            FileUtil.copy(File(oldMp4File), newMp4File)
            Logger3.log(TAG, "id=${id}，迁移mp4资源")
        }

        val oldAvatarPath = "$SVGA_RES_DIR/avatar_gift_id_${id}.svga"
        val oldAvatarFile =
            FileUtil.getFilePath(AppContext.getContext(), oldAvatarPath)
        val newAvatarFile = File(newDir, "avatar_gift_id_${id}.svga")
        if (!StringUtil.isEmpty(oldAvatarFile) && !newAvatarFile.exists()) {
            FileUtil.copy(File(oldAvatarFile), newAvatarFile)
            Logger3.log(TAG, "id=${id}，迁移花环资源")
        }
    }

    /**
     * The marker's name is the resource file's name plus ".ok", so a resource "x.svga" gets
     * "x.svga.ok" in the same directory.
     */
    private fun createOkMarker(giftId: String, giftUrl: String, giftMd5: String) {
        val path = GiftPathHelper.getResFile(giftId, giftUrl, giftMd5)

        // an empty "<name>.ok" file is placed next to the resource
        val okMarkerFile = File(path.parentFile, "${path.name}.ok")
        if (!okMarkerFile.exists()) {
            Logger3.log(TAG, "id=${giftId}，创建ok标识文件")
            // An IOException here propagates to the task's per-gift catch, which skips that gift.
            okMarkerFile.createNewFile()
        }
    }

    /**
     * The callback runs only if the task emits, and the task emits once, after the old root has
     * been deleted.
     */
    private fun scheduleMigration(
        resList: List<GiftDownloadRes.GiftRes>,
        cb: () -> Unit
    ) {
        Observable.create(OldGiftCleanTask(resList))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MigrationDoneConsumer(cb))
    }

    /**
     * An empty stored string yields null without parsing. A JSON parse error is printed and also
     * yields null, which makes every name comparison false.
     */
    private fun getCachedGiftRes(): GiftDownloadRes? {
        var result: GiftDownloadRes? = null
        val json =
            AppContextProvider.getPrefs().getString(GIFT_RES_SP_KEY, "")
        if (!StringUtil.isEmpty(json)) {
            try {
                val type = object : TypeToken<GiftDownloadRes>() {}.getType()
                result = Gson().fromJson<GiftDownloadRes>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * The order matters: the cache map is built once before the loop, every gift is copied before
     * the root is deleted, and deletion happens even when some gifts were invalid or failed.
     */
    private class OldGiftCleanTask(
        private val list: List<GiftDownloadRes.GiftRes>
    ) : ObservableOnSubscribe<Any> {
        override fun subscribe(emitter: ObservableEmitter<Any>) {
            val giftResMap = buildGiftResMap()
            list.forEach { giftRes ->
                if (!isValid(giftRes)) return@forEach
                try {
                    migrateOne(giftRes, giftResMap?.get(giftRes.id))
                } catch (e: Exception) {
                    // a gift that fails is skipped, the others still migrate
                }
            }

            Logger3.log(TAG, "删除旧礼物根目录及其子文件")
            FileUtil.delete(
                File(
                    AppContext.getContext().filesDir,
                    SVGA_RES_DIR
                ).absolutePath
            )

            // The emitted value carries no data; it only signals completion to the consumer. No
            // onComplete follows.
            emitter.onNext(Any())
        }
    }

    /**
     * Because of observeOn in scheduleMigration, accept and so the caller's callback run on the
     * Android main thread.
     */
    private class MigrationDoneConsumer(
        private val cb: () -> Unit
    ) : Consumer<Any> {
        override fun accept(t: Any) {
            Logger3.log(TAG, "旧礼物根目录资源扫描迁移完成，执行回调")
            cb.invoke()
        }

    }

}
