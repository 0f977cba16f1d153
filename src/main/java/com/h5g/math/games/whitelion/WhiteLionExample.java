/*
 * Builds a small five-reel, three-row game with three paylines and plays it: createEngine sets
 * every table before initializeEngine, createRequest wraps a lines-times-multiplier bet and an
 * optional gaffe, and main prints each spin and its outcomes.
 */
package com.h5g.math.games.whitelion;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import java.util.Arrays;
import java.util.Random;

/** Stands in for the game server: plays a small made-up game. */
public class WhiteLionExample {
  // Ids: 0 wild, 1 to 3 plain, 4 scatter, 5 bonus.
  public static WhiteLion createEngine(Random rng) {
    WhiteLion engine = new WhiteLion();
    // Each value is the type of the id at that index: type 1 equals LinesEvaluation.WILD, type 2
    // is the scatter paying type below and type 3 is the bonus type.
    engine.setSymbols(new int[] {1, 0, 0, 0, 2, 3});
    engine.setNumberOfReels(5);
    engine.setNumberOfStops(3);
    engine.setMaxOfAKind(5);
    engine.setRng(rng);
    engine.setPaylines(new int[][] {{1, 1, 1, 1, 1}, {0, 0, 0, 0, 0}, {2, 2, 2, 2, 2}});
    // Only the base strip holds id 5, only the bonus strip holds scatter id 4, and the respin
    // strip holds neither.
    byte[] base = {1, 2, 5, 1, 3, 2, 0, 1, 5, 2, 3, 1};
    byte[] bonus = {1, 4, 2, 3, 1, 4, 0, 2, 4, 3};
    byte[] respin = {2, 1, 3, 2, 0, 1, 2, 3, 1, 2};
    engine.setReelStrips(new byte[][] {base, base, base, base, base});
    engine.setBonusReelStrips(new byte[][] {bonus, bonus, bonus, bonus, bonus});
    engine.setRespinReelStrips(new byte[][] {respin, respin, respin, respin, respin});
    short[] none = new short[6];
    // Rows are ids and columns are run counts, so three of a kind of id 1 pays 5 per multiplier.
    engine.setPays(new short[][] {{0, 0, 0, 50, 100, 500}, {0, 0, 0, 5, 10, 50}, {0, 0, 0, 10, 20, 100}, {0, 0, 0, 20, 40, 150}, none, none});
    // Only id 3 awards respins: one for a run of three or four, two for five.
    engine.setRespinAwards(new short[][] {none, none, none, {0, 0, 0, 1, 1, 2}, none, none});
    engine.setScatterPayingTypes(new int[] {2});
    engine.setScatterPays(new short[][] {{0, 0, 0, 10, 20, 50}});
    engine.setScatterPayGranularity(10);
    engine.setBonusSymbolType(3);
    engine.setNumBonusToTrigger(3);
    // Bonus spin counts 3, 5 and 8 come up 6, 3 and 1 times in 10.
    engine.setBonusWeights(new WeightedTable(new int[] {3, 5, 8}, new int[] {6, 3, 1}));
    engine.initializeEngine();
    return engine;
  }

  public static EngineRequest createRequest(int linesPlayed, long multiplier, int[][][] gaffe) {
    Bet bet = new Bet();
    bet.setMultiplierAsLong(multiplier);
    bet.setLinesPlayed(linesPlayed);
    // Scatter wins read totalBet; line wins read the multiplier.
    bet.setTotalBet(linesPlayed * multiplier);
    EngineRequest request = new EngineRequest();
    request.setBet(bet);
    request.setGaffe(gaffe);
    return request;
  }

  // Arguments: plays, seed.
  public static void main(String[] args) {
    WhiteLion engine = createEngine(args.length > 1 ? new Random(Long.parseLong(args[1])) : new Random());
    for (int play = 0; play < (args.length > 0 ? Integer.parseInt(args[0]) : 1); play++) {
      for (SpinRecord spin : engine.doSpin(createRequest(3, 1, null)).getSpins()) {
        System.out.println((spin.isBonus() ? "bonus " : "base ") + (spin.isRespin() ? "respin " : "spin ") + Arrays.deepToString(spin.getVisibleWindow()) + " win " + spin.getWin());
        for (EvalStruct outcome : spin.getOutcomes()) {
          System.out.printf("  line %d symbol %d count %d win %d spins %d%n", outcome.getLine(), outcome.getSymbol(), outcome.getCount(), outcome.getWin(), outcome.getSpins());
        }
      }
    }
  }
}
