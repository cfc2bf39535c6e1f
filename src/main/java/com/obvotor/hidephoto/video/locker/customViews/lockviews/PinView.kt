/*
 * Shows a numeric keypad that builds a PIN, mirrors each digit into a passcode display, and either
 * records a new PIN in two rounds or checks an entered one against storage. setupViews runs from
 * the constructor and again from reset. It inflates the binding, routes every key to onClick, and
 * picks create or entry mode. Typed digits live in textView_pinvalue, and the done key or the
 * display's completion callback hands control to validatePin. validatePin branches on createpin
 * and state and reports through OnPinListener.
 */
package com.obvotor.hidephoto.video.locker.customViews.lockviews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.obvotor.hidephoto.video.locker.R
import app.binding.PinViewBinding
import passcode.PasscodeListener
import app.util4.TinyDb

/**
 * The context is asserted non-null before FrameLayout receives it.
 */
class PinView(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs),
    View.OnClickListener {
    var onAuthenticationListener: OnPinListener? = null
    lateinit var tinyDB: TinyDb
    var resetpin = false
    lateinit var textView_pinvalue: TextView
    lateinit var binding: PinViewBinding

    /**
     * Fired from validatePin, one callback per outcome. The method names match PatternView's
     * listener.
     */
    interface OnPinListener {
        fun onPatternCreated()
        fun onPatternMatched()
        fun onFakePassMatched()
        fun onPatternIncorrect()
    }

    fun setupViews() {
        tinyDB = TinyDb(context)
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new binding is made on every call, so reset() replaces every view and listener wired
        // here.
        binding = PinViewBinding.inflate(li)
        binding.rootLayout.layoutParams = ConstraintLayout.LayoutParams(-1, -1)
        textView_pinvalue = binding.textViewPinvalue
        addView(binding.rootLayout)
        // Every digit key, backspace and done share this view's onClick, which tells them apart by
        // id and tag.
        binding.rippleView0.setOnClickListener(this)
        binding.rippleView1.setOnClickListener(this)
        binding.rippleView2.setOnClickListener(this)
        binding.rippleView3.setOnClickListener(this)
        binding.rippleView4.setOnClickListener(this)
        binding.rippleView5.setOnClickListener(this)
        binding.rippleView6.setOnClickListener(this)
        binding.rippleView7.setOnClickListener(this)
        binding.rippleView8.setOnClickListener(this)
        binding.rippleView9.setOnClickListener(this)
        binding.backspaceIcon.setOnClickListener(this)
        binding.rippleDone.setOnClickListener(this)


        // A stored PIN gives entry mode unless reset() set resetpin. Otherwise create mode
        // restarts at state 0 with no first entry.
        if (!(tinyDB.getString("saved_pin").isEmpty()) && !resetpin) {
            binding.instructionsText.text = context.getString(R.string.enteryourpincode)
        } else {
            createpin = true
            state = 0
            first_pin = ""
            binding.instructionsText.text = context.getString(R.string.setyourpin)
        }

        // Completion from the passcode display runs the same validatePin as the done key, which
        // reads textView_pinvalue and not inputText.
        binding.passwordView.setListener(object : PasscodeListener {
            override fun onInputComplete(inputText: String) {
                validatePin()
            }

            override fun onClearRequested() {
                binding.passwordView.clearInput()
            }
        })


    }

    var pinLength = 4
    /**
     * createpin and state pick the branch in validatePin: state 0 takes the first entry and state
     * 1 the confirmation against first_pin.
     */
    var createpin = false
    var first_pin = ""
    var state = 0

    // The name LockActivity calls (Java isPinSaved())
    fun isPinSaved(): Boolean = hasSavedPin()

    fun hasSavedPin(): Boolean {
        return !(tinyDB.getString("saved_pin").isEmpty())
    }

    /**
     * Forces create mode even when a PIN is stored, with fresh views and listeners.
     */
    fun reset() {
        removeAllViews()
        resetpin = true
        setupViews()
    }

    /**
     * Works on textView_pinvalue, and an empty entry goes through the same checks as any other.
     */
    fun validatePin() {
        Log.d("MyMessage", "VALIDATE : $createpin : $state")
        if (createpin) {
            if (state == 0) {
                // First round: keep the entry and clear both displays for the confirmation.
                first_pin = textView_pinvalue.text.toString()
                state = 1
                Toast.makeText(context, "Confirm Pin", Toast.LENGTH_SHORT).show()
                binding.instructionsText.text = context.getString(R.string.confiryourpin)
                textView_pinvalue.text = ""
                binding.passwordView.clearInput()
            } else if (state == 1) {
                // On a match the PIN is stored, selected_lock is set to 0 (PatternView writes 1),
                // and the display shows success.
                if (first_pin == textView_pinvalue.text.toString()) {
                    Toast.makeText(context, "Pin Created", Toast.LENGTH_SHORT).show()
                    tinyDB.putInt2("selected_lock", 0)
                    tinyDB.putString2(
                        "saved_pin",
                        first_pin
                    )
                    if (onAuthenticationListener != null) {
                        onAuthenticationListener?.onPatternCreated()
                    }
                    binding.passwordView.showSuccess()
                } else {
                    Toast.makeText(
                        context,
                        "Pin does not match create again",
                        Toast.LENGTH_SHORT
                    ).show()
                    // A mismatch drops both entries and restarts at the first round.
                    state = 0
                    first_pin = ""
                    binding.instructionsText.text = context.getString(R.string.setyourpin)
                    textView_pinvalue.text = ""
                    binding.passwordView.showError()
                }
            }
        } else if (tinyDB.getBoolean("fakepass") && tinyDB.getStringOrDefault(
                "fakepassvalue",
                "5555"
            ) == textView_pinvalue.text.toString()
        ) {
            binding.passwordView.showSuccess()
            if (onAuthenticationListener != null) {
                onAuthenticationListener?.onFakePassMatched()
            }
        } else if (tinyDB.getString("saved_pin") == textView_pinvalue.text.toString()) {
            binding.passwordView.showSuccess()
            if (onAuthenticationListener != null) {
                onAuthenticationListener?.onPatternMatched()
            }
        } else {
            // Clears the entry and notifies the listener, then shakes the keypad for 1000 ms,
            // repeated once.
            Toast.makeText(context, "Incorrect Pin try again", Toast.LENGTH_SHORT).show()
            textView_pinvalue.text = ""
            binding.passwordView.showError()
            if (onAuthenticationListener != null) {
                onAuthenticationListener?.onPatternIncorrect()
            }
            YoYo.with(Techniques.Shake)
                .duration(1000)
                .repeat(1)
                .playOn(binding.buttonsParent)
        }
    }

    /**
     * Backspace trims one character, e.g. "123" becomes "12". On empty text it changes nothing but
     * still asks the display to delete. Any other click appends the view's tag, so each digit key
     * must carry its digit as its tag: "12" plus tag 3 gives "123".
     */
    override fun onClick(v: View) {
        if (v.id == R.id.imageView_backspace) {
            if (textView_pinvalue.text.isNotEmpty()) {
                textView_pinvalue.text = textView_pinvalue.text.subSequence(
                    0, textView_pinvalue.text.length - 1
                ).toString()
            }
            binding.passwordView.deleteLastDigit();
        } else if (v.id == R.id.rippleview_done) {
            validatePin()
        } else {
            textView_pinvalue.text = "" + textView_pinvalue.text + (v.tag)
            binding.passwordView.appendDigit(v.tag.toString())
        }
    }

    /**
     * This block must stay below pinLength, createpin, first_pin and state. Initializers run in
     * declaration order, so placed earlier, they would reset createpin to false after setupViews
     * set it.
     */
    init {
        setupViews()
    }

    fun setOnAuthenticationListner(_onPatternCreated: OnPinListener) {
        onAuthenticationListener = _onPatternCreated
    }
}
