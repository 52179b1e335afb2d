/*
 * A TextView used as an error view: clicking it triggers retry, and reset hides it with GONE, so
 * it takes no layout space.
 */
package com.obraren.business.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class CommonErrorView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun setOnRetryListener(listener: OnClickListener) = setOnClickListener(listener)
    fun reset() = hide()
    fun hide() = setVisibility(GONE)
}
