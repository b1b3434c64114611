/*
 * Serves a fixed list of fragments to a ViewPager, resuming only the visible page. addFragment
 * replaces the whole list, and getCount and getItem read it, so positions follow its order.
 */
package vn.cyveren.refactor.presentation.news

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class NewsPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var fragmentList: MutableList<Fragment> = mutableListOf()
    var titleList: MutableList<String> = mutableListOf()

    override fun getCount(): Int = fragmentList.size

    /**
     * Returns the stored fragment rather than making a new one.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFragment(fragmentList: List<Fragment>) {
        this.fragmentList.clear()
        this.fragmentList.addAll(fragmentList)
    }
}
