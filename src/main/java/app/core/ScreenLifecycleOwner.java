/*
 * Lifecycle owner moved by hand: it starts in CREATED and switches between STARTED and CREATED as
 * onStart and onStop are called, so lifecycle-aware observers are active only between those calls.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ScreenLifecycleOwner implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry;

    public ScreenLifecycleOwner() {
        this.lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void onStart() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    /**
     * Falls back to CREATED rather than DESTROYED, so the owner can be started again later.
     */
    public final void onStop() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }
}
