/*
 * Paints the credit panel's main grid, then overlays thin barcode strips on it. The strips are
 * read from the owner's barcodeMatrix and selectedCountLabel, so nothing extra is drawn until
 * CreditPanel.refresh has encoded a matrix.
 */
package app.credit;

import gui.Colors;

import java.awt.Graphics;

import javax.swing.JPanel;

final class BarcodeLayer extends JPanel
{
  private CreditPanel owner;
  
  BarcodeLayer(CreditPanel panel)
  {
    this.owner = panel;
  }
  
  // Draws the first row of the barcode as thin strips at the bottom edge and above the count label.
  @Override
  protected final void paintChildren(Graphics g)
  {
    // Children are painted first so the strips land on top of them.
    super.paintChildren(g);
    
    if (this.owner.barcodeMatrix != null) {
      try
      {
        g.setColor(Colors.barcodeBottom);
        
        // The enclosing rectangle trims the blank margins around the pattern: rect[0] is its left
        // column and rect[2] its width.
        int[] rect = this.owner.barcodeMatrix.getEnclosingRectangle();
        for (int x = rect[0]; x < rect[0] + rect[2]; x++) {
          if (this.owner.barcodeMatrix.get(x, 0)) {
            // Each set module in row 0 becomes a 1x2 pixel strip on the bottom two pixel rows,
            // shifted so the pattern starts at x=10.
            g.fillRect(x - rect[0] + 10, getHeight() - 2, 1, 2);
          }
        }
        
        if (this.owner.selectedCountLabel != null) {
          g.setColor(Colors.barcodeTop);
          for (int x = rect[0]; x < rect[0] + rect[2]; x++) {
            if (this.owner.barcodeMatrix.get(x, 0)) {
              // The same pattern is drawn starting at the label's x, 4 pixels above its top edge,
              // so it ends 2 pixels above the label.
              g.fillRect(x - rect[0] + this.owner.selectedCountLabel.getX(), this.owner.selectedCountLabel.getY() - 4, 1, 2);
            }
          }
          
        }
        
      }
      catch (Exception e) {}
    }
  }
}
