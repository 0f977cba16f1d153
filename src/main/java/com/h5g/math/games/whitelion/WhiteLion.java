/*
 * Plays one round of a line slot: a base spin, then any free bonus spins and respins it earns,
 * each stored as a SpinRecord in the returned EngineResponse. initializeEngine must run before
 * doSpin, because it builds the line paytable that every line evaluation reads. Reel stops come
 * from the request's gaffe when one is present, and from the RNG otherwise. All spins after the
 * base spin are paid on a bet that covers every payline at the player's multiplier. The setters
 * load the game configuration, and the getters pass it to the evaluators.
 */
package com.h5g.math.games.whitelion;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.WeightedTable;
import com.h5g.math.util.beans.Bet;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.VisibleWindow;

public class WhiteLion extends SlotEngine {
  private short[][] pays;
  /**
   * Passed to line evaluation together with the pays; a positive getSpinsWon on a spin, when a
   * respin is triggered, sets how many respins follow.
   */
  private short[][] respinAwards;
  private short[][] scatterPays;
  private byte[][] respinReelStrips;
  private WeightedTable bonusWeights;
  /**
   * Used only by the scatter evaluation in bonus spins and bonus respins; base spins never
   * evaluate scatters.
   */
  private int[] scatterPayingTypes;
  private int bonusSymbolType;
  private int numBonusToTrigger;
  private int scatterPayGranularity;
  /**
   * Built by initializeEngine from the symbols, pays, reel count and maximum of a kind, and left
   * null until then.
   */
  private EvalStruct[][][][][][] paytable;

  public void initializeEngine() {
    this.paytable = LinesEvaluation.generatePaytable(getSymbols(), getPays(), getNumberOfReels(), getMaxOfAKind());
  }

  public EngineResponse doSpin(EngineRequest request) {
    EngineResponse response = new EngineResponse();
    // These counters index gaffe positions. The base spin uses base index 0, and each base respin
    // increments the base counter first, so the first base respin uses index 1.
    int baseSpinCounter = 0;
    int bonusSpinCounter = 0;
    int[] stops = request.getGaffe() != null ? ReelStops.gaffeExtendedBaseStops(request.getGaffe(), getReelStrips(), baseSpinCounter, getRng(), getNumberOfReels()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getReelStrips());
    byte[][] visibleWindow = VisibleWindow.generateVisibleWindow(stops, getReelStrips(), getNumberOfReels(), getNumberOfStops());
    SpinRecord baseSpin = new SpinRecord(stops);
    baseSpin.setVisibleWindow(visibleWindow);
    baseSpin.addOutcomes(LinesEvaluation.evaluateWithRespins(visibleWindow, request.getBet(), getPaylines(), this.paytable, getPays(), getRespinAwards()), true);
    // Only the base spin checks for the bonus trigger; bonus spins and respins never start another
    // bonus.
    baseSpin.addOutcomes(LinesEvaluation.evaluateWeightedBonus(visibleWindow, request.getBet(), getPaylines(), this.paytable, getBonusSymbolType(), getNumBonusToTrigger(), getBonusWeights(), getRng()));
    response.addSpin(baseSpin);

    // Bet covering every payline at the player's multiplier, used for the follow-up spins
    Bet allLinesBet = new Bet();
    allLinesBet.setMultiplierAsLong(request.getBet().getMultiplierAsLong());
    allLinesBet.setLinesPlayed(getPaylines().length);
    // The long multiplier times the number of paylines, for example 20 lines at multiplier 5 gives
    // a total bet of 100.
    allLinesBet.setTotalBet(getPaylines().length * request.getBet().getMultiplierAsLong());

    // The bonus is resolved before the base respins, so the response holds the base spin, then the
    // bonus spins with their respins, then the base respins.
    if (baseSpin.bonusTriggered()) {
      for (int spin = 0; spin < baseSpin.getSpinsWon(); spin++) {
        // The bonus counter advances once per bonus respin and once after each bonus spin. For
        // example, a first bonus spin at index 0 with two respins uses indexes 1 and 2, and the
        // next bonus spin uses 3.
        stops = request.getGaffe() != null ? ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), bonusSpinCounter, getRng(), getNumberOfReels()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips());
        visibleWindow = VisibleWindow.generateVisibleWindow(stops, getBonusReelStrips(), getNumberOfReels(), getNumberOfStops());
        SpinRecord bonusSpin = new SpinRecord(stops);
        bonusSpin.setIsBonus();
        bonusSpin.setVisibleWindow(visibleWindow);
        bonusSpin.addOutcomes(LinesEvaluation.evaluateWithRespins(visibleWindow, allLinesBet, getPaylines(), this.paytable, getPays(), getRespinAwards()), true);
        bonusSpin.addOutcomes(ScattersEvaluation.evaluateWithWildsAndGranularity(visibleWindow, allLinesBet, getSymbols(), getScatterPayingTypes(), getScatterPays(), getScatterPayGranularity()));
        response.addSpin(bonusSpin);
        // Respins inside the bonus keep the bonus reel strips and still pay scatters; only base
        // respins switch to the respin strips.
        if (bonusSpin.respinTriggered()) {
          int bonusRespinsAwarded = bonusSpin.getSpinsWon();
          // The loop bound is re-read on each pass, so respins won during respins extend the run:
          // with 2 awarded and one respin winning 1 more, 3 respins are played.
          for (int respin = 0; respin < bonusRespinsAwarded; respin++) {
            bonusSpinCounter++;
            stops = request.getGaffe() != null ? ReelStops.gaffeBonusStops(request.getGaffe(), getBonusReelStrips(), bonusSpinCounter, getRng(), getNumberOfReels()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getBonusReelStrips());
            visibleWindow = VisibleWindow.generateVisibleWindow(stops, getBonusReelStrips(), getNumberOfReels(), getNumberOfStops());
            SpinRecord bonusRespin = new SpinRecord(stops);
            bonusRespin.setIsBonus();
            bonusRespin.setIsRespin();
            bonusRespin.setVisibleWindow(visibleWindow);
            bonusRespin.addOutcomes(LinesEvaluation.evaluateWithRespins(visibleWindow, allLinesBet, getPaylines(), this.paytable, getPays(), getRespinAwards()), true);
            bonusRespin.addOutcomes(ScattersEvaluation.evaluateWithWildsAndGranularity(visibleWindow, allLinesBet, getSymbols(), getScatterPayingTypes(), getScatterPays(), getScatterPayGranularity()));
            bonusRespinsAwarded += bonusRespin.getSpinsWon();
            response.addSpin(bonusRespin);
          }
        }
        bonusSpinCounter++;
      }
    }

    // Base respins use the respin reel strips and skip the scatter and bonus checks. They are paid
    // on the all-lines bet rather than the request's bet.
    if (baseSpin.respinTriggered()) {
      int baseRespinsAwarded = baseSpin.getSpinsWon();
      for (int respin = 0; respin < baseRespinsAwarded; respin++) {
        baseSpinCounter++;
        stops = request.getGaffe() != null ? ReelStops.gaffeExtendedBaseStops(request.getGaffe(), getRespinReelStrips(), baseSpinCounter, getRng(), getNumberOfReels()) : ReelStops.randomStops(getRng(), getNumberOfReels(), getRespinReelStrips());
        visibleWindow = VisibleWindow.generateVisibleWindow(stops, getRespinReelStrips(), getNumberOfReels(), getNumberOfStops());
        SpinRecord baseRespin = new SpinRecord(stops);
        baseRespin.setIsRespin();
        baseRespin.setVisibleWindow(visibleWindow);
        baseRespin.addOutcomes(LinesEvaluation.evaluateWithRespins(visibleWindow, allLinesBet, getPaylines(), this.paytable, getPays(), getRespinAwards()), true);
        // As with bonus respins, wins here extend the same loop.
        baseRespinsAwarded += baseRespin.getSpinsWon();
        response.addSpin(baseRespin);
      }
    }
    return response;
  }

  public short[][] getPays() {
    return this.pays;
  }

  public short[][] getRespinAwards() {
    return this.respinAwards;
  }

  public short[][] getScatterPays() {
    return this.scatterPays;
  }

  public byte[][] getRespinReelStrips() {
    return this.respinReelStrips;
  }

  public WeightedTable getBonusWeights() {
    return this.bonusWeights;
  }

  public int getBonusSymbolType() {
    return this.bonusSymbolType;
  }

  public int getNumBonusToTrigger() {
    return this.numBonusToTrigger;
  }

  public int getScatterPayGranularity() {
    return this.scatterPayGranularity;
  }

  public int[] getScatterPayingTypes() {
    return this.scatterPayingTypes;
  }

  /**
   * The respin strips are the only auxiliary strip set this engine reports.
   */
  public byte[][][] getAuxBonusReelStrips() {
    return new byte[][][] {getRespinReelStrips()};
  }

  public void setPays(short[][] pays) {
    this.pays = pays;
  }

  public void setRespinAwards(short[][] respinAwards) {
    this.respinAwards = respinAwards;
  }

  public void setScatterPays(short[][] scatterPays) {
    this.scatterPays = scatterPays;
  }

  public void setRespinReelStrips(byte[][] respinReelStrips) {
    this.respinReelStrips = respinReelStrips;
  }

  public void setBonusWeights(WeightedTable bonusWeights) {
    this.bonusWeights = bonusWeights;
  }

  public void setBonusSymbolType(int bonusSymbolType) {
    this.bonusSymbolType = bonusSymbolType;
  }

  public void setNumBonusToTrigger(int numBonusToTrigger) {
    this.numBonusToTrigger = numBonusToTrigger;
  }

  public void setScatterPayGranularity(int scatterPayGranularity) {
    this.scatterPayGranularity = scatterPayGranularity;
  }

  public void setScatterPayingTypes(int[] scatterPayingTypes) {
    this.scatterPayingTypes = scatterPayingTypes;
  }
}
