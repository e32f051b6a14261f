/*
 * Reports the result of a parse: the parsed items, or an error.
 */
package unnamed;

import java.util.List;

public interface ParseCallback{

    public void onSuccess(List<ElvesRes> subItems);

    public void onError();
}
