/*
 * Keeps a slot game's configuration in plain fields with getters and setters, and leaves play to
 * subclasses through initializeEngine and doSpin. The example sets every field before
 * initializeEngine, and each doSpin then turns an EngineRequest into an EngineResponse of
 * SpinRecords.
 */
package com.h5g.math;

import java.util.Random;

/** A slot game's math; symbols[id] is a symbol's type, paylines[line][reel] a row. */
public abstract class SlotEngine {
  private int[] symbols;
  private int numberOfReels;
  /**
   * Rows shown per reel: the visible window reads this many consecutive strip positions from each
   * stop.
   */
  private int numberOfStops;
  /**
   * Upper bound on a line run's count when the paytable is built.
   */
  private int maxOfAKind;
  private Random rng;
  private byte[][] reelStrips;
  private byte[][] bonusReelStrips;
  private int[][] paylines;

  public abstract void initializeEngine();

  public abstract EngineResponse doSpin(EngineRequest request);

  public int[] getSymbols() {
    return this.symbols;
  }

  public int getNumberOfReels() {
    return this.numberOfReels;
  }

  public int getNumberOfStops() {
    return this.numberOfStops;
  }

  public int getMaxOfAKind() {
    return this.maxOfAKind;
  }

  public Random getRng() {
    return this.rng;
  }

  public byte[][] getReelStrips() {
    return this.reelStrips;
  }

  public byte[][] getBonusReelStrips() {
    return this.bonusReelStrips;
  }

  public int[][] getPaylines() {
    return this.paylines;
  }

  public void setSymbols(int[] symbols) {
    this.symbols = symbols;
  }

  public void setNumberOfReels(int numberOfReels) {
    this.numberOfReels = numberOfReels;
  }

  public void setNumberOfStops(int numberOfStops) {
    this.numberOfStops = numberOfStops;
  }

  public void setMaxOfAKind(int maxOfAKind) {
    this.maxOfAKind = maxOfAKind;
  }

  public void setRng(Random rng) {
    this.rng = rng;
  }

  public void setReelStrips(byte[][] reelStrips) {
    this.reelStrips = reelStrips;
  }

  public void setBonusReelStrips(byte[][] bonusReelStrips) {
    this.bonusReelStrips = bonusReelStrips;
  }

  public void setPaylines(int[][] paylines) {
    this.paylines = paylines;
  }
}
