package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of listeners that threads may change while others notify; getAll gives a copy.
 */
public class ListenerList<T> {

    private final List<T> listeners = new ArrayList<T>();

    public synchronized void add(T listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void remove(T listener) {
        listeners.remove(listener);
    }

    public synchronized List<T> getAll() {
        return new ArrayList<T>(listeners);
    }
}
