/*
 * Shows a stack of gift notice rows, at most four counted at once, each with sender, receiver,
 * gift icon and an animated count, and merges repeated sends of one gift between the same two
 * members into one row. showGiftEffect either adds to a matching visible row or hands the message
 * to showEffectOrAddQueue, which binds a pooled row and slides it in, or parks it in the wait
 * lists. The end of the slide-in starts the count animation, which steps through the row's
 * cacheQueue and then calls showWaitRose to schedule removal. Removal recycles the row, frees a
 * slot and promotes the oldest waiting row. Each row keeps its state in its SameGift tag.
 */
package com.daltavia.ui.gift.widget

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.gift.bean.SameGift
import com.daltavia.ui.me.bean.V2Member
import app.media.file.DebounceHandler
import app.media.file.TextUtils2
import app.base.utils.common.CommonUtils
import app.base.im.chat.callback.DataCallback
import app.common.ui.gift.number.NumberImageFactory
import app.common.ui.gift.number.NumberImageFactory.NumberColor
import app.util.ImageLoader
import app.util.LiveRoomLauncher
import app.core.util.Logger2
import com.obrovan.yueai.R as AppR
import me.daltavia.R

class ShowRoseEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    internal val TAG = ShowRoseEffectView::class.java.simpleName
    /**
     * Limit on rows counted as shown, checked against currShowRoseCount; also how many rows are
     * pre-inflated into recycleViews.
     */
    private val MAX_SHOW_COUNTS = 4
    /**
     * Messages waiting for a slot, oldest first, kept index-aligned with waitRoseView: both are
     * appended and removed at the same index.
     */
    private val waitRoseMsgs: MutableList<CustomMsg> = ArrayList()
    /**
     * Bound to the main looper; runs the row removal runnables and deferred showWaitRose calls,
     * and removeCallbacks on it cancels a scheduled removal.
     */
    internal var handler: DebounceHandler = DebounceHandler(Looper.getMainLooper())
    /**
     * Rows already bound for the waiting messages, so later sends of the same gift can merge into
     * a row before it is shown.
     */
    private val waitRoseView: MutableList<View?> = ArrayList()
    /**
     * Pool of detached rows: inflateRoseView takes from the front, removal adds to the end.
     */
    private val recycleViews: MutableList<View> = ArrayList()
    /**
     * Result of inflate with this as root, which is this view itself; the row container is always
     * looked up through it.
     */
    private var self: View? = null
    private var flashListener: FlashListener? = null
    /**
     * Raised when a slide-in animation starts and lowered in the removal runnable; compared with
     * MAX_SHOW_COUNTS to choose between showing and queuing.
     */
    private var currShowRoseCount = 0

    init {
        // Each AppMethodBeat.i is paired with an AppMethodBeat.o of the same number before every
        // return, bracketing the method for method tracing.
        AppMethodBeat.i(265901)
        self = inflate(context, AppR.layout.daltavia_view_rose_effect, this)

        //初始化回收通知栏view
        post(object : Runnable {
            override fun run() {
                AppMethodBeat.i(265882)
                // Pre-inflates the pool without a parent, so the rows can later be added to the
                // container.
                for (i in 0 until MAX_SHOW_COUNTS) {
                    recycleViews.add(inflate(context, AppR.layout.daltavia_view_msg_sidebar, null))
                }
                AppMethodBeat.o(265882)
            }
        })
        AppMethodBeat.o(265901)
    }

    /**
     * 显示数字图片
     */
    private fun addImageNumber(number: Int, view: View) {
        // Replaces the digits in layoutRoseCounts with images for number. Price up to 18888 gives
        // white digits, 18889 and above yellow. A null or empty result leaves the old digits.
        AppMethodBeat.i(265910)
        val gift = view.tag as SameGift
        val imageViews = NumberImageFactory.getNumberImages(
            number, context,
            if (gift.price <= 18888) NumberColor.WHITE else NumberColor.YELLOW, 16
        )
        if (imageViews != null && imageViews.size > 0) {
            (view.findViewById(R.id.layoutRoseCounts) as LinearLayout).removeAllViews()
            val size = imageViews.size
            for (i in 0 until size) {
                val iamgeView = imageViews[i]
                (view.findViewById(R.id.layoutRoseCounts) as LinearLayout).addView(iamgeView)
            }
        }
        AppMethodBeat.o(265910)
    }

    /**
     * Runs only when no slot is free. A waiting row that compareSameGift matches absorbs the
     * message: its count grows and the gift is queued, so the row counts through it once shown.
     * Otherwise the message and a newly bound row are appended to both wait lists.
     */
    private fun addToWaitMsg(msg: CustomMsg) {
        AppMethodBeat.i(265911)
        if (waitRoseMsgs.size != 0) {
            var isAdd = false
            val count = waitRoseView.size
            for (i in 0 until count) {
                val temp = waitRoseView[i]
                val gift = temp!!.tag as SameGift
                if (compareSameGift(gift, msg)) {
                    isAdd = true
                    gift.count = gift.count + msg.gift.count
                    gift.cacheQueue.add(msg.gift)
                    break
                }
            }
            if (!isAdd) {
                waitRoseMsgs.add(msg)
                waitRoseView.add(inflateRoseView(context, msg))
            }
        } else {
            waitRoseMsgs.add(msg)
            waitRoseView.add(inflateRoseView(context, msg))
        }
        AppMethodBeat.o(265911)
    }

    /**
     * 判断该消息是否为同一礼物的不同送法
     */
    private fun compareSameGift(sameGift: SameGift, msg: CustomMsg): Boolean {
        // Rows match when sender, receiver, gift id and ten-rose flag are equal, and a null
        // tenRose counts as false. A message whose giftConsumeRecord has a gift is compared on the
        // record's member ids. Otherwise account, toAccount and msg.gift are used. With neither,
        // nothing matches.
        AppMethodBeat.i(265912)
        if (msg.giftConsumeRecord != null && msg.giftConsumeRecord.gift != null) {
            if (sameGift.memberId == msg.giftConsumeRecord.member?.member_id && sameGift.targetId == msg.giftConsumeRecord.target?.member_id && sameGift.gift_id == msg.giftConsumeRecord.gift!!.gift_id && sameGift.tenRose == (msg.tenRose ?: false)) {
                AppMethodBeat.o(265912)
                return true
            }
        } else if (msg.gift != null && sameGift.memberId == msg.account && sameGift.targetId == msg.toAccount && sameGift.gift_id == msg.gift.gift_id && sameGift.tenRose == (msg.tenRose ?: false)) {
            AppMethodBeat.o(265912)
            return true
        }
        AppMethodBeat.o(265912)
        return false
    }

    /**
     * 填充礼物赠送者用户信息
     */
    private fun fetchUserInfo(context: Context, msg: CustomMsg, view: View?) {
        // Binds a row from msg.gift. If the embedded sender lacks a nickname or avatar, it is
        // looked up by account and bound later in onSuccess. The receiver is handled the same way
        // by toAccount. On failure those fields stay as they were. Icon and count are bound right
        // away, without waiting for the lookups.
        AppMethodBeat.i(265913)
        if (view == null) {
            AppMethodBeat.o(265913)
            return
        }
        val sender = msg.gift?.member
        if (msg.gift == null || sender == null || TextUtils2.isEmptyText(sender.nickname) || TextUtils2.isEmptyText(
                msg.gift.member.avatar_url
            )
        ) {
            LiveRoomLauncher.findRecentMember(
                msg.account,
                true,
                object : DataCallback<V2Member> {
                    override fun onSuccess(member: V2Member) {
                        AppMethodBeat.i(265886)
                        bindNick(member)
                        AppMethodBeat.o(265886)
                    }

                    override fun onFailed(errType: Int) {
                    }

                    private fun bindNick(member: V2Member) {
                        AppMethodBeat.i(265885)
                        (view.findViewById(R.id.txtNick) as TextView).text = member.nickname
                        ImageLoader.getInstance().loadCircleUrl(
                            context,
                            view.findViewById(R.id.imgAvatar),
                            member.avatar_url,
                            AppR.drawable.daltavia_img_avatar_bg
                        )
                        AppMethodBeat.o(265885)
                    }
                })
        } else {
            (view.findViewById(R.id.txtNick) as TextView).text = msg.gift.member.nickname
            ImageLoader.getInstance().loadCircleUrl(
                context,
                view.findViewById(R.id.imgAvatar),
                msg.gift.member.avatar_url,
                AppR.drawable.daltavia_img_avatar_bg
            )
        }
        val target = msg.gift?.target
        if (msg.gift == null || target == null || TextUtils2.isEmptyText(target.nickname)) {
            LiveRoomLauncher.findRecentMember(
                msg.toAccount,
                true,
                object : DataCallback<V2Member> {
                    override fun onSuccess(member: V2Member) {
                        AppMethodBeat.i(265890)
                        bindToNick(member)
                        AppMethodBeat.o(265890)
                    }

                    override fun onFailed(errType: Int) {
                    }

                    /**
                     * 绑定接收者昵称
                     */
                    private fun bindToNick(member: V2Member) {
                        AppMethodBeat.i(265889)
                        (view.findViewById(R.id.txtToNick) as TextView).text =
                            context.getString(AppR.string.daltavia_live_sidebar_text_content, member.nickname)
                        AppMethodBeat.o(265889)
                    }
                })
        } else {
            // Express-heart gifts get the heart wording in the primary color and a 30dp square
            // iconRose.
            if (msg.gift.express_heart) {
                (view.findViewById(R.id.txtToNick) as TextView).text = context.getString(
                    AppR.string.daltavia_live_sidebar_heart_text_content,
                    msg.gift.target.nickname
                )
                (view.findViewById(R.id.txtToNick) as TextView).setTextColor(
                    ContextCompat.getColor(
                        context, AppR.color.daltavia_primary_color
                    )
                )
                view.findViewById<ImageView>(R.id.iconRose).layoutParams.height =
                    CommonUtils.dp2px(context, 30.0f)
                view.findViewById<ImageView>(R.id.iconRose).layoutParams.width =
                    CommonUtils.dp2px(context, 30.0f)
            } else {
                (view.findViewById(R.id.txtToNick) as TextView).text =
                    context.getString(AppR.string.daltavia_live_sidebar_text_content, msg.gift.target.nickname)
            }
        }
        if (msg.gift.express_heart) {
            (view.findViewById(R.id.iconRose) as ImageView).setImageResource(AppR.drawable.express_heart)
        } else {
            ImageLoader.getInstance().loadUrlWithPlaceholder(
                context, view.findViewById(R.id.iconRose),
                msg.gift.icon_url, AppR.drawable.daltavia_img_reward_roses_icon
            )
        }
        (view.findViewById(R.id.layoutRoseCounts) as LinearLayout).visibility = VISIBLE
        // Digits and the X text are set only for a positive count.
        val number = msg.gift.count
        if (number > 0) {
            addImageNumber(number, view)
            (view.findViewById(R.id.txtRoseCount) as TextView).text = "X" + msg.gift.count
        }
        AppMethodBeat.o(265913)
    }

    /**
     * 从当前显示窗口中查找是否已经在显示礼物
     */
    private fun findViewByGift(msg: CustomMsg): View? {
        // Returns the first row in the container whose tag matches msg, or null. Rows already
        // flagged isRemove are still returned; showGiftEffect checks that flag.
        AppMethodBeat.i(265914)
        var findView: View? = null
        if (self?.findViewById<LinearLayout>(R.id.view_rose_effect)?.childCount ?: 0 > 0) {
            val count = self!!.findViewById<LinearLayout>(R.id.view_rose_effect)!!.childCount
            for (i in 0 until count) {
                if (compareSameGift(
                        self?.findViewById<LinearLayout>(R.id.view_rose_effect)?.getChildAt(i)?.tag as SameGift,
                        msg
                    )
                ) {
                    findView = self?.findViewById<LinearLayout>(R.id.view_rose_effect)?.getChildAt(i)
                    break
                }
            }
            AppMethodBeat.o(265914)
            return findView
        }
        AppMethodBeat.o(265914)
        return null
    }

    /**
     * 从缓冲区取出一个effectview并绑定礼物
     */
    private fun inflateRoseView(context: Context?, msg: CustomMsg): View {
        // Takes the oldest pooled row, or inflates one when the pool is empty. It detaches the row
        // from any parent, because addView throws for a child that already has one. It then tags
        // the row with a new SameGift built from msg, which later methods read for price, counts
        // and the removal runnable.
        AppMethodBeat.i(265915)
        val view =
            if (recycleViews.isEmpty()) inflate(context, AppR.layout.daltavia_view_msg_sidebar, null) else recycleViews.removeAt(
                0
            )
        if (view.parent != null) {
            (view.parent as? ViewGroup)?.removeView(view)
        }
        val sameGift = SameGift.exchangeGift(msg)
        setBackground(sameGift, view)
        view.tag = sameGift
        AppMethodBeat.o(265915)
        return view
    }

    /**
     * Price tiers 100–499, 500–1999, 2000–4999, 5000–8999 and 9000+ each get their own shape, and
     * anything else gets the default. Price 750, for example, gets daltavia_shape_rose_effect3.
     */
    private fun setBackground(sameGift: SameGift, view: View?) {
        AppMethodBeat.i(265916)
        if (100 <= sameGift.price && 499 >= sameGift.price) {
            view?.findViewById<RelativeLayout>(R.id.content)?.setBackgroundResource(AppR.drawable.daltavia_shape_rose_effect2)
        } else if (500 <= sameGift.price && 1999 >= sameGift.price) {
            view?.findViewById<RelativeLayout>(R.id.content)?.setBackgroundResource(AppR.drawable.daltavia_shape_rose_effect3)
        } else if (2000 <= sameGift.price && 4999 >= sameGift.price) {
            view?.findViewById<RelativeLayout>(R.id.content)?.setBackgroundResource(AppR.drawable.daltavia_shape_rose_effect4)
        } else if (5000 <= sameGift.price && 8999 >= sameGift.price) {
            view?.findViewById<RelativeLayout>(R.id.content)?.setBackgroundResource(AppR.drawable.daltavia_shape_rose_effect5)
        } else if (sameGift.price >= 9000) {
            view?.findViewById<RelativeLayout>(R.id.content)?.setBackgroundResource(AppR.drawable.daltavia_shape_rose_effect6)
        } else {
            view?.findViewById<RelativeLayout>(R.id.content)?.setBackgroundResource(AppR.drawable.shape_live_rose_effect_bg)
        }
        AppMethodBeat.o(265916)
    }

    /**
     * 填充礼物赠送者用户信息
     */
    private fun setUserInfo(context: Context, msg: CustomMsg, view: View?) {
        // Binds a row synchronously from giftConsumeRecord, with no member lookup and no
        // express-heart branch. It leaves the row untouched if the record, member or target is
        // missing. The count comes from the record, not the gift.
        AppMethodBeat.i(265918)
        if (view == null || msg.giftConsumeRecord == null || msg.giftConsumeRecord.member == null || msg.giftConsumeRecord.target == null) {
            AppMethodBeat.o(265918)
            return
        }
        (view.findViewById(R.id.txtNick) as TextView).text = msg.giftConsumeRecord.member.nickname
        ImageLoader.getInstance().loadCircleUrl(
            context,
            view.findViewById(R.id.imgAvatar),
            msg.giftConsumeRecord.member.avatar_url,
            AppR.drawable.daltavia_img_avatar_bg
        )
        (view.findViewById(R.id.txtToNick) as TextView).text =
            context.getString(AppR.string.daltavia_live_sidebar_text_content, msg.giftConsumeRecord.target.nickname)
        ImageLoader.getInstance().loadUrlWithPlaceholder(
            context, view.findViewById(R.id.iconRose),
            msg.giftConsumeRecord.gift.icon_url, AppR.drawable.daltavia_img_reward_roses_icon
        )
        (view.findViewById(R.id.layoutRoseCounts) as LinearLayout).visibility = VISIBLE
        val number = msg.giftConsumeRecord.count
        if (number > 0) {
            addImageNumber(number, view)
            (view.findViewById(R.id.txtRoseCount) as TextView).text = "X" + msg.giftConsumeRecord.count
        }
        AppMethodBeat.o(265918)
    }

    fun setFlashEffectLsitener(listener: FlashListener) {
        AppMethodBeat.i(265917)
        this.flashListener = listener
        AppMethodBeat.o(265917)
    }

    /**
     * 启动礼物效果
     */
    fun showGiftEffect(context: Context, msg: CustomMsg) {
        // Entry point per gift message. A matching visible row that is not being removed absorbs
        // the send: its count grows and the gift is queued. If its count animation is idle it
        // restarts; if one is running, that animation's onAnimationEnd picks the queued gift up. A
        // row flagged isRemove counts as no match.
        AppMethodBeat.i(265920)
        //查询当前显示内容是否含有相同送法，如有则改变数字，否则显示新条目
        val view = findViewByGift(msg)
        if (view != null) {
            val sameGift = view.tag as SameGift
            if (sameGift.isRemove) {
                showEffectOrAddQueue(context, msg)
            } else {
                sameGift.count = sameGift.count + msg.gift.count
                sameGift.cacheQueue.add(msg.gift)
                if (sameGift.numberAnimEnd) {
                    startCountAnimation(context, view, true)
                }
            }
        } else {
            showEffectOrAddQueue(context, msg)
        }
        AppMethodBeat.o(265920)
    }

    /**
     * 用来添加满场礼物动画
     */
    internal fun showRepeatSendFlashEffect(sameGift: SameGift, currCount: Int) {
        // Creates one flash view per row once price is at least 999 and the count reaches 5. Price
        // 999 with count 5 triggers it, while price 998 never does. The null check stops later
        // counts from creating another.
        AppMethodBeat.i(265921)
        if (sameGift.price >= 999 && currCount >= 5 && sameGift.svgaImageView == null) {
            sameGift.svgaImageView = SVGAImageView(context)
            flashListener?.onFlashStart(sameGift.svgaImageView)
        }
        AppMethodBeat.o(265921)
    }

    /**
     * 显示数字
     */
    internal fun showRoseNumber(sameGift: SameGift, view: View, hasStarted: Boolean): Int {
        // Shows the count of the head of cacheQueue, or the row's total when the queue is empty,
        // with a ten-rose gift counting as 10. With hasStarted the number already shown is added,
        // so X5 plus a queued 3 becomes X8. It marks the animation as running and returns the new
        // total.
        AppMethodBeat.i(265922)
        var addCount = if (sameGift.cacheQueue.size > 0) {
            if (true != sameGift.cacheQueue[0].isTenRose) {
                sameGift.cacheQueue[0].count
            } else {
                10
            }
        } else {
            if (true != sameGift.tenRose) {
                sameGift.count
            } else {
                10
            }
        }
        if (hasStarted) {
            val oldCount = Integer.parseInt(
                (view.findViewById<View?>(R.id.txtRoseCount) as TextView).text.toString().replace(
                    "X", ""
                )
            )
            addCount += oldCount
        }
        (view.findViewById(R.id.txtRoseCount) as TextView).text = "X$addCount"
        Logger2.e(TAG, "showRoseNumber :: addCount = $addCount")
        addImageNumber(addCount, view)
        sameGift.numberAnimEnd = false
        AppMethodBeat.o(265922)
        return addCount
    }

    /**
     * 显示钻石礼物效果
     */
    private fun showSvgaEffect(view: View, sameGift: SameGift) {
        // Rows priced below 500 get no SVGA. Prices from 500 up to 8999 use rose_effect.svga with
        // two images swapped per tier: green up to 1999, blue up to 4999, then purple. 9000 and
        // above use super_rose_effect.svga unchanged. When parsing completes, the animation starts
        // and the row background is cleared. Parse errors are ignored.
        AppMethodBeat.i(265923)
        if (sameGift.price < 500) {
            AppMethodBeat.o(265923)
            return
        }
        view.findViewById<SVGAImageView?>(R.id.svgaImageView)?.visibility = VISIBLE
        val parser = SVGAParser(context)
        val fileName: String = if (sameGift.price < 9000) {
            "rose_effect.svga"
        } else {
            "super_rose_effect.svga"
        }
        parser.parse(fileName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                AppMethodBeat.i(265891)
                val dynamicEntity = SVGADynamicEntity()
                if (sameGift.price < 9000) {
                    var img1 = 0
                    var img2 = 0
                    if (500 <= sameGift.price && 1999 >= sameGift.price) {
                        img1 = AppR.drawable.daltavia_icon_rose_effect_green2
                        img2 = AppR.drawable.daltavia_icon_rose_effect_green
                    } else if (2000 <= sameGift.price && 4999 >= sameGift.price) {
                        img1 = AppR.drawable.daltavia_icon_rose_effect_blue2
                        img2 = AppR.drawable.daltavia_icon_rose_effect_blue
                    } else if (sameGift.price >= 5000) {
                        img1 = AppR.drawable.daltavia_icon_rose_effect_purple2
                        img2 = AppR.drawable.daltavia_icon_rose_effect_purple
                    }
                    dynamicEntity.setDynamicImage(CommonUtils.getBitmap(context, img2), "img_19")
                    dynamicEntity.setDynamicImage(CommonUtils.getBitmap(context, img1), "img_20")
                }
                val drawable = SVGADrawable(videoItem, dynamicEntity)
                view.findViewById<SVGAImageView>(R.id.svgaImageView).setImageDrawable(drawable)
                view.findViewById<SVGAImageView>(R.id.svgaImageView).startAnimation()
                view.findViewById<SVGAImageView>(R.id.svgaImageView).loops = 1000
                view.findViewById<SVGAImageView>(R.id.svgaImageView).clearsAfterStop = true
                view.findViewById<RelativeLayout>(R.id.content).setBackgroundResource(0)
                AppMethodBeat.o(265891)
            }

            override fun onError() {}
        })
        AppMethodBeat.o(265923)
    }

    /**
     * 启动下一个toast effect
     */
    internal fun showWaitRose(context: Context, view: View, sameGift: SameGift) {
        // Schedules removal 500 ms before the row's display time: 6500 ms for the listed gift ids,
        // otherwise 4500 ms. The runnable is made once per SameGift and stored there, so the count
        // and slide-in paths can cancel it.
        AppMethodBeat.i(265924)
        val delay: Long = if (sameGift.gift_id == 8 || sameGift.gift_id == 21 || sameGift.gift_id == 49 || sameGift.gift_id == 87 || sameGift.gift_id == 88 || sameGift.gift_id == 89) {
            7000
        } else {
            5000
        }
        val viewGift = view.tag as SameGift
        if (viewGift.runnable == null) {
            viewGift.runnable =
                object : Runnable {
                    override fun run() {
                        AppMethodBeat.i(265892)
                        // Flagging isRemove stops showGiftEffect merging into this row before it
                        // is detached and pooled.
                        viewGift.isRemove = true
                        if (viewGift.svgaImageView != null && flashListener != null) {
                            flashListener?.onFlashEnd(viewGift.svgaImageView)
                        }
                        self?.findViewById<LinearLayout>(R.id.view_rose_effect)?.removeView(view)
                        if (view.parent != null) {
                            (view.parent as ViewGroup).removeView(view)
                        }
                        recycleViews.add(view)
                        currShowRoseCount--
                        if (currShowRoseCount < MAX_SHOW_COUNTS && waitRoseMsgs.size > 0) {
                            if (waitRoseView[0]!!.parent != null) {
                                (waitRoseView[0]!!.parent as ViewGroup).removeView(waitRoseView[0])
                            }
                            self?.findViewById<LinearLayout>(R.id.view_rose_effect)
                                ?.addView(waitRoseView[0], 0)
                            startSlideInEffect(context, waitRoseMsgs[0], waitRoseView[0])
                            waitRoseMsgs.removeAt(0)
                            waitRoseView.removeAt(0)
                        }
                        AppMethodBeat.o(265892)
                    }
                }
        }
        viewGift.runnable?.let { handler.postDelayed(it, delay - 500) }
        AppMethodBeat.o(265924)
    }

    /**
     * 开始数字animation
     *
     * @param hasStarted 是否已开始（即onanimationend循环）
     */
    private fun startCountAnimation(context: Context, view: View, hasStarted: Boolean) {
        // hasStarted is false from the slide-in end and true for a new send to a shown row. If the
        // first count has not begun, it returns early, since the slide-in end will start it;
        // otherwise it cancels the scheduled removal while counting.
        AppMethodBeat.i(265925)
        val sameGift = view.tag as SameGift
        if (hasStarted && !sameGift.hasStarted) {
            AppMethodBeat.o(265925)
            return
        }
        sameGift.hasStarted = true
        val numberAnim =
            AnimationUtils.loadAnimation(
                context, AppR.anim.live_gift_count_big_small_hold
            )
        if (hasStarted) {
            sameGift.runnable?.let { handler.removeCallbacks(it) }
        }
        // On each animation end the shown gift leaves cacheQueue. If more gifts remain, the next
        // total is shown and a fresh animation reuses this listener. Once the queue is empty,
        // showWaitRose is posted.
        if (sameGift.count > 0) {
            showRepeatSendFlashEffect(sameGift, sameGift.count)
            (view.findViewById(R.id.layoutRoseCounts) as LinearLayout).visibility = VISIBLE
            showRoseNumber(sameGift, view, hasStarted)
            numberAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    AppMethodBeat.i(265896)
                    AppMethodBeat.o(265896)
                }

                override fun onAnimationEnd(animation: Animation) {
                    AppMethodBeat.i(265894)
                    if (sameGift.cacheQueue.size > 0) {
                        sameGift.cacheQueue.removeAt(0)
                    }
                    sameGift.numberAnimEnd = true
                    if (sameGift.cacheQueue.size > 0) {
                        val addCount = showRoseNumber(
                            sameGift, view, true
                        )
                        Logger2.e(
                            TAG,
                            "onAnimationEnd :: showRoseNumber :: 显示数字   $addCount"
                        )
                        showRepeatSendFlashEffect(sameGift, addCount)
                        val numberAnimNext = AnimationUtils.loadAnimation(
                            context, AppR.anim.live_gift_count_big_small_hold
                        )
                        numberAnimNext.setAnimationListener(this)
                        (view.findViewById(R.id.layoutRoseCounts) as LinearLayout).startAnimation(
                            numberAnimNext
                        )
                    } else {
                        handler.post(object : Runnable {
                            override fun run() {
                                AppMethodBeat.i(265893)
                                showWaitRose(context, view, sameGift)
                                AppMethodBeat.o(265893)
                            }
                        })
                    }
                    AppMethodBeat.o(265894)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    AppMethodBeat.i(265895)
                    AppMethodBeat.o(265895)
                }
            })
            (view.findViewById(R.id.layoutRoseCounts) as LinearLayout).startAnimation(numberAnim)
        } else {
            handler.post(object : Runnable {
                override fun run() {
                    AppMethodBeat.i(265897)
                    showWaitRose(context, view, sameGift)
                    AppMethodBeat.o(265897)
                }
            })
        }
        AppMethodBeat.o(265925)
    }

    /**
     * 创建送礼提示view
     */
    private fun showEffectOrAddQueue(context: Context, msg: CustomMsg) {
        AppMethodBeat.i(265919)
        // Rows are counted only once their slide-in starts, so this compares against rows already
        // animating.
        if (currShowRoseCount < MAX_SHOW_COUNTS) {
            val view = inflateRoseView(context, msg)
            self?.findViewById<LinearLayout>(R.id.view_rose_effect)
                ?.addView(view, 0)
            startSlideInEffect(context, msg, view)
        } else {
            addToWaitMsg(msg)
        }
        AppMethodBeat.o(265919)
    }

    /**
     * 添加进场动画
     */
    fun startSlideInEffect(context: Context, msg: CustomMsg, view: View?) {
        // Binds from giftConsumeRecord when present, otherwise from msg.gift. Rows priced 500 or
        // more use the second slide-in and keep the SVGA view, while cheaper rows hide it. The
        // slide-in end starts counting and the SVGA effect. The removal runnable also calls this
        // to promote waiting rows.
        AppMethodBeat.i(265926)
        if (msg.giftConsumeRecord != null) {
            setUserInfo(context, msg, view)
        } else {
            fetchUserInfo(context, msg, view)
        }
        if (view == null) {
            AppMethodBeat.o(265926)
            return
        }
        val sameGift = view.tag as SameGift
        val slideInAnimId = if (sameGift.price >= 500) {
            AppR.anim.live_rose_effect_left_in_mini2
        } else {
            AppR.anim.live_rose_effect_left_in_mini
        }
        if (sameGift.price < 500) {
            view.findViewById<SVGAImageView?>(R.id.svgaImageView)?.visibility = GONE
        }
        val slideInAnim = AnimationUtils.loadAnimation(context, slideInAnimId)
        slideInAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                AppMethodBeat.i(265900)
                currShowRoseCount++
                AppMethodBeat.o(265900)
            }

            override fun onAnimationEnd(animation: Animation) {
                AppMethodBeat.i(265898)
                startCountAnimation(context, view, false)
                showSvgaEffect(view, sameGift)
                AppMethodBeat.o(265898)
            }

            override fun onAnimationRepeat(animation: Animation) {
                AppMethodBeat.i(265899)
                AppMethodBeat.o(265899)
            }
        })
        view.startAnimation(slideInAnim)
        // Cancels any removal already posted for this SameGift; showWaitRose posts a new one after
        // counting.
        sameGift.runnable?.let { handler.removeCallbacks(it) }
        AppMethodBeat.o(265926)
    }

    /**
     * Receives the view created by showRepeatSendFlashEffect when its flash starts, and the same
     * view when its row is removed. This class never attaches that view anywhere.
     */
    interface FlashListener {
        fun onFlashStart(svgaImageView: SVGAImageView?)
        fun onFlashEnd(svgaImageView: SVGAImageView?)
    }
}
