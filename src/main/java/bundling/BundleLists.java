/*
 * Rebuilds a list of Bundles into objects through a BundleCreator and returns them as an immutable
 * list in the same order.
 */
package bundling;

import android.os.Bundle;

import collect.FrozenList;
import collect.ReadOnlyList;
import media.BundleCreator;

import java.util.List;

public final class BundleLists {
    private BundleLists() {
    }

    /** Restores each bundle through creator, in list order. */
    public static ReadOnlyList fromBundleList(BundleCreator creator, List<?> bundles) {
        Object[] items = new Object[bundles.size()];
        for (int i = 0; i < items.length; i++) {
            // Every element must be a Bundle, or the cast throws ClassCastException.
            items[i] = creator.fromBundle((Bundle) bundles.get(i));
        }
        // An empty input gives the shared FrozenList.EMPTY. Otherwise the list wraps this array
        // directly, and no other code holds it.
        return FrozenList.fromArray(items.length, items);
    }
}
