/*
 * Maps each integer code that a native set-view operation returns to an enum constant, from -1 for
 * failure and 0 for no change through the kinds of bound and cardinality change.
 */
package org.ixdera;

/**
 * What a changing view operation did to the variable's domain.
 */
public enum SetModEvent {
  ME_SET_FAILED(-1),
  ME_SET_NONE(0),
  ME_SET_VAL(1),
  ME_SET_CARD(2),
  ME_SET_LUB(3),
  ME_SET_GLB(4),
  ME_SET_BB(5),
  ME_SET_CLUB(6),
  ME_SET_CGLB(7),
  ME_SET_CBB(8);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Code v sits at index v+1, so 3 misses the index check (index 3 holds 2) and the loop returns
   * ME_SET_LUB; an unknown code throws.
   */
  public static SetModEvent swigToEnum(int swigValue) {
    SetModEvent[] swigValues = SetModEvent.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SetModEvent swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SetModEvent.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SetModEvent() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SetModEvent(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SetModEvent(SetModEvent swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
