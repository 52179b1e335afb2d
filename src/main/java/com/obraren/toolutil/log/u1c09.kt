package com.obraren.toolutil.log

import android.util.Log

object u1c09 {
    fun Ⱌ(tag: String, msg: String) = Log.d(tag, msg)
}
