/*
 * Robolectric test for the data-binding layout behind the import pager. It inflates that layout
 * through DataBindingUtil into a parent, checks that the binding's fields are the same view
 * objects found by id, and checks that the first binding pass is still pending until it is run.
 */
package app.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.obvotor.hidephoto.video.locker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * The app theme wraps the application context so that theme attributes used by the layout can
     * resolve during inflation.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /**
     * DataBindingUtil finds the app's mapper, which gives the import pager's layout its concrete
     * binding; the binding maps its slots to the right views and runs its first pass.
     */
    @Test
    public void importPagerLayoutInflatesToItsBoundViews() {
        FrameLayout parent = new FrameLayout(context);
        // attachToRoot is true, so the inflated root becomes the parent's first child, which the
        // next line reads back.
        MainPagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_import_r, parent, true);
        View root = parent.getChildAt(0);

        assertSame(root, binding.getRoot());
        // assertSame checks identity: each binding field must be the very view under that id, not
        // an equal copy.
        assertSame(root.findViewById(R.id.hide_items), binding.fabCard);
        assertSame(root.findViewById(R.id.imageView), binding.imageView);
        assertSame(root.findViewById(R.id.viewpager), binding.viewPager);
        // The "layout/activity_import_r_0" tag is spent once the views are mapped.
        assertNull(root.getTag());

        // A freshly inflated binding has its first pass queued; executePendingBindings runs it at
        // once and clears the flag.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
