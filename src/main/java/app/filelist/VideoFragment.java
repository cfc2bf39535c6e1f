/*
 * Previews one entry of a list of FileItems: playCurrentVideo hands the item at currentIndex to
 * the layout's videoView by its hidden path, or finishes the hosting activity when the index is
 * past the end. The host sets videos, currentIndex, displayMode and a click listener before the
 * view is shown. Lifecycle callbacks split on Util.SDK_INT: at 23 and below playback starts in
 * onResume and releasePlayer runs in onPause, above 23 they run in onStart and onStop.
 * releasePlayer saves position, window index and playWhenReady from the ExoPlayer before releasing
 * it.
 */
package app.filelist;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.FragmentVideoPreviewBinding;
import app.data.FileItem;
import app.data.MediaCategory;
import app.listener.ClickListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.ExoPlayer;

public final class VideoFragment extends Fragment {
    public FragmentVideoPreviewBinding binding;
    public ClickListener clickListener;
    /**
     * Position in videos; setCurrentIndex does no bounds check, so getCurrentVideo and
     * playCurrentVideo handle values past the end.
     */
    public int currentIndex;
    /**
     * This field, playbackPosition and playWhenReady are written by releasePlayer; playWhenReady
     * starts true until a release overwrites it.
     */
    public int currentWindow;
    public int displayMode;
    public ExoPlayer player;
    public long playbackPosition;
    public ArrayList<FileItem> videos;
    public boolean playWhenReady = true;

    /**
     * Forwards a tap on videoView to the host's ClickListener; with none set, the tap is only
     * logged.
     */
    public static final void onVideoClicked(VideoFragment videoFragment, View view) {
        Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        Log.d("MyMessage", "VIDEO CLICKED");
        ClickListener listener = videoFragment.clickListener;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            listener.onClick();
        }
    }

    public VideoFragment()
    {
        MediaCategory.Companion companion = MediaCategory.companion;
        // Defaults to the photo type until setDisplayMode changes it, so the audio views start
        // hidden.
        this.displayMode = companion.getTypePhotos();
    }

    /**
     * Falls back to the first item when currentIndex is out of range: with 5 videos and index 7 it
     * returns item 0, while an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public final FileItem getCurrentVideo() {
        FileItem fileItem;
        Log.d("MyMessage", "GET CURRENT VIDEO POSITION : " + this.currentIndex + "     " + this.videos.size());
        if (this.currentIndex < this.videos.size()) {
            Log.d("MyMessage", "GET CURRENT VIDEO NAME : " + this.currentIndex + "     " + this.videos.get(this.currentIndex).getName());
            fileItem = this.videos.get(this.currentIndex);
            Intrinsics.checkNotNull(fileItem);
        } else {
            fileItem = this.videos.get(0);
            Intrinsics.checkNotNullExpressionValue(fileItem, "get(...)");
        }
        return fileItem;
    }

    /**
     * An index at or past the end, e.g. 5 with 5 videos, leaves nothing to show, so the host
     * activity closes.
     */
    public final void playCurrentVideo() {
        if (this.currentIndex < this.videos.size()) {
            Log.d("MyMessage", "CURRENT VIDEO PLAYING : " + this.currentIndex + "      " + this.videos.get(this.currentIndex).getName());
            String hiddenPath = this.videos.get(this.currentIndex).getHiddenPath();
            // checkNotNull throws if the item has no hidden path.
            Intrinsics.checkNotNull(hiddenPath);
            getBinding().videoView.setSource(hiddenPath);
            return;
        }
        requireActivity().finish();
    }

    public final void releasePlayer() {
        // The three values are read before release; nulling the field makes a repeat call do
        // nothing and lets onResume see that no player exists.
        if (this.player != null) {
            ExoPlayer currentPlayer = this.player;
            Intrinsics.checkNotNull(currentPlayer);
            this.playbackPosition = currentPlayer.getCurrentPosition();
            ExoPlayer currentPlayer2 = this.player;
            Intrinsics.checkNotNull(currentPlayer2);
            this.currentWindow = currentPlayer2.getCurrentWindowIndex();
            ExoPlayer currentPlayer3 = this.player;
            Intrinsics.checkNotNull(currentPlayer3);
            this.playWhenReady = currentPlayer3.getPlayWhenReady();
            ExoPlayer currentPlayer4 = this.player;
            Intrinsics.checkNotNull(currentPlayer4);
            currentPlayer4.release();
            this.player = null;
        }
    }

    public final FragmentVideoPreviewBinding getBinding() {
        FragmentVideoPreviewBinding fragmentVideoPreviewBinding = this.binding;
        if (fragmentVideoPreviewBinding != null) {
            return fragmentVideoPreviewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(FragmentVideoPreviewBinding fragmentVideoPreviewBinding) {
        Intrinsics.checkNotNullParameter(fragmentVideoPreviewBinding, "<set-?>");
        this.binding = fragmentVideoPreviewBinding;
    }

    public final void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public final void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    public final void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    // The form PreviewActivity passes (a Kotlin MutableList)
    public final void setVideos(java.util.List<FileItem> list) {
        // Copies into a new ArrayList, so later changes to the caller's list do not reach this
        // fragment.
        setVideos(new ArrayList<>(list));
    }

    public final void setVideos(ArrayList<FileItem> arrayList) {
        this.videos = arrayList;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentVideoPreviewBinding inflate = FragmentVideoPreviewBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding(inflate);
        return getBinding().getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With Util.SDK_INT at 23 or below, release happens here and playback restarts in onResume. Above 23
        // the pair is onStart and onStop, so each branch releases once per cycle.
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also plays whenever no player exists, whatever Util.SDK_INT is.
        if (Util.SDK_INT <= 23 || this.player == null) {
            playCurrentVideo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            playCurrentVideo();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                VideoFragment.onVideoClicked(VideoFragment.this, view2);
            }
        });
        // Audio mode shows the audio icon and name; other modes make them INVISIBLE (4), which
        // keeps their space, rather than GONE.
        if (this.displayMode == MediaCategory.companion.getTypeAudios()) {
            getBinding().imageViewAudio.setVisibility(0);
            getBinding().textViewAudioName.setVisibility(0);
        } else {
            getBinding().imageViewAudio.setVisibility(4);
            getBinding().textViewAudioName.setVisibility(4);
        }
        super.onViewCreated(view, bundle);
    }
}
