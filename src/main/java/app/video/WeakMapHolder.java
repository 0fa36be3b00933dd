/*
 * Holds one WeakHashMap, whose entries drop once their key is otherwise unreachable; every kind
 * value yields the same empty map.
 */
package app.video;

import java.util.WeakHashMap;

public final class WeakMapHolder {

    public final WeakHashMap map;

    public WeakMapHolder(int kind) {
        switch (kind) {
            case 1:
                map = new WeakHashMap<>();
                return;
            default:
                map = new WeakHashMap<>();
                return;
        }
    }
}
