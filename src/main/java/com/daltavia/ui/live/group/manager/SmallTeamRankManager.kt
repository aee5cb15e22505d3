/*
 * Holds a fixed catalog of rank tiers for small-team features: like ranks, honor ranks and KTV
 * ranks. Each tier bundles a display name with drawable resource ids and, for some tiers, SVGA
 * asset file names. Three hash maps key the tiers by an integer level or id, and three lookup
 * methods return the matching tier or null. Everything is built when the singleton object first
 * initializes, so no call order is needed. The maps and many tier fields are `var`, so any caller
 * can replace them and later lookups will see the change.
 */
package com.daltavia.ui.live.group.manager

import com.obrovan.yueai.R
import app.core.common.model.bean.BaseBean

object SmallTeamRankManager {

    /**
     * Private and absent from `likeRankByLevel`, so `getLikeRank` cannot return it; it takes the
     * `LikeRank` defaults, which means no avatar decoration and the honor-grade medal2 drawable as
     * its chat medal.
     */
    private val likeRank0 = LikeRank(name = "怀才不遇")
    /**
     * The like ranks numbered 4 to 8 are stored under levels 1 to 5 in `likeRankByLevel`, so the
     * number in each field name is the level plus 3.
     */
    val likeRank4 = LikeRank(
        name = "初露锋芒",
        avatarDecorateIcon = R.drawable.daltavia_icon_smallteam_like_grade_head_decorate1,
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_like_grade_medal1,
    )
    val likeRank5 = LikeRank(
        name = "见习偶像",
        avatarDecorateIcon = R.drawable.daltavia_icon_smallteam_like_grade_head_decorate2,
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_like_grade_medal2,
    )
    val likeRank6 = LikeRank(
        name = "人气之星",
        avatarDecorateIcon = R.drawable.daltavia_icon_smallteam_like_grade_head_decorate3,
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_like_grade_medal3,
    )
    val likeRank7 = LikeRank(
        name = "耀眼夺目",
        avatarDecorateIcon = R.drawable.daltavia_icon_smallteam_like_grade_head_decorate4,
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_like_grade_medal4,
    )
    val likeRank8 = LikeRank(
        name = "风华绝代",
        avatarDecorateIcon = R.drawable.daltavia_icon_smallteam_like_grade_head_decorate5,
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_like_grade_medal5,
    )

    /**
     * Private and absent from `honorRankByLevel`; every icon field keeps its null default, so this
     * tier carries only a name.
     */
    private val honorRank0 = HonorRank(name = "同学")
    /**
     * Honor tiers add visuals cumulatively: levels 1–4 set only a chat medal, level 5 adds a mic
     * icon, level 6 adds a chat skin background, and levels 7–12 also set a chat seat background
     * and a seat SVGA file.
     */
    val honorRank1 = HonorRank(
        name = "组长",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal1,
    )
    val honorRank2 = HonorRank(
        name = "课代表",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal2,
    )
    val honorRank3 = HonorRank(
        name = "纪律委员",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal3,
    )
    val honorRank4 = HonorRank(
        name = "副班长",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal4,
    )
    val honorRank5 = HonorRank(
        name = "班长",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal5,
        micIcon = R.drawable.daltavia_icon_smallteam_honor_grade_mic5,
    )
    val honorRank6 = HonorRank(
        name = "大队长",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal6,
        micIcon = R.drawable.daltavia_icon_smallteam_honor_grade_mic6,
        chatSkinBg = R.drawable.daltavia_bg_smallteam_grade_chat_teamleader,
    )
    val honorRank7 = HonorRank(
        name = "班主任",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal7,
        micIcon = R.drawable.daltavia_icon_smallteam_honor_grade_mic7,
        chatSkinBg = R.drawable.daltavia_bg_smallteam_grade_chat_class_adviser,
        chatSeatBg = R.drawable.daltavia_bg_smallteam_honor_grade_chat_seat1,
        chatSeatSvga = "smallteam_honor_grade_chat_seat1.svga",
    )
    val honorRank8 = HonorRank(
        name = "年级主任",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal8,
        micIcon = R.drawable.daltavia_icon_smallteam_honor_grade_mic8,
        chatSkinBg = R.drawable.daltavia_bg_smallteam_grade_chat_grade_director,
        chatSeatBg = R.drawable.daltavia_bg_smallteam_honor_grade_chat_seat2,
        chatSeatSvga = "smallteam_honor_grade_chat_seat2.svga",
    )
    val honorRank9 = HonorRank(
        name = "教导主任",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal9,
        micIcon = R.drawable.daltavia_icon_smallteam_honor_grade_mic9,
        chatSkinBg = R.drawable.daltavia_bg_smallteam_grade_chat_dean,
        chatSeatBg = R.drawable.daltavia_bg_smallteam_honor_grade_chat_seat3,
        chatSeatSvga = "smallteam_honor_grade_chat_seat3.svga",
    )
    val honorRank10 = HonorRank(
        name = "副校长",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal10,
        micIcon = R.drawable.daltavia_icon_smallteam_honor_grade_mic10,
        chatSkinBg = R.drawable.daltavia_bg_smallteam_grade_chat_second_headmaster,
        chatSeatBg = R.drawable.daltavia_bg_smallteam_honor_grade_chat_seat4,
        chatSeatSvga = "smallteam_honor_grade_chat_seat4.svga",
    )
    val honorRank11 = HonorRank(
        name = "校长",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal11,
        micIcon = R.drawable.daltavia_icon_smallteam_honor_grade_mic11,
        chatSkinBg = R.drawable.daltavia_bg_smallteam_grade_chat_headmaster,
        chatSeatBg = R.drawable.daltavia_bg_smallteam_honor_grade_chat_seat5,
        chatSeatSvga = "smallteam_honor_grade_chat_seat5.svga",
    )
    val honorRank12 = HonorRank(
        name = "校董",
        chatMedalIcon = R.drawable.daltavia_icon_smallteam_honor_grade_medal12,
        micIcon = R.drawable.daltavia_icon_smallteam_honor_grade_mic12,
        chatSkinBg = R.drawable.daltavia_bg_smallteam_grade_chat_schoolmanager,
        chatSeatBg = R.drawable.daltavia_bg_smallteam_honor_grade_chat_seat6,
        chatSeatSvga = "smallteam_honor_grade_chat_seat6.svga",
    )

    /**
     * The garland icon is kept in a private val so that a performance tier and its matching award
     * tier share one drawable; for example, `ktvRankNationalGod` and `ktvRankNationalChampion`
     * both use the c1 icon.
     */
    private val ktvNationalGodIcon = R.drawable.daltavia_icon_smallteam_ktv_rank_c1
    /**
     * Positional arguments map to `name`, `garlandIcon`, `chatSeatSvga` and `ktvSvga`, in that
     * order.
     */
    var ktvRankNationalGod = KtvRank("全国歌神", ktvNationalGodIcon, "smallteam_ktv_rank_seat_c1.svga", "smallteam_ktv_rank_sing_c1.svga")

    private val ktvNationalKingIcon = R.drawable.daltavia_icon_smallteam_ktv_rank_c2
    var ktvRankNationalKing = KtvRank("全国歌王", ktvNationalKingIcon, "smallteam_ktv_rank_seat_c2.svga", "smallteam_ktv_rank_sing_c2.svga")

    private val ktvNationalSaintIcon = R.drawable.daltavia_icon_smallteam_ktv_rank_c3
    var ktvRankNationalSaint = KtvRank("全国歌圣", ktvNationalSaintIcon, "smallteam_ktv_rank_seat_c3.svga", "smallteam_ktv_rank_sing_c3.svga")

    private val ktvNationalTop10Icon = R.drawable.daltavia_icon_smallteam_ktv_rank_c4
    var ktvRankNationalTop10 = KtvRank("全国十强", ktvNationalTop10Icon, "smallteam_ktv_rank_seat_c4.svga", "smallteam_ktv_rank_sing_c4.svga")

    private val ktvNationalTop50Icon = R.drawable.daltavia_icon_smallteam_ktv_rank_c5
    var ktvRankNationalTop50 = KtvRank("全国五十强", ktvNationalTop50Icon, "smallteam_ktv_rank_seat_c5.svga", "smallteam_ktv_rank_sing_c5.svga")

    private val ktvProvincialGodIcon = R.drawable.daltavia_icon_smallteam_ktv_rank_p1
    var ktvRankProvincialGod = KtvRank("全省歌神", ktvProvincialGodIcon, "smallteam_ktv_rank_seat_p1.svga", "smallteam_ktv_rank_sing_p1.svga")

    private val ktvProvincialKingIcon = R.drawable.daltavia_icon_smallteam_ktv_rank_p2
    var ktvRankProvincialKing = KtvRank("全省歌王", ktvProvincialKingIcon, "smallteam_ktv_rank_seat_p2.svga", "smallteam_ktv_rank_sing_p2.svga")

    private val ktvProvincialSaintIcon = R.drawable.daltavia_icon_smallteam_ktv_rank_p3
    var ktvRankProvincialSaint = KtvRank("全省歌圣", ktvProvincialSaintIcon, "smallteam_ktv_rank_seat_p3.svga", "smallteam_ktv_rank_sing_p3.svga")

    /**
     * The p4 icon is written inline here and again in `ktvRankProvincialTop10Award`, so changing
     * it means editing both lines.
     */
    var ktvRankProvincialTop10 = KtvRank("全省十强", R.drawable.daltavia_icon_smallteam_ktv_rank_p4, "smallteam_ktv_rank_seat_p4.svga", "smallteam_ktv_rank_sing_p4.svga")

    /**
     * Award tiers pass only a name and an icon, so `chatSeatSvga` and `ktvSvga` stay null; ids in
     * the 2xx and 4xx ranges therefore resolve to tiers with no seat or singing animation.
     */
    var ktvRankNationalChampion = KtvRank("全国冠军", ktvNationalGodIcon)
    var ktvRankNationalRunnerUp = KtvRank("全国亚军", ktvNationalKingIcon)
    var ktvRankNationalThird = KtvRank("全国季军", ktvNationalSaintIcon)
    var ktvRankNationalTop10Award = KtvRank("全国十强", ktvNationalTop10Icon)
    var ktvRankNationalTop50Award = KtvRank("全国五十强", ktvNationalTop50Icon)
    var ktvRankProvincialChampion = KtvRank("全省冠军", ktvProvincialGodIcon)
    var ktvRankProvincialRunnerUp = KtvRank("全省亚军", ktvProvincialKingIcon)
    var ktvRankProvincialThird = KtvRank("全省季军", ktvProvincialSaintIcon)
    var ktvRankProvincialTop10Award = KtvRank("全省十强", R.drawable.daltavia_icon_smallteam_ktv_rank_p4)

    /**
     * Named constants exist only for levels 1–5. The higher honor levels below use literal Ints,
     * and both forms produce the same Int keys.
     */
    private const val rankLevel1 = 1
    private const val rankLevel2 = 2
    private const val rankLevel3 = 3
    private const val rankLevel4 = 4
    private const val rankLevel5 = 5

    /**
     * Maps levels 1–12 one-to-one onto `honorRank1`–`honorRank12`. Level 0 and anything above 12
     * have no entry. Because this is a mutable var map, replacing it or its entries changes what
     * `getHonorRank` returns.
     */
    var honorRankByLevel: HashMap<Int, HonorRank> = hashMapOf(
        rankLevel1 to honorRank1,
        rankLevel2 to honorRank2,
        rankLevel3 to honorRank3,
        rankLevel4 to honorRank4,
        rankLevel5 to honorRank5,
        6 to honorRank6,
        7 to honorRank7,
        8 to honorRank8,
        9 to honorRank9,
        10 to honorRank10,
        11 to honorRank11,
        12 to honorRank12,
    )

    /**
     * Maps levels 1–5 onto `likeRank4`–`likeRank8`, offset by 3; for example, level 3 gives
     * `likeRank6` ("人气之星").
     */
    var likeRankByLevel: HashMap<Int, LikeRank> = hashMapOf(
        rankLevel1 to likeRank4,
        rankLevel2 to likeRank5,
        rankLevel3 to likeRank6,
        rankLevel4 to likeRank7,
        rankLevel5 to likeRank8,
    )

    /** ktv排名id */
    var ktvRankById: HashMap<Int, KtvRank> = hashMapOf(
        // 全国-歌神
        101 to ktvRankNationalGod,
        // 全国-歌王
        102 to ktvRankNationalKing,
        // 全国-歌圣
        103 to ktvRankNationalSaint,
        // 全国十强
        104 to ktvRankNationalTop10,
        // 全国五十强
        105 to ktvRankNationalTop50,

        // 全国-冠军
        201 to ktvRankNationalChampion,
        // 全国-亚军
        202 to ktvRankNationalRunnerUp,
        // 全国-季军
        203 to ktvRankNationalThird,
        // 全国十强
        204 to ktvRankNationalTop10Award,
        // 全国五十强
        205 to ktvRankNationalTop50Award,

        // 全省-歌神
        301 to ktvRankProvincialGod,
        // 全省-歌王
        302 to ktvRankProvincialKing,
        // 全省-歌圣
        303 to ktvRankProvincialSaint,
        // 全省十强
        304 to ktvRankProvincialTop10,

        // 全省-冠军
        401 to ktvRankProvincialChampion,
        // 全省-亚军
        402 to ktvRankProvincialRunnerUp,
        // 全省-季军
        403 to ktvRankProvincialThird,
        // 全省十强
        404 to ktvRankProvincialTop10Award,
    )

    /**
     * Checks the key before reading it. Since no stored value is null, the result matches a plain
     * map read: `getHonorRank(7)` returns the tier with seat1 assets, and `getHonorRank(0)` or
     * `getHonorRank(13)` returns null.
     */
    fun getHonorRank(rankId: Int): HonorRank? {
        return if (honorRankByLevel.containsKey(rankId)) {
            honorRankByLevel[rankId]
        } else {
            null
        }
    }

    /**
     * Ids are grouped by hundreds: 1xx are national tiers with animations, 2xx national awards,
     * 3xx provincial tiers with animations, and 4xx provincial awards. The provincial groups stop
     * at 4, so `getKtvRank(305)` returns null, while `getKtvRank(201)` returns the champion tier
     * with the c1 icon and no SVGA.
     */
    fun getKtvRank(rankId: Int): KtvRank? {
        return if (ktvRankById.containsKey(rankId)) {
            ktvRankById[rankId]
        } else {
            null
        }
    }

    /**
     * Only levels 1–5 resolve: `getLikeRank(5)` returns `likeRank8` ("风华绝代"), and `getLikeRank(6)`
     * or `getLikeRank(0)` returns null.
     */
    fun getLikeRank(rankId: Int): LikeRank? {
        return if (likeRankByLevel.containsKey(rankId)) {
            likeRankByLevel[rankId]
        } else {
            null
        }
    }

    /**
     * `chatMedalIcon` defaults to a non-null honor-grade drawable rather than null, so a
     * `LikeRank` built without a medal still shows one; all five mapped like ranks override it
     * with their own medal.
     */
    class LikeRank(
        var name: String? = null,
        var avatarDecorateIcon: Int? = null,
        var chatMedalIcon: Int? = R.drawable.daltavia_icon_smallteam_honor_grade_medal2,
    ) : BaseBean()

    /**
     * Every field defaults to null and lower tiers leave most of them unset, so code that renders
     * an honor rank must null-check each icon and asset separately.
     */
    class HonorRank(
        var name: String? = null,
        var chatMedalIcon: Int? = null,
        var micIcon: Int? = null,
        var chatSkinBg: Int? = null,
        var chatSeatBg: Int? = null,
        var chatSeatSvga: String? = null,
    ) : BaseBean()

    /**
     * `garlandIcon` is a drawable id, while `chatSeatSvga` and `ktvSvga` are SVGA asset file
     * names; the award tiers leave both names null.
     */
    class KtvRank(
        var name: String? = null,
        var garlandIcon: Int? = null,
        var chatSeatSvga: String? = null,
        var ktvSvga: String? = null,
    ) : BaseBean()
}
