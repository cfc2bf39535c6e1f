/*
 * Hosts one native ad slot. Each time its view is created it builds a NativeAdLoader, waits for an
 * AdMob, Facebook or custom result, and renders the ad into nativeAdParent, hiding that container
 * if loading fails. While the request is pending, a looping flash animation runs on loadingView,
 * and onDestroyView stops it. The load reads its ad ids and a flag from AdConfig's companion and
 * may first lower the retry limit held there, so that change is not local to this fragment.
 */
package app.filelist;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.NativeAdBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.NativeAd;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.ads.CustomAds.CustomAd;
import com.obvotor.hidephoto.video.locker.ads.NativeAdBinder;
import com.obvotor.hidephoto.video.locker.ads.NativeAdLoader;


import app.ads.AdConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NativeAdFragment extends Fragment {

  public NativeAdBinding binding;
  /**
   * Handle to the running flash animation, kept so it can be stopped when the view goes away; null
   * when none is running.
   */
  private YoYo.YoYoString loadingFlash;
  
  
  @Override
  public void onCreate(Bundle savedInstance) {
    super.onCreate(savedInstance);
  }
  
  @Override
  @NotNull
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle args) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    NativeAdBinding inflated = NativeAdBinding.inflate(getLayoutInflater(), container, false);
    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
    this.setBinding(inflated);
    return this.getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    if (this.loadingFlash != null) {
      // Passing true resets the view as the animation stops; clearing the field makes a later
      // onDestroyView skip this block.
      this.loadingFlash.stop(true);
      this.loadingFlash = null;
    }
    super.onDestroyView();
  }
  
  
  public final NativeAdBinding getBinding() {
    NativeAdBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
    }
    
    return binding2;
  }
  
  public final void setBinding(NativeAdBinding binding) {
    Intrinsics.checkNotNullParameter(binding, "<set-?>");
    this.binding = binding;
  }
  
  @Override
  public void onViewCreated(@NotNull View view, @Nullable Bundle args) {
    Intrinsics.checkNotNullParameter(view, "view");

    // A new loader is created on every view creation, so a recreated view starts a fresh request.
    NativeAdLoader singleNativeAdLoader = new NativeAdLoader(requireContext());
    
    singleNativeAdLoader.setListener(new NativeAdLoader.SingleNativeListener() {
      @Override
      public void onFailed() {
        // On failure the whole ad container is hidden so no empty slot is left on screen.
        Log.wtf("MyMessage", "SINGLE NATIVE FAILED UTILITY FRAGMENT");
        if (NativeAdFragment.this.getBinding().nativeAdParent != null) {
          NativeAdFragment.this.getBinding().nativeAdParent.setVisibility(View.GONE);
        } 
      }
      
      @Override
      public void onAdmobLoaded(@NotNull com.google.android.gms.ads.nativead.NativeAd _unifiedNativeAd) {
        Intrinsics.checkNotNullParameter(_unifiedNativeAd, "_unifiedNativeAd");
        Log.wtf("MyMessage", "ADMOB NATIVE LOADED UTILITY FRAGMENT");
        if (NativeAdFragment.this.getBinding().nativeAdParent != null) {
          NativeAdBinder.Companion binder = NativeAdBinder.Companion;
          RelativeLayout adParent = NativeAdFragment.this.getBinding().nativeAdParent;
          Intrinsics.checkNotNullExpressionValue(adParent, "nativeAdParent");
          // AdMob ads use the preview layout, while Facebook ads below use the folder-list layout,
          // both rendered into the same container.
          binder.renderNativeAd(_unifiedNativeAd, R.layout.ads_admob_native_preview, adParent);
        } 
      }
      
      @Override
      public void onFacebookLoaded(@NotNull NativeAd _facebookNativeAd) {
        Intrinsics.checkNotNullParameter(_facebookNativeAd, "_facebookNativeAd");
        Log.wtf("MyMessage", "FACEBOOK NATIVE LOADED UTILITY FRAGMENT");
        if (NativeAdFragment.this.getBinding().nativeAdParent != null) {
          NativeAdBinder.Companion binder = NativeAdBinder.Companion;
          RelativeLayout adParent = NativeAdFragment.this.getBinding().nativeAdParent;
          Intrinsics.checkNotNullExpressionValue(adParent, "nativeAdParent");
          binder.renderFacebookAd(_facebookNativeAd, R.layout.ads_facebook_folder_list, adParent);
        } 
      }
      
      @Override
      public void onCustomLoaded(CustomAd customAd) {
        // Custom ads are not drawn here; the listener interface's default handling is used
        // instead.
        NativeAdLoader.SingleNativeListener.DefaultImpls.onCustomLoaded(this, customAd);
      }
    });
    
    AdConfig.Companion config = AdConfig.Companion;
    // Example: a flag of 3 sets the retry limit to 1 before loading, while a flag of 0 or 1 leaves
    // whatever limit AdConfig already holds.
    if (config.getFlagS() > 1) {
      config.setRetryLimit(1);
    }
    
    FragmentActivity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
	  
	  // Uses the fourth AdMob id and the primary Facebook id, with the flag read after the
	  // retry-limit change above.
	  NativeAdLoader.loadAd$default(singleNativeAdLoader, activity, config.getFlagS(), config.getAdmobIdFourth(), config.getFbIdPrimary(), false, 16, null);
    
    Techniques flash = Techniques.Flash;
    // A repeat of -1 loops without end, each flash cycle lasting 8000 ms, so only onDestroyView
    // ends the animation.
    this.loadingFlash = YoYo.with(flash)
	    .duration(8000L)
	    .repeat(-1)
	    .playOn(NativeAdFragment.this.getBinding().loadingView);
    
    
    super.onViewCreated(view, args);
  }
  
}
