/*
 * Full-screen lock screen for another installed app, whose package name arrives in the launchedapp
 * intent extra. onCreate moves the locker service state to UNLOCKING. If TinyDb flags that package
 * as disguised, it shows a fake "has stopped" dialog. Otherwise it shows the lock views: the app's
 * icon and label, the PIN or pattern view chosen by selected_lock, and a biometric icon when the
 * device can authenticate. Swiping the fake dialog reveals the same views, while OK or cancel
 * sends the user home. onPatternMatched, onPatternCreated or a biometric success calls
 * launchUnlockedApp, which sets the state to UNLOCKED, starts the locked app and closes this task.
 */
package com.obvotor.hidephoto.video.locker.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppLockAuthBinding;
import app.lock.ui.LockedAppsViewModel;
import util.SwipeDismissListener;
import app.util4.TinyDb;

import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.applocker.service.AppLockerService;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PatternView;
import com.obvotor.hidephoto.video.locker.customViews.lockviews.PinView;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class AppLockAuthenticationActivity extends BaseBillingActivity implements PatternView.OnPatternListener, PinView.OnPinListener {
   /**
    * Package of the app being guarded. It starts empty, is set once from the intent in onCreate,
    * and is then read by the app-info, relaunch and disguise lookups.
    */
   public String lockedPackageName;
   /**
    * Set in onCreate. Each read below throws UninitializedPropertyAccessException if it is still
    * null, so the null assignment after that throw is never reached.
    */
   public AppLockAuthBinding binding;
   public TinyDb tinyDb;
   /**
    * executor, biometricPrompt and promptInfo are rebuilt on every biometric attempt in
    * startBiometricAuth.
    */
   public Executor executor;
   public BiometricPrompt biometricPrompt;
   public BiometricPrompt.PromptInfo promptInfo;

   public AppLockAuthenticationActivity() {
      super();
      this.lockedPackageName = "";
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Window features must be requested before setContentView, which is why these calls come
      // first.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      AppLockAuthBinding inflated = AppLockAuthBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      AppLockAuthBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      ConstraintLayout root = currentBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      this.setContentView(root);
      // The foreground flag is cleared and the service state moved to UNLOCKING before any lock UI
      // appears; launchUnlockedApp later sets both the other way.
      AppContext.Companion.setForeground(false);
      AppLockerService.Companion.setState(AppLockerService.LockState.UNLOCKING);
      // TinyDb must be set here, before getTinyDB is read for the disguise flag and for
      // selected_lock.
      this.setTinyDB(new TinyDb(this));
      BaseBundle extras = this.getIntent().getExtras();
      // checkNotNull throws if the intent has no extras or no launchedapp string, so every caller
      // must supply it.
      Intrinsics.checkNotNull(extras);
      String pk = extras.getString("launchedapp");
      Intrinsics.checkNotNull(pk);
      this.lockedPackageName = pk;
      // After the check above, pk cannot be null here, so only the empty case matters. An empty
      // package name skips all setup and leaves the bare layout on screen.
      if (pk != null && pk.length() != 0) {
         // The key is the package name plus a suffix, e.g. com.example.app_is_lock_disguised. When
         // the flag is true, the lock views stay hidden behind the fake crash dialog until it is
         // swiped.
         if (this.getTinyDB().getBoolean(this.lockedPackageName + "_is_lock_disguised")) {
            this.showCrashDialog();
         } else {
            this.loadAppInfo();
            this.setupPlaceholder();
            this.setupLockTypeViews();
            this.updateBiometricButton();
         }
      }
   }

   public final TinyDb getTinyDB() {
      // Throws UninitializedPropertyAccessException when read before setTinyDB has run, that is,
      // before onCreate.
      TinyDb current = this.tinyDb;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
         return null;
      } else {
         return current;
      }
   }

   public final void setTinyDB(TinyDb value) {
      Intrinsics.checkNotNullParameter(value, "<set-?>");
      this.tinyDb = value;
   }

   public final void setupPlaceholder() {
   }

   public final void updateBiometricButton() {
      BiometricManager biometricManager = BiometricManager.from(this);
      Intrinsics.checkNotNullExpressionValue(biometricManager, "from(...)");
      AppLockAuthBinding currentBinding;
      // Code 0 is BIOMETRIC_SUCCESS: the icon is shown and wired to startBiometricAuth. Codes 1
      // (hardware unavailable), 11 (none enrolled) and 12 (no hardware) hide it. Any other code
      // leaves the icon as the layout set it, with no click listener.
      switch (biometricManager.canAuthenticate()) {
         case 0:
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               currentBinding = null;
            }

            currentBinding.biometricIcon.setVisibility(View.VISIBLE);
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               currentBinding = null;
            }

            currentBinding.biometricIcon.setOnClickListener(it -> onBiometricIconClicked(this, it));
            break;
         case 1:
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               currentBinding = null;
            }

            currentBinding.biometricIcon.setVisibility(View.GONE);
            break;
         case 11:
         case 12:
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               currentBinding = null;
            }

            currentBinding.biometricIcon.setVisibility(View.GONE);
      }
   }

   public static final void onBiometricIconClicked(AppLockAuthenticationActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.startBiometricAuth();
   }

   public final void setupLockTypeViews() {
      AppLockAuthBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // Both views get this activity as listener, whichever one ends up visible.
      currentBinding.patternView.setOnAuthenticationListner(this);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.pinView.setOnAuthenticationListner(this);
      // A selected_lock value of 0 shows the PIN view; any other value shows the pattern view.
      if (this.getTinyDB().getInt("selected_lock") == 0) {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         currentBinding.pinView.setVisibility(View.VISIBLE);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         currentBinding.patternView.setVisibility(View.GONE);
      } else {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         currentBinding.pinView.setVisibility(View.GONE);
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         currentBinding.patternView.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public Class getViewModelClass() {
      return LockedAppsViewModel.class;
   }

   @Override
   public void onPatternMatched() {
      this.launchUnlockedApp();
   }

   @Override
   public void onPatternCreated() {
      this.launchUnlockedApp();
   }

   /**
    * A wrong pattern and a fake-password match both leave the lock screen unchanged.
    */
   @Override
   public void onPatternIncorrect() {
   }

   @Override
   public void onFakePassMatched() {
   }

   public final void launchUnlockedApp() {
      // The state and foreground flag are set before the launch, and finishAffinity runs even when
      // the launch fails.
      AppLockerService.Companion.setState(AppLockerService.LockState.UNLOCKED);
      AppContext.Companion.setForeground(true);

      try {
         PackageManager packageManager = this.getPackageManager();
         String packageName = this.lockedPackageName;
         Intrinsics.checkNotNull(packageName);
         // getLaunchIntentForPackage returns null for a package with no launcher entry.
         // checkNotNull then throws, the empty catch swallows the exception, and the user only
         // sees this task close.
         Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
         Intrinsics.checkNotNull(launchIntent);
         launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
         this.startActivity(launchIntent);
      } catch (Exception e) {
      }

      this.finishAffinity();
   }

   public final boolean isPackageInstalled(String packageName, PackageManager packageManager) {
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      Intrinsics.checkNotNullParameter(packageManager, "packageManager");

      try {
         // Throws NameNotFoundException for an unknown package, which the catch turns into false.
         packageManager.getPackageInfo(packageName, 0);
         return true;
      } catch (PackageManager.NameNotFoundException e) {
         return false;
      }
   }

   public final void loadAppInfo() {
      try {
         String pk = this.lockedPackageName;
         PackageManager packageManager = this.getPackageManager();
         Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
         // When the package is not installed, the icon and name views keep their layout contents.
         if (this.isPackageInstalled(pk, packageManager)) {
            ApplicationInfo pkg = this.getPackageManager().getApplicationInfo(this.lockedPackageName, 8192);
            Intrinsics.checkNotNullExpressionValue(pkg, "getApplicationInfo(...)");
            AppLockAuthBinding currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               currentBinding = null;
            }

            currentBinding.appIcon.setImageDrawable(this.getPackageManager().getApplicationIcon(pkg));
            currentBinding = this.binding;
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               currentBinding = null;
            }

            currentBinding.appNameText.setText(this.getPackageManager().getApplicationLabel(pkg));
         }
      } catch (PackageManager.NameNotFoundException e) {
         // Rethrown unchecked, for example if the package is removed between the install check and
         // this lookup.
         throw sneakyThrow(e);
      }
   }

   public final void startBiometricAuth() {
      // The callbacks below run on the main thread, so they can show toasts and start activities
      // directly.
      Executor mainExecutor = ContextCompat.getMainExecutor(this);
      Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(...)");
      this.executor = mainExecutor;
      BiometricPrompt.AuthenticationCallback authCallback = new BiometricPrompt.AuthenticationCallback() {
         @Override
         public void onAuthenticationError(int errorCode, CharSequence errString) {
            Intrinsics.checkNotNullParameter(errString, "errString");
            // Errors, including a tap on the negative button, only show a toast, so the PIN or
            // pattern view stays available.
            super.onAuthenticationError(errorCode, errString);
            Toast.makeText(AppLockAuthenticationActivity.this.getApplicationContext(), "Authentication error: " + errString, Toast.LENGTH_SHORT).show();
         }

         @Override
         public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            Intrinsics.checkNotNullParameter(result, "result");
            super.onAuthenticationSucceeded(result);
            // A biometric match takes the same unlock path as a matched pattern.
            AppLockAuthenticationActivity.this.launchUnlockedApp();
         }

         @Override
         public void onAuthenticationFailed() {
            // Called for a rejected biometric while the prompt stays open; only a toast is shown.
            super.onAuthenticationFailed();
            Toast.makeText(AppLockAuthenticationActivity.this.getApplicationContext(), "Authentication failed", Toast.LENGTH_SHORT).show();
         }
      };
      BiometricPrompt prompt = new BiometricPrompt(this, mainExecutor, authCallback);
      this.biometricPrompt = prompt;
      // This prompt allows no device-credential fallback, so BiometricPrompt requires a negative
      // button text.
      BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
         .setTitle("Biometric login for " + this.getString(R.string.app_name))
         .setSubtitle("Log in using your biometric credential")
         .setNegativeButtonText(this.getString(android.R.string.cancel))
         .build();
      Intrinsics.checkNotNullExpressionValue(info, "build(...)");
      this.promptInfo = info;
      prompt = this.biometricPrompt;
      if (prompt == null) {
         Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
         prompt = null;
      }

      prompt.authenticate(this.promptInfo);
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // After the default back handling, the home launcher is started and this activity is
      // finished.
      this.goToHomeScreen();
   }

   public final void goToHomeScreen() {
      Intent intent = new Intent(Intent.ACTION_MAIN);
      intent.addCategory(Intent.CATEGORY_HOME);
      // NEW_TASK lets the launcher start in its own task.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.startActivity(intent);
      this.finish();
   }

   @Override
   public void onResume() {
      // Clears the foreground flag on every resume, not only in onCreate.
      AppContext.Companion.setForeground(false);
      super.onResume();
   }

   public final void showCrashDialog() {
      try {
         AppLockAuthBinding currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
         }

         // The disguise panel covers the lock views while the fake dialog is up; showLockViews
         // hides it again.
         currentBinding.disguisePanel.setVisibility(View.VISIBLE);
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         View alertView = LayoutInflater.from(this).inflate(R.layout.crash_alert_dialog, null);
         builder.setView(alertView);
         TextView textView = alertView.<TextView>findViewById(R.id.message_dialog);
         Button bt = alertView.<Button>findViewById(R.id.button_ok);
         LinearLayout swipeView = alertView.<LinearLayout>findViewById(R.id.swipe_view);
         // Throws NameNotFoundException when the package is missing, and the catch rethrows it
         // unchecked.
         ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.lockedPackageName, 8192);
         Intrinsics.checkNotNullExpressionValue(appInfo, "getApplicationInfo(...)");
         // The dialog must exist before the listeners are set, because each lambda captures it in
         // order to dismiss it.
         AlertDialog dialog = builder.create();
         Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
         // For example, an app labelled Notes gives "Unfortunately, Notes has stopped."
         textView.setText(
            "Unfortunately, "
               + this.getPackageManager().getApplicationLabel(appInfo)
               + " has stopped."
         );
         bt.setOnClickListener(it -> onCrashDialogOkClicked(dialog, this, it));
         // Cancelling the dialog goes home just as OK does; only the swipe leads to the lock
         // views.
         dialog.setOnCancelListener(it -> onCrashDialogCancelled(this, it));
         // The swipe view's touches drive SwipeDismissListener, and its dismiss callback is the
         // only route from the disguise to the unlock UI.
         SwipeDismissListener swipeListener = new SwipeDismissListener(this);
         swipeListener.setOnDismiss(() -> onCrashDialogSwiped(dialog, this));
         swipeView.setOnTouchListener(swipeListener);
         dialog.show();
      } catch (PackageManager.NameNotFoundException e) {
         throw sneakyThrow(e);
      }
   }

   public static final void onCrashDialogOkClicked(AlertDialog $dialog, AppLockAuthenticationActivity this$0, View it) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      $dialog.dismiss();
      this$0.goToHomeScreen();
   }

   public static final void onCrashDialogCancelled(AppLockAuthenticationActivity this$0, DialogInterface it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.goToHomeScreen();
   }

   public static final void onCrashDialogSwiped(AlertDialog $dialog, AppLockAuthenticationActivity this$0) {
      Intrinsics.checkNotNullParameter($dialog, "$dialog");
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      $dialog.dismiss();
      this$0.showLockViews();
   }

   /**
    * Hides the disguise panel, then runs the same four setup steps that onCreate uses on the
    * non-disguised path.
    */
   private void showLockViews() {
      AppLockAuthBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      currentBinding.disguisePanel.setVisibility(View.GONE);
      this.loadAppInfo();
      this.setupPlaceholder();
      this.setupLockTypeViews();
      this.updateBiometricButton();
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At each call site T is inferred as RuntimeException, so the cast is unchecked and the
      // original exception propagates unchanged. The RuntimeException return type lets callers
      // write throw sneakyThrow(e), so the compiler treats the branch as ending there.
      throw (T) thrown;
   }
}
