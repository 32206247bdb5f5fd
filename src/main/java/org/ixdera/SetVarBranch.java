/*
 * Gives each set-variable branching constant an int code for native calls. All five use the
 * no-argument constructor, so the codes are 0 to 4 in declaration order. swigToEnum converts a
 * native code back into its constant.
 */
package org.ixdera;

public enum SetVarBranch {
  SET_VAR_NONE,
  SET_VAR_MIN_CARD,
  SET_VAR_MAX_CARD,
  SET_VAR_MIN_UNKNOWN_ELEM,
  SET_VAR_MAX_UNKNOWN_ELEM;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Slot lookup comes first. Example: 2 returns SET_VAR_MAX_CARD from slot 2. A negative or
   * unknown code falls through the scan and throws IllegalArgumentException.
   */
  public static SetVarBranch swigToEnum(int swigValue) {
    SetVarBranch[] swigValues = SetVarBranch.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SetVarBranch swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SetVarBranch.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SetVarBranch() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SetVarBranch(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SetVarBranch(SetVarBranch swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter is a separate class because an enum constructor cannot read the enum's own
   * non-constant statics.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
