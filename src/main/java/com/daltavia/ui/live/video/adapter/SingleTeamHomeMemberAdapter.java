/*
 * Shows one round avatar per member of a list that the caller owns, for a list-style view, and
 * reports avatar taps to a ContributionListener and as a Sensors analytics click event. getView
 * inflates a data-bound row only when no recycled view is given, keeps a MemberViewHolder in the
 * view's tag and reuses it afterwards. A size set through setImageSize is applied to each row when
 * it is bound. The list is kept by reference and the adapter sends no change notice, so changes
 * show only when the hosting view redraws.
 */
package com.daltavia.ui.live.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.obrovan.yueai.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.base.sensors.model.SensorsModel;
import com.daltavia.ui.me.bean.V2Member;

import app.core.base.sensors.SensorsTracker;
import lib.common.feature.live.video.listener.ContributionListener;
import app.util.ImageLoader;

import java.util.List;

import me.daltavia.databinding.DaltaviaItemTeamActiveMemberBinding;

@NBSInstrumented
public class SingleTeamHomeMemberAdapter extends BaseAdapter {
    private Context context;
    private List<V2Member> list;
    private ContributionListener listener;
    /**
     * Zero keeps the layout's own avatar size; any other value is written as both width and
     * height, in pixels, of the avatar's layout params.
     */
    private int imageSize = 0;

    /**
     * Holds only the binding inflated most recently; each row reads its own binding from its
     * MemberViewHolder, not from this field.
     */
    private DaltaviaItemTeamActiveMemberBinding binding;

    public SingleTeamHomeMemberAdapter(Context context, List<V2Member> list, ContributionListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        AppMethodBeat.i(283221);
        // The list must not be null; its size is read fresh on each call.
        int size = list.size();
        AppMethodBeat.o(283221);
        return size;
    }

    @Override
    public Object getItem(int position) {
        AppMethodBeat.i(283222);
        Object item = list.get(position);
        AppMethodBeat.o(283222);
        return item;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id does not stay with a member when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppMethodBeat.i(283223);
        MemberViewHolder holder = null;
        // Inflating only when convertView is missing lets recycled rows skip inflation; the holder
        // stored in the tag carries the binding across reuses.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.daltavia_item_team_active_member, parent, false);
            convertView = binding.getRoot();

            holder = new MemberViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (MemberViewHolder) convertView.getTag();
        }
        // Only a non-zero size is written, so after the size goes back to zero, rows already
        // resized keep their old width and height.
        if (imageSize != 0) {
            holder.binding.imageAvatar.getLayoutParams().width = imageSize;
            holder.binding.imageAvatar.getLayoutParams().height = imageSize;
        }

        final V2Member member = list.get(position);
        // A null member loads no image, so a recycled row keeps its earlier avatar; appending an
        // empty string always passes a String, and a null URL becomes the text null.
        if (member != null) {
            ImageLoader.getInstance().loadCircleUrl(context, holder.binding.imageAvatar, member.getAvatar_url() + "", R.drawable.daltavia_img_avatar_bg);
        }

        // A new listener is set on each bind, so a tap refers to this position's member and not to
        // the one a recycled view showed before.
        holder.binding.imageAvatar.setOnClickListener(v -> onMemberAvatarClick(member, v));
        AppMethodBeat.o(283223);

        return convertView;
    }

    @SensorsDataInstrumented
    private void onMemberAvatarClick(V2Member member, View v) {
        // Instrumentation runs in this order: NBS enter, Matrix in, work, Matrix out, NBS exit,
        // then the Sensors view-click hook. A null member skips both the listener callback and the
        // analytics event.
        NBSActionInstrumentation.onClickEventEnter(v);
        AppMethodBeat.i(283224);
        if (member != null) {
            if (listener != null) {
                listener.onClicksingleTeamMember(null);
            }
            //神策埋点
            SensorsModel sensorsModel = SensorsModel.Companion.build()
                    .mutual_click_type("点击")
                    .mutual_object_type("member")
                    .mutual_click_refer_page(SensorsTracker.trackerInstance.getCurrentPage())
                    .element_content("单身团头像")
                    .mutual_object_ID(member.id)
                    .mutual_object_status(member.getOnlineState());
            // The event carries the tapped member's id and online state, read at tap time, and the
            // page the tracker reports as current.
            SensorsTracker.trackerInstance.trackEvent("mutual_click_template", sensorsModel);
        }
        AppMethodBeat.o(283224);
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public class MemberViewHolder {
        public DaltaviaItemTeamActiveMemberBinding binding;

        public MemberViewHolder(DaltaviaItemTeamActiveMemberBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Sends no refresh; the size applies the next time getView binds each row.
     */
    public void setImageSize(int size) {
        imageSize = size;
    }
}
