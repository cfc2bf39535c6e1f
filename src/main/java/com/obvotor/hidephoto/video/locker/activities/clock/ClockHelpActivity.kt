/*
 * Runs an analog clock on which the user picks a time by dragging the hour and minute needles
 * through a sequence of on-screen steps, then saves that hour and minute with TinyDb. A one-second
 * tick keeps the second needle on the current time, and the hour and minute needles too until the
 * first touch clears autoUpdate. A shared touch listener turns finger positions into angles around
 * the clock root and snaps needles to 30° or 6° steps. The steps run in order: step4 captures the
 * time, step5 resets the needles and arms the match check, and step6 stores the result.
 */
package com.obvotor.hidephoto.video.locker.activities.clock

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ClockHelpActivityBinding
import app.lock.ui.LockedAppsViewModel
import app.util4.TinyDb
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.activities.BaseBillingActivity
import java.util.Calendar
import kotlin.math.atan2

class ClockHelpActivity : BaseBillingActivity() {
    private lateinit var binding: ClockHelpActivityBinding
    /**
     * Set only in step4 from the needle positions; the hour is kept in the 1–12 range so it can be
     * compared with the displayed hour.
     */
    private var selectedHour: Int = 0
    private var selectedMinute: Int = 0
    /**
     * Becomes true in step5; until then resetRunnable does nothing, so the save button cannot
     * appear during the first pass.
     */
    private var timeSelected: Boolean = false
    private var clockRoot: ConstraintLayout? = null
    private var minuteNeedle: ConstraintLayout? = null
    private var hourNeedle: ConstraintLayout? = null
    private var secondNeedle: RelativeLayout? = null
    /**
     * Both values are captured at touch-down, and previousAngle stays fixed for the whole drag, so
     * each move is measured from the first touch rather than from the previous move.
     */
    var startRotation: Float = 0f
    var previousAngle: Double = 0.0
    var currentAngle: Double = 0.0

    override fun getViewModelClass(): Class<out androidx.lifecycle.ViewModel> {
        return LockedAppsViewModel::class.java
    }

    private var touchListener = object : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val x = event.rawX
            val y = event.rawY
            val location = IntArray(2)
            // The centre is the clock root's screen position plus its pivot offset, so it is in
            // the same raw screen coordinates as rawX and rawY.
            clockRoot!!.getLocationOnScreen(location)
            val centerX: Int = location[0] + clockRoot!!.pivotX.toInt()
            val centerY: Int = location[1] + clockRoot!!.pivotY.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stops the tick from moving the hour and minute needles, so a drag is not
                    // overwritten every second; nothing in this class sets it back to true.
                    autoUpdate = false
                    handler.removeCallbacks(resetRunnable)
                    startRotation = view.rotation
                    // atan2(dx, centerY - y) gives degrees clockwise from 12 o'clock because
                    // screen y grows downward: a touch straight above the centre gives 0°,
                    // straight right 90°, straight left -90°.
                    previousAngle = Math.toDegrees(
                        atan2(x - centerX.toDouble(), centerY.toDouble() - y)
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    handler.removeCallbacks(resetRunnable) // cancel the reset if moving
                    currentAngle = Math.toDegrees(
                        atan2(x - centerX.toDouble(), centerY.toDouble() - y)
                    )
                    // Example: hour needle at 90° (3 o'clock), touch-down at 80°, finger now at
                    // 110°: delta 30, new rotation 120, which snaps to 120 and reads as 4.
                    val delta = (currentAngle - previousAngle).toFloat()
                    val newRotation = startRotation + delta

                    // The minute needle snaps to 6° (60 positions); any other needle, which here
                    // is the hour needle, snaps to 30° (12 positions).
                    if (view.id == R.id.imageView_needle_minuts) {
                        view.rotation = snapToStep(newRotation.toDouble(), 6).toFloat()
                    } else {
                        view.rotation = snapToStep(newRotation.toDouble(), 30).toFloat()
                    }
                    updateTimeText()
                }
                MotionEvent.ACTION_UP -> {
                    // A later down or move cancels this, so the match check runs only after the
                    // needles have been left alone for three seconds.
                    handler.postDelayed(resetRunnable, 3000) // Will execute after 3000ms if not cancelled
                    currentAngle = 0.0
                    previousAngle = currentAngle
                }
            }
            return true
        }
    }

    var handler = Handler()
    var resetRunnable = Runnable {
        if (timeSelected) {
            showSaveButtonIfMatched()
        }
    }

    private fun showSaveButtonIfMatched() {
        // Rotation can be negative or above 360 after drags; adding 360 and taking the modulo
        // again maps it into [0, 360), so -30 becomes 330 and hour step 11. A step of 0 (12
        // o'clock) becomes 12.
        val hourStep = snapToStep(((hourNeedle!!.rotation % 360) + 360) % 360.0, 30) / 30
        val hour = if (hourStep == 0) 12 else hourStep

        val minute = snapToStep(((minuteNeedle!!.rotation % 360) + 360) % 360.0, 6) / 6

        if (hour == selectedHour && minute == selectedMinute) {
            // Nothing hides the button again if the needles later move away from the selected
            // time.
            findViewById<View>(R.id.save_setting_button).visibility = View.VISIBLE
        }
    }

    /**
     * Rounds to the nearest multiple of step; Math.round returns a Long, so the product is
     * converted back. Example: 47° with step 6 gives 7.83, rounded to 8, so 48.
     */
    fun snapToStep(angle: Double, step: Int): Int {
        return (Math.round(angle / step) * step).toInt()
    }

    private fun setupPivots() {
        // Must wait for layout
        minuteNeedle!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself so the pivot is set once, after the first layout,
                // when width and height are known rather than zero.
                minuteNeedle!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A bottom-centre pivot makes the needle turn around its lower end.
                minuteNeedle!!.pivotX = minuteNeedle!!.width / 2.0f
                minuteNeedle!!.pivotY = minuteNeedle!!.height.toFloat()
            }
        })

        hourNeedle!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                hourNeedle!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                hourNeedle!!.pivotX = hourNeedle!!.width / 2.0f
                hourNeedle!!.pivotY = hourNeedle!!.height.toFloat()
            }
        })
    }


    var autoUpdate = true
    var tickHandler = Handler()
    private var tickRunnable = object : Runnable {
        override fun run() {
            // Passing false means that once autoUpdate is false, only the second needle moves.
            updateClock(false)
            // Reposting makes a one-second loop that lasts until onPause removes it.
            tickHandler.postDelayed(this, 1000)
        }
    }


    private fun updateClock(dragging: Boolean) {
        val calendar = Calendar.getInstance()
        val seconds = calendar.get(Calendar.SECOND)
        // 6° per second gives one full turn per minute.
        val secondAngle = seconds * 6f
        secondNeedle!!.rotation = secondAngle

        // If not auto updating, only update seconds
        if (!autoUpdate && !dragging) return

        // HOUR is 0–11, so the hour angle ignores minutes: at 14:45 the hour needle sits at 60°
        // and the minute needle at 270°.
        val hour = calendar.get(Calendar.HOUR)
        val minute = calendar.get(Calendar.MINUTE)

        val minuteAngle = minute * 6f
        val hourAngle = hour * 30f

        minuteNeedle!!.rotation = minuteAngle
        hourNeedle!!.rotation = hourAngle

        // Convert 0–11 to 1–12 for display
        val displayHour = if (hour == 0) 12 else hour

        // Format to always show two digits
        val formattedHour = String.format("%02d", displayHour)
        val formattedMinute = String.format("%02d", minute)

        binding.textViewCurrentHour.text = formattedHour
        binding.textViewCurrentMinut.text = formattedMinute
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ClockHelpActivityBinding.inflate(layoutInflater)
        val root: View = binding.root
        setContentView(root)

        binding.imageViewDrawer.setOnClickListener {
            // Closing from here returns RESULT_CANCELED and stores nothing.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }


        clockRoot = findViewById(R.id.clock_root)
        minuteNeedle = findViewById(R.id.imageView_needle_minuts)
        hourNeedle = findViewById(R.id.imageView_needle_hour)
        secondNeedle = findViewById<View>(R.id.imageView_needle_seconds) as RelativeLayout

        // Also posted in onResume, which first clears any pending copy so that only one loop runs.
        tickHandler.postDelayed(tickRunnable, 0)
        showFirstStep(null)
        setupPivots()
    }

    @SuppressLint("ResourceType")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)

    }

    override fun onPause() {
        super.onPause()
        tickHandler.removeCallbacks(tickRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Removing first keeps onResume, which follows onCreate's post, from starting a second
        // loop.
        tickHandler.removeCallbacks(tickRunnable)
        tickHandler.postDelayed(tickRunnable, 0)
    }


    /**
     * Uses the same angle-to-time conversion as showSaveButtonIfMatched and shows the result live
     * while a needle is dragged.
     */
    private fun updateTimeText() {
        val hour = snapToStep(((hourNeedle!!.rotation % 360) + 360) % 360.0, 30) / 30
        val displayHour = if (hour == 0) 12 else hour
        val formattedHour = String.format("%02d", displayHour)

        val minute = snapToStep(((minuteNeedle!!.rotation % 360) + 360) % 360.0, 6) / 6
        val formattedMinute = String.format("%02d", minute)

        binding.textViewCurrentHour.text = formattedHour
        binding.textViewCurrentMinut.text = formattedMinute
    }

    /**
     * The unused View parameter in these step methods matches the signature of a layout click
     * handler.
     */
    fun showFirstStep(view: View?) {
        findViewById<View>(R.id.step1).visibility = View.VISIBLE
    }

    fun step2(view: View?) {
        // In step2 only the hour needle can be dragged; step3 adds the minute needle.
        hourNeedle!!.setOnTouchListener(this.touchListener)
        findViewById<View>(R.id.step1).visibility = View.GONE
        findViewById<View>(R.id.step2).visibility = View.VISIBLE
    }

    fun step3(view: View?) {
        hourNeedle!!.setOnTouchListener(this.touchListener)
        minuteNeedle!!.setOnTouchListener(this.touchListener)
        findViewById<View>(R.id.step1).visibility = View.GONE
        findViewById<View>(R.id.step2).visibility = View.GONE
        findViewById<View>(R.id.step3).visibility = View.VISIBLE
    }

    fun step4(view: View?) {
        findViewById<View>(R.id.step1).visibility = View.GONE
        findViewById<View>(R.id.step2).visibility = View.GONE
        findViewById<View>(R.id.step3).visibility = View.GONE
        findViewById<View>(R.id.step4).visibility = View.VISIBLE

        // Captures the time set in the earlier steps before step5 moves the needles back to the
        // current time.
        selectedMinute =
            snapToStep(((minuteNeedle!!.rotation % 360) + 360) % 360.0, 6) / 6
        selectedHour = snapToStep(((hourNeedle!!.rotation % 360) + 360) % 360.0, 30) / 30
        if (selectedHour == 0) {
            selectedHour = 12
        }

        val selectedTimeTextView: TextView =
            findViewById<View>(R.id.selected_time) as TextView
        val formattedHour = String.format("%02d", selectedHour)
        val formattedMinute = String.format("%02d", selectedMinute)

        selectedTimeTextView.text = "$formattedHour:$formattedMinute"
        // Continues straight into step5, which hides the step4 panel.
        step5(null)
    }

    fun step5(view: View?) {
        // Passing true forces the needles to the current time even though autoUpdate is false, so
        // the user must drag them back to the chosen time to reveal the save button.
        updateClock(true)
        timeSelected = true
        hourNeedle!!.setOnTouchListener(this.touchListener)
        minuteNeedle!!.setOnTouchListener(this.touchListener)
        findViewById<View>(R.id.step1).visibility = View.GONE
        findViewById<View>(R.id.step2).visibility = View.GONE
        findViewById<View>(R.id.step3).visibility = View.GONE
        findViewById<View>(R.id.step4).visibility = View.GONE
        findViewById<View>(R.id.step5).visibility = View.VISIBLE
    }

    fun step6(view: View?) {
        val tinyDb = TinyDb(this)
        // The caller gets RESULT_OK with an empty Intent, so it has to read the time from TinyDb
        // under these keys.
        tinyDb.putInt2("clock_hour", selectedHour)
        tinyDb.putInt2("clock_minute", selectedMinute)
        setResult(Activity.RESULT_OK, Intent())
        finish()

    }
}
