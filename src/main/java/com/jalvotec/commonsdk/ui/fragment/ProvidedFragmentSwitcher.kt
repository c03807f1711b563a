/*
 * Switches a container between fragments looked up by name and created lazily through a Provider.
 * show finds the target in its own cache, then in the FragmentManager by tag, then from the
 * provider. It then hides the current fragment and adds or shows the target in one transaction
 * committed with state loss allowed. The current name is the shown fragment's tag.
 */
package com.jalvotec.commonsdk.ui.fragment

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import timber.log.Timber

class ProvidedFragmentSwitcher(
    private val activity: FragmentActivity,
    @param:IdRes private val containerId: Int,
    private val provider: Provider
) {

    private val mFragments = mutableMapOf<String, Fragment>()

    private var mCurrent: Fragment? = null

    fun show(name: String) {
        // The target is added with name as its tag, so a repeated call for the shown name returns
        // here.
        if (currentName == name) {
            return
        }

        val fragmentManager = activity.supportFragmentManager

        // Order: cache, then a fragment restored under this tag, then a new one from the provider.
        var target = mFragments[name]
        if (target == null) {
            target = fragmentManager.findFragmentByTag(name)
            if (target == null) {
                target = provider.provide(name)
            }
        }
        // Caches the result, so the provider runs at most once per name while this switcher lives.
        mFragments[name] = target

        val targetReal = fragmentManager.findFragmentByTag(name)

        Timber.e("=====> $this, $name, $targetReal, $target")

        if (target == null) {
            return
        }

        if (target == mCurrent) {
            return
        }

        val transaction = activity.supportFragmentManager.beginTransaction()

        mCurrent?.let {
            it.setMenuVisibility(false)
            it.userVisibleHint = false
            transaction.hide(it)
        }

        mCurrent = target

        // A fragment not yet added is added with name as its tag, and an added one is only
        // unhidden.
        if (!target.isAdded) {
            transaction.add(containerId, target, name)
        } else {
            transaction.show(target)
        }

        target.let {
            it.setMenuVisibility(true)
            it.userVisibleHint = true
        }

        transaction.commitAllowingStateLoss()
    }

    fun getCurrent(): Fragment? {
        return mCurrent
    }

    /**
     * Null while nothing has been shown.
     */
    val currentName: String?
        get() = mCurrent?.tag

    interface Provider {

        fun provide(name: String): Fragment

    }

}
