// Replacement for androidx.databinding.MergedDataBinderMapper (databinding-runtime is served only
// by Google's repository): asks each registered mapper, and the mappers they depend on, in turn.
package androidx.databinding;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> existingMapperClasses = new HashSet<>();
    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private final List<String> moduleMapperNames = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (existingMapperClasses.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /**
     * Registers a module's mapper by its package; the class "package.DataBinderMapperImpl" is
     * loaded when a layout is first looked up, and a module whose mapper is absent is skipped.
     */
    protected void addMapper(String modulePackage) {
        moduleMapperNames.add(modulePackage + ".DataBinderMapperImpl");
    }

    private boolean loadModules() {
        boolean found = false;
        for (String name : new ArrayList<>(moduleMapperNames)) {
            // Each name is dropped before its class is tried, so a mapper that is missing or fails
            // to build is never looked for again; the library drops a name only after its mapper
            // is added.
            moduleMapperNames.remove(name);
            try {
                Class<?> mapperClass = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
                    found = true;
                }
            } catch (ClassNotFoundException ignored) {
                // The module has no data-binding layouts.
            } catch (ReflectiveOperationException e) {
                Log.e("MergedDataBinderMapper", "unable to create " + name, e);
            }
        }
        return found;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        do {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
        } while (loadModules());
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        do {
            for (DataBinderMapper mapper : mappers) {
                ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
        } while (loadModules());
        return null;
    }
}
