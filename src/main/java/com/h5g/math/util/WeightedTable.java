/*
 * Draws one value with chance weight over total: with weights 6, 3, 1 a pick of 7 skips the first
 * weight, leaves 1 and returns the second value.
 */
package com.h5g.math.util;

import java.util.Random;

/** Values drawn as often as their weights. */
public class WeightedTable {
  private int[] values;
  private int[] weights;
  private int totalWeight;

  public WeightedTable(int[] values, int[] weights) {
    this.values = values;
    this.weights = weights;
    for (int weight : weights) {
      this.totalWeight += weight;
    }
  }

  public int draw(Random rng) {
    int pick = rng.nextInt(this.totalWeight);
    int index = 0;
    while (pick >= this.weights[index]) {
      pick -= this.weights[index++];
    }
    return this.values[index];
  }
}
