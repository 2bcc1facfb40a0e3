/*
 * Checks the menu bar and menu painters through sampled pixels. The tests cover the opaque menu
 * bar's fill and outline, and the corner shape that a menu takes from its index in the bar. They
 * also cover the content pane border, which must leave its trailing side open and mirror with
 * orientation, and the rule that a non-opaque bar or pane gets no paint at all. One menu painter
 * is shared by all tests.
 */
package de.javasoft.synthetica.simple2d.addon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.ComponentOrientation;
import java.awt.image.BufferedImage;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class MenuPaintersTest extends PainterTestBase {

  private final SyntheticaState state = new SyntheticaState();
  private final XMenuPainter menuPainter = new XMenuPainter();

  @Test
  void opaqueMenuBarIsFilledAndOutlined() {
    JMenuBar bar = new JMenuBar();
    bar.setOpaque(true);
    BufferedImage image = paint(100, 24, g -> new XMenuBarPainter().paintMenuBarBackground(bar, state, g, 0, 0, 100, 24));
    // opaqueChannels also asserts that the sampled pixel is fully opaque; only the red channel is
    // compared after that.
    int fill = opaqueChannels(image, 50, 12)[0];
    assertTrue(fill > 0xd0 && fill < 0xf0, "bar is not filled");
    // The top row must be within 3 of 0xcc.
    assertEquals(0xcc, opaqueChannels(image, 50, 0)[0], 3, "bar has no top outline");
    assertTrue(opaqueChannels(image, 0, 12)[0] < 0xc0, "bar has no left outline");
  }

  @Test
  void firstMenuIsRoundedAtItsCornerAndTheSecondSquare() {
    JMenuBar bar = new JMenuBar();
    JMenu first = new JMenu("first");
    JMenu second = new JMenu("second");
    bar.add(first);
    bar.add(second);
    // The painter, size and state are the same for both menus; only their position in the bar
    // differs.
    BufferedImage firstImage = paint(60, 24, g -> menuPainter.paintBackground(first, state, g, 0, 0, 60, 24));
    BufferedImage secondImage = paint(60, 24, g -> menuPainter.paintBackground(second, state, g, 0, 0, 60, 24));
    // A top-left alpha below half means a curve cut the corner, while a full 255 means the corner
    // is square.
    assertTrue(alpha(firstImage, 0, 0) < 0x80, "first menu's corner is not rounded");
    assertEquals(255, alpha(secondImage, 0, 0), "second menu's corner is not square");
  }

  @Test
  void contentPaneBorderLeavesTheTrailingSideOpen() {
    JPanel pane = new JPanel();
    pane.setOpaque(true);
    BufferedImage ltr = paint(100, 60, g -> menuPainter.paintContentPaneBackground(pane, state, g, 0, 0, 100, 60));
    // Column 0 must be dark, below 0xc0, and column 99 light, above 0xe0: the last column is
    // filled but has no line.
    assertTrue(opaqueChannels(ltr, 0, 30)[0] < 0xc0, "no left border");
    assertTrue(opaqueChannels(ltr, 99, 30)[0] > 0xe0, "right side is not open");

    // The same pane is flipped and repainted, so the dark and light sides must swap.
    pane.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
    BufferedImage rtl = paint(100, 60, g -> menuPainter.paintContentPaneBackground(pane, state, g, 0, 0, 100, 60));
    assertTrue(opaqueChannels(rtl, 0, 30)[0] > 0xe0, "left side is not open");
    assertTrue(opaqueChannels(rtl, 99, 30)[0] < 0xc0, "no right border");
  }

  @Test
  void nonOpaqueMenuBarAndContentPaneGetNothing() {
    JMenuBar bar = new JMenuBar();
    bar.setOpaque(false);
    JPanel pane = new JPanel();
    pane.setOpaque(false);
    // isBlank requires every pixel to keep an alpha of 0.
    assertTrue(isBlank(paint(100, 24, g -> new XMenuBarPainter().paintMenuBarBackground(bar, state, g, 0, 0, 100, 24))));
    assertTrue(isBlank(paint(100, 60, g -> menuPainter.paintContentPaneBackground(pane, state, g, 0, 0, 100, 60))));
  }
}
