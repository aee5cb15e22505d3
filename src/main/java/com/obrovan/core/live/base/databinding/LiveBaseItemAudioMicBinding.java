/*
 * Binds the audio-mic seat item layout, rooted at a ConstraintLayout. bind requires eight child
 * ids to be present in a fixed order and reports the first one that is missing. On success it
 * builds the binding from those views and the cast root. The public fields cover the root, avatar,
 * mic image, manager image, speaking animation view and seat text. inflate builds the tree from
 * the item layout and delegates to bind, and each method pairs its trace entry and exit calls with
 * one number on every path out.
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

public final class LiveBaseItemAudioMicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomAvatarWithRoleView avatar;

  @NonNull
  public final ImageView imageAudioMic;

  @NonNull
  public final ImageView managerIv;

  @NonNull
  public final UiKitSVGAImageView svgaSpeaking;

  @NonNull
  public final TextView textAudioMicSeat;

  /**
   * Takes every view bind found and assigns fields from the arguments without null checks.
   */
  public LiveBaseItemAudioMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvatarWithRoleView avatar, @NonNull ImageView imageAudioMic,
      @NonNull StateRelativeLayout layoutSeatOrder,
      @NonNull UiKitSVGAImageView livePkAvatarEmojiSvga, @NonNull ImageView managerIv,
      @NonNull ConstraintLayout micLayout, @NonNull ConstraintLayout root,
      @NonNull UiKitSVGAImageView svgaSpeaking, @NonNull TextView textAudioMicSeat) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imageAudioMic = imageAudioMic;
    this.managerIv = managerIv;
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
    // Forwards to getRootLayout between matched trace calls, handing back the ConstraintLayout as
    // a View.
    AppMethodBeat.i(58362);
    ConstraintLayout root = getRootLayout();
    AppMethodBeat.o(58362);
    return root;
  }

  @NonNull
  public static LiveBaseItemAudioMicBinding bind(@NonNull View rootView) {
    AppMethodBeat.i(58361);
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // A failed lookup breaks out with id naming that lookup. For instance, if the first five views
    // exist and mic_layout is absent, the message names mic_layout, and svga_speaking and
    // text_audio_mic_seat are not looked up.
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

      // Casting only after six successful lookups means a non-ConstraintLayout root fails with
      // ClassCastException here, while a missing earlier view is reported first.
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

      // rootView and root are the same object, passed in two positions.
      LiveBaseItemAudioMicBinding binding =
        new LiveBaseItemAudioMicBinding((ConstraintLayout) rootView, avatar, imageAudioMic,
          layoutSeatOrder, livePkAvatarEmojiSvga, managerIv, micLayout, root, svgaSpeaking,
          textAudioMicSeat);
      AppMethodBeat.o(58361);
      return binding;
    }
    // Converts the last attempted id into its package-qualified resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(missingId));
    // The exit call comes before the throw so that the failure path also closes the trace entry.
    AppMethodBeat.o(58361);
    throw e;
  }

  @NonNull
  public static LiveBaseItemAudioMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(58364);
    // The inflater uses parent only to build layout params and does not attach the view; the
    // manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_base_item_audio_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    LiveBaseItemAudioMicBinding binding = bind(root);
    AppMethodBeat.o(58364);
    return binding;
  }
}
