/*
 * Binds a layout whose root is a FrameLayout and resolves a single required child, a video player.
 * inflate builds the tree from a layout resource and passes it to bind, which either returns the
 * binding or throws, naming the player's id when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.player.VideoPlayer;

/**
 * A view binding for the video player layout.
 */
public final class VideoPlayerBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a FrameLayout; bind casts the
   * given view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoPlayer videoPlayer;

  private VideoPlayerBinding(@NonNull FrameLayout rootView, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params at this point; attaching is left to the branch below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558628, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131363817;
      // The player is searched for below the root; a view under this id that is not a VideoPlayer
      // throws ClassCastException here.
      VideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast even when the
      // player was found.
      return new VideoPlayerBinding((FrameLayout) rootView, videoPlayer);
    }
    // The only way to get here is a missing player, so id always holds the player's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
