package gui;

import com.google.gson.JsonObject;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Shows a message that the service sent, {"title": ..., "text": ...}, in a dialog of its own.
 */
public final class ServerMessage
{
  /**
   * Returns at once: the dialog opens later on the event thread, so the call that received the
   * message neither waits for it nor fails with it.
   */
  public static void show(JsonObject message)
  {
    String title = message.get("title").getAsString();
    String text = message.get("text").getAsString();
    SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, text, title, JOptionPane.INFORMATION_MESSAGE));
  }
}
