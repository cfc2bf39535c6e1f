/*
 * A screen that lists apps with lock switches and walks the user through the permissions that
 * locking needs. The view model's app list feeds the adapter, and row taps come back through
 * onAppSelected to lock or unlock an app in the view model. The permission flow chains usage
 * access, overlay permission and auto-start settings. onResume checks the current state, the
 * dialogs launch the system screens, and onActivityResult looks at the outcome and asks for
 * whichever permission is still missing.
 */
package app.lock.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.binding.AppLockListBinding;
import com.obvotor.hidephoto.video.locker.R;
import com.obvotor.hidephoto.video.locker.ads.AppContext;
import ef.BindingDelegate;
import ef.BindingDelegates;
import app.util4.DeviceUtils;
import app.util4.PermissionUtils;
import ze.AutoStartHelper;

import java.util.List;

import ui.SecurityViewModel;

public final class SecurityFragment extends ViewModelFragment<SecurityViewModel> {

    /**
     * Property metadata passed to the binding delegate; index 0 is the binding property that
     * getBinding reads.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(SecurityFragment.class, "binding", "getBinding()Lcom/obvotor/hidephoto/video/locker/databinding/FragmentSecurityBinding;", 0))};
    public static final Companion Companion = new Companion(null);

    /** The Companion's factory as Kotlin callers reach it (SecurityFragment.newInstance()). */
    public static SecurityFragment newInstance() {
        return Companion.newInstance();
    }
    public final BindingDelegate bindingDelegate = BindingDelegates.dataBinding(R.layout.fragment_security);
    /**
     * Created with the fragment, attached to the list in onCreateView and given its selection
     * listener in onActivityCreated.
     */
    public final AppLockListAdapter adapter = new AppLockListAdapter();
    /**
     * Set just before the auto-start screen is first opened, from either checkPermissions or
     * onActivityResult, so neither path opens it again during this instance's life. The field is
     * not saved, so a recreated fragment starts at false again.
     */
    private boolean autoStartSettingsOpened;

    /**
     * A static bridge that lets OnAppSelectedFunction reach the instance method.
     */
    public static final void access$onAppSelected(SecurityFragment this$0, AppLockItemItemViewState it1) {
        this$0.onAppSelected(it1);
    }

    /**
     * Observer body for the view model's app list. It hands the list and a context to the adapter,
     * then hides the spinner that onActivityCreated made visible; a null list throws in
     * checkNotNull.
     */
    public static final void onAppsLoaded(SecurityFragment this$0, List apps) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppLockListAdapter appLockListAdapter = this$0.adapter;
        Intrinsics.checkNotNull(apps);
        appLockListAdapter.updateItems(apps, this$0.requireContext());
        this$0.getBinding().progressBarAppsLoading.setVisibility(View.GONE);
    }

    /**
     * The AppContext foreground flag is cleared before the system overlay screen is requested, and
     * then the dialog is closed.
     */
    public static final void onOverlayAllowClicked(SecurityFragment this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppContext.Companion.setForeground(false);
        PermissionUtils.requestOverlayPermission(this$0);
        Intrinsics.checkNotNull(dialogInterface);
        dialogInterface.dismiss();
    }

    /**
     * Declining only shows the reason toast. Nothing is requested, so the dialog comes back on the
     * next onResume while usage access is held.
     */
    public static final void onOverlayCancelClicked(SecurityFragment this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showOverlayDeniedToast();
        Intrinsics.checkNotNull(dialogInterface);
        dialogInterface.dismiss();
    }

    public static final void onUsageAllowClicked(SecurityFragment this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppContext.Companion.setForeground(false);
        PermissionUtils.requestUsageAccess(this$0);
        Intrinsics.checkNotNull(dialogInterface);
        dialogInterface.dismiss();
    }

    public static final void onUsageCancelClicked(SecurityFragment this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showUsageDeniedToast();
        Intrinsics.checkNotNull(dialogInterface);
        dialogInterface.dismiss();
    }

    /**
     * Without usage access nothing happens here. With it, a missing overlay permission gets the
     * dialog; with both, auto-start settings open once per fragment and the protected-apps dialog
     * follows when auto-start is reported off.
     */
    public final void checkPermissions() {
        // While usage access is held and the overlay permission is missing, this shows the dialog
        // on every call, which means on each resume until the permission is granted.
        if (PermissionUtils.hasUsageStatsPermission(requireContext()) && !PermissionUtils.canDrawOverlays(requireContext())) {
            showOverlayPermissionDialog();
        }
        // Runs on the first check that finds both permissions held. Later resumes skip this block
        // because the flag is already set.
        if (!autoStartSettingsOpened && PermissionUtils.hasUsageStatsPermission(requireContext()) && PermissionUtils.canDrawOverlays(requireContext())) {
            autoStartSettingsOpened = true;
            AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
            autoStartHelper.openAutoStartSettings(requireContext());
            // The auto-start state is read right after the settings screen is requested, not on
            // return from it; a false result brings up the protected-apps dialog at once.
            Boolean autoStart = DeviceUtils.getInstance().getAutoStartPermission(requireContext());
            Intrinsics.checkNotNullExpressionValue(autoStart, "getAutoStartPermission(...)");
            if (!autoStart.booleanValue()) {
                PermissionUtils.showProtectedAppsDialog(requireContext());
            }
        }
    }

    public final AppLockListBinding getBinding() {
        return (AppLockListBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final void onAppSelected(AppLockItemItemViewState appLockItemViewState) {
        // Does nothing while the fragment is detached. Without usage access it shows
        // UsagePermissionDialog and leaves the row unchanged; with it, it flips the row: a locked
        // row is unlocked and an unlocked row is locked through the view model.
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            if (!PermissionChecker.INSTANCE.hasUsageStatsPermission(activity)) {
                UsagePermissionDialog.Companion.newInstance(this).show(activity.getSupportFragmentManager(), "");
            } else if (appLockItemViewState.isLocked()) {
                getViewModel().unlockApp(appLockItemViewState);
            } else {
                getViewModel().lockApp(appLockItemViewState);
            }
        }
    }

    public final void showOverlayDeniedToast() {
        Toast.makeText(requireContext(), getString(R.string.overlaypermissionreason), Toast.LENGTH_SHORT).show();
    }

    public final void showOverlayPermissionDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        builder.setTitle(getString(R.string.overlaypermission));
        // Not cancelable, so the dialog closes only through Allow or Cancel.
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.overlaypermissionreason));
        builder.setPositiveButton(getString(R.string.allow), (dialogInterface, i) -> SecurityFragment.onOverlayAllowClicked(SecurityFragment.this, dialogInterface, i));
        builder.setNegativeButton(getString(android.R.string.cancel), (dialogInterface, i) -> SecurityFragment.onOverlayCancelClicked(SecurityFragment.this, dialogInterface, i));
        builder.show();
    }

    public final void showUsagePermissionDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        // Mirrors the overlay dialog: Allow requests usage access, and Cancel shows the usage
        // toast.
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.usagepermission));
        builder.setMessage(getString(R.string.usagepermissionreason));
        builder.setPositiveButton(getString(R.string.allow), (dialogInterface, i) -> SecurityFragment.onUsageAllowClicked(SecurityFragment.this, dialogInterface, i));
        builder.setNegativeButton(getString(android.R.string.cancel), (dialogInterface, i) -> SecurityFragment.onUsageCancelClicked(SecurityFragment.this, dialogInterface, i));
        builder.show();
    }

    public final void showUsageDeniedToast() {
        Toast.makeText(requireContext(), getString(R.string.usagepermissionreason), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permissions are checked again each time the screen returns, which also picks up grants
        // made in system settings.
        checkPermissions();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public Class getViewModelClass() {
        return SecurityViewModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The adapter is attached before the root view is returned, so the list exists before
        // onActivityCreated starts feeding it.
        getBinding().recyclerViewAppLockList.setAdapter(this.adapter);
        return getBinding().getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The spinner stays visible until the first app list reaches onAppsLoaded.
        getBinding().progressBarAppsLoading.setVisibility(View.VISIBLE);
        // Observed with the view lifecycle owner, so LiveData stops delivering when the view is
        // destroyed.
        getViewModel().getApps().observe(getViewLifecycleOwner(), apps -> SecurityFragment.onAppsLoaded(this, (List) apps));
        this.adapter.setUpdateListener(new OnAppSelectedFunction(this));
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only the three request codes used by the permission flow are handled here; any other
        // result falls through to the log line.
        if (i == PermissionUtils.usageRequestCode || i == PermissionUtils.overlayRequestCode || i == DeviceUtils.autoStartRequestCode) {
            if (i == PermissionUtils.usageRequestCode) {
                if (PermissionUtils.hasUsageStatsPermission(requireContext())) {
                    if (!PermissionUtils.canDrawOverlays(requireContext())) {
                        showOverlayPermissionDialog();
                    }
                } else {
                    showUsageDeniedToast();
                }
            } else if (i == PermissionUtils.overlayRequestCode) {
                // Returning from overlay settings mirrors the usage case and asks for usage access
                // when it is still missing.
                if (PermissionUtils.canDrawOverlays(requireContext())) {
                    if (!PermissionUtils.hasUsageStatsPermission(requireContext())) {
                        showUsagePermissionDialog();
                    }
                } else {
                    showOverlayDeniedToast();
                }
            } else if (i == DeviceUtils.autoStartRequestCode) {
                // Shown on every return from auto-start settings.
                PermissionUtils.showProtectedAppsDialog(requireContext());
            }
            // After a usage or overlay result, the same one-time auto-start step as in
            // checkPermissions runs once both permissions are held. Results from auto-start itself
            // are excluded, so returning from that screen never reopens it.
            if (i != DeviceUtils.autoStartRequestCode && !autoStartSettingsOpened && PermissionUtils.hasUsageStatsPermission(requireContext()) && PermissionUtils.canDrawOverlays(requireContext())) {
                autoStartSettingsOpened = true;
                AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
                autoStartHelper.openAutoStartSettings(requireContext());
                Boolean autoStart = DeviceUtils.getInstance().getAutoStartPermission(requireContext());
                Intrinsics.checkNotNullExpressionValue(autoStart, "getAutoStartPermission(...)");
                if (!autoStart.booleanValue()) {
                    PermissionUtils.showProtectedAppsDialog(requireContext());
                }
            }
        }
        // Logs the AppContext foreground flag after every activity result, including codes not
        // handled above.
        String str = "MyMessage";
        StringBuilder sb = new StringBuilder();
        sb.append("SECURITY FRAGMENT ACTIVITY RESULT : ");
        sb.append(AppContext.Companion.isForeground());
        Log.d(str, sb.toString());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final SecurityFragment newInstance() {
            return new SecurityFragment();
        }
    }
}
