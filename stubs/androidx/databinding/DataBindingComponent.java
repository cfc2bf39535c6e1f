// Replacement for androidx.databinding.DataBindingComponent (databinding-runtime is served only by
// Google's repository). The data-binding compiler generates this interface with one getter per
// binding-adapter class that needs an instance; this app's adapters are all static, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
