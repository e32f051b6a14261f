/*
 * Lists the possible states of a load.
 */
package unnamed;

public enum LoadState2
{
  ASKING, SUCCESSED, FAILED, UNKNOWN
}
