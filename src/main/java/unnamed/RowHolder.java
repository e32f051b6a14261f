/*
 * Holds the binders built for one row view, which is stored as that view's tag.
 */
package unnamed;

import java.util.List;

public class RowHolder {
     //对应于ContainerRow
     public List<PostRowBinder> rows;
}
