package com.h5g.math.games.whitelion;

import static org.junit.Assert.*;

import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.SpinRecord;
import java.util.List;
import java.util.Random;
import org.junit.Test;

/** Gaffed plays of the example's game, worked out by hand. */
public class WhiteLionTest {
  private List<SpinRecord> play(int[][]... gaffe) {
    WhiteLion engine = WhiteLionExample.createEngine(new Random(1));
    engine.setBonusWeights(new WeightedTable(new int[] {2}, new int[] {1}));
    return engine.doSpin(WhiteLionExample.createRequest(1, 2, gaffe)).getSpins();
  }

  @Test
  public void baseSpinPaysPlayedLinesWithWilds() {
    // Middle W A A A B pays A x4, not bottom A x5.
    assertEquals(20, play(new int[][] {{5, 10, 10, 10, 0}}).get(0).getWin());
  }

  @Test
  public void bonusSpinsAndTheirRespinsPlayInGaffeOrder() {
    // Spin 0 and respin 1 win a respin with C x3.
    int[][] bonusStops = {{2, 2, 2, 0, 0}, {8, 8, 8, 0, 0}, {1, 2, 0, 2, 0}, {5, 2, 0, 2, 0}};
    List<SpinRecord> spins = play(new int[][] {{1, 1, 1, 4, 4}}, bonusStops);
    assertEquals(5, spins.size());
    for (int spin = 1; spin < 5; spin++) {
      assertTrue(spins.get(spin).isBonus());
      assertArrayEquals(bonusStops[spin - 1], spins.get(spin).getStops());
      assertEquals(spin == 2 || spin == 3, spins.get(spin).isRespin());
    }
    // 3, then 4 scatters with a wild: 10 and 20 x 6 / 10.
    assertEquals(6, spins.get(3).getWin());
    assertEquals(12, spins.get(4).getWin());
  }

  @Test
  public void baseRespinPlaysRespinStripsAgainstAllLines() {
    // The respin's three lines pay A x3, B x5 and B x3.
    assertEquals(230, play(new int[][] {{3, 3, 3, 0, 0}, {8, 8, 8, 3, 3}}).get(1).getWin());
    assertTrue(play(new int[][] {{3, 3, 3, 0, 0}}).get(1).isRespin());
  }
}
