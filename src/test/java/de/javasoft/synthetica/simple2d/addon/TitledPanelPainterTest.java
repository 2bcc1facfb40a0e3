/*
 * Paints a titled panel's title and body stacked in one image, then checks that each side of the
 * outline lands where the look and feel's insets put it, with the light face one pixel inside.
 */
package de.javasoft.synthetica.simple2d.addon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Insets;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class TitledPanelPainterTest extends PainterTestBase {

  @Test
  void titleAndBorderDrawTheOutlineAtTheConfiguredInsets() {
    TitledPanelPainter painter = new TitledPanelPainter();
    JPanel panel = new JPanel();
    SyntheticaState state = new SyntheticaState();
    BufferedImage image = paint(120, 84, g -> {
      painter.paintTitledPanelTitleBorder(panel, state, g, 0, 0, 120, 24);
      painter.paintTitledPanelBorder(panel, state, g, 0, 24, 120, 60);
    });
    // With the insets (1, 5, 7, 5) set by the look and feel, the outline is expected at row 0,
    // column 4, column 115 and row 84 + 1 - 7 - 1 = 77.
    Insets insets = UIManager.getInsets("Synthetica.titledPanel.border.insets");
    int top = insets.top - 1;
    int left = insets.left - 1;
    int right = 120 - insets.right;
    int bottom = 84 + insets.top - insets.bottom - 1;
    assertOutline(image, 60, top, 60, top + 1);
    // The sides are sampled at row 54, well within the body.
    assertOutline(image, left, 54, left + 1, 54);
    assertOutline(image, right, 54, right - 1, 54);
    assertOutline(image, 60, bottom, 60, bottom - 1);
  }

  /** A grey outline pixel at (x, y), with the light face just inside it at (insideX, insideY). */
  private static void assertOutline(BufferedImage image, int x, int y, int insideX, int insideY) {
    int[] outline = opaqueChannels(image, x, y);
    assertEquals(outline[0], outline[2], "outline is not grey at " + x + "," + y);
    assertTrue(outline[0] >= 0x80 && outline[0] <= 0xb8, "no outline at " + x + "," + y);
    assertTrue(opaqueChannels(image, insideX, insideY)[0] > 0xd0, "no face inside " + x + "," + y);
  }
}
