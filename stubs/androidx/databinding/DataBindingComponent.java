// Stand-in for the DataBindingComponent interface that the Android data-binding compiler generates (no such build
// step here). The app's layouts use no instance binding adapters, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
