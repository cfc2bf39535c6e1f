// Replacement for uk.co.markormesher.android_fab.fab.DataBinderMapperImpl, the data-binding mapper
// shipped in android-fab 2.x (not served by Maven Central). The app binds none of that library's
// layouts, so this mapper binds none.
package uk.co.markormesher.android_fab.fab;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
