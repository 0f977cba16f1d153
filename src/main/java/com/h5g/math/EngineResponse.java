package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;
import java.util.ArrayList;
import java.util.List;

/** The spins of one play, in play order. */
public class EngineResponse {
  private List<SpinRecord> spins = new ArrayList<>();

  public void addSpin(SpinRecord spin) {
    this.spins.add(spin);
  }

  public List<SpinRecord> getSpins() {
    return this.spins;
  }
}
