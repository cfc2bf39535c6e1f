package app.lock.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import ef.BindingDelegate
import ef.BindingDelegates

/** `by viewBinding<T>(layout)`: the fragment's data binding, inflated on first read. */
fun <T : ViewDataBinding> Fragment.viewBinding(layoutId: Int): BindingDelegate<T> = BindingDelegates.dataBinding(layoutId)

