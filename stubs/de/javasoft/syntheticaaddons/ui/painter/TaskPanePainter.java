// Stand-in for the host's task pane add-on: the painter base that the Simple2D task pane painter
// overrides.
package de.javasoft.syntheticaaddons.ui.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.painter.SyntheticaPainter;

import java.awt.Graphics;

import javax.swing.JComponent;

public abstract class TaskPanePainter extends SyntheticaPainter {

  public abstract void paintTaskPaneContainerBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h);

  public abstract void paintTaskPaneTitleBackground(JComponent c, SyntheticaState state, boolean special, boolean expanded, Graphics g, int x, int y, int w, int h);

  public abstract void paintTaskPaneExpandedControl(JComponent c, SyntheticaState state, boolean special, boolean expanded, Graphics g, int x, int y, int w, int h);

  public abstract void paintTaskPaneFocus(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h);
}
