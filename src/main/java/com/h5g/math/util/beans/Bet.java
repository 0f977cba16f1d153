/*
 * Holds a wager as three separately set values; the example sets totalBet to linesPlayed times the
 * multiplier, so 3 lines at 1 give 3.
 */
package com.h5g.math.util.beans;

/** A wager on the first linesPlayed paylines. */
public class Bet {
  /**
   * Line wins scale by this; scatter wins scale by totalBet.
   */
  private long multiplier;
  private int linesPlayed;
  private long totalBet;

  public long getMultiplierAsLong() {
    return this.multiplier;
  }

  public int getLinesPlayed() {
    return this.linesPlayed;
  }

  public long getTotalBet() {
    return this.totalBet;
  }

  public void setMultiplierAsLong(long multiplier) {
    this.multiplier = multiplier;
  }

  public void setLinesPlayed(int linesPlayed) {
    this.linesPlayed = linesPlayed;
  }

  public void setTotalBet(long totalBet) {
    this.totalBet = totalBet;
  }
}
