/*
 * Stand-in for the repository's functions that keep secrets such as SMTP passwords: ENCRYPT
 * stores a value and DECRYPT gives it back in clear. The stand-in's form is Base64 of the UTF-8
 * text. Also the vendor's HEXTORAW, which takes a RAW as well as its hex text.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HexFormat;

public class Crypto
{
  public static String encrypt(String value)
  {
    return value == null ? null
                         : Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
  }

  public static String decrypt(String value)
  {
    return value == null ? null : new String(Base64.getDecoder().decode(value), StandardCharsets.UTF_8);
  }

  /**
   * HEXTORAW: H2 hands a text argument over as its UTF-8 bytes, so bytes that are all hex digits
   * are the hex text of the RAW; other bytes are the RAW itself, which the vendor database first
   * turns into its hex text.
   */
  public static byte[] hextoraw(byte[] value)
  {
    if (value == null)
    {
      return null;
    }
    String text = new String(value, StandardCharsets.ISO_8859_1);
    if (value.length % 2 != 0 || !text.matches("[0-9A-Fa-f]*"))
    {
      return value;
    }
    return HexFormat.of().parseHex(text);
  }
}
