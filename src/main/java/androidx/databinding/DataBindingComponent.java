package androidx.databinding;

/**
 * The component interface the generated bindings take. The runtime library does not ship it; the
 * compiler would write it with one getter per binding-adapter class, and this app has none.
 */
public interface DataBindingComponent {
}
