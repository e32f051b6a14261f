/*
 * Orders adverts by ascending pos. AdvertListCallback2 uses it to sort a parsed advert list before
 * passing the list on.
 */
package unnamed;

import com.zentetix.wificlient.model.Advert;

import java.util.Comparator;

class AdvertComparator implements Comparator {

    final AdvertListCallback2 owner;

    AdvertComparator(AdvertListCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
            return compareByPos((Advert) lhs, (Advert) rhs);
    }

    public int compareByPos(Advert e1, Advert e2) {
        // Compares directly and returns -1, 0 or 1. For example, pos 3 against pos 7 gives -1, so
        // the advert at 3 sorts first.
        return e1.pos == e2.pos ? 0 : (e1.pos > e2.pos ? 1 : -1);
    }

}
