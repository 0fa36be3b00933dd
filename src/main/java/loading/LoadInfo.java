package loading;

// Details of one load; the load-error callback receives it but does not keep it.
public final class LoadInfo {
}
