package de.javasoft.synthetica.simple2d;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.Color;

import javax.swing.UIDefaults;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.InsetsUIResource;

/**
 * The Simple2D look and feel: the theme's constants and the settings that its painters read from
 * the UI defaults.
 */
public class SyntheticaSimple2DLookAndFeel extends SyntheticaLookAndFeel {

  /** The corner arc of rounded shapes; the painters halve it into the corner size. */
  public static final float ARC = 8f;

  /** Laid over hovered parts. */
  public static final Color ROLLOVER = new Color(0x4050aae3, true);

  public static final Color FOCUS = new Color(0x50aae3);

  @Override
  public UIDefaults getDefaults() {
    UIDefaults defaults = super.getDefaults();
    defaults.put("JYDocking.contentPane.border.color", new ColorUIResource(0xa0a0a0));
    // These put the titled panel's outline on the sides and bottom of its shadow tile's face, with
    // the title's top edge on the tile's first row, so that stacked parts leave no gap.
    defaults.put("Synthetica.titledPanel.border.insets", new InsetsUIResource(1, 5, 7, 5));
    return defaults;
  }
}
