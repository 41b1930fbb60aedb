package app.credit;

/**
 * Outcome of a credit service call: OK on success, FAIL when the service refused with a message,
 * OTHER for any other answer, SERVER for a body that is not JSON, NETERR for network and parsing
 * errors, VERIFYERR for a reply that failed ApiClient.verifyResponse.
 */
enum ResultCode
{
  OK, FAIL, OTHER, SERVER, NETERR, VERIFYERR;
}
