package filters;

import java.util.List;

/** Says whether a whole list passes. */
public interface ListFilter {
    boolean isValid(List list);
}
