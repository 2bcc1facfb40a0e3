// Stand-in for the host look and feel: the base of the add-on painters, caching one painter per
// class name, with the docking methods that DockingPainter overrides.
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthContext;

public abstract class SyntheticaAddonsPainter extends SyntheticaPainter {

  protected static final Map<String, SyntheticaAddonsPainter> instances = new HashMap<>();

  /** The painter class that the UI defaults name under key, else the name of cls. */
  protected static String getPainterClassName(SynthContext sc, Class<?> cls, String key) {
    String name = UIManager.getString(key);
    return name == null ? cls.getName() : name;
  }

  /** The cached painter for the class name of cls and key, created and cached when missing. */
  protected static SyntheticaAddonsPainter getInstance(SynthContext sc, Class<?> cls, String key) {
    String name = getPainterClassName(sc, cls, key);
    SyntheticaAddonsPainter painter = instances.get(name);
    if (painter == null) {
      try {
        painter = (SyntheticaAddonsPainter) Class.forName(name).getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot create painter " + name, e);
      }
      instances.put(name, painter);
    }
    return painter;
  }

  public abstract void paintDockingTitleBarBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h);

  public abstract void paintDockingContentPaneBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h);

  public abstract void paintDockingDockbarBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h, int placement);

  public abstract void paintDockingDockbarLabelBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h, int placement);

  public abstract void paintDockingSlidePanelBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h, int placement);
}
