/*
 * Builds Glide transition options from a cross-fade factory; each build call creates a new factory
 * and a new options object.
 */
package transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * The cross-fade thumbnails fade in with; cross-fade on placeholders is on so an image loaded over
 * a placeholder still fades.
 */
public class ImageTransition {
    public DrawableTransitionOptions build() {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
        // No duration is set on the builder, so the factory's default duration applies.
        return DrawableTransitionOptions.withCrossFade(factory);
    }
}
