/*
 * A view binding for the main activity layout that inflates it with no parent, casts the root to
 * FrameLayout, and finds the loading view and the error ViewStub by id.
 */
package com.obraren.main.databinding

import android.view.*
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.obraren.main.R

class MainLayoutActivityBinding(val container: FrameLayout, val loading: CommonLoadingBinding, val viewStubError: ViewStub) :
    ViewBinding {
    override fun getRoot() = container

    companion object {
        fun inflate(inflater: LayoutInflater) = inflater.inflate(R.layout.main_layout_activity, null).run {
            MainLayoutActivityBinding(this as FrameLayout, CommonLoadingBinding(findViewById(R.id.loading)), findViewById(R.id.viewStubError))
        }
    }
}

/**
 * Wraps the loading view so that callers reach it as binding.loading.commonLoadingView.
 */
class CommonLoadingBinding(val commonLoadingView: View)
