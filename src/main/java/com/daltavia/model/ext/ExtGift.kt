/*
 * Builds, loads and tears down face-tracking and SVGA effects for gifts, on top of the camera
 * processor from CameraConfig. A gift's bundle path is picked from its price_arr grade by
 * selectFaceTrackBundleFile and then loaded by loadFaceTrackEffect. When a gift's countdown ends,
 * handleFaceTrackEffectWhenCountDownFinish looks at the next gift and decides whether to keep,
 * swap or remove the effect. The two file-level flags are shared by every gift, so a finish
 * handled for one gift also cancels a delayed destroy scheduled for another.
 */
package com.daltavia.model.ext

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.ui.gift.bean.Gift
import com.daltavia.ui.live.audio.seven.bean.AttractionEffectBean
import app.di.AppUtils
import app.di.PopupGuard
import app.media.file.FileUtil
import app.media.file.TextUtils2
import app.core.util.Logger2
import shared.modules.core.utils.context.isContextValid
import modules.shared.core.media.camera.config.CameraConfig
import lib.common.core.camera.effect.config.EffectConfig
import lib.core.effect.svga.AssetPaths.EffectPathResolver

private var faceLoadSuccess = false
/**
 * Set false when a bundle download starts and true when a countdown finish is handled, so the
 * delayed destroy posted after a download runs only if no finish came in between.
 */
private var hasHandleDestroyEffect = false

/**
 * Returns null only for a null bean; otherwise a Gift is always returned, but member and
 * customSvgaFilePath are filled in only when the SVGA file is found in the app directory.
 */
fun attractionGift(bean: AttractionEffectBean?): Gift? {
    AppMethodBeat.i(262501)
    if (bean == null) {
        AppMethodBeat.o(262501)
        return null
    } else {
        val gift = Gift()
        val svgaPath = bean.svgaEffectPath()
        val filePath = FileUtil.findFileInAppDir(PopupGuard.getAppContext(), svgaPath)
        if (!TextUtils.isEmpty(filePath)) {
            gift.member = bean.member
            gift.customSvgaFilePath = filePath
            Logger2.d("GravitaionPresenter", "attractionGift :: filePath exist")
        }
        Logger2.d("GravitaionPresenter", "attractionGift ,filePath = $filePath" + " ,svgaPath = $svgaPath" + " ， gift.customSvgaPath = ${gift.customSvgaFilePath}")
        AppMethodBeat.o(262501)
        return gift
    }
}

/**
 * Does nothing when no camera processor is active; the effect is removed by gift_id, the same key
 * loadFaceItem uses.
 */
private fun destroyFaceTrackEffect(gift: Gift) {
    AppMethodBeat.i(262502)
    Logger2.log("giftEffect:: ", "remove::   FaceTrackEffect   gift_id = ${gift.gift_id}    ")
    val processor = CameraConfig.getCurrentProcessor()
    if (processor != null) {
        processor.removeEffect(gift.gift_id)
    }
    AppMethodBeat.o(262502)
}

fun Gift.existFaceTrackBundleFile(): Boolean {
    AppMethodBeat.i(262503)
    val result = !TextUtils2.isEmptyText(faceTrackBundleFile)
    AppMethodBeat.o(262503)
    return result
}

/**
 * Returns ".bd" when the active processor's name matches EffectConfig.processorType() and
 * ".bundle" otherwise, so bundle paths follow the running processor.
 */
fun getSuffix(): String {
    AppMethodBeat.i(262504)
    val currProcessor = CameraConfig.getCurrentProcessor()
    val suffix = if (currProcessor?.getName() == EffectConfig.processorType()) ".bd" else ".bundle"
    AppMethodBeat.o(262504)
    return suffix
}

/**
 * Three cases: no next gift, a next gift whose price falls in this gift's price_arr (grade mode),
 * or a child gift. Outside grade mode and the child case, the effect is destroyed unless this
 * gift_id is in longFaceGiftList.
 */
fun Gift.handleFaceTrackEffectWhenCountDownFinish(nextGift: Gift?, context: Context? = null, delayHandler: Handler? = null, longFaceGiftList: ArrayList<String>?) {
    AppMethodBeat.i(262506)
    // Marks the finish as handled so any pending delayed destroy from loadFaceTrackEffect skips
    // itself.
    hasHandleDestroyEffect = true
    if (nextGift == null) {
        Logger2.log("giftEffect:: ", " stop::  currGift_id = ${gift_id}    longFaceGiftList = $longFaceGiftList   nextGift  not  exist ")
        if (TextUtils2.isEmptyObject(gift_id) || longFaceGiftList == null || !longFaceGiftList.contains(gift_id.toString())) {
            destroyFaceTrackEffect(this)
        }
    } else {
        if (isFaceTrackGradeMode(this, nextGift)) {
            Logger2.d("giftEffect:: ", "stop::  isFaceTrackGradeMode::  isSendToMe(context) = " + isSendToMe(context) + "  gift_id = ${gift_id}    longFaceGiftList = $longFaceGiftList")
            // Records gift_id in longFaceGiftList once, only when the list exists, the gift
            // targets the current member and the member is in a room.
            if (isSendToMe(context) &&
                    AppUtils.isInAnyRoom(context) &&
                    (longFaceGiftList == null || !longFaceGiftList.contains(gift_id.toString())) &&
                    longFaceGiftList != null) {
                longFaceGiftList.add(gift_id.toString());
            }
            // Keeps the old path so the effect is reloaded only when the next gift's price selects
            // a different bundle; for the same grade the running effect stays.
            val bundleFile = faceTrackBundleFile
            selectFaceTrackBundleFile(nextGift.price)
            if (bundleFile != faceTrackBundleFile) {
                destroyFaceTrackEffect(this)
                loadFaceTrackEffect(context, delayHandler)
            }
            Logger2.log("giftEffect:: ", "stop::  isFaceTrackGradeMode ::  nextGift name = ${name}, nextGift_id = ${nextGift.gift_id}, nextGiftPrice = ${nextGift.price}, nextBundleFile = ${nextGift.faceTrackBundleFile}")
        } else if (isChildGiftOfCurrentGift(this, nextGift)) {
            Logger2.log("giftEffect:: ", "stop:: isChildGiftOfCurrentGift :: nextGift name = ${name}, nextGift id = ${nextGift.gift_id}" + "----")
        } else {
            Logger2.log("giftEffect:: ", "stop::  gift name = ${name}, gift_id = ${gift_id}   longFaceGiftList = $longFaceGiftList")
            if (TextUtils2.isEmptyObject(gift_id) || longFaceGiftList == null || !longFaceGiftList.contains(gift_id.toString())) {
                destroyFaceTrackEffect(this)
            }
        }
    }
    AppMethodBeat.o(262506)
}

private fun isChildGiftOfCurrentGift(gift: Gift, nextGift: Gift?): Boolean {
    // True when this gift's child_id equals the next gift's gift_id.
    return nextGift != null && gift.child_id == nextGift?.gift_id
}

/**
 * Grade mode means the next gift's price falls inside one of this gift's price_arr ranges.
 */
private fun isFaceTrackGradeMode(gift: Gift, nextGift: Gift?): Boolean {
    AppMethodBeat.i(262507)
    if (nextGift == null) {
        AppMethodBeat.o(262507)
        return false
    }
    val index = priceArrIndexOf(gift, nextGift.price)
    val isFaceTrack = index >= 0
    Logger2.log("giftEffect:: ", "isFaceTrackGradeMode:: nextGiftId  = " + nextGift.gift_id + "   isFaceTrack =  " + isFaceTrack)
    AppMethodBeat.o(262507)
    return isFaceTrack
}

/**
 * False when member or its id is empty; otherwise compares with the current member's id.
 */
fun Gift.isSendByMe(context: Context?): Boolean {
    AppMethodBeat.i(262508)
    val result =
            member != null && !TextUtils2.isEmptyText(member?.id) && member.id == ExtCurrentMember.mine(context)?.id
    AppMethodBeat.o(262508)
    return result
}

/**
 * Same check as isSendByMe, but against target.
 */
fun Gift.isSendToMe(context: Context?): Boolean {
    AppMethodBeat.i(262509)
    val result = target != null && !TextUtils2.isEmptyText(target?.id) && target.id == ExtCurrentMember.mine(context).id
    AppMethodBeat.o(262509)
    return result
}

/**
 * With a known bundle path the effect loads at once, and only while in a room. Without one, the
 * bundle is fetched asynchronously and loaded from the callback.
 */
fun Gift.loadFaceTrackEffect(context: Context? = null, handler: Handler? = null) {
    AppMethodBeat.i(262511)
    if (!TextUtils2.isEmptyText(faceTrackBundleFile)) {
        val onStage = AppUtils.isInAnyRoom(context)
        Logger2.log("giftEffect:: ", "loadFaceTrackEffect ::  faceTrackBundleFile = ${faceTrackBundleFile}" + "   onStage = $onStage" + "  processorType = ${CameraConfig.getCurrentProcessor()?.getName()}");
        if (onStage) {
            val argPair = CameraConfig.getCurrentProcessor()?.loadFaceItem(gift_id, faceTrackBundleFile)
            faceLoadMsg = argPair?.second;
            Logger2.log("giftEffect:: ", "loadFaceItem code = " + argPair?.first);
        }

    } else {
        Logger2.log("giftEffect:: ", "loadFaceTrackEffect ::  faceTrackBundleFile = ${faceTrackBundleFile}" + "   downloadSingleGiftRes  ");
        // Re-arms the delayed destroy for this new download.
        hasHandleDestroyEffect = false;
        val loadEffectBundleStartTime = System.currentTimeMillis()
        EffectPathResolver.loadEffectBundle(gift_id.toString(), true) { isSuccess, bundleUnzipDir ->
            AppMethodBeat.i(262499)
            // Results arriving 3000 ms or more after the request are dropped, as are failures and
            // callbacks whose context is no longer valid.
            if (isSuccess && context.isContextValid() && System.currentTimeMillis() - loadEffectBundleStartTime < 3000) {
                val bundleFile = EffectPathResolver.resolvePath(bundleUnzipDir, getSuffix())
                if (!TextUtils2.isEmptyText(bundleFile) && AppUtils.isInAnyRoom(context)) {
                    val argPair = CameraConfig.getCurrentProcessor()?.loadFaceItem(gift_id, bundleFile)

                    faceLoadMsg = argPair?.second
                    Logger2.log("giftEffect:: ", "delay loadFaceItem code = " + argPair?.first);
                    // Removes the effect after destroyFaceDelay unless a countdown finish was
                    // handled first.
                    handler?.postDelayed(object : Runnable {
                        @Transient
                        var nbsHandler: NBSRunnableInspect? = NBSRunnableInspect()

                        override fun run() {
                            nbsHandler?.preRunMethod()
                            AppMethodBeat.i(262497)
                            if (!hasHandleDestroyEffect) {
                                destroyFaceTrackEffect(this@loadFaceTrackEffect)
                            }
                            AppMethodBeat.o(262497)
                            nbsHandler?.sufRunMethod()
                        }
                    }, destroyFaceDelay)
                }
            }
            AppMethodBeat.o(262499)
        }
    }
    AppMethodBeat.o(262511)
}

/**
 * Ranges are half-open [arr[0], arr[1]); entries that are null or shorter than 2 are skipped, and
 * null bounds count as 0. With price_arr [[0,100],[100,500]] and price 100 the result is 1; a
 * price of 500 gives -1.
 */
private fun priceArrIndexOf(gift: Gift, price: Int): Int {
    AppMethodBeat.i(262512)
    if (gift.price_arr == null || gift.price_arr.size == 0) {
        AppMethodBeat.o(262512)
        return -1
    }

    val n: Int = gift.price_arr.size
    for (i in 0 until n) {
        val arr = gift.price_arr[i]
        if (arr == null || arr.size < 2) {
            continue;
        }
        if (price >= (arr.get(0) ?: 0) && price < (arr.get(1) ?: 0)) {
            AppMethodBeat.o(262512)
            return i;
        }
    }
    AppMethodBeat.o(262512)
    return -1;
}

/**
 * With price_arr [[0,100],[100,500]], gift_id 12, price 150 and suffix ".bd", the path is resolved
 * from "12" and "_1.bd". Index 0 or no match keeps the current path, and if that is empty the path
 * falls back to gift_id plus the plain suffix.
 */
fun Gift.selectFaceTrackBundleFile(price: Int?) {
    AppMethodBeat.i(262513)
    if (price != null) {
        val index = priceArrIndexOf(this, price)
        // Index 0 is excluded, so the lowest grade uses the default bundle.
        if (index > 0) {
            setFaceTrackBundleFile(this, EffectPathResolver.resolvePath(gift_id.toString(), "_${index}${getSuffix()}"))
        }
        Logger2.log("giftEffect:: ", "selectFaceTrackBundleFile :: index  =  " + index + "  faceTrackBundleFile = " + faceTrackBundleFile)
    }
    if (TextUtils2.isEmptyText(faceTrackBundleFile)) {
        setFaceTrackBundleFile(this, EffectPathResolver.resolvePath(gift_id.toString(), getSuffix()))
    }
    AppMethodBeat.o(262513)
}

/**
 * An empty path leaves the previous faceTrackBundleFile in place and is only logged.
 */
private fun setFaceTrackBundleFile(gift: Gift, bundleFileName: String?) {
    AppMethodBeat.i(262514)
    val filePath = bundleFileName
    if (!TextUtils2.isEmptyText(filePath)) {
        gift.faceTrackBundleFile = filePath
    } else {
        Logger2.log("giftEffect:: ", "$filePath not exist.")
    }
    Logger2.log("giftEffect:: ", "setFaceGiftBundle :: filePath = $filePath" + "  faceTrackBundleFile  =  " + gift.faceTrackBundleFile + "  bundleFileName = " + bundleFileName)
    AppMethodBeat.o(262514)
}
