/*
 * Shows a single icon and heading, with the values handed in through setIconRes and setTitle
 * before the view is built. Both values go into the saved-state bundle and are read back in
 * onCreate, so a fragment that Android recreates through the no-argument constructor keeps them.
 * onViewCreated then loads the icon with Glide using a cross-fade and writes the title into the
 * heading text.
 */
package app.filelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.PremiereDialogBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvotor.hidephoto.video.locker.ads.AppContext;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FolderFragment extends Fragment {
  /**
   * Boxed so that "not set" can be told apart from a real resource value; only a non-null value is
   * written to the bundle.
   */
  public Integer iconRes;
  public String title;
  
  public PremiereDialogBinding binding;
  @NotNull
  public DrawableCrossFadeFactory requestOptions;
  
  public FolderFragment() {
    // One cross-fade factory per fragment, reused by the Glide request built in onViewCreated.
    this.requestOptions = (new DrawableCrossFadeFactory.Builder()).setCrossFadeEnabled(true).build();
  }
  
  
  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
    if (savedInstance != null) {
      // The key check matters because getInt returns 0 for a missing key, which would turn an
      // unset icon into 0 instead of leaving it null.
      if (savedInstance.containsKey("iconRes")) {
        this.iconRes = savedInstance.getInt("iconRes");
      }
      // getString returns null when the key is absent, so an unset title stays null after
      // recreation.
      this.title = savedInstance.getString("title");
    }
  }
  
  @Override
  public void onSaveInstanceState(@NotNull Bundle outState) {
    super.onSaveInstanceState(outState);
    if (iconRes != null) {
      outState.putInt("iconRes", iconRes);
    }
    outState.putString("title", title);
  }
  
  @Override
  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle args) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    PremiereDialogBinding inflated = PremiereDialogBinding.inflate(getLayoutInflater(), container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
    this.setBinding(inflated);
    return this.getBinding().getRoot();
  }
  
  
  /**
   * Throws if called before onCreateView has stored the binding, so every view access must come
   * after inflation.
   */
  public final PremiereDialogBinding getBinding() {
    PremiereDialogBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    
    return binding2;
  }
  
  public final void setBinding(PremiereDialogBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "<set-?>");
    this.binding = binding;
  }
  
  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle args) {
    
    Intrinsics.checkNotNullParameter(view, "view");
    
    AppContext context = AppContext.Companion.getInstance();
    Intrinsics.checkNotNull(context);
    // Glide is bound to the app-wide AppContext instance rather than to this fragment, with every
    // disk cache strategy enabled; checkNotNull throws if that instance is missing.
    Glide.with(context).load(iconRes).transition(DrawableTransitionOptions.withCrossFade(requestOptions)).diskCacheStrategy(DiskCacheStrategy.ALL).into(this.getBinding().iconImage);
    
    this.getBinding().headingText.setText(title);
    
  
    super.onViewCreated(view, args);
  }
  
  public final void setTitle(String title) {
    this.title = title;
  }
  
  public final void setIconRes(Integer iconRes) {
    this.iconRes = iconRes;
  }
}
