/*
 * Runnable that reads a bitmask from the delegate through a(delegate). If bit 1 is set it calls
 * a(delegate, 0), and if bit 0x100 is set it calls a(delegate, 8). On every run it then calls
 * a(delegate, false) and b(delegate, 0).
 */
package unnamed;

import android.support.v7.app.AppCompatDelegateImplV7;

public class DelegateStateResetTask implements Runnable {
    final AppCompatDelegateImplV7 delegate;

    public DelegateStateResetTask(AppCompatDelegateImplV7 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        if ((AppCompatDelegateImplV7.a(delegate) & 1) != 0) {
            AppCompatDelegateImplV7.a(delegate, 0);
        }
        if ((AppCompatDelegateImplV7.a(delegate) & 0x100) != 0) {
            AppCompatDelegateImplV7.a(delegate, 8);
        }
        AppCompatDelegateImplV7.a(delegate, false);
        AppCompatDelegateImplV7.b(delegate, 0);
    }
}
