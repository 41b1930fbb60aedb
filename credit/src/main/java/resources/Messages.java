package resources;

import java.util.ResourceBundle;

/**
 * The account popup's texts, read once from the messages bundle when the class is first used; a
 * missing key makes the whole class fail to load.
 */
public final class Messages
{
  private static ResourceBundle bundle = ResourceBundle.getBundle("resources.messages");
  
  public final static String creditTitle = bundle.getString("creditTitle");
  public final static String redeem = bundle.getString("redeem");
  public final static String rewardTitle = bundle.getString("rewardTitle");
  public final static String help = bundle.getString("help");
  public final static String attendanceTitle = bundle.getString("attendanceTitle");
  public final static String attend = bundle.getString("attend");
  public final static String accountTooltip = bundle.getString("accountTooltip");
  public final static String refreshTooltip = bundle.getString("refreshTooltip");
  public final static String logoutTooltip = bundle.getString("logoutTooltip");
  /**
   * Takes one %d, the number of privileges held.
   */
  public final static String selectedCountFormat = bundle.getString("selectedCountFormat");
  public final static String attendedStatus = bundle.getString("attendedStatus");
  public final static String notAttendedStatus = bundle.getString("notAttendedStatus");
  /**
   * Takes one %d, the credit earned by sign-ins.
   */
  public final static String pointsFormat = bundle.getString("pointsFormat");
  
  public final static String redeemPrompt = bundle.getString("redeemPrompt");
  public final static String captchaPrompt = bundle.getString("captchaPrompt");
  public final static String watchVideo = bundle.getString("watchVideo");
  /**
   * Takes two %d, the credit a video earns and the views left today.
   */
  public final static String videoOfferFormat = bundle.getString("videoOfferFormat");
  public final static String helpText = bundle.getString("helpText");
  public final static String requestFailed = bundle.getString("requestFailed");
}
