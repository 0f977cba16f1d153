package com.h5g.math;

import com.h5g.math.util.beans.Bet;

/** A play's bet and gaffe: gaffe[0] base then respin stops, gaffe[1] bonus stops. */
public class EngineRequest {
  private Bet bet;
  private int[][][] gaffe;

  public Bet getBet() {
    return this.bet;
  }

  public int[][][] getGaffe() {
    return this.gaffe;
  }

  public void setBet(Bet bet) {
    this.bet = bet;
  }

  public void setGaffe(int[][][] gaffe) {
    this.gaffe = gaffe;
  }
}
