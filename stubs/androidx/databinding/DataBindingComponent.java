// Stand-in for androidx.databinding:databinding-runtime (not served on Maven Central): the app's binding component; the app declares no adapter instances on it.
package androidx.databinding;

public interface DataBindingComponent {
}
