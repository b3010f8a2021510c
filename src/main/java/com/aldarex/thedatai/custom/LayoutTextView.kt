package com.aldarex.thedatai.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that tells its listener after each layout, when its line count is known.
 */
class LayoutTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun interface OnLayoutListener {
        fun onLayout(textView: TextView)
    }

    private var onLayoutListener: OnLayoutListener? = null

    fun setOnLayoutListener(listener: OnLayoutListener) {
        onLayoutListener = listener
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        onLayoutListener?.onLayout(this)
    }
}
