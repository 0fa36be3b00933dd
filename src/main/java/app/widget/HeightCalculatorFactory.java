package app.widget;

/** Makes the height calculators of tab pages. */
public class HeightCalculatorFactory {
}
