package de.javasoft.synthetica.simple2d;

import de.javasoft.plaf.synthetica.painter.SyntheticaPainter;

/**
 * The Simple2D base of the menu painters.
 */
public class MenuPainter extends SyntheticaPainter {
}
