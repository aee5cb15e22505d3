/*
 * Binds the gift_super_effect_mp4 layout, a FrameLayout root wrapping one
 * GiftTransparentVideoView. inflate creates the tree and passes it to bind. bind looks up the
 * video view by ID and throws with the resource name if it is absent, so a returned binding always
 * holds both views.
 */
package com.daltavia.business.gift.effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.daltavia.business.gift.common.widget.GiftTransparentVideoView;
import com.daltavia.business.gift.effect.R;

public final class GiftSuperEffectMp4Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GiftTransparentVideoView videoView;

  public GiftSuperEffectMp4Binding(@NonNull FrameLayout rootView,
      @NonNull GiftTransparentVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Paired Matrix trace markers around the getter, using the same number.
    AppMethodBeat.i(250987);
    FrameLayout root = getRootLayout();
    AppMethodBeat.o(250987);
    return root;
  }

  @NonNull
  public static GiftSuperEffectMp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    AppMethodBeat.i(250989);
    View root = inflater.inflate(R.layout.gift_super_effect_mp4, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    GiftSuperEffectMp4Binding localGiftSuperEffectMp4Binding = bind(root);
    AppMethodBeat.o(250989);
    return localGiftSuperEffectMp4Binding;
  }

  @NonNull
  public static GiftSuperEffectMp4Binding bind(@NonNull View rootView) {
    AppMethodBeat.i(250986);
    int id = R.id.gift_video;
    GiftTransparentVideoView videoView = rootView.findViewById(id);
    // The exception text joins a fixed prefix with the full resource name of the missing ID; o is
    // called before throwing so the trace stays balanced.
    if (videoView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      NullPointerException localNullPointerException = new NullPointerException("Missing required view with ID: ".concat(
          missingId));
      AppMethodBeat.o(250986);
      throw localNullPointerException;
    }

    // Requires the root to be a FrameLayout; any other root class throws ClassCastException here.
    GiftSuperEffectMp4Binding localGiftSuperEffectMp4Binding = new GiftSuperEffectMp4Binding((FrameLayout) rootView, videoView);
    AppMethodBeat.o(250986);
    return localGiftSuperEffectMp4Binding;
  }
}
