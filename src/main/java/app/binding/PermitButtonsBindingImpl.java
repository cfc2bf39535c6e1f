/*
 * Maps a layout's root and its two buttons into an array and passes them up to the base class. No
 * variables are bound, so the only state is mDirtyFlags: markDirty sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvotor.hidephoto.video.locker.R;

public class PermitButtonsBindingImpl extends PermitButtonsBinding {
	
  /**
   * Maps each button's id to its slot in the bindings array. mapBindings stores buttonCancel at
   * index 1 and buttonPermit at index 2, matching the casts in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.buttonCancel, 1);
    sViewsWithIds.put(R.id.buttonPermit, 2);
  }
  
  @NonNull
  public final LinearLayout rootLayout;
  
  /**
   * All bits are set at the start, so hasPendingBindings() reports pending work until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;
  
  public PermitButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 3 covers slot 0 for the root plus the two mapped buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  public PermitButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 is the number of observed local fields, since this binding watches no variables.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag on the root, then setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    markDirty();
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing the bindings only resets the flag and
      // ends the pending state.
      mDirtyFlags = 0;
    }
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
  
  public void markDirty() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // requestRebind() runs only after the lock on this object is released.
    requestRebind();
  }
}
