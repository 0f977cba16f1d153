/*
 * Counts each paying scatter type anywhere in the window, wilds included, and pays a table entry
 * scaled by the total bet over granularity.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.EvalStruct;
import java.util.ArrayList;
import java.util.List;

/** Scatter wins, per granularity of the total bet. */
public class ScattersEvaluation {
  public static List<EvalStruct> evaluateWithWildsAndGranularity(byte[][] window, Bet bet, int[] symbols, int[] scatterPayingTypes, short[][] scatterPays, int granularity) {
    List<EvalStruct> outcomes = new ArrayList<>();
    for (int i = 0; i < scatterPayingTypes.length; i++) {
      int type = scatterPayingTypes[i];
      int count = 0;
      for (byte[] reel : window) {
        for (byte id : reel) {
          count += symbols[id] == type || symbols[id] == LinesEvaluation.WILD ? 1 : 0;
        }
      }
      // Counts past the table's end use its last entry; integer division floors, so 3 scatters at
      // pay 10, total bet 6 and granularity 10 give 6.
      long win = scatterPays[i][Math.min(count, scatterPays[i].length - 1)] * bet.getTotalBet() / granularity;
      if (win > 0) {
        outcomes.add(new EvalStruct(-1, type, count, -1, win, 0));
      }
    }
    return outcomes;
  }
}
