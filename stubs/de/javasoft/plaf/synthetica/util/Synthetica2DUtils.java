// Stand-in for the host look and feel: holds the blend modes that SyntheticaPainter.blend implements.
package de.javasoft.plaf.synthetica.util;

public class Synthetica2DUtils {

  public enum BlendMode { MULTIPLY, SCREEN, OVERLAY }
}
