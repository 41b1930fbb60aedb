package app.credit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import resources.Messages;

/**
 * Goes through CreditApi against the stand-in credit service, stubs/CreditServer.java, which it
 * starts; each test signs a new account in.
 */
class CreditApiTest
{
  private static Process server;
  private static long nextUserId = System.currentTimeMillis() % 1000000;
  
  @BeforeAll
  static void startServer() throws Exception
  {
    server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/CreditServer.java")
        .directory(new File("..")).redirectErrorStream(true).redirectOutput(new File("target/credit-server.log")).start();
    for (int i = 0; i < 200; i++) {
      try (Socket s = new Socket("localhost", 8765)) {
        return;
      }
      catch (Exception e) {
        Thread.sleep(100);
      }
    }
    throw new IllegalStateException("the stand-in credit service did not start");
  }
  
  @AfterAll
  static void stopServer()
  {
    server.destroy();
  }
  
  @BeforeEach
  void signIn()
  {
    AccountManager.getInstance().setAccount(new Account(Long.toString(nextUserId++), "tester", System.currentTimeMillis() / 1000, null));
  }
  
  private static Account account()
  {
    return AccountManager.getInstance().getAccount();
  }
  
  @Test
  void queryCreditLoadsTheCredit()
  {
    assertEquals(ResultCode.OK, CreditApi.queryCredit());
    assertTrue(account().getCredit() > 0);
  }
  
  @Test
  void attendanceInfoBeforeTheFirstSignInKeepsTheCredit()
  {
    account().setAttended(true);
    account().setAttendanceCredit(-1);
    assertEquals(ResultCode.OK, CreditApi.queryAttendanceInfo());
    assertFalse(account().isAttended());
    assertEquals(-1, account().getAttendanceCredit());
  }
  
  @Test
  void signInOncePerDayWithACaptcha()
  {
    CreditApi.queryCredit();
    int before = account().getCredit();
    assertEquals(ResultCode.FAIL, CreditApi.signIn(""));
    assertNotNull(CreditApi.getLastErrorMessage());
    assertFalse(account().isAttended());
    
    assertEquals(ResultCode.OK, CreditApi.signIn("abcd"));
    assertTrue(account().isAttended());
    assertEquals(ResultCode.OK, CreditApi.queryAttendanceInfo());
    assertTrue(account().getAttendanceCredit() > 0);
    CreditApi.queryCredit();
    assertEquals(before + account().getAttendanceCredit(), account().getCredit());
    
    String firstMessage = CreditApi.getLastErrorMessage();
    assertEquals(ResultCode.FAIL, CreditApi.signIn("abcd"));
    assertNotNull(CreditApi.getLastErrorMessage());
    assertNotEquals(firstMessage, CreditApi.getLastErrorMessage());
  }
  
  @Test
  void privilegeListFillsTheRegistry()
  {
    assertEquals(ResultCode.OK, CreditApi.queryPrivilegeList());
    for (String id : new String[] { "1", "2", "3", "4" }) {
      assertFalse(PrivilegeRegistry.getInstance().getPrivileges().get(id).isGranted());
    }
  }
  
  @Test
  void deductGrantsThePrivilegeUntilTheCreditRunsOut()
  {
    assertEquals(ResultCode.OTHER, CreditApi.deductCredit(1, "5"));
    CreditApi.queryPrivilegeList();
    Privilege first = PrivilegeRegistry.getInstance().getPrivileges().get("1");
    CreditApi.queryCredit();
    int before = account().getCredit();
    
    assertEquals(ResultCode.OK, CreditApi.deductCredit(1, "1"));
    CreditApi.queryCredit();
    CreditApi.queryPrivilegeList();
    assertTrue(account().getCredit() < before);
    // The registry updates the privilege it holds in place, so panels built on it stay current.
    assertSame(first, PrivilegeRegistry.getInstance().getPrivileges().get("1"));
    assertTrue(first.isGranted());
    
    ResultCode code = ResultCode.OK;
    for (int i = 0; i < 20 && code == ResultCode.OK; i++) {
      code = CreditApi.deductCredit(1, "1");
    }
    assertEquals(ResultCode.FAIL, code);
    assertNotNull(CreditApi.getLastErrorMessage());
  }
  
  @Test
  void watchingAVideoGainsCredit()
  {
    JsonObject offer = new JsonObject();
    assertEquals(ResultCode.OK, CreditApi.fetchVideoCredit(offer));
    int perVideo = offer.getAsJsonObject("data").get("credit").getAsInt();
    int left = offer.getAsJsonObject("data").get("views_left").getAsInt();
    CreditApi.queryCredit();
    int before = account().getCredit();
    
    // Without __gain the service only says what is left.
    assertEquals(ResultCode.OK, CreditApi.gainVideoCredit(new JsonObject()));
    CreditApi.queryCredit();
    assertEquals(before, account().getCredit());
    
    offer.addProperty("__gain", 1);
    assertEquals(ResultCode.OK, CreditApi.gainVideoCredit(offer));
    assertEquals(left - 1, offer.getAsJsonObject("data").get("views_left").getAsInt());
    CreditApi.queryCredit();
    assertEquals(before + perVideo, account().getCredit());
  }
  
  @Test
  void openingThePopupShowsTheAccount()
  {
    AccountManager.getInstance().setAccount(new Account(account().getUserId(), "tester", account().getTimestamp(), "refresh-token"));
    AccountPopupMenu menu = new AccountPopupMenu();
    menu.load();
    
    List<String> texts = visibleTexts(menu);
    assertTrue(texts.contains("tester"));
    assertTrue(texts.contains(Integer.toString(account().getCredit())));
    assertTrue(texts.contains(String.format(Messages.selectedCountFormat, 0)));
    assertTrue(texts.contains(Messages.notAttendedStatus));
    
    CreditApi.signIn("abcd");
    CreditApi.deductCredit(1, "4");
    menu.load();
    texts = visibleTexts(menu);
    assertTrue(texts.contains(String.format(Messages.selectedCountFormat, 1)));
    assertTrue(texts.contains(Messages.attendedStatus));
    // Each load refreshes the panel; the refresh button still runs one refresh a click.
    JLabel refreshButton = labels(menu).stream().filter(l -> Messages.refreshTooltip.equals(l.getToolTipText())).findFirst().get();
    assertTrue(refreshButton.isVisible());
    assertEquals(1, Arrays.stream(refreshButton.getMouseListeners()).filter(l -> l instanceof RefreshClickListener).count());
  }
  
  private static List<JLabel> labels(Container c)
  {
    List<JLabel> labels = new ArrayList<>();
    for (Component child : c.getComponents()) {
      if (child instanceof JLabel) {
        labels.add((JLabel)child);
      }
      if (child instanceof Container) {
        labels.addAll(labels((Container)child));
      }
    }
    return labels;
  }
  
  private static List<String> visibleTexts(Container c)
  {
    return labels(c).stream().filter(Component::isVisible).map(JLabel::getText).toList();
  }
}
