package androidx.databinding;

/**
 * Stand-in for the unserved Android data binding runtime (androidx.databinding): the component
 * handed to bindings for instance binding adapters. The app declares no binding adapters, so the
 * component carries no getters.
 */
public interface DataBindingComponent {
}
