/*
 * Callbacks that a presenter drives; every default does nothing, so implementers override only the
 * ones they show.
 */
package com.brisatra.app.common.base;

public interface BaseView {
  default void showLoadingView() {
  }

  default void hideLoadingView() {
  }

  default void onNetworkError() {
  }

  default void onRequestFailed(String errorMsg) {
  }
}
