/*
 * Set only through its constructor, it records a paytable run or a line, bonus or scatter outcome.
 */
package com.h5g.math.util.beans;

/** A line's run in the paytable, or a spin's win or award. */
public class EvalStruct {
  private int symbol;
  private int type;
  private int count;
  /**
   * Payline index, or -1 for a paytable entry or a scatter win.
   */
  private int line;
  private long win;
  /**
   * Spins awarded, read as respins or bonus spins by SpinRecord.addOutcomes.
   */
  private int spins;

  public EvalStruct(int symbol, int type, int count, int line, long win, int spins) {
    this.symbol = symbol;
    this.type = type;
    this.count = count;
    this.line = line;
    this.win = win;
    this.spins = spins;
  }

  public int getSymbol() {
    return this.symbol;
  }

  public int getType() {
    return this.type;
  }

  public int getCount() {
    return this.count;
  }

  public int getLine() {
    return this.line;
  }

  public long getWin() {
    return this.win;
  }

  public int getSpins() {
    return this.spins;
  }
}
