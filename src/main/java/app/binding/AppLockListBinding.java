/*
 * Abstract data-binding holder that keeps final references to two Guidelines, a ProgressBar, a
 * RecyclerView and the root ConstraintLayout. A subclass constructor looks these views up and
 * hands them in, while the binding component, root view and local field count go straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppLockListBinding extends ViewDataBinding {
    public final Guideline guidelineLeft;
    public final Guideline guidelineRight;
    public final ProgressBar progressBarAppsLoading;
    public final RecyclerView recyclerViewAppLockList;
    public final ConstraintLayout rootLayout;

    /**
     * Only stores what it is given; the caller resolves the views and decides which one is the
     * root.
     */
    public AppLockListBinding(Object bindingComponent, View view, int localFieldCount, Guideline guidelineLeft, Guideline guidelineRight, ProgressBar progressBarAppsLoading, RecyclerView recyclerViewAppLockList, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.progressBarAppsLoading = progressBarAppsLoading;
        this.recyclerViewAppLockList = recyclerViewAppLockList;
        this.rootLayout = rootLayout;
    }
}
