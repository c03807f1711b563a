// Stand-in for the androidx data binding runtime (androidx.databinding:databinding-runtime), which is
// not served: the component handed to bindings. The app's binding adapters are all static, so the
// component carries no adapter getters.
package androidx.databinding;

public interface DataBindingComponent {
}
