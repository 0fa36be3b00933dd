package patch;

/** Cache of div patches. */
public class PatchCache {
}
