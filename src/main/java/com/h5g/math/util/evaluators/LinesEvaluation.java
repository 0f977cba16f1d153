/*
 * Precomputes a table from every combination of ids on up to six reels to its left-to-right run,
 * so each played line is one array lookup. evaluateWithRespins prices every played line for wins
 * and respins, while evaluateWeightedBonus stops at the first triggering line and draws its spin
 * count.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.EvalStruct;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** Line wins, respins and bonus triggers, each line one lookup in a paytable. */
public class LinesEvaluation {
  /**
   * The symbol type, not id, that substitutes in line runs and scatter counts.
   */
  public static final int WILD = 1;

  // Indexed by the ids on reels 0 to 5.
  public static EvalStruct[][][][][][] generatePaytable(int[] symbols, short[][] pays, int numberOfReels, int maxOfAKind) {
    // Reels past numberOfReels get size 1, so index 0 is their only cell and lineRun leaves it at
    // 0.
    int[] sizes = {1, 1, 1, 1, 1, 1};
    Arrays.fill(sizes, 0, numberOfReels, symbols.length);
    EvalStruct[][][][][][] paytable = new EvalStruct[sizes[0]][sizes[1]][sizes[2]][sizes[3]][sizes[4]][sizes[5]];
    int[] ids = new int[6];
    for (int cell = 0; cell < Math.pow(symbols.length, numberOfReels); cell++) {
      // Splits cell into one id per reel in base symbols.length, reel 0 lowest: with 6 ids, cell 7
      // gives 1, 1, 0, 0, 0.
      for (int reel = 0, rest = cell; reel < numberOfReels; rest /= sizes[reel++]) {
        ids[reel] = rest % sizes[reel];
      }
      // The run's symbol is the first non-wild id; if every reel is wild it is the last reel's id.
      int symbol = ids[0];
      for (int reel = 1; reel < numberOfReels && symbols[symbol] == WILD; reel++) {
        symbol = ids[reel];
      }
      int count = 0;
      // Counts matching or wild ids from reel 0: W A A A B gives symbol A, count 4.
      while (count < maxOfAKind && (ids[count] == symbol || symbols[ids[count]] == WILD)) {
        count++;
      }
      paytable[ids[0]][ids[1]][ids[2]][ids[3]][ids[4]][ids[5]] = new EvalStruct(symbol, symbols[symbol], count, -1, 0, 0);
    }
    return paytable;
  }

  public static List<EvalStruct> evaluateWithRespins(byte[][] window, Bet bet, int[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays, short[][] respinAwards) {
    List<EvalStruct> outcomes = new ArrayList<>();
    for (int line = 0; line < bet.getLinesPlayed(); line++) {
      EvalStruct run = lineRun(window, paylines[line], paytable);
      long win = pays[run.getSymbol()][run.getCount()] * bet.getMultiplierAsLong();
      int spins = respinAwards[run.getSymbol()][run.getCount()];
      if (win > 0 || spins > 0) {
        outcomes.add(new EvalStruct(run.getSymbol(), run.getType(), run.getCount(), line, win, spins));
      }
    }
    return outcomes;
  }

  public static List<EvalStruct> evaluateWeightedBonus(byte[][] window, Bet bet, int[][] paylines, EvalStruct[][][][][][] paytable, int bonusSymbolType, int numBonusToTrigger, WeightedTable bonusWeights, Random rng) {
    List<EvalStruct> outcomes = new ArrayList<>();
    // The isEmpty check ends the scan at the first triggering line, so at most one award comes
    // back.
    for (int line = 0; line < bet.getLinesPlayed() && outcomes.isEmpty(); line++) {
      EvalStruct run = lineRun(window, paylines[line], paytable);
      if (run.getType() == bonusSymbolType && run.getCount() >= numBonusToTrigger) {
        outcomes.add(new EvalStruct(run.getSymbol(), run.getType(), run.getCount(), line, 0, bonusWeights.draw(rng)));
      }
    }
    return outcomes;
  }

  private static EvalStruct lineRun(byte[][] window, int[] payline, EvalStruct[][][][][][] paytable) {
    int[] ids = new int[6];
    for (int reel = 0; reel < window.length; reel++) {
      ids[reel] = window[reel][payline[reel]];
    }
    return paytable[ids[0]][ids[1]][ids[2]][ids[3]][ids[4]][ids[5]];
  }
}
