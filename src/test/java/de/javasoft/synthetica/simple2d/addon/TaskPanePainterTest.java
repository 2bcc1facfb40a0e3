/*
 * Checks the task pane painter's title tint, expand control colour and focus ring through sampled
 * pixels. A single panel is shared by all tests, and the focus test sets a client property on it.
 * A title's tint is judged by comparing the red and blue channels at its centre. The chevron's
 * colour is taken from its most opaque pixel, because antialiasing thins out its other pixels.
 */
package de.javasoft.synthetica.simple2d.addon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel;

import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class TaskPanePainterTest extends PainterTestBase {

  private final TaskPanePainter painter = new TaskPanePainter();
  private final JPanel panel = new JPanel();

  @Test
  void specialTitleIsBluishAndPlainTitleGrey() {
    SyntheticaState state = new SyntheticaState();
    // Both titles are painted as expanded; only the special flag differs.
    int[] special = opaqueChannels(paint(100, 24, g -> painter.paintTaskPaneTitleBackground(panel, state, true, true, g, 0, 0, 100, 24)), 50, 12);
    int[] plain = opaqueChannels(paint(100, 24, g -> painter.paintTaskPaneTitleBackground(panel, state, false, true, g, 0, 0, 100, 24)), 50, 12);
    assertTrue(special[2] > special[0] + 8, "special title is not bluish");
    assertEquals(plain[0], plain[2], "plain title is not grey");
  }

  @Test
  void expandControlColourFollowsSpecialAndHover() {
    // Each line gives the expected RGB for one combination of special and hover.
    assertChevronColour(0x006cc0, true, false);
    assertChevronColour(0x50aae3, true, true);
    assertChevronColour(0x808080, false, true);
    assertChevronColour(0x474747, false, false);
  }

  /** Antialiasing leaves the chevron's colour in its most opaque pixel, up to rounding. */
  private void assertChevronColour(int expected, boolean special, boolean hover) {
    SyntheticaState state = hover ? new SyntheticaState(SyntheticaState.State.HOVER) : new SyntheticaState();
    BufferedImage image = paint(24, 24, g -> painter.paintTaskPaneExpandedControl(panel, state, special, true, g, 0, 0, 24, 24));
    // best starts with alpha 0, so the first pixel with any alpha replaces it; the strict
    // comparison keeps the first of several equally opaque pixels.
    int best = 0;
    for (int x = 0; x < 24; x++) {
      for (int y = 0; y < 24; y++) {
        if (image.getRGB(x, y) >>> 24 > best >>> 24) {
          best = image.getRGB(x, y);
        }
      }
    }
    // Shifts of 0, 8 and 16 compare blue, green and red, each within 2.
    for (int shift = 0; shift < 24; shift += 8) {
      assertEquals(expected >> shift & 0xff, best >> shift & 0xff, 2, "chevron colour " + Integer.toHexString(best));
    }
  }

  @Test
  void focusRingsAreSkippedWhenFocusPaintingIsOff() {
    SyntheticaState state = new SyntheticaState(SyntheticaState.State.FOCUSED);
    BufferedImage focused = paint(100, 24, g -> painter.paintTaskPaneFocus(panel, state, g, 0, 0, 100, 24));
    // The ring must cover the top-centre pixel (50, 0) in exactly the FOCUS colour.
    assertEquals(SyntheticaSimple2DLookAndFeel.FOCUS.getRGB(), focused.getRGB(50, 0));

    // This client property alone turns the ring off, even though the state is still FOCUSED.
    panel.putClientProperty("Synthetica.paintFocus", false);
    assertTrue(isBlank(paint(100, 24, g -> painter.paintTaskPaneFocus(panel, state, g, 0, 0, 100, 24))));
  }
}
