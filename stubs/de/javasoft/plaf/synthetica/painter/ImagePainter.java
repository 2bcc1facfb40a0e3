// Stand-in for the host look and feel: nine-slice painting of an image into a rectangle.
package de.javasoft.plaf.synthetica.painter;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

public class ImagePainter {

  private final Image image;
  private final Graphics g;
  private final int x;
  private final int y;
  private final int w;
  private final int h;
  private final Insets sInsets;
  private final Insets dInsets;

  /**
   * The source insets cut the image into corners, edges and centre; the destination insets size
   * those parts in (x, y, w, h), edges and centre stretched. A destination inset of 0 leaves out
   * that row or column of the image.
   */
  public ImagePainter(Image image, Graphics g, int x, int y, int w, int h, Insets sInsets, Insets dInsets) {
    this.image = image;
    this.g = g;
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
    this.sInsets = sInsets;
    this.dInsets = dInsets;
  }

  public void draw() {
    int iw = image.getWidth(null);
    int ih = image.getHeight(null);
    int[] sx = {0, sInsets.left, iw - sInsets.right, iw};
    int[] sy = {0, sInsets.top, ih - sInsets.bottom, ih};
    int[] dx = {x, x + dInsets.left, x + w - dInsets.right, x + w};
    int[] dy = {y, y + dInsets.top, y + h - dInsets.bottom, y + h};
    for (int i = 0; i < 3; i++) {
      for (int j = 0; j < 3; j++) {
        if (dx[i + 1] > dx[i] && dy[j + 1] > dy[j] && sx[i + 1] > sx[i] && sy[j + 1] > sy[j]) {
          g.drawImage(image, dx[i], dy[j], dx[i + 1], dy[j + 1], sx[i], sy[j], sx[i + 1], sy[j + 1], null);
        }
      }
    }
  }
}
