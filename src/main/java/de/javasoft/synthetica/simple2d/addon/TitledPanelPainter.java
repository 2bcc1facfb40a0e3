/*
 * Paints a titled panel in the Simple2D look in two parts: a title bar with rounded upper corners
 * and a content area below it. Both parts sit over one drop-shadow tile, which
 * createShadowBackground builds once when the class loads. Each border method first stretches that
 * tile over its area with an ImagePainter, then draws its own outline. Both border methods read
 * the same border insets key, so the title and content outlines line up on their left and right
 * sides. The two background methods draw nothing.
 */
package de.javasoft.synthetica.simple2d.addon;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.painter.ImagePainter;
import de.javasoft.plaf.synthetica.util.DropShadow;
import de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;

/**
 * A synthetica simple2D titled border painter
 */
public class TitledPanelPainter extends de.javasoft.syntheticaaddons.ui.painter.TitledPanelPainter {

    /**
     * Corner arc from the Simple2D look and feel. It is declared above shadowBackground so it is
     * set before the static tile builder reads it; the title outline also uses it after scaling it
     * with scaleArc.
     */
    private static final float ARC = SyntheticaSimple2DLookAndFeel.ARC;

    /**
     * Shared 100 by 100 shadow tile, built once per class load and reused by every instance for
     * both the title and the content area.
     */
    private static Image shadowBackground = createShadowBackground();

    /**
     * Paints the content part below the title. It draws the shadow tile with its top edge left
     * flush, then an open outline with no top side, so the outline joins the title bar above it.
     */
    public void paintTitledPanelBorder(JComponent c, SyntheticaState state,
            Graphics g, int x, int y, int w, int h) {
        
        // The source insets of 10 keep the tile's shadowed edges from stretching. Only the
        // destination top inset is zeroed, so no top band is reserved at the panel's top edge and
        // the content shadow meets the title part directly.
        Insets sInsets = new Insets(10, 10, 10, 10);
        Insets dInsets = (Insets) sInsets.clone();
        dInsets.top = 0;
        ImagePainter ip = new ImagePainter(
                shadowBackground, g, x, y, w, h, sInsets, dInsets);
        ip.draw();
            
        Graphics2D g2;
        g2 = prepareGraphics2D(null, g, x, y, true);

        int borderWidth = 1;
        
        // The border insets pull the outline inward, and one pixel per side is given back for the
        // line itself. Example: insets left 5, right 5, top 3, bottom 5 give xOffset 4, yOffset 2,
        // wOffset 8 (the left shift plus the right inset) and hOffset 4.
        Insets insets = SyntheticaLookAndFeel.getInsets(
                "Synthetica.titledPanel.border.insets", 
                c, 
                false, 
                false);
        int xOffset = insets.left-borderWidth;
        int yOffset = insets.top-borderWidth;
        int wOffset = xOffset+insets.right-borderWidth;
        int hOffset = insets.bottom-borderWidth;
        
        Shape shape =
                createContentShape(
                calcRelativePos(g2, 0, xOffset), 
                calcRelativePos(g2, 0, yOffset),
                calcRelativeLength(g2, w, -wOffset),
                calcRelativeLength(g2, h, -hOffset)
                );
        // With stops 0, 0.999 and 1, the sides stay a flat grey and only the last row at the
        // bottom edge turns darker.
        g2.setPaint(
                createLinearGradientPaint(
                0,
                calcRelativeGradientPos(g2, 0, yOffset),
                0,
                calcRelativeGradientPos(g2, h-1, -hOffset),
                new float[]{0, 0.999f, 1},
                new Color[]{new Color(0xaaaaaa), new Color(0xaaaaaa), new Color(0x808080)}));
        
        g2.draw(shape);

            
        restoreGraphics2D(g2);
    }

    public void paintTitledPanelBackground(JComponent c, SyntheticaState state,
            Graphics g, int x, int y, int w, int h) {
    }

    /**
     * Paints the title bar in four steps: the shadow tile with its bottom edge left flush, a
     * gradient fill of the rounded title shape, a darker outer outline, and a translucent white
     * highlight one pixel inside that outline.
     */
    public void paintTitledPanelTitleBorder(JComponent c, SyntheticaState state,
            Graphics g, int x, int y, int w, int h) {

        Insets sInsets = new Insets(10, 10, 10, 10);
        Insets dInsets = (Insets) sInsets.clone();
        // Zeroing the bottom destination inset mirrors the content method, so the two shadows meet
        // at the seam between title and content.
        dInsets.bottom = 0;
        ImagePainter ip = new ImagePainter(
                shadowBackground, g, x, y, w, h, sInsets, dInsets);
        ip.draw();
            
        Graphics2D g2;
        g2 = prepareGraphics2D(null, g, x, y, false);

        int borderWidth = 1;
        float arc = scaleArc(ARC);
        Insets insets = SyntheticaLookAndFeel.getInsets(
                "Synthetica.titledPanel.border.insets", 
                c, 
                false, 
                false);
        int xOffset = insets.left-borderWidth;
        int yOffset = insets.top-borderWidth;
        int wOffset = xOffset+insets.right-borderWidth;
        
        // Passing 1 rather than 0 for the height makes this fill shape one unit taller than the
        // outline drawn after it.
        Shape shape =
                createTitleShape(
                calcRelativePos(g2, 0, xOffset), 
                calcRelativePos(g2, 0, yOffset),
                calcRelativeLength(g2, w, -wOffset),
                calcRelativeLength(g2, h, 1f), arc
                );
        g2.setPaint(
                createLinearGradientPaint(
                0,
                calcRelativeGradientPos(g2, 0, borderWidth),
                0,
                calcRelativeGradientPos(g2, h, -borderWidth),
                new float[]{0f, .5f, 0.75f, 1},
                new Color[]{new Color(0xf0f0f0), new Color(0xe7e7e7), new Color(0xe1e1e1), new Color(0xd2d2d2)}));
        
        g2.fill(subtractStroke(g2, shape));


        // The graphics are restored and prepared again between the fill and the outlines, so the
        // outlines are drawn with the other prepareGraphics2D flag value.
        restoreGraphics2D(g2);

        g2 = prepareGraphics2D(null, g, x, y, true);

        shape =
                createTitleShape(
                calcRelativePos(g2, 0, xOffset), 
                calcRelativePos(g2, 0, yOffset),
                calcRelativeLength(g2, w, -wOffset),
                calcRelativeLength(g2, h, 0f), arc
                );
        g2.setPaint(
                createLinearGradientPaint(
                0,
                calcRelativeGradientPos(g2, 0, 0),
                0,
                calcRelativeGradientPos(g2, h-1, 0),
                new float[]{0f, 1},
                new Color[]{new Color(0xb2b2b2), new Color(0xaaaaaa)}));
        
        g2.draw(shape);
        // The highlight is white fading from alpha 0x7f to 0x3f. Its x and y move in by 1, its
        // width and height shrink, and its arc drops by 2, so its corners follow the outer curve
        // one pixel inside.
        g2.setPaint(
                createLinearGradientPaint(
                0,
                calcRelativeGradientPos(g2, 0, 0),
                0,
                calcRelativeGradientPos(g2, h-1, 0),
                new float[]{0f, 1},
                new Color[]{new Color(0x7fffffff, true), new Color(0x3fffffff, true)}));
        
        shape =
                createTitleShape(
                calcRelativePos(g2, 0, xOffset+1), 
                calcRelativePos(g2, 0, yOffset+1),
                calcRelativeLength(g2, w, -(wOffset+2)),
                calcRelativeLength(g2, h, -1f),
                calcRelativeArc(g2, arc, -2f)
                );
        g2.draw(shape);
            
        
        restoreGraphics2D(g2);
    }

    public void paintTitledPanelTitleBackground(JComponent c, SyntheticaState state,
            Graphics g, int x, int y, int w, int h) {
    }

    /**
     * Builds an open path: up the left side, a quadratic corner, across the top, a second corner,
     * then down the right side, with no bottom line. Half the arc is used per corner, so an arc of
     * 8 curves from x to x+4 and from y to y+4.
     */
    private Shape createTitleShape(float x, float y, float w, float h, float arc){
        arc /= 2f;
        GeneralPath path = new GeneralPath();
        path.moveTo(x, y+h);
        path.lineTo(x, y + arc);
        path.quadTo(x, y, x+arc, y);
        path.lineTo(x + w - arc, y);
        path.quadTo(x + w, y, x + w, y + arc);
        path.lineTo(x + w, y + h);
        
        return path;
    }
    
    /**
     * Builds an open three-sided path: down the left side, across the bottom, then up the right
     * side. The top is left undrawn where the title bar sits.
     */
    private Shape createContentShape(float x, float y, float w, float h){
        GeneralPath path = new GeneralPath();
        path.moveTo(x, y);
        path.lineTo(x, y+h);
        path.lineTo(x+w, y+h);
        path.lineTo(x+w, y);
        
        return path;
    }
    
    /**
     * Builds the same outline as createTitleShape but closes it with closePath, so it can be
     * filled as a solid region for the shadow mask.
     */
    private static Shape createShadowShape(float x, float y, float w, float h, float arc){
        arc /= 2f;
        GeneralPath path = new GeneralPath();
        path.moveTo(x, y+h);
        path.lineTo(x, y + arc);
        path.quadTo(x, y, x+arc, y);
        path.lineTo(x + w - arc, y);
        path.quadTo(x + w, y, x + w, y + arc);
        path.lineTo(x + w, y + h);
        path.closePath();
        
        return path;
    }
    
    /**
     * Builds the tile in two passes. First it draws a solid mask of the title-like shape on a
     * transparent 100 by 100 image. Then DropShadow paints that mask's shadow onto a second image,
     * and a light grey face is filled over it.
     */
    private static Image createShadowBackground(){
        Shape shape;
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = image.createGraphics();
        // The 94 by 95 mask leaves a margin on the right and bottom of the 100 square.
        Rectangle rect = new Rectangle(0, 0, 94, 95);
        shape = createShadowShape(rect.x, rect.y, rect.width, rect.height, ARC);
        
        g2.fill(shape);
        g2.draw(shape);
        g2.dispose();
        
        BufferedImage tile = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        g2 = tile.createGraphics();
        // The shadow colour is black at alpha 0x7f. The shadow is painted before the face, so the
        // face covers its inner part and only the rim remains.
        DropShadow ds = new DropShadow(image);
        ds.setDistance(-5);
        ds.setAngle(0);
        ds.setShadowSize(6);
        ds.setShadowColor(new Color(0x7f000000, true));
        ds.setQuality(true);
        ds.paintShadow(g2, 1, -5);
        
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // The face spans x 4 to 96 and y 1 to 94, with its arc reduced by 2, so a band of shadow
        // stays visible around it.
        shape = createShadowShape(rect.x+4, rect.y+1, rect.width-2, rect.height-2, ARC-2);
        g2.setPaint(new Color(0xefefef));
        g2.fill(shape);
        g2.dispose();
        
        return tile;
    }

}
