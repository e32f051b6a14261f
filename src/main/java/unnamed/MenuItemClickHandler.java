/*
 * When a menu item is clicked, calls a public method of a host object chosen by name at
 * construction through reflection. The method must take exactly one MenuItem. Its return value is
 * used as the click result if it is boolean, else the click counts as handled.
 */
package unnamed;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
	private static final Class<?>[] PARAM_TYPES = new Class<?>[] {
		MenuItem.class
	};

	public MenuItemClickHandler(Object context, String handlerName) {
		host = context;
		Class<?> clazz = context.getClass();

		try {
			// getMethod also finds inherited public methods. A failed lookup is thrown at
			// construction as InflateException, with the cause kept.
			handler = clazz.getMethod(handlerName, PARAM_TYPES);
		} catch (Exception e) {
			InflateException ex = new InflateException("Couldn't resolve menu item onClick handler "
					+ handlerName + " in class " + clazz.getName());
			ex.initCause(e);
			throw ex;
		}
	}

	private Object host;
	private Method handler;

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		try {
			// The check is on primitive boolean only, so a method declared to return Boolean is
			// treated as handled and returns true.
			if (handler.getReturnType() == Boolean.TYPE) {
				return (Boolean)handler.invoke(host, item);
			} else {
				handler.invoke(host, item);
				return true;
			}
		} catch (Exception e) {
			// Reflection failures and exceptions from the handler are rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
}
