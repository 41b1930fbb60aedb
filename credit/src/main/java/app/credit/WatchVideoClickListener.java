package app.credit;

import com.google.gson.JsonObject;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

import resources.Messages;

/**
 * Watch a video for credit: shows the service's offer and, once the user agrees, gains the credit.
 * The confirm dialog stands in for the video ad player, an ad service that is not part of this
 * program.
 */
final class WatchVideoClickListener extends MouseAdapter
{
  private final CreditPanel panel;
  
  WatchVideoClickListener(CreditPanel panel)
  {
    this.panel = panel;
  }
  
  @Override
  public void mouseClicked(MouseEvent e)
  {
    JsonObject obj = new JsonObject();
    if (CreditApi.fetchVideoCredit(obj) != ResultCode.OK) {
      JOptionPane.showMessageDialog(this.panel, Messages.requestFailed);
      return;
    }
    JsonObject offer = obj.getAsJsonObject("data");
    String text = String.format(Messages.videoOfferFormat, offer.get("credit").getAsInt(), offer.get("views_left").getAsInt());
    if (JOptionPane.showConfirmDialog(this.panel, text, Messages.watchVideo, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
      return;
    }
    obj.addProperty("__gain", 1);
    if (CreditApi.gainVideoCredit(obj) == ResultCode.OK) {
      CreditApi.queryCredit();
      this.panel.refresh();
    }
  }
}
