package com.obrovan.yueai

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base.core.network.AppDataHolder
import app.common.media.download.resource.type.model.bean.DownloadResType
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.core.feature.config.cache.AppConfigCache
import app.modular.config.ModularConfigLoader
import app.network.api.ApiClient
import app.util.ConfigManager
import app.util.LiveRoomLauncher
import app.util.ResDownloader
import com.daltavia.base.common.utils.DeviceUtil
import com.daltavia.base.service.DaltaviaService
import com.daltavia.base.service.PushNotifyService
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.login.GuideActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import lib.common.app.AppStateManager
import lib.common.core.event.bus.EventBusHelper
import lib.modules.core.common.event.model.V3ModuleConfigEvent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The launcher: the home screen with its bottom tabs. Other screens come back to it with
 * "reload_tab" (tab_index / tab_name, sub_tab_name, deeplink_open_url, intent_key_push ...),
 * "logout_clear_data" and "action.com.from.notify"; the tab fragments read those extras from
 * [getIntent]. Each tab's fragment is created by class name the first time the tab shows.
 */
open class MainActivity : AppCompatActivity() {

    /** One bottom tab: its tag (the name callers use), title and fragment class. */
    class Tab(val name: String, val titleRes: Int, val fragmentClass: String)

    private lateinit var tabBar: LinearLayout
    private var blindDateFloatView: View? = null

    var currentTab: Int = -1
        private set

    /** Set while the app's update dialog shows; PopupGuard holds other popups back meanwhile. */
    var isUpdateDialogShowing: Boolean = false

    /** Set while the conversation tab shows its recommend prompt; invites wait until it is gone. */
    var isConversationPromptShowing: Boolean = false

    /** The second-level tab position each first-level tab last reported. */
    private val secondTabPositions = HashMap<Int, Int>()

    var pushKey: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabBar = findViewById(R.id.main_tab_bar)
        blindDateFloatView = findViewById(R.id.main_blind_date_float)
        buildTabBar()
        // The requests carry the signed-in member's identity (none while signed out) and this device's id.
        val member = ExtCurrentMember.mine(this)
        ApiFactory.instance.coreApi.authorization = member.token.orEmpty()
        AppDataHolder.state.settings.deviceIdStore.apply { memberId = member.id; deviceId = DeviceUtil.getHwUuid(this@MainActivity) }
        fetchConfiguration()
        // Signed out (no member, or after a logout): the member signs in on the login guide first.
        if (intent.action == ACTION_LOGOUT_CLEAR_DATA || member.id.isNullOrEmpty() || member.token.isNullOrEmpty()) {
            openLoginGuide(intent)
            return
        }
        val restored = savedInstanceState?.getInt(STATE_TAB, -1) ?: -1
        selectTab(if (restored >= 0) restored else tabFromIntent(intent))
        pushKey = intent.getStringExtra(EXTRA_PUSH_KEY)
        // The IM message service: it listens while the member is logged in (it checks the token itself).
        startService(Intent(this, DaltaviaService::class.java))
        LiveRoomLauncher.loginImSilently()
        PushNotifyService.handleNotifyIntent(intent, this)
        // The resource packs are fetched once a run (a pack with a state is downloading, ready or failed).
        DownloadResType.values().filter { AppStateManager.getResVersion(it.category) == 0 }
            .forEach { ResDownloader.fetchResUrl(filesDir.absolutePath, it) }
    }

    /**
     * The server's configuration, asked at each start (and so after a login): kept whole where ConfigManager reads
     * it, its page addresses in AppConfigCache, and its module settings applied. The answer is at once the app
     * configuration, the V3 configuration and the V3 module settings: each model reads its own fields of it.
     */
    private fun fetchConfiguration() {
        ApiClient.getApi().getConfigurationsJson().enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val json = response.body() ?: return
                for (key in listOf("configuration", "v3configuration", "prefutils_v3_moudle_config")) {
                    AppContextProvider.getInstance().putString(key, json.toString())
                }
                AppConfigCache.instance.save(json.entrySet().filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString })
                ConfigManager.v3Configuration = null
                ConfigManager.v3ModuleConfig = null
                ConfigManager.configuration = Gson().fromJson(json, ConfigurationModel::class.java).apply { setV3Config(ConfigManager.getV3Config()) }
                ConfigManager.configuration?.android_module_config?.let {
                    ModularConfigLoader.loadModuleConfig2(it, ConfigManager.getV3ModuleConfig()?.apm_cfg_setting?.apm_collect_switch ?: false)
                }
                // Screens that show the configuration's texts (the login guide's agreement links) refresh them.
                EventBusHelper.post(V3ModuleConfigEvent())
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) = Unit
        })
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        pushKey = intent.getStringExtra(EXTRA_PUSH_KEY)
        PushNotifyService.handleNotifyIntent(intent, this)
        when (intent.action) {
            ACTION_RELOAD_TAB -> selectTab(tabFromIntent(intent))
            // After a logout the screen starts over from its first tab.
            ACTION_LOGOUT_CLEAR_DATA -> {
                selectTab(0)
                openLoginGuide(intent)
            }
            else -> if (intent.hasExtra(EXTRA_TAB_INDEX) || intent.hasExtra(EXTRA_TAB_NAME)) {
                selectTab(tabFromIntent(intent))
            }
        }
    }

    /**
     * Without a signed-in member, as after a logout (AppUtils.logout restarts this screen with "logout_clear_data"),
     * the member signs in on the login guide, which is told whether the account is being closed ("isCloseAccount").
     */
    private fun openLoginGuide(from: Intent) {
        startActivity(Intent(this, GuideActivity::class.java)
            .putExtra(EXTRA_CLOSE_ACCOUNT, from.getBooleanExtra(EXTRA_CLOSE_ACCOUNT, false)))
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_TAB, currentTab)
    }

    private fun buildTabBar() {
        val normal = ContextCompat.getColor(this, R.color.main_tab_normal)
        TABS.forEachIndexed { index, tab ->
            val item = TextView(this)
            item.tag = tab.name
            item.gravity = Gravity.CENTER
            item.setText(tab.titleRes)
            item.setTextColor(normal)
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.main_tab_text_size))
            item.setOnClickListener { selectTab(index) }
            tabBar.addView(item, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
    }

    /** The tab an intent asks for: tab_index if in range, else tab_name, else the first tab. */
    private fun tabFromIntent(intent: Intent?): Int {
        val index = intent?.getIntExtra(EXTRA_TAB_INDEX, -1) ?: -1
        if (index in TABS.indices) return index
        val byName = tabIndexOf(intent?.getStringExtra(EXTRA_TAB_NAME))
        return if (byName >= 0) byName else 0
    }

    /** Shows the tab at [index] (ignored when out of range), creating its fragment once. */
    fun selectTab(index: Int) {
        if (index !in TABS.indices) return
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        TABS.forEachIndexed { i, tab ->
            val tag = TAG_PREFIX + tab.name
            val existing = fm.findFragmentByTag(tag)
            // The tab fragments load when told they are seen (the message tab's list only then).
            if (i == index) {
                if (existing == null) {
                    transaction.add(R.id.main_content, createTabFragment(tab).apply { userVisibleHint = true }, tag)
                } else {
                    existing.userVisibleHint = true
                    transaction.show(existing)
                }
            } else if (existing != null) {
                existing.userVisibleHint = false
                transaction.hide(existing)
            }
        }
        transaction.commitNowAllowingStateLoss()
        currentTab = index
        val normal = ContextCompat.getColor(this, R.color.main_tab_normal)
        val selected = ContextCompat.getColor(this, R.color.main_tab_selected)
        for (i in 0 until tabBar.childCount) {
            (tabBar.getChildAt(i) as TextView).setTextColor(if (i == index) selected else normal)
        }
        blindDateFloatView?.bringToFront()
    }

    fun currentTabName(): String? = TABS.getOrNull(currentTab)?.name

    private fun createTabFragment(tab: Tab): Fragment =
        supportFragmentManager.fragmentFactory.instantiate(classLoader, tab.fragmentClass)

    /** Opens the moment tab on the second-level tab [tabId] (the "heart moment" deep link). */
    fun gotoHeartMoment(tabId: String?) {
        intent.putExtra(EXTRA_SUB_TAB_NAME, tabId)
        selectTab(tabIndexOf(TAB_MOMENT))
    }

    /** Hands a push key on from another screen: the tab fragments read it from the intent. */
    fun intentKey(from: Intent) {
        val key = from.getStringExtra(EXTRA_PUSH_KEY) ?: return
        pushKey = key
        intent.putExtra(EXTRA_PUSH_KEY, key)
        val tab = tabIndexOf(key)
        if (tab >= 0) selectTab(tab)
    }

    /** The floating blind-date entry hides while a list scrolls and comes back when it rests. */
    fun showMiniBlindDateMomentView(newState: Int) {
        val view = blindDateFloatView as? FrameLayout ?: return
        if (view.childCount == 0) return
        view.visibility = if (newState == RecyclerView.SCROLL_STATE_IDLE) View.VISIBLE else View.GONE
    }

    /** Records the second-level tab the current first-level tab shows. */
    fun updateBlindDataFloatViewSecondTab(position: Int, isInit: Boolean) {
        if (isInit && secondTabPositions.containsKey(currentTab)) return
        secondTabPositions[currentTab] = position
    }

    fun secondTabPosition(tab: Int): Int = secondTabPositions[tab] ?: 0

    /** The home tab reports its second-level tab when it changes. */
    fun updateBlindDateMomentInHomeTab(tabIndex: Int) {
        secondTabPositions[tabIndexOf(TAB_HOME)] = tabIndex
    }

    /** The red envelope entry follows the blind-date entry on the home tab. */
    fun updateRedEnvelopeFloatViewInHome() {
        if (currentTabName() != TAB_HOME) blindDateFloatView?.visibility = View.GONE
    }

    /** True while the conversation tab shows and holds its prompt. */
    fun checkTabConversationShowingPrompt(): Boolean =
        currentTabName() == TAB_MSG && isConversationPromptShowing

    companion object {
        const val ACTION_RELOAD_TAB = "reload_tab"
        const val ACTION_LOGOUT_CLEAR_DATA = "logout_clear_data"
        const val ACTION_FROM_NOTIFY = "action.com.from.notify"

        const val EXTRA_TAB_INDEX = "tab_index"
        const val EXTRA_TAB_NAME = "tab_name"
        const val EXTRA_SUB_TAB_NAME = "sub_tab_name"
        const val EXTRA_PUSH_KEY = "intent_key_push"
        const val EXTRA_CLOSE_ACCOUNT = "isCloseAccount"

        const val TAB_HOME = "home"
        const val TAB_LIVE_LOVE = "live_love"
        const val TAB_MOMENT = "moment"
        const val TAB_MSG = "msg"
        const val TAB_MINE = "mine"

        private const val STATE_TAB = "main_current_tab"
        private const val TAG_PREFIX = "main_tab_"

        @JvmField
        val TABS: List<Tab> = listOf(
            Tab(TAB_HOME, R.string.main_tab_home, "com.daltavia.ui.home.TabHomeFragment"),
            Tab(TAB_LIVE_LOVE, R.string.main_tab_live_love, "com.daltavia.ui.home.LiveLoveFragment"),
            Tab(TAB_MOMENT, R.string.main_tab_moment, "com.daltavia.ui.home.TabMomentFragment"),
            Tab(TAB_MSG, R.string.main_tab_msg, "com.daltavia.ui.message.fragment.FriendsConversationFragment"),
            Tab(TAB_MINE, R.string.main_tab_mine, "com.daltavia.ui.me.DaltaviaMeFragment2")
        )

        /** The index of the tab named [name] ("moment_friend" finds the moment tab), or -1. */
        @JvmStatic
        fun tabIndexOf(name: String?): Int {
            if (name.isNullOrEmpty()) return -1
            val exact = TABS.indexOfFirst { it.name == name }
            if (exact >= 0) return exact
            return TABS.indexOfFirst { name.startsWith(it.name + "_") }
        }
    }
}
