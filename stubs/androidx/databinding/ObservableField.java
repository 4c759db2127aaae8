/*
 * Stand-in for the data-binding runtime: a value holder that tells its callbacks (field id 0)
 * when the value changes.
 */
package androidx.databinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ObservableField<T> implements Observable, Serializable {
    private T value;
    private transient List<OnPropertyChangedCallback> callbacks;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        // Equal values are skipped here too; the library's ObservableField compares by reference
        // only and notifies for an equal but distinct object.
        if (value == this.value || (value != null && value.equals(this.value))) {
            return;
        }
        this.value = value;
        if (callbacks == null) {
            return;
        }
        for (OnPropertyChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onPropertyChanged(this, 0);
        }
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new ArrayList<>();
        }
        callbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }
}
