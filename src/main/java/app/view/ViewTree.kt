/*
 * Lazily yields a view and then, if it is a view group, all of its descendants.
 */
package app.view

import android.view.View
import android.view.ViewGroup

import androidx.core.view.descendants

val View.viewTree: Sequence<View>
  get() = sequence {
    yield(this@viewTree)
    if (this@viewTree is ViewGroup) yieldAll(this@viewTree.descendants)
  }
