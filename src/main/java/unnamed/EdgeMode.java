package unnamed;

/**
 * Four edge choices: none, both sides, left only or right only.
 */
public enum EdgeMode {
   
   NONE, LEFT_AND_RIGHT, LEFT, RIGHT;

}
