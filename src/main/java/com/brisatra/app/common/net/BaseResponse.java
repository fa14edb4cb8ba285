/*
 * Answer envelope: code 0 means success with data; any other code comes with msg to explain it.
 */
package com.brisatra.app.common.net;

public class BaseResponse<T> {
  public int code;
  public String msg;
  public T data;
}
