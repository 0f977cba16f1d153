/*
 * Picks a uniform stop per reel, or the index-th gaffed stop set, falling back to random stops
 * once the gaffe runs out.
 */
package com.h5g.math.util.logic;

import java.util.Random;

/** Random or gaffed reel stops. */
public class ReelStops {
  public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips) {
    int[] stops = new int[numberOfReels];
    for (int reel = 0; reel < numberOfReels; reel++) {
      stops[reel] = rng.nextInt(reelStrips[reel].length);
    }
    return stops;
  }

  public static int[] gaffeExtendedBaseStops(int[][][] gaffe, byte[][] reelStrips, int index, Random rng, int numberOfReels) {
    return index < gaffe[0].length ? gaffe[0][index] : randomStops(rng, numberOfReels, reelStrips);
  }

  /**
   * Needs a second gaffe entry; a gaffe holding only base stops makes every bonus spin random.
   */
  public static int[] gaffeBonusStops(int[][][] gaffe, byte[][] reelStrips, int index, Random rng, int numberOfReels) {
    return gaffe.length > 1 && index < gaffe[1].length ? gaffe[1][index] : randomStops(rng, numberOfReels, reelStrips);
  }
}
