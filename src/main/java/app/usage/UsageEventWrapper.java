/*
 * Value wrapper around one UsageEvents.Event; its equality, hash and string form all come from the
 * wrapped event.
 */
package app.usage;

import android.app.usage.UsageEvents;

import kotlin.jvm.internal.Intrinsics;

public final class UsageEventWrapper {
    public final UsageEvents.Event usageEvent;

    public UsageEventWrapper(UsageEvents.Event event) {
        this.usageEvent = event;
    }

    public final UsageEvents.Event getEvent() {
        return this.usageEvent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageEventWrapper)) {
            return false;
        }
        UsageEventWrapper usageEventWrapper = (UsageEventWrapper) obj;
        // areEqual handles null, so two wrappers around null are equal; otherwise it defers to
        // Event.equals.
        if (Intrinsics.areEqual(this.usageEvent, usageEventWrapper.usageEvent)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        UsageEvents.Event event = this.usageEvent;
        // The constructor accepts null, so null maps to hash 0, which stays consistent with
        // equals.
        if (event == null) {
            return 0;
        }
        return event.hashCode();
    }

    public String toString() {
        return "UsageEventWrapper(usageEvent=" + this.usageEvent + ")";
    }
}
