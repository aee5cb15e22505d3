/*
 * Builds a hidden panel whose tab row switches a three-page ViewPager and whose middle tab shows
 * the picked-song count. The three song fragments report count changes to countListener, which
 * keeps selectedCount and relabels the middle tab. open must be called before paging works: the
 * first call creates the fragments' argument bundles and the adapter, and later calls only pass on
 * the team and pick the page. hide only makes the panel invisible.
 */
package com.daltavia.ui.live.group.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.daltavia.ui.live.group.fragment.LiveGroupSelectedSongFragment
import com.daltavia.ui.live.group.fragment.LiveGroupSingFragment
import com.daltavia.ui.live.group.fragment.LiveGroupSungFragment
import com.daltavia.ui.live.group.model.SmallTeam
import me.daltavia.R

/**
 * The KTV song panel of a team room: three pages (songs to pick, songs picked, songs sung) over a
 * tab row that shows how many songs are picked.
 */
class KTVSelectSongView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told when the picked-song count changes. */
    interface SelectSongListener {
        fun onSongSelected(count: Int)
        fun reduceSelectedCount(count: Int)
        fun setSelectedCount(count: Int)
    }

    /** What the song lists report a pick through. */
    interface SongSelectListener : SelectSongListener

    /**
     * Index order matches the tab ids and the pages; index 1 is also the base of the count label.
     */
    private val tabTitles = arrayOf("点歌", "已点", "唱过")
    private var pager: ViewPager? = null
    private var smallTeam: SmallTeam? = null
    /**
     * Kept at zero or above, because every change goes through setSelectedCount.
     */
    private var selectedCount = 0
    private val singFragment = LiveGroupSingFragment()
    private val selectedFragment = LiveGroupSelectedSongFragment()
    private val sungFragment = LiveGroupSungFragment()

    private val countListener = object : SongSelectListener {
        // Relative changes go through setSelectedCount so that its clamp applies. For example, a
        // count of 2 reduced by 3 becomes -1, which is clamped to 0.
        override fun onSongSelected(count: Int) = setSelectedCount(selectedCount + count)

        override fun reduceSelectedCount(count: Int) = setSelectedCount(selectedCount - count)

        override fun setSelectedCount(count: Int) {
            // For example, 3 gives the label "${tabTitles[1]}(3)", while 0 gives the bare title.
            selectedCount = if (count < 0) 0 else count
            findViewById<TextView>(R.id.tv_ktv_selected_tab)?.text =
                if (selectedCount > 0) "${tabTitles[1]}($selectedCount)" else tabTitles[1]
        }
    }

    init {
        orientation = VERTICAL
        // Stays hidden until open is called.
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.live_group_ktv_select_song_view, this, true)
        val tabs = intArrayOf(R.id.tv_ktv_sing_tab, R.id.tv_ktv_selected_tab, R.id.tv_ktv_sung_tab)
        tabs.forEachIndexed { index, id ->
            findViewById<TextView>(id).run {
                text = tabTitles[index]
                // The pager is null until the first open, so tab taps before then do nothing.
                setOnClickListener { pager?.currentItem = index }
            }
        }
        // A tap on the area outside the panel closes it.
        findViewById<View>(R.id.v_ktv_select_song_outside).setOnClickListener { hide() }
        singFragment.setListener(countListener)
        sungFragment.setListener(countListener)
        selectedFragment.setSelectedSongListener(countListener)
    }

    /** Shows the panel for the team on the page [tab] (0 pick, 1 picked, 2 sung). */
    fun open(activity: FragmentActivity, smallTeam: SmallTeam?, tab: Int) {
        this.smallTeam = smallTeam
        singFragment.setSmallTeam(smallTeam)
        selectedFragment.setSmallTeam(smallTeam)
        sungFragment.setSmallTeam(smallTeam)
        val pages = arrayOf<Fragment>(singFragment, selectedFragment, sungFragment)
        // Bundles and adapter are made only once, so the "small_team" argument keeps the first
        // team; later teams reach the pages only through the setSmallTeam calls above.
        if (pager == null) {
            pages.forEachIndexed { index, fragment ->
                fragment.arguments = Bundle().apply {
                    putInt("fragment_type", index)
                    putSerializable("small_team", smallTeam)
                    putString("dialog_tab_title", tabTitles[index])
                }
            }
            pager = findViewById<ViewPager>(R.id.vp_ktv_select_song).apply {
                // Keeps all three page fragments alive while paging, so their lists are not
                // rebuilt.
                offscreenPageLimit = pages.size
                // Only the visible page is resumed; the other pages are held at STARTED.
                adapter = object : FragmentPagerAdapter(
                    activity.supportFragmentManager,
                    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                ) {
                    override fun getCount(): Int = pages.size

                    // Returns the instances this view holds, so the listeners set in init stay
                    // attached.
                    override fun getItem(position: Int): Fragment = pages[position]

                    override fun getPageTitle(position: Int): CharSequence = tabTitles[position]
                }
            }
        }
        // Clamps out-of-range pages. For example, tab 5 opens page 2 and tab -1 opens page 0.
        pager?.currentItem = tab.coerceIn(0, pages.size - 1)
        visibility = View.VISIBLE
    }

    fun hide() {
        // Leaves selectedCount, the team and the current page as they are for the next open.
        visibility = View.GONE
    }
}
