// Stand-in for the host look and feel: paints the soft shadow of an image's opaque pixels; the blur
// is swingx's ShadowRenderer.
package de.javasoft.plaf.synthetica.util;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.jdesktop.swingx.graphics.ShadowRenderer;

public class DropShadow {

  private final BufferedImage image;
  private int distance;
  private int angle;
  private int shadowSize;
  private Color shadowColor = Color.BLACK;
  private boolean quality;

  public DropShadow(BufferedImage image) {
    this.image = image;
  }

  /** The shadow's offset, along the angle. */
  public void setDistance(int distance) {
    this.distance = distance;
  }

  /** The direction of the offset in degrees; 0 runs along the x axis. */
  public void setAngle(int angle) {
    this.angle = angle;
  }

  /** The blur in pixels; the shadow is that much larger than the image on every side. */
  public void setShadowSize(int shadowSize) {
    this.shadowSize = shadowSize;
  }

  /** The shadow's colour; its alpha is the shadow's opacity. */
  public void setShadowColor(Color shadowColor) {
    this.shadowColor = shadowColor;
  }

  /** Draws the shadow with quality rendering and interpolation hints. */
  public void setQuality(boolean quality) {
    this.quality = quality;
  }

  /** Paints the shadow image with its top-left corner at (x, y), moved by the offset. */
  public void paintShadow(Graphics2D g, int x, int y) {
    ShadowRenderer renderer = new ShadowRenderer(shadowSize, shadowColor.getAlpha() / 255f, shadowColor);
    BufferedImage shadow = renderer.createShadow(image);
    double radians = Math.toRadians(angle);
    int dx = (int) Math.round(distance * Math.cos(radians));
    int dy = (int) Math.round(distance * Math.sin(radians));
    Graphics2D g2 = (Graphics2D) g.create();
    if (quality) {
      g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
      g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    }
    g2.drawImage(shadow, x + dx, y + dy, null);
    g2.dispose();
  }
}
