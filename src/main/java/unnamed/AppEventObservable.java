package unnamed;

import java.util.Observable;

/**
 * Tells the screens that a package was added or removed; the argument is the package name.
 */
public class AppEventObservable extends Observable {
    private static AppEventObservable instance = new AppEventObservable();

    public static AppEventObservable getInstance() {
        return instance;
    }

    /** Tells the observers the name of a package that was added or removed. */
    public void notifyPackageChanged(String packageName) {
        setChanged();
        notifyObservers(packageName);
    }
}
