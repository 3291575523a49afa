package android.databinding;

/**
 * Hands instance binding adapters to the bindings. The app's one binding adapter, DateAdapter's
 * setDate, is static, so there is nothing to hand on and the interface has no members.
 */
public interface DataBindingComponent {
}
