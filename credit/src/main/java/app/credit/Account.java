package app.credit;

/**
 * The signed-in user: id, name, sign-in timestamp and refresh info from the sign-in, and the
 * credit and attendance state that the credit service fills in.
 */
final class Account
{
  /**
   * Parsed as an int by CreditPanel.refresh for the barcode, so a non-numeric id throws there.
   */
  private final String userId;
  private final String name;
  private final long timestamp;
  /**
   * A null value hides the panel's refresh button.
   */
  private final String refreshInfo;
  /**
   * Credit, attended and attendance credit start at 0, false and 0, and change only through the
   * setters, which CreditApi calls after successful replies.
   */
  private int credit;
  private boolean attended;
  private int attendanceCredit;
  
  /**
   * The user id must be numeric; refreshInfo may be null.
   */
  Account(String userId, String name, long timestamp, String refreshInfo)
  {
    this.userId = userId;
    this.name = name;
    this.timestamp = timestamp;
    this.refreshInfo = refreshInfo;
  }
  
  String getUserId()
  {
    return this.userId;
  }
  
  String getName()
  {
    return this.name;
  }
  
  long getTimestamp()
  {
    return this.timestamp;
  }
  
  String getRefreshInfo()
  {
    return this.refreshInfo;
  }
  
  int getCredit()
  {
    return this.credit;
  }
  
  void setCredit(int credit)
  {
    this.credit = credit;
  }
  
  boolean isAttended()
  {
    return this.attended;
  }
  
  void setAttended(boolean attended)
  {
    this.attended = attended;
  }
  
  int getAttendanceCredit()
  {
    return this.attendanceCredit;
  }
  
  void setAttendanceCredit(int attendanceCredit)
  {
    this.attendanceCredit = attendanceCredit;
  }
}
