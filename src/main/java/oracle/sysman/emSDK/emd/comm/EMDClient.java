package oracle.sysman.emSDK.emd.comm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Talks HTTP to one management agent. Requests are paths below the agent's URL with their
 * arguments in the query; a status other than 200 is the agent's refusal, with its message as body.
 */
public class EMDClient
{
  private final String m_url;

  private EMDClient(String url)
  {
    // Drops one trailing slash so paths join with a single "/". For example, "a/b/" becomes "a/b".
    m_url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
  }

  public static EMDClient createRemoteEMDClient(String emdUrl)
  {
    if (emdUrl == null)
    {
      throw new IllegalArgumentException("No agent URL");
    }
    return new EMDClient(emdUrl);
  }

  /**
   * Asks the agent for the definition of one of its targets.
   * @return the definition the agent holds
   */
  public String getTarget(String targetType, String targetName)
    throws CommException, RemoteOperationException
  {
    // Both values are URL-encoded. A null is sent as the text "null".
    return request("target?type=" + encode(targetType) + "&name=" + encode(targetName), null);
  }

  /**
   * Has the agent write a stream, sent chunked, to a file on its host.
   * @return the exit code of the remote operation
   */
  public int putFile(String targetName, String targetType, String destFile, String userName,
                     String password, InputStream is, boolean convertCharSet)
    throws CommException, RemoteOperationException
  {
    String path = "putfile?type=" + encode(targetType) + "&name=" + encode(targetName)
                  + "&dest=" + encode(destFile) + "&user=" + encode(userName)
                  + "&password=" + encode(password) + "&convertCharSet=" + convertCharSet;
    // The answer must be an integer, surrounding whitespace allowed, or NumberFormatException is
    // thrown.
    return Integer.parseInt(request(path, is).trim());
  }

  /**
   * Reads the values of a column of a metric of a target over a period, in row order.
   */
  public String[] getMetricColumn(String targetType, String targetName, String metricName,
                                  String metricColumn, int period)
    throws NoSuchTargetException, NoSuchMetricException, MetricGetException, CommException
  {
    String text;
    try
    {
      text = request("metric?type=" + encode(targetType) + "&name=" + encode(targetName)
                     + "&metric=" + encode(metricName) + "&column=" + encode(metricColumn)
                     + "&period=" + period, null);
    }
    catch (RemoteOperationException e)
    {
      // The prefix of the agent's message picks the exception. Any other refusal becomes
      // MetricGetException.
      if (e.getMessage().startsWith("Unknown target"))
      {
        throw new NoSuchTargetException(e.getMessage());
      }
      if (e.getMessage().startsWith("Unknown metric"))
      {
        throw new NoSuchMetricException(e.getMessage());
      }
      throw new MetricGetException(e.getMessage());
    }
    // An empty answer gives no values. The -1 keeps trailing empty values, so "1\n2\n" gives "1",
    // "2", "".
    return text.isEmpty() ? new String[0] : text.split("\n", -1);
  }

  private String request(String path, InputStream body)
    throws CommException, RemoteOperationException
  {
    int status;
    byte[] answer;
    try
    {
      HttpURLConnection http = (HttpURLConnection) new URL(m_url + "/" + path).openConnection();
      // A body makes the request a POST. Without one it stays a GET.
      if (body != null)
      {
        http.setDoOutput(true);
        http.setRequestMethod("POST");
        // 8192-byte chunks, so the body's length need not be known and it is not buffered whole.
        http.setChunkedStreamingMode(8192);
        OutputStream out = http.getOutputStream();
        body.transferTo(out);
        // Only the request stream is closed here. The caller owns and closes the body stream.
        out.close();
      }
      status = http.getResponseCode();
      // Refusals come from the error stream, which can be null. readAll then gives an empty
      // message.
      answer = readAll(status == HttpURLConnection.HTTP_OK ? http.getInputStream()
                                                           : http.getErrorStream());
    }
    catch (IOException e)
    {
      throw new CommException("Could not reach the agent at " + m_url + ": " + e, e);
    }
    String text = new String(answer, StandardCharsets.UTF_8);
    if (status != HttpURLConnection.HTTP_OK)
    {
      throw new RemoteOperationException(text);
    }
    return text;
  }

  private static byte[] readAll(InputStream in) throws IOException
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    if (in != null)
    {
      in.transferTo(out);
      in.close();
    }
    return out.toByteArray();
  }

  private static String encode(String value)
  {
    // String.valueOf turns null into "null". The form encoding makes a space "+".
    return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
  }
}
