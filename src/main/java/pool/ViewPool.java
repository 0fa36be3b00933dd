package pool;

/** Pool of reusable views. */
public class ViewPool {
}
