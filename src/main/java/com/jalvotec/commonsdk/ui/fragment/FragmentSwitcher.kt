/*
 * Shows one fragment at a time in the container, picking among fragments registered by tag. set
 * stores each tag, preferring a fragment the FragmentManager already holds under that tag, so
 * restored instances are reused. show hides the current fragment and adds or shows the target in
 * one transaction that runs at once, so a tag must be registered with set before show can display
 * it.
 */
package com.jalvotec.commonsdk.ui.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import java.util.LinkedHashMap

class FragmentSwitcher(activity: FragmentActivity, @param:IdRes private val containerId: Int) {

    private val mFragmentManager: FragmentManager = activity.supportFragmentManager

    private val mFragments = LinkedHashMap<String, Fragment>()

    private var mCurrent: Fragment? = null

    operator fun <T : Fragment> set(tag: String, fragment: T) {
        // An attached fragment with this tag wins over the new instance, which avoids adding a
        // second copy after recreation.
        mFragments[tag] = mFragmentManager.findFragmentByTag(tag) ?: fragment
    }

    fun show(tag: String) {
        // An unregistered tag is ignored.
        val target = mFragments[tag] ?: return

        if (target == mCurrent) {
            return
        }

        val transaction = mFragmentManager.beginTransaction()

        mCurrent?.let {
            it.setMenuVisibility(false)
            it.userVisibleHint = false
            transaction.hide(it)
        }

        mCurrent = target

        // The first add stores the tag that findFragmentByTag in set matches later.
        if (!target.isAdded) {
            transaction.add(containerId, target, tag)
        } else {
            transaction.show(target)
        }

        target.let {
            it.setMenuVisibility(true)
            it.userVisibleHint = true
        }

        transaction.commitAllowingStateLoss()
        // Runs the commit now, so isAdded is current on the next show.
        mFragmentManager.executePendingTransactions()
    }

    private operator fun <T : Fragment> get(tag: String): T {
        return mFragments[tag] as T
    }

}
