/*
 * Backs an action mode with an ActionBarContextView and a MenuBuilder. Title, subtitle and custom
 * view calls are forwarded straight to the view, and menu events are forwarded to the
 * ActionModeCallback. The menu is built in the constructor from the view's context, and this
 * object implements MenuBuilderCallback. As a result, item selections reach onActionItemClicked
 * and menu mode changes re-run onPrepareActionMode. The finished flag lets close run its teardown
 * only on the first call.
 */
package unnamed;

import android.content.Context;
import android.support.v7.internal.widget.ActionBarContextView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import java.lang.ref.WeakReference;

public class ContextActionMode extends ActionModeHandle implements MenuBuilderCallback {
    private ActionBarContextView actionBarView;
    private ActionModeCallback callback;
    private Context context;
    /**
     * Held weakly so the mode does not keep a custom view alive; getCustomView returns null once
     * the view is collected or after a null view was set.
     */
    private WeakReference<View> customViewRef;
    /**
     * Set by the first close call; later close calls skip the body, so onDestroyActionMode fires
     * at most once per instance.
     */
    private boolean finished;
    private MenuBuilder menu;
    private boolean titleOptional;

    public ContextActionMode(Context context, ActionBarContextView actionBarView, ActionModeCallback callback, boolean titleOptional) {
        this.context = context;
        this.actionBarView = actionBarView;
        this.callback = callback;
        this.menu = new MenuBuilder(actionBarView.getContext()).a(1);
        this.menu.a(this);
        this.titleOptional = titleOptional;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.actionBarView.setTitle(title);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.actionBarView.setSubtitle(subtitle);
    }

    @Override
    public void setTitle(int resId) {
        // Resolves the resource through the stored context and delegates to the CharSequence
        // overload, so both overloads end on the same view call.
        setTitle(this.context.getString(resId));
    }

    @Override
    public void setSubtitle(int resId) {
        setSubtitle(this.context.getString(resId));
    }

    @Override
    public void setTitleOptional(boolean titleOptional) {
        // Updates both the base state and the view; isTitleOptional reads its answer back from the
        // view, not from the base class.
        super.setTitleOptional(titleOptional);
        this.actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean isTitleOptional() {
        return this.actionBarView.d();
    }

    @Override
    public void setCustomView(View view) {
        this.actionBarView.setCustomView(view);
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public void close() {
        if (!this.finished) {
            this.finished = true;
            this.actionBarView.sendAccessibilityEvent(32);
            this.callback.onDestroyActionMode(this);
        }
    }

    @Override
    public Menu getMenu() {
        return this.menu;
    }

    @Override
    public CharSequence getTitle() {
        return this.actionBarView.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return this.customViewRef != null ? this.customViewRef.get() : null;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is built on each call from the view's context, not from the context
        // passed to the constructor.
        return new MenuInflater(this.actionBarView.getContext());
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return this.callback.onActionItemClicked(this, item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // Re-runs onPrepareActionMode on the callback against the current menu before the view
        // call that follows.
        invalidate();
        this.actionBarView.a();
    }
}
