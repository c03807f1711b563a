/*
 * Base fragment that inflates its layout resource as a data binding in onCreateView and exposes it
 * through binding and getBinding2.
 */
package com.jalvotec.commonres.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.jalvotec.commonsdk.ui.ArchFragment

abstract class BindingFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    ArchFragment(contentLayoutId) {

    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A zero layout id creates no view and leaves binding uninitialized, so later reads of
        // binding or getBinding2 throw.
        return if (contentLayoutId != 0) {
            // Not attached to container, because the fragment manager adds the returned root
            // itself.
            binding = DataBindingUtil.inflate<T>(inflater, contentLayoutId, container, false)
            binding.root
        } else {
            null
        }
    }



    fun getBinding2(): T = binding



}
