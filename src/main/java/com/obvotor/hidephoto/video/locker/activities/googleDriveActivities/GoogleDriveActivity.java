/*
 * Shows the user's Google Drive backup. It signs the user in, makes sure the default Drive folder
 * exists, gathers files from same-named Drive folders into that folder, then lists its contents in
 * photo, video and other tabs along with storage usage. Control runs onCreate → sign-in
 * (requestSignIn, onActivityResult, handleSignInResult) → updateSignInState(true) →
 * createDefaultFolder → handleFolderResult → a background thread running syncDriveFolders →
 * loadDriveFiles on the UI thread → setupTabs → loadStorageDetails. driveHelper must be set before
 * updateSignInState(true) runs, since folder creation and the later Drive calls need it. The
 * category lists, selectedFiles, fragments and storageUsage are shared by the Drive callbacks, the
 * tab fragments and the bulk delete and download actions.
 */
package com.obvotor.hidephoto.video.locker.activities.googleDriveActivities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapters.FolderPagerAdapter;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.gson.Gson;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.activities.BaseBillingActivity;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import com.obvotor.hidephoto.video.locker.customViews.SwitchButton;
import com.obvotor.hidephoto.video.locker.database.DataBaseManager;
import com.obvotor.hidephoto.video.locker.models.GoogleDriveDetails;
import com.obvotor.hidephoto.video.locker.models.GoogleDriveFileHolder;

import app.data.FileItem;
import app.data.FolderForm;
import app.data.MediaCategory;
import app.data.SortOrder;

import app.binding.ActivityGoogleDriveBinding;

import dialogs.AddPhotoDialog;
import app.dialog2.DialogHelper;

import folders.FolderEntry;
import folders.FolderManager;

import fragments.DriveFilesFragment;
import fragments.FileListFragment;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import listeners.FileActionListener;

import locale.LocaleUtils;

import kotlin.collections.SetsKt;

import org.json.JSONException;
import org.json.JSONObject;

import app.util4.FileUtils;
import app.util4.TinyDb;

import app.lock.ui.LockedAppsViewModel;

public final class GoogleDriveActivity extends BaseBillingActivity implements FileActionListener {
    /**
     * Null until an account is known. It is set either by createDriveHelper in onCreate or by
     * handleSignInResult after sign-in. createDefaultFolder, loadDriveFiles, loadStorageDetails
     * and deleteAllFiles pass it through Intrinsics.checkNotNull, which throws
     * NullPointerException while it is null. syncDriveFolders instead returns early.
     */
    public DriveFileManager driveHelper;
    /**
     * Assigned in onCreate before any other method reads it.
     */
    public ActivityGoogleDriveBinding binding;
    /**
     * Holds the task of the most recent delete started by deleteAllFiles. Each pass of that loop
     * overwrites it.
     */
    public Task<Void> pendingTask;
    /**
     * Describes the default Drive folder. Its id comes from createDefaultFolder and serves as the
     * move target in syncDriveFolders and as the folder listed by loadDriveFiles. Its size starts
     * as the folder's own reported size and grows by each listed file's size.
     */
    public final FolderForm storageUsage = new FolderForm();
    /**
     * These three lists hold the default folder's files, sorted by MIME type in loadDriveFiles.
     * Each list backs one tab fragment, and removeFileRecord takes deleted files out of whichever
     * list holds them.
     */
    public final ArrayList<GoogleDriveFileHolder> photoFiles = new ArrayList<>();
    public final ArrayList<GoogleDriveFileHolder> videoFiles = new ArrayList<>();
    public final ArrayList<GoogleDriveFileHolder> otherFiles = new ArrayList<>();
    /**
     * Files picked across all tabs. The contains checks in onFileChecked and onFileClicked keep it
     * free of duplicates. deleteAllFiles and startDownload act on this list, not on the full
     * category lists.
     */
    public ArrayList<GoogleDriveFileHolder> selectedFiles = new ArrayList<>();
    /**
     * Tab pages in the order photos, videos, others, with empty categories left out. A fragment's
     * index equals its ViewPager page, which toggleFragmentSelection, updateSelectionUi,
     * updateSelectionMode and the page listener rely on when they index by getCurrentItem() or the
     * selected position.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Progress counter for deleteAllFiles. Each delete callback adds one, whether the delete
     * succeeded or failed. Starting at 1 lets the first label read 1/N before any callback
     * arrives.
     */
    public int completedCount = 1;
    public TinyDb tinyDB;
    /**
     * Request code passed to startActivityForResult in requestSignIn and matched again in
     * onActivityResult.
     */
    public final int signInRequestCode = 1;

    @Override
    public Class getViewModelClass() {
        return LockedAppsViewModel.class;
    }

    /**
     * Inflates the layout, sets the status bar color and the preferences store, then picks the
     * signed-in or signed-out UI. With a stored account it builds driveHelper first, because
     * updateSignInState(true) goes straight into createDefaultFolder, which requires it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGoogleDriveBinding inflate = ActivityGoogleDriveBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so the null
        // assignment after it is never reached. The same guard pattern wraps most binding reads
        // below.
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        setContentView(root);
        getWindow().setStatusBarColor(Color.parseColor("#17b5ee"));
        // tinyDB must be set here, before setupListeners or any dialog callback reads it through
        // getTinyDB, which throws while it is unset.
        setTinyDB(new TinyDb(this));
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.backButton.setVisibility(View.VISIBLE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding2 = this.binding;
        if (activityGoogleDriveBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding2 = null;
        }
        activityGoogleDriveBinding2.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleDriveActivity.onBackClick(GoogleDriveActivity.this, view);
            }
        });
        ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
        if (activityGoogleDriveBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding3 = null;
        }
        activityGoogleDriveBinding3.titleText.setText(getString(R.string.googledrive));
        if (isSignedIn()) {
            // createDriveHelper returns null when no account is stored, so this branch relies on
            // isSignedIn having just found one.
            this.driveHelper = createDriveHelper();
            updateSignInState(true);
        } else {
            // Without a stored account, the sign-in layout is shown and nothing is requested from
            // Drive yet.
            updateSignInState(false);
        }
        // Arriving from the sign-in dialog turns autosync on and starts sign-in at once when no
        // account is already signed in. The progress views stay up until folder setup or
        // a failure hides them.
        if (getIntent().hasExtra("fromsignindialog")) {
            if (getIntent().getBooleanExtra("fromsignindialog", false)) {
                getTinyDB().putBoolean("autosync", true);
                ActivityGoogleDriveBinding activityGoogleDriveBinding4 = this.binding;
                if (activityGoogleDriveBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityGoogleDriveBinding4 = null;
                }
                activityGoogleDriveBinding4.progressLayout.setVisibility(View.VISIBLE);
                ActivityGoogleDriveBinding activityGoogleDriveBinding5 = this.binding;
                if (activityGoogleDriveBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityGoogleDriveBinding5 = null;
                }
                activityGoogleDriveBinding5.progressText.setVisibility(View.VISIBLE);
                if (this.driveHelper == null) {
                    requestSignIn();
                }
            }
        }
    }

    /**
     * Static bridge used by the back button's click listener. It routes through onBackPressed, so
     * an open selection is cleared first instead of the screen closing.
     */
    public static final void onBackClick(GoogleDriveActivity googleDriveActivity, View view) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        googleDriveActivity.onBackPressed();
    }

    /**
     * Builds a Drive client for the last signed-in account through
     * DriveFileManager.companion.buildDrive, using the application context and a fixed application
     * name, and wraps it in a DriveFileManager. Returns null when no account is stored, leaving
     * the caller to handle sign-in.
     */
    public final DriveFileManager createDriveHelper() {
        AppContext instance = AppContext.companion.getInstance();
        Intrinsics.checkNotNull(instance);
        GoogleSignInAccount it = GoogleSignIn.getLastSignedInAccount(instance);
        if (it != null) {
            Drive driveHelperInstance = DriveFileManager.companion.buildDrive(AppContext.companion.getInstance(), it, "Gallery Vault");
            return new DriveFileManager(driveHelperInstance);
        }
        return null;
    }

    /**
     * Requests the user's email plus a Drive scope covering only files the app creates or opens,
     * then launches the sign-in screen. The result comes back to onActivityResult under
     * signInRequestCode. getSignInIntent is called twice: once for the log line and once for the
     * launch.
     */
    public final void requestSignIn() {
        GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestScopes(new Scope("https://www.googleapis.com/auth/drive.file")).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, build);
        Intrinsics.checkNotNullExpressionValue(signInClient, "getClient(...)");
        Log.d("MyMessage", "SIGNING INTENT :" + signInClient.getSignInIntent());
        startActivityForResult(signInClient.getSignInIntent(), signInRequestCode);
    }


    /**
     * Switches between the two screens. With true, it starts the folder setup and hides the
     * sign-in layout; the progress views stay as they are until handleFolderResult or setupTabs
     * hides them. With false, it hides progress and the empty view, shows the sign-in layout and
     * wires its buttons, which also lets onSignInError reuse it to fall back to sign-in.
     */
    public final void updateSignInState(boolean isSignedIn) {
        ActivityGoogleDriveBinding activityGoogleDriveBinding = null;
        if (isSignedIn) {
            // createDefaultFolder asserts driveHelper, so callers must assign it before passing
            // true, as onCreate and handleSignInResult do.
            createDefaultFolder();
            ActivityGoogleDriveBinding activityGoogleDriveBinding2 = this.binding;
            if (activityGoogleDriveBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityGoogleDriveBinding = activityGoogleDriveBinding2;
            }
            activityGoogleDriveBinding.signInLayout.setVisibility(View.GONE);
            return;
        }
        ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
        if (activityGoogleDriveBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding3 = null;
        }
        activityGoogleDriveBinding3.progressLayout.setVisibility(View.GONE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding4 = this.binding;
        if (activityGoogleDriveBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding4 = null;
        }
        activityGoogleDriveBinding4.progressText.setVisibility(View.GONE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding5 = this.binding;
        if (activityGoogleDriveBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding5 = null;
        }
        activityGoogleDriveBinding5.signInLayout.setVisibility(View.VISIBLE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding6 = this.binding;
        if (activityGoogleDriveBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding6 = null;
        }
        activityGoogleDriveBinding6.emptyView.setVisibility(View.GONE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding7 = this.binding;
        if (activityGoogleDriveBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding7 = null;
        }
        // The sign-in button does not sign in directly. It opens AddPhotoDialog, and only the
        // auto-sync choice inside that dialog launches requestSignIn.
        activityGoogleDriveBinding7.signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleDriveActivity.onAddPhotoClick(GoogleDriveActivity.this, view);
            }
        });
        ActivityGoogleDriveBinding activityGoogleDriveBinding8 = this.binding;
        if (activityGoogleDriveBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityGoogleDriveBinding = activityGoogleDriveBinding8;
        }
        // Closing from the signed-out screen finishes the activity directly rather than going
        // through onBackPressed.
        activityGoogleDriveBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleDriveActivity.onCloseClick(GoogleDriveActivity.this, view);
            }
        });
    }

    /**
     * Shows AddPhotoDialog. When the user makes the auto-sync choice, it stores that choice under
     * autosync, shows the progress views, starts sign-in and dismisses the dialog. The dialog
     * variable is final so the anonymous listener can dismiss that same instance.
     */
    public static final void onAddPhotoClick(final GoogleDriveActivity googleDriveActivity, View view) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        final AddPhotoDialog dialog = AddPhotoDialog.companion.newInstance();
        dialog.setListener(new AddPhotoDialog.Listener() {
            @Override
            public void onAutoSyncSelected(boolean isFromHere) {
                googleDriveActivity.getTinyDB().putBoolean("autosync", isFromHere);
                ActivityGoogleDriveBinding activityBinding = GoogleDriveActivity.getBinding(googleDriveActivity);
                ActivityGoogleDriveBinding activityGoogleDriveBinding = null;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityBinding = null;
                }
                activityBinding.progressLayout.setVisibility(View.VISIBLE);
                ActivityGoogleDriveBinding activityBinding2 = GoogleDriveActivity.getBinding(googleDriveActivity);
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    activityGoogleDriveBinding = activityBinding2;
                }
                activityGoogleDriveBinding.progressText.setVisibility(View.VISIBLE);
                // launchSignIn is the static bridge to requestSignIn. The Google result returns to
                // onActivityResult, not to this listener.
                GoogleDriveActivity.launchSignIn(googleDriveActivity);
                dialog.dismiss();
            }
        });
        dialog.show(googleDriveActivity.getSupportFragmentManager(), "add_photo_dialog_fragment");
    }

    /**
     * Wires the signed-in controls and fills the settings rows from stored preferences. It is
     * called from handleFolderResult(true) and again from setupTabs. View.setOnClickListener
     * replaces any previous listener, so calling it twice does not stack click handlers on the
     * buttons.
     */
    public final void setupListeners() {
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        ActivityGoogleDriveBinding activityGoogleDriveBinding2 = null;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.deleteAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleDriveActivity.onDeleteAllClick(GoogleDriveActivity.this, view);
            }
        });
        ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
        if (activityGoogleDriveBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding3 = null;
        }
        activityGoogleDriveBinding3.downloadAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleDriveActivity.onDownloadAllClick(GoogleDriveActivity.this, view);
            }
        });
        ActivityGoogleDriveBinding activityGoogleDriveBinding4 = this.binding;
        if (activityGoogleDriveBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding4 = null;
        }
        activityGoogleDriveBinding4.signOutButton.setText(getString(R.string.signout));
        ActivityGoogleDriveBinding activityGoogleDriveBinding5 = this.binding;
        if (activityGoogleDriveBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding5 = null;
        }
        activityGoogleDriveBinding5.signOutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleDriveActivity.onSignOutClick(GoogleDriveActivity.this, view);
            }
        });
        ActivityGoogleDriveBinding activityGoogleDriveBinding6 = this.binding;
        if (activityGoogleDriveBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding6 = null;
        }
        activityGoogleDriveBinding6.expandArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleDriveActivity.onOptionsToggleClick(GoogleDriveActivity.this, view);
            }
        });
        ActivityGoogleDriveBinding activityGoogleDriveBinding7 = this.binding;
        if (activityGoogleDriveBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding7 = null;
        }
        activityGoogleDriveBinding7.storageInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleDriveActivity.onOptionsPanelClick(GoogleDriveActivity.this, view);
            }
        });
        ActivityGoogleDriveBinding activityGoogleDriveBinding8 = this.binding;
        if (activityGoogleDriveBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding8 = null;
        }
        activityGoogleDriveBinding8.selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleDriveActivity.onSelectAllClick(GoogleDriveActivity.this, view);
            }
        });
        ActivityGoogleDriveBinding activityGoogleDriveBinding9 = this.binding;
        if (activityGoogleDriveBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding9 = null;
        }
        // The stored autosync value is applied before this method attaches its change listener.
        // onAutoSyncChanged also ignores calls whose last flag, z2, is false.
        activityGoogleDriveBinding9.autoSyncSwitch.setChecked(getTinyDB().getBoolean("autosync"));
        ActivityGoogleDriveBinding activityGoogleDriveBinding10 = this.binding;
        if (activityGoogleDriveBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding10 = null;
        }
        activityGoogleDriveBinding10.autoSyncSwitch.setOnCheckedChangeListener((switchButton, z, z2) -> GoogleDriveActivity.onAutoSyncChanged(this, switchButton, z, z2));
        ActivityGoogleDriveBinding activityGoogleDriveBinding11 = this.binding;
        if (activityGoogleDriveBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding11 = null;
        }
        // The Wi-Fi-only switch follows the same order: stored value first, then the listener that
        // writes backoverwifi.
        activityGoogleDriveBinding11.wifiOnlySwitch.setChecked(getTinyDB().getBoolean("backoverwifi"));
        ActivityGoogleDriveBinding activityGoogleDriveBinding12 = this.binding;
        if (activityGoogleDriveBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding12 = null;
        }
        activityGoogleDriveBinding12.wifiOnlySwitch.setOnCheckedChangeListener((switchButton, z, z2) -> GoogleDriveActivity.onBackOverWifiChanged(this, switchButton, z, z2));
        // An empty stored value shows the no-backup text. Otherwise the label is followed directly
        // by the stored text, with no separator added here.
        String str = getTinyDB().getString("lastbackup");
        if (str.length() == 0) {
            ActivityGoogleDriveBinding activityGoogleDriveBinding13 = this.binding;
            if (activityGoogleDriveBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGoogleDriveBinding13 = null;
            }
            activityGoogleDriveBinding13.lastBackupText.setText(getString(R.string.nobackup));
        } else {
            ActivityGoogleDriveBinding activityGoogleDriveBinding14 = this.binding;
            if (activityGoogleDriveBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGoogleDriveBinding14 = null;
            }
            activityGoogleDriveBinding14.lastBackupText.setText(getString(R.string.lastbackup) + ((Object) str));
        }
        ActivityGoogleDriveBinding activityGoogleDriveBinding15 = this.binding;
        if (activityGoogleDriveBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityGoogleDriveBinding2 = activityGoogleDriveBinding15;
        }
        activityGoogleDriveBinding2.backupNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GoogleDriveActivity.onBackupClick(GoogleDriveActivity.this, view);
            }
        });
    }

    /**
     * Finishes without confirmation; used only by the close button of the signed-out layout.
     */
    public static final void onCloseClick(GoogleDriveActivity googleDriveActivity, View view) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        googleDriveActivity.finish();
    }

    public static final void onDeleteAllClick(GoogleDriveActivity googleDriveActivity, View view) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        googleDriveActivity.showDeleteAllDialog();
    }

    public static final void onDownloadAllClick(GoogleDriveActivity googleDriveActivity, View view) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        googleDriveActivity.showDownloadAllDialog();
    }

    /**
     * Registers a listener on the shared DialogHelper.dialogs object before showing the
     * confirmation, so the most recently registered listener receives the answer. The which
     * argument is not inspected: any choice signs the Google client out, writes autosync as false
     * and restarts the activity.
     */
    public static final void onSignOutClick(final GoogleDriveActivity googleDriveActivity, View view) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        DialogHelper.Dialogs dialogs = DialogHelper.dialogs;
        dialogs.registerListener(new DialogHelper.DialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onChoice(int which) {
                // The client for sign-out is built from default options, without the email or
                // Drive scope requested at sign-in.
                GoogleSignInOptions build = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                GoogleSignInClient client = GoogleSignIn.getClient(googleDriveActivity, build);
                Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
                client.signOut();
                // Writes the autosync key through a new TinyDb built on this activity, rather than
                // through the tinyDB field.
                new TinyDb(googleDriveActivity).putBoolean("autosync", false);
                googleDriveActivity.restartActivity();
            }
        });
        String str = googleDriveActivity.getString(R.string.signout) + "?";
        String string = googleDriveActivity.getString(R.string.doyouwanttosignout);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        dialogs.showDeleteDialog(googleDriveActivity, str, string, false, true, R.drawable.ic_login_req);
    }

    /**
     * Toggles the settings panel based on its current visibility (0 is View.VISIBLE). An open
     * panel is hidden, the arrow is turned to 180 degrees and the backup switches are hidden. A
     * closed panel is shown, the arrow is set to 0 and the switches are shown.
     */
    public static final void onOptionsToggleClick(GoogleDriveActivity googleDriveActivity, View view) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        ActivityGoogleDriveBinding activityGoogleDriveBinding = googleDriveActivity.binding;
        ActivityGoogleDriveBinding activityGoogleDriveBinding2 = null;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        if (activityGoogleDriveBinding.settingsPanel.getVisibility() == 0) {
            ActivityGoogleDriveBinding activityGoogleDriveBinding3 = googleDriveActivity.binding;
            if (activityGoogleDriveBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGoogleDriveBinding3 = null;
            }
            activityGoogleDriveBinding3.settingsPanel.setVisibility(View.GONE);
            ActivityGoogleDriveBinding activityGoogleDriveBinding4 = googleDriveActivity.binding;
            if (activityGoogleDriveBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityGoogleDriveBinding2 = activityGoogleDriveBinding4;
            }
            activityGoogleDriveBinding2.expandArrow.setRotation(180.0f);
            googleDriveActivity.hideBackupControls();
            return;
        }
        ActivityGoogleDriveBinding activityGoogleDriveBinding5 = googleDriveActivity.binding;
        if (activityGoogleDriveBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding5 = null;
        }
        activityGoogleDriveBinding5.settingsPanel.setVisibility(View.VISIBLE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding6 = googleDriveActivity.binding;
        if (activityGoogleDriveBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityGoogleDriveBinding2 = activityGoogleDriveBinding6;
        }
        activityGoogleDriveBinding2.expandArrow.setRotation(0.0f);
        googleDriveActivity.showBackupControls();
    }

    /**
     * Same toggle as onOptionsToggleClick, attached to the storage info row. Both read the panel's
     * visibility rather than a stored flag, so either one can close what the other opened.
     */
    public static final void onOptionsPanelClick(GoogleDriveActivity googleDriveActivity, View view) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        ActivityGoogleDriveBinding activityGoogleDriveBinding = googleDriveActivity.binding;
        ActivityGoogleDriveBinding activityGoogleDriveBinding2 = null;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        if (activityGoogleDriveBinding.settingsPanel.getVisibility() == 0) {
            ActivityGoogleDriveBinding activityGoogleDriveBinding3 = googleDriveActivity.binding;
            if (activityGoogleDriveBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGoogleDriveBinding3 = null;
            }
            activityGoogleDriveBinding3.settingsPanel.setVisibility(View.GONE);
            ActivityGoogleDriveBinding activityGoogleDriveBinding4 = googleDriveActivity.binding;
            if (activityGoogleDriveBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityGoogleDriveBinding2 = activityGoogleDriveBinding4;
            }
            activityGoogleDriveBinding2.expandArrow.setRotation(180.0f);
            googleDriveActivity.hideBackupControls();
            return;
        }
        ActivityGoogleDriveBinding activityGoogleDriveBinding5 = googleDriveActivity.binding;
        if (activityGoogleDriveBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding5 = null;
        }
        activityGoogleDriveBinding5.settingsPanel.setVisibility(View.VISIBLE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding6 = googleDriveActivity.binding;
        if (activityGoogleDriveBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityGoogleDriveBinding2 = activityGoogleDriveBinding6;
        }
        activityGoogleDriveBinding2.expandArrow.setRotation(0.0f);
        googleDriveActivity.showBackupControls();
    }

    /**
     * Forwards taps on the select-all row to toggleFragmentSelection, which acts on the visible
     * tab only.
     */
    public static final void onSelectAllClick(GoogleDriveActivity googleDriveActivity, View view) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        googleDriveActivity.toggleFragmentSelection();
    }

    /**
     * Stores the new autosync value only when z2 is true; otherwise it does nothing. Turning the
     * switch off also stops DriveSyncService, but turning it on does not start the service here.
     */
    public static final void onAutoSyncChanged(GoogleDriveActivity googleDriveActivity, SwitchButton switchButton, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        if (!z2) {
            return;
        }
        googleDriveActivity.getTinyDB().putBoolean("autosync", z);
        if (!z) {
            googleDriveActivity.stopService(new Intent(googleDriveActivity, DriveSyncService.class));
        }
    }

    /**
     * Uses the same z2 gate as onAutoSyncChanged. The value is only stored; no running service is
     * started or stopped.
     */
    public static final void onBackOverWifiChanged(GoogleDriveActivity googleDriveActivity, SwitchButton switchButton, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        if (!z2) {
            return;
        }
        googleDriveActivity.getTinyDB().putBoolean("backoverwifi", z);
    }

    /**
     * Starts a backup only while neither DriveSyncService nor DownloadService reports running, so
     * this button never starts an upload during a download. When either is running, the tap does
     * nothing and shows no message.
     */
    public static final void onBackupClick(GoogleDriveActivity googleDriveActivity, View view) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        if (!DriveSyncService.companion.isRunning()) {
            if (!DownloadService.companion.isRunning()) {
                Toast.makeText(googleDriveActivity, googleDriveActivity.getString(R.string.backingup), Toast.LENGTH_SHORT).show();
                googleDriveActivity.startService(new Intent(googleDriveActivity, DriveSyncService.class));
            }
        }
    }

    /**
     * Asks Drive to create the default folder with a null parent. On success it fills storageUsage
     * and hands control to handleFolderResult(true). Any failure, whether from the task or from
     * reading its result, goes to handleFolderResult(false), which closes the screen.
     */
    public final void createDefaultFolder() {
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        // Progress text changes here, but the progress views are only made visible by onCreate's
        // sign-in-dialog path or by onAddPhotoClick.
        activityGoogleDriveBinding.progressText.setText(getString(R.string.creatingdefaultfolder));
        DriveFileManager driveFileManager = this.driveHelper;
        Intrinsics.checkNotNull(driveFileManager);
        Task<GoogleDriveFileHolder> createFolderTask = driveFileManager.createFolderAsync("Photo Locker", null);
        final Function1<Object, Unit> function1Callback = new Function1<Object, Unit>() {
            public void handleResult(GoogleDriveFileHolder holder) {
                Gson gson = new Gson();
                try {
                    // The id is read by round-tripping the holder through Gson into a JSONObject,
                    // so it depends on the holder serializing a field named id. If that key is
                    // absent, getString throws JSONException and the failure path runs. A null
                    // holder serializes to the text null, which JSONObject also rejects with
                    // JSONException, so the checkNotNull below is reached only for a non-null
                    // holder.
                    JSONObject object = new JSONObject(gson.toJson(holder));
                    String json = String.valueOf(object);
                    Intrinsics.checkNotNull(holder);
                    Log.d("MyMessage", "FOLDER CREATION DRIVE : " + json + "            : SIZE : " + holder.getSize());
                    FolderForm folderForm = GoogleDriveActivity.this.getStorageUsage();
                    String id = object.getString("id");
                    Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                    folderForm.setId(id);
                    GoogleDriveActivity.this.getStorageUsage().setName("Photo Locker");
                    // The folder's own reported size is the starting value; loadDriveFiles adds
                    // each listed file's size on top of it.
                    GoogleDriveActivity.this.getStorageUsage().setSize(holder.getSize());
                    GoogleDriveActivity.this.handleFolderResult(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                    GoogleDriveActivity.this.handleFolderResult(false);
                }
            }

            @Override
            public Unit invoke(Object obj) {
                handleResult((GoogleDriveFileHolder) obj);
                return Unit.INSTANCE;
            }
        };
        // Listeners added without an executor run on the main thread, so these callbacks can touch
        // views directly.
        createFolderTask.addOnSuccessListener(obj -> GoogleDriveActivity.acceptCreateFolder(function1Callback, obj)).addOnFailureListener(exc -> GoogleDriveActivity.onCreateFolderError(this, exc));
    }

    /**
     * Static adapters like this one, acceptDriveFiles, acceptStorageDetails, acceptDeleteFile and
     * acceptSignInAccount, forward a task's result to the Function1 built in the calling method.
     */
    public static final void acceptCreateFolder(Function1<Object, Unit> function1Callback, Object obj) {
        Intrinsics.checkNotNullParameter(function1Callback, "$tmp0");
        function1Callback.invoke(obj);
    }

    /**
     * handleFolderResult(false) runs before the log line, so the activity is already finishing
     * when the message is written.
     */
    public static final void onCreateFolderError(GoogleDriveActivity googleDriveActivity, Exception exc) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        Intrinsics.checkNotNullParameter(exc, "e");
        googleDriveActivity.handleFolderResult(false);
        exc.printStackTrace();
        Log.e("MyMessage", "ERROR CREATING DEFAULT FOLDER : " + ((Object) exc.getMessage()));
    }

    /**
     * With true, it wires the settings controls and starts the Drive folder sync on a background
     * thread. With false, it hides the progress views, shows the problem message and finishes the
     * activity.
     */
    public final void handleFolderResult(boolean z) {
        if (z) {
            setupListeners();
            startSyncThread();
            return;
        }
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        ActivityGoogleDriveBinding activityGoogleDriveBinding2 = null;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.progressLayout.setVisibility(View.GONE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
        if (activityGoogleDriveBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityGoogleDriveBinding2 = activityGoogleDriveBinding3;
        }
        activityGoogleDriveBinding2.progressText.setVisibility(View.GONE);
        Toast.makeText(this, getString(R.string.therewasproblemindownloadingbackuppleasetryagain), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * syncDriveFolders calls searchFolder, listFiles and moveFile, which return their results
     * directly rather than as Tasks, so the work runs on a plain new Thread. Each call to this
     * method starts another thread.
     */
    public final void startSyncThread() {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                GoogleDriveActivity.runSyncDriveFolders(GoogleDriveActivity.this);
            }
        }).start();
    }

    public static final void runSyncDriveFolders(GoogleDriveActivity googleDriveActivity) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        googleDriveActivity.syncDriveFolders();
    }

    // Moves files from Drive folders named like the local folders into the default folder, then lists it.
    public final void syncDriveFolders() {
        // Returns without posting any UI update when there is no client, so the progress text
        // keeps whatever it last showed.
        if (this.driveHelper == null) {
            return;
        }
        // This method runs on the thread from startSyncThread, so every view change is posted with
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                GoogleDriveActivity.showCheckingDatabase(GoogleDriveActivity.this);
            }
        });
        // Local folder names drive the search. getFolders must return a non-null list, or
        // checkNotNull throws.
        List<FolderEntry> folders = FolderManager.getInstance(this).getFolders();
        Intrinsics.checkNotNull(folders);
        for (FolderEntry entry : folders) {
            Log.d("MyMessage", "FOLDERS NAME 1 : " + entry.getName());
            DriveFileManager driveFileManager = this.driveHelper;
            Intrinsics.checkNotNull(driveFileManager);
            String name = entry.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            GoogleDriveFileHolder searchFolder = driveFileManager.searchFolder(name);
            Log.d("MyMessage", "DRIVE FOLDERS IS NULL : " + (searchFolder != null));
            // A match is skipped when it has no name or id, or when its id equals the default
            // folder's id, which keeps the default folder from being moved into itself if a local
            // folder shares its name. Example: local folders A and B; Drive has a folder A with id
            // x and the default folder with id y. A's files move to y, and B, with no Drive match,
            // is skipped.
            if (searchFolder != null && searchFolder.getName() != null && searchFolder.getId() != null && !Intrinsics.areEqual(searchFolder.getId(), this.storageUsage.getId())) {
                Log.d("MyMessage", "DRIVE FOLDERS NAME : " + searchFolder.getName());
                Log.d("MyMessage", "DRIVE FOLDERS ID : " + searchFolder.getId());
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        // searchFolder is declared inside the loop, so each posted Runnable
                        // captures the folder found on that pass.
                        GoogleDriveActivity.showMovingFolder(GoogleDriveActivity.this, searchFolder);
                    }
                });
                DriveFileManager driveFileManager2 = this.driveHelper;
                Intrinsics.checkNotNull(driveFileManager2);
                List<GoogleDriveFileHolder> listFiles = driveFileManager2.listFiles(searchFolder.getId());
                for (GoogleDriveFileHolder item : listFiles) {
                    Log.d("MyMessage", "---------FILE  : " + item.getName());
                    DriveFileManager driveFileManager3 = this.driveHelper;
                    Intrinsics.checkNotNull(driveFileManager3);
                    // Files are moved one at a time with direct calls, so a folder with many files
                    // keeps this thread busy until every move returns.
                    driveFileManager3.moveFile(item.getId(), this.storageUsage.getId());
                }
            }
        }
        // Listing starts only after the loop ends, so the tabs include the files just moved.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                GoogleDriveActivity.loadDefaultFolderFiles(GoogleDriveActivity.this);
            }
        });
    }

    public static final void showCheckingDatabase(GoogleDriveActivity googleDriveActivity) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        ActivityGoogleDriveBinding activityGoogleDriveBinding = googleDriveActivity.binding;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.progressText.setText(googleDriveActivity.getString(R.string.checkingoldversiondatabase));
    }

    public static final void showMovingFolder(GoogleDriveActivity googleDriveActivity, GoogleDriveFileHolder googleDriveFileHolder) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        ActivityGoogleDriveBinding activityGoogleDriveBinding = googleDriveActivity.binding;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        // The progress line combines a localized prefix, the Drive folder's name and a fixed
        // English suffix.
        activityGoogleDriveBinding.progressText.setText(googleDriveActivity.getString(R.string.movingfrom) + " " + ((Object) googleDriveFileHolder.getName()) + " folder.");
    }

    /**
     * Runs on the UI thread, posted from syncDriveFolders, and lists the default folder recorded
     * in storageUsage.
     */
    public static final void loadDefaultFolderFiles(GoogleDriveActivity googleDriveActivity) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        googleDriveActivity.loadDriveFiles(googleDriveActivity.storageUsage);
    }

    /**
     * Lists the given folder asynchronously, sorts each file into photoFiles, videoFiles or
     * otherFiles by MIME type, and adds its size to storageUsage. A non-empty result builds the
     * tabs, and setupTabs then loads the storage details. An empty result shows the empty view,
     * hides progress and loads the storage details directly. A failed listing is only logged.
     */
    public final void loadDriveFiles(FolderForm folderForm) {
        // The caller runs on the UI thread, where runOnUiThread executes the Runnable immediately
        // instead of queuing it.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                GoogleDriveActivity.showGettingFiles(GoogleDriveActivity.this);
            }
        });
        DriveFileManager driveFileManager = this.driveHelper;
        Intrinsics.checkNotNull(driveFileManager);
        Task<List<GoogleDriveFileHolder>> listFilesAsync = driveFileManager.listFilesAsync(folderForm.getId());
        final Function1<Object, Unit> function1Callback = new Function1<Object, Unit>() {
            public void handleResult(List<GoogleDriveFileHolder> list) {
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    for (GoogleDriveFileHolder drivefileHolder : list) {
                        FileUtils.Companion fileUtils = FileUtils.companion;
                        // isImage is tested before isVideo, so a type matching both lands in
                        // photos. Anything matching neither gets the all-media type and goes to
                        // otherFiles.
                        if (fileUtils.isImage(drivefileHolder.getMimeType())) {
                            drivefileHolder.setType(MediaCategory.companion.getTypePhotos());
                            GoogleDriveActivity.this.getPhotoFiles().add(drivefileHolder);
                        } else if (fileUtils.isVideo(drivefileHolder.getMimeType())) {
                            drivefileHolder.setType(MediaCategory.companion.getTypeVideos());
                            GoogleDriveActivity.this.getVideoFiles().add(drivefileHolder);
                        } else {
                            drivefileHolder.setType(MediaCategory.companion.getTypeAll());
                            GoogleDriveActivity.this.getOtherFiles().add(drivefileHolder);
                        }
                        FolderForm folderForm2 = GoogleDriveActivity.this.getStorageUsage();
                        // Sizes accumulate in storageUsage. For a folder size s and two files of
                        // 100 and 250 bytes, the total becomes s + 350, which loadStorageDetails
                        // compares with the account limit.
                        folderForm2.setSize(folderForm2.getSize() + drivefileHolder.getSize());
                    }
                    GoogleDriveActivity.this.setupTabs();
                    return;
                }
                ActivityGoogleDriveBinding activityBinding = GoogleDriveActivity.getBinding(GoogleDriveActivity.this);
                ActivityGoogleDriveBinding activityGoogleDriveBinding = null;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityBinding = null;
                }
                activityBinding.emptyView.setVisibility(View.VISIBLE);
                ActivityGoogleDriveBinding activityBinding2 = GoogleDriveActivity.getBinding(GoogleDriveActivity.this);
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityBinding2 = null;
                }
                activityBinding2.progressLayout.setVisibility(View.GONE);
                ActivityGoogleDriveBinding activityBinding3 = GoogleDriveActivity.getBinding(GoogleDriveActivity.this);
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    activityGoogleDriveBinding = activityBinding3;
                }
                activityGoogleDriveBinding.progressText.setVisibility(View.GONE);
                GoogleDriveActivity.this.loadStorageDetails();
            }

            @Override
            public Unit invoke(Object obj) {
                handleResult((List<GoogleDriveFileHolder>) obj);
                return Unit.INSTANCE;
            }
        };
        // On failure only the log line runs, so the progress views stay on screen and no tabs are
        // built.
        listFilesAsync.addOnSuccessListener(obj -> GoogleDriveActivity.acceptDriveFiles(function1Callback, obj)).addOnFailureListener(exc -> GoogleDriveActivity.logQueryError(exc));
    }

    public static final void showGettingFiles(GoogleDriveActivity googleDriveActivity) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        ActivityGoogleDriveBinding activityGoogleDriveBinding = googleDriveActivity.binding;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.progressText.setText(googleDriveActivity.getString(R.string.gettingfiles));
    }

    public static final void acceptDriveFiles(Function1<Object, Unit> function1Callback, Object obj) {
        Intrinsics.checkNotNullParameter(function1Callback, "$tmp0");
        function1Callback.invoke(obj);
    }

    /**
     * Logs the listing error; it changes no view state.
     */
    public static final void logQueryError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
        Log.e("MyMessage", "QUERY FILE EXCEPTION : " + exc.getMessage());
    }

    /**
     * Fetches the account's email, usage and limit, and fills the storage row. The bar's secondary
     * progress shows the account's total usage and its primary progress shows the backup folder's
     * share, both as whole percentages of the limit.
     */
    public final void loadStorageDetails() {
        DriveFileManager driveFileManager = this.driveHelper;
        Intrinsics.checkNotNull(driveFileManager);
        Task<GoogleDriveDetails> storageDetailsAsync = driveFileManager.getStorageDetailsAsync();
        final Function1<Object, Unit> function1Callback = new Function1<Object, Unit>() {
            public void handleResult(GoogleDriveDetails googleDriveDetails) {
                ActivityGoogleDriveBinding activityBinding = GoogleDriveActivity.getBinding(GoogleDriveActivity.this);
                ActivityGoogleDriveBinding activityGoogleDriveBinding = null;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityBinding = null;
                }
                activityBinding.emailText.setText(googleDriveDetails.getEmailAddress());
                ActivityGoogleDriveBinding activityBinding2 = GoogleDriveActivity.getBinding(GoogleDriveActivity.this);
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityBinding2 = null;
                }
                TextView textView = activityBinding2.storageUsageText;
                GoogleDriveActivity googleDriveActivity = GoogleDriveActivity.this;
                Long usage = googleDriveDetails.getUsage();
                Intrinsics.checkNotNull(usage);
                // usage and limit must both be non-null, or checkNotNull throws
                // NullPointerException before any view is updated.
                String formatFileSize = googleDriveActivity.formatFileSize(usage.longValue());
                GoogleDriveActivity googleDriveActivity2 = GoogleDriveActivity.this;
                Long limit = googleDriveDetails.getLimit();
                Intrinsics.checkNotNull(limit);
                textView.setText(formatFileSize + "/" + googleDriveActivity2.formatFileSize(limit.longValue()));
                Long usage2 = googleDriveDetails.getUsage();
                Intrinsics.checkNotNull(usage2);
                float usedBytes = usage2.longValue();
                Long limit1 = googleDriveDetails.getLimit();
                Intrinsics.checkNotNull(limit1);
                // Float division, then truncation to int. A usage of 5,000,000,000 with a limit of
                // 15,000,000,000 gives 33.33, stored as 33. A limit of 0 makes the division
                // produce Infinity (or NaN when usage is also 0), which the int cast turns into
                // Integer.MAX_VALUE or 0.
                int i = (int) (usedBytes / limit1.longValue() * 100.0f);
                float size = (float) GoogleDriveActivity.this.getStorageUsage().getSize();
                Long limit2 = googleDriveDetails.getLimit();
                Intrinsics.checkNotNull(limit2);
                float longValue2 = size / limit2.longValue() * 100.0f;
                // Any non-zero share below 2 percent is raised to 2, so a small backup still shows
                // a visible sliver. For example, 100,000,000 bytes against a 15,000,000,000 limit
                // is about 0.67 and is shown as 2. A share of exactly zero stays zero.
                if (longValue2 > 0.0f && longValue2 < 2.0f) {
                    longValue2 = 2.0f;
                }
                ActivityGoogleDriveBinding activityBinding3 = GoogleDriveActivity.getBinding(GoogleDriveActivity.this);
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityBinding3 = null;
                }
                // A maximum of 100 matches the percentage scale used for both progress values.
                activityBinding3.storageProgressBar.setMax(100);
                ActivityGoogleDriveBinding activityBinding4 = GoogleDriveActivity.getBinding(GoogleDriveActivity.this);
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityBinding4 = null;
                }
                activityBinding4.storageProgressBar.setSecondaryProgress(i);
                ActivityGoogleDriveBinding activityBinding5 = GoogleDriveActivity.getBinding(GoogleDriveActivity.this);
                if (activityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityBinding5 = null;
                }
                activityBinding5.storageProgressBar.setProgress((int) longValue2);
                ActivityGoogleDriveBinding activityBinding6 = GoogleDriveActivity.getBinding(GoogleDriveActivity.this);
                if (activityBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    activityGoogleDriveBinding = activityBinding6;
                }
                activityGoogleDriveBinding.storageInfoLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public Unit invoke(Object obj) {
                handleResult((GoogleDriveDetails) obj);
                return Unit.INSTANCE;
            }
        };
        storageDetailsAsync.addOnSuccessListener(obj -> GoogleDriveActivity.acceptStorageDetails(function1Callback, obj)).addOnFailureListener(exc -> GoogleDriveActivity.onStorageDetailsError(this, exc));
    }

    /**
     * On failure the whole storage row is hidden rather than left with partial data.
     */
    public static final void onStorageDetailsError(GoogleDriveActivity googleDriveActivity, Exception exc) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        Intrinsics.checkNotNullParameter(exc, "e");
        ActivityGoogleDriveBinding activityGoogleDriveBinding = googleDriveActivity.binding;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.storageInfoLayout.setVisibility(View.GONE);
        Log.e("MyMessage", "EXCEPTIOn : " + exc);
    }

    public static final void acceptStorageDetails(Function1<Object, Unit> function1Callback, Object obj) {
        Intrinsics.checkNotNullParameter(function1Callback, "$tmp0");
        function1Callback.invoke(obj);
    }

    // Formats a byte count with decimal (SI) units.
    public final String formatFileSize(long j) {
        // Values strictly between -1000 and 1000 are printed as whole bytes; for example, 999
        // gives 999 B.
        if (-1000 < j && j < 1000) {
            return j + " B";
        }
        // The iterator starts on k. Each division by 1000 in the loop moves it one prefix forward,
        // so the final division by 1000.0 in the format call matches the current letter.
        CharacterIterator characterIterator = new StringCharacterIterator("kMGTPE");
        // The 999,950 bound keeps the output from showing 1000.0 of a smaller unit. Example:
        // 1,234,567 is divided once to 1234 with the iterator on M, then printed as 1234 / 1000.0,
        // which is 1.2 MB. 999,949 skips the loop and prints 999.9 kB, while 999,950 becomes 999
        // and prints 1.0 MB. Integer division truncates at each step.
        while (j <= -999950 || j >= 999950) {
            j /= 1000;
            characterIterator.next();
        }
        // String.format uses the default locale here, so the decimal separator can be a comma.
        String format = String.format("%.1f %cB", Double.valueOf(j / 1000.0d), Character.valueOf(characterIterator.current()));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Adds one fragment per non-empty category in the fixed order photos, videos, others, counting
     * them in i. With one tab or fewer the tab strip is hidden. i also becomes the ViewPager's
     * offscreen page limit, which keeps every page created. Example: photos and others non-empty
     * gives two fragments, a visible strip and a limit of 2. It then hides progress, wires the
     * settings, attaches the page listener, styles tab 0 and loads the storage details.
     */
    public final void setupTabs() {
        int i;
        if (this.photoFiles.size() > 0) {
            addPhotoFragment();
            i = 1;
        } else {
            i = 0;
        }
        if (this.videoFiles.size() > 0) {
            addVideoFragment();
            i++;
        }
        if (this.otherFiles.size() > 0) {
            addOtherFragment();
            i++;
        }
        ActivityGoogleDriveBinding activityGoogleDriveBinding = null;
        if (i <= 1) {
            ActivityGoogleDriveBinding activityGoogleDriveBinding2 = this.binding;
            if (activityGoogleDriveBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGoogleDriveBinding2 = null;
            }
            activityGoogleDriveBinding2.tabLayout.setVisibility(View.GONE);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The adapter is created after all three add calls, so fragments already holds every tab
        // at this point.
        FolderPagerAdapter folderPagerAdapter = new FolderPagerAdapter(this, supportFragmentManager, this.fragments);
        ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
        if (activityGoogleDriveBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding3 = null;
        }
        activityGoogleDriveBinding3.viewPager.setAdapter(folderPagerAdapter);
        ActivityGoogleDriveBinding activityGoogleDriveBinding4 = this.binding;
        if (activityGoogleDriveBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding4 = null;
        }
        activityGoogleDriveBinding4.viewPager.setOffscreenPageLimit(i);
        ActivityGoogleDriveBinding activityGoogleDriveBinding5 = this.binding;
        if (activityGoogleDriveBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding5 = null;
        }
        TabLayout tabLayout = activityGoogleDriveBinding5.tabLayout;
        ActivityGoogleDriveBinding activityGoogleDriveBinding6 = this.binding;
        if (activityGoogleDriveBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding6 = null;
        }
        tabLayout.setupWithViewPager(activityGoogleDriveBinding6.viewPager);
        ActivityGoogleDriveBinding activityGoogleDriveBinding7 = this.binding;
        if (activityGoogleDriveBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding7 = null;
        }
        activityGoogleDriveBinding7.progressLayout.setVisibility(View.GONE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding8 = this.binding;
        if (activityGoogleDriveBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityGoogleDriveBinding = activityGoogleDriveBinding8;
        }
        activityGoogleDriveBinding.progressText.setVisibility(View.GONE);
        // setupListeners runs here a second time after handleFolderResult, refreshing the switches
        // and the last-backup text.
        setupListeners();
        setupViewPager();
        // A new adapter starts on page 0, so that tab gets the selected background.
        updateTabStyles(0);
        loadStorageDetails();
    }

    /**
     * Keeps the select-all check and the tab backgrounds in step with the visible page. The
     * check's enabled state stands for every file on the current page being selected, and
     * toggleFragmentSelection reads it back as its toggle state. It starts disabled because
     * nothing is selected yet.
     */
    public final void setupViewPager() {
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        ActivityGoogleDriveBinding activityGoogleDriveBinding2 = null;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // The size check skips the select-all update when the page index has no matching
                // fragment, but the tab styles are still refreshed.
                if (GoogleDriveActivity.this.getFragments().size() > i) {
                    Fragment fragment = GoogleDriveActivity.this.getFragments().get(i);
                    Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
                    Fragment fragment2 = fragment;
                    if (fragment2 instanceof DriveFilesFragment) {
                        ActivityGoogleDriveBinding activityBinding = GoogleDriveActivity.getBinding(GoogleDriveActivity.this);
                        if (activityBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            activityBinding = null;
                        }
                        activityBinding.selectAllCheck.setEnabled(((DriveFilesFragment) fragment2).allSelected());
                    }
                }
                GoogleDriveActivity.this.updateTabStyles(i);
            }
        });
        ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
        if (activityGoogleDriveBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityGoogleDriveBinding2 = activityGoogleDriveBinding3;
        }
        activityGoogleDriveBinding2.selectAllCheck.setEnabled(false);
    }

    /**
     * Each tab fragment gets its category type, its file list and this activity as the selection
     * listener, so taps come back to onFileChecked and onFileClicked. The call order of
     * addPhotoFragment, addVideoFragment and addOtherFragment in setupTabs sets the tab order.
     */
    public final void addPhotoFragment() {
        DriveFilesFragment fileListFragment = new DriveFilesFragment();
        fileListFragment.setFiles(MediaCategory.companion.getTypePhotos(), this.photoFiles);
        fileListFragment.setSelectionListener(this);
        this.fragments.add(fileListFragment);
    }

    public final void addVideoFragment() {
        DriveFilesFragment fileListFragment = new DriveFilesFragment();
        fileListFragment.setFiles(MediaCategory.companion.getTypeVideos(), this.videoFiles);
        fileListFragment.setSelectionListener(this);
        this.fragments.add(fileListFragment);
    }

    public final void addOtherFragment() {
        DriveFilesFragment fileListFragment = new DriveFilesFragment();
        fileListFragment.setFiles(MediaCategory.companion.getTypeAll(), this.otherFiles);
        fileListFragment.setSelectionListener(this);
        this.fragments.add(fileListFragment);
    }

    // First and last tab backgrounds are swapped in right-to-left layouts.
    public final void updateTabStyles(int i) {
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. Index 0 is tested first, so a single
        // tab always takes the index-0 shape. Indices below tabCount - 1 take the middle shape,
        // and the final index takes the remaining end shape.
        if (TextUtils.getLayoutDirectionFromLocale(LocaleUtils.getLocale(this)) == 1) {
            int tabCount = binding.tabLayout.getTabCount();
            for (int i2 = 0; i2 < tabCount; i2++) {
                if (i2 == 0) {
                    if (i2 == i) {
                        binding.tabLayout.getTabAt(i2).view.setBackgroundResource(R.drawable.tab_last_selected);
                    } else {
                        binding.tabLayout.getTabAt(i2).view.setBackgroundResource(R.drawable.tab_last_un_selected);
                    }
                } else if (i2 < binding.tabLayout.getTabCount() - 1) {
                    if (i2 == i) {
                        binding.tabLayout.getTabAt(i2).view.setBackgroundResource(R.drawable.tab_middle_selected);
                    } else {
                        binding.tabLayout.getTabAt(i2).view.setBackgroundResource(R.drawable.tab_middle_un_selected);
                    }
                } else if (i2 == i) {
                    binding.tabLayout.getTabAt(i2).view.setBackgroundResource(R.drawable.tab_first_selected);
                } else {
                    binding.tabLayout.getTabAt(i2).view.setBackgroundResource(R.drawable.tab_first_unselected);
                }
            }
            return;
        }
        // Example for left-to-right with three tabs and page 1 selected: tab 0 gets the first
        // unselected shape, tab 1 the middle selected shape, and tab 2 the last unselected shape.
        // Two tabs have no middle.
        int tabCount2 = binding.tabLayout.getTabCount();
        for (int i3 = 0; i3 < tabCount2; i3++) {
            if (i3 == 0) {
                if (i3 == i) {
                    binding.tabLayout.getTabAt(i3).view.setBackgroundResource(R.drawable.tab_first_selected);
                } else {
                    binding.tabLayout.getTabAt(i3).view.setBackgroundResource(R.drawable.tab_first_unselected);
                }
            } else if (i3 < binding.tabLayout.getTabCount() - 1) {
                if (i3 == i) {
                    binding.tabLayout.getTabAt(i3).view.setBackgroundResource(R.drawable.tab_middle_selected);
                } else {
                    binding.tabLayout.getTabAt(i3).view.setBackgroundResource(R.drawable.tab_middle_un_selected);
                }
            } else if (i3 == i) {
                binding.tabLayout.getTabAt(i3).view.setBackgroundResource(R.drawable.tab_last_selected);
            } else {
                binding.tabLayout.getTabAt(i3).view.setBackgroundResource(R.drawable.tab_last_un_selected);
            }
        }
    }

    /**
     * Shows the auto-sync and Wi-Fi-only rows. The two panel toggles pair this with
     * hideBackupControls.
     */
    public final void showBackupControls() {
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        ActivityGoogleDriveBinding activityGoogleDriveBinding2 = null;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.autoSyncLabel.setVisibility(View.VISIBLE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
        if (activityGoogleDriveBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding3 = null;
        }
        activityGoogleDriveBinding3.autoSyncSwitch.setVisibility(View.VISIBLE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding4 = this.binding;
        if (activityGoogleDriveBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding4 = null;
        }
        activityGoogleDriveBinding4.wifiOnlyLabel.setVisibility(View.VISIBLE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding5 = this.binding;
        if (activityGoogleDriveBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityGoogleDriveBinding2 = activityGoogleDriveBinding5;
        }
        activityGoogleDriveBinding2.wifiOnlySwitch.setVisibility(View.VISIBLE);
    }

    public final void hideBackupControls() {
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        ActivityGoogleDriveBinding activityGoogleDriveBinding2 = null;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.autoSyncLabel.setVisibility(View.GONE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
        if (activityGoogleDriveBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding3 = null;
        }
        activityGoogleDriveBinding3.autoSyncSwitch.setVisibility(View.GONE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding4 = this.binding;
        if (activityGoogleDriveBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding4 = null;
        }
        activityGoogleDriveBinding4.wifiOnlyLabel.setVisibility(View.GONE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding5 = this.binding;
        if (activityGoogleDriveBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityGoogleDriveBinding2 = activityGoogleDriveBinding5;
        }
        activityGoogleDriveBinding2.wifiOnlySwitch.setVisibility(View.GONE);
    }

    /**
     * Static bridges that let the anonymous listener classes reach binding, requestSignIn and
     * driveHelper.
     */
    public static final ActivityGoogleDriveBinding getBinding(GoogleDriveActivity googleDriveActivity) {
        return googleDriveActivity.binding;
    }

    public static final void launchSignIn(GoogleDriveActivity googleDriveActivity) {
        googleDriveActivity.requestSignIn();
    }

    public static final void setDriveHelper(GoogleDriveActivity googleDriveActivity, DriveFileManager driveFileManager) {
        googleDriveActivity.driveHelper = driveFileManager;
    }

    /**
     * Any choice in the confirmation calls startDownload; the which value is not inspected.
     */
    public final void showDownloadAllDialog() {
        DialogHelper.Dialogs dialogs = DialogHelper.dialogs;
        dialogs.registerListener(new DialogHelper.DialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onChoice(int which) {
                GoogleDriveActivity.this.startDownload();
            }
        });
        String str = getString(R.string.downloadall) + "?";
        String string = getString(R.string.doyouwamttodownloadfromdrive);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        dialogs.showDeleteDialog(this, str, string, false, false, R.drawable.ic_download);
    }

    /**
     * Refuses with a fixed English message while DriveSyncService runs. Otherwise it hides the
     * download button, hands selectedFiles and a completion callback to DownloadService.companion,
     * then starts the service. The callback shows the button again unless the activity is
     * finishing, and onResume also sets the button from the service's running state.
     */
    public final void startDownload() {
        if (DriveSyncService.companion.isRunning()) {
            Toast.makeText(this, "Uploading in progress,please wait...", Toast.LENGTH_SHORT).show();
            return;
        }
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.downloadAllButton.setVisibility(View.GONE);
        DownloadService.companion.startDownload(this.selectedFiles, new DownloadService.DownloadCompleteListener() {
            @Override
            public void onComplete() {
                if (!GoogleDriveActivity.this.isFinishing()) {
                    ActivityGoogleDriveBinding activityBinding = GoogleDriveActivity.getBinding(GoogleDriveActivity.this);
                    if (activityBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityBinding = null;
                    }
                    activityBinding.downloadAllButton.setVisibility(View.VISIBLE);
                }
            }
        });
        startService(new Intent(this, DownloadService.class));
        Toast.makeText(this, "Downloading started...", Toast.LENGTH_LONG).show();
    }

    /**
     * Asks for confirmation before deleteAllFiles; any choice value proceeds.
     */
    public final void showDeleteAllDialog() {
        DialogHelper.Dialogs dialogs = DialogHelper.dialogs;
        dialogs.registerListener(new DialogHelper.DialogListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onChoice(int which) {
                GoogleDriveActivity.this.deleteAllFiles();
            }
        });
        String str = getString(R.string.deleteall) + "?";
        String string = getString(R.string.allfileswillbedeletednorecover);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        dialogs.showDeleteDialog(this, str, string, false, true, R.drawable.ic_dialog_delete_file);
    }

    /**
     * Shows a progress dialog and starts one asynchronous delete per selected file without waiting
     * between them, so the deletes can finish in any order. Success and failure callbacks both add
     * one to completedCount and refresh the k/N label. onFilesProcessed shows the completion
     * dialog once the counter passes N. Example with N = 3: the label starts at 1/3, and after the
     * third callback completedCount is 4, which is greater than 3.
     */
    public final void deleteAllFiles() {
        DialogHelper.Dialogs dialogs = DialogHelper.dialogs;
        String string = getString(R.string.deleting);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(R.string.pleasewait);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        dialogs.showProgressDialog(this, string, string2, false);
        // The first label uses the counter's starting value of 1, so it reads 1/N before any
        // delete returns.
        DialogHelper.Dialogs.updateProgressDefault$default(dialogs, "1/" + this.selectedFiles.size(), 0, 0, 6, null);
        for (final GoogleDriveFileHolder holder : this.selectedFiles) {
            DriveFileManager driveFileManager = this.driveHelper;
            Intrinsics.checkNotNull(driveFileManager);
            Task<Void> deleteFileAsync = driveFileManager.deleteFileAsync(holder.getId());
            Intrinsics.checkNotNull(deleteFileAsync);
            final Function1<Object, Unit> function1Callback = new Function1<Object, Unit>() {
                public void handleResult(Void unused) {
                    GoogleDriveActivity googleDriveActivity = GoogleDriveActivity.this;
                    googleDriveActivity.setCompletedCount(googleDriveActivity.getCompletedCount() + 1);
                    DialogHelper.Dialogs.updateProgressDefault$default(DialogHelper.dialogs, GoogleDriveActivity.this.getCompletedCount() + "/" + GoogleDriveActivity.this.getSelectedFiles().size(), 0, 0, 6, null);
                    // The counter, label and completion check run before removeFileRecord, so on
                    // the last file the completion dialog appears before that file's record is
                    // cleared.
                    GoogleDriveActivity.this.onFilesProcessed();
                    GoogleDriveActivity.this.removeFileRecord(holder);
                }

                @Override
                public Unit invoke(Object obj) {
                    handleResult((Void) obj);
                    return Unit.INSTANCE;
                }
            };
            Task<Void> addOnFailureListener = deleteFileAsync.addOnSuccessListener(obj -> GoogleDriveActivity.acceptDeleteFile(function1Callback, obj)).addOnFailureListener(exc -> GoogleDriveActivity.onDeleteFileError(this, exc));
            Intrinsics.checkNotNullExpressionValue(addOnFailureListener, "addOnFailureListener(...)");
            // Only the task from the final loop pass remains in pendingTask.
            setPendingTask(addOnFailureListener);
        }
    }

    public static final void acceptDeleteFile(Function1<Object, Unit> function1Callback, Object obj) {
        Intrinsics.checkNotNullParameter(function1Callback, "$tmp0");
        function1Callback.invoke(obj);
    }

    /**
     * A failed delete still counts toward completion, so the dialog can close. The file stays in
     * its category list and its local record is left unchanged.
     */
    public static final void onDeleteFileError(GoogleDriveActivity googleDriveActivity, Exception exc) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        googleDriveActivity.completedCount++;
        DialogHelper.Dialogs.updateProgressDefault$default(DialogHelper.dialogs, googleDriveActivity.completedCount + "/" + googleDriveActivity.selectedFiles.size(), 0, 0, 6, null);
        googleDriveActivity.onFilesProcessed();
    }

    /**
     * Drops the deleted file from whichever category lists hold it, matching by equals. It then
     * looks up the local file row by the Drive file's name and resets that row's sort order to
     * none. If findByName returns null, the database is not written. The name must be non-null, or
     * checkNotNull throws.
     */
    public final void removeFileRecord(GoogleDriveFileHolder googleDriveFileHolder) {
        Intrinsics.checkNotNullParameter(googleDriveFileHolder, "it");
        if (this.photoFiles.contains(googleDriveFileHolder)) {
            this.photoFiles.remove(googleDriveFileHolder);
        }
        if (this.videoFiles.contains(googleDriveFileHolder)) {
            this.videoFiles.remove(googleDriveFileHolder);
        }
        if (this.otherFiles.contains(googleDriveFileHolder)) {
            this.otherFiles.remove(googleDriveFileHolder);
        }
        DataBaseManager.Companion companion = DataBaseManager.companion;
        DataBaseManager database = companion.getDatabase(this);
        Intrinsics.checkNotNull(database);
        String name = googleDriveFileHolder.getName();
        Intrinsics.checkNotNull(name);
        FileItem findByName = database.getFileDao().findByName(name);
        if (findByName != null) {
            findByName.setOrder(SortOrder.companion.getSortNone());
            DataBaseManager database2 = companion.getDatabase(this);
            Intrinsics.checkNotNull(database2);
            database2.getFileDao().updateFile(findByName);
        }
    }

    /**
     * Acts once completedCount exceeds the size of selectedFiles, as it starts at 1. Any choice in the completion
     * dialog restarts the activity, so the Drive listing is loaded again.
     */
    public final void onFilesProcessed() {
        // The progress dialog from deleteAllFiles is dismissed before the completion alert is
        // shown on the same shared dialogs object.
        if (this.completedCount > this.selectedFiles.size()) {
            DialogHelper.Dialogs dialogs = DialogHelper.dialogs;
            dialogs.dismissDialog();
            dialogs.registerListener(new DialogHelper.DialogListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onChoice(int which) {
                    GoogleDriveActivity.this.restartActivity();
                }
            });
            String string = getString(R.string.completed);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = getString(R.string.allfiledeleted);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            DialogHelper.Dialogs.showAlertDialog$default(dialogs, this, string, string2, false, true, string3, R.drawable.file_added, false, 128, null);
        }
    }

    /**
     * Restarts with getIntent(), so the same extras come back; a launch carrying
     * fromsignindialog=true turns autosync on and starts sign-in again when no account is signed in.
     * overridePendingTransition(0, 0) around both calls removes the close and open animations.
     */
    public final void restartActivity() {
        finish();
        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }

    /**
     * Checks the account stored for the application context. true means a previous sign-in is
     * still stored; it does not check which scopes were granted.
     */
    public final boolean isSignedIn() {
        AppContext instance = AppContext.companion.getInstance();
        Intrinsics.checkNotNull(instance);
        return GoogleSignIn.getLastSignedInAccount(instance) != null;
    }

    @Override
    public void onResume() {
        // The download button is hidden while DownloadService runs and shown otherwise, so a
        // download still in progress is not offered again when the activity resumes.
        if (isServiceRunning(DownloadService.class)) {
            ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
            ActivityGoogleDriveBinding activityGoogleDriveBinding2 = null;
            if (activityGoogleDriveBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityGoogleDriveBinding2 = activityGoogleDriveBinding;
            }
            activityGoogleDriveBinding2.downloadAllButton.setVisibility(View.GONE);
        } else {
            ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
            ActivityGoogleDriveBinding activityGoogleDriveBinding4 = null;
            if (activityGoogleDriveBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityGoogleDriveBinding4 = activityGoogleDriveBinding3;
            }
            activityGoogleDriveBinding4.downloadAllButton.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Only a result for signInRequestCode with RESULT_OK and non-null data is handled; any
        // other result makes no change here. The super call runs for every request code.
        if (i == signInRequestCode) {
            Log.d("MyMessage", "ACTIVITY RESULT : REQUEST SIGNIN : " + i2 + " : -1 : " + intent);
            if (i2 == RESULT_OK && intent != null) {
                handleSignInResult(intent);
            }
        }
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Builds the Drive client from the returned account, using an OAuth2 credential for the same
     * file scope requested in requestSignIn, a compatible HTTP transport, Gson JSON parsing, a
     * fixed application name and the root URL from DriveFileManager.rootUrl. driveHelper is set
     * before updateSignInState(true), because that call begins folder creation. A failed task
     * returns to the sign-in layout through onSignInError.
     */
    public final void handleSignInResult(Intent intent) {
        Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(intent);
        final Function1<Object, Unit> function1Callback = new Function1<Object, Unit>() {
            public void handleResult(GoogleSignInAccount googleAccount) {
                Intrinsics.checkNotNullParameter(googleAccount, "googleAccount");
                Log.d("MyMessage", "Signed in as " + googleAccount.getEmail());
                GoogleAccountCredential usingOAuth2 = GoogleAccountCredential.usingOAuth2(GoogleDriveActivity.this, (Collection) SetsKt.setOf("https://www.googleapis.com/auth/drive.file"));
                // The credential is bound to the Android Account of the signed-in user, so
                // requests made through this client act on that user's Drive.
                usingOAuth2.setSelectedAccount(googleAccount.getAccount());
                HttpTransport httpTransport = AndroidHttp.newCompatibleTransport();
                GsonFactory jsonFactory = new GsonFactory();
                Drive googleDriveService = new Drive.Builder(httpTransport, jsonFactory, usingOAuth2).setApplicationName("Drive API Migration").setRootUrl(DriveFileManager.rootUrl(GoogleDriveActivity.this)).build();
                GoogleDriveActivity googleDriveActivity = GoogleDriveActivity.this;
                Intrinsics.checkNotNull(googleDriveService);
                GoogleDriveActivity.setDriveHelper(googleDriveActivity, new DriveFileManager(googleDriveService));
                GoogleDriveActivity.this.updateSignInState(true);
            }

            @Override
            public Unit invoke(Object obj) {
                handleResult((GoogleSignInAccount) obj);
                return Unit.INSTANCE;
            }
        };
        signInTask.addOnSuccessListener(obj -> GoogleDriveActivity.acceptSignInAccount(function1Callback, obj)).addOnFailureListener(exc -> GoogleDriveActivity.onSignInError(this, exc));
    }

    public static final void acceptSignInAccount(Function1<Object, Unit> function1Callback, Object obj) {
        Intrinsics.checkNotNullParameter(function1Callback, "$tmp0");
        function1Callback.invoke(obj);
    }

    public static final void onSignInError(GoogleDriveActivity googleDriveActivity, Exception exc) {
        Intrinsics.checkNotNullParameter(googleDriveActivity, "this$0");
        googleDriveActivity.updateSignInState(false);
        Log.e("MyMessage", "Unable to sign in.", exc);
    }

    /**
     * Uses the select-all check's enabled state as the toggle. Enabled means the current page is
     * fully selected, so it deselects that page and disables the check; otherwise it selects
     * everything on that page and enables the check. Only the visible page changes. Nothing
     * happens when fragments is empty, when the current index has no fragment, or when the
     * fragment is not a DriveFilesFragment.
     */
    public final void toggleFragmentSelection() {
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        ActivityGoogleDriveBinding activityGoogleDriveBinding2 = null;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        if (activityGoogleDriveBinding.selectAllCheck.isEnabled()) {
            ArrayList<Fragment> arrayList2 = this.fragments;
            if (arrayList2 != null && !arrayList2.isEmpty()) {
                int size = this.fragments.size();
                ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
                if (activityGoogleDriveBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityGoogleDriveBinding3 = null;
                }
                if (size > activityGoogleDriveBinding3.viewPager.getCurrentItem()) {
                    ArrayList<Fragment> arrayList3 = this.fragments;
                    ActivityGoogleDriveBinding activityGoogleDriveBinding4 = this.binding;
                    if (activityGoogleDriveBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        activityGoogleDriveBinding4 = null;
                    }
                    Fragment fragment = arrayList3.get(activityGoogleDriveBinding4.viewPager.getCurrentItem());
                    Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
                    Fragment fragment2 = fragment;
                    if (fragment2 instanceof DriveFilesFragment) {
                        ((DriveFilesFragment) fragment2).deselectAll();
                        ActivityGoogleDriveBinding activityGoogleDriveBinding5 = this.binding;
                        if (activityGoogleDriveBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            activityGoogleDriveBinding2 = activityGoogleDriveBinding5;
                        }
                        activityGoogleDriveBinding2.selectAllCheck.setEnabled(false);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        ArrayList<Fragment> arrayList4 = this.fragments;
        if (arrayList4 != null && !arrayList4.isEmpty()) {
            int size2 = this.fragments.size();
            ActivityGoogleDriveBinding activityGoogleDriveBinding6 = this.binding;
            if (activityGoogleDriveBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGoogleDriveBinding6 = null;
            }
            if (size2 > activityGoogleDriveBinding6.viewPager.getCurrentItem()) {
                ArrayList<Fragment> arrayList5 = this.fragments;
                ActivityGoogleDriveBinding activityGoogleDriveBinding7 = this.binding;
                if (activityGoogleDriveBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityGoogleDriveBinding7 = null;
                }
                Fragment fragment3 = arrayList5.get(activityGoogleDriveBinding7.viewPager.getCurrentItem());
                Intrinsics.checkNotNullExpressionValue(fragment3, "get(...)");
                Fragment fragment4 = fragment3;
                if (fragment4 instanceof DriveFilesFragment) {
                    ((DriveFilesFragment) fragment4).selectAll();
                    ActivityGoogleDriveBinding activityGoogleDriveBinding8 = this.binding;
                    if (activityGoogleDriveBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        activityGoogleDriveBinding2 = activityGoogleDriveBinding8;
                    }
                    activityGoogleDriveBinding2.selectAllCheck.setEnabled(true);
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Each check event first puts all tabs into selection mode, then adds or removes the file in
     * selectedFiles without creating duplicates, then refreshes the selection bar and the
     * select-all check. The file is cast to GoogleDriveFileHolder when added, so any other type
     * throws ClassCastException.
     */
    @Override
    public void onFileChecked(Object file, boolean selected, FileListFragment.FileSelectionMode fragmentstate) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(fragmentstate, "fragmentstate");
        updateSelectionMode();
        if (!selected) {
            if (CollectionsKt.contains(this.selectedFiles, file)) {
                TypeIntrinsics.asMutableCollection(this.selectedFiles).remove(file);
            }
        } else {
            if (!CollectionsKt.contains(this.selectedFiles, file)) {
                this.selectedFiles.add((GoogleDriveFileHolder) file);
            }
        }
        updateSelectionUi();
    }

    /**
     * Unlike onFileChecked, a click switches tabs into selection mode only when the fragment
     * already reports SELECTION mode. The add and remove rules are the same.
     */
    @Override
    public void onFileClicked(Object file, boolean selected, FileListFragment.FileSelectionMode fragmentstate) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(fragmentstate, "fragmentstate");
        if (fragmentstate == FileListFragment.FileSelectionMode.SELECTION) {
            updateSelectionMode();
        }
        if (selected) {
            if (!CollectionsKt.contains(this.selectedFiles, file)) {
                this.selectedFiles.add((GoogleDriveFileHolder) file);
            }
        } else if (CollectionsKt.contains(this.selectedFiles, file)) {
            TypeIntrinsics.asMutableCollection(this.selectedFiles).remove(file);
        }
        updateSelectionUi();
    }

    /**
     * Clears the selection list and refreshes the bar, but leaves the fragments' modes unchanged.
     * clearSelection is the path that also returns them to DEFAULT.
     */
    @Override
    public void onSelectionCleared() {
        this.selectedFiles.clear();
        updateSelectionUi();
    }

    /**
     * The selection bar is visible exactly when selectedFiles is non-empty. The select-all check
     * then mirrors allSelected() of the current page, when that page has a DriveFilesFragment.
     */
    public final void updateSelectionUi() {
        ActivityGoogleDriveBinding activityGoogleDriveBinding = null;
        if (this.selectedFiles.size() > 0) {
            ActivityGoogleDriveBinding activityGoogleDriveBinding2 = this.binding;
            if (activityGoogleDriveBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGoogleDriveBinding2 = null;
            }
            activityGoogleDriveBinding2.selectionBar.setVisibility(View.VISIBLE);
        } else {
            ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
            if (activityGoogleDriveBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGoogleDriveBinding3 = null;
            }
            activityGoogleDriveBinding3.selectionBar.setVisibility(View.GONE);
        }
        int size = this.fragments.size();
        ActivityGoogleDriveBinding activityGoogleDriveBinding4 = this.binding;
        if (activityGoogleDriveBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding4 = null;
        }
        if (size > activityGoogleDriveBinding4.viewPager.getCurrentItem()) {
            ArrayList<Fragment> arrayList = this.fragments;
            ActivityGoogleDriveBinding activityGoogleDriveBinding5 = this.binding;
            if (activityGoogleDriveBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGoogleDriveBinding5 = null;
            }
            Fragment fragment = arrayList.get(activityGoogleDriveBinding5.viewPager.getCurrentItem());
            Intrinsics.checkNotNullExpressionValue(fragment, "get(...)");
            Fragment fragment2 = fragment;
            if (fragment2 instanceof DriveFilesFragment) {
                ActivityGoogleDriveBinding activityGoogleDriveBinding6 = this.binding;
                if (activityGoogleDriveBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    activityGoogleDriveBinding = activityGoogleDriveBinding6;
                }
                activityGoogleDriveBinding.selectAllCheck.setEnabled(((DriveFilesFragment) fragment2).allSelected());
            }
        }
    }

    /**
     * Switches every tab fragment to SELECTION mode, shows the select-all row and syncs the check
     * with the current page.
     */
    public final void updateSelectionMode() {
        ArrayList<Fragment> arrayList2 = this.fragments;
        if (arrayList2 != null && !arrayList2.isEmpty()) {
            for (Fragment fragment : this.fragments) {
                if (fragment instanceof DriveFilesFragment) {
                    ((DriveFilesFragment) fragment).updateFragmentState(FileListFragment.FileSelectionMode.SELECTION);
                }
            }
        }
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        ActivityGoogleDriveBinding activityGoogleDriveBinding2 = null;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.selectAllLayout.setVisibility(View.VISIBLE);
        int size = this.fragments.size();
        ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
        if (activityGoogleDriveBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding3 = null;
        }
        if (size > activityGoogleDriveBinding3.viewPager.getCurrentItem()) {
            ArrayList<Fragment> arrayList3 = this.fragments;
            ActivityGoogleDriveBinding activityGoogleDriveBinding4 = this.binding;
            if (activityGoogleDriveBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGoogleDriveBinding4 = null;
            }
            Fragment fragment2 = arrayList3.get(activityGoogleDriveBinding4.viewPager.getCurrentItem());
            Intrinsics.checkNotNullExpressionValue(fragment2, "get(...)");
            Fragment fragment3 = fragment2;
            if (fragment3 instanceof DriveFilesFragment) {
                ActivityGoogleDriveBinding activityGoogleDriveBinding5 = this.binding;
                if (activityGoogleDriveBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    activityGoogleDriveBinding2 = activityGoogleDriveBinding5;
                }
                activityGoogleDriveBinding2.selectAllCheck.setEnabled(((DriveFilesFragment) fragment3).allSelected());
            }
        }
    }

    @Override
    public void onBackPressed() {
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        // While the selection bar is visible (0 is View.VISIBLE), back clears the selection
        // instead of leaving the screen.
        if (activityGoogleDriveBinding.selectionBar.getVisibility() == 0) {
            clearSelection();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Empties selectedFiles, returns each tab to DEFAULT mode, deselects its items, hides the
     * select-all row and disables the check, which marks the page as not fully selected.
     */
    public final void clearSelection() {
        ArrayList<GoogleDriveFileHolder> arrayList = this.selectedFiles;
        if (arrayList != null && !arrayList.isEmpty()) {
            this.selectedFiles.clear();
        }
        ArrayList<Fragment> arrayList2 = this.fragments;
        if (arrayList2 != null && !arrayList2.isEmpty()) {
            for (Fragment fragment : this.fragments) {
                if (fragment instanceof DriveFilesFragment) {
                    DriveFilesFragment fileListFragment = (DriveFilesFragment) fragment;
                    fileListFragment.updateFragmentState(FileListFragment.FileSelectionMode.DEFAULT);
                    fileListFragment.deselectAll();
                }
            }
        }
        ActivityGoogleDriveBinding activityGoogleDriveBinding = this.binding;
        ActivityGoogleDriveBinding activityGoogleDriveBinding2 = null;
        if (activityGoogleDriveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityGoogleDriveBinding = null;
        }
        activityGoogleDriveBinding.selectAllLayout.setVisibility(View.GONE);
        ActivityGoogleDriveBinding activityGoogleDriveBinding3 = this.binding;
        if (activityGoogleDriveBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityGoogleDriveBinding2 = activityGoogleDriveBinding3;
        }
        activityGoogleDriveBinding2.selectAllCheck.setEnabled(false);
    }

    public final ArrayList<Fragment> getFragments() {
        return this.fragments;
    }

    public final void setPendingTask(Task<Void> task) {
        Intrinsics.checkNotNullParameter(task, "<set-?>");
        this.pendingTask = task;
    }

    public final ArrayList<GoogleDriveFileHolder> getOtherFiles() {
        return this.otherFiles;
    }

    public final FolderForm getStorageUsage() {
        return this.storageUsage;
    }

    public final ArrayList<GoogleDriveFileHolder> getPhotoFiles() {
        return this.photoFiles;
    }

    public final ArrayList<GoogleDriveFileHolder> getSelectedFiles() {
        return this.selectedFiles;
    }

    public final void setTinyDB(TinyDb tinyDb) {
        Intrinsics.checkNotNullParameter(tinyDb, "<set-?>");
        this.tinyDB = tinyDb;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate sets the store; the return null
     * after it is never reached.
     */
    public final TinyDb getTinyDB() {
        TinyDb tinyDb = this.tinyDB;
        if (tinyDb != null) {
            return tinyDb;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
        return null;
    }

    public final int getCompletedCount() {
        return this.completedCount;
    }

    public final void setCompletedCount(int i) {
        this.completedCount = i;
    }

    public final ArrayList<GoogleDriveFileHolder> getVideoFiles() {
        return this.videoFiles;
    }

}
