/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served):
 * the component type that generated bindings pass around. No adapters are used, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
