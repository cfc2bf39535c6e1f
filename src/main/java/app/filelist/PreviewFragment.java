package app.filelist;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.PhotoPreviewBinding;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;

import l5.c_2;

import app.data.FileItem;

import app.listener.BackListener;

import u5.a_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows a file's image from its hidden path. Tapping the image reports back through the listener.
 */
public final class PreviewFragment extends Fragment {
  public PhotoPreviewBinding binding;
  
  public FileItem file;
  
  @NotNull
  public a_2 requestOptions;
  public BackListener listener;
  
  
  public PreviewFragment() {
    this.requestOptions = (new a_2.a_3()).b(true).a();
  }
  
  @NotNull
  public final PhotoPreviewBinding getBinding() {
    // Throws if called before onCreateView has inflated the layout.
    PhotoPreviewBinding binding2 = this.binding;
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
  
  /**
   * Must be set before onViewCreated runs, since the file is read only there.
   */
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
    // The image loads from the hidden path. Without a context or a file, nothing loads and no tap
    // listener is attached.
    String filePath = file != null ? file.getHiddenPath() : null;
    Log.d("MyMessage", "Context: " + context + ", File: " + file + ", FilePath: " + filePath);
    if (context != null && filePath != null) {
      ((j_2)b_2.t(context).r(filePath).K0(c_2.j(requestOptions)).g(c5.j_2.a)).z0(this.getBinding().photoView);
      this.getBinding().photoView.setOnClickListener((view2) -> {
        PreviewFragment.onBackClick(this, view2);
      });
    }
  }
  
  
  /**
   * With no listener set, the tap is ignored.
   */
  public static final void onBackClick(PreviewFragment this$0, View it) {
    BackListener backListener = this$0.listener;
    if (backListener != null) {
      backListener.onBack();
    }
  
  }
  
  /**
   * Passing null clears the listener, so later taps do nothing.
   */
  public final void setListener(@Nullable BackListener listener) {
    this.listener = listener;
  }
}
