// Stands for androidx.databinding.DataBindingComponent of the androidx data-binding runtime (not served by any
// registry). The app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
