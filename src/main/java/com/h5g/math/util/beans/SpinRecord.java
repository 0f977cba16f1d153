/*
 * Collects one spin's stops, window, flags and outcomes; wins and awarded spins are summed from
 * the outcomes on each call rather than stored, and the trigger flags are derived as outcomes are
 * added.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;
import java.util.List;

/** One spin and its outcomes. */
public class SpinRecord {
  private int[] stops;
  private byte[][] visibleWindow;
  private List<EvalStruct> outcomes = new ArrayList<>();
  private boolean bonus;
  private boolean respin;
  private boolean bonusTriggered;
  private boolean respinTriggered;

  public SpinRecord(int[] stops) {
    this.stops = stops;
  }

  /**
   * Flags only ever turn on: any outcome awarding spins sets respinTriggered when respins is true
   * and bonusTriggered otherwise, and later calls cannot clear either.
   */
  public void addOutcomes(List<EvalStruct> outcomes, boolean respins) {
    this.outcomes.addAll(outcomes);
    boolean awards = outcomes.stream().anyMatch(outcome -> outcome.getSpins() > 0);
    this.respinTriggered |= awards && respins;
    this.bonusTriggered |= awards && !respins;
  }

  /**
   * Treats awarded spins as bonus spins.
   */
  public void addOutcomes(List<EvalStruct> outcomes) {
    addOutcomes(outcomes, false);
  }

  public long getWin() {
    return this.outcomes.stream().mapToLong(EvalStruct::getWin).sum();
  }

  public boolean bonusTriggered() {
    return this.bonusTriggered;
  }

  public boolean respinTriggered() {
    return this.respinTriggered;
  }

  /**
   * Sums awarded spins across every added outcome, whichever kind.
   */
  public int getSpinsWon() {
    return this.outcomes.stream().mapToInt(EvalStruct::getSpins).sum();
  }

  public int[] getStops() {
    return this.stops;
  }

  /**
   * Null until setVisibleWindow is called.
   */
  public byte[][] getVisibleWindow() {
    return this.visibleWindow;
  }

  public List<EvalStruct> getOutcomes() {
    return this.outcomes;
  }

  public boolean isBonus() {
    return this.bonus;
  }

  public boolean isRespin() {
    return this.respin;
  }

  public void setVisibleWindow(byte[][] visibleWindow) {
    this.visibleWindow = visibleWindow;
  }

  public void setIsBonus() {
    this.bonus = true;
  }

  public void setIsRespin() {
    this.respin = true;
  }
}
