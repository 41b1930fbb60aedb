package app.credit;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * Holds the one pooled HTTP client that every service call shares.
 */
final class HttpClientFactory
{
  private static final CloseableHttpClient CLIENT = HttpClients.createDefault();
  
  static CloseableHttpClient getHttpClient()
  {
    return CLIENT;
  }
}
