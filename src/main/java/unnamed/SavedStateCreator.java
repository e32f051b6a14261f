/*
 * Parcelable creator that rebuilds PagerSlidingTabStrip saved state from a parcel and makes typed
 * arrays of it. The untyped interface methods delegate to the typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.zentetix.wificlient.widget.PagerSlidingTabStrip;

public final class SavedStateCreator implements Parcelable.Creator {
   
   @Override
   public Object createFromParcel(Parcel parcel) {
      return createSavedState(parcel);
   }
   
   @Override
   public Object[] newArray(int size) {
      return newSavedStateArray(size);
   }
   
   public PagerSlidingTabStrip.SavedState createSavedState(Parcel parcel) {
      // Passes null as the second constructor argument.
      return new PagerSlidingTabStrip.SavedState(parcel, null);
   }
   
   /**
    * The array holds only nulls; the framework fills it.
    */
   public PagerSlidingTabStrip.SavedState[] newSavedStateArray(int size) {
      return new PagerSlidingTabStrip.SavedState[size];
   }
   
}
