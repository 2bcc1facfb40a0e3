/*
 * Renders every Simple2D add-on painter case into one grid image, a PNG written to the path given
 * as the first argument, so the theme's output can be checked by eye. main installs the look and
 * feel first, then builds the components and painters that the cases share. Each case is recorded
 * as a lambda over those shared objects and states. The cases are then drawn in order, six to a
 * row, each into its own clipped cell with a ten-pixel margin.
 */
package de.javasoft.synthetica.simple2d.example;

import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.SyntheticaState.State;
import de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel;
import de.javasoft.synthetica.simple2d.addon.DockingPainter;
import de.javasoft.synthetica.simple2d.addon.SwitchButtonPainter;
import de.javasoft.synthetica.simple2d.addon.TaskPanePainter;
import de.javasoft.synthetica.simple2d.addon.TitledPanelPainter;
import de.javasoft.synthetica.simple2d.addon.XMenuBarPainter;
import de.javasoft.synthetica.simple2d.addon.XMenuPainter;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

/**
 * Plays the host's part: installs the Simple2D look and feel, builds the components that a host
 * hands in and calls every painter once a case, each into its own cell of a PNG.
 */
public class PaintersExample {

  /** Paints one case into the cell's inner rectangle. */
  interface Case {
    /**
     * x, y, w and h give the cell's inner rectangle, but many cases ignore h or w and pass a fixed
     * size such as 24 instead.
     */
    void paint(Graphics2D g, int x, int y, int w, int h);
  }

  /**
   * With the ten-pixel margin on every side, a cell's inner rectangle is 120 by 60.
   */
  private static final int CELL_W = 140;
  private static final int CELL_H = 80;
  /**
   * The row count is derived from this and the number of cases.
   */
  private static final int COLUMNS = 6;

  public static void main(String[] args) throws Exception {
    // This must come before anything else, because the Swing components below take their UI from
    // the installed look and feel and the painters read settings such as the docking border colour
    // from its UI defaults.
    UIManager.setLookAndFeel(new SyntheticaSimple2DLookAndFeel());
    JPanel panel = new JPanel();
    // Opacity is set explicitly because, as the menu tests show, the menu bar and content pane
    // painters draw nothing for a non-opaque component.
    panel.setOpaque(true);
    JPanel rtlPanel = new JPanel();
    rtlPanel.setOpaque(true);
    // This twin of the panel lets the last case show the menu content pane's border mirrored.
    rtlPanel.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
    JToggleButton toggle = new JToggleButton();
    JMenuBar menuBar = new JMenuBar();
    menuBar.setOpaque(true);
    JMenu first = new JMenu("File");
    JMenu second = new JMenu("Edit");
    // The menus must sit in a bar, since the menu painter shapes each menu by its place there: the
    // tests expect the first to be rounded at its corner and the second square.
    menuBar.add(first);
    menuBar.add(second);

    // A SyntheticaState takes any number of flags, and none gives the plain state; each state
    // object is reused across many cases.
    SyntheticaState plain = new SyntheticaState();
    SyntheticaState selected = new SyntheticaState(State.SELECTED);
    SyntheticaState hover = new SyntheticaState(State.HOVER);
    // The docking painter is a cached shared instance, while the other painters are constructed
    // directly.
    DockingPainter docking = DockingPainter.getInstance();
    SwitchButtonPainter switchButton = new SwitchButtonPainter();
    TaskPanePainter taskPane = new TaskPanePainter();
    TitledPanelPainter titledPanel = new TitledPanelPainter();
    XMenuPainter menu = new XMenuPainter();

    List<Case> cases = new ArrayList<>();
    // The title bar is painted 24 high rather than the cell's 60, which leaves the rest of the
    // cell white.
    cases.add((g, x, y, w, h) -> docking.paintDockingTitleBarBackground(panel, selected, g, x, y, w, 24));
    cases.add((g, x, y, w, h) -> docking.paintDockingTitleBarBackground(panel, plain, g, x, y, w, 24));
    cases.add((g, x, y, w, h) -> docking.paintDockingContentPaneBackground(panel, plain, g, x, y, w, h));
    // Each pass adds one dockbar case; the lambda captures that pass's placement, which Java
    // allows because the loop variable is effectively final within each pass.
    for (int placement : new int[]{SwingConstants.BOTTOM, SwingConstants.RIGHT, SwingConstants.LEFT}) {
      cases.add((g, x, y, w, h) -> docking.paintDockingDockbarBackground(panel, plain, g, x, y, w, h, placement));
    }
    cases.add((g, x, y, w, h) -> docking.paintDockingDockbarLabelBackground(panel, plain, g, x, y, w, 24, SwingConstants.BOTTOM));
    cases.add((g, x, y, w, h) -> docking.paintDockingSlidePanelBackground(panel, plain, g, x, y, w, h, SwingConstants.RIGHT));

    // The track is painted 60 by 24 and the thumb 30 by 24, whatever the cell size.
    cases.add((g, x, y, w, h) -> switchButton.paintSwitchBackground(toggle, selected, g, x, y, 60, 24));
    cases.add((g, x, y, w, h) -> switchButton.paintSwitchBackground(toggle, plain, g, x, y, 60, 24));
    // The thumb is shown in four states; the focused one shows its ring only because a new
    // JToggleButton has focus painting on.
    for (SyntheticaState state : new SyntheticaState[]{plain, hover,
        new SyntheticaState(State.FOCUSED), new SyntheticaState(State.DISABLED)}) {
      cases.add((g, x, y, w, h) -> switchButton.paintSwitch(toggle, state, g, x, y, 30, 24));
    }

    // Four title backgrounds are added, special then plain, each expanded then collapsed.
    for (boolean special : new boolean[]{true, false}) {
      for (boolean expanded : new boolean[]{true, false}) {
        cases.add((g, x, y, w, h) -> taskPane.paintTaskPaneTitleBackground(panel, plain, special, expanded, g, x, y, w, 24));
      }
    }
    // Four cases in all: in the plain and the hovered state, the control is painted once as
    // special and expanded and once as plain and collapsed.
    for (SyntheticaState state : new SyntheticaState[]{plain, hover}) {
      cases.add((g, x, y, w, h) -> taskPane.paintTaskPaneExpandedControl(panel, state, true, true, g, x, y, 24, 24));
      cases.add((g, x, y, w, h) -> taskPane.paintTaskPaneExpandedControl(panel, state, false, false, g, x, y, 24, 24));
    }
    cases.add((g, x, y, w, h) -> taskPane.paintTaskPaneFocus(panel, plain, g, x, y, w, 24));

    // The title and body share one cell: the title takes the top 24 pixels and the border takes
    // the remaining h - 24, which is 36 of 60, starting directly below the title.
    cases.add((g, x, y, w, h) -> {
      titledPanel.paintTitledPanelTitleBorder(panel, plain, g, x, y, w, 24);
      titledPanel.paintTitledPanelBorder(panel, plain, g, x, y + 24, w, h - 24);
    });
    // A new menu bar painter is made on each call, whereas the menu painter is shared.
    cases.add((g, x, y, w, h) -> new XMenuBarPainter().paintMenuBarBackground(menuBar, plain, g, x, y, w, 24));
    cases.add((g, x, y, w, h) -> menu.paintBackground(first, plain, g, x, y, w, 24));
    cases.add((g, x, y, w, h) -> menu.paintBackground(second, plain, g, x, y, w, 24));
    cases.add((g, x, y, w, h) -> menu.paintContentPaneBackground(panel, plain, g, x, y, w, h));
    // This is the same background as the previous case but right to left, so the open side of the
    // border moves to the other edge.
    cases.add((g, x, y, w, h) -> menu.paintContentPaneBackground(rtlPanel, plain, g, x, y, w, h));

    // Ceiling division: the 29 cases (8 docking, 6 switch, 9 task pane, 1 titled panel, 5 menu)
    // give (29 + 5) / 6 = 5 rows, so the image is 840 by 400.
    int rows = (cases.size() + COLUMNS - 1) / COLUMNS;
    // The image has no alpha channel, so the white fill below is the backdrop behind every
    // antialiased edge.
    BufferedImage image = new BufferedImage(COLUMNS * CELL_W, rows * CELL_H, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, image.getWidth(), image.getHeight());
    for (int i = 0; i < cases.size(); i++) {
      // Case i goes to column i % 6 and row i / 6; for example, case 7 lands at (140, 80). create
      // translates to the cell and clips to it, so nothing drawn past the cell reaches its
      // neighbours.
      Graphics2D cell = (Graphics2D) g.create(i % COLUMNS * CELL_W, i / COLUMNS * CELL_H, CELL_W, CELL_H);
      // Each painter gets the inner rectangle (10, 10, 120, 60) in cell coordinates.
      cases.get(i).paint(cell, 10, 10, CELL_W - 20, CELL_H - 20);
      // Each cell copy is disposed as soon as its case is done; the shared g is disposed only
      // after the loop.
      cell.dispose();
    }
    g.dispose();
    // The first argument is required; without it, args[0] throws before the image is written.
    ImageIO.write(image, "png", new File(args[0]));
  }
}
