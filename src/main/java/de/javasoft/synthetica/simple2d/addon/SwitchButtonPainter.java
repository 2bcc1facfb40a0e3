/*
 * Paints a switch button's track and knob for the Simple2D look, leaving the component background
 * unpainted. The track is shortened by half an arc at one end, chosen from the selected state and
 * the component orientation. It is then filled with a gradient blended into the component's
 * background and outlined. The knob gets a grey gradient or a flat disabled fill, an optional
 * rollover overlay, outer and inner outlines, and two focus rings when the button is focused and
 * paints focus.
 */
package de.javasoft.synthetica.simple2d.addon;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.util.Synthetica2DUtils;
import de.javasoft.switchbutton.ui.painter.JYSwitchButtonPainter;
import de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractButton;
import javax.swing.JComponent;

public class SwitchButtonPainter extends JYSwitchButtonPainter {

  private static final float ARC = SyntheticaSimple2DLookAndFeel.ARC;

  
  /**
   * Paints nothing, so only the track and the knob appear.
   */
  @Override
  public void paintBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
  }

  @Override
  public void paintSwitchBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
    boolean selected = state.isSet(SyntheticaState.State.SELECTED);
    boolean ltr = c.getComponentOrientation().isLeftToRight();
    // Selected in left-to-right, or unselected in right-to-left, trims the right end; the other
    // two cases shift x and trim the left end. For example, with ARC/2 of 4, x 0 and w 60, the
    // first case gives x 0 and w 56, and the second gives x 4 and w 56.
    if ((selected && ltr) || (!selected && !ltr)) {
      w = (int) (w - ARC / 2);
    } else {
      x = (int) (x + ARC / 2);
      w = (int) (w - ARC / 2);
    }

    Graphics2D g2 = prepareGraphics2D(null, g, x, y, true);
    int borderWidth = 1;
    float arc = scaleArc(ARC);
    Shape shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc);

    Color bg = getSyntheticaBackgroundColor(c);
    Synthetica2DUtils.BlendMode bm = getSyntheticaBackgroundBlendMode(c);
    // The stops are 0, 0.125 and 1, and the last two colors are equal, so the darker shade fills
    // only the top eighth and the rest is flat. Each color is blended with the component
    // background using its blend mode; selected tracks are darker.
    g2.setPaint(createLinearGradientPaint(
            0, calcRelativeGradientPos(g2, 0, borderWidth),
            0, calcRelativeGradientPos(g2, h, -borderWidth),
            new float[]{0f, 0.125f, 1f},
            selected
            ? new Color[]{blend(new Color(0x444444), bg, bm), blend(new Color(0x707070), bg, bm), blend(new Color(0x707070), bg, bm)}
    : new Color[]{blend(new Color(0xB7B7B7), bg, bm), blend(new Color(0xE0E0E0), bg, bm), blend(new Color(0xE0E0E0), bg, bm)}));
    g2.fill(subtractStroke(g2, shape));

    // The track outline is a lighter grey when disabled.
    if (state.isSet(SyntheticaState.State.DISABLED)) {
      g2.setPaint(new Color(0xC4C4C4));
    } else {
      g2.setPaint(new Color(0x808080));
    }
    g2.draw(shape);
    restoreGraphics2D(g2);
  }

  
  @Override
  public void paintSwitch(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
    Graphics2D g2 = prepareGraphics2D(null, g, x, y, true);
    int borderWidth = 1;
    float arc = scaleArc(ARC);
    Shape shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc);
    // Disabled knobs get a flat light fill instead of the gradient.
    if (state.isSet(SyntheticaState.State.DISABLED)) {
      g2.setPaint(new Color(0xefefef));
    } else {
      g2.setPaint(createLinearGradientPaint(
              0, calcRelativeGradientPos(g2, 0, borderWidth),
              0, calcRelativeGradientPos(g2, h, -borderWidth),
              new float[]{0f, 0.5f, 0.75f, 1f},
              new Color[]{new Color(0xf0f0f0), new Color(0xe7e7e7), new Color(0xe1e1e1), new Color(0xd2d2d2)}));
    }
    g2.fill(subtractStroke(g2, shape));

    // The rollover paint is filled over the base fill on the same shape.
    if (state.isSet(SyntheticaState.State.HOVER)) {
      g2.setPaint(SyntheticaSimple2DLookAndFeel.ROLLOVER);
      g2.fill(subtractStroke(g2, shape));
    }

    if (state.isSet(SyntheticaState.State.DISABLED)) {
      g2.setPaint(new Color(0xC4C4C4));
    } else {
      g2.setPaint(createLinearGradientPaint(
              0, calcRelativeGradientPos(g2, 0, 0),
              0, calcRelativeGradientPos(g2, h - 1, 0),
              new float[]{0f, 1f},
              new Color[]{new Color(0xb2b2b2), new Color(0x808080)}));
    }
    g2.draw(shape);

    // The inner highlight is translucent white, drawn one unit in with width, height and arc each
    // reduced by two units.
    g2.setPaint(createLinearGradientPaint(
            0, calcRelativeGradientPos(g2, 0, 0),
            0, calcRelativeGradientPos(g2, h - 1, 0),
            new float[]{0f, 1f},
            new Color[]{new Color(0x7fffffff, true), new Color(0x3fffffff, true)}));

    shape = createShape(calcRelativePos(g2, 0, 1), calcRelativePos(g2, 0, 1),
            calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2), calcRelativeArc(g2, arc, -2));
    g2.draw(shape);

    // The cast requires the component to be an AbstractButton. Two FOCUS rings are drawn: the
    // outer one on the full bounds, and the inner one offset by getScale() with its sizes reduced
    // by two units.
    if (state.isSet(SyntheticaState.State.FOCUSED) && ((AbstractButton) c).isFocusPainted()) {
      g2.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
      shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc);
      g2.draw(shape);
      shape = createShape(getScale(), getScale(), calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2), calcRelativeArc(g2, arc, -2));
      g2.draw(shape);
    }
    restoreGraphics2D(g2);
  }

  private Shape createShape(float x, float y, float w, float h, float arc) {
    return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
  }
}
