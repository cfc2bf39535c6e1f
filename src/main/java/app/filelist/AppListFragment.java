/*
 * Shows a screen of feature cards, a horizontal strip of cross-promotion apps and a native ad, and
 * sends card taps to other activities. onCreateView inflates the binding that the view-touching
 * methods reach through getBinding, so none of them may run before it. onViewCreated then wires
 * the card clicks, fills adItems from the JSON string in AdConfig's prefix (skipped for premium
 * users) and hands the list to a RecyclerAdapter, then loads the native ad and starts a looping
 * flash animation that onDestroyView stops. The browser and duplicate-finder cards go through
 * requestPermission, and promo rows open their package in the Play Store.
 */
package app.filelist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdConfig;
import app.binding.FragmentSettingBinding;
import app.permissions.PermissionHandler;
import app.util4.TinyDb;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.NativeAd;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.BaseBillingActivity;
import com.obvotor.hidephoto.video.locker.activities.FakeLockActivity;
import com.obvotor.hidephoto.video.locker.activities.LockDisguiseToCrashActivity;
import com.obvotor.hidephoto.video.locker.activities.SettingActivity;
import com.obvotor.hidephoto.video.locker.activities.googleDriveActivities.GoogleDriveActivity;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.ads.CustomAds.CustomAd;
import com.obvotor.hidephoto.video.locker.ads.NativeAdBinder;
import com.obvotor.hidephoto.video.locker.ads.NativeAdLoader;
import com.obvotor.hidephoto.video.locker.browser.TabActivity;
import com.obvotor.hidephoto.video.locker.cyrelin.activities.FindDuplicateFilesActivity;
import com.obvotor.hidephoto.video.locker.utilts.permissions.PermissionHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapter.RecyclerAdapter;

/**
 * Holds its binding, promo items and flash animation across the view lifecycle; the static helpers
 * below take the fragment as their first argument and act on it from click listeners.
 */
public final class AppListFragment extends Fragment {
    /**
     * Set in onCreateView; read through getBinding, which throws instead of returning null if the
     * view was never inflated.
     */
    public FragmentSettingBinding binding;

    /**
     * Filled by loadCrossPromoAds; this same list object is passed to the adapter in setupAdList,
     * so it must be complete before that call.
     */
    public ArrayList<AppItem> adItems = new ArrayList<>();

    /**
     * Built in onCreate from the application-wide AppContext instance.
     */
    public TinyDb adHelper;

    /**
     * Handle on the looping flash animation started in loadNativeAd, kept so onDestroyView can
     * stop it; null when none is running.
     */
    private YoYo.YoYoString flashAnimation;

    /**
     * One cross-promotion entry: the display name, the package name handed to openPlayStore, and
     * the icon location Glide loads, taken from the title, app_url and icon keys of one JSON
     * object.
     */
    public static final class AppItem {
        public String iconUrl;
        public String name;
        public String url;

        /**
         * Each argument is rejected with an exception when null, so an AppItem starts with three
         * non-null strings.
         */
        public AppItem(String name, String url, String iconUrl) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
            this.name = name;
            this.url = url;
            this.iconUrl = iconUrl;
        }

        public final String getIconUrl() {
            return this.iconUrl;
        }

        public final String getName() {
            return this.name;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    /**
     * Requests one native ad and renders it into nativeAdParent with the layout that matches the
     * network that filled it, or hides the container on failure. The flash animation on filterRoot
     * starts right after the request, without waiting for any callback.
     */
    public final void loadNativeAd() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        NativeAdLoader nativeAdLoader = new NativeAdLoader(requireContext);
        nativeAdLoader.setListener(new NativeAdLoader.SingleNativeListener() {
            @Override
            public void onFailed() {
                Log.wtf("MyMessage", "SINGLE NATIVE FAILED UTILITY FRAGMENT");
                if (AppListFragment.this.getBinding().nativeAdParent != null) {
                    // 8 is View.GONE, so a failed ad takes no space in the layout.
                    AppListFragment.this.getBinding().nativeAdParent.setVisibility(8);
                }
            }

            @Override
            public void onAdmobLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAdData) {
                Intrinsics.checkNotNullParameter(nativeAdData, "_unifiedNativeAd");
                Log.wtf("MyMessage", "ADMOB NATIVE LOADED UTILITY FRAGMENT");
                if (AppListFragment.this.getBinding().nativeAdParent != null) {
                    // Both loaded callbacks pass the ad to the shared NativeAdBinder renderer:
                    // AdMob ads get the folder-list AdMob layout, Facebook ads the Facebook
                    // folder-list layout.
                    NativeAdBinder.AdRenderer adRenderer = NativeAdBinder.renderer;
                    RelativeLayout relativeLayout = AppListFragment.this.getBinding().nativeAdParent;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "nativeAdParent");
                    adRenderer.renderNativeAd(nativeAdData, R.layout.ads_admob_native_folderlist, relativeLayout);
                }
            }

            @Override
            public void onFacebookLoaded(NativeAd nativeAd) {
                Intrinsics.checkNotNullParameter(nativeAd, "_facebookNativeAd");
                Log.wtf("MyMessage", "FACEBOOK NATIVE LOADED UTILITY FRAGMENT");
                if (AppListFragment.this.getBinding().nativeAdParent != null) {
                    NativeAdBinder.AdRenderer adRenderer = NativeAdBinder.renderer;
                    RelativeLayout relativeLayout = AppListFragment.this.getBinding().nativeAdParent;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "nativeAdParent");
                    adRenderer.renderFacebookAd(nativeAd, R.layout.ads_facebook_folder_list, relativeLayout);
                }
            }

            @Override
            public void onCustomLoaded(CustomAd customAd) {
                // Custom ads get the listener interface's default behaviour instead of being
                // rendered here.
                NativeAdLoader.SingleNativeListener.DefaultImpls.onCustomLoaded(this, customAd);
            }
        });
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The flag and unit IDs come from AdConfig's companion; the request is made with the
        // hosting activity, while the loader itself was built with the fragment's context.
        NativeAdLoader.loadAd$default(nativeAdLoader, requireActivity, AdConfig.companion.getFlagR(), AdConfig.companion.getAdmobIdFourth(), AdConfig.companion.getFbIdPrimary(), false, 16, null);
        // Each flash cycle lasts 8000 ms, that is 8 seconds.
        YoYo.AnimationComposer duration = YoYo.with(Techniques.Flash).duration(8000L);
        // A repeat count of -1 makes the animation loop until stopped, which is why onDestroyView
        // has to stop it.
        duration.repeat(-1);
        this.flashAnimation = duration.playOn(getBinding().filterRoot);
    }

    /**
     * Opens the store page for packageName, first through the market URI scheme handled by a store
     * app.
     */
    public final void openPlayStore(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packagename");
        try {
            ContextCompat.startActivity(context, new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)), null);
        } catch (ActivityNotFoundException e) {
            // When no activity handles the market scheme, the same package opens as the store's
            // web page, e.g. package pkg.a gives details?id=pkg.a; this second call is outside the
            // try, so if nothing handles it either the exception propagates.
            ContextCompat.startActivity(context, new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), null);
        }
    }

    /**
     * Type 1 opens TabActivity and type 2 opens FindDuplicateFilesActivity, below API 32 (S_V2) once
     * the permission is granted. Any other type, or a denial, does nothing.
     */
    public final void requestPermission(final int type) {
        // Only write access to external storage is requested; the builder below supplies the
        // titles of the explanation and settings dialogs.
        String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        PermissionHelper.SettingsDialogBuilder dialogOptions = new PermissionHelper.SettingsDialogBuilder().setDialogTitle("Permission").setSettingsDialogTitle("Warning");
        Intrinsics.checkNotNullExpressionValue(dialogOptions, "setSettingsDialogTitle(...)");
        PermissionHandler handler = new PermissionHandler() {
            @Override
            public void onDenied(Context context, ArrayList arrayList) {
            }

            @Override
            public void onGranted() {
                // type is captured from the enclosing call, so the target activity is picked only
                // when the grant arrives.
                int selectedType = type;
                if (selectedType == 1) {
                    Intent intent = new Intent(AppListFragment.this.requireContext(), TabActivity.class);
                    AppListFragment.this.startActivity(intent);
                } else if (selectedType == 2) {
                    Intent intent2 = new Intent(AppListFragment.this.requireContext(), FindDuplicateFilesActivity.class);
                    AppListFragment.this.startActivity(intent2);
                }
            }
        };
        // From S_V2 (API 32) up, onGranted runs at once and no prompt is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            handler.onGranted();
            return;
        }
        // Below API 32 the request goes to PermissionHelper with the rationale text and handler,
        // which receives the result.
        PermissionHelper.requestPermissions(requireContext(), strArr, "This permission is needed to encode and hide your files ...", dialogOptions, handler);
    }

    /**
     * Click body for one promo row; bindAdItem wires it only for AppItem rows, so the cast holds,
     * and the item's url is used as the store package name.
     */
    public static final void openAdItem(AppListFragment appListFragment, Object obj, View view) {
        Intrinsics.checkNotNullParameter(appListFragment, "this$0");
        Context requireContext = appListFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        appListFragment.openPlayStore(requireContext, ((AppItem) obj).getUrl());
    }

    /**
     * This helper and the three after it each start one activity from the fragment's context when
     * their card is tapped.
     */
    public static final void openFakeLock(AppListFragment appListFragment, View view) {
        Intrinsics.checkNotNullParameter(appListFragment, "this$0");
        appListFragment.startActivity(new Intent(appListFragment.requireContext(), FakeLockActivity.class));
    }

    public static final void openLockDisguise(AppListFragment appListFragment, View view) {
        Intrinsics.checkNotNullParameter(appListFragment, "this$0");
        appListFragment.startActivity(new Intent(appListFragment.requireContext(), LockDisguiseToCrashActivity.class));
    }

    public static final void openGoogleDrive(AppListFragment appListFragment, View view) {
        Intrinsics.checkNotNullParameter(appListFragment, "this$0");
        appListFragment.startActivity(new Intent(appListFragment.requireContext(), GoogleDriveActivity.class));
    }

    public static final void openSettings(AppListFragment appListFragment, View view) {
        Intrinsics.checkNotNullParameter(appListFragment, "this$0");
        appListFragment.startActivity(new Intent(appListFragment.requireContext(), SettingActivity.class));
    }

    /**
     * Wired to cardviewPrivateBrowser; requestStoragePermission below is wired to
     * cardviewDuplicate.
     */
    public static final void requestBrowserPermission(AppListFragment appListFragment, View view) {
        Intrinsics.checkNotNullParameter(appListFragment, "this$0");
        appListFragment.requestPermission(1);
    }

    public static final void requestStoragePermission(AppListFragment appListFragment, View view) {
        Intrinsics.checkNotNullParameter(appListFragment, "this$0");
        appListFragment.requestPermission(2);
    }

    /**
     * Binds one app_add_item row: the name text, an icon Glide loads asynchronously, and a tap
     * that opens the store. Items of any other type are left as the holder already shows them.
     */
    public static final void bindAdItem(AppListFragment appListFragment, final Object obj, RecyclerAdapter.ViewInjector holder) {
        Intrinsics.checkNotNullParameter(appListFragment, "this$0");
        if (obj instanceof AppItem) {
            AppItem appItem = (AppItem) obj;
            holder.setText(R.id.textView_name, appItem.getName());
            // Glide.with(fragment) ties the request to the fragment's lifecycle; asBitmap makes
            // the loaded resource a Bitmap, which is why the cast in onResourceReady holds.
            Glide.with(appListFragment).asBitmap().load(appItem.getIconUrl()).into(new CustomTarget() {
                // Nothing is removed from the holder when Glide clears the load, so the last icon
                // stays set.
                @Override
                public void onLoadCleared(Drawable drawable) {
                }

                public void showIcon(Bitmap bitmap, Transition transition) {
                    Intrinsics.checkNotNullParameter(bitmap, "resource");
                    // Passing the fragment's Resources lets the drawable scale the bitmap to the
                    // screen density.
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(appListFragment.getResources(), bitmap);
                    holder.setImage(R.id.imageView_icon, bitmapDrawable);
                }

                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    showIcon((Bitmap) resource, transition);
                }
            });
            // Set on the view with id itemview, so tapping that view opens the store for this
            // item.
            holder.setOnClickListener(R.id.itemview, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppListFragment.openAdItem(appListFragment, obj, view);
                }
            });
        }
    }

    /**
     * Empty handler for cardviewWhatsap: attaching a listener still makes the view clickable, so
     * taps are consumed with no effect.
     */
    public static final void ignoreClick(View view) {
    }

    public final void setBinding(FragmentSettingBinding fragmentSettingBinding) {
        Intrinsics.checkNotNullParameter(fragmentSettingBinding, "<set-?>");
        this.binding = fragmentSettingBinding;
    }

    /**
     * Turns recyclerviewAds into a horizontal strip and feeds it adItems; loadCrossPromoAds calls
     * it only after the list is filled.
     */
    public final void setupAdList() {
        // Orientation 0 is horizontal; false keeps items in normal, not reversed, order.
        getBinding().recyclerviewAds.setLayoutManager(new LinearLayoutManager(requireContext(), 0, false));
        // Lets the strip scroll sideways inside a parent that could otherwise take over the drag.
        getBinding().recyclerviewAds.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                Intrinsics.checkNotNullParameter(motionEvent, "e");
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(recyclerView, "rv");
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                int action = motionEvent.getAction();
                // ACTION_DOWN (0) asks the ancestors to leave this gesture to the list.
                if (action == 0) {
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                } else if (action != 1) {
                    return false;
                } else {
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            }
        });
        // The adapter maps app_add_item rows to bindAdItem and attaches itself to recyclerviewAds.
        RecyclerAdapter adapter = RecyclerAdapter.create();
        adapter.register(R.layout.app_add_item, (obj, holder) -> AppListFragment.bindAdItem(AppListFragment.this, obj, holder)).attachTo(getBinding().recyclerviewAds);
        // The adapter receives the adItems list itself, already filled by loadCrossPromoAds.
        adapter.updateData(this.adItems);
    }

    /**
     * Returns the inflated binding; throwUninitializedPropertyAccessException always throws, so
     * the null return is never reached.
     */
    public final FragmentSettingBinding getBinding() {
        FragmentSettingBinding fragmentSettingBinding = this.binding;
        if (fragmentSettingBinding != null) {
            return fragmentSettingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppContext.Companion companion = AppContext.companion;
        // getInstance may return null, and checkNotNull then throws before any TinyDb is built.
        AppContext appContext = companion.getInstance();
        Intrinsics.checkNotNull(appContext);
        setAdHelper(new TinyDb(appContext));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses the fragment's own getLayoutInflater rather than the passed inflater; false leaves
        // attaching the root to the container to the fragment manager.
        FragmentSettingBinding inflate = FragmentSettingBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding(inflate);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Order: click listeners, then the promo strip, then the ad request with its animation;
        // all three rely on the binding set in onCreateView.
        bindClickListeners();
        loadCrossPromoAds();
        loadNativeAd();
    }

    @Override
    public void onDestroyView() {
        // Stopped before super so the animation ends while filterRoot is still the current view;
        // true resets it, and null records that none is running.
        if (this.flashAnimation != null) {
            this.flashAnimation.stop(true);
            this.flashAnimation = null;
        }
        super.onDestroyView();
    }

    public final void setAdHelper(TinyDb tinyDb) {
        Intrinsics.checkNotNullParameter(tinyDb, "<set-?>");
        this.adHelper = tinyDb;
    }

    /**
     * Wires each feature card: the browser and duplicate cards go through requestPermission, the
     * Google Drive, fake-password and lock-disguise cards start their activity directly, and
     * cardviewWhatsap gets the no-op handler.
     */
    public final void bindClickListeners() {
        getBinding().cardviewPrivateBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppListFragment.requestBrowserPermission(AppListFragment.this, view);
            }
        });
        getBinding().cardviewDuplicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppListFragment.requestStoragePermission(AppListFragment.this, view);
            }
        });
        getBinding().cardviewWhatsap.setOnClickListener(view -> AppListFragment.ignoreClick(view));
        getBinding().cardViewGoogledriveTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppListFragment.openGoogleDrive(AppListFragment.this, view);
            }
        });
        getBinding().cardViewFakepassTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppListFragment.openFakeLock(AppListFragment.this, view);
            }
        });
        getBinding().cardViewLockdisguiseTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppListFragment.openLockDisguise(AppListFragment.this, view);
            }
        });
    }

    /**
     * Decides whether the promo section shows, and fills it from AdConfig's prefix string, a JSON
     * array of objects that each carry title, app_url and icon.
     */
    public final void loadCrossPromoAds() {
        try {
            BaseBillingActivity.Companion companion = BaseBillingActivity.companion;
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            // Premium users get no promo: cardviewSketch turns INVISIBLE (4, keeps its space) and
            // loses its click listener, and cardView3 and the list become GONE (8).
            if (companion.checkPremium(requireContext)) {
                getBinding().cardviewSketch.setVisibility(4);
                getBinding().cardviewSketch.setOnClickListener(null);
                getBinding().cardView3.setVisibility(8);
                getBinding().recyclerviewAds.setVisibility(8);
                return;
            }
            AdConfig.AdConfigCompanion adConfigCompanion = AdConfig.companion;
            Log.d("MyMessage", "CROSS PROMOTION AD : " + adConfigCompanion.getPrefix());
            // An empty string means no promo data, so the section is hidden as for premium users,
            // but cardviewSketch is left unchanged.
            if (adConfigCompanion.getPrefix().length() == 0) {
                getBinding().cardView3.setVisibility(8);
                getBinding().recyclerviewAds.setVisibility(8);
                return;
            }
            // 0 is View.VISIBLE; both views are shown again in case an earlier state hid them.
            getBinding().cardView3.setVisibility(0);
            getBinding().recyclerviewAds.setVisibility(0);
            // Example: a prefix of [{"title":"A","app_url":"pkg.a","icon":"i.png"}] yields one
            // AppItem named A whose tap opens pkg.a in the store.
            JSONArray jSONArray = new JSONArray(adConfigCompanion.getPrefix());
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                // get throws JSONException when a key is missing, and toString turns non-string
                // values such as numbers into text.
                this.adItems.add(new AppItem(jSONObject.get("title").toString(), jSONObject.get("app_url").toString(), jSONObject.get("icon").toString()));
            }
            // Runs only after the loop, so the adapter sees every parsed item.
            setupAdList();
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword lets the compiler treat this path as
            // ended while the JSONException leaves unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
