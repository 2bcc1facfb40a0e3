package de.javasoft.synthetica.simple2d.addon;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

class DockingPainterTest extends PainterTestBase {

  private final SyntheticaState plain = new SyntheticaState();

  @Test
  void cachedPainterPaintsSelectedTitleBarBluishAndOthersGrey() {
    DockingPainter painter = DockingPainter.getInstance();
    assertSame(painter, DockingPainter.getInstance());
    JPanel panel = new JPanel();
    int[] selected = opaqueChannels(paint(100, 24, g -> painter.paintDockingTitleBarBackground(
            panel, new SyntheticaState(SyntheticaState.State.SELECTED), g, 0, 0, 100, 24)), 50, 12);
    int[] grey = opaqueChannels(paint(100, 24, g -> painter.paintDockingTitleBarBackground(
            panel, plain, g, 0, 0, 100, 24)), 50, 12);
    assertTrue(selected[2] > selected[0] + 8, "selected title bar is not bluish");
    assertEquals(grey[0], grey[2], "plain title bar is not grey");
  }

  @Test
  void contentPaneBorderIsPaintedUnlessNotOpaque() {
    JPanel panel = new JPanel();
    BufferedImage image = paint(40, 30, g -> DockingPainter.getInstance().paintDockingContentPaneBackground(panel, plain, g, 0, 0, 40, 30));
    int border = UIManager.getColor("JYDocking.contentPane.border.color").getRGB();
    assertEquals(border, image.getRGB(0, 0));
    assertEquals(border, image.getRGB(39, 29));
    assertEquals(0, alpha(image, 20, 15));

    panel.putClientProperty("Synthetica.opaque", false);
    assertTrue(isBlank(paint(40, 30, g -> DockingPainter.getInstance().paintDockingContentPaneBackground(panel, plain, g, 0, 0, 40, 30))));
  }

  @Test
  void dockbarLinesFollowPlacementAndSlidePanelPaintsTheSame() {
    DockingPainter painter = DockingPainter.getInstance();
    JPanel panel = new JPanel();
    BufferedImage top = paint(40, 30, g -> painter.paintDockingDockbarBackground(panel, plain, g, 0, 0, 40, 30, 3));
    assertEquals(0xd0d0d0, rgb(top, 20, 0));
    assertEquals(0xffffff, rgb(top, 20, 1));
    BufferedImage left = paint(40, 30, g -> painter.paintDockingDockbarBackground(panel, plain, g, 0, 0, 40, 30, 4));
    assertEquals(0xd0d0d0, rgb(left, 0, 15));
    assertEquals(0xffffff, rgb(left, 1, 15));
    BufferedImage right = paint(40, 30, g -> painter.paintDockingDockbarBackground(panel, plain, g, 0, 0, 40, 30, 2));
    assertEquals(0xd0d0d0, rgb(right, 39, 15));
    assertEquals(0xffffff, rgb(right, 38, 15));

    BufferedImage slide = paint(40, 30, g -> painter.paintDockingSlidePanelBackground(panel, plain, g, 0, 0, 40, 30, 4));
    assertArrayEquals(left.getRGB(0, 0, 40, 30, null, 0, 40), slide.getRGB(0, 0, 40, 30, null, 0, 40));
  }
}
