/*
 * Binds a list of editable profile rows into a RecyclerView with three row kinds, title, content
 * item and expandable footer, chosen by each entity's itemType. onCreateViewHolder inflates one
 * layout per view type, and onBindViewHolder sends each holder to its own bind method. Item and
 * footer taps are passed to the single registered OnItemClickListener with the entity and its
 * position. The member read at construction and again in refresh() supplies the id that keys a
 * stored flag for the school row's red point. Tapping the location hint starts a permission
 * request, and a later call to resumePendingLocationRequest can finish a request that was left
 * waiting behind the guide dialog.
 */
package com.daltavia.ui.me.adapter

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.UserInfoItemEntity
import app.abtest.AbTestManager
import app.core.base.location.LocationService
import app.core.base.permission.PermissionDialogManager
import app.core.base.permission.callback.PermissionCallback
import app.core.base.storage.prefs.AppContextProvider
import app.di.PopupGuard as ActivityHolder
import app.location.LocationManager
import app.di.AppContext
import app.core.module.permission.PermissionManager
import app.media.file.ActivityUtils as PermissionUtils
import app.media.file.TextUtils2
import app.core.util.Logger2
import app.common.util.SpUtils
import kotlin.jvm.internal.Ref
import me.daltavia.R

/**
 * A null entities list gives an empty adapter rather than an error, because every read of it goes
 * through a safe call.
 */
class EditInfoAdapter(private val mContext: Context, private val entities: ArrayList<UserInfoItemEntity?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * May be null; its id is only used inside the stored-flag key, where a null id is concatenated
   * as the text "null".
   */
  private var currentMember: CurrentMember?
  private val tag = EditInfoAdapter::class.java.simpleName
  private var onItemClickListener: EditInfoAdapter.OnItemClickListener? = null
  /**
   * These permissions are requested together, and resumePendingLocationRequest fetches the
   * location only when all of them are held.
   */
  private val locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE)
  // 弹出权限引导后置为 true，回到页面时若已获得权限则重新请求定位
  private var pendingLocationRequest: Boolean = false


  init {
    currentMember = ExtCurrentMember.mine(mContext)
  }

  override fun getItemCount(): Int {
    // A null list gives 0 rows.
    return entities?.size ?: 0
  }

  override fun getItemViewType(position: Int): Int {

    // Types 0, 1 and 2 are kept as they are. Any other type, and a null entity, falls to the
    // superclass, which returns 0, so such rows are built as content items.
    val itemViewType = when (entities?.get(position)?.itemType) {
      0 -> 0
      1 -> 1
      2 -> 2
      else -> super.getItemViewType(position)
    }
    return itemViewType
  }

  private fun requestLocation() {
    // Nothing is returned; the location arrives in the callback and is uploaded there with a fixed
    // source tag.
    LocationService.getLocationProvider().getLocation { model ->
      LocationManager.uploadLocation(mContext, model, false, "editinfoadaptor")
    }
  }

  private fun bindItemViewHolder(itemViewHolder: ItemViewHolder, userInfoItemEntity: UserInfoItemEntity?, position: Int) {
    itemViewHolder.itemView.findViewById<TextView>(R.id.tv_type).text = userInfoItemEntity?.itemName

    val color: Int
    // Empty content, or content equal to the literal "no limit" value, counts as unset and shows
    // defaultContent instead. The Elvis operator binds tighter than ==, so null content is
    // compared as "".
    if (TextUtils2.isEmptyText(userInfoItemEntity?.content) || userInfoItemEntity?.content ?: "" == "不限") {
      // A contentTextColor of 0 means no colour was chosen, so the fixed placeholder colour is
      // used; any other value is applied as given.
      color = if (userInfoItemEntity?.contentTextColor == 0) Color.parseColor("#BFBFBF") else (userInfoItemEntity?.contentTextColor
        ?: 0)
      itemViewHolder.itemView.findViewById<TextView>(R.id.tv_content).text = userInfoItemEntity?.defaultContent
        ?: ""
    } else {
      if (userInfoItemEntity?.itemName == "微信") {
        // For this named row, content longer than 15 characters is cut. For example, 20 characters
        // show the first 15 followed by "...", while 15 or fewer are shown whole.
        if ((userInfoItemEntity?.content?.length ?: 0) > 15) {
          itemViewHolder.itemView.findViewById<TextView>(R.id.tv_content).text = userInfoItemEntity?.content?.subSequence(0, 15).toString() + "..."
        } else {
          itemViewHolder.itemView.findViewById<TextView>(R.id.tv_content).text = userInfoItemEntity?.content
        }
      } else {
        itemViewHolder.itemView.findViewById<TextView>(R.id.tv_content).text = userInfoItemEntity?.content
      }

      // Same 0 rule as above, but with the fixed colour for filled content.
      color = if (userInfoItemEntity?.contentTextColor == 0) Color.parseColor("#606060") else (userInfoItemEntity?.contentTextColor
        ?: 0)
    }

    itemViewHolder.itemView.findViewById<TextView>(R.id.tv_content).setTextColor(color)

    // lineType 0 shows only the thin divider, and any other value, including a null entity, shows
    // only the thick one.
    if (userInfoItemEntity?.lineType == 0) {
      itemViewHolder.itemView.findViewById<View>(R.id.thin_line).visibility = View.VISIBLE
      itemViewHolder.itemView.findViewById<View>(R.id.thick_line).visibility = View.GONE
    } else {
      itemViewHolder.itemView.findViewById<View>(R.id.thin_line).visibility = View.GONE
      itemViewHolder.itemView.findViewById<View>(R.id.thick_line).visibility = View.VISIBLE
    }

    if (userInfoItemEntity?.isShowArrow == true) {
      itemViewHolder.itemView.findViewById<ImageView>(R.id.iv_arrow).visibility = View.VISIBLE
    } else {
      // INVISIBLE rather than GONE, so the arrow keeps its space and the content column stays
      // aligned across rows.
      itemViewHolder.itemView.findViewById<ImageView>(R.id.iv_arrow).visibility = View.INVISIBLE
    }

    when (userInfoItemEntity?.itemLocation) {
      // itemLocation 1 and 2 pick the up and bottom selectors; any other value, including null,
      // picks the centre one.
      1 -> itemViewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_item_root).setBackgroundResource(com.obrovan.yueai.R.drawable.item_edit_up_selector)
      2 -> itemViewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_item_root).setBackgroundResource(com.obrovan.yueai.R.drawable.item_edit_bottom_selector)
      else -> itemViewHolder.itemView.findViewById<ConstraintLayout>(R.id.cl_item_root).setBackgroundResource(com.obrovan.yueai.R.drawable.item_edit_center_selector)
    }

    if (userInfoItemEntity?.isKey == true) {
      itemViewHolder.itemView.findViewById<TextView>(R.id.tv_key).visibility = View.VISIBLE
    } else {
      itemViewHolder.itemView.findViewById<TextView>(R.id.tv_key).visibility = View.GONE
    }

    // Every branch sets the hint text and visibility, so a recycled view cannot keep an old hint.
    // A hint colour of 0 restores the layout's colour, so a recycled view cannot keep the colour
    // from its earlier row.
    if (userInfoItemEntity != null && userInfoItemEntity.isShowHintText && !TextUtils2.isEmptyText(userInfoItemEntity.hintText)) {
      itemViewHolder.itemView.findViewById<TextView>(R.id.tv_hint).text = userInfoItemEntity?.hintText

      if (userInfoItemEntity?.hintTextColor != 0) {
        itemViewHolder.itemView.findViewById<TextView>(R.id.tv_hint).setTextColor(userInfoItemEntity.hintTextColor)
      } else {
        itemViewHolder.itemView.findViewById<TextView>(R.id.tv_hint).setTextColor(itemViewHolder.defaultHintTextColors)
      }

      if (userInfoItemEntity?.hintBottomLineColor != 0) {
        itemViewHolder.itemView.findViewById<View>(R.id.v_hint_bottom_line).setBackgroundColor(userInfoItemEntity.hintBottomLineColor)
      } else {
        // newDrawable builds a fresh drawable from the saved state, so rows do not share one
        // drawable instance. If the layout had no background, the saved state is null and the
        // background is cleared.
        itemViewHolder.itemView.findViewById<View>(R.id.v_hint_bottom_line).background = itemViewHolder.defaultHintBottomLineBackground?.newDrawable()
      }

      itemViewHolder.itemView.findViewById<TextView>(R.id.tv_hint).visibility = View.VISIBLE
      // The bottom line is shown only when isShowHintBottomLine is true, even when the hint itself
      // is visible.
      itemViewHolder.itemView.findViewById<View>(R.id.v_hint_bottom_line).visibility =
        if (userInfoItemEntity?.isShowHintBottomLine == true) {
          View.VISIBLE
        } else {
          View.GONE
        }

    } else {
      itemViewHolder.itemView.findViewById<TextView>(R.id.tv_hint).text = ""
      itemViewHolder.itemView.findViewById<TextView>(R.id.tv_hint).visibility = View.GONE
      itemViewHolder.itemView.findViewById<View>(R.id.v_hint_bottom_line).visibility = View.GONE
    }

    // 学校红点
    if (userInfoItemEntity?.itemName == "学校") {
      // The flag key joins a fixed prefix with the member id, so each account on the device has
      // its own red-point state.
      if (!SpUtils.getBoolean(itemViewHolder.itemView.context, "isUniversityClickedInBasic" + currentMember?.id)) {
        val drawable = itemViewHolder.itemView.context.resources.getDrawable(com.obrovan.yueai.R.drawable.tip_red_point)
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable gets its
        // intrinsic size first.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        itemViewHolder.itemView.findViewById<TextView>(R.id.tv_content).setCompoundDrawables(drawable, null, null, null)
      } else {
        itemViewHolder.itemView.findViewById<TextView>(R.id.tv_content).setCompoundDrawables(null, null, null, null)
      }
    } else {
      // Rows are recycled, so the compound drawable must be cleared on rows that are not the
      // school row. The school row clears its red point once the flag is set.
      itemViewHolder.itemView.findViewById<TextView>(R.id.tv_content).setCompoundDrawables(null, null, null, null)
    }

    itemViewHolder.itemView.findViewById<TextView>(R.id.tv_hint).setOnClickListener {
      // The hint text is read when the tap happens, so only a row that is currently showing the
      // location hint string starts the permission request.
      if (itemViewHolder.itemView.findViewById<TextView>(R.id.tv_hint).text == mContext.getString(com.obrovan.yueai.R.string.edit_info_location_hint_text)) {
        requestLocationPermissions()
      }
    }

    itemViewHolder.itemView.findViewById<LinearLayout>(R.id.ll_root).setOnClickListener {
      // Reports the entity and position captured when this row was bound.
      onItemClickListener?.onItemClick(userInfoItemEntity, position)
      if (userInfoItemEntity?.itemName == "学校") {
        // The school row's red point clears only on its next bind, for example after refresh().
        SpUtils.putBoolean("isUniversityClickedInBasic" + currentMember?.id, true)
      }
    }
  }

  private fun bindFooterViewHolder(footerViewHolder: FooterViewHolder, userInfoItemEntity: UserInfoItemEntity?, position: Int) {

    // footerStatus 0 shows the expand prompt with the app name and an expand arrow; 1 shows the
    // collapse label with a shrink arrow. Other values set neither text nor icon.
    if (userInfoItemEntity?.footerStatus == 0) {
      footerViewHolder.itemView.findViewById<TextView>(R.id.tv_footer).text = "想在" + AppContext.getAppName() + "认真相亲，请继续补充以下信息"
      footerViewHolder.itemView.findViewById<ImageView>(R.id.iv_footer).setImageResource(com.obrovan.yueai.R.drawable.ic_expand_arrow)
    } else if (userInfoItemEntity?.footerStatus == 1) {
      footerViewHolder.itemView.findViewById<TextView>(R.id.tv_footer).text = "收起"
      footerViewHolder.itemView.findViewById<ImageView>(R.id.iv_footer).setImageResource(com.obrovan.yueai.R.drawable.ic_shrink_arrow)
    }

    footerViewHolder.itemView.findViewById<LinearLayout>(R.id.ll_click_root).setOnClickListener {
      onItemClickListener?.onItemClick(userInfoItemEntity, position)
    }

    // Both branches set visibility and the enabled state, so a recycled footer does not keep the
    // other group's state. INVISIBLE keeps the footer's space in the list.
    if (AbTestManager.isInGroup("scene_86de8b4b4d", "B")) {
      footerViewHolder.itemView.visibility = View.INVISIBLE
      footerViewHolder.itemView.isEnabled = false
    } else {
      footerViewHolder.itemView.visibility = View.VISIBLE
      footerViewHolder.itemView.isEnabled = true
    }
  }

  private fun bindTitleViewHolder(viewHolder: TitleViewHolder, userInfoItemEntity: UserInfoItemEntity?) {
    viewHolder.itemView.findViewById<TextView>(R.id.tv_title).text = userInfoItemEntity?.itemName
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val userInfoItemEntity = entities?.get(position)
    when (holder) {
      is TitleViewHolder -> bindTitleViewHolder(holder, userInfoItemEntity)
      is ItemViewHolder ->  bindItemViewHolder(holder, userInfoItemEntity, position)
      is FooterViewHolder -> bindFooterViewHolder(holder, userInfoItemEntity, position)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Each branch assigns the holder, so the lateinit is always set before it is returned.
    lateinit var viewHolder: RecyclerView.ViewHolder
    when (viewType) {
      // Type 1 builds a title and type 2 a footer; 0 and every other type build a content item.
      1 -> viewHolder = TitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_edit_info_title, parent, false))
      2 -> viewHolder = FooterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_edit_info_footer, parent, false))
      else -> viewHolder = ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_edit_info_content, parent, false))
    }
    return viewHolder
  }


  class ItemViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view) {
    // Hint colours from the layout, restored when a row's hint colour is 0.
    val defaultHintTextColors: ColorStateList = view.findViewById<TextView>(R.id.tv_hint).textColors
    val defaultHintBottomLineBackground: Drawable.ConstantState? = view.findViewById<View>(R.id.v_hint_bottom_line).background?.constantState
  }

  class TitleViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view)

  class FooterViewHolder constructor(val view: View) : RecyclerView.ViewHolder(view)

  /** Reads the current member again and rebinds every item, so edits made elsewhere show. */
  fun refresh() {
    currentMember = ExtCurrentMember.mine(mContext)
    notifyDataSetChanged()
  }

  /**
   * Only one listener is held; each call replaces the one before.
   */
  fun setOnItemClickListener(onItemClickListener: EditInfoAdapter.OnItemClickListener) {
    this.onItemClickListener = onItemClickListener
  }

  fun requestLocationPermissions() {

    var isFirstRefuse = Ref.BooleanRef()
    // Read once before the request, so onDenied sees the value from before its own write. For
    // example, on the first denial the flag is true: it is stored as false and no dialog is shown.
    // On a later denial it is read as false and the dialog appears.
    isFirstRefuse.element = AppContextProvider.getInstance().getBoolean("is_first_refuse_location_permission", true)
    Logger2.d(tag, "requestLocationPermissions ::")
    PermissionManager.getInstance().request(mContext, locationPermissions, object : PermissionCallback() {
      // 拒绝权限，弹引导弹窗
      override fun onDenied(deniedPermissionInfoList: List<String>): Boolean {
        // Stored before any check, so every denial after the first one can show the guide.
        AppContextProvider.getInstance().put("is_first_refuse_location_permission", false)
        // The guide dialog is shown only while fine location is not held; otherwise the denial
        // is just logged.
        if (!PermissionManager.getInstance().hasPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
          if (!isFirstRefuse.element) {
            PermissionDialogManager.getInstance().showPermissionDialog(ActivityHolder.getTopActivity(), deniedPermissions = deniedPermissionInfoList)
            // Set only when the guide dialog is shown; resumePendingLocationRequest reads this
            // flag later.
            pendingLocationRequest = true
          }
        } else {
          Logger2.e(tag, "requestLocationPermissions :: onDenied : error, this code should never be reached")
        }

        return true
      }

      // 请求权限回调
      override fun onGranted(grantedPermissionInfoList: List<String>): Boolean {
        Logger2.d(tag, "requestLocationPermissions :: onGranted")
        // The location is fetched first, and the superclass's return value is then passed back
        // unchanged.
        requestLocation()
        return super.onGranted(grantedPermissionInfoList)
      }
    })

  }

  fun resumePendingLocationRequest() {
    // Needs every permission in locationPermissions, not only fine location, before it fetches the
    // location.
    if (pendingLocationRequest && PermissionUtils.hasPermissions(mContext, *locationPermissions)) {
      requestLocation()
    }
    // Cleared in every case, so one resume uses up the pending request whether or not the location
    // was fetched.
    pendingLocationRequest = false
  }

  interface OnItemClickListener {

    /**
     * model may be null, and position is the adapter position at bind time; title rows never call
     * this.
     */
    fun onItemClick(model: UserInfoItemEntity?, position: Int)
  }
}
