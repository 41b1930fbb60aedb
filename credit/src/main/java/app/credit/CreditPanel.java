/*
 * Builds the account popup's credit view: a header with the account name and refresh and logout
 * buttons, above a BarcodeLayer grid showing credit, privileges, attendance and a video link. The
 * constructor only lays out widgets and wires click listeners, each of which receives this panel.
 * Values appear once refresh copies them from the current account and the privilege registry.
 * refresh also encodes the barcode matrix that BarcodeLayer paints, which is why barcodeMatrix and
 * selectedCountLabel are package-visible rather than private.
 */
package app.credit;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import gui.Colors;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import resources.Messages;
import style.Fonts;
import widgets.IconButton;

public final class CreditPanel extends JPanel
{
  private JPopupMenu popupMenu;
  /**
   * Null until a refresh encodes successfully; BarcodeLayer draws nothing while it is null.
   */
  BitMatrix barcodeMatrix = null;
  /**
   * BarcodeLayer positions its upper strip from this label's location.
   */
  JLabel selectedCountLabel;
  private JPanel headerPanel;
  private JLabel accountLabel;
  private IconButton logoutButton;
  /**
   * Typed as BarcodeLayer so the grid's children get the barcode strips painted over them.
   */
  private BarcodeLayer contentPanel;
  private JSeparator bottomSeparator;
  private JLabel creditLabel;
  private JLabel rewardLabel;
  private JLabel watchVideoLabel;
  private JLabel redeemLabel;
  private JPanel itemPanel;
  private JLabel helpLabel;
  private JSeparator topSeparator;
  private JLabel attendanceTitleLabel;
  private JLabel statusLabel;
  private JLabel attendLink;
  private JLabel pointsLabel;
  private IconButton refreshButton;
  
  public CreditPanel(AccountPopupMenu menu)
  {
    this.popupMenu = menu;
    
    setOpaque(false);
    setPreferredSize(new Dimension(340, 255));
    setLayout(new BorderLayout(0, 0));
    
    // The layer keeps this panel so it can read the matrix and count label while painting.
    this.contentPanel = new BarcodeLayer(this);
    // The 10-pixel left border lines up with the 10-pixel x offset BarcodeLayer uses for its
    // bottom strip.
    this.contentPanel.setBorder(BorderFactory.createEmptyBorder(5, 10, 0, 10));
    this.contentPanel.setOpaque(false);
    add(this.contentPanel, BorderLayout.CENTER);
    // Three used columns have minimum widths 39, 112 and 1. Column 1 takes nearly all spare width,
    // being the only one with weight 1. The trailing row entry has weight MIN_VALUE while rows 0
    // to 7 have zero weight, so extra height goes to that empty row and the content stays at the
    // top.
    GridBagLayout gbl_contentPanel = new GridBagLayout();
    gbl_contentPanel.columnWidths = new int[] { 39, 112, 1, 0 };
    gbl_contentPanel.rowHeights = new int[] { 16, 0, 0, 0, 0, 0, 0, 0, 0 };
    gbl_contentPanel.columnWeights = new double[] { 0.0D, 1.0D, 0.0D, Double.MIN_VALUE };
    gbl_contentPanel.rowWeights = new double[] { 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, Double.MIN_VALUE };
    
    this.contentPanel.setLayout(gbl_contentPanel);
    
    // Grid plan: row 0 holds credit title, value and redeem; rows 1 and 2 hold the privileges,
    // their count and help; rows 3 and 6 are full-width separators; rows 4 and 5 hold attendance;
    // row 7 holds the video link.
    JLabel creditTextLabel = new JLabel(Messages.creditTitle);
    creditTextLabel.setFont(Fonts.regular);
    GridBagConstraints gbc_creditTextLabel = new GridBagConstraints();
    gbc_creditTextLabel.anchor = GridBagConstraints.WEST;
    gbc_creditTextLabel.insets = new Insets(0, 0, 5, 5);
    gbc_creditTextLabel.gridx = 0;
    gbc_creditTextLabel.gridy = 0;
    this.contentPanel.add(creditTextLabel, gbc_creditTextLabel);
    
    // Starts at "0" until refresh writes the account credit.
    this.creditLabel = new JLabel("0");
    this.creditLabel.addMouseListener(new CreditClickListener(this));
    
    this.creditLabel.setFont(Fonts.large);
    this.creditLabel.setForeground(Colors.accent);
    GridBagConstraints gbc_creditLabel = new GridBagConstraints();
    gbc_creditLabel.anchor = GridBagConstraints.WEST;
    gbc_creditLabel.insets = new Insets(0, 0, 5, 5);
    gbc_creditLabel.gridx = 1;
    gbc_creditLabel.gridy = 0;
    this.contentPanel.add(this.creditLabel, gbc_creditLabel);
    
    this.redeemLabel = new JLabel(Messages.redeem);
    this.redeemLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    this.redeemLabel.setOpaque(true);
    this.redeemLabel.setForeground(Colors.onAccent);
    this.redeemLabel.setBackground(Colors.accent);
    this.redeemLabel.setHorizontalAlignment(SwingConstants.CENTER);
    // Preferred width is 80, but GridBagLayout can shrink it to the 35-pixel minimum when the grid
    // is too narrow.
    this.redeemLabel.setPreferredSize(new Dimension(80, 26));
    this.redeemLabel.setMinimumSize(new Dimension(35, 26));
    this.redeemLabel.addMouseListener(new RedeemClickListener(this));
    
    GridBagConstraints gbc_redeemLabel = new GridBagConstraints();
    gbc_redeemLabel.fill = GridBagConstraints.HORIZONTAL;
    gbc_redeemLabel.insets = new Insets(0, 0, 5, 0);
    gbc_redeemLabel.gridx = 2;
    gbc_redeemLabel.gridy = 0;
    this.contentPanel.add(this.redeemLabel, gbc_redeemLabel);
    
    this.rewardLabel = new JLabel(Messages.rewardTitle);
    this.rewardLabel.setFont(Fonts.regular);
    GridBagConstraints gbc_rewardLabel = new GridBagConstraints();
    gbc_rewardLabel.anchor = GridBagConstraints.WEST;
    gbc_rewardLabel.insets = new Insets(0, 0, 5, 5);
    gbc_rewardLabel.gridx = 0;
    gbc_rewardLabel.gridy = 1;
    this.contentPanel.add(this.rewardLabel, gbc_rewardLabel);
    
    // No gaps, so the item panels sit flush.
    this.itemPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    // Stays empty until the first refresh adds one PrivilegeItemPanel per shown id.
    this.itemPanel.setPreferredSize(new Dimension(100, 26));
    this.itemPanel.setMinimumSize(new Dimension(100, 25));
    this.itemPanel.setOpaque(false);
    GridBagConstraints gbc_itemPanel = new GridBagConstraints();
    gbc_itemPanel.insets = new Insets(0, 0, 5, 0);
    // Spans columns 1 and 2, using the width under both the credit value and the redeem button.
    gbc_itemPanel.gridwidth = 2;
    gbc_itemPanel.fill = GridBagConstraints.HORIZONTAL;
    gbc_itemPanel.gridx = 1;
    gbc_itemPanel.gridy = 1;
    this.contentPanel.add(this.itemPanel, gbc_itemPanel);
    
    // Text is empty until refresh fills in the granted count.
    this.selectedCountLabel = new JLabel();
    this.selectedCountLabel.setFont(Fonts.regular);
    this.selectedCountLabel.setForeground(Colors.muted);
    GridBagConstraints gbc_selectedCountLabel = new GridBagConstraints();
    gbc_selectedCountLabel.anchor = GridBagConstraints.WEST;
    gbc_selectedCountLabel.insets = new Insets(0, 0, 5, 5);
    gbc_selectedCountLabel.gridx = 1;
    gbc_selectedCountLabel.gridy = 2;
    this.contentPanel.add(this.selectedCountLabel, gbc_selectedCountLabel);
    
    this.helpLabel = new JLabel(Messages.help);
    this.helpLabel.addMouseListener(new HelpClickListener(this));
    this.helpLabel.setFont(Fonts.regular);
    this.helpLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    this.helpLabel.setForeground(Colors.accent);
    GridBagConstraints gbc_helpLabel = new GridBagConstraints();
    gbc_helpLabel.insets = new Insets(0, 0, 5, 0);
    gbc_helpLabel.anchor = GridBagConstraints.EAST;
    gbc_helpLabel.gridx = 2;
    gbc_helpLabel.gridy = 2;
    this.contentPanel.add(this.helpLabel, gbc_helpLabel);
    
    this.topSeparator = new JSeparator();
    GridBagConstraints gbc_topSeparator = new GridBagConstraints();
    gbc_topSeparator.fill = GridBagConstraints.HORIZONTAL;
    gbc_topSeparator.anchor = GridBagConstraints.NORTH;
    gbc_topSeparator.insets = new Insets(0, 0, 5, 0);
    // Spans all three columns so the line runs the full grid width.
    gbc_topSeparator.gridwidth = 3;
    gbc_topSeparator.gridx = 0;
    gbc_topSeparator.gridy = 3;
    this.contentPanel.add(this.topSeparator, gbc_topSeparator);
    
    this.attendanceTitleLabel = new JLabel(Messages.attendanceTitle);
    this.attendanceTitleLabel.setFont(Fonts.regular);
    GridBagConstraints gbc_attendanceTitleLabel = new GridBagConstraints();
    gbc_attendanceTitleLabel.anchor = GridBagConstraints.WEST;
    gbc_attendanceTitleLabel.insets = new Insets(0, 0, 5, 5);
    gbc_attendanceTitleLabel.gridx = 0;
    gbc_attendanceTitleLabel.gridy = 4;
    this.contentPanel.add(this.attendanceTitleLabel, gbc_attendanceTitleLabel);
    
    this.statusLabel = new JLabel();
    this.statusLabel.setForeground(Colors.muted);
    this.statusLabel.setFont(Fonts.regular);
    GridBagConstraints gbc_statusLabel = new GridBagConstraints();
    gbc_statusLabel.anchor = GridBagConstraints.WEST;
    gbc_statusLabel.insets = new Insets(0, 0, 5, 5);
    gbc_statusLabel.gridx = 1;
    gbc_statusLabel.gridy = 4;
    this.contentPanel.add(this.statusLabel, gbc_statusLabel);
    
    // Its visibility is switched by refresh according to the account's attended flag.
    this.attendLink = new JLabel(Messages.attend);
    this.attendLink.setFont(Fonts.regular);
    this.attendLink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    this.attendLink.setForeground(Colors.accent);
    this.attendLink.addMouseListener(new AttendClickListener(this));
    
    GridBagConstraints gbc_attendLink = new GridBagConstraints();
    gbc_attendLink.insets = new Insets(0, 0, 5, 0);
    gbc_attendLink.anchor = GridBagConstraints.EAST;
    gbc_attendLink.gridx = 2;
    gbc_attendLink.gridy = 4;
    this.contentPanel.add(this.attendLink, gbc_attendLink);
    
    // Placeholder shown until refresh formats the attendance credit.
    this.pointsLabel = new JLabel("-");
    this.pointsLabel.setFont(Fonts.regular);
    this.pointsLabel.setForeground(Colors.muted);
    GridBagConstraints gbc_pointsLabel = new GridBagConstraints();
    gbc_pointsLabel.insets = new Insets(0, 0, 5, 0);
    gbc_pointsLabel.anchor = GridBagConstraints.WEST;
    gbc_pointsLabel.gridwidth = 2;
    gbc_pointsLabel.gridx = 1;
    gbc_pointsLabel.gridy = 5;
    this.contentPanel.add(this.pointsLabel, gbc_pointsLabel);
    
    this.bottomSeparator = new JSeparator();
    GridBagConstraints gbc_bottomSeparator = new GridBagConstraints();
    gbc_bottomSeparator.fill = GridBagConstraints.HORIZONTAL;
    gbc_bottomSeparator.gridwidth = 3;
    gbc_bottomSeparator.insets = new Insets(0, 0, 5, 0);
    gbc_bottomSeparator.gridx = 0;
    gbc_bottomSeparator.gridy = 6;
    this.contentPanel.add(this.bottomSeparator, gbc_bottomSeparator);
    
    this.watchVideoLabel = new JLabel("看视频免费领积分");
    this.watchVideoLabel.setFont(Fonts.regular);
    this.watchVideoLabel.setForeground(Colors.accent);
    this.watchVideoLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    this.watchVideoLabel.addMouseListener(new WatchVideoClickListener(this));
    // Spans columns 1 and 2 and anchors east, so the link sits at the right edge of the last row.
    GridBagConstraints gbc_watchVideoLabel = new GridBagConstraints();
    gbc_watchVideoLabel.anchor = GridBagConstraints.EAST;
    gbc_watchVideoLabel.gridwidth = 2;
    gbc_watchVideoLabel.gridx = 1;
    gbc_watchVideoLabel.gridy = 7;
    this.contentPanel.add(this.watchVideoLabel, gbc_watchVideoLabel);
    
    this.headerPanel = new JPanel();
    this.headerPanel.setBackground(Colors.headerBackground);
    this.headerPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    add(this.headerPanel, BorderLayout.NORTH);
    // Four zero minimum widths; column 0 alone has weight 1, so the account name fills the row and
    // pushes both icon buttons to the right.
    GridBagLayout gbl_headerPanel = new GridBagLayout();
    gbl_headerPanel.columnWidths = new int[4];
    gbl_headerPanel.rowHeights = new int[2];
    gbl_headerPanel.columnWeights = new double[] { 1.0D, 0.0D, 0.0D, Double.MIN_VALUE };
    gbl_headerPanel.rowWeights = new double[] { 0.0D, Double.MIN_VALUE };
    
    this.headerPanel.setLayout(gbl_headerPanel);
    
    this.accountLabel = new JLabel();
    this.accountLabel.setToolTipText(Messages.accountTooltip);
    this.accountLabel.addMouseListener(new AccountClickListener(this));
    
    this.accountLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    this.accountLabel.setPreferredSize(new Dimension(100, 22));
    this.accountLabel.setFont(Fonts.title);
    GridBagConstraints gbc_accountLabel = new GridBagConstraints();
    gbc_accountLabel.fill = GridBagConstraints.BOTH;
    gbc_accountLabel.insets = new Insets(0, 0, 0, 5);
    gbc_accountLabel.gridx = 0;
    gbc_accountLabel.gridy = 0;
    this.headerPanel.add(this.accountLabel, gbc_accountLabel);
    
    // Shown or hidden on each refresh depending on whether the account has refresh info.
    this.refreshButton = new IconButton("\uf0ae", true);
    this.refreshButton.setToolTipText(Messages.refreshTooltip);
    this.refreshButton.addMouseListener(new RefreshClickListener(this));
    GridBagConstraints gbc_refreshButton = new GridBagConstraints();
    gbc_refreshButton.insets = new Insets(0, 0, 0, 5);
    gbc_refreshButton.gridx = 1;
    gbc_refreshButton.gridy = 0;
    this.headerPanel.add(this.refreshButton, gbc_refreshButton);
    
    this.logoutButton = new IconButton("\uf08b", true);
    this.logoutButton.setToolTipText(Messages.logoutTooltip);
    this.logoutButton.setOpaque(false);
    this.logoutButton.setPreferredSize(new Dimension(22, 22));
    this.logoutButton.addMouseListener(new LogoutClickListener(this));
    GridBagConstraints gbc_logoutButton = new GridBagConstraints();
    gbc_logoutButton.fill = GridBagConstraints.BOTH;
    gbc_logoutButton.gridx = 2;
    gbc_logoutButton.gridy = 0;
    this.headerPanel.add(this.logoutButton, gbc_logoutButton);
  }
  
  /**
   * Exposes the menu given at construction.
   */
  public final JPopupMenu getPopupMenu()
  {
    return this.popupMenu;
  }
  
  /**
   * Copies the current account and privilege state into the widgets and rebuilds the barcode
   * matrix. With no account it returns at once and leaves every widget as it was. The user id must
   * parse as an int: Integer.parseInt throws NumberFormatException, which the WriterException
   * catch does not cover.
   */
  public final void refresh()
  {
    if (AccountManager.getInstance().getAccount() == null) {
      return;
    }
    this.accountLabel.setText(AccountManager.getInstance().getAccount().getName());
    this.creditLabel.setText(AccountManager.getInstance().getAccount().getCredit() + "");
    
    // Only these privilege ids are shown and counted; each must exist in the registry or the lookup
    // result is null and isGranted throws.
    String[] ids = { "1", "2", "4" };
    // Item panels are built only while the panel is empty, so on the first refresh; later calls
    // reuse them and only recount.
    if (this.itemPanel.getComponentCount() == 0) {
      for (String id : ids) {
        PrivilegeItemPanel panel = new PrivilegeItemPanel(PrivilegeRegistry.getInstance().getPrivileges().get(id));
        this.itemPanel.add(panel);
      }
      
      // Revalidation makes the FlowLayout lay out the children just added.
      this.itemPanel.revalidate();
    }
    // Example: with ids 1 and 4 granted and 2 not, count ends at 2 and the label shows
    // selectedCountFormat filled with 2.
    int count = 0;
    for (String id : ids) {
      Privilege p = PrivilegeRegistry.getInstance().getPrivileges().get(id);
      if (p.isGranted()) count++;
    }
    this.selectedCountLabel.setText(String.format(Messages.selectedCountFormat, count));
    
    // Both branches set the link's visibility, because it persists between refresh calls.
    if (AccountManager.getInstance().getAccount().isAttended()) {
      this.statusLabel.setText(Messages.attendedStatus);
      this.attendLink.setVisible(false);
    } else {
      this.statusLabel.setText(Messages.notAttendedStatus);
      this.attendLink.setVisible(true);
    }
    
    // Shows the account's attendance credit, which keeps its old value when queryAttendanceInfo
    // received a null total.
    this.pointsLabel.setText(String.format(Messages.pointsFormat, AccountManager.getInstance().getAccount().getAttendanceCredit()));
    
    Code128Writer writer = new Code128Writer();
    try {
      // Encodes 123456 plus the numeric user id as Code 128 at minimum width 100 and height 1, so
      // row 0 holds the full pattern. A user id of "42" encodes the text "123498". On
      // WriterException the previous matrix is kept.
      this.barcodeMatrix = writer.encode(Integer.toString(123456 + Integer.parseInt(AccountManager.getInstance().getAccount().getUserId())), BarcodeFormat.CODE_128, 100, 1);
    }
    catch (WriterException e) {}
    // Without refresh info the account cannot be refreshed, so the button is hidden.
    this.refreshButton.setVisible(AccountManager.getInstance().getAccount().getRefreshInfo() != null);
  }
}
