package media;

/** A value that a BundleCreator restores from a Bundle. */
public interface BundleValue {
}
