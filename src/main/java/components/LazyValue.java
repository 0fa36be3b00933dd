package components;

import java.util.function.Supplier;

/** Computes its value on the first get() and hands the same value back afterwards. */
public final class LazyValue {
    private Supplier<?> supplier;
    private Object value;

    public LazyValue(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
