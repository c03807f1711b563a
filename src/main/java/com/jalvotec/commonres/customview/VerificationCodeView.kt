/*
 * Builds a digit-code entry box. A hidden EditText receives keyboard input, and a row of maxLength
 * TextView boxes is drawn over it. The view acts as the EditText's TextWatcher: after every change
 * it copies each character into its box, switches the backgrounds and moves a blinking "|" cursor
 * into the next empty box. One shared animator drives the blink; it is replaced on each move,
 * cancelled when input is full or the view is detached, and restarted on reattach. Callers receive
 * the whole current text through `onInputUpdate`.
 */
package com.jalvotec.commonres.customview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.get

import com.jalvotec.commonres.R

class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TextWatcher {
    /**
     * Holds the blink animation of the current cursor box, or null before the first updateCursor.
     */
    private var animator: Animator? = null

    /**
     * Read once in init; it sets both the number of boxes and the EditText length filter, so
     * changing it later would leave them out of step.
     */
    private var maxLength: Int = 6


    /**
     * Called after every change with the full text, including partial input.
     */
    var onInputUpdate: ((String) -> Unit)? = null

    private val editText = EditText(context)
    private val linearLayout = LinearLayout(context)


    // 自定义属性
    private var cursorColor: Int = 0
    private var numberColor: Int = 0
    private var numberBackground: Drawable? = null
    private var numberFocusedBackground: Drawable? = null
    private var numberSpacing: Int = 0
    private var numberSize: Float = 0f

    init {
        // 读取自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView)
        maxLength = typedArray.getInt(R.styleable.VerificationCodeView_maxLength, 6)
        cursorColor = typedArray.getColor(R.styleable.VerificationCodeView_cursorColor, Color.BLUE)
        numberColor = typedArray.getColor(R.styleable.VerificationCodeView_numberColor, Color.WHITE)
        numberBackground = typedArray.getDrawable(R.styleable.VerificationCodeView_numberBackground)
        numberFocusedBackground = typedArray.getDrawable(R.styleable.VerificationCodeView_numberFocusedBackground)
        // The fallbacks are raw px values: 10px spacing and a 20px digit size, not dp.
        numberSpacing = typedArray.getDimensionPixelSize(R.styleable.VerificationCodeView_numberSpacing, 10)
        numberSize = typedArray.getDimension(R.styleable.VerificationCodeView_numberSize, 20f)
        typedArray.recycle()

        // 初始化 EditText
        editText.inputType = InputType.TYPE_CLASS_NUMBER
        editText.isCursorVisible = false

        // A text size of 0 hides typed digits, so only the boxes show them. The EditText is added
        // first, so the boxes are drawn above it.
        editText.textSize = 0f
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        editText.background = null
        // 隐藏长按粘贴功能
        editText.setTextIsSelectable(false)
        editText.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        editText.addTextChangedListener(this)
        addView(editText)


        // 初始化 LinearLayout
        linearLayout.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        linearLayout.orientation = LinearLayout.HORIZONTAL
        addView(linearLayout)

        // The boxes share the width equally, and every box except the first has numberSpacing as
        // its start margin.
        for (i in 0 until maxLength) {
            val textView = TextView(context)
            textView.gravity = Gravity.CENTER
            val layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutParams.weight = 1f
            if (i != 0) {
                layoutParams.marginStart = numberSpacing
            }
            textView.layoutParams = layoutParams
            textView.background = numberBackground
            linearLayout.addView(textView)
        }


        // 初始为空输入状态，显示闪烁光标
        updateCursor(0)
    }


    /**
     * Stops the previous blink so only one box animates at a time. The old box's colour and size
     * are reset by afterTextChanged before this is called.
     */
    private fun updateCursor(index: Int) {
        animator?.removeAllListeners()
        animator?.cancel()
        val textView = linearLayout[index] as TextView
        textView.background = numberFocusedBackground
        textView.text = "|"
        // The cursor glyph is drawn 2px smaller than the digits.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize - 2)

        // 设置光标的闪烁动画
        val alphaAnim = ValueAnimator.ofFloat(1f, 0f)
        alphaAnim.duration = 1000 // 闪烁周期
        alphaAnim.repeatCount = ValueAnimator.INFINITE
        alphaAnim.repeatMode = ValueAnimator.RESTART
        alphaAnim.startDelay = 100

        // Only the RGB of cursorColor is kept; its alpha is replaced each frame. For example, an
        // animated value of 0.5 gives alpha 127, falling to 0 over 1000ms before jumping back to
        // full.
        val red = (cursorColor shr 16) and 0xFF
        val green = (cursorColor shr 8) and 0xFF
        val blue = (cursorColor) and 0xFF

        alphaAnim.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            textView.setTextColor(Color.argb((255 * value).toInt(), red, green, blue))
        }
        animator = alphaAnim
        alphaAnim.start()
    }


    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Example with 6 boxes and "123": boxes 0–2 show digits, and because the test is i > length,
     * boxes 0–3 get the focused background while 4 and 5 keep the normal one. The cursor then goes
     * into box 3. With "123456", every box is focused and the blink stops.
     */
    override fun afterTextChanged(s: Editable) {
        val length = s.length
        for (i in 0 until maxLength) {
            val char = s.getOrNull(i)
            val textView = linearLayout[i] as TextView
            // A missing character clears the box, which also erases a cursor glyph left from
            // before.
            textView.text = char?.toString()
            textView.setTextColor(numberColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numberSize)
            textView.background = if (i > length) numberBackground else numberFocusedBackground
        }
        // The LengthFilter keeps length at or below maxLength, so updateCursor always gets an
        // existing box index.
        if (length < maxLength) {
            updateCursor(length)
        } else {
            animator?.removeAllListeners()
            animator?.cancel()
        }
        onInputUpdate?.invoke(s.toString())
    }

    /**
     * onDetachedFromWindow only cancels the animator and keeps the reference, so this start()
     * replays the same blink on the same box.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resume the blinking cursor when the view comes back while input is still incomplete.
        if (animator?.isStarted == false && editText.text.length < maxLength) {
            animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
