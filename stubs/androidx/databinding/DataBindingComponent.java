// Stands in for androidx.databinding.DataBindingComponent of androidx.databinding:databinding-runtime
// (not served): the type of the component handed through the generated binding classes.
package androidx.databinding;

public interface DataBindingComponent {
}
