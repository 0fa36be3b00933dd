/*
 * Four named modes; NONE is declared first, so its ordinal is 0.
 */
package modes;

public enum Mode {
    NONE, FIRST, SECOND, THIRD
}
