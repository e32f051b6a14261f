package unnamed;

/**
 * Supplies a page width for a given position.
 */
public interface PageWidthProvider {
   
   int getPageWidth(int position);

}
