package filters;

/** Says whether one entry passes. */
public interface EntryFilter {
    boolean validate(Object obj);
}
