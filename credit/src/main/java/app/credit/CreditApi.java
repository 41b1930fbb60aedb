/*
 * Client for the credit service. Each query or action builds a form POST through buildPost, sends
 * it with the shared HTTP client, checks the reply with verifyResponse, and then requires a
 * brace-wrapped body before parsing it as JSON. Outcomes map to ResultCode values. Successful
 * replies update the logged-in account, the privilege registry or a caller's JsonObject. signIn
 * and deductCredit store the server's message in a static field on FAIL, read back through
 * getLastErrorMessage. The two page openers build a login URL and open it in the browser instead
 * of posting.
 */
package app.credit;

import gui.ServerMessage;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import resources.AppConfig;
import resources.Language;
import util.Desktop;
import util.SecureConfig;

final class CreditApi extends ApiClient {
	/**
	 * Shared by all requests; supplies the random bytes behind each request nonce.
	 */
	private static final SecureRandom NONCE_RANDOM = new SecureRandom();

	// Builds a signed form POST to the credit API; user tokens are added only when logged in.
	private static HttpPost buildPost(String apiUrl, ArrayList<NameValuePair> params) {
		HttpPost post = new HttpPost(AppConfig.get("na.dm").concat("api/v5/").concat(apiUrl));

		// 32 random bytes hashed by MD5 give a 32-character hex nonce. The same value goes in the
		// header and, when logged in, into the body through nonceParams.
		byte[] nonceBytes = new byte[32];
		NONCE_RANDOM.nextBytes(nonceBytes);
		String nonce = DigestUtils.md5Hex(nonceBytes);
		post.addHeader("xxx-client-nonce-str", nonce);

		// Account fields come first and caller params after them; with no account and no params
		// the body is an empty form.
		List<NameValuePair> nvps = new ArrayList<>();
		if (AccountManager.getInstance().getAccount() != null) {
			String token_a = DigestUtils.md5Hex(AccountManager.getInstance().getAccount().getUserId() + AppConfig.get("na.ht"));
			String token_u = DigestUtils.sha1Hex(AccountManager.getInstance().getAccount().getUserId() + "v2" + SecureConfig.get("na.ur"));
			nvps.addAll(nonceParams(nonce));
			nvps.add(new BasicNameValuePair("user_id", AccountManager.getInstance().getAccount().getUserId()));
			nvps.add(new BasicNameValuePair("token_a", token_a));
			nvps.add(new BasicNameValuePair("token_u", token_u));
		}

		// Null or an empty list adds nothing, so callers without extra fields pass null.
		if ((params != null) && (!params.isEmpty())) nvps.addAll(params);
		// UTF-8 is always supported by the JVM, so this catch is not reached in practice.
		try {
			post.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
			post.addHeader("client-lang", Language.code);
		} catch (UnsupportedEncodingException e) {
		}
		return post;
	}

	/**
	 * Requires a logged-in account, since getAccount is dereferenced without a check. The URL
	 * carries the user id, two hash tokens, the account timestamp and the language. The ta hash
	 * uses the na.ct setting, while token_a in buildPost uses na.ht. to=1 is the only difference
	 * from openRewardPage.
	 */
	static void openHomePage() {
		StringBuilder build = new StringBuilder(AppConfig.get("na.ddm"));
		build.append("home/user/login_client.html?uid=");
		build.append(AccountManager.getInstance().getAccount().getUserId());

		build.append("&ta=").append(DigestUtils.md5Hex(AccountManager.getInstance().getAccount().getUserId() + AppConfig.get("na.ct")));
		build.append("&tr=").append(DigestUtils.sha1Hex(AccountManager.getInstance().getAccount().getUserId() + "v2" + SecureConfig.get("na.ur")));
		build.append("&to=1");
		build.append("&ts=").append(AccountManager.getInstance().getAccount().getTimestamp());
		build.append("&client-lang=").append(Language.code);
		Desktop.openUrl(build.toString());
	}

	/**
	 * Same URL as openHomePage except to=11; also requires a logged-in account.
	 */
	static void openRewardPage() {
		StringBuilder build = new StringBuilder(AppConfig.get("na.ddm"));
		build.append("home/user/login_client.html?uid=");
		build.append(AccountManager.getInstance().getAccount().getUserId());

		build.append("&ta=").append(DigestUtils.md5Hex(AccountManager.getInstance().getAccount().getUserId() + AppConfig.get("na.ct")));
		build.append("&tr=").append(DigestUtils.sha1Hex(AccountManager.getInstance().getAccount().getUserId() + "v2" + SecureConfig.get("na.ur")));
		build.append("&to=11");
		build.append("&ts=").append(AccountManager.getInstance().getAccount().getTimestamp());
		build.append("&client-lang=").append(Language.code);
		Desktop.openUrl(build.toString());
	}

	/**
	 * Fetches the account total. Results: VERIFYERR when verifyResponse rejects the reply; SERVER
	 * when the body is not brace-wrapped; OTHER for a non-zero or missing status or missing data;
	 * NETERR for any thrown exception, including a missing or non-numeric total_credit.
	 */
	static ResultCode queryCredit() {
		try {
			HttpPost post = buildPost("ucenter/get_credit", null);
			CloseableHttpResponse rsp = HttpClientFactory.getHttpClient().execute(post);
			if (!verifyResponse(post, rsp)) return ResultCode.VERIFYERR;

			String responseText = EntityUtils.toString(rsp.getEntity());
			// Cheap guard before parsing: an HTML error page starts with '<' and yields SERVER
			// rather than a parse exception.
			if ((!responseText.startsWith("{")) || (!responseText.endsWith("}"))) return ResultCode.SERVER;

			JsonObject json = JsonParser.parseString(responseText).getAsJsonObject();
			// The server message is shown before status is checked, so it appears even when the
			// call then returns OTHER.
			if ((json.has("data")) && (json.get("data").getAsJsonObject().has("showmsg"))) {
				ServerMessage.show(json.get("data").getAsJsonObject().get("showmsg").getAsJsonObject());
			}

			if ((json.has("status")) && (json.get("status").getAsInt() == 0) && (json.has("data"))) {
				int credit = json.get("data").getAsJsonObject().get("total_credit").getAsInt();
				AccountManager.getInstance().getAccount().setCredit(credit);
				return ResultCode.OK;
			}
			return ResultCode.OTHER;
		} catch (Exception e) {
		}
		return ResultCode.NETERR;
	}

	/**
	 * Reads the attendance flag and attendance credit into the account; result codes follow
	 * queryCredit.
	 */
	static ResultCode queryAttendanceInfo()
	{
		try {
			HttpPost post = buildPost("ucenter/attendance_info", null);
			CloseableHttpResponse rsp = HttpClientFactory.getHttpClient().execute(post);
			if (!verifyResponse(post, rsp)) return ResultCode.VERIFYERR;

			String responseText = EntityUtils.toString(rsp.getEntity());
			if ((!responseText.startsWith("{")) || (!responseText.endsWith("}"))) return ResultCode.SERVER;

			JsonObject json = JsonParser.parseString(responseText).getAsJsonObject();
			if ((json.has("status")) && (json.get("status").getAsInt() == 0) && (json.has("data"))) {
				JsonObject data = json.get("data").getAsJsonObject();

				// Only the value 1 marks the account attended; 0 or any other number clears the
				// flag.
				boolean attendance = data.get("is_attendance").getAsInt() == 1;
				AccountManager.getInstance().getAccount().setAttended(attendance);

				// A JSON null total_credit leaves the stored attendance credit unchanged. A
				// missing key makes get return null, and the call ends in NETERR.
				if (!data.get("total_credit").isJsonNull()) {
					int credit = data.get("total_credit").getAsInt();
					AccountManager.getInstance().getAccount().setAttendanceCredit(credit);
				}
				return ResultCode.OK;
			}
			
			return ResultCode.OTHER;
		
		} catch (Exception e) 
		{ return ResultCode.NETERR;}
		
	}

	/**
	 * Message from the most recent FAIL of signIn or deductCredit. It is not cleared on success,
	 * so it is meaningful only right after a FAIL; it is null before any FAIL.
	 */
	private static String lastErrorMessage;

	/**
	 * Submits the captcha code. Status 0 marks the account attended locally without a re-query.
	 * Any other status stores msg and returns FAIL, and a reply lacking msg throws and gives
	 * NETERR.
	 */
	static ResultCode signIn(String code)
	{
		try
		{
			ArrayList<NameValuePair> params = new ArrayList<>();
			params.add(new BasicNameValuePair("captcha", code));
			HttpPost post = buildPost("ucenter/attendance", params);
			CloseableHttpResponse rsp = HttpClientFactory.getHttpClient().execute(post);
			if (!verifyResponse(post, rsp)) return ResultCode.VERIFYERR;

			String responseText = EntityUtils.toString(rsp.getEntity());
			if ((!responseText.startsWith("{")) || (!responseText.endsWith("}"))) return ResultCode.SERVER;

			JsonObject json = JsonParser.parseString(responseText).getAsJsonObject();
			if (json.has("status")) {
				if (json.get("status").getAsInt() == 0) {
					AccountManager.getInstance().getAccount().setAttended(true);
					return ResultCode.OK;
				}

				lastErrorMessage = json.get("msg").getAsString();
				return ResultCode.FAIL;
			}

			return ResultCode.OTHER;

		} catch (Exception e) 
		{ return ResultCode.NETERR;}
	}

	/**
	 * On status 0 the registry receives the data array, or null when the reply has no data. A data
	 * value that is not an array throws and gives NETERR.
	 */
	static ResultCode queryPrivilegeList()
	{
		try {
			HttpPost post = buildPost("ucenter/privilege_list", null);
			CloseableHttpResponse rsp = HttpClientFactory.getHttpClient().execute(post);
			if (!verifyResponse(post, rsp)) return ResultCode.VERIFYERR;

			String responseText = EntityUtils.toString(rsp.getEntity());
			if ((!responseText.startsWith("{")) || (!responseText.endsWith("}"))) return ResultCode.SERVER;

			JsonObject json = JsonParser.parseString(responseText).getAsJsonObject();
			if ((json.has("status")) && (json.get("status").getAsInt() == 0)) {
				if (json.has("data")) {
					PrivilegeRegistry.getInstance().applyPrivileges(json.get("data").getAsJsonArray());
				} else {
					PrivilegeRegistry.getInstance().applyPrivileges(null);
				}
				return ResultCode.OK;
			}
			return ResultCode.OTHER;
		} catch (Exception e) {
		}
		return ResultCode.NETERR;
	}

	/**
	 * pid must be exactly one of the digits 1 to 4, because matches tests the whole string. For
	 * example, "3" passes, while "12" or "" return OTHER with no request sent. credit_id is always
	 * sent as 0.
	 */
	static ResultCode deductCredit(int count, String pid)
	{
		if (!pid.matches("[1234]")) return ResultCode.OTHER;
		try
		{
			ArrayList<NameValuePair> params = new ArrayList<>();

			params.add(new BasicNameValuePair("credit_id", "0"));
			params.add(new BasicNameValuePair("privilege_id", pid));
			HttpPost post = buildPost("ucenter/deduct_credit", params);
			CloseableHttpResponse rsp = HttpClientFactory.getHttpClient().execute(post);
			if (!verifyResponse(post, rsp)) return ResultCode.VERIFYERR;

			String responseText = EntityUtils.toString(rsp.getEntity());
			if ((!responseText.startsWith("{")) || (!responseText.endsWith("}"))) return ResultCode.SERVER;

			JsonObject json = JsonParser.parseString(responseText).getAsJsonObject();
			if (json.has("status")) {
				if (json.get("status").getAsInt() == 0) return ResultCode.OK;

				lastErrorMessage = json.get("msg").getAsString();
				return ResultCode.FAIL;
			}
			return ResultCode.OTHER;

		} catch (Exception e) 
		{ return ResultCode.NETERR;}
	}

	/**
	 * On OK, copies the reply's data object into the caller's target and sets done to 1. On any
	 * other outcome, target is left untouched.
	 */
	static ResultCode fetchVideoCredit(JsonObject target)
	{
		try
		{
			ArrayList<NameValuePair> params = new ArrayList<>();
			params.add(new BasicNameValuePair("version", "1"));
			HttpPost post = buildPost("ucenter/get_video_credit", params);
			CloseableHttpResponse rsp = HttpClientFactory.getHttpClient().execute(post);
			if (!verifyResponse(post, rsp)) return ResultCode.VERIFYERR;

			String responseText = EntityUtils.toString(rsp.getEntity());
			if ((!responseText.startsWith("{")) || (!responseText.endsWith("}"))) return ResultCode.SERVER;

			JsonObject json = JsonParser.parseString(responseText).getAsJsonObject();
			if ((json.has("status")) && (json.get("status").getAsInt() == 0) && (json.has("data"))) {
				target.add("data", json.get("data").getAsJsonObject());
				target.addProperty("done", 1);
				return ResultCode.OK;
			}
			return ResultCode.OTHER;

		} catch (Exception e)
		{return ResultCode.NETERR;}
	}

	/**
	 * A __gain key in target, whatever its value, adds action=1. Without it the params list stays
	 * empty, and buildPost sends only the account fields. Success writes data and done into target
	 * the same way as fetchVideoCredit.
	 */
	static ResultCode gainVideoCredit(JsonObject target)
	{
		try {
			ArrayList<NameValuePair> params = new ArrayList<>();
			if (target.has("__gain")) {
				params.add(new BasicNameValuePair("action", "1"));
			}
			HttpPost post = buildPost("ucenter/gain_video_credit", params);
			CloseableHttpResponse rsp = HttpClientFactory.getHttpClient().execute(post);
			if (!verifyResponse(post, rsp)) return ResultCode.VERIFYERR;

			String responseText = EntityUtils.toString(rsp.getEntity());
			if ((!responseText.startsWith("{")) || (!responseText.endsWith("}"))) return ResultCode.SERVER;

			JsonObject json = JsonParser.parseString(responseText).getAsJsonObject();
			if ((json.has("status")) && (json.get("status").getAsInt() == 0) && (json.has("data"))) {
				target.add("data", json.get("data").getAsJsonObject());
				target.addProperty("done", 1);
				return ResultCode.OK;
			}
			return ResultCode.OTHER;

		} catch (Exception e) {
		}
		return ResultCode.NETERR;
	}

	static String getLastErrorMessage()
	{
		return lastErrorMessage;
	}
}
