/*
 * One function from object to object, which CallbackDispatcher.apply implements.
 */
package functions;

public interface ObjectFunction {
    Object apply(Object obj);
}
