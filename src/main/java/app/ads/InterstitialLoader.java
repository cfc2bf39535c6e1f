/*
 * Loads one interstitial for an activity in the network order given by a priority number and lets
 * the caller show it later. loadByOrder picks the path, loadAdmobInterstitial starts an AdMob
 * request guarded by a countdown timer, and AdmobLoadCallback and AdmobFullScreenCallback write
 * the held ad back through the static setter. The listener hears onAdLoaded or onAdFailed; set it
 * before loading, since both callbacks and the timer read it when they fire.
 */
package app.ads;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obvotor.hidephoto.video.locker.activities.BaseBillingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoader {
    public Activity activity;
    public String admobId, fbId;
    public int priority ;
    /**
     * The one held ad: non-null between a successful load and its showing, and any non-null value
     * makes loadAdmobInterstitial return without a request.
     */
    public InterstitialAd interstitialAd;

    public InterstitialListener listener ;

    /** Timer of the AdMob request whose timeout ran out; that request is abandoned. */
    public CountDownTimer timedOutTimer;



    public static final InterstitialAd getInterstitialAd(InterstitialLoader loader) {
        return loader.interstitialAd;
    }

    public static final void loadFacebookFromCallback(InterstitialLoader loader, String fb_id, String admob_id, boolean fallback) {
        loader.loadFacebookInterstitial(fb_id, admob_id, fallback);
    }

    public static final void setInterstitialAd(InterstitialLoader loader, InterstitialAd interstitialAd) {
        loader.interstitialAd = interstitialAd;
    }

    /**
     * With fallback true a failed or timed-out AdMob request passes on to loadFacebookInterstitial
     * with fallback false, so at most one hand-over happens; with false the listener gets
     * onAdFailed instead.
     */
    public void loadAdmobInterstitial(final String admob_id, final String fb_id,  boolean fallback){
        Log.d("MyMessage", "LOAD ADMOB INT AD");
        if (this.interstitialAd != null) {
            return;
        }
        // Gives up on the AdMob request once the configured timeout has passed
        final CountDownTimer timer=  new CountDownTimer(AdConfig.companion.getTimerMillis(), 1000) {
            public void onTick(long millisUntilFinished) {

            }

            // Recording this timer lets the request's late callback recognise it and do nothing.
            // With the default of 7000 ms the request is abandoned seven seconds after it starts.
            public void onFinish() {
                timedOutTimer = this;
                interstitialAd =null;
                if (fallback) {
                    loadFacebookInterstitial(fb_id, admob_id, false);
                } else {
                    if (listener != null) {
                        listener.onAdFailed();
                    }
                }
            }
        }.start();
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
        // The callback gets the same timer so it can cancel it or see that it already ran out.
        InterstitialAd.load(activity, admob_id, adRequest, new  AdmobLoadCallback(timer, InterstitialLoader.this, fallback, fb_id, admob_id));
    }

    // Facebook interstitials are not requested; this step does nothing
    public void loadFacebookInterstitial( String fb_id, String admob_id, boolean fallback){

    }



    /**
     * Premium users, as BaseBillingActivity reports for this activity, get onAdFailed at once and
     * no request. Order 1 is AdMob only, 2 the Facebook step only, 3 AdMob with fallback, 4 the
     * Facebook step with fallback true; any other value, such as 0, loads nothing and calls no
     * listener.
     */
    public void loadByOrder(int order, String admob_id, String fb_id){
        if(BaseBillingActivity.companion.isPremium(activity)){
            if(listener!=null){
                listener.onAdFailed();
            }
            return;
        }
        switch (order){
            case 1:
                loadAdmobInterstitial(admob_id, fb_id,false);
                break;
            case 2:
                loadFacebookInterstitial(fb_id ,admob_id,false);
                break;
            case 3:
                loadAdmobInterstitial(admob_id, fb_id,true);
                break;
            case 4:
                loadFacebookInterstitial(fb_id ,admob_id,true);
                break;
            default:
                break;

        }
    }


    public InterstitialLoader(Activity activity,int priority, String admob_id, String fb_id){
        this.priority = priority;
        this.admobId = admob_id;
        this.fbId = fb_id;
        this.activity = activity;
    }

    // The form with the priority as text (HiddenFileActivity): a number is the priority, other text loads nothing.
    public InterstitialLoader(Activity activity, String priority, String admob_id, String fb_id) {
        this(activity, priority != null && priority.matches("\\d+") ? Integer.parseInt(priority) : 0, admob_id, fb_id);
    }

    public void loadByPriority() {
        loadByOrder(priority, admobId,fbId);
    }

    public void setListener(InterstitialListener _myInterstitialListener){
        listener= _myInterstitialListener;

    }

    public InterstitialListener getListener() {
        return listener;
    }

    /**
     * Does nothing when no ad is held, for example before a load finishes or after one was shown.
     */
    public void showInterstitial() {
        if (interstitialAd != null) {
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
        }
    }

    public interface InterstitialListener {
        void onAdFailed();
        void onAdLoaded();
    }

    /**
     * Listener form the vault tasks pass: a loaded ad counts as the ad being done with
     * (onAdClosed), unless onAdLoaded is overridden.
     */
    public abstract static class AdListener implements InterstitialListener {
        @Override
        public void onAdLoaded() {
            onAdClosed();
        }

        public void onAdClosed() {
        }
    }

}
