/*
 * Records, per gift scene, which red-dot and popup ids have already been seen, and persists that
 * record through PrefUtils as a map from scene name to a GiftClickTabPair. checkClickCacheInfo
 * validates its arguments, builds a bean with create, and hands it to
 * checkAndSaveClickGiftTabInfo. That method loads the stored map, compares the bean's id with the
 * id in the slot its type selects, updates that slot and saves the map. put works on a JSON string
 * instead of preferences, keying by tab name and returning the updated map without saving it.
 * createEmptyData supplies the seeded map when nothing is stored or parsing yields null.
 */
package com.daltavia.ui.gift.bean

import android.content.Context
import app.media.file.TextUtils2
import app.core.common.log.Logger3
import app.core.common.model.bean.BaseBean
import app.util.PrefUtils
import app.base.ui.gift.tab.GiftTabType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.matrix.trace.core.AppMethodBeat

class GiftClickTabInfo : BaseBean() {

    /**
     * Only ids above zero are accepted by checkAndSaveClickGiftTabInfo, so the default 0 marks an
     * unset entry.
     */
    var id: Int = 0
    var giftsSence: String = ""
        set(value) {
            AppMethodBeat.i(265242)
            field = value
            AppMethodBeat.o(265242)
        }
    /**
     * 0 selects the redDot slot of a pair; 1 and 2 both select the popup slot.
     */
    var dotOrPopupType: Int = 0

    class GiftClickTabPair : BaseBean() {
        /**
         * Both slots start as default infos with id 0, which no accepted bean id can equal.
         */
        var redDot: GiftClickTabInfo? = GiftClickTabInfo()
        var popup: GiftClickTabInfo? = GiftClickTabInfo()
    }

    companion object {

        private fun checkAndSaveClickGiftTabInfo(context: Context?, bean: GiftClickTabInfo?, justCheck: Boolean): Boolean {
            AppMethodBeat.i(265235)
            // A null context or bean, a non-positive id or an empty scene skips the preferences
            // entirely and returns false.
            if (context != null && bean != null && bean.id > 0 && !TextUtils2.isEmptyText(bean.giftsSence)) {
                Logger3.log("GiftClickTabInfo", "checkAndSaveClickGiftTabInfo() :: bean = $bean, justCheck = $justCheck")
                var datas = PrefUtils.getClickGiftTabs(context)
                // When nothing is stored yet, start from the seeded map so the known scenes
                // already have empty pairs.
                if (datas == null || datas.isEmpty()) {
                    datas = createEmptyData()
                    Logger3.log("GiftClickTabInfo", "checkAndSaveClickGiftTabInfo() ::  datas is empty")
                }
                Logger3.log("GiftClickTabInfo", "checkAndSaveClickGiftTabInfo() ::  datas = $datas")
                // A scene outside the seeded keys gives null here, and a new pair is created below
                // when writing.
                var giftClickTabPair = datas[bean.giftsSence]
                Logger3.log("GiftClickTabInfo", "checkAndSaveClickGiftTabInfo() ::  giftClickTabPair = $giftClickTabPair")
                // exists reflects the stored state before this call changes it. Example: with
                // stored redDot id 5, bean id 5 and type 0 give true; bean id 7 gives false and,
                // when justCheck is false, replaces the stored redDot with the id 7 bean, so a
                // repeat call with 7 then returns true.
                var exists = false
                if (bean.dotOrPopupType == 0) {
                    exists = bean.id == giftClickTabPair?.redDot?.id
                    if (giftClickTabPair == null || giftClickTabPair.redDot == null || bean.id != giftClickTabPair.redDot?.id) {
                        // With justCheck true, type 0 only reports and leaves the map unchanged.
                        if (!justCheck) {
                            if (giftClickTabPair == null) {
                                giftClickTabPair = GiftClickTabPair()
                            }
                            giftClickTabPair.redDot = bean
                            datas[bean.giftsSence] = giftClickTabPair
                        }
                    }
                } else if (bean.dotOrPopupType == 2) {
                    exists = bean.id == giftClickTabPair?.popup?.id
                    if (giftClickTabPair == null || giftClickTabPair.popup == null || bean.id != giftClickTabPair.popup?.id) {
                        if (!justCheck) {
                            if (giftClickTabPair == null) {
                                giftClickTabPair = GiftClickTabPair()
                            }
                            giftClickTabPair.popup = bean
                            datas[bean.giftsSence] = giftClickTabPair
                        }
                    }
                } else if (bean.dotOrPopupType == 1) {
                    exists = bean.id == giftClickTabPair?.popup?.id
                    if (giftClickTabPair == null || bean.id != giftClickTabPair.popup?.id) {
                        if (giftClickTabPair == null) {
                            giftClickTabPair = GiftClickTabPair()
                        }
                        giftClickTabPair.popup = bean
                        datas[bean.giftsSence] = giftClickTabPair
                    }
                }
                // The whole map, including untouched scenes, is handed back to
                // PrefUtils.saveClickGiftTabs.
                if (!justCheck && bean.dotOrPopupType == 0 || bean.dotOrPopupType == 1 || bean.dotOrPopupType == 2) {
                    PrefUtils.saveClickGiftTabs(context, datas)
                    Logger3.log("GiftClickTabInfo", "checkAndSaveClickGiftTabInfo() :: save datas = $datas")
                }

                Logger3.log("GiftClickTabInfo", "checkAndSaveClickGiftTabInfo() :: exists :: $exists")
                AppMethodBeat.o(265235)
                return exists
            }
            AppMethodBeat.o(265235)
            return false

        }

        fun checkClickCacheInfo(context: Context?, type: Int, id: Int?, giftsSence: String?, justCheck: Boolean): Boolean {
            AppMethodBeat.i(265236)
            // type must lie in 0..2 to match a branch in checkAndSaveClickGiftTabInfo; the id and
            // scene checks come before the !! conversions below.
            if (TextUtils2.isEmptyObject(id) || type < 0 || type > 2 || TextUtils2.isEmptyText(giftsSence)) {
                AppMethodBeat.o(265236)
                return false
            }
            val bean = create(id!!, type, giftsSence!!)
            val checkClickCacheInfo = checkAndSaveClickGiftTabInfo(context, bean, justCheck)
            AppMethodBeat.o(265236)
            return checkClickCacheInfo
        }

        fun create(id: Int, dotOrPopupType: Int, giftsSence: String): GiftClickTabInfo {
            AppMethodBeat.i(265237)
            val giftClickTabInfo = GiftClickTabInfo()
            giftClickTabInfo.id = id
            giftClickTabInfo.dotOrPopupType = dotOrPopupType
            giftClickTabInfo.giftsSence = giftsSence
            AppMethodBeat.o(265237)
            return giftClickTabInfo
        }

        /**
         * Seeds eight scene keys, each with a pair of default infos; a new HashMap is built on
         * every call, so callers can mutate it freely.
         */
        fun createEmptyData(): java.util.HashMap<String, GiftClickTabPair> {
            AppMethodBeat.i(265238)
            val datas = java.util.HashMap<String, GiftClickTabPair>()
            datas["VideoPublic"] = GiftClickTabPair()
            datas["VideoPrivate"] = GiftClickTabPair()
            datas["AudioBlindDate"] = GiftClickTabPair()
            datas["RoomSevenAngle"] = GiftClickTabPair()
            datas["RoomSevenBlind"] = GiftClickTabPair()
            datas["HoneyLove"] = GiftClickTabPair()
            datas["Conversation"] = GiftClickTabPair()
            datas["SmallTeam"] = GiftClickTabPair()
            AppMethodBeat.o(265238)
            return datas
        }

        fun put(giftClickTabInfoString: String?, giftClickTabInfo: GiftClickTabInfo?, tab: GiftTabType?, isRedType: Boolean): java.util.HashMap<String, GiftClickTabPair>? {
            AppMethodBeat.i(265239)
            // Undefine does not name a usable tab and a blank string has nothing to parse, so both
            // return null.
            if (TextUtils2.isEmptyText(giftClickTabInfoString) || tab == null || tab == GiftTabType.Undefine) {
                AppMethodBeat.o(265239)
                return null
            }
            // id is a non-null Int, so this only rejects a null giftClickTabInfo.
            if (giftClickTabInfo?.id == null) {
                AppMethodBeat.o(265239)
                return null
            }
            var datas: java.util.HashMap<String, GiftClickTabPair>? = null

            //进行反序列化
            try {
                // The anonymous TypeToken keeps the generic key and value types, so Gson builds
                // GiftClickTabPair values rather than generic maps.
                datas = Gson().fromJson<java.util.HashMap<String, GiftClickTabPair>>(giftClickTabInfoString, object : TypeToken<java.util.HashMap<String, GiftClickTabPair>>() {}.type)
            } catch (e: Exception) {
                // Malformed JSON yields null here rather than a seeded map.
                e.printStackTrace()
                Logger3.error("GiftClickTabInfo", "put :: $e")
                AppMethodBeat.o(265239)
                return null
            }

            if (datas == null) {
                datas = createEmptyData()
            }
            // Keys use tab.name, the enum constant's name.
            var giftClickTabInfoPair = datas[tab.name]
            if (giftClickTabInfoPair == null) {
                giftClickTabInfoPair = GiftClickTabPair()
                datas[tab.name] = giftClickTabInfoPair
            }
            // Only the chosen slot is replaced and the other slot keeps its parsed value; nothing
            // is saved here, and the caller receives the map.
            if (isRedType) {
                giftClickTabInfoPair.redDot = giftClickTabInfo
            } else {
                giftClickTabInfoPair.popup = giftClickTabInfo
            }
            AppMethodBeat.o(265239)
            return datas
        }
    }


}
