/*
 * Small string-parsing helpers: a character test that checks the index against the string's
 * length, a parser for a range of decimal digits, and a shared UTC time zone.
 */
package app.util;

import java.util.TimeZone;

/**
 * Parsing utilities.
 */
public final class ParseUtil {

  /**
   * The UTC time zone.
   */
  public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

  public static boolean isCharAt(String value, int index, char c) {
    // Returns false instead of throwing when index is at or past the end.
    return index < value.length() && value.charAt(index) == c;
  }


  // Parses the decimal digits in [start, end), accumulating them as a negative value.
  public static int parseDigits(String string, int start, int end)  {
    // Bad bounds throw before any digit is read.
    if (start < 0 || end > string.length() || start > end)  {
      throw new NumberFormatException(string);
    }

    // Example: on "123" with start 0 and end 3, num goes -1, -12, -123 and the method returns 123;
    // start equal to end returns 0.
    int i = start;
    int num = 0;
    if (i < end)  {
      int digit = Character.digit(string.charAt(i++), 10);
      if (digit < 0)  {
        throw new NumberFormatException("Invalid number: " + string.substring(start, end));
      }
      num = -digit;
    }

    while (i < end)  {
      int digit = Character.digit(string.charAt(i++), 10);
      if (digit < 0)  {
        throw new NumberFormatException("Invalid number: " + string.substring(start, end));
      }
      num *= 10;
      num -= digit;
    }
    return -num;
  }
}
