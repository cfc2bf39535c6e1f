/*
 * Hands out one ResourceLoader per name, creating each loader on its first request with the shared
 * context and registry and reusing it after that.
 */
package app.loader;

import android.content.Context;

import id.ResourceRegistry;

import resources.ResourceLoader;

import java.util.HashMap;
import java.util.Map;

public class ResourceCache {
    public final Context context;
    public final Map loaders;
    public final ResourceRegistry registry;

    public ResourceCache(Context context, ResourceRegistry resourceRegistry) {
        this.loaders = new HashMap();
        this.context = context;
        this.registry = resourceRegistry;
    }

    /**
     * Builds a new loader on every call; getLoader is the caching path.
     */
    public ResourceLoader createLoader(String name) {
        return new ResourceLoader(this.context, this.registry, name);
    }

    /**
     * Synchronized so two threads asking for the same new name cannot both create a loader.
     */
    public synchronized ResourceLoader getLoader(String name) {
        if (!this.loaders.containsKey(name)) {
            this.loaders.put(name, createLoader(name));
        }
        return (ResourceLoader) this.loaders.get(name);
    }
}
