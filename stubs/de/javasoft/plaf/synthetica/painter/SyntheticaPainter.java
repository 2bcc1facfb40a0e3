// Stand-in for the host look and feel: the painter base that every painter extends, with the
// drawing helpers that the Simple2D painters call.
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.util.Synthetica2DUtils.BlendMode;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthContext;

public class SyntheticaPainter {

  /** Marks a graphics copy prepared for stroking, whose lengths lose one stroke width. */
  private static final RenderingHints.Key STROKED = new RenderingHints.Key(0) {
    @Override
    public boolean isCompatibleValue(Object value) {
      return value instanceof Boolean;
    }
  };

  protected Graphics2D prepareGraphics2D(SynthContext sc, Graphics g, int x, int y, boolean stroke) {
    return prepareGraphics2D(sc, g, x, y, stroke, false);
  }

  /**
   * Returns an antialiased copy of g with a stroke one scale unit wide, translated to (x, y) unless
   * absolute is true. For stroking it is shifted by half a stroke so that outlines fall on pixels.
   */
  protected Graphics2D prepareGraphics2D(SynthContext sc, Graphics g, int x, int y, boolean stroke, boolean absolute) {
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
    float scale = getScale();
    g2.setStroke(new BasicStroke(scale));
    if (!absolute) {
      g2.translate(x, y);
    }
    if (stroke) {
      g2.translate(scale / 2, scale / 2);
      g2.setRenderingHint(STROKED, Boolean.TRUE);
    }
    return g2;
  }

  protected void restoreGraphics2D(Graphics2D g2) {
    g2.dispose();
  }

  /** The UI scale factor: 1 unless the UI defaults set "Synthetica.scaleFactor". */
  public float getScale() {
    Object scale = UIManager.get("Synthetica.scaleFactor");
    return scale instanceof Number ? ((Number) scale).floatValue() : 1f;
  }

  protected float scaleArc(float arc) {
    return arc * getScale();
  }

  protected float calcRelativeLength(Graphics2D g2, float length, float delta) {
    float strokeWidth = Boolean.TRUE.equals(g2.getRenderingHint(STROKED)) ? getScale() : 0;
    return length + delta * getScale() - strokeWidth;
  }

  protected float calcRelativePos(Graphics2D g2, float pos, float delta) {
    return pos + delta * getScale();
  }

  protected float calcRelativeGradientPos(Graphics2D g2, float pos, float delta) {
    return calcRelativePos(g2, pos, delta);
  }

  protected float calcRelativeArc(Graphics2D g2, float arc, float delta) {
    return calcRelativePos(g2, arc, delta);
  }

  protected LinearGradientPaint createLinearGradientPaint(float x1, float y1, float x2, float y2, float[] fractions, Color[] colors) {
    return new LinearGradientPaint(x1, y1, x2, y2, fractions, colors);
  }

  /** The area of the shape less the area that the stroke of g2 covers along its outline. */
  protected Shape subtractStroke(Graphics2D g2, Shape shape) {
    Area area = new Area(shape);
    area.subtract(new Area(g2.getStroke().createStrokedShape(shape)));
    return area;
  }

  /** The background colour that a user set on the component, or null. */
  protected Color getSyntheticaBackgroundColor(JComponent c) {
    Object color = c.getClientProperty("Synthetica.background");
    return color instanceof Color ? (Color) color : null;
  }

  /** The blend mode that a user set on the component; MULTIPLY when unset. */
  protected BlendMode getSyntheticaBackgroundBlendMode(JComponent c) {
    Object mode = c.getClientProperty("Synthetica.background.blendMode");
    return mode instanceof BlendMode ? (BlendMode) mode : BlendMode.MULTIPLY;
  }

  /** Mixes color with bg channel by channel; color keeps its alpha, and is kept as is without bg. */
  protected Color blend(Color color, Color bg, BlendMode mode) {
    if (bg == null) {
      return color;
    }
    int[] a = {color.getRed(), color.getGreen(), color.getBlue()};
    int[] b = {bg.getRed(), bg.getGreen(), bg.getBlue()};
    for (int i = 0; i < 3; i++) {
      switch (mode) {
        case SCREEN:
          a[i] = 255 - (255 - a[i]) * (255 - b[i]) / 255;
          break;
        case OVERLAY:
          a[i] = a[i] < 128 ? 2 * a[i] * b[i] / 255 : 255 - 2 * (255 - a[i]) * (255 - b[i]) / 255;
          break;
        default:
          a[i] = a[i] * b[i] / 255;
      }
    }
    return new Color(a[0], a[1], a[2], color.getAlpha());
  }
}
