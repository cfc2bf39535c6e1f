// Stand-in for the analytics SDK's A/B-testing client of one origin service (not in the build):
// it keeps the context, the analytics connector's registry and the origin name it serves.
package resources;

import android.content.Context;

import id.ResourceRegistry;

public class ResourceLoader {
    public final Context context;
    public final ResourceRegistry registry;
    public final String originService;

    public ResourceLoader(Context context, ResourceRegistry registry, String originService) {
        this.context = context;
        this.registry = registry;
        this.originService = originService;
    }
}
