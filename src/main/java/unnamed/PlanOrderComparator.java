/*
 * Sorts PlanItem objects by ascending order field. The raw Comparator casts both arguments, so any
 * other type throws ClassCastException.
 */
package unnamed;

import com.zentetix.wificlient.exchangetime.ExchangeData;

import java.util.Comparator;

public class PlanOrderComparator implements Comparator {
    private PlanOrderComparator() {
    }

    public PlanOrderComparator(PlanSortAccess x0) {
        this();
    }

    @Override
    public int compare(Object object, Object object1) {
        return compareByOrder((ExchangeData.ExchangePlanList.PlanItem) object, (ExchangeData.ExchangePlanList.PlanItem) object1);
    }

    public int compareByOrder(ExchangeData.ExchangePlanList.PlanItem planItem1, ExchangeData.ExchangePlanList.PlanItem planItem2) {
        // The sign of the difference decides: orders 2 and 5 give -3, which places the first item
        // earlier.
        return planItem1.order - planItem2.order;
    }
}
