/*
 * Six constants naming failure kinds; declaration order fixes their ordinals.
 */
package app.template;

public enum EvaluationError {

  MISSING_TEMPLATE,

  MISSING_VALUE,

  MISSING_VARIABLE,

  TYPE_MISMATCH,

  INVALID_VALUE,

  DEPENDENCY_FAILED,
}
