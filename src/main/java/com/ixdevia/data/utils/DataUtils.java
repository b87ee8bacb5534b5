/*
 * Offers a null-safe emptiness check for lists, treating null as empty.
 */
package com.ixdevia.data.utils;

import java.util.List;

public class DataUtils {

  public static boolean isEmptyArray(List array) {
      return array == null || array.size() == 0;
  }

}
