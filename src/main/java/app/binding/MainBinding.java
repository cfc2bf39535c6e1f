/*
 * Data-binding class that turns the layout's view tree into typed fields. The static table maps
 * each child view id to a slot index, and mapBindings fills a 15-element array from the root. The
 * constructor casts each slot to its view type and hands them to the superclass. A single dirty
 * flag tracks whether a rebind is pending. executeBindings only clears that flag and sets no view
 * properties.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainBinding extends ActivityFolderBinding {

	/**
	 * Child slot indexes run from 1 to 14, and slot 0 is read as the root ConstraintLayout, hence
	 * the array size of 15 passed to mapBindings. For example, the fab id is stored under 14, so
	 * the fab view arrives in bindings[14] and is passed to the superclass as the
	 * FloatingActionButton argument.
	 */
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.tab_bg, 1);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.drawer_popup_panel, 2);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.pager_bg, 3);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.guideline, 4);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.guideline_left, 5);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.guideline_right, 6);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.constraintLayout_appbar, 7);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.imageView_drawer, 8);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.textView_appname2, 9);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.imageView_premium, 10);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.animation__cloud_sync, 11);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.tabLayout, 12);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.view_pager, 13);
		sViewsWithIds.put(com.obvotor.hidephoto.video.locker.R.id.fab, 14);
	}
	/**
	 * Starts at -1, with all bits set, so the binding counts as pending even before the
	 * constructor's invalidateAll narrows the flags to 0x1.
	 */
	public long mDirtyFlags = -1L;
	// views
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	public MainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
	}
	public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.airbnb.lottie.LottieAnimationView) bindings[11]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
			, (android.widget.RelativeLayout) bindings[2]
			, (uk.co.markormesher.android_fab.FloatingActionButton) bindings[14]
			, (androidx.constraintlayout.widget.Guideline) bindings[4]
			, (androidx.constraintlayout.widget.Guideline) bindings[5]
			, (androidx.constraintlayout.widget.Guideline) bindings[6]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.RelativeLayout) bindings[3]
			, (androidx.cardview.widget.CardView) bindings[1]
			, (com.obvotor.hidephoto.video.locker.customViews.TabLayoutEx) bindings[12]
			, (android.widget.TextView) bindings[9]
			, (androidx.viewpager2.widget.ViewPager2) bindings[13]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// 0x1 is the only flag bit this class uses. It is set under the lock before requestRebind
		// so that hasPendingBindings sees it from any thread.
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
		// No view is changed here.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
