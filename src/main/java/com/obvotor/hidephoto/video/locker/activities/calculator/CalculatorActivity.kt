/*
 * A four-function calculator whose "=" key also checks the typed text against a saved PIN. Digit
 * and operator buttons append their own labels to input. "=" first compares that raw text with the
 * value stored under savedcalculatorkey; a match sets the unlocked flag and opens the splash
 * screen. Otherwise evaluate turns the text into a number, which replaces input, so later keys
 * continue from the result.
 */
package com.obvotor.hidephoto.video.locker.activities.calculator

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.util4.TinyDb
import com.obvotor.hidephoto.video.locker.R
import com.obvotor.hidephoto.video.locker.ads.AppContext
import dagger.android.support.DaggerAppCompatActivity
import java.math.BigDecimal
import java.math.MathContext

/**
 * The calculator face of the launcher alias MainActivityDisguise. It works as a plain calculator;
 * typing the PIN saved in settings (savedcalculatorkey) and pressing "=" opens the vault.
 */
class CalculatorActivity : DaggerAppCompatActivity() {

    private lateinit var display: TextView
    private lateinit var tinyDb: TinyDb

    /** What is typed so far: digits, "." and the operators + - × ÷. */
    private val input = StringBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculator)
        tinyDb = TinyDb(this)
        display = findViewById<TextView>(R.id.calculator_display)!!
        // Cleared on every creation, so the vault counts as locked until the PIN is entered again
        // here.
        AppContext.setUnlocked(false)

        val keys = intArrayOf(
            R.id.calc_0, R.id.calc_1, R.id.calc_2, R.id.calc_3, R.id.calc_4, R.id.calc_5,
            R.id.calc_6, R.id.calc_7, R.id.calc_8, R.id.calc_9, R.id.calc_dot,
            R.id.calc_plus, R.id.calc_minus, R.id.calc_times, R.id.calc_divide
        )
        for (id in keys) {
            // Each button appends its own label, so the labels must be the exact characters
            // evaluate splits on: "×" and "÷", not "*" or "/".
            findViewById<Button>(id)!!.setOnClickListener { view -> type((view as Button).text.toString()) }
        }
        findViewById<View>(R.id.calc_clear)!!.setOnClickListener { clear() }
        findViewById<View>(R.id.calc_equals)!!.setOnClickListener { equalsPressed() }
    }

    private fun type(key: String) {
        input.append(key)
        display.text = input
    }

    private fun clear() {
        input.setLength(0)
        display.text = ""
    }

    private fun equalsPressed() {
        val typed = input.toString()
        val savedKey = tinyDb.getString("savedcalculatorkey")
        // The comparison happens before evaluation, so a PIN such as "12+3" matches as plain text;
        // an empty saved key never unlocks.
        if (savedKey.isNotEmpty() && typed == savedKey) {
            clear()
            AppContext.setUnlocked(true)
            startActivity(Intent().setClassName(this, SPLASH_ACTIVITY))
            // finish removes the calculator, so pressing Back from the vault does not return to
            // it.
            finish()
            return
        }
        val result = evaluate(typed)
        // Input is emptied in both branches, so after an error the next key starts a new
        // expression.
        input.setLength(0)
        if (result == null) {
            display.text = getString(R.string.calculator_error)
        } else {
            // Example: "2+3×4" gives "14", which stays in input, so typing "+1" next makes "14+1".
            input.append(result)
            display.text = input
        }
    }

    /** Works the typed expression out, × and ÷ before + and -; null when it cannot be read. */
    private fun evaluate(expression: String): String? {
        // An empty expression gives "" rather than null, so pressing "=" with nothing typed shows
        // an empty display instead of the error.
        if (expression.isEmpty()) return ""
        val numbers = ArrayList<BigDecimal>()
        val operators = ArrayList<Char>()
        var number = StringBuilder()
        for ((i, c) in expression.withIndex()) {
            // A "-" at the start or right after another operator is a sign and stays in the
            // number: "-5×-2" splits into numbers -5 and -2 with operator ×.
            if (c in "+-×÷" && !(c == '-' && (i == 0 || expression[i - 1] in "+-×÷"))) {
                // An empty or malformed number, as in "3+" or "1..2", fails to parse, and the
                // whole expression is reported as unreadable.
                numbers.add(number.toString().toBigDecimalOrNull() ?: return null)
                operators.add(c)
                number = StringBuilder()
            } else {
                number.append(c)
            }
        }
        numbers.add(number.toString().toBigDecimalOrNull() ?: return null)
        var i = 0
        // This pass folds × and ÷ into numbers from left to right, leaving only + and -. After a
        // fold, i stays put because the next operator has moved into slot i. Example: "8÷2×2"
        // folds to 4 and then to 8.
        while (i < operators.size) {
            val op = operators[i]
            if (op == '×' || op == '÷') {
                val right = numbers[i + 1]
                if (op == '÷' && right.signum() == 0) return null
                val value = if (op == '×') numbers[i].multiply(right)
                else numbers[i].divide(right, MathContext.DECIMAL64)
                numbers[i] = value
                numbers.removeAt(i + 1)
                operators.removeAt(i)
            } else {
                i++
            }
        }
        var total = numbers[0]
        for (j in operators.indices) {
            total = if (operators[j] == '+') total.add(numbers[j + 1]) else total.subtract(numbers[j + 1])
        }
        // toPlainString avoids exponent form after stripping: 10×10 strips to 1E+2 and prints
        // "100", and 2.50 prints "2.5".
        return total.stripTrailingZeros().toPlainString()
    }

    companion object {
        /** The vault's start screen, opened as ClockActivity opens it. */
        private const val SPLASH_ACTIVITY = "com.obvotor.hidephoto.video.locker.activities.SplashActivity"
    }
}
