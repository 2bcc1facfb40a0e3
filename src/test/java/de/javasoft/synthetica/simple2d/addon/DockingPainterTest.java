/*
 * Checks the docking painter's output pixel by pixel, after the base class has installed the
 * Simple2D look and feel. Each test paints into a transparent image and samples single pixels.
 * They cover the cached painter and its state-dependent title bar tint, and the content pane
 * border, whose colour comes from the UI defaults and which a client property switches off. They
 * also cover the dockbar separator line for each placement, which the slide panel must reproduce
 * exactly.
 */
package de.javasoft.synthetica.simple2d.addon;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class DockingPainterTest extends PainterTestBase {

  private final SyntheticaState plain = new SyntheticaState();

  @Test
  void cachedPainterPaintsSelectedTitleBarBluishAndOthersGrey() {
    DockingPainter painter = DockingPainter.getInstance();
    // Repeated calls to getInstance must return the very same cached object.
    assertSame(painter, DockingPainter.getInstance());
    JPanel panel = new JPanel();
    int[] selected = opaqueChannels(paint(100, 24, g -> painter.paintDockingTitleBarBackground(
            panel, new SyntheticaState(SyntheticaState.State.SELECTED), g, 0, 0, 100, 24)), 50, 12);
    int[] grey = opaqueChannels(paint(100, 24, g -> painter.paintDockingTitleBarBackground(
            panel, plain, g, 0, 0, 100, 24)), 50, 12);
    // "Bluish" means blue exceeds red by more than 8 at the centre pixel (50, 12); "grey" means
    // red equals blue there.
    assertTrue(selected[2] > selected[0] + 8, "selected title bar is not bluish");
    assertEquals(grey[0], grey[2], "plain title bar is not grey");
  }

  @Test
  void contentPaneBorderIsPaintedUnlessNotOpaque() {
    JPanel panel = new JPanel();
    BufferedImage image = paint(40, 30, g -> DockingPainter.getInstance().paintDockingContentPaneBackground(panel, plain, g, 0, 0, 40, 30));
    // The expected colour is read back from the UI defaults, so the test follows whatever the look
    // and feel sets.
    int border = UIManager.getColor("JYDocking.contentPane.border.color").getRGB();
    // The top-left and bottom-right corner pixels both carry the border, so it spans the full 40
    // by 30 rectangle, while the centre stays fully transparent because nothing fills it.
    assertEquals(border, image.getRGB(0, 0));
    assertEquals(border, image.getRGB(39, 29));
    assertEquals(0, alpha(image, 20, 15));

    // The painter is switched off by this client property, not by setOpaque.
    panel.putClientProperty("Synthetica.opaque", false);
    assertTrue(isBlank(paint(40, 30, g -> DockingPainter.getInstance().paintDockingContentPaneBackground(panel, plain, g, 0, 0, 40, 30))));
  }

  @Test
  void dockbarLinesFollowPlacementAndSlidePanelPaintsTheSame() {
    DockingPainter painter = DockingPainter.getInstance();
    JPanel panel = new JPanel();
    BufferedImage bottomBar = paint(40, 30, g -> painter.paintDockingDockbarBackground(panel, plain, g, 0, 0, 40, 30, SwingConstants.BOTTOM));
    // The grey line sits on the side opposite the placement, with a white line just inside it: the
    // top row for BOTTOM, the left column for RIGHT, and the right column for LEFT.
    assertEquals(0xd0d0d0, rgb(bottomBar, 20, 0));
    assertEquals(0xffffff, rgb(bottomBar, 20, 1));
    BufferedImage rightBar = paint(40, 30, g -> painter.paintDockingDockbarBackground(panel, plain, g, 0, 0, 40, 30, SwingConstants.RIGHT));
    assertEquals(0xd0d0d0, rgb(rightBar, 0, 15));
    assertEquals(0xffffff, rgb(rightBar, 1, 15));
    BufferedImage leftBar = paint(40, 30, g -> painter.paintDockingDockbarBackground(panel, plain, g, 0, 0, 40, 30, SwingConstants.LEFT));
    assertEquals(0xd0d0d0, rgb(leftBar, 39, 15));
    assertEquals(0xffffff, rgb(leftBar, 38, 15));

    BufferedImage slide = paint(40, 30, g -> painter.paintDockingSlidePanelBackground(panel, plain, g, 0, 0, 40, 30, SwingConstants.RIGHT));
    // Every pixel of the two 40 by 30 images is compared, so the slide panel must match the
    // right-placed dockbar exactly.
    assertArrayEquals(rightBar.getRGB(0, 0, 40, 30, null, 0, 40), slide.getRGB(0, 0, 40, 30, null, 0, 40));
  }
}
