// Stand-in for the host look and feel: the state set that the host hands to a painter.
package de.javasoft.plaf.synthetica;

import java.util.EnumSet;

public class SyntheticaState {

  public enum State { SELECTED, DISABLED, HOVER, FOCUSED }

  private final EnumSet<State> states = EnumSet.noneOf(State.class);

  public SyntheticaState(State... states) {
    for (State state : states) {
      this.states.add(state);
    }
  }

  public boolean isSet(State state) {
    return states.contains(state);
  }
}
