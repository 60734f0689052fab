// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served here).
package androidx.databinding;

/** Supplies binding adapters to generated bindings; the app defines none. */
public interface DataBindingComponent {
}
