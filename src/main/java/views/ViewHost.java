package views;

/** Hosts a renderer's output in a view. */
public interface ViewHost {
}
