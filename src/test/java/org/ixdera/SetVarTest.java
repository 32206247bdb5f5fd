/*
 * JUnit tests of set variables read directly, of their copies, of range iterators over their
 * bounds, and of the codes of the binding's enums. The helpers set and ranges are shared with
 * SetVarViewTest. set turns {min, max} rows into an IntSet, and ranges walks an iterator into
 * "min..max " text, leaving it done.
 */
package org.ixdera;

import static org.junit.Assert.*;

import org.junit.Test;

public class SetVarTest {
  static IntSet set(int[]... ranges) {
    return new IntSet(ranges);
  }

  static String ranges(RangeIterator it) {
    StringBuilder s = new StringBuilder();
    for (; it.notDone(); it.next())
      s.append(it.min()).append("..").append(it.max()).append(' ');
    return s.toString();
  }

  @Test
  public void createsAndReadsVariables() {
    JavaSpace home = new JavaSpace();
    SetVar x = new SetVar(home, "x", set(new int[] {1, 2}), set(new int[] {1, 5}, new int[] {7, 7}));
    assertEquals("x", x.getName());
    assertFalse(x.assigned());
    assertEquals(2, x.glbSize());
    // The lub {1..5, 7} has 6 elements, so unknownSize is 6 - 2 = 4.
    assertEquals(6, x.lubSize());
    assertEquals(4, x.unknownSize());
    assertTrue(x.contains(2));
    assertFalse(x.contains(3));
    assertTrue(x.notContains(6));
    assertFalse(x.notContains(7));
    // Without explicit cardinality bounds, the cardinality runs from the glb size 2 to the lub
    // size 6.
    assertEquals(2, x.cardMin());
    assertEquals(6, x.cardMax());
    assertEquals(1, x.glbMin());
    assertEquals(2, x.glbMax());
    assertEquals(1, x.lubMin());
    assertEquals(7, x.lubMax());
    // The text form is glb..lub#[cardMin,cardMax].
    assertEquals("{1..2}..{1..5,7}#[2,6]", x.toString());
    // The rows are given out of order; when glb equals lub, only the single sorted set is printed.
    assertEquals("{4,6..8}", new SetVar(home, set(new int[] {6, 8}, new int[] {4, 4}), set(new int[] {4, 4}, new int[] {6, 8})).toString());

    SetVar any = new SetVar(home, "y");
    assertEquals("y", any.getName());
    assertEquals(0, any.glbSize());
    assertEquals(any.lubSize(), any.cardMax());
    // A variable made without bounds has a lub over a very large universe, and its cardMax equals
    // that lub's size.
    assertTrue(any.lubSize() > 1000000);
    // 0 lies in that universe, so notContains(0) is false.
    assertFalse(new SetVar(home).notContains(0));

    x.delete();
    // A second delete must not throw.
    x.delete();
  }

  @Test
  public void copyIsIndependent() {
    JavaSpace home = new JavaSpace();
    SetVar x = new SetVar(home, "x", set(), set(new int[] {1, 5}));
    // The copy goes into another space. Narrowing x afterwards must leave c as it was.
    SetVar c = x.copy(new JavaSpace(), false);
    assertEquals("x", c.getName());
    assertEquals(x.toString(), c.toString());
    new SetVarView(home, x).include(home, 3);
    // Including 3 also raises cardMin from 0 to 1, while the copy keeps [0,5].
    assertEquals("{3}..{1..5}#[1,5]", x.toString());
    assertEquals("{}..{1..5}#[0,5]", c.toString());
  }

  @Test
  public void walksBoundsAsRanges() {
    SetVar x = new SetVar(new JavaSpace(), set(new int[] {2, 3}), set(new int[] {1, 5}, new int[] {7, 9}));
    SetVarLubRanges lub = new SetVarLubRanges(x);
    // width is the width of the current range, 1..5, which is 5.
    assertEquals(5, lub.width());
    assertEquals("1..5 7..9 ", ranges(lub));
    assertEquals("2..3 ", ranges(new SetVarGlbRanges(x)));
    // The full int range holds 2^32 = 4294967296 elements, which does not fit an int; hence width
    // returns a long.
    assertEquals(4294967296L, new SetVarLubRanges(new SetVar(new JavaSpace(), set(), set(new int[] {Integer.MIN_VALUE, Integer.MAX_VALUE}))).width());
  }

  @Test
  public void enumCodes() {
    assertEquals(SetRelType.SRT_DISJ, SetRelType.swigToEnum(SetRelType.SRT_DISJ.swigValue()));
    assertEquals(1, SetValBranch.SET_VAL_MAX.swigValue());
    assertEquals(SetVarBranch.SET_VAR_MAX_UNKNOWN_ELEM, SetVarBranch.swigToEnum(4));
    // -1 cannot be used as an array index, so swigToEnum finds ME_SET_FAILED by scanning the
    // constants.
    assertEquals(SetModEvent.ME_SET_FAILED, SetModEvent.swigToEnum(-1));
    assertEquals(SetModEvent.ME_SET_CBB, SetModEvent.swigToEnum(8));
    // -1 and 6 are codes that no SetRelType constant carries, so each must throw.
    for (int code : new int[] {-1, 6}) {
      try {
        SetRelType.swigToEnum(code);
        fail("no SetRelType has code " + code);
      } catch (IllegalArgumentException expected) {
      }
    }
    try {
      SetModEvent.swigToEnum(9);
      fail("no SetModEvent has code 9");
    } catch (IllegalArgumentException expected) {
    }
  }
}
