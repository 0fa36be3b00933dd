/*
 * One object from which callers obtain both an ErrorListener and an ExpressionProvider.
 */
package app.template;

import expression.ExpressionProvider;

public interface TemplateContainer {

  ErrorListener getErrorListener();

  ExpressionProvider getExpressions();
}
