package app.credit;

import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Base of the service clients: the nonce form field and the check of each reply.
 */
abstract class ApiClient
{
  /**
   * One field, with the same value as the header; buildPost adds it only when an account is signed
   * in.
   */
  static List<NameValuePair> nonceParams(String nonce)
  {
    return List.of(new BasicNameValuePair("nonce_str", nonce));
  }
  
  /**
   * True when the reply is HTTP 200 and carries back the request's nonce header unchanged; a
   * rejected reply is released so its pooled connection is free for the next call.
   */
  static boolean verifyResponse(HttpPost post, CloseableHttpResponse rsp)
  {
    // buildPost always adds this header; a post built without it throws here.
    String nonce = post.getFirstHeader("xxx-client-nonce-str").getValue();
    if (rsp.getStatusLine().getStatusCode() == 200 && rsp.containsHeader("xxx-client-nonce-str")
        && nonce.equals(rsp.getFirstHeader("xxx-client-nonce-str").getValue())) {
      return true;
    }
    EntityUtils.consumeQuietly(rsp.getEntity());
    return false;
  }
}
