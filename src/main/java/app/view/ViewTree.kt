package app.view

import android.view.View
import android.view.ViewGroup

import app.view.l0_2

val View.viewTree: Sequence<View>
  get() = sequence {
    // The receiver itself always comes first, so a plain View yields one element.
    yield(this@viewTree)
    if (this@viewTree is ViewGroup) yieldAll(l0_2.c(this@viewTree))
  }
