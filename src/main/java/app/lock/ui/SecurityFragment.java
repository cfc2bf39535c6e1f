package app.lock.ui;

import android.content.Context;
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

/**
 * Lists apps with lock switches; locking needs usage access, and overlay permission and auto-start
 * are asked for after it.
 */
public final class SecurityFragment extends ViewModelFragment<SecurityViewModel> {

    /**
     * getBinding reads entry 0, so this entry must stay first.
     */
    public static final ek.g_2[] delegatedProperties = {zj.x_2.e(new zj.s_2(SecurityFragment.class, "binding", "getBinding()Lcom/obvotor/hidephoto/video/locker/databinding/FragmentSecurityBinding;", 0))};
    public static final Companion Companion = new Companion(null);
    public final BindingDelegate bindingDelegate = BindingDelegates.dataBinding(R.layout.fragment_security);
    /**
     * Created with the fragment, attached to the list in F0 and given its selection listener in
     * v0.
     */
    public final AppLockListAdapter adapter = new AppLockListAdapter();

    public static final void access$onAppSelected(SecurityFragment this$0, AppLockItemItemViewState it1) {
        this$0.onAppSelected(it1);
    }

    /**
     * Hides the progress bar only after the adapter has the new items.
     */
    public static final void onAppsLoaded(SecurityFragment this$0, List apps) {
        zj.m_2.f(this$0, "this$0");
        AppLockListAdapter appLockListAdapter = this$0.adapter;
        zj.m_2.c(apps);
        Context requireContext = this$0.B1();
        zj.m_2.e(requireContext, "requireContext(...)");
        appLockListAdapter.updateItems(apps, requireContext);
        this$0.getBinding().progressBarAppsLoading.setVisibility(8);
    }

    public static final void onOverlayAllowClicked(SecurityFragment this$0, DialogInterface dialogInterface, int i) {
        zj.m_2.f(this$0, "this$0");
        // The foreground flag is cleared before the permission screen opens, as in the usage
        // request below.
        AppContext.Companion.setForeground(false);
        PermissionUtils.requestOverlayPermission(this$0);
        zj.m_2.c(dialogInterface);
        dialogInterface.dismiss();
    }

    /**
     * Cancelling only explains the reason in a toast; no request is made.
     */
    public static final void onOverlayCancelClicked(SecurityFragment this$0, DialogInterface dialogInterface, int i) {
        zj.m_2.f(this$0, "this$0");
        this$0.showOverlayDeniedToast();
        zj.m_2.c(dialogInterface);
        dialogInterface.dismiss();
    }

    public static final void onUsageAllowClicked(SecurityFragment this$0, DialogInterface dialogInterface, int i) {
        zj.m_2.f(this$0, "this$0");
        AppContext.Companion.setForeground(false);
        PermissionUtils.requestUsageAccess(this$0);
        zj.m_2.c(dialogInterface);
        dialogInterface.dismiss();
    }

    public static final void onUsageCancelClicked(SecurityFragment this$0, DialogInterface dialogInterface, int i) {
        zj.m_2.f(this$0, "this$0");
        this$0.showUsageDeniedToast();
        zj.m_2.c(dialogInterface);
        dialogInterface.dismiss();
    }

    /**
     * Without usage access nothing happens here. With it, a missing overlay permission gets the
     * dialog; with both, auto-start settings open and the protected-apps dialog follows when
     * auto-start is reported off.
     */
    public final void checkPermissions() {
        if (PermissionUtils.hasUsageStatsPermission(B1()) && !PermissionUtils.canDrawOverlays(B1())) {
            showOverlayPermissionDialog();
        }
        if (PermissionUtils.hasUsageStatsPermission(B1()) && PermissionUtils.canDrawOverlays(B1())) {
            AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
            Context requireContext = B1();
            zj.m_2.e(requireContext, "requireContext(...)");
            autoStartHelper.openAutoStartSettings(requireContext);
            Boolean autoStart = DeviceUtils.getInstance().getAutoStartPermission(B1());
            zj.m_2.e(autoStart, "getAutoStartPermission(...)");
            if (!autoStart.booleanValue()) {
                PermissionUtils.showProtectedAppsDialog(B1());
            }
        }
    }

    public final AppLockListBinding getBinding() {
        return (AppLockListBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Nothing happens without an activity. Without usage access a dialog is shown instead of
     * toggling; otherwise a locked app is unlocked and an unlocked one locked.
     */
    public final void onAppSelected(AppLockItemItemViewState appLockItemViewState) {
        androidx.fragment.app.e_2 activity = q();
        if (activity != null) {
            if (!PermissionChecker.INSTANCE.hasUsageStatsPermission(activity)) {
                UsagePermissionDialog.Companion.newInstance(this).p2(activity.T(), "");
            } else if (appLockItemViewState.isLocked()) {
                q();
                ((SecurityViewModel) getViewModel()).unlockApp(appLockItemViewState);
            } else {
                q();
                ((SecurityViewModel) getViewModel()).lockApp(appLockItemViewState);
            }
        }
    }

    public final void showOverlayDeniedToast() {
        Toast.makeText(B1(), c0(R.string.overlaypermissionreason), 0).show();
    }

    public final void showOverlayPermissionDialog() {
        androidx.appcompat.app.a_2.a_3 builder = new androidx.appcompat.app.a_2.a_3(B1());
        builder.r(c0(R.string.overlaypermission));
        builder.d(false);
        builder.h(c0(R.string.overlaypermissionreason));
        builder.o(c0(R.string.allow), (dialogInterface, i) -> SecurityFragment.onOverlayAllowClicked(SecurityFragment.this, dialogInterface, i));
        builder.k(c0(android.R.string.cancel), (dialogInterface, i) -> SecurityFragment.onOverlayCancelClicked(SecurityFragment.this, dialogInterface, i));
        builder.t();
    }

    public final void showUsagePermissionDialog() {
        androidx.appcompat.app.a_2.a_3 builder = new androidx.appcompat.app.a_2.a_3(B1());
        builder.d(false);
        builder.r(c0(R.string.usagepermission));
        builder.h(c0(R.string.usagepermissionreason));
        builder.o(c0(R.string.allow), (dialogInterface, i) -> SecurityFragment.onUsageAllowClicked(SecurityFragment.this, dialogInterface, i));
        builder.k(c0(android.R.string.cancel), (dialogInterface, i) -> SecurityFragment.onUsageCancelClicked(SecurityFragment.this, dialogInterface, i));
        builder.t();
    }

    public final void showUsageDeniedToast() {
        Toast.makeText(B1(), c0(R.string.usagepermissionreason), 0).show();
    }

    @Override
    public void W0() {
        super.W0();
        checkPermissions();
    }

    @Override
    public void a1(View view, Bundle bundle) {
        zj.m_2.f(view, "view");
        super.a1(view, bundle);
    }

    @Override
    public Class getViewModelClass() {
        return SecurityViewModel.class;
    }

    @Override
    public View F0(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        zj.m_2.f(inflater, "inflater");
        // The adapter is attached whenever the view is created.
        getBinding().recyclerViewAppLockList.setAdapter(this.adapter);
        return getBinding().getRoot();
    }

    @Override
    public void v0(Bundle bundle) {
        super.v0(bundle);
        // Shown before observing, so it stays visible until the first list arrives.
        getBinding().progressBarAppsLoading.setVisibility(0);
        ((SecurityViewModel) getViewModel()).getApps().h(f0(), apps -> SecurityFragment.onAppsLoaded(this, (List) apps));
        this.adapter.setUpdateListener(new OnAppSelectedFunction(this));
    }

    /**
     * Only the three request codes are handled: a grant leads to asking for the other permission,
     * a denial shows a toast. The log line below runs for every result.
     */
    @Override
    public void w0(int i, int i2, Intent intent) {
        super.w0(i, i2, intent);
        if (i == PermissionUtils.usageRequestCode || i == PermissionUtils.overlayRequestCode || i == DeviceUtils.autoStartRequestCode) {
            if (i == PermissionUtils.usageRequestCode) {
                if (PermissionUtils.hasUsageStatsPermission(B1())) {
                    if (!PermissionUtils.canDrawOverlays(B1())) {
                        showOverlayPermissionDialog();
                    }
                } else {
                    showUsageDeniedToast();
                }
            } else if (i == PermissionUtils.overlayRequestCode) {
                if (PermissionUtils.canDrawOverlays(B1())) {
                    if (!PermissionUtils.hasUsageStatsPermission(B1())) {
                        showUsagePermissionDialog();
                    }
                } else {
                    showOverlayDeniedToast();
                }
            } else if (i == DeviceUtils.autoStartRequestCode) {
                // Shown on every return from auto-start settings, and may be shown again below
                // when both permissions are held and auto-start is reported off.
                PermissionUtils.showProtectedAppsDialog(B1());
            }
            // Same step as in checkPermissions once both permissions are held.
            if (PermissionUtils.hasUsageStatsPermission(B1()) && PermissionUtils.canDrawOverlays(B1())) {
                AutoStartHelper autoStartHelper = AutoStartHelper.INSTANCE;
                Context requireContext2 = B1();
                zj.m_2.e(requireContext2, "requireContext(...)");
                autoStartHelper.openAutoStartSettings(requireContext2);
                Boolean autoStart = DeviceUtils.getInstance().getAutoStartPermission(B1());
                zj.m_2.e(autoStart, "getAutoStartPermission(...)");
                if (!autoStart.booleanValue()) {
                    PermissionUtils.showProtectedAppsDialog(B1());
                }
            }
        }
        String str = "MyMessage";
        StringBuilder sb = new StringBuilder();
        sb.append("SECURITY FRAGMENT ACTIVITY RESULT : ");
        sb.append(AppContext.Companion.isForeground());
        Log.d(str, sb.toString());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(zj.g_2 marker) {
            this();
        }

        public final SecurityFragment newInstance() {
            return new SecurityFragment();
        }
    }
}
