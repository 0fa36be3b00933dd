package transform;

// The processor c_2.apply is bound to.
public interface ItemProcessor {
}
