/*
 * Adapts a support Toolbar to the ActionBar API through a wrapper that holds the title, display
 * options and menu. The window callback is wrapped as well, and populateOptionsMenu calls through
 * that wrapper. getMenu registers the menu callbacks on first use. populateOptionsMenu refills the
 * menu from the window callback. The list-style panel presenter is built once, with a theme
 * resolved from the current context. Listeners are told of menu visibility only when it actually
 * flips.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.appcompat.R$attr;
import android.support.v7.appcompat.R$layout;
import android.support.v7.appcompat.R$style;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;

public class ToolbarActionBar extends ActionBar
{
	private boolean menuInitialized;
  /**
   * c() posts this on the next animation frame; removing it first stops repeated calls from
   * queuing it twice.
   */
  private final Runnable showOverflowRunnable=new LoaderRunnable(this);
  
  DecorToolbar decorToolbar;
  private ListHost menuPresenter;
  private final OnMenuItemClickListener menuItemClickListener = new MenuItemClickListener(this);
  boolean overlayEnabled;
  private boolean menuVisible;
  private Window window;
  private ArrayList<MenuVisibilityListener> menuVisibilityListeners = new ArrayList();
  Window.Callback windowCallback;
  
  public ToolbarActionBar(Toolbar toolbar,CharSequence title,Window window){
  	decorToolbar = new ToolbarWidgetWrapper(toolbar, false);
    // The window's own callback is wrapped in a ToolbarWindowCallback that also receives this
    // action bar, and the wrapper is handed to the toolbar wrapper.
    windowCallback = new ToolbarWindowCallback(this, window.getCallback());
    decorToolbar.a(windowCallback);
    toolbar.setOnMenuItemClickListener(menuItemClickListener);
    decorToolbar.a(title);
    this.window = window;
    
  }
  public Window.Callback getWindowCallback(){
  	return this.windowCallback;
  }
  	
		@Override
		public void b(boolean homeButtonEnabled) {
		}

	
		@Override
		public void a(float elevation) {
			ViewCompat.setElevation(decorToolbar.a(), elevation);
		}

		@Override
		public Context b() {
			return decorToolbar.b();
		}

		@Override
		public void d(boolean enabled) {
		}

		@Override
		public void e(boolean enabled) {
		}

	
		@Override
		public void a(Configuration config) {
			super.a(config);
		}

	
		@Override
		public void a(CharSequence title) {
			decorToolbar.a(title);
		}

  public void setDisplayOptions(int newOptions, int changeOptions) {
    int oldOptions = decorToolbar.p();
    // Only bits set in changeOptions are replaced: old bits outside the mask stay, and bits inside
    // it come from newOptions. Example: old 0b1010, new 0b0100, mask 0b0110 gives 0b1000 | 0b0100
    // = 0b1100.
    decorToolbar.c(oldOptions & (changeOptions ^ 0xFFFFFFFF) | newOptions & changeOptions);
  }

  @Override
  public void a(boolean showHomeAsUp)
  {
    // Only bit 4 is in the mask, so every other display option survives.
    setDisplayOptions(showHomeAsUp ? 4 : 0, 4);
  }

  @Override
  public int a()
  {
    return this.decorToolbar.p();
  }

  @Override
  public boolean c()
  {
    this.decorToolbar.a().removeCallbacks(showOverflowRunnable);
    ViewCompat.postOnAnimation(this.decorToolbar.a(), this.showOverflowRunnable);
    return true;
  }

  @Override
  public boolean d()
  {
    // Returns true only when d() on the wrapper reported true, after which e() is called.
    if (this.decorToolbar.d())
    {
      this.decorToolbar.e();
      return true;
    }
    return false;
  }

  void populateOptionsMenu()
  {
    Menu menu = getMenu();
    // g() and h() are called only on a MenuBuilder; h() sits in finally, so it runs even if
    // clearing the menu or a callback throws.
    MenuBuilder localMenuBuilder = (menu instanceof MenuBuilder) ? (MenuBuilder)menu : null;
    if (localMenuBuilder != null)
      localMenuBuilder.g();
    try
    {
      menu.clear();
      // If the callback declines to create or prepare panel 0, the menu is cleared again so no
      // partial items remain.
      if ((!this.windowCallback.onCreatePanelMenu(0, menu)) || (!this.windowCallback.onPreparePanel(0, null, menu)))
        menu.clear();
    }
    finally
    {
      if (localMenuBuilder != null)
        localMenuBuilder.h();
    }
  }

  @Override
  public boolean a(int keyCode, KeyEvent event)
  {
    Menu menu = getMenu();
    if (menu != null)
      return menu.performShortcut(keyCode, event, 0);
    return false;
  }

  @Override
  public void f(boolean isVisible)
  {
    // Repeated calls with the same visibility are ignored, so listeners hear only real changes.
    if (isVisible == this.menuVisible)
      return;
    this.menuVisible = isVisible;
    int size = this.menuVisibilityListeners.size();
    for (int index = 0; index < size; ++index)
      ((MenuVisibilityListener)this.menuVisibilityListeners.get(index)).onMenuVisibilityChanged(isVisible);
  }

  private View createPanelView(Menu menu) {
    initPanelMenuPresenter(menu);
    // Returns null when there is no menu or presenter, or when the adapter has no items.
    return ((menu != null) && (this.menuPresenter != null) && (this.menuPresenter.getAdapter().getCount() > 0)) ? (View)this.menuPresenter.getMenuView(this.decorToolbar.a()) : null;
  }

  private void initPanelMenuPresenter(Menu menu) {
    if ((this.menuPresenter == null) && (menu instanceof MenuBuilder))
    {
      MenuBuilder builder = (MenuBuilder)menu;
      Context localContext = this.decorToolbar.b();
      TypedValue mTempValue = new TypedValue();
      Resources.Theme localTheme1 = localContext.getResources().newTheme();
      localTheme1.setTo(localContext.getTheme());
      localTheme1.resolveAttribute(R$attr.panelMenuListTheme, mTempValue, true);
      // Uses the theme's panelMenuListTheme if one is set, otherwise AppCompat's compact menu
      // style. Changes go to a copy, so the context's own theme is left unchanged.
      if (mTempValue.resourceId != 0)
        localTheme1.applyStyle(mTempValue.resourceId, true);
      else
        localTheme1.applyStyle(R$style.Theme_AppCompat_CompactMenu, true);
      // Wrapping with theme 0 and then copying the resolved theme into it gives the presenter a
      // context that carries that theme.
      Context themeWrapper = new ContextThemeWrapper(localContext, 0);
      themeWrapper.getTheme().setTo(localTheme1);
      this.menuPresenter = new ListHost(themeWrapper, R$layout.abc_list_menu_item_layout);
      this.menuPresenter.setCallback(new MenuItemSelectListener(this));
      builder.a(this.menuPresenter);
    }
  }

  private Menu getMenu()
  {
    if (!this.menuInitialized)
    {
      this.decorToolbar.a(new PanelMenuCallback(this), new MenuPresenterCallback(this));
      // The callbacks are handed over once; later calls only return the menu from r().
      this.menuInitialized = true;
    }
    return this.decorToolbar.r();
  }
}
