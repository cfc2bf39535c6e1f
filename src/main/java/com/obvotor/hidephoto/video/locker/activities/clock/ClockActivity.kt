/*
 * Disguises the photo locker as a full-screen analog clock that unlocks when the user drags the
 * hour and minute hands to a stored time. A self-reposting runnable moves the needles to the real
 * time once a second, while a touch listener lets the user rotate either hand in snapped steps and
 * pauses that auto update. Three seconds after a finger lifts, verifyCode reads the needle angles
 * back as an hour and minute and compares them with the values saved in TinyDb. A match sets the
 * unlocked flag and opens SplashActivity; the flag is cleared again in onCreate and on every
 * onResume.
 */
package com.obvotor.hidephoto.video.locker.activities.clock

import android.app.ActivityManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.activities.BaseBillingActivity
import com.obvotor.hidephoto.video.locker.activities.SplashActivity
import com.obvotor.hidephoto.video.locker.ads.AppContext
import app.binding.ActivityClockBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.atan2
import app.util4.TinyDb
import app.lock.ui.LockedAppsViewModel

class ClockActivity : BaseBillingActivity() {
    override fun getViewModelClass(): Class<out androidx.lifecycle.ViewModel> {
        return LockedAppsViewModel::class.java
    }

    private lateinit var binding: ActivityClockBinding

    private lateinit var rootView: ConstraintLayout
    private lateinit var minuteNeedle: ConstraintLayout
    private lateinit var hourNeedle: ConstraintLayout
    private lateinit var secondNeedle: RelativeLayout
    private lateinit var currentTimeView: TextView

    /**
     * Drag state shared by the touch events of one gesture; angles are in degrees measured
     * clockwise from twelve o'clock.
     */
    var startAngle = 0.0
    var touchAngle = 0.0
    var startRotation = 0f
    val handler = Handler()
    /**
     * Runs three seconds after the last ACTION_UP and hands the needles back to the live clock
     * whether or not the code matched.
     */
    val checkRunnable = Runnable {
        verifyCode()
        autoUpdate = true
    }

    var autoUpdate = true

    val tickHandler = Handler()
    private val tickRunnable = object : Runnable {
        override fun run() {
            updateClock()
            tickHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Counts failed checks for the life of this activity.
     */
    private var attemptCount = 0
    fun verifyCode() {
        // Normalises any rotation into 0 until 360 before snapping, e.g. -45 gives 315, then
        // 315/30 = 10.5 rounds to 11, so h = 11.
        val h = (((hourNeedle.rotation % 360) + 360) % 360.0).snapRotation(30) / 30
        val m = (((minuteNeedle.rotation % 360) + 360) % 360.0).snapRotation(6) / 6

        // A needle at 0 or 360 degrees reads as 12, so a stored hour has to use 12 rather than 0
        // to be matched.
        val hour = if (h == 0) 12 else h

        val tinyDb = TinyDb(this)
        val oldH = tinyDb.getInt("clock_hour")

        if (hour == oldH && m == tinyDb.getInt("clock_minute")) {
            Toast.makeText(this, "UNLOCK PHOTO LOCKER", Toast.LENGTH_SHORT).show()
            AppContext.setUnlocked(true)
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        } else {
            attemptCount++
            if (attemptCount >= 3) {
                startActivity(Intent(this, SplashActivity::class.java))
            } else {
                Toast.makeText(this, "Incorrect Attempt $attemptCount", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private var touchListener = View.OnTouchListener { view, motionEvent ->
        val x = motionEvent.rawX
        val dx = motionEvent.x
        val y = motionEvent.rawY
        val dy = motionEvent.y

        val location = IntArray(2)
        rootView.getLocationOnScreen(location)
        // Angles are taken around the root view's pivot on screen, so they track the clock face
        // rather than the needle's own pivot.
        val xPivot: Int = location[0] + rootView.pivotX.toInt()
        val yPivot: Int = location[1] + rootView.pivotY.toInt()

        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                autoUpdate = false
                // Cancels a pending check so every new drag restarts the three-second wait.
                handler.removeCallbacks(checkRunnable)
                startRotation = view.rotation
                // atan2(dx, -dy) measures clockwise from straight up: a touch directly right of
                // the pivot gives 90, directly above gives 0.
                startAngle = Math.toDegrees(atan2(x.toDouble() - xPivot, yPivot - y.toDouble()))
            }

            MotionEvent.ACTION_MOVE -> {
                handler.removeCallbacks(checkRunnable)
                touchAngle = Math.toDegrees(atan2(x.toDouble() - xPivot, yPivot - y.toDouble()))
                // Adds only the change in finger angle to the rotation at touch-down, so the
                // needle keeps its offset instead of jumping under the finger.
                val newRotation = startRotation + (touchAngle - startAngle).toFloat()

                // The minute hand snaps to 6 degrees (60 positions), the hour hand to 30 degrees
                // (12 positions).
                if (view.id == R.id.imageView_needle_minuts) {
                    view.rotation = newRotation.toDouble().snapRotation(6).toFloat()
                } else {
                    view.rotation = newRotation.toDouble().snapRotation(30).toFloat()
                }
                updateAngles()
            }

            MotionEvent.ACTION_UP -> {
                // autoUpdate stays false until this delayed check runs, so the live clock does not
                // overwrite the chosen time meanwhile.
                handler.postDelayed(checkRunnable, 3000)
                touchAngle = 0.0
                startAngle = touchAngle
            }
        }

        // Returning true consumes ACTION_DOWN, which is needed for the later MOVE and UP events to
        // arrive here.
        true
    }

    /**
     * Rounds to the nearest multiple of interval, halves rounding up: 44 with 30 gives 1.47, then
     * 1, then 30.
     */
    fun Double.snapRotation(interval: Int): Int {
        return (Math.round(this / interval) * interval).toInt()
    }

    /**
     * Width and height are zero before layout, so the pivot is set in the first global layout pass
     * and the listener then removes itself.
     */
    fun setupPivots() {
        minuteNeedle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                minuteNeedle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                minuteNeedle.pivotX = minuteNeedle.width / 2f
                // Bottom-centre pivot makes each needle turn about its base like a clock hand.
                minuteNeedle.pivotY = minuteNeedle.height.toFloat()
            }
        })

        hourNeedle.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                hourNeedle.viewTreeObserver.removeOnGlobalLayoutListener(this)
                hourNeedle.pivotX = hourNeedle.width / 2f
                hourNeedle.pivotY = hourNeedle.height.toFloat()
            }
        })
    }

    private fun updateClock() {
        val cal = Calendar.getInstance()
        val second = cal.get(Calendar.SECOND)
        // The second hand always follows real time, even while the user is dragging.
        secondNeedle.rotation = second * 6f

        if (autoUpdate) {
            // Calendar.HOUR runs 0 to 11, and the hour hand moves only in whole hours: 3:45 puts
            // it at 90 degrees.
            val hour = cal.get(Calendar.HOUR)
            val minute = cal.get(Calendar.MINUTE)

            minuteNeedle.rotation = minute * 6f
            hourNeedle.rotation = hour * 30f

            // Show 12 if hour is 0
            val displayHour = if (hour == 0) 12 else hour
            val formattedHour = String.format("%02d", displayHour)
            val formattedMinute = String.format("%02d", minute)

            binding.textCurrentHour.text = formattedHour
            binding.textCurrentMinute.text = formattedMinute
        }
    }

    private fun updateAngles() {
        // Same angle-to-number conversion as verifyCode, so the digits shown while dragging equal
        // the values that will be checked.
        val h = (((hourNeedle.rotation % 360) + 360) % 360.0).snapRotation(30) / 30
        val hour = if (h == 0) 12 else h

        val m = (((minuteNeedle.rotation % 360) + 360) % 360.0).snapRotation(6) / 6
        binding.textCurrentHour.text = String.format("%02d", hour)
        binding.textCurrentMinute.text = String.format("%02d", m)

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClockBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Any opening of this screen starts locked.
        AppContext.setUnlocked(false)

        try {
            val appContext = applicationContext
            // Sets the recents-screen label to "Clock", with the icon once Glide has loaded it, or
            // the label alone if loading fails; returning false leaves Glide's normal handling in
            // place.
            Glide.with(appContext).asBitmap().load(R.drawable.clock_icon).listener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap?>, isFirstResource: Boolean): Boolean {
                    setTaskDescription(ActivityManager.TaskDescription("Clock"))
                    return false
                }

                override fun onResourceReady(resource: Bitmap?, model: Any, target: Target<Bitmap?>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    setTaskDescription(ActivityManager.TaskDescription("Clock", resource))
                    return false
                }
            }).submit()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Hides the status bar for the full clock-face look.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        rootView = findViewById(R.id.root_view)
        minuteNeedle = findViewById(R.id.imageView_needle_minuts)
        hourNeedle = findViewById(R.id.imageView_needle_hour)
        secondNeedle = findViewById<View>(R.id.imageView_needle_seconds) as RelativeLayout
        currentTimeView = findViewById<View>(R.id.textView_currenttime) as TextView

        minuteNeedle.setOnTouchListener(touchListener)
        hourNeedle.setOnTouchListener(touchListener)

        // Starts ticking at once. The runnable reposts itself every 1000 ms until onPause removes
        // it; onResume posts it again.
        tickHandler.postDelayed(tickRunnable, 0)

        // Day and month
        val c = Calendar.getInstance()
        val currentTime = c.time
        // Day and month are formatted once here in English and are not refreshed while the screen
        // stays open.
        val day = SimpleDateFormat("EEEE", Locale.ENGLISH).format(currentTime.time)
        (findViewById<View>(R.id.textView_currentday) as TextView).text = day

        val month = SimpleDateFormat("MMMM", Locale.ENGLISH).format(currentTime.time)
        (findViewById<View>(R.id.textView_month_day) as TextView).text = month + " " + c.get(Calendar.DAY_OF_MONTH)

        // Runs after the views are bound, because it registers layout listeners on both needles.
        setupPivots()
    }

    override fun onPause() {
        super.onPause()
        tickHandler.removeCallbacks(tickRunnable)
    }

    override fun onResume() {
        // Clears the flag before super.onResume so returning to this screen always requires the
        // code again.
        AppContext.setUnlocked(false)
        super.onResume()
        // onCreate has already posted the runnable, so it is removed first to keep a single
        // one-second loop instead of two.
        tickHandler.removeCallbacks(tickRunnable)
        tickHandler.postDelayed(tickRunnable, 0)
    }
}
