/*
 * Swaps fragments into a container view with replace transactions, optionally adding animations
 * and a back stack entry; the shorter overloads fix those options and hand off to the full one.
 */
package com.soltetix.architecture.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {

    fun currentFragment(fragmentManager: FragmentManager, container: Int): Fragment? {
        return fragmentManager.findFragmentById(container)
    }

    fun loadFragment(fragment: Fragment, container: Int, fragmentManager: FragmentManager) {
        loadFragment(fragment, container, fragmentManager, null, false)
    }

    /**
     * Always adds the transaction to the back stack.
     */
    fun loadFragment(fragment: Fragment, container: Int, animations: IntArray, fragmentManager: FragmentManager) {
        loadFragment(fragment, container, fragmentManager, animations, true)
    }

    /**
     * customAnimations needs at least four entries, read as enter, exit, popEnter and popExit; a
     * shorter array throws. commitAllowingStateLoss does not throw when state has already been
     * saved, but this change is lost if the activity is recreated.
     */
    fun loadFragment(fragment: Fragment, container: Int, fragmentManager: FragmentManager, customAnimations: IntArray?, backStack: Boolean) {
        val fragmentTag = fragment.javaClass.simpleName
        val fragmentTransaction = fragmentManager.beginTransaction().also {
            if (customAnimations != null) {
                it.setCustomAnimations(customAnimations[0], customAnimations[1], customAnimations[2], customAnimations[3])
            }
            if (backStack) {
                it.replace(container, fragment, fragmentTag)
                it.addToBackStack(null)
            } else {
                it.replace(container, fragment, fragmentTag)
            }
        }

        // 使用 commitAllowingStateLoss() 替代 commit()
        fragmentTransaction.commitAllowingStateLoss()
    }

}
