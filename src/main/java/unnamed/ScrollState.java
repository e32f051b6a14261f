package unnamed;

/**
 * Scroll phases of a scrolling view: idle, dragged by touch, or moving on by fling.
 */
public enum ScrollState {
   
   SCROLL_STATE_IDLE, SCROLL_STATE_TOUCH_SCROLL, SCROLL_STATE_FLING;
   
}
