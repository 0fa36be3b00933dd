package transform;

// An item passed through c_2.apply unchanged.
public final class TransformItem {
}
