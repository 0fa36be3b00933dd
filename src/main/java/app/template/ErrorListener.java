/*
 * Callback with two exception-receiving methods plus a shared DEFAULT_INSTANCE constant.
 */
package app.template;

import io.bidmachine.media3.extractor.ts.m_2;

public interface ErrorListener {

  m_2 DEFAULT_INSTANCE = new m_2(25);

  void onError(Exception e);

  void onFailure(Exception e);
}
