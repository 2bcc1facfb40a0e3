/*
 * Paints a menu bar as a rounded rectangle in the Simple2D look, drawing only when the component
 * is opaque. Opaque bars get a four-stop grey gradient fill blended with the component's
 * background colour, then a grey outer outline and a translucent white inner highlight.
 * paintMenuBarBackground prepares and restores the graphics twice, once for the fill and once for
 * the outlines, and hands the outlines to paintBorder. A non-opaque component still gets both
 * prepare and restore calls, but nothing is drawn.
 */
package de.javasoft.synthetica.simple2d.addon;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.util.Synthetica2DUtils;
import de.javasoft.synthetica.simple2d.MenuPainter;
import de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;

/**
 * A synthetica simple2D XMenuBar painter
 */
public class XMenuBarPainter extends MenuPainter {

    /**
     * Corner arc from the Simple2D look and feel, scaled by scaleArc each time it is used.
     */
    private static final float ARC = SyntheticaSimple2DLookAndFeel.ARC;

    public void paintMenuBarBackground(JComponent c, SyntheticaState state,
            Graphics g, int x, int y, int w, int h) {

        if (SyntheticaLookAndFeel.isOpaque(c)) {
            Graphics2D g2;
            Shape shape;
            g2 = prepareGraphics2D(null, g, x, y, false);

            shape =
                    createShape(
                    0, 
                    0,
                    calcRelativeLength(g2, w, 0),
                    calcRelativeLength(g2, h, 0),
                    scaleArc(ARC)
                    );
          float borderWidth = 1.0f;

      	  /*Gradient colors blended with the component background*/
			Color bg = getSyntheticaBackgroundColor(c);
			// Each fixed grey stop is blended with the component's background colour using its
			// blend mode, so a custom background tints the whole gradient while the light-to-dark
			// steps remain.
			Synthetica2DUtils.BlendMode bm = 
					getSyntheticaBackgroundBlendMode(c);
			Color[] gradient = new Color[]{
				blend(new Color(0xf0f0f0), bg, bm), 
				blend(new Color(0xe7e7e7), bg, bm), 
				blend(new Color(0xe1e1e1), bg, bm), 
				blend(new Color(0xd2d2d2), bg, bm)};
			
			/*Gradient fractions*/
			float[] fractions = new float[]{0.0f, 0.5f, 0.75f, 1.0f};

            // The gradient runs from one border width below the top to one border width above the
            // bottom row, so its end stops fall just inside the outline.
            g2.setPaint(
                    createLinearGradientPaint(
                    0,
                    calcRelativeGradientPos(g2, 0, borderWidth),
                    0,
                    calcRelativeGradientPos(g2, h -1, -borderWidth),
                    fractions,gradient));

            g2.fill(subtractStroke(g2, shape));

            restoreGraphics2D(g2);
            
        }
        // This second pass is for the outlines and is prepared with the other flag value; it
        // restores the graphics even when nothing is drawn.
        Graphics2D g2;
        g2 = prepareGraphics2D(null, g, x, y, true);
        
        
        float arc =  scaleArc(ARC);
        if (SyntheticaLookAndFeel.isOpaque(c)){
            paintBorder(c, state, g2, x, y, w, h, arc);
        }
        
        restoreGraphics2D(g2);
    }

    /**
     * Draws two outlines. The first is the outer rounded rectangle with a light-to-dark grey
     * gradient. The second is inset by 1, with width, height and arc each 2 smaller, in white
     * fading from alpha 0x7f to 0x3f, which gives a highlight just inside the edge.
     */
    private void paintBorder(JComponent c, SyntheticaState state,
            Graphics2D g2, int x, int y, int w, int h, float arc){
            Shape shape;
			Color[] gradient;
			float[] fractions;
        gradient =
                new Color[]{
                    new Color(0xcccccc), 
                    new Color(0x808080)
                     };
        fractions =
                new float[]{0, 1};
        g2.setPaint(createLinearGradientPaint(0,
                calcRelativeGradientPos(g2, 0, 0),
                0,
                calcRelativeGradientPos(g2, h - 1, 0),
                fractions,
                gradient));
        
        shape =
                createShape(
                0, 
                0,
                calcRelativeLength(g2, w, 0),
                calcRelativeLength(g2, h, 0),
                arc
                );
        g2.draw(shape);


        gradient =
                new Color[]{
                    new Color(0x7fffffff, true), 
                    new Color(0x3fffffff, true)
                     };
        fractions =
                new float[]{0, 1};
        g2.setPaint(createLinearGradientPaint(0,
                calcRelativeGradientPos(g2, 0, 0),
                0,
                calcRelativeGradientPos(g2, h - 1, 0),
                fractions,
                gradient));

        shape =
                createShape(
                calcRelativePos(g2, 0, 1), 
                calcRelativePos(g2, 0, 1),
                calcRelativeLength(g2, w, -2),
                calcRelativeLength(g2, h, -2),
                calcRelativeArc(g2, arc, -2)
                );
        g2.draw(shape);
        
    }
    
    /**
     * The same arc is used for the corner width and height, so all corners are symmetric.
     */
    private Shape createShape(float x, float y, float w, float h, float arc){
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }

}
