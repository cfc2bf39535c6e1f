/*
 * Robolectric test that lists the compiled classes in the package of ActivityBookmarkBinding. It
 * inflates every view binding found there by reflection and collects each failure with its cause,
 * so one run reports all broken layouts. It also checks the message bind gives for a layout that
 * lacks a required id.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import org.robolectric.RuntimeEnvironment;

import com.obvotor.hidephoto.video.locker.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingLayoutsTest {

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** Every view binding in the build inflates its layout; bind throws on any id it misses. */
    @Test
    public void everyViewBindingFindsItsViews() throws Exception {
        // Finds the package's class directory from the location of one known binding's class file.
        // This works only when classes sit in a directory, not inside a jar.
        File dir = new File(ActivityBookmarkBinding.class.getResource("ActivityBookmarkBinding.class").toURI())
                .getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            // Only files named like bindings are loaded; others, such as nested class files, are
            // passed over.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("app.binding." + name.replace(".class", ""));
            Method inflate;
            try {
                // A class without the static three-argument inflate is not a layout binding and is
                // skipped.
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            // Data bindings extend ViewDataBinding and are left to the data-binding test.
            if (isDataBinding(type)) {
                continue;
            }
            try {
                // The null parent and false attach flag inflate the layout on its own. The static
                // method is invoked with a null receiver.
                assertNotNull(inflate.invoke(null, LayoutInflater.from(context), null, false));
                inflated++;
            } catch (Exception e) {
                // Method.invoke wraps the thrown error in an InvocationTargetException, so the
                // cause is unwrapped to report the real error.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // The message lists every failing binding, not just the first.
        assertTrue(failures.toString(), failures.isEmpty());
        // A lower bound on the number inflated, so a scan that finds too few classes (for example
        // from a wrong directory) fails instead of passing empty.
        assertTrue(inflated >= 29);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        try {
            // An empty CoordinatorLayout has none of the layout's ids, so bind has to fail.
            ActivityBookmarkBinding.bind(new CoordinatorLayout(context));
            fail();
        } catch (NullPointerException e) {
            // The message ends with the resource name of the first id bind could not find.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/recycler_view"));
        }
    }

    private static boolean isDataBinding(Class<?> type) {
        // Walks the superclass chain and compares names, so any ancestor counts, not only the
        // direct parent.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.getName().equals("androidx.databinding.ViewDataBinding")) {
                return true;
            }
        }
        return false;
    }
}
