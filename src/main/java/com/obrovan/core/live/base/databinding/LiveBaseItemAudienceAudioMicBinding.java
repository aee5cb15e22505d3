/*
 * Binds the audience audio-mic seat item layout, whose root is a ConstraintLayout. bind looks up
 * eight child views by id in a fixed order and throws an exception naming the first one that is
 * absent. It then hands all of them, plus the cast root, to the constructor. The fields expose the
 * root, the avatar, the mic and manager images, the mic layout, the speaking animation view and
 * the seat text. inflate creates the tree from the item layout and passes it to bind, and every
 * trace entry call is closed with the same number before each return or throw.
 */
package com.obrovan.core.live.base.databinding;

import com.obrovan.core.live.base.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrovan.core.liveroom.ui.common.CustomAvatarWithRoleView;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.core.uikit.view.UiKitSVGAImageView;
import com.daltavia.core.uikit.view.stateview.StateRelativeLayout;

public final class LiveBaseItemAudienceAudioMicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarWithRoleView avatar;

  @NonNull
  public final ImageView imageAudioMic;

  @NonNull
  public final ImageView managerIv;

  @NonNull
  public final ConstraintLayout micLayout;

  @NonNull
  public final UiKitSVGAImageView svgaSpeaking;

  @NonNull
  public final TextView textAudioMicSeat;

  /**
   * Assigns fields from the arguments without any checks; bind supplies a non-null view for every
   * argument.
   */
  public LiveBaseItemAudienceAudioMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarWithRoleView avatar, @NonNull ImageView imageAudioMic,
      @NonNull StateRelativeLayout layoutSeatOrder,
      @NonNull UiKitSVGAImageView livePkAvatarEmojiSvga, @NonNull ImageView managerIv,
      @NonNull ConstraintLayout micLayout, @NonNull ConstraintLayout root,
      @NonNull UiKitSVGAImageView svgaSpeaking, @NonNull TextView textAudioMicSeat) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageAudioMic = imageAudioMic;
    this.managerIv = managerIv;
    this.micLayout = micLayout;
    this.svgaSpeaking = svgaSpeaking;
    this.textAudioMicSeat = textAudioMicSeat;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // getRoot only forwards to getRootLayout between the paired trace calls, widening the
    // ConstraintLayout to View for the ViewBinding interface.
    AppMethodBeat.i(58358);
    ConstraintLayout root = getRootLayout();
    AppMethodBeat.o(58358);
    return root;
  }

  @NonNull
  public static LiveBaseItemAudienceAudioMicBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(58357);
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookups run in the order written, and the first null breaks out with id still set to that
    // lookup. If avatar_view and image_audio_mic exist but layout_seat_order does not, the error
    // names layout_seat_order and the later ids are never tried.
    missingId: {
      id = R.id.avatar_view;
      CustomAvatarWithRoleView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.image_audio_mic;
      ImageView imageAudioMic = rootView.findViewById(id);
      if (imageAudioMic == null) {
        break missingId;
      }

      id = R.id.layout_seat_order;
      StateRelativeLayout layoutSeatOrder = rootView.findViewById(id);
      if (layoutSeatOrder == null) {
        break missingId;
      }

      id = R.id.live_pk_avatar_emoji_svga;
      UiKitSVGAImageView livePkAvatarEmojiSvga = rootView.findViewById(id);
      if (livePkAvatarEmojiSvga == null) {
        break missingId;
      }

      id = R.id.manager_iv;
      ImageView managerIv = rootView.findViewById(id);
      if (managerIv == null) {
        break missingId;
      }

      id = R.id.mic_layout;
      ConstraintLayout micLayout = rootView.findViewById(id);
      if (micLayout == null) {
        break missingId;
      }

      // The cast comes after the first six lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here only when those views were found, and a missing
      // earlier view is reported first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.svga_speaking;
      UiKitSVGAImageView svgaSpeaking = rootView.findViewById(id);
      if (svgaSpeaking == null) {
        break missingId;
      }

      id = R.id.text_audio_mic_seat;
      TextView textAudioMicSeat = rootView.findViewById(id);
      if (textAudioMicSeat == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as root.
      LiveBaseItemAudienceAudioMicBinding binding =
        new LiveBaseItemAudienceAudioMicBinding((ConstraintLayout) rootView, avatar, imageAudioMic,
          layoutSeatOrder, livePkAvatarEmojiSvga, managerIv, micLayout, root, svgaSpeaking,
          textAudioMicSeat);
      AppMethodBeat.o(58357);
      return binding;
    }
    // getResourceName turns the last attempted id into its qualified name for the message; it
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit call must precede the throw, or the entry call at the top of bind would stay open.
    AppMethodBeat.o(58357);
    throw e;
  }

  @NonNull
  public static LiveBaseItemAudienceAudioMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(58360);
    // The parent is given only for layout params; attachment happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_base_item_audience_audio_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LiveBaseItemAudienceAudioMicBinding binding = bind(root);
    AppMethodBeat.o(58360);
    return binding;
  }
}
