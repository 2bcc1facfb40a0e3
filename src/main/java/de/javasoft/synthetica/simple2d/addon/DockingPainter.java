/*
 * Paints the docking title bars, content-pane borders, dock bars, dock-bar labels and slide panels
 * for the Simple2D look. Title bars take two passes on freshly prepared graphics. The first is a
 * vertical gradient fill chosen by the SELECTED state. The second draws a grey outer outline and a
 * translucent white highlight one unit inside it. Dock bars and slide panels share one routine
 * that draws a grey line and a white line beside it, placed by calcLinePoints from the placement
 * constant.
 */
package de.javasoft.synthetica.simple2d.addon;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.painter.SyntheticaAddonsPainter;
import de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.synth.SynthContext;

public class DockingPainter extends SyntheticaAddonsPainter {

  /**
   * Corner arc shared with the look and feel; each paint scales it through scaleArc before use.
   */
  private static final float ARC = SyntheticaSimple2DLookAndFeel.ARC;

  /**
   * Returns the singleton instance of this class
   * @return The singleton instance of this class
   */
  public static DockingPainter getInstance() {
    return getInstance(null);
  }

  
  /**
   * Returns the singleton instance of this class
   * @param sc Synth context to determine the actual instance
   * @return The singleton instance of this class
   */  
  public static DockingPainter getInstance(SynthContext sc) {
    // Checks the shared instances cache under the class name resolved for this context, and only
    // on a miss asks the inherited factory to create one. The cast requires the class registered
    // under the key to extend DockingPainter.
    Object instance = instances.get(getPainterClassName(sc,
            DockingPainter.class,
            "Synthetica.DockingPainter"));
    if (instance == null) {
      instance = getInstance(sc,
              DockingPainter.class,
              "Synthetica.DockingPainter");
    }
    return (DockingPainter) instance;
  }
  
  @Override
  public void paintDockingTitleBarBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
    // The fill pass is prepared with the last flag false and the outline pass with true. That is
    // why the graphics are restored and prepared again between them.
    Graphics2D g2 = prepareGraphics2D(null, g, x, y, false);
    int borderWidth = 1;
    float arc = scaleArc(ARC);

    // The fill shape gets a height adjustment of 1, while the outline shape built later uses 0.
    Shape shape = createTitleBarShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 1), arc);

    if (state.isSet(SyntheticaState.State.SELECTED)) {
      // The gradient runs from one border width below the top to one border width above the
      // bottom, so all four stops fall inside the border.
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

    g2 = prepareGraphics2D(null, g, x, y, true);
    shape = createTitleBarShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc);
    g2.setPaint(createLinearGradientPaint(
            0, calcRelativeGradientPos(g2, 0, 0),
            0, calcRelativeGradientPos(g2, h - 1, 0),
            new float[]{0f, 1f},
            new Color[]{new Color(0xb2b2b2), new Color(0x808080)}));
    g2.draw(shape);
    // The inner highlight is white fading from alpha 0x7f to 0x3f. It is drawn one unit in, with
    // width, height and arc each reduced by two units.
    g2.setPaint(createLinearGradientPaint(
            0, calcRelativeGradientPos(g2, 0, 0),
            0, calcRelativeGradientPos(g2, h - 1, 0),
            new float[]{0f, 1f},
            new Color[]{new Color(0x7fffffff, true), new Color(0x3fffffff, true)}));

    shape = createTitleBarShape(calcRelativePos(g2, 0, 1), calcRelativePos(g2, 0, 1),
            calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2), calcRelativeArc(g2, arc, -2));
    g2.draw(shape);
    restoreGraphics2D(g2);
  }
  
  /**
   * Builds an outline that is open along the bottom, with corner radius arc/2. Because the path is
   * never closed, draw leaves the bottom edge unstroked. Example with w 100, h 20 and arc 8:
   * (0,20), (0,4), a curve to (4,0), then (96,0), a curve to (100,4), and finally (100,20).
   */
  private Shape createTitleBarShape(float x, float y, float w, float h, float arc) {
    arc /= 2;
    GeneralPath path = new GeneralPath();
    path.moveTo(x, y + h);
    path.lineTo(x, y + arc);
    path.quadTo(x, y, x + arc, y);
    path.lineTo(x + w - arc, y);
    path.quadTo(x + w, y, x + w, y + arc);
    path.lineTo(x + w, y + h);
    return path;
  }

  
  @Override
  public void paintDockingContentPaneBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
    // A missing "Synthetica.opaque" property counts as opaque; only an explicit false skips the
    // border.
    Boolean opaque = c.getClientProperty("Synthetica.opaque") == null
            ? true
            : (Boolean) c.getClientProperty("Synthetica.opaque");
    if (!opaque) {
      return;
    }
    g.setColor(SyntheticaLookAndFeel.getColor("JYDocking.contentPane.border.color", c));
    // Width and height minus one keep the one-pixel rectangle inside the given bounds.
    g.drawRect(x, y, w - 1, h - 1);
  }

  @Override
  public void paintDockingDockbarBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h, int placement) {
    // Both points are reused for the two lines, which works because calcLinePoints overwrites
    // every coordinate on each call.
    Point p1 = new Point();
    Point p2 = new Point();

    g.setColor(new Color(0xd0d0d0));
    calcLinePoints(x, y, w, h, placement, false, p1, p2);
    g.drawLine(p1.x, p1.y, p2.x, p2.y);

    g.setColor(Color.WHITE);
    calcLinePoints(x, y, w, h, placement, true, p1, p2);
    g.drawLine(p1.x, p1.y, p2.x, p2.y);
  }

  @Override
  public void paintDockingDockbarLabelBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h, int placement) {
    Graphics2D g2 = prepareGraphics2D(null, g, x, y, true, true);
    
    g2.setPaint(SyntheticaLookAndFeel.getColor("JYDocking.dockbarLabel.border.color", c, Color.LIGHT_GRAY));
    
    // One pixel smaller than the bounds so the stroke stays inside; the corner arc of 4 is not
    // passed through scaleArc.
    Shape shape = createDockbarLabelShape(x, y, w - 1, h - 1, 4); 
    g2.draw(shape);
    
    restoreGraphics2D(g2);
  }

  @Override
  public void paintDockingSlidePanelBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h, int placement) {
    // Slide panels reuse the dock-bar edge lines with the same placement rules.
    paintDockingDockbarBackground(c, state, g, x, y, w, h, placement);
  }

  /**
   * Placement BOTTOM gives a horizontal line along the top edge; the inner line moves down one
   * pixel. Placement RIGHT gives a vertical line along the left edge; the inner line moves right
   * one pixel.
   * Any other value gives a vertical line at x+w-1; the inner line moves left one pixel.
   */
  private void calcLinePoints(int x, int y, int w, int h, int placement, boolean innerLine, Point p1, Point p2) {
    p1.x = x;
    p1.y = y;
    p2.x = x;
    p2.y = y;
    // Example with x 0, y 0 and w 10: the outer line runs from (0,0) to (9,0) and the inner one
    // from (0,1) to (9,1).
    if (placement == SwingConstants.BOTTOM) {
      if (innerLine) {
        p1.y++;
        p2.y++;
      }
      p2.x = x + w - 1;
    } else if (placement == SwingConstants.RIGHT) {
      if (innerLine) {
        p1.x++;
        p2.x++;
      }
      p2.y = y + h - 1;
    } else {
      if (innerLine) {
        // Lowering the local x before both x coordinates are set moves the whole line. With x 0
        // and w 10, the outer line sits at x 9 and the inner one at x 8.
        x--;
      }
      p1.x = x + w - 1;
      p2.x = x + w - 1;
      p2.y = y + h - 1;
    }
  }

  private Shape createDockbarLabelShape(float x, float y, float w, float h, float arc) {
    return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
  }
}
