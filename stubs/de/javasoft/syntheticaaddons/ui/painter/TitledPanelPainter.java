// Stand-in for the host's titled panel add-on: the painter base of the Simple2D titled panel
// painter.
package de.javasoft.syntheticaaddons.ui.painter;

import de.javasoft.plaf.synthetica.painter.SyntheticaPainter;

public class TitledPanelPainter extends SyntheticaPainter {
}
