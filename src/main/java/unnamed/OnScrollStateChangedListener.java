package unnamed;

/**
 * Callback that receives each new ScrollState of a scrolling view.
 */
public interface OnScrollStateChangedListener {

   void onScrollStateChanged(ScrollState scrollState);
   
}
