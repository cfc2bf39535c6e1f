/*
 * Shows one page made of an image, a title and a subtitle, which the host sets through the setters
 * before the fragment is displayed. onSaveInstanceState writes the three values and onCreate reads
 * them back, so they survive recreation. onCreateView inflates the IntroBinding that getBinding
 * returns, and onViewCreated loads the image with Glide using a cross-fade and fills both text
 * views.
 */
package app.filelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding.IntroBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.obvotor.hidephoto.video.locker.ads.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFragment extends Fragment {

    /**
     * Nullable: stays null unless set or restored, and onSaveInstanceState writes it only when it
     * is non-null.
     */
    public Integer imageResId;
    public String subtitle;
    public String title;
    public IntroBinding binding;

   /**
    * With cross-fade enabled, the old drawable fades out while the new one fades in.
    */
   public DrawableCrossFadeFactory requestOptions = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

    public final IntroBinding getBinding() {
        IntroBinding introBinding = this.binding;
        if (introBinding != null) {
            return introBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(IntroBinding introBinding) {
        Intrinsics.checkNotNullParameter(introBinding, "<set-?>");
        this.binding = introBinding;
    }

    public final void setImageResId(Integer num) {
        this.imageResId = num;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // bundle is null on a first creation, so the fields keep what the setters gave.
        if (bundle != null) {
            // getInt returns 0 for a missing key, so the containsKey check keeps an image that was
            // never set as null.
            if (bundle.containsKey("imageResId")) {
                this.imageResId = bundle.getInt("imageResId");
            }
            this.title = bundle.getString("title");
            this.subtitle = bundle.getString("subtitle");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (this.imageResId != null) {
            outState.putInt("imageResId", this.imageResId);
        }
        outState.putString("title", this.title);
        outState.putString("subtitle", this.subtitle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        IntroBinding inflate = IntroBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding(inflate);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AppContext appContext = AppContext.companion.getInstance();
        Intrinsics.checkNotNull(appContext);
        // Loaded through the application-wide context rather than the fragment;
        // DiskCacheStrategy.ALL keeps both the source data and the decoded image in Glide's disk
        // cache.
        Glide.with(appContext).load(this.imageResId).transition(DrawableTransitionOptions.withCrossFade(this.requestOptions)).diskCacheStrategy(DiskCacheStrategy.ALL).into(getBinding().imageViewIcon);
        getBinding().textViewTitle.setText(this.title);
        getBinding().textViewSubtitle.setText(this.subtitle);
        super.onViewCreated(view, bundle);
    }
}
