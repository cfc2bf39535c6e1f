/*
 * Gives typed access to a preview layout that holds a player view plus an audio image and a name
 * label. inflate builds the tree from the layout resource and hands it to bind. bind resolves the
 * three children in order and either returns a complete binding or throws naming the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvotor.hidephoto.video.locker.R;
import androidx.viewbinding.ViewBindings;
import com.potyvideo.library.AndExoPlayerView;

public final class FragmentVideoPreviewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAudio;

  @NonNull
  public final TextView textViewAudioName;

  /**
   * A view class from the imported player library. The cast in bind requires the layout to declare
   * this type at video_view.
   */
  @NonNull
  public final AndExoPlayerView videoView;

  public FragmentVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAudio, @NonNull TextView textViewAudioName,
      @NonNull AndExoPlayerView videoView) {
    this.rootView = rootView;
    this.imageViewAudio = imageViewAudio;
    this.textViewAudioName = textViewAudioName;
    this.videoView = videoView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only supplies layout params. The addView call,
    // which needs a non-null parent, performs any attachment.
    View root = inflater.inflate(R.layout.fragment_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so the throw after the block names the first missing
    // view. For example, if textView_audio_name is absent, video_view is never searched.
    missingId: {
      id = R.id.imageView_audio;
      ImageView imageViewAudio = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudio == null) {
        break missingId;
      }

      id = R.id.textView_audio_name;
      TextView textViewAudioName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAudioName == null) {
        break missingId;
      }

      id = R.id.video_view;
      AndExoPlayerView videoView = (AndExoPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentVideoPreviewBinding((ConstraintLayout) rootView, imageViewAudio,
          textViewAudioName, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
