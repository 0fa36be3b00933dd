package transform;

// The processor CallbackDispatcher.apply is bound to.
public interface ItemProcessor {
}
