/*
 * Stand-in for the repository's functions that keep secrets such as SMTP passwords: ENCRYPT
 * stores a value and DECRYPT gives it back in clear. The stand-in's form is Base64 of the UTF-8
 * text.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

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
}
