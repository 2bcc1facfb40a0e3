/*
 * Checks the switch painter's track and thumb by sampling pixels. The two helpers paint a 60 by 24
 * track or a 30 by 24 thumb in a state built from the given flags, where no flags means the plain
 * state. The tests cover the track's brightness and which end is cut off by selection and
 * orientation, the thumb's focus ring, which also needs focus painting on, and the light grey
 * borders when disabled.
 */
package de.javasoft.synthetica.simple2d.addon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.SyntheticaState.State;
import de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel;

import java.awt.ComponentOrientation;
import java.awt.image.BufferedImage;

import javax.swing.JToggleButton;

import org.junit.jupiter.api.Test;

class SwitchButtonPainterTest extends PainterTestBase {

  private final SwitchButtonPainter painter = new SwitchButtonPainter();

  private BufferedImage track(JToggleButton button, State... states) {
    return paint(60, 24, g -> painter.paintSwitchBackground(button, new SyntheticaState(states), g, 0, 0, 60, 24));
  }

  private BufferedImage thumb(JToggleButton button, State... states) {
    return paint(30, 24, g -> painter.paintSwitch(button, new SyntheticaState(states), g, 0, 0, 30, 24));
  }

  @Test
  void trackIsDarkWhenSelectedAndLightWhenNot() {
    JToggleButton button = new JToggleButton();
    // Only the red channel at (20, 12) is compared: below 0x80 when selected and above 0xc0 when
    // not.
    assertTrue(opaqueChannels(track(button, State.SELECTED), 20, 12)[0] < 0x80);
    assertTrue(opaqueChannels(track(button), 20, 12)[0] > 0xc0);
  }

  @Test
  void trackIsTrimmedAtTheRightOnlyWhenSelectedLeftToRight() {
    JToggleButton button = new JToggleButton();
    BufferedImage ltr = track(button, State.SELECTED);
    // Columns 1 and 58 of the middle row show which end is cut: selected left to right keeps the
    // left end, unselected keeps the right end, and selected right to left matches the unselected
    // case.
    assertEquals(255, alpha(ltr, 1, 12));
    assertEquals(0, alpha(ltr, 58, 12));
    BufferedImage unselected = track(button);
    assertEquals(0, alpha(unselected, 1, 12));
    assertEquals(255, alpha(unselected, 58, 12));

    button.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
    BufferedImage rtl = track(button, State.SELECTED);
    assertEquals(0, alpha(rtl, 1, 12));
    assertEquals(255, alpha(rtl, 58, 12));
  }

  @Test
  void thumbFocusRingNeedsFocusAndFocusPainting() {
    JToggleButton button = new JToggleButton();
    int focus = SyntheticaSimple2DLookAndFeel.FOCUS.getRGB();
    // The ring must cover the thumb's top-centre pixel (15, 0) in exactly the FOCUS colour at full
    // alpha.
    assertEquals(focus, thumb(button, State.FOCUSED).getRGB(15, 0));
    assertNotEquals(focus, thumb(button).getRGB(15, 0));
    // With focus painting off, no ring is drawn even though FOCUSED is set.
    button.setFocusPainted(false);
    assertNotEquals(focus, thumb(button, State.FOCUSED).getRGB(15, 0));
  }

  @Test
  void disabledBordersAreLightGrey() {
    JToggleButton button = new JToggleButton();
    // Both the track and the thumb are sampled at their top-centre pixel.
    assertEquals(0xc4c4c4, rgb(track(button, State.DISABLED), 30, 0));
    assertEquals(0xc4c4c4, rgb(thumb(button, State.DISABLED), 15, 0));
  }
}
