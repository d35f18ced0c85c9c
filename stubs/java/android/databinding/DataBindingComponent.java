// Stand-in for the data-binding runtime's DataBindingComponent (the runtime is not served).
package android.databinding;

/** Carries instance binding adapters; this app declares none. */
public interface DataBindingComponent {
}
