/*
 * Supplies ViewPager pages as fragments that are hidden, not removed, when they leave the page
 * window, so each fragment stays in the FragmentManager once created. A page's fragment comes from
 * the cache array, then from the FragmentManager by a tag built from the container id and
 * position, then from the provider lambda. instantiateItem and destroyItem queue work on one
 * shared transaction that finishUpdate commits. setPrimaryItem moves menu visibility and the
 * user-visible hint to the selected page. No state is saved, so after recreation pages are found
 * again only through their tags.
 */
package com.jalvotec.commonsdk.ui.fragment

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

class SimplePagerAdapter(
    private val fm: FragmentManager,
    private val titles: Array<String>,
    private val provider: (Int) -> Fragment
) : PagerAdapter() {

    companion object {
        private val TAG = "ezy"
        var DEBUG = false
    }

    /**
     * Shared by one update pass. It is started lazily by instantiateItem or destroyItem and is
     * null again after finishUpdate.
     */
    private var mCurrentTransaction: FragmentTransaction? = null

    /**
     * One slot per title. A slot is filled the first time its position is instantiated and is
     * never cleared.
     */
    private val mFragments = arrayOfNulls<Fragment>(titles.size)

    private var mCurrentPrimaryItem: Fragment? = null

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * Hiding keeps the fragment added, so a later instantiateItem for this position only needs to
     * show it.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (mCurrentTransaction == null) {
            mCurrentTransaction = fm.beginTransaction()
        }

        val fragment = `object` as Fragment
        val v = fragment.view
        log("hide item #" + position + ": f=" + `object` + " v=" + v)
        mCurrentTransaction!!.hide(fragment)
    }

    override fun finishUpdate(container: ViewGroup) {
        if (mCurrentTransaction != null) {
            mCurrentTransaction?.commitAllowingStateLoss()
            mCurrentTransaction = null
        }
    }

    /**
     * Returns null for a position not yet instantiated.
     */
    operator fun get(position: Int): Fragment? {
        return mFragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (mCurrentTransaction == null) {
            mCurrentTransaction = fm.beginTransaction()
        }
        val itemId = position.toLong()
        // For example, container id 100 and position 2 give "ezy:tabs:100:2", which is stable
        // across recreation.
        val name = nameIt(container.id, itemId)

        var fragment = mFragments[position]
        if (fragment == null) {
            fragment = fm.findFragmentByTag(name)
            if (fragment == null) {
                fragment = provider(position)
            }
        }

        mFragments[position] = fragment

        mCurrentTransaction?.let {
            if (!fragment.isAdded) {
                it.add(container.id, fragment, name)
                log("Adding item #$itemId: f=$fragment")
            }
            // show is queued for new and existing fragments alike, which reverses a hide from an
            // earlier destroyItem.
            it.show(fragment)
        }

        // Pages other than the primary one start with menu and hint off until setPrimaryItem
        // selects them.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false)
            fragment.userVisibleHint = false
        }

        return fragment
    }

    private fun nameIt(viewId: Int, id: Long): String {
        return "$TAG:tabs:$viewId:$id"
    }

    /**
     * A page matches when its fragment currently owns the given view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return (`object` as Fragment).view == view
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // do not store
    }

    /**
     * Returns nothing to save, so restoreState has nothing to read.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun startUpdate(container: ViewGroup) {}

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        // Compares by identity, so the flags move only when the selected page actually changes.
        if (fragment !== mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem!!.setMenuVisibility(false)
                mCurrentPrimaryItem!!.userVisibleHint = false
            }
            fragment.setMenuVisibility(true)
            fragment.userVisibleHint = true
            mCurrentPrimaryItem = fragment
        }
    }

    private fun log(content: String) {}

}
