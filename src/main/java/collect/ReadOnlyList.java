package collect;

import java.util.List;

/** The immutable list; FrozenList is its one implementation. */
public interface ReadOnlyList extends List<Object>, FrozenCollection {
}
