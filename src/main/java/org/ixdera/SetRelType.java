/*
 * Gives each set relation constant an int code that is passed to and from native calls. Every
 * constant here uses the no-argument constructor, so the codes run from 0 to 5 in declaration
 * order. swigToEnum maps a native code back to its constant.
 */
package org.ixdera;

public enum SetRelType {
  SRT_EQ,
  SRT_NQ,
  SRT_SUB,
  SRT_SUP,
  SRT_DISJ,
  SRT_CMPL;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The method first reads the array slot at index swigValue, which works whenever codes equal
   * positions. Otherwise it scans every constant and throws if none matches. Example: 3 reads slot
   * 3, SRT_SUP, whose code is 3, so it returns at once.
   */
  public static SetRelType swigToEnum(int swigValue) {
    SetRelType[] swigValues = SetRelType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SetRelType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SetRelType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SetRelType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SetRelType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SetRelType(SetRelType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
