/*
 * Paints a button face with Java2D from one shared instance, and is also used for menus. The
 * segment name, read through the component's orientation, decides which corners are rounded. The
 * same corner choice is applied to every layer, drawn in this order: a gradient fill inset from
 * the outline, an optional hover tint, the outline, and a translucent highlight one unit inside
 * it. Every length passes through the base painter's scale helpers, so the shape follows the UI
 * scale factor.
 */
package de.javasoft.synthetica.simple2d;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.painter.SyntheticaPainter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

import javax.swing.JComponent;

/**
 * Simple2D painter for button faces, also used for menus, whose segment in a group shapes the
 * corners.
 */
public class ButtonPainter extends SyntheticaPainter {

  /**
   * createShape halves the arc, so at scale 1 this value of 8 gives corners of 4 pixels.
   */
  private static final float ARC = SyntheticaSimple2DLookAndFeel.ARC;

  /**
   * The class keeps no instance state, so a single eagerly created instance serves every caller.
   */
  private static final ButtonPainter INSTANCE = new ButtonPainter();

  public static ButtonPainter getInstance() {
    return INSTANCE;
  }

  /**
   * Painted like the switch thumb: fill, hover tint, outline and inner highlight. Segment "first"
   * rounds only the leading corners, "middle" none, any other value all four.
   */
  public void paintButtonBackground(JComponent c, SyntheticaState state, String segment, Graphics g, int x, int y, int w, int h) {
    // Passing true translates the copy by half a stroke and marks it, so calcRelativeLength
    // subtracts one stroke width; at scale 1, a face 60 wide is outlined along pixel centres 0.5
    // to 59.5.
    Graphics2D g2 = prepareGraphics2D(null, g, x, y, true);
    int borderWidth = 1;
    float arc = scaleArc(ARC);
    // Leading and trailing corners are mapped to left and right here: for "first", a left-to-right
    // component rounds its left corners and a right-to-left one its right corners.
    boolean ltr = c.getComponentOrientation().isLeftToRight();
    boolean leading = !"middle".equals(segment);
    // A null or unknown segment matches neither "middle" nor "first", so all four corners are
    // rounded.
    boolean trailing = !"middle".equals(segment) && !"first".equals(segment);
    boolean roundLeft = ltr ? leading : trailing;
    boolean roundRight = ltr ? trailing : leading;
    Shape shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0),
            roundLeft ? arc : 0, roundRight ? arc : 0);
    boolean disabled = state.isSet(SyntheticaState.State.DISABLED);
    if (disabled) {
      g2.setPaint(new Color(0xefefef));
    } else {
      // The fill gradient starts one border width below the top and ends one above the bottom, so
      // all four stops fall within the face inside the outline.
      g2.setPaint(createLinearGradientPaint(
              0, calcRelativeGradientPos(g2, 0, borderWidth),
              0, calcRelativeGradientPos(g2, h, -borderWidth),
              new float[]{0f, 0.5f, 0.75f, 1f},
              new Color[]{new Color(0xf0f0f0), new Color(0xe7e7e7), new Color(0xe1e1e1), new Color(0xd2d2d2)}));
    }
    // subtractStroke removes the band that the outline will cover, so the fill does not show
    // through the outline's antialiased edge.
    g2.fill(subtractStroke(g2, shape));
    // The tint is laid over the same inset area as the fill and is checked separately from the
    // disabled flag, so a disabled, hovered button gets both.
    if (state.isSet(SyntheticaState.State.HOVER)) {
      g2.setPaint(SyntheticaSimple2DLookAndFeel.ROLLOVER);
      g2.fill(subtractStroke(g2, shape));
    }

    if (disabled) {
      g2.setPaint(new Color(0xC4C4C4));
    } else {
      g2.setPaint(createLinearGradientPaint(
              0, calcRelativeGradientPos(g2, 0, 0),
              0, calcRelativeGradientPos(g2, h - 1, 0),
              new float[]{0f, 1f},
              new Color[]{new Color(0xb2b2b2), new Color(0x808080)}));
    }
    g2.draw(shape);
    // The highlight is white, fading from alpha 0x7f at the top to 0x3f at the bottom, and is
    // drawn whether the button is enabled or disabled.
    g2.setPaint(createLinearGradientPaint(
            0, calcRelativeGradientPos(g2, 0, 0),
            0, calcRelativeGradientPos(g2, h - 1, 0),
            new float[]{0f, 1f},
            new Color[]{new Color(0x7fffffff, true), new Color(0x3fffffff, true)}));
    // The inner arc is two units smaller so that it stays concentric: at scale 1 it is 6, a
    // 3-pixel corner inside the 4-pixel one.
    float innerArc = calcRelativeArc(g2, arc, -2);
    // The inner shape starts one unit in and is two units shorter on each axis; for w 60 at scale
    // 1 its length is 60 - 2 - 1 = 57, so it runs from 1 to 58.
    shape = createShape(calcRelativePos(g2, 0, 1), calcRelativePos(g2, 0, 1),
            calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2),
            roundLeft ? innerArc : 0, roundRight ? innerArc : 0);
    g2.draw(shape);
    // Only the prepared copy is disposed, so the caller's g keeps its own transform and hints.
    restoreGraphics2D(g2);
  }

  /**
   * A closed rectangle whose left and right corners are rounded by half of their own arc; an arc of
   * 0 gives square corners.
   */
  private Shape createShape(float x, float y, float w, float h, float leftArc, float rightArc) {
    // Each corner is a quadratic curve whose control point is the corner itself; a half-arc of 0
    // collapses the curve onto that point, which gives a square corner.
    float l = leftArc / 2;
    float r = rightArc / 2;
    GeneralPath path = new GeneralPath();
    path.moveTo(x + l, y);
    path.lineTo(x + w - r, y);
    path.quadTo(x + w, y, x + w, y + r);
    path.lineTo(x + w, y + h - r);
    path.quadTo(x + w, y + h, x + w - r, y + h);
    path.lineTo(x + l, y + h);
    path.quadTo(x, y + h, x, y + h - l);
    path.lineTo(x, y + l);
    path.quadTo(x, y, x + l, y);
    path.closePath();
    return path;
  }
}
