package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Lists the source items from itemOffset onward and skips the single item returned by
 * getExcludedItem.
 */
class FilteredListAdapter extends BaseAdapter {
   
   final ListHost owner;

   private int excludedIndex = -1;
   
   public FilteredListAdapter(ListHost owner) {
      this.owner = owner;
      updateExcludedIndex();
   }
   
   public int getCount() {
      // For example, 10 items, an offset of 2 and an excluded item that was found give 10 - 2 - 1
      // = 7 rows.
      int count = owner.itemSource.getItems().size() - owner.itemOffset;
      if (excludedIndex >= 0) {
         --count;
      }
      return count;
   }

   public Object getItem(int index) {
      return getItemAt(index);
   }
   
   public ListItem getItemAt(int index) {
      ArrayList<ListItem> items = owner.itemSource.getItems();
      int realIndex = owner.itemOffset + index;
      // Rows at or past the excluded index shift by one to step over it. For example, with the
      // excluded item at 5 and an offset of 2, row 3 maps to 5 and then to 6.
      if (excludedIndex >= 0 && realIndex >= excludedIndex) {
         ++realIndex;
      }
      return items.get(realIndex);
   }

   /**
    * Ids are row positions, so they change whenever rows shift.
    */
   public long getItemId(int index) {
      return index;
   }

   public View getView(int index, View view, ViewGroup parent) {
      if (view == null) {
         view = owner.inflater.inflate(owner.itemLayoutRes, parent, false);
      }
      ((ItemView) view).bind(getItemAt(index), 0);
      return view;
   }
   
   /**
    * Matches by identity, not equals. The index is -1 when there is no excluded item or it isn't
    * in the list.
    */
   void updateExcludedIndex() {
      
      ListItem excludedItem = owner.itemSource.getExcludedItem();
      if (excludedItem != null) {
         
         ArrayList<ListItem> listItems = owner.itemSource.getItems();
         int size = listItems.size();
         
         for (int i = 0; i < size; i++) {
            ListItem item = listItems.get(i);
            if (item == excludedItem) {
               excludedIndex = i;
               return;
            }
         }
      }
      
      excludedIndex = -1;
   }
   
   /**
    * The excluded index is recomputed first so observers reread the count and rows against the
    * current list.
    */
   public void notifyDataSetChanged() {
      updateExcludedIndex();
      super.notifyDataSetChanged();
   }
   
}
