/*
 * Pager adapter that serves fragments in the order they were passed to addFragment. getCount
 * reports how many have been added, so every fragment should be added before the pager reads the
 * adapter.
 */
package com.aldarex.thedatai.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ReadsHeaderAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager){
    private val fragments  = arrayListOf<Fragment>()
    fun addFragment(fragment: Fragment){
        fragments.add(fragment)
    }
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount() = fragments.size

}
