package de.javasoft.synthetica.simple2d.addon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;

/**
 * Installs the Simple2D look and feel, as the host does before it paints, and reads the pixels that
 * a painter leaves in a transparent image.
 */
abstract class PainterTestBase {

  @BeforeAll
  static void installLookAndFeel() throws Exception {
    UIManager.setLookAndFeel(new SyntheticaSimple2DLookAndFeel());
  }

  static BufferedImage paint(int w, int h, Consumer<Graphics2D> painting) {
    BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    painting.accept(g);
    g.dispose();
    return image;
  }

  static int rgb(BufferedImage image, int x, int y) {
    return image.getRGB(x, y) & 0xffffff;
  }

  static int alpha(BufferedImage image, int x, int y) {
    return image.getRGB(x, y) >>> 24;
  }

  /** Red, green and blue of an opaque pixel, each 0 to 255. */
  static int[] opaqueChannels(BufferedImage image, int x, int y) {
    assertEquals(255, alpha(image, x, y), "pixel " + x + "," + y + " is not opaque");
    int rgb = rgb(image, x, y);
    return new int[]{rgb >> 16, rgb >> 8 & 0xff, rgb & 0xff};
  }

  static boolean isBlank(BufferedImage image) {
    for (int x = 0; x < image.getWidth(); x++) {
      for (int y = 0; y < image.getHeight(); y++) {
        if (alpha(image, x, y) != 0) {
          return false;
        }
      }
    }
    return true;
  }
}
