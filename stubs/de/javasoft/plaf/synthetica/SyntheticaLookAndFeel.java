// Stand-in for the host look and feel: only the members that the Simple2D painters call.
package de.javasoft.plaf.synthetica;

import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthLookAndFeel;

/**
 * The host look and feel, a plain Synth look and feel whose settings live in the UI defaults.
 */
public class SyntheticaLookAndFeel extends SynthLookAndFeel {

  public static Color getColor(String key, Component c) {
    return UIManager.getColor(key);
  }

  public static Color getColor(String key, Component c, Color defaultColor) {
    Color color = getColor(key, c);
    return color == null ? defaultColor : color;
  }

  /**
   * Both flags are unused by this stand-in: the insets come from the UI defaults as they are.
   */
  public static Insets getInsets(String key, Component c, boolean scaled, boolean copy) {
    return UIManager.getInsets(key);
  }

  public static Object getClientProperty(String key, JComponent c, Object defaultValue) {
    Object value = c.getClientProperty(key);
    return value == null ? defaultValue : value;
  }

  public static boolean isOpaque(JComponent c) {
    return c.isOpaque();
  }
}
