package androidx.databinding;

/**
 * The component interface that the data binding compiler writes into the app; with no binding
 * adapters that need an instance, it declares nothing.
 */
public interface DataBindingComponent {
}
