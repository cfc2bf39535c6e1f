/*
 * Draws a 3x3 unlock pattern, collects the keys a finger passes over, and either records a new
 * pattern in two rounds or checks a drawn one against storage. Construction runs init, which
 * builds the paints, opens TinyDb and calls setupPatternView to inflate the grid and gather the
 * key ImageViews in tag order. During a drag onTouchEvent fills pattern_list, and onDraw joins the
 * selected key centres with one path. On lift, validatePattern turns the list into a string and
 * branches on createpattern and state. Each outcome goes to the single OnPatternListener set
 * through setOnAuthenticationListner.
 */
package com.obvotor.hidephoto.video.locker.customViews.lockviews

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.get
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.obvotor.hidephoto.video.locker.R
import app.util4.TinyDb

/**
 * The context is asserted non-null before it reaches FrameLayout, so constructing with a null
 * context throws.
 */
class PatternView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {
    lateinit var root_view: ConstraintLayout
    /**
     * Holds the keys in the order the finger reached them, each key at most once because
     * onTouchEvent checks contains before adding. It drives both onDraw and buildPatternString,
     * and is emptied after a first entry, a failed confirmation or a failed check.
     */
    var pattern_list = ArrayList<ImageView>()
    /**
     * True while a new pattern is being set. Together with state it picks the branch in
     * validatePattern: state 0 waits for the first drawing and state 1 waits for the confirmation.
     */
    var createpattern = false
    /**
     * Holds every ImageView in the inflated grid whose tag contains "key", sorted by tag, and is
     * used for hit-testing and tinting.
     */
    var keys = ArrayList<ImageView>()
    var textView_patternvalue: TextView? = null

    /**
     * Keeps the first drawing in create mode until the second drawing is compared against it.
     */
    var firstpattern = ""
    var state = 0

    lateinit var paint: Paint
    lateinit var pathpaint: Paint
    var current_touch_point = TouchPoint()
    lateinit var tinyDB: TinyDb
    var resetpass = false
    var onPatternCreated: OnPatternListener? = null

    /**
     * Fired from validatePattern, exactly one callback per outcome: created, matched, fakepass
     * matched, or incorrect.
     */
    interface OnPatternListener {
        fun onPatternCreated()
        fun onPatternMatched()
        fun onFakePassMatched()
        fun onPatternIncorrect()
    }

    inner class TouchPoint {
        var posX: Float? = null
        var posY: Float? = null
    }

    // The grid size argument is not used; the 3x3 layout is always inflated.
    fun setupPatternView(size: Int) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The layout is inflated with no parent, so the match-parent params are set by hand before
        // addView.
        root_view = li.inflate(R.layout.pattern_view_3x3, null) as ConstraintLayout

        root_view.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
        addView(root_view)
        textView_patternvalue = root_view.findViewById(R.id.textView_patternvalue)
        keys.clear()
        // Only direct children of the root are scanned, so a key nested inside another group is
        // never hit-tested or tinted.
        for (i in 0 until root_view.childCount) {
            val child = root_view[i]
            if (child.tag != null && child.tag.toString().contains("key")) {
                keys.add((child as ImageView))
            }
        }
        // Tags are compared as plain strings, so "key 1" sorts before "key 2" by text order, not
        // numeric order.
        keys.sortWith { imv1: ImageView, imv2: ImageView ->
            imv1.tag.toString().compareTo(imv2.tag.toString())
        }

        // The prompt depends only on whether a pattern is stored, not on resetpass or
        // createpattern.
        if (tinyDB.getString("saved_pattern").isEmpty()) {
            this.textView_patternvalue!!.text = context.getString(R.string.createpattern)
        } else {
            this.textView_patternvalue!!.text = context.getString(R.string.drawpattern)
        }
    }

    // Each key's tag holds its value as the second space-separated word.
    fun buildPatternString(): String {
        // Keys tagged "key 3", "key 5" and "key 7", selected in that order, give "357". An empty
        // selection gives an empty string.
        var p = ""
        for (imv in pattern_list) {
            p += imv.tag.toString().split(" ")[1]
        }

        return p
    }

    fun init() {
        // ViewGroups skip onDraw by default, and without this call the connecting line would never
        // be drawn.
        setWillNotDraw(false)
        tinyDB = TinyDb(context)
        // This paint draws the connecting line: a 20 px stroke with round caps and joins, and
        // CornerPathEffect rounds the bends at each key.
        pathpaint = Paint()
        pathpaint.color = -0x1
        pathpaint.style = Paint.Style.STROKE
        pathpaint.strokeWidth = 20.0f
        pathpaint.isDither = true
        pathpaint.style = Paint.Style.STROKE
        pathpaint.strokeJoin = Paint.Join.ROUND
        pathpaint.strokeCap = Paint.Cap.ROUND
        pathpaint.pathEffect = CornerPathEffect(10.0f)
        pathpaint.isAntiAlias = true
        paint = Paint()
        paint.color = -0x10000
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#FFFFFF")
        paint.isAntiAlias = true

        // A stored pattern puts the view in draw mode unless reset() has set resetpass. Otherwise
        // the view enters create mode at state 0 with no first drawing.
        if (!(tinyDB.getString("saved_pattern").isEmpty()) && !resetpass) {
            setupPatternView(tinyDB.getInt("dimensions"))
        } else {
            createpattern = true
            state = 0
            firstpattern = ""
            setupPatternView(3)
        }
    }

    // The name LockActivity calls (Java isPatternSaved())
    fun isPatternSaved(): Boolean = hasSavedPattern()

    fun hasSavedPattern(): Boolean {
        return !(tinyDB.getString("saved_pattern").isEmpty())
    }

    /**
     * Drops the inflated grid and runs init again with resetpass set, which forces create mode
     * even when a pattern is stored. The keys are rebuilt from a fresh layout, so any tint from
     * setThemeColor must be applied again.
     */
    fun reset() {
        removeAllViews()
        resetpass = true
        init()
    }

    /**
     * Only called from ACTION_UP with at least one key selected, so the built string is never
     * empty here.
     */
    fun validatePattern() {
        Log.d("MyMessage", "VALIDATE : " + createpattern + " : " + state)
        if (createpattern) {
            // First round: keep the drawing, switch to confirmation, and clear the dots so the
            // second drawing starts fresh.
            if (state == 0) {
                firstpattern = buildPatternString()
                state = 1
                Toast.makeText(context, "Confirm Pattern", Toast.LENGTH_SHORT).show()
                this@PatternView.textView_patternvalue!!.text =
                    context.getString(R.string.confirmpattern)
                for (imv in pattern_list) {
                    imv.setImageResource(R.drawable.pattern_dot)
                }
                pattern_list.clear()
                invalidate()
            } else if (state == 1) {
                Log.d(
                    "MyMessage",
                    "CONFIRM PATTERN : $state"
                )
                // On a match the pattern is written to storage, selected_lock is set to 1 (PinView
                // writes 0), and the listener is told. State and the drawn dots are left as they
                // are.
                if (firstpattern == buildPatternString()) {
                    Toast.makeText(context, "Pattern Created", Toast.LENGTH_SHORT).show()
                    tinyDB.putInt2("selected_lock", 1)
                    tinyDB.putString2(
                        "saved_pattern",
                        firstpattern
                    )
                    if (onPatternCreated != null) {
                        onPatternCreated?.onPatternCreated()
                    }
                } else {
                    Toast.makeText(
                        context,
                        "Pattern doesnot match create again",
                        Toast.LENGTH_SHORT
                    ).show()
                    // A mismatch discards both drawings and returns to the first round.
                    state = 0
                    firstpattern = ""
                    this@PatternView.textView_patternvalue!!.text = context.getString(R.string.createunlockpattern)
                    for (imv in pattern_list) {
                        imv.setImageResource(R.drawable.pattern_dot)
                    }
                    pattern_list.clear()
                    invalidate()
                }
            }
        } else if (tinyDB.getBoolean("fakepass") && "1235" == buildPatternString()) {
            Toast.makeText(context, "Pattern Matched", Toast.LENGTH_SHORT).show()
            if (onPatternCreated != null) {
                onPatternCreated?.onFakePassMatched()
            }
        } else if (tinyDB.getString("saved_pattern") == buildPatternString()) {
            Toast.makeText(context, "Pattern Matched", Toast.LENGTH_SHORT).show()
            if (onPatternCreated != null) {
                onPatternCreated?.onPatternMatched()
            }
        } else {
            Toast.makeText(context, "Incorrect Pattern try again", Toast.LENGTH_SHORT).show()
            // Every selected key shakes for 800 ms, and the dots and path stay visible meanwhile.
            // The first onAnimationEnd resets them all, so later end callbacks loop over an empty
            // list. onPatternIncorrect fires before any of this finishes.
            for (imv in pattern_list) {
                YoYo.with(Techniques.Shake).pivotX(Float.MAX_VALUE).pivotY(Float.MAX_VALUE)
                    .duration(800).withListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            for (imv in pattern_list) {
                                imv.setImageResource(R.drawable.pattern_dot)
                            }
                            pattern_list.clear()
                            invalidate()
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}

                    }).playOn(imv)
            }
            if (onPatternCreated != null) {
                onPatternCreated?.onPatternIncorrect()
            }
        }
    }

    /**
     * Computes the centre in the parent's coordinates, e.g. left 100 and width 60 give posX 130.
     * Both fields are always set, so the !! in onDraw cannot fail.
     */
    fun getViewCenter(view: View): TouchPoint {
        val tp = TouchPoint()
        tp.posX = view.left + view.width / 2.0f
        tp.posY = view.top + view.height / 2.0f
        return tp
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Builds one path through the selected key centres in selection order. With no selection
        // the path is empty and nothing shows, and the line ends at the last key rather than
        // following the finger.
        val p = Path()
        var isFirst = true
        for (i in 0 until pattern_list.size) {
            val imv = pattern_list[i]
            val tp1 = this.getViewCenter(imv)
            if (isFirst) {
                p.moveTo(tp1.posX!!, tp1.posY!!)
                isFirst = false
            } else {
                p.lineTo(tp1.posX!!, tp1.posY!!)
            }
        }

        canvas.drawPath(p, pathpaint)
    }

    /**
     * Keys are added only on ACTION_MOVE, so a press that lands on a key without moving selects
     * nothing. Key bounds are in root_view's coordinates and are compared with the event's, which
     * line up only while root_view sits at this view's origin.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        current_touch_point.posX = event.x
        current_touch_point.posY = event.y
        if (event.action == MotionEvent.ACTION_MOVE) {
            var i = 0
            while (i < keys.size) {
                val imv = keys[i]
                val r = Rect(imv.left, imv.top, imv.right, imv.bottom)
                if (r.contains(event.x.toInt(), event.y.toInt())) {
                    // The first key is added without a lookup. Later keys pass the contains check,
                    // so a key crossed twice is kept once.
                    if (this.pattern_list.size > 0) {
                        if (!this.pattern_list.contains(imv)) {
                            this.pattern_list.add(imv)
                            YoYo.with(Techniques.BounceIn).pivotX(Float.MAX_VALUE)
                                .pivotY(Float.MAX_VALUE).duration(800).playOn(imv)
                            imv.setImageResource(R.drawable.pattern_dot_selected)
                        }
                    } else {
                        this.pattern_list.add(imv)
                        YoYo.with(Techniques.BounceIn).pivotX(Float.MAX_VALUE)
                            .pivotY(Float.MAX_VALUE).duration(800).playOn(imv)
                        imv.setImageResource(R.drawable.pattern_dot_selected)
                    }
                    this.buildPatternString()
                }
                i++
            }
            this.invalidate()
        }
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
            if (event.action == MotionEvent.ACTION_UP) {
                // Lifting with an empty selection does nothing, and any other lift validates.
                if (this.pattern_list.size > 0) {
                    this.validatePattern()
                }
            }
        }
        // Returning true for every action, including ACTION_DOWN, keeps the rest of the gesture
        // coming to this view.
        return true
    }

    /**
     * This block must stay after every property declaration. Initializers run in declaration
     * order, so placed earlier, createpattern = false and state = 0 would run after init and undo
     * the create-mode setup.
     */
    init {
        this.init()
    }

    /**
     * Keeps a single listener, and a later call replaces it. Callbacks only start from touches, so
     * none fire before this can be set.
     */
    fun setOnAuthenticationListner(_onPatternCreated: OnPatternListener) {
        onPatternCreated = _onPatternCreated
    }

    /**
     * Tints only the keys that exist now, so it must be called after construction and again after
     * reset().
     */
    fun setThemeColor(color: Int) {
        for (imv in keys) {
            imv.setColorFilter(color)
        }
    }
}
