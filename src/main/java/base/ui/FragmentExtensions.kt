/*
 * Runs single-step fragment transactions on an activity's support FragmentManager. Each commit
 * uses commitAllowingStateLoss, so it does not throw after the state is saved, but that change can
 * be lost when the activity is restored.
 */
package base.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.addFragment(container: Int, fragment: Fragment, tag: String) {
  val transaction = supportFragmentManager.beginTransaction()
  transaction.add(container, fragment, tag)
  transaction.commitAllowingStateLoss()
}

fun AppCompatActivity.removeFragment(fragment: Fragment) {
  val transaction = supportFragmentManager.beginTransaction()
  transaction.remove(fragment)
  transaction.commitAllowingStateLoss()
}

fun AppCompatActivity.removeFragmentByTag(tag: String) {
  // Does nothing when no fragment carries this tag.
  val fragment = supportFragmentManager.findFragmentByTag(tag) ?: return
  removeFragment(fragment)
}

fun AppCompatActivity.replaceFragment(container: Int, fragment: Fragment, tag: String) {
  val transaction = supportFragmentManager.beginTransaction()
  transaction.replace(container, fragment, tag)
  transaction.commitAllowingStateLoss()
}
