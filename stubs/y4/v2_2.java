// Stand-in for the layout library's data template (outside code).
package y4;

import java.util.List;
import java.util.function.Predicate;

public class v2_2 {
    /** The default transition selector. */
    public static final h8 i = h8.NONE;
    /** Type check of the selector. */
    public static final Predicate<Object> j = v -> v instanceof h8;
    /** At least one state. */
    public static final Predicate<List<?>> k = l -> !l.isEmpty();

    public final String logId;
    public final List<a2_2> states;
    public final List<j8> timers;
    public final Object selector;
    public final List<s8> triggers;
    public final List<Y7> variables;
    public final List<?> errors;

    public v2_2(String logId, List<a2_2> states, List<j8> timers, Object selector, List<s8> triggers, List<Y7> variables, List<?> errors) {
        this.logId = logId;
        this.states = states;
        this.timers = timers;
        this.selector = selector;
        this.triggers = triggers;
        this.variables = variables;
        this.errors = errors;
    }
}
