/*
 * Shows a full-size preview of one hidden file and reports a tap on it as a back request. The
 * caller supplies the FileItem and a BackListener through setters. onViewCreated loads the file's
 * hidden path with Glide into photoView and wires the tap to onBackClick, which forwards it to the
 * listener. Neither value is kept in saved state.
 */
package app.filelist;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.PhotoPreviewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.data.FileItem;

import app.listener.BackListener;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreviewFragment extends Fragment {
  public PhotoPreviewBinding binding;
  
  /**
   * Read only in onViewCreated, so it must be set before the view is created for anything to be
   * shown.
   */
  public FileItem file;
  
  @NotNull
  public DrawableCrossFadeFactory requestOptions;
  /**
   * Optional; when null, taps on the photo have no effect.
   */
  public BackListener listener;
  
  
  public PreviewFragment() {
    this.requestOptions = (new DrawableCrossFadeFactory.Builder()).setCrossFadeEnabled(true).build();
  }
  
  @NotNull
  public final PhotoPreviewBinding getBinding() {
    PhotoPreviewBinding binding2 = this.binding;
    // Throws when read before onCreateView has stored the binding.
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    
    return binding2;
  }
  
  
  public final void setBinding(@NotNull PhotoPreviewBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "<set-?>");
    this.binding = binding;
  }
  
  @Nullable
  public final FileItem getFile() {
    return file;
  }
  
  public final void setFile(@Nullable FileItem fileItem) {
    file = fileItem;
  }
  
  @Override
  public void onCreate(@Nullable Bundle state) {
    Log.d("MyMessage", "ONCREATE PREVIEW FRAMGNT");
    super.onCreate(state);
  }
  
  @Override
  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle args) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Log.d("MyMessage", "ONCREATE VIEW PREVIEW FRAMGNT");
    PhotoPreviewBinding inflated = PhotoPreviewBinding.inflate(getLayoutInflater(), container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
    this.setBinding(inflated);
    return this.getBinding().getRoot();
  }
  
  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle args) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, args);
    Context context = this.getContext();
    // The image always comes from the item's hidden path.
    String filePath = file != null ? file.getHiddenPath() : null;
    Log.d("MyMessage", "Context: " + context + ", File: " + file + ", FilePath: " + filePath);
    // If the fragment has no context, or no file or path is set, nothing is loaded and the photo
    // gets no click listener, so taps then do nothing.
    if (context != null && filePath != null) {
      Glide.with(context).load(filePath).transition(DrawableTransitionOptions.withCrossFade(requestOptions)).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.getBinding().photoView);
      this.getBinding().photoView.setOnClickListener((view2) -> {
        PreviewFragment.onBackClick(this, view2);
      });
    }
  }
  
  
  /**
   * Receives the fragment as an argument and ignores the clicked view; with no listener set, the
   * tap is dropped.
   */
  public static final void onBackClick(PreviewFragment this$0, View it) {
    BackListener backListener = this$0.listener;
    if (backListener != null) {
      backListener.onBack();
    }
  
  }
  
  public final void setListener(@Nullable BackListener listener) {
    this.listener = listener;
  }
}
