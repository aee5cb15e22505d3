/*
 * Binds a list of tab titles, fragment classes and per-tab argument bundlers to a ViewPager and a
 * UiKitTabLayout. Titles, fragment classes, bundler values and display settings are gathered first
 * and kept in fields. setView then builds the pager items and the CustomFragmentPagerAdapter, and
 * styles and links the tab layout. The offscreen limit, text sizes, colors, mode and margin are
 * read only inside setView, while setCurrentItem also works afterwards. Once bound, the
 * InitAndPageChangedListener hears about each fragment instance the adapter creates and about each
 * page selection, and the badge methods edit views inside individual tabs.
 */
package com.daltavia.view.tablayout

import android.content.Context
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.core.base.utils.text.StringUtils
import app.core.common.model.bean.BaseBean
import app.media.file.TextUtils2
import com.ogaclejapan.smarttablayout.utils.v4.Bundler as BaseBundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.daltavia.core.uikit.view.UiKitTabLayout
import com.daltavia.ui.home.adapter.CustomFragmentPagerAdapter
import java.io.Serializable
import me.daltavia.R

class TabLayoutManager(private val mContext: Context?) {

    private var mAdapter: CustomFragmentPagerAdapter? = null
    private var mCurrentItem: Int = 0
    private var mDefaultSize: Float = 0f
    private var mDefaultTextColor: String? = null
    private var mInitFragmentListener: InitAndPageChangedListener? = null
    /**
     * Set once setView has bound the pager; it decides whether setCurrentItem only stores the
     * index or also moves the pager.
     */
    private var mIsCreated: Boolean = false
    private var mIsSmoothScroll: Boolean = false
    private var mOffscreenPageLimit: Int = 0
    private var mSelectedSize: Float = 0f
    private var mSelectedTextColor: String? = null
    private var mTabLayout: UiKitTabLayout? = null
    private var mViewPager: ViewPager? = null
    private var tabMarginWidth: Int = 0
    private val mFragmentClassList = ArrayList<Class<out Fragment>>()
    private val mTitleList = ArrayList<String>()

    /** The tab titles in order. */
    val titles: List<String> get() = mTitleList

    /**
     * Holds one bundler per title, kept index-aligned with mTitleList because addItemTitle appends
     * to both. setBundler indexes it directly, so its position must be below the title count.
     */
    private val mBundlerList = ArrayList<BaseBundler>()
    /**
     * Passed unchanged to the tab layout in setView unless setTabLayoutMode replaces it first.
     */
    private var mTabMode: String = "scale"

    private fun increaseBundlerList() {
        mBundlerList.add(BaseBundler())
    }

    /**
     * Classes must be added in the same order as titles, since setView pairs mFragmentClassList[i]
     * with mTitleList[i]. With fewer classes than titles, that loop throws.
     */
    fun addItemFragment(fragment: Class<out Fragment>) {
        mFragmentClassList.add(fragment)
    }

    /**
     * Adding a title also adds an empty bundler, which keeps getTargetBundler and setBundler
     * aligned with the tabs.
     */
    fun addItemTitle(itemTitle: String) {
        mTitleList.add(itemTitle)
        increaseBundlerList()
    }

    /**
     * Before setView there is no pager, so this reports 0 even if an index was stored by
     * setCurrentItem.
     */
    fun getCurrentItem(): Int {
        val viewPager = mViewPager
        if (viewPager != null) {
            return viewPager.currentItem
        }
        return 0
    }

    fun getItemCount(): Int {
        return mTitleList.size
    }

    /**
     * Out-of-range positions give null rather than throwing; with three titles, position 3 returns
     * null.
     */
    fun getTargetBundler(position: Int): BaseBundler? {
        if (position < 0 || position >= mBundlerList.size) {
            return null
        }
        return mBundlerList[position]
    }

    /**
     * A linear scan for the first exact match, so a duplicated title resolves to its lower index,
     * and an absent one gives -1.
     */
    fun getTitlePosition(title: String): Int {
        val size = mTitleList.size
        for (i in 0 until size) {
            if (title == mTitleList[i]) {
                return i
            }
        }
        return -1
    }

    /**
     * Returns the backing list itself, so items added through it get no matching bundler.
     */
    fun getTitles(): ArrayList<String> {
        return mTitleList
    }

    fun getViewPagerChildCount(): Int {
        val viewPager = mViewPager
        if (viewPager != null) {
            return viewPager.childCount
        }
        return 0
    }

    /**
     * The checks run in order, so Int, String and Boolean are stored as such before the general
     * Serializable case. Null and any other type are dropped without notice. Values only reach a
     * fragment if set before setView, which reads the bundlers while building the pager items.
     */
    fun setBundler(position: Int, key: String, value: Any?) {
        if (position >= 0) {
            if (value is Int) {
                mBundlerList[position].putInt(key, value.toInt())
            } else if (value is String) {
                mBundlerList[position].putString(key, value)
            } else if (value is Boolean) {
                mBundlerList[position].putBoolean(key, value)
            } else if (value is BaseBean) {
                mBundlerList[position].putSerializable(key, value as Serializable)
            } else if (value is Serializable) {
                mBundlerList[position].putSerializable(key, value)
            } else if (value is Parcelable) {
                mBundlerList[position].putParcelable(key, value)
            }
        }
    }

    /**
     * The count view is made visible even for null or empty text, unlike setDotText, which hides
     * it in that case.
     */
    fun setCountText(position: Int, text: String?) {
        val smartTabLayout: SmartTabLayout? = mTabLayout
        var textView: TextView? = null
        val tabAt: View? = smartTabLayout?.getTabAt(position)
        if (tabAt != null) {
            textView = tabAt.findViewById(R.id.tv_count_num) as TextView?
        }
        textView?.visibility = View.VISIBLE
        textView?.text = text
    }

    /**
     * Negative positions are ignored, and the last smooth-scroll flag is reused.
     */
    fun setCurrentItem(position: Int) {
        if (position >= 0) {
            setCurrentItem(position, mIsSmoothScroll)
        }
    }

    /**
     * Before setView the index is only stored and applied when the adapter is attached; afterwards
     * it moves the pager at once, passing isSmoothScroll.
     */
    fun setCurrentItem(currentItem: Int, isSmoothScroll: Boolean) {
        if (currentItem >= 0) {
            mCurrentItem = currentItem
            mIsSmoothScroll = isSmoothScroll
            if (mIsCreated) {
                mViewPager?.setCurrentItem(currentItem, isSmoothScroll)
            }
        }
    }

    fun setDotText(position: Int, text: String?) {
        val smartTabLayout: SmartTabLayout? = mTabLayout
        var textView: TextView? = null
        val view: View? = smartTabLayout?.getTabAt(position)
        if (view != null) {
            textView = view.findViewById(R.id.tv_dot_num) as TextView?
        }
        // Empty text hides the badge with INVISIBLE, so the tab keeps its layout space.
        if (TextUtils2.isEmptyText(text)) {
            textView?.visibility = View.INVISIBLE
        } else if (textView != null) {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    /**
     * Behaves like setDotText but targets the second dot view, tv_dot_num2.
     */
    fun setDotText2(position: Int, text: String?) {
        val smartTabLayout: SmartTabLayout? = mTabLayout
        var textView: TextView? = null
        val view: View? = smartTabLayout?.getTabAt(position)
        if (view != null) {
            textView = view.findViewById(R.id.tv_dot_num2) as TextView?
        }
        if (TextUtils2.isEmptyText(text)) {
            textView?.visibility = View.INVISIBLE
        } else if (textView != null) {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
    }

    fun setInitAndPageChangedListener(initFragmentListener: InitAndPageChangedListener) {
        mInitFragmentListener = initFragmentListener
    }

    /**
     * Before setView, or for a position with no tab, getTabAt yields nothing and the call has no
     * effect.
     */
    fun setIsShowRedDot(position: Int, show: Boolean) {
        val smartTabLayout: SmartTabLayout? = mTabLayout
        var redDot: View? = null
        val view: View? = smartTabLayout?.getTabAt(position)
        if (view != null) {
            redDot = view.findViewById(R.id.red_dot)
        }
        if (show) {
            redDot?.visibility = View.VISIBLE
        } else {
            redDot?.visibility = View.INVISIBLE
        }
    }

    fun setOffscreenPageLimit(offscreenPageLimit: Int) {
        mOffscreenPageLimit = offscreenPageLimit
    }

    fun setSelectedTabTextColor(selectedTextColor: String?) {
        mSelectedTextColor = selectedTextColor
    }

    /**
     * The default of -1 is passed to the tab layout as is.
     */
    fun setShowDotTextTabIndex(position: Int = -1) {
        mTabLayout?.setShowDotTextTabIndex(position)
    }

    fun setTabLayoutMode(tabMode: String) {
        mTabMode = tabMode
    }

    fun setTabMarginWidth(tabMarginWidth: Int) {
        this.tabMarginWidth = tabMarginWidth
    }

    fun setTabSize(defaultSize: Float, selectedSize: Float) {
        mDefaultSize = defaultSize
        mSelectedSize = selectedSize
    }

    fun setTabText(position: Int, desc: String) {
        // Bounded by the title count, so tabs whose pages are not yet created are updated too;
        // calls before setView do nothing.
        if (position < getItemCount() && !TextUtils2.isEmptyText(desc)) {
            mTabLayout?.setTabText(position, desc)
        }
    }

    fun setTabTextColor(defaultTextColor: String?) {
        mDefaultTextColor = defaultTextColor
    }

    /**
     * The color is applied to the tab at once, whereas setTabTextColor only stores a default for
     * setView.
     */
    fun setTabTextColorNow(position: Int, color: String) {
        if (!StringUtils.isEmpty(color) && position >= 0) {
            mTabLayout?.setTabTextColor(position, color)
        }
    }

    fun setView(fragmentManager: FragmentManager, viewPager: ViewPager?, tabLayout: UiKitTabLayout?) {
        // If any input is missing or empty, nothing is bound and mIsCreated stays false, so stored
        // settings keep waiting for a later call.
        if (!mTitleList.isEmpty() && !mFragmentClassList.isEmpty() && viewPager != null && tabLayout != null) {
            mIsCreated = true
            mViewPager = viewPager
            mTabLayout = tabLayout
            val creator = FragmentPagerItems.with(mContext)
            val size = mTitleList.size
            for (i in 0 until size) {
                // every page receives its own index as its fragment type
                mBundlerList[i].putInt("fragment_type", i)
                creator.add(mTitleList[i], mFragmentClassList[i], mBundlerList[i].get())
            }
            val fragmentPagerItems = creator.create()
            mAdapter = CustomFragmentPagerAdapter(mContext, fragmentManager, fragmentPagerItems)
            // The outer listener is read when each fragment is created, so one set after setView
            // still receives later fragments.
            mAdapter?.setInitListener(object : CustomFragmentPagerAdapter.OnInstanceFragmentListener {
                override fun onInstanceFragment(fragment: Fragment, position: Int) {
                    mInitFragmentListener?.initFragment(fragment, position)
                }
            })
            viewPager.adapter = mAdapter
            viewPager.offscreenPageLimit = mOffscreenPageLimit
            // Applies the index that setCurrentItem stored before binding.
            viewPager.setCurrentItem(mCurrentItem, mIsSmoothScroll)
            tabLayout.setTabLayoutMode(mTabMode)
            val defaultSize = mDefaultSize
            // Sizes are passed on only when both are non-zero; setTabSize(14f, 0f) leaves the tab
            // layout's own sizes in place.
            if (defaultSize != 0f) {
                val selectedSize = mSelectedSize
                if (selectedSize != 0f) {
                    tabLayout.setTabSize(defaultSize, selectedSize)
                }
            }
            tabLayout.setDefaultTextColor(mDefaultTextColor)
            tabLayout.setSelectedTextColor(mSelectedTextColor)
            tabLayout.setViewPager(mContext, viewPager, mTitleList, tabMarginWidth)
            // Of the page-change events, only onPageSelected is forwarded to the listener.
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    mInitFragmentListener?.onPageSelected(position)
                }
            })
        }
    }

    /**
     * initFragment fires as the adapter instantiates each page's fragment. onPageSelected fires on
     * every page change after setView.
     */
    interface InitAndPageChangedListener {
        fun initFragment(fragment: Fragment, position: Int)

        fun onPageSelected(position: Int)
    }
}
