/*
 * Paints task-pane title bars, their expand and collapse chevrons and their focus rings for the
 * Simple2D look; the container background paints nothing. A title bar gets a gradient fill pass
 * chosen by the special flag, then an outline pass with a grey outer edge and a translucent white
 * inner highlight. The title shape is closed when collapsed and open at the bottom when expanded.
 * The chevron's direction follows the expanded flag, and its color follows the special flag and
 * the hover state.
 */
package de.javasoft.synthetica.simple2d.addon;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

import javax.swing.JComponent;

public class TaskPanePainter extends de.javasoft.syntheticaaddons.ui.painter.TaskPanePainter {

  private static final float ARC = SyntheticaSimple2DLookAndFeel.ARC;
  
  @Override
  public void paintTaskPaneContainerBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
    
  }

  
  @Override
  public void paintTaskPaneTitleBackground(JComponent c, SyntheticaState state, boolean special, boolean expanded, Graphics g, int x, int y, int w, int h) {
    Graphics2D g2 = prepareGraphics2D(null, g, x, y, false);
    int borderWidth = 1;
    float arc = scaleArc(ARC);

    // The fill shape gets a height adjustment of 1, while the outline shape below uses 0.
    Shape shape = createTitleShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 1), arc, expanded);

    // Special panes get the blue-tinted ramp and all others the grey one; in both, the stops fall
    // one border width inside the top and bottom.
    if (special) {
      g2.setPaint(createLinearGradientPaint(
              0, calcRelativeGradientPos(g2, 0, borderWidth),
              0, calcRelativeGradientPos(g2, h, -borderWidth),
              new float[]{0f, 0.5f, 0.75f, 1f},
              new Color[]{new Color(0xf5fcff), new Color(0xedf7fc), new Color(0xe5eff4), new Color(0xcfe0e7)}));
    } else {
      g2.setPaint(createLinearGradientPaint(
              0, calcRelativeGradientPos(g2, 0, borderWidth),
              0, calcRelativeGradientPos(g2, h, -borderWidth),
              new float[]{0f, 0.5f, 0.75f, 1f},
              new Color[]{new Color(0xf0f0f0), new Color(0xe7e7e7), new Color(0xe1e1e1), new Color(0xd2d2d2)}));
    }
    g2.fill(subtractStroke(g2, shape));
    restoreGraphics2D(g2);

    // The outline pass is prepared with the flag true, so the graphics are restored and prepared
    // again first.
    g2 = prepareGraphics2D(null, g, x, y, true);
    shape = createTitleShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc, expanded);
    g2.setPaint(createLinearGradientPaint(
            0, calcRelativeGradientPos(g2, 0, 0),
            0, calcRelativeGradientPos(g2, h - 1, 0),
            new float[]{0f, 1f},
            new Color[]{new Color(0xb2b2b2), new Color(0x808080)}));
    g2.draw(shape);
    g2.setPaint(createLinearGradientPaint(
            0, calcRelativeGradientPos(g2, 0, 0),
            0, calcRelativeGradientPos(g2, h - 1, 0),
            new float[]{0f, 1f},
            new Color[]{new Color(0x7fffffff, true), new Color(0x3fffffff, true)}));
    shape = createTitleShape(calcRelativePos(g2, 0, 1), calcRelativePos(g2, 0, 1),
            calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2), calcRelativeArc(g2, arc, -2), expanded);
    g2.draw(shape);
    restoreGraphics2D(g2);
  }

  @Override
  public void paintTaskPaneExpandedControl(JComponent c, SyntheticaState state, boolean special, boolean expanded, Graphics g, int x, int y, int w, int h) {
    Graphics2D g2 = prepareGraphics2D(null, g, x, y, true);
    // Expanded panes get upward chevrons and collapsed ones downward. The shape starts at half the
    // width and extends right by its size, so its left edge sits on the center line.
    Shape shape = expanded ? createUpShape(w / 2, h / 2 - 2) : createDownShape(w / 2, h / 2 - 2);
    // The cases are checked in this order: special and idle, special and hovered, plain and
    // hovered, plain and idle.
    if (!state.isSet(SyntheticaState.State.HOVER) && special) {
      g2.setPaint(new Color(0x6cc0));
    } else if (state.isSet(SyntheticaState.State.HOVER) && special) {
      g2.setPaint(new Color(0x50aae3));
    } else if (state.isSet(SyntheticaState.State.HOVER)) {
      g2.setPaint(new Color(0x808080));
    } else {
      g2.setPaint(new Color(0x474747));
    }
    g2.draw(shape);
    restoreGraphics2D(g2);
  }

  @Override
  public void paintTaskPaneFocus(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
    // Focus is painted unless the "Synthetica.paintFocus" client property is false; true is passed
    // as the default.
    boolean paintFocus = (Boolean) SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", c, true);
    if (paintFocus) {
      Graphics2D g2 = prepareGraphics2D(null, g, x, y, true);
      float arc = scaleArc(ARC);
      g2.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
      // Both rings pass expanded as false, so each path is closed on all four sides.
      Shape shape = createTitleShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc, false);
      g2.draw(shape);
      shape = createTitleShape(getScale(), getScale(), calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2), calcRelativeArc(g2, arc, -2), false);
      g2.draw(shape);
      restoreGraphics2D(g2);
    }
  }

  private Shape createTitleShape(float x, float y, float w, float h, float arc, boolean expanded) {
    arc /= 2;
    GeneralPath path = new GeneralPath();
    path.moveTo(x, y + h);
    path.lineTo(x, y + arc);
    path.quadTo(x, y, x + arc, y);
    path.lineTo(x + w - arc, y);
    path.quadTo(x + w, y, x + w, y + arc);
    path.lineTo(x + w, y + h);
    
    // Only collapsed titles close the path back to its start, which adds the stroked bottom edge.
    if (!expanded) {
      path.closePath();
    }
    return path;
  }

  private Shape createUpShape(float x, float y) {
    // Offset and size are truncated to whole units after scaling: a scale of 1 gives 3 and 6, and
    // a scale of 1.5 gives 4 and 9.
    int offset = (int) (3 * getScale());
    int size = (int) (6 * getScale());
    GeneralPath path = new GeneralPath();
    // Two upward chevrons, each size wide, are stacked offset apart: the first peaks at (x+offset,
    // y) and the second at (x+offset, y+offset).
    path.moveTo(x, y + offset);
    path.lineTo(x + offset, y);
    path.lineTo(x + size, y + offset);
    path.moveTo(x, y + size);
    path.lineTo(x + offset, y + offset);
    path.lineTo(x + size, y + size);
    return path;
  }

  private Shape createDownShape(float x, float y) {
    int offset = (int) (3 * getScale());
    int size = (int) (6 * getScale());
    GeneralPath path = new GeneralPath();
    // Mirror of the up shape: two downward chevrons with tips at (x+offset, y+offset) and
    // (x+offset, y+size).
    path.moveTo(x, y);
    path.lineTo(x + offset, y + offset);
    path.lineTo(x + size, y);
    path.moveTo(x, y + offset);
    path.lineTo(x + offset, y + size);
    path.lineTo(x + size, y + offset);
    return path;
  }
}
