/*
 * Recomputes the end drawable from three places, init, text changes and focus changes, through
 * showClear. showClear keeps the start, top and bottom drawables and swaps only the end slot.
 * onTouchEvent clears the text when a finger lifts inside the end padding while an icon is shown
 * there.
 */
package com.network.wdpod.view

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.core.content.ContextCompat

/**
 * A MultiAutoCompleteTextView with a clear icon at its right end, shown while it has focus and
 * text; a tap on the icon empties it. The icon is the layout's drawableEnd, else the platform's.
 */
class CleanableMultiAutoCompleteTextView(context: Context, attrs: AttributeSet?) :
    AppCompatMultiAutoCompleteTextView(context, attrs) {

    // Null while the super constructor runs, which already calls onTextChanged.
    private var clearIcon: Drawable? = null

    init {
        // Index 2 of compoundDrawablesRelative is the end slot. The bounds are set here because
        // setCompoundDrawablesRelative uses a drawable's bounds as given, unlike the
        // WithIntrinsicBounds variant.
        clearIcon = (compoundDrawablesRelative[2]
            ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel))?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        showClear()
    }

    private fun showClear() {
        val icon = clearIcon ?: return
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], if (hasFocus() && !text.isNullOrEmpty()) icon else null, d[3])
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        showClear()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        showClear()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && compoundDrawablesRelative[2] != null &&
            event.x >= width - totalPaddingRight
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
