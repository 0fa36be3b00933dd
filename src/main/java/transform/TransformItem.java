package transform;

// An item passed through CallbackDispatcher.apply unchanged.
public final class TransformItem {
}
