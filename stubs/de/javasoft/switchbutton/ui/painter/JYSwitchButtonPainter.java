// Stand-in for the host's switch button add-on: the painter base that the Simple2D switch button
// painter overrides.
package de.javasoft.switchbutton.ui.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.painter.SyntheticaPainter;

import java.awt.Graphics;

import javax.swing.JComponent;

public abstract class JYSwitchButtonPainter extends SyntheticaPainter {

  public abstract void paintBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h);

  public abstract void paintSwitchBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h);

  public abstract void paintSwitch(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h);
}
