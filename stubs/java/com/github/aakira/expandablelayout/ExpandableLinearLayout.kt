// Stand-in for ExpandableLinearLayout (com.github.aakira.expandablelayout), which no registry serves:
// closed it is as tall as its close position, open as tall as its content; it does not animate.
package com.github.aakira.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

interface ExpandableLayoutListener {
    fun onAnimationStart()
    fun onAnimationEnd()
    fun onPreOpen()
    fun onPreClose()
    fun onOpened()
    fun onClosed()
}

class ExpandableLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var isExpanded = false
        private set
    private var closePosition = 0
    private var listener: ExpandableLayoutListener? = null

    // Every measure pass takes the content height afresh, so rebinding in a list needs nothing more.
    fun setInRecyclerView(inRecyclerView: Boolean) {}

    fun setClosePosition(position: Int) {
        closePosition = position
        requestLayout()
    }

    fun setListener(listener: ExpandableLayoutListener) {
        this.listener = listener
    }

    fun toggle() {
        listener?.onAnimationStart()
        if (isExpanded) listener?.onPreClose() else listener?.onPreOpen()
        isExpanded = !isExpanded
        requestLayout()
        listener?.onAnimationEnd()
        if (isExpanded) listener?.onOpened() else listener?.onClosed()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        if (!isExpanded) setMeasuredDimension(measuredWidth, closePosition)
    }
}
