/*
 * Dialog whose content-view, title, feature and menu calls go to an AppCompatDelegate;
 * setContentView, addContentView, requestFeature and invalidateOptionsMenu skip Dialog's own
 * versions. The theme is chosen before the superclass constructor runs, the delegate is made on
 * first use, and the action-mode hooks do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.appcompat.R;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class AppCompatDialog extends Dialog
  implements DelegateCallback
{
  private AppCompatDelegate delegate;

  public AppCompatDialog(Context paramContext, int paramInt)
  {
    // resolveDialogTheme is static because it runs inside the super() arguments, before the
    // instance exists.
    super(paramContext, resolveDialogTheme(paramContext, paramInt));
    getDelegate().a((Bundle)null);
  }

  protected void onCreate(Bundle paramBundle)
  {
    getDelegate().g();
    super.onCreate(paramBundle);
    getDelegate().a(paramBundle);
  }

  public void setContentView(int paramInt)
  {
    getDelegate().a(paramInt);
  }

  public void setContentView(View paramView)
  {
    getDelegate().a(paramView);
  }

  public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    getDelegate().a(paramView, paramLayoutParams);
  }

  public void setTitle(CharSequence paramCharSequence)
  {
    super.setTitle(paramCharSequence);
    getDelegate().a(paramCharSequence);
  }

  public void setTitle(int paramInt)
  {
    super.setTitle(paramInt);
    // The id is resolved to text here because the delegate receives a CharSequence, not a resource
    // id.
    getDelegate().a(getContext().getString(paramInt));
  }

  public void addContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
  {
    getDelegate().b(paramView, paramLayoutParams);
  }

  protected void onStop()
  {
    super.onStop();
    getDelegate().c();
  }

  public boolean requestFeature(int paramInt)
  {
    return getDelegate().b(paramInt);
  }

  public void invalidateOptionsMenu()
  {
    getDelegate().e();
  }

  public ActionModeHandle onWindowStartingActionMode(ActionModeCallback paramActionModeCallback)
  {
    return null;
  }

  public void onActionModeStarted(ActionModeHandle paramActionModeHandle)
  {
  }

  public void onActionModeFinished(ActionModeHandle paramActionModeHandle)
  {
  }

  public AppCompatDelegate getDelegate()
  {
    // The first call creates the delegate, passing this dialog as both arguments; the constructor
    // makes that first call, and later calls return the same instance.
    if (delegate == null)
      delegate = AppCompatDelegate.a(this, this);
    return delegate;
  }

  private static int resolveDialogTheme(Context paramContext, int paramInt)
  {
    int i = paramInt;
    // Zero asks for the dialogTheme attribute of the context's theme; its resourceId becomes the
    // theme.
    if (paramInt == 0)
    {
      TypedValue localTypedValue = new TypedValue();
      paramContext.getTheme().resolveAttribute(R.attr.dialogTheme, localTypedValue, true);
      i = localTypedValue.resourceId;
    }
    return i;
  }
}
