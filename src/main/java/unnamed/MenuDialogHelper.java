/*
 * Shows a MenuBuilder's items as a list in an AlertDialog and routes the dialog's events back to
 * the menu. show() builds a ListHost presenter, registers it with the menu and uses its adapter
 * for the list rows. Clicks become performItemAction calls, two key codes are tracked to close the
 * menu, and other keys go to performShortcut. Dismissal is reported to the presenter, and close
 * and submenu events go on to an optional MenuCallback. show() must run first, because adapter and
 * dialog are created only there.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.IBinder;
import android.support.v7.app.AlertDialog;
import android.support.v7.appcompat.R;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MenuDialogHelper implements DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener,
        DialogInterface.OnKeyListener,
        MenuCallback {
    private MenuBuilder menu;
    ListHost adapter;
    private PopupDialog dialog;
    private MenuCallback callback;

    public MenuDialogHelper(MenuBuilder menu) {
        this.menu = menu;
    }

    public void show(IBinder windowToken) {
        AlertDialog.Builder builder = new AlertDialog.Builder(menu.getContext());

        // Built from the builder's context so its rows inflate with the dialog's theme.
        this.adapter = new ListHost(builder.getContext(), R.layout.abc_list_menu_item_layout);
        this.adapter.setCallback(this);
        this.menu.addMenuPresenter(this.adapter);
        builder.setAdapter(this.adapter.getAdapter(), this);
        View view = this.menu.getHeaderView();
        // A custom header view replaces both icon and title. Without one, both come from the menu.
        if (view != null) {
            builder.setCustomTitle(view);
        } else {
            builder.setIcon(this.menu.getHeaderIcon())
                    .setTitle(this.menu.getHeaderTitle());
        }
        builder.setOnKeyListener(this);
        this.dialog = builder.create();
        this.dialog.setOnDismissListener(this);
        // The window type and the extra flag are written onto the dialog's attributes before
        // show(). The token is set only when one is given; otherwise the dialog keeps its default
        // token.
        WindowManager.LayoutParams lp = this.dialog.getWindow()
                .getAttributes();
        lp.type = 1003;
        if (windowToken != null) {
            lp.token = windowToken;
        }
        lp.flags |= 131072;
        this.dialog.show();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean handled = true;
        // For the two checked key codes, a first, non-repeated event of action 0 starts tracking
        // on the decor view's dispatcher state. A later uncanceled action 1 event that is being
        // tracked closes the whole menu and the dialog. If the window, decor view or dispatcher
        // state is missing, or the event is not tracked, control falls through to the shortcut
        // lookup below.
        if (keyCode == 82 || keyCode == 4) {
            Window window;
            View decor;
            KeyEvent.DispatcherState ds;
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                window = this.dialog.getWindow();
                if (window != null) {
                    decor = window.getDecorView();
                    if (decor != null) {
                        ds = decor.getKeyDispatcherState();
                        if (ds != null) {
                            ds.startTracking(event, this);
                            return handled;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                window = this.dialog.getWindow();
                if (window != null) {
                    decor = window.getDecorView();
                    if (decor != null) {
                        ds = decor.getKeyDispatcherState();
                        if (ds != null && ds.isTracking(event)) {
                            this.menu.close(true);
                            dialog.dismiss();
                            return handled;
                        }
                    }
                }
            }
        }
        // Every key not consumed above is offered to the menu as a shortcut, and the result tells
        // the dialog whether the key was used.
        handled = this.menu.performShortcut(keyCode, event, 0);
        return handled;
    }

    public void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reports the close to the presenter with allMenusAreClosing set to true.
        this.adapter.onCloseMenu(this.menu, true);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // The dialog closes when every menu is closing or when this helper's own menu closes. A
        // submenu closing alone leaves it open, but the callback hears of every close.
        if (allMenusAreClosing || menu == this.menu) {
            dismiss();
        }
        if (this.callback != null) {
            this.callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return this.callback != null ? this.callback.onOpenSubMenu(subMenu) : false;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the clicked row's index into the presenter's adapter. The item at that index is
        // cast to ListItem and performed with flag 0.
        this.menu.performItemAction((ListItem)this.adapter.getAdapter()
                .getItem(which), 0);
    }
}
