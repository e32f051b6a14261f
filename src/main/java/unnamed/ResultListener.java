/*
 * Serializable callback that receives a result code and a message, so it can be stored in Intent
 * extras.
 */
package unnamed;

import java.io.Serializable;

public abstract interface ResultListener extends Serializable
{
    public abstract void onResult(int code, String message);
}
