/*
 * Gives the two value-branch constants int codes for native calls. Because both use the
 * no-argument constructor, SET_VAL_MIN is 0 and SET_VAL_MAX is 1, and swigToEnum turns a native
 * code back into a constant.
 */
package org.ixdera;

public enum SetValBranch {
  SET_VAL_MIN,
  SET_VAL_MAX;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The lookup tries the slot at the code's index, then scans, then throws. Example: 1 hits slot
   * 1, SET_VAL_MAX, directly, while 7 misses both checks and raises IllegalArgumentException.
   */
  public static SetValBranch swigToEnum(int swigValue) {
    SetValBranch[] swigValues = SetValBranch.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SetValBranch swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SetValBranch.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SetValBranch() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SetValBranch(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SetValBranch(SetValBranch swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter is kept outside the enum because enum constructors cannot touch the enum's own
   * mutable statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
