package itemsize;

/** The size of one indicator item: a CircleParams or a RoundedRectParams. */
public interface IndicatorShape { }
