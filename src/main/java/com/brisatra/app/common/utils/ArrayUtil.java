/*
 * Maps each element of a list to a string, in the same order, into a new list.
 */
package com.brisatra.app.common.utils;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class ArrayUtil {
  public static <T> List<String> listConvertToStringList(List<T> list, Function<T, String> converter) {
    return list.stream().map(converter).collect(Collectors.toList());
  }
}
