package collect;

import java.util.Collection;

/** An immutable collection: every mutator throws UnsupportedOperationException. */
public interface FrozenCollection extends Collection<Object> {
}
