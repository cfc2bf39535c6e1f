/*
 * Screen that offers Google Drive sign-in and then sends the user on to FolderActivity, sometimes
 * by way of a premium dialog or an interstitial ad. onCreate creates the TinyDb store and wires
 * the buttons. If an account is already signed in, it goes straight to checkAppOpenCount;
 * otherwise it shows the layout and may start loading an ad. The action button launches the
 * sign-in intent, whose result returns through onActivityResult to handleSignInResult, which
 * builds a Drive client and moves on. checkAppOpenCount and proceedToNext share the stored open
 * counter and the interstitialAd and adLoaded fields, and the forward paths end by starting
 * FolderActivity and finishing this activity.
 */
package com.obvotor.hidephoto.video.locker.activities;

import app.ads.AdConfig;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import billing.BillingListener;

import app.binding.GoogleSignInBinding;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.activities.googleDriveActivities.DriveFileManager;

import app.dialog2.PremiumHelper;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.SetsKt;

import app.util4.TinyDb;

import app.lock.ui.LockedAppsViewModel;

public final class GoogleSignInActivity extends BaseBillingActivity {

    /**
     * Assigned in onCreate; every later read checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    public GoogleSignInBinding binding;
    public ProgressDialog progressDialog;
    /**
     * Holds the pending or loaded ad; it is cleared on load failure, on timer expiry, and once the
     * ad is shown, so proceedToNext falls back to direct navigation after that.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set to true only in onAdLoaded and never reset in this class, so proceedToNext also needs
     * interstitialAd to be non-null.
     */
    public boolean adLoaded = false;
    /**
     * Created in onCreate from the application-wide context; holds the open counter, the purchase
     * flag and the autosync setting.
     */
    public TinyDb tinyDB;
    public DriveFileManager driveManager;
    /**
     * Passed to startActivityForResult and compared in onActivityResult to recognise the sign-in
     * result.
     */
    public final int signInRequestCode = 1;

    @Override
    public Class getViewModelClass() {
        return LockedAppsViewModel.class;
    }

    /**
     * Checks for a last signed-in account through the application instance rather than this
     * activity, so it can be asked at any time after the app object exists.
     */
    public final boolean isUserSignedIn() {
        AppContext context = AppContext.companion.getInstance();
        Intrinsics.checkNotNull(context);
        return GoogleSignIn.getLastSignedInAccount(context) != null;
    }

    /**
     * Dismisses only while the dialog is showing and the activity is not finishing;
     * onAdDelayFinished and onDestroy both rely on this being a no-op otherwise.
     */
    public final void dismissProgressDialog() {
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog != null && dialog.isShowing()) {
            if (!this.isFinishing()) {
                dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }

    }

    /**
     * Turns the sign-in result intent into a task; success builds the Drive client, and failure
     * logs and leaves the user on this screen.
     */
    public final void handleSignInResult(Intent data) {
        Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(data);

        // Builds the Drive service for the signed-in account and moves on to the folders.
        final class SignInSuccessHandler extends Lambda implements Function1 {
            SignInSuccessHandler() {
                super(1);
            }

            /**
             * Uses the same drive.file scope that startSignIn requested, binds the credential to
             * the chosen account, and stores the resulting DriveFileManager before navigating.
             */
            public final void onSignedIn(GoogleSignInAccount googleAccount) {
                Intrinsics.checkNotNullParameter(googleAccount, "googleAccount");
                Log.d("MyMessage", "Signed in as " + googleAccount.getEmail());
                GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(GoogleSignInActivity.this,
                        (Collection) SetsKt.setOf("https://www.googleapis.com/auth/drive.file"));
                credential.setSelectedAccount(googleAccount.getAccount());
                HttpTransport transport = AndroidHttp.newCompatibleTransport();
                GsonFactory jsonFactory = new GsonFactory();
                Drive drive = new Drive.Builder(transport, jsonFactory, credential)
                        .setRootUrl(DriveFileManager.rootUrl(GoogleSignInActivity.this))
                        .setApplicationName("Drive API Migration").build();
                Intrinsics.checkNotNull(drive);
                GoogleSignInActivity.setDriveManager(GoogleSignInActivity.this, new DriveFileManager(drive));
                GoogleSignInActivity.this.navigateToFolder(true);
            }

            @Override
            public Object invoke(Object account) {
                onSignedIn((GoogleSignInAccount) account);
                return Unit.INSTANCE;
            }
        }

        Function1 onSuccess = new SignInSuccessHandler();
        GoogleSignInActivity activity = this;
        signInTask.addOnSuccessListener(p0 -> onSignInSuccess(onSuccess, p0))
                .addOnFailureListener(exception -> onSignInFailure(activity, exception));
    }

    /**
     * Does nothing if an ad is already held, so repeated calls do not start parallel loads.
     */
    public final void loadInterstitialAd() {
        Log.d("MyMessage", "LOAD ADMOB INT AD");
        if (this.interstitialAd == null) {
            final AdConfig.Companion adConfig = AdConfig.companion;
            long timerMillis = adConfig.getTimerMillis();
            long interval = 1000L;
            // Drops the pending ad if it does not load within the configured time.
            final CountDownTimer timer = new CountDownTimer(timerMillis, interval) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    GoogleSignInActivity.setInterstitialAd(GoogleSignInActivity.this, null);
                }
            };
            timer.start();
            AdRequest adRequest = (new AdRequest.Builder()).build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
            // Both callbacks cancel the timer, so expiry can clear the field only while the load
            // is still outstanding.
            InterstitialAd.load(this, adConfig.getAdmobIdPrimary(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    GoogleSignInActivity.setInterstitialAd(GoogleSignInActivity.this, null);
                    timer.cancel();
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    Log.e("MyMessage", "INT LOADED");
                    GoogleSignInActivity.setAdLoaded(GoogleSignInActivity.this, true);
                    timer.cancel();
                    GoogleSignInActivity.setInterstitialAd(GoogleSignInActivity.this, interstitialAd);
                    InterstitialAd loadedAd = GoogleSignInActivity.getInterstitialAd(GoogleSignInActivity.this);
                    if (loadedAd != null) {
                       loadedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                          @Override
                          public void onAdDismissedFullScreenContent() {
                             GoogleSignInActivity.setInterstitialAd(GoogleSignInActivity.this, null);
                             Intent intent = new Intent(GoogleSignInActivity.this, FolderActivity.class);
                             GoogleSignInActivity.this.startActivity(intent);
                             GoogleSignInActivity.this.finish();
                          }

                          @Override
                          public void onAdFailedToShowFullScreenContent(AdError adError) {
                             Intrinsics.checkNotNullParameter(adError, "adError");
                             GoogleSignInActivity.setInterstitialAd(GoogleSignInActivity.this, null);
                             Intent intent = new Intent(GoogleSignInActivity.this, FolderActivity.class);
                             GoogleSignInActivity.this.startActivity(intent);
                             GoogleSignInActivity.this.finish();
                          }

                          @Override
                          public void onAdShowedFullScreenContent() {
                             // Clears the field once the ad is on screen so the same instance is
                             // not shown a second time.
                             GoogleSignInActivity.setInterstitialAd(GoogleSignInActivity.this, null);
                          }
                       });
                    }

                }
             });
        }
    }

    /**
     * navigateToFolder(false) does nothing, so a failed sign-in keeps this screen open and only
     * logs the exception.
     */
    public static final void onSignInFailure(GoogleSignInActivity this$0, Exception e) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.navigateToFolder(false);
        Log.e("MyMessage", "Unable to sign in.   " + (e != null ? e.getMessage() : null), (Throwable)e);
    }

    /**
     * Forwards the task listener's result to the Kotlin-style handler.
     */
    public static final void onSignInSuccess(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Skips sign-in entirely and goes through the open-count check.
     */
    public static final void onContinueClick(GoogleSignInActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.checkAppOpenCount();
    }

    /**
     * A signed-in user goes straight on; otherwise the sign-in flow starts, and its result arrives
     * in onActivityResult.
     */
    public static final void onActionClick(GoogleSignInActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isUserSignedIn()) {
            this$0.checkAppOpenCount();
        } else {
            this$0.startSignIn();
        }
    }

    /**
     * Stores the switch state under the autosync key each time it changes.
     */
    public static final void onAutoSyncChanged(GoogleSignInActivity this$0, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TinyDb db = this$0.tinyDB;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
            db = null;
        }

        db.putBoolean2("autosync", isChecked);
    }

    /**
     * With a loaded ad, shows a non-cancelable loading dialog and shows the ad 2000 ms later; the
     * ad's callbacks then open FolderActivity. Without one, it opens FolderActivity and finishes
     * at once.
     */
    public final void proceedToNext() {
        if (this.interstitialAd != null && this.adLoaded) {
            this.showLoadingDialog();
            GoogleSignInActivity activity = this;
            (new Handler(Looper.getMainLooper())).postDelayed(() -> onAdDelayFinished(activity), 2000L);
        } else {
            this.startActivity(new Intent(this, FolderActivity.class));
            this.finish();
        }
    }

    /**
     * Runs on the main looper after the delay; if the field was cleared in the meantime, the
     * dialog is dismissed but nothing is shown and navigation does not happen here.
     */
    public static final void onAdDelayFinished(GoogleSignInActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismissProgressDialog();
        InterstitialAd ad = this$0.interstitialAd;
        if (ad != null) {
            ad.show(this$0);
        }

    }

    /**
     * Reads the stored counter with 3 passed as the default. With a stored value of 1 it writes 2
     * and proceeds, and 2 becomes 3. At 3, unless the purchase flag is set, it resets the counter
     * to 1 and shows the premium dialog instead, so the dialog recurs every third call.
     */
    public final void checkAppOpenCount() {
        TinyDb db = this.tinyDB;
        if (db == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
            db = null;
        }

        String countKey = "appopen_count";
        int openCount = db.getIntOrDefault(countKey, 3);
        // From the third open on, the premium dialog is shown unless the product was purchased.
        if (openCount >= 3) {
            TinyDb purchaseDb = this.tinyDB;
            if (purchaseDb == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                purchaseDb = null;
            }

            String purchasedKey = "isProductPurchased";
            if (!purchaseDb.getBoolean(purchasedKey)) {
                TinyDb resetDb = this.tinyDB;
                if (resetDb == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                    resetDb = null;
                }

                // The reset happens before the dialog is shown, so the next call starts a fresh
                // cycle however the dialog ends.
                resetDb.putInt2(countKey, 1);
                PremiumHelper.Companion premiumHelper = PremiumHelper.companion;
                // Closing the premium dialog continues through proceedToNext, so the user reaches
                // FolderActivity after it.
                premiumHelper.registerCallback(new PremiumHelper.Callback() {
                    @Override
                    public void onPremiumClosed() {
                        GoogleSignInActivity.onAdClosed(GoogleSignInActivity.this);
                    }
                });
                premiumHelper.showPremiumDialog(this);
                // Returning here skips the increment below, keeping the counter at the reset
                // value.
                return;
            }
        }

        TinyDb countDb = this.tinyDB;
        if (countDb == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
            countDb = null;
        }

        // A purchased user also lands here, so the counter keeps rising past 3 without ever
        // triggering the dialog.
        countDb.putInt2(countKey, openCount + 1);
        this.proceedToNext();
    }

    /**
     * Static bridge used by the premium callback to continue navigation.
     */
    public static final void onAdClosed(GoogleSignInActivity $this) {
        $this.proceedToNext();
    }

    /**
     * Static accessors let the anonymous ad and timer callbacks change this activity's fields.
     */
    public static final void setAdLoaded(GoogleSignInActivity $this, boolean loaded) {
        $this.adLoaded = loaded;
    }

    public static final void setInterstitialAd(GoogleSignInActivity $this, InterstitialAd ad) {
        $this.interstitialAd = ad;
    }

    public static final void setDriveManager(GoogleSignInActivity $this, DriveFileManager manager) {
        $this.driveManager = manager;
    }

    public static final InterstitialAd getInterstitialAd(GoogleSignInActivity $this) {
        return $this.interstitialAd;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs every extra of the sign-in result intent for diagnosis before deciding whether to
        // handle it.
        if (requestCode == this.signInRequestCode) {
            Log.d("MyMessage", "ACTIVITY RESULT : REQUEST SIGNIN : " + resultCode + " : -1 : " + data + " : " + (data != null));
            if (data != null) {
                Bundle extras = data.getExtras();
                // Assumes a non-null intent always carries an extras bundle; the check throws
                // otherwise.
                Intrinsics.checkNotNull(extras);
                Log.d("MyMessage", "Extras is empty : " + extras.isEmpty());
                if (extras.isEmpty()) {
                    Log.d("MyMessage", "Extras: not null, but empty");
                } else {
                    Collection<String> keys = extras.keySet();
                    Iterator<String> iterator = keys.iterator();

                    while(iterator.hasNext()) {
                        String key = iterator.next();
                        Log.d("MyMessage", "Extra: " + key + ": " + extras.get(key));
                    }
                }
            }

            // A cancelled sign-in or a null Intent leaves the user on
            // this screen.
            if (resultCode == Activity.RESULT_OK && data != null) {
                this.handleSignInResult(data);
            }
        }

        // Always forwarded, so the base billing activity still sees every result, including the
        // sign-in one.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInBinding inflated = GoogleSignInBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // The purchase handler writes the flag that checkAppOpenCount reads, then asks the base
        // class to show its purchase dialog.
        this.registerBillingListener(new BillingListener() {
            @Override
            public void onBillingReady() {
            }

            @Override
            public void onProductPurchased() {
                Log.d("MyMessage", "PRODUCT PURCHASED SPLASH");
                TinyDb tinyDb3 = new TinyDb(GoogleSignInActivity.this);
                tinyDb3.putBoolean2("isProductPurchased", true);
                GoogleSignInActivity.this.showPurchaseDialog();
            }

            @Override
            public void onPurchaseCancelled() {
            }

            @Override
            public void onBillingError() {
                Log.d("MyMessage", "BILLING ERROR");
            }
        });
        AppContext context = AppContext.companion.getInstance();
        Intrinsics.checkNotNull(context);
        this.tinyDB = new TinyDb(context);
        // A returning signed-in user goes directly into the open-count check, and in that branch
        // the layout is never set as the content view.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            this.checkAppOpenCount();
        } else {
            GoogleSignInBinding contentBinding = this.binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                contentBinding = null;
            }

            this.setContentView(contentBinding.getRootView());
            // Ad loading is tied to the base class's shouldShowAd check, and happens only on the
            // not-signed-in branch.
            if (!BaseBillingActivity.companion.shouldShowAd(this)) {
                this.loadInterstitialAd();
            }
        }

        // Listeners are attached on both branches because the binding was inflated before the
        // branch.
        GoogleSignInBinding continueBinding = this.binding;
        if (continueBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            continueBinding = null;
        }

        GoogleSignInActivity activity = this;
        continueBinding.continueButton.setOnClickListener(view -> onContinueClick(activity, view));
        GoogleSignInBinding actionBinding = this.binding;
        if (actionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            actionBinding = null;
        }

        actionBinding.actionButton.setOnClickListener(view -> onActionClick(activity, view));
        GoogleSignInBinding syncBinding = this.binding;
        if (syncBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            syncBinding = null;
        }

        syncBinding.autoSyncSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onAutoSyncChanged(activity, buttonView, isChecked));
    }

    @Override
    public void onDestroy() {
        this.dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Requests email and the drive.file scope; the credential built in the success handler later
     * uses the same scope.
     */
    public final void startSignIn() {
        GoogleSignInOptions signInOptions = (new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)).requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"))
                .build();
        Intrinsics.checkNotNullExpressionValue(signInOptions, "build(...)");

        GoogleSignInClient client = GoogleSignIn.getClient(this, signInOptions);

        Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");

        Log.d("MyMessage " , "SIGNING INTENT :" + client.getSignInIntent());

        this.startActivityForResult(client.getSignInIntent(), this.signInRequestCode);
    }

    /**
     * Replaces any earlier dialog reference; it is non-cancelable so the user cannot dismiss it
     * during the delay before the ad shows.
     */
    public final void showLoadingDialog() {
        if (!this.isFinishing()) {
            this.progressDialog = new ProgressDialog(this);
            ProgressDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.setMessage((CharSequence)"Loading Advertisements");
            }

            dialog = this.progressDialog;
            if (dialog != null) {
                dialog.setCancelable(false);
            }

            dialog = this.progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        }

    }

    /**
     * Only a successful sign-in navigates; false leaves the activity open.
     */
    public final void navigateToFolder(boolean success) {
        if (success) {
            this.startActivity(new Intent(this, FolderActivity.class));
            this.finish();
        }

    }
}
