/*
 * Paints an XMenu in the Simple2D look. The menu header reuses the shared button background. The
 * content pane is a flat rectangle with a short light gradient and a grey outline that is open on
 * one side. Which side stays open follows the component orientation, read once per paint. The
 * content pane paint prepares and restores the graphics twice, and it fills and outlines only when
 * the component is opaque.
 */
package de.javasoft.synthetica.simple2d.addon;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.util.Synthetica2DUtils;
import de.javasoft.synthetica.simple2d.ButtonPainter;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * A synthetica simple2D XMenu painter
 */
public class XMenuPainter extends de.javasoft.xmenu.ui.painter.XMenuPainter {

    public void paintBackground(JComponent c, SyntheticaState state,
            Graphics g, int x, int y, int w, int h) {
        
        // The header is painted as a button segment: the first menu uses the "first" style and
        // every other menu uses "middle", so the first header gets a different segment shape from
        // the ones after it.
        ButtonPainter.getInstance().paintButtonBackground(
                c, state, isFirstMenu(c)?"first":"middle", g, x, y, w, h);
    }

    public void paintContentPaneBackground(JComponent c, SyntheticaState state,
            Graphics g, int x, int y, int w, int h) {
        boolean ltr = c.getComponentOrientation().isLeftToRight();

        if (SyntheticaLookAndFeel.isOpaque(c)) {
            Graphics2D g2;
            Shape shape;
            g2 = prepareGraphics2D(null, g, x, y, false);

            float borderWidth = 1.0f;
            
            // The fill width is adjusted by +1 for left-to-right and -1 for right-to-left
            // orientation.
            shape =
                    createShape(
                    0, 
                    0,
                    calcRelativeLength(g2, w, ltr ? 1 : -1),
                    calcRelativeLength(g2, h, 0)
                    );

          /*Gradient colors blended with the component background*/
			Color bg = getSyntheticaBackgroundColor(c);
			Synthetica2DUtils.BlendMode bm = 
					getSyntheticaBackgroundBlendMode(c);
			// With stops at 0, 0.175 and 0.25, the whole dark-to-light shift happens in the top
			// quarter; below that the fill stays the lightest blended colour.
			Color[] gradient = new Color[]{
				blend(new Color(0xdddddd), bg, bm), 
				blend(new Color(0xf0f0f0), bg, bm), 
				blend(new Color(0xf7f7f7), bg, bm)};
			
			/*Gradient fractions*/
			float[] fractions = new float[]{0.0f, 0.175f, 0.25f};

            g2.setPaint(
                    createLinearGradientPaint(
                    0,
                    calcRelativeGradientPos(g2, 0, borderWidth),
                    0,
                    calcRelativeGradientPos(g2, h -1, -borderWidth),
                    fractions,gradient));

            g2.fill(shape);

            restoreGraphics2D(g2);
        }
        Graphics2D g2;
        g2 = prepareGraphics2D(null, g, x, y, true);
        
        // The outline is drawn only for opaque components, and it fades from light grey at the top
        // to darker grey at the bottom.
        if (SyntheticaLookAndFeel.isOpaque(c)){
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
                    createBorderShape(
                    0, 
                    0,
                    calcRelativeLength(g2, w, 0),
                    calcRelativeLength(g2, h, 0),
                    ltr
                    );
            g2.draw(shape);
            
        }
        
        restoreGraphics2D(g2);
    }
    
    private Shape createShape(float x, float y, float w, float h) {
        return new Rectangle2D.Float(x, y, w, h);
    }
    
    /**
     * Builds a three-sided open path. Left to right, it starts at the top right, runs to the top
     * left, goes down, then across the bottom, leaving the right side open. Right to left is the
     * mirror image and leaves the left side open.
     */
    private Shape createBorderShape(float x, float y, float w, float h, 
            boolean ltr){
        GeneralPath path = new GeneralPath();
        
        if (ltr){
            path.moveTo(x+w, y);
            path.lineTo(x, y);
            path.lineTo(x, y+h);
            path.lineTo(x+w, y+h);
        } else {
            path.moveTo(x, y);
            path.lineTo(x+w, y);
            path.lineTo(x+w, y+h);
            path.lineTo(x, y+h);
        }
        
        return path;
    }

}
