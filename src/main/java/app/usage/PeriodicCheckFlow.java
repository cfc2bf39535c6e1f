/*
 * Builds an RxJava stream that periodically reports whether PermissionChecker finds the permission
 * missing for the stored context. createLockCheckFlow wraps Observable.interval in a map whose
 * function object, MissingPermissionMapper, calls back into the enclosing instance for the
 * context. The static helper only adapts that Function1 to the lambda rx expects.
 */
package app.usage;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.TimeUnit;

import app.lock.ui.PermissionChecker;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PeriodicCheckFlow {
    public final Context context;

    public PeriodicCheckFlow(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
    }

    // Every 30 minutes emits true while the permission is not granted.
    public final Observable createLockCheckFlow() {
        // interval first emits after one full period, so a subscriber gets no value for the first
        // 30 minutes. Each subscription starts its own timer, which runs on RxJava's computation
        // scheduler by default.
        Observable interval = Observable.interval(30L, TimeUnit.MINUTES);
        final class MissingPermissionMapper extends Lambda implements Function1 {
            public MissingPermissionMapper() {
                super(1);
            }

            public final Boolean isPermissionMissing(Long it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Runs on every tick, so it yields true or false every 30 minutes, not only when
                // the permission is absent. The Long tick count is ignored.
                return !PermissionChecker.INSTANCE.hasPermission(PeriodicCheckFlow.this.getContext());
            }

            @Override
            public Object invoke(Object obj) {
                return isPermissionMissing((Long) obj);
            }
        }
        Function1 mapper = new MissingPermissionMapper();
        Observable map = interval.map(obj -> createLockCheckFlow$invokeFilter(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public static final Boolean createLockCheckFlow$invokeFilter(Function1 function1Callback, Object obj) {
        Intrinsics.checkNotNullParameter(function1Callback, "$tmp0");
        return (Boolean) function1Callback.invoke(obj);
    }

    public final Context getContext() {
        return this.context;
    }
}
