/*
 * Polls usage events every 100 ms and emits the package name of the most recently resumed
 * activity, skipping the lock authentication activity and repeated packages. Ticks are dropped
 * while usage-stats permission is missing. refreshFlow rebuilds the stream and stores it in flow.
 */
package app.usage

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import app.lock.ui.PermissionChecker
import com.obvotor.hidephoto.video.locker.activities.AppLockAuthenticationActivity
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

class ForegroundAppDetector(val context: Context) {
    var flow: Flowable<out String>? = null

    // Polls usage events and emits the package of the latest resumed activity, skipping the lock screen itself.
    fun buildFlow(): Flowable<out String> {
        return Flowable.interval(100L, TimeUnit.MILLISECONDS)
            .filter { PermissionChecker.hasUsageStatsPermission(context = context) }
            .map {
                val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager

                val time = System.currentTimeMillis()
                // 1000 * 60 * 60 = 3,600,000 ms, so only resumes from the last hour count; with
                // none, the tick emits nothing.
                val oneHour = 1000 * 60 * 60
                val allEvents = usageStatsManager.queryEvents(time - oneHour, time)

                var lastForegroundEvent: UsageEvents.Event? = null

                while (allEvents.hasNextEvent()) {
                    // A fresh Event each pass, because getNextEvent fills the object passed in,
                    // and reusing one would overwrite the kept lastForegroundEvent.
                    val event = UsageEvents.Event()
                    allEvents.getNextEvent(event)

                    if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                        lastForegroundEvent = event
                    }
                }

                // RxJava 3 rejects null items, so a possibly null event is wrapped and filtered
                // after.
                UsageEventWrapper(lastForegroundEvent)
            }
            .filter { it -> it.event != null }
            .map { it -> it.event!! }
            .filter { it -> it.className != null }
            .filter { it -> !it.className.contains(AppLockAuthenticationActivity::class.java.simpleName) }
            .map { it -> it.packageName }
            .distinctUntilChanged()
    }

    /**
     * Each call replaces flow, so it must precede any read of flow!!.
     */
    fun refreshFlow(): Flowable<out String> {
        flow = buildFlow()
        return flow!!
    }
}
