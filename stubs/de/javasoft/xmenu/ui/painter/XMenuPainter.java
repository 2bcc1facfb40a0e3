// Stand-in for the host's menu add-on: the painter base of the Simple2D menu painter.
package de.javasoft.xmenu.ui.painter;

import de.javasoft.plaf.synthetica.painter.SyntheticaPainter;

import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JMenuBar;

public class XMenuPainter extends SyntheticaPainter {

  /** True when c is the first component of its parent menu bar. */
  protected boolean isFirstMenu(JComponent c) {
    Container parent = c.getParent();
    return parent instanceof JMenuBar && parent.getComponentCount() > 0 && parent.getComponent(0) == c;
  }
}
