/*
 * Feeds a BaseAdapter with chat-room members for a strip of audience avatars. It shows up to four
 * member cells, then a fifth "more" cell once the list has four or more entries. getView reuses
 * the row's data binding kept in the view tag, then binds either the more cell or a member avatar
 * with its consume_record badge. Taps go to AudienceClickListener with the member's account, or
 * with null for the more cell. setTextVisibility draws the badge and picks its colour tier from
 * the number.
 */
package com.daltavia.ui.live.audio.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.im.bean.ImChatRoomMember;

import app.media.file.TextUtils2;
import app.util.ImageLoader;
import app.core.util.Logger2;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import me.daltavia.databinding.DaltaviaItemLiveHeaderAudienceItemBinding;

public class LiveHeaderAudienceAdapter extends BaseAdapter {
    private final String TAG = LiveHeaderAudienceAdapter.class.getSimpleName();
    private Context context;

    private List<ImChatRoomMember> members;

    /**
     * Drawable for the more cell. Zero or a negative value falls back to daltavia_img_more.
     */
    public int moreResID;

    private AudienceClickListener listener;
    /**
     * listener may be null; taps are then ignored by both click handlers.
     */
    public LiveHeaderAudienceAdapter(Context context, List<ImChatRoomMember> members, AudienceClickListener listener) {
        AppMethodBeat.i(270037);
        this.context = context;
        this.members = members;
        this.listener = listener;
        AppMethodBeat.o(270037);
    }

    /**
     * Non-empty text is parsed as a count and picks a badge tier. 10000 and up is shown in units
     * of 万 with one decimal (15000 becomes "1.5万") on the gold background. 1000 to 9999 gets
     * silver, 100 to 999 gets copper, and anything lower gets normal. Text that fails to parse
     * counts as 0 and gets the normal tier.
     */
    private void setTextVisibility(DaltaviaItemLiveHeaderAudienceItemBinding itembinding, String text, int visibility) {
        AppMethodBeat.i(270041);

        // Reset first because a recycled row may still carry a tier colour. Every non-empty path
        // sets it again, while empty text keeps only this reset and the old background.
        itembinding.consumeRecord.setTextColor(ContextCompat.getColor(context, R.color.mi_text_white_color));

        if (!TextUtils2.isEmptyText(text)) {

            int textNum = 0;
            try {
                textNum = Integer.parseInt(text);
            } catch (Exception e) {

            }
            if (textNum >= 10000) {
                text = new DecimalFormat("0.0").format(textNum / 10000f) + "万";
                itembinding.consumeRecord.setTextColor(Color.parseColor("#FF9B410B"));
                itembinding.consumeRecord.setBackgroundResource(R.drawable.daltavia_shape_live_audience_gold_bg);
            } else if (textNum >= 1000) {
                itembinding.consumeRecord.setTextColor(Color.parseColor("#FF42687D"));
                itembinding.consumeRecord.setBackgroundResource(R.drawable.daltavia_shape_live_audience_silver_bg);
            } else if (textNum >= 100) {
                itembinding.consumeRecord.setTextColor(Color.parseColor("#FF713F06"));
                itembinding.consumeRecord.setBackgroundResource(R.drawable.daltavia_shape_live_audience_copper_bg);
            } else {
                itembinding.consumeRecord.setTextColor(Color.parseColor("#FFFFFFFF"));
                itembinding.consumeRecord.setBackgroundResource(R.drawable.daltavia_shape_live_audience_normal_bg);
            }
        }

        itembinding.consumeRecord.setText(text);
        itembinding.consumeRecord.setVisibility(visibility);
        AppMethodBeat.o(270041);
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(270038);
        // Four or more members yield five cells, the last being the more cell. For example, 4
        // members give 5, 10 members also give 5, and 3 give 3.
        int count = members.size() >= 4 ? 5 : members.size();
        AppMethodBeat.o(270038);
        return count;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(270039);
        Object item = "";
        // Positions past the member list return an empty string instead of throwing. With exactly
        // four members, the more cell at position 4 is one of these.
        if (position < members.size()) {
            item = members.get(position);
        }
        AppMethodBeat.o(270039);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * account is null when the more cell is tapped, and the member's account otherwise.
     */
    public interface AudienceClickListener {
        void onClick(String account);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(270040);
        final DaltaviaItemLiveHeaderAudienceItemBinding itemLiveHeaderAudienceItemBinding;
        // Storing the binding in the tag lets a recycled convertView be rebound without inflating
        // again. The else branch reads the binding back from the tag.
        if (convertView == null) {
            itemLiveHeaderAudienceItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.daltavia_item_live_header_audience_item, null, false);
            convertView = itemLiveHeaderAudienceItemBinding.getRoot();
            convertView.setTag(itemLiveHeaderAudienceItemBinding);
        } else {
            itemLiveHeaderAudienceItemBinding = (DaltaviaItemLiveHeaderAudienceItemBinding) convertView.getTag();
        }

        // Position 4 is the more cell. It shows moreResID or the default drawable, reports null on
        // tap and hides the badge.
        if (position >= 4) {
            itemLiveHeaderAudienceItemBinding.imgAvatar.setImageResource(moreResID <= 0 ? R.drawable.daltavia_img_more : moreResID);
            itemLiveHeaderAudienceItemBinding.imgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AppMethodBeat.i(270035);
                    if (listener != null) {
                        listener.onClick(null);
                    }
                    AppMethodBeat.o(270035);
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            setTextVisibility(itemLiveHeaderAudienceItemBinding, "", View.INVISIBLE);
        } else {
            // Member cells set layout visibility and the placeholder background on every bind
            // before loading the avatar. The click handler captures this bind's member.
            itemLiveHeaderAudienceItemBinding.itemLayout.setVisibility(View.VISIBLE);
            itemLiveHeaderAudienceItemBinding.imgAvatar.setBackgroundResource(R.drawable.daltavia_img_avatar_bg);
            final ImChatRoomMember chatRoomMember = members.get(position);
            ImageLoader.getInstance().loadCircleUrl(context,
                    itemLiveHeaderAudienceItemBinding.imgAvatar, chatRoomMember.getAvatar(), R.drawable.daltavia_img_avatar_bg);

            itemLiveHeaderAudienceItemBinding.imgAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view);
                    AppMethodBeat.i(270036);
                    if (listener != null) {
                        listener.onClick(chatRoomMember.getAccount());
                    }
                    AppMethodBeat.o(270036);
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            // consume_record must be an Integer in the extension map. A missing key or another
            // type fails on the cast or the unboxing and lands in the catch. That failure hides
            // the badge, just as a zero or negative record does.
            Map<String, Object> extension = chatRoomMember.getExtension();
            if (extension != null) {
                try {
                    int consumeRecord = (Integer) extension.get("consume_record");
                    Logger2.d(TAG, "getView :: consumeRecord = " + consumeRecord);
                    if (consumeRecord > 0) {
                        setTextVisibility(itemLiveHeaderAudienceItemBinding, consumeRecord + "", View.VISIBLE);
                    } else {
                        setTextVisibility(itemLiveHeaderAudienceItemBinding, "", View.INVISIBLE);
                    }
                } catch (Exception e) {
                    setTextVisibility(itemLiveHeaderAudienceItemBinding, "", View.INVISIBLE);
                }
            } else {
                setTextVisibility(itemLiveHeaderAudienceItemBinding, "", View.INVISIBLE);
            }
        }
        AppMethodBeat.o(270040);
        return convertView;
    }

    /**
     * Applies on the next getView of the more cell. A value of 0 or less keeps the default
     * drawable.
     */
    public void setMoreResID(int moreResID) {
        this.moreResID = moreResID;
    }


}
