/*
 * Tests narrowing a set variable through SetVarView, where each change returns a SetModEvent. The
 * tests check that event step by step, together with the text form glb..lub#[cardMin,cardMax]. The
 * field home is the space for every variable of a test, and view(lubMin, lubMax) makes a fresh
 * variable with an empty glb and the lub lubMin..lubMax. Further tests cover subscriptions and
 * degree, copies of a view, and range iterators over a view's bounds.
 */
package org.ixdera;

import static org.junit.Assert.*;
import static org.ixdera.SetModEvent.*;
import static org.ixdera.SetVarTest.ranges;
import static org.ixdera.SetVarTest.set;

import org.junit.Test;

public class SetVarViewTest {
  JavaSpace home = new JavaSpace();

  SetVarView view(int lubMin, int lubMax) {
    return new SetVarView(home, new SetVar(home, set(), set(new int[] {lubMin, lubMax})));
  }

  @Test
  public void narrowsAndReadsThroughView() {
    SetVar x = new SetVar(home, set(), set(new int[] {1, 5}));
    SetVarView v = new SetVarView(home, x);
    // glb grows to {2,3} and cardMin rises to 2, so both glb and cardinality change: ME_SET_CGLB.
    assertEquals(ME_SET_CGLB, v.include(home, 2, 3));
    // The lub loses 5 and cardMax drops from 5 to 4: ME_SET_CLUB.
    assertEquals(ME_SET_CLUB, v.exclude(home, 5));
    // Only cardMax changes, from 4 to 3: ME_SET_CARD.
    assertEquals(ME_SET_CARD, v.cardMax(home, 3));
    assertEquals("{2..3}..{1..4}#[2,3]", v.toString());
    assertEquals(x.toString(), v.toString());
    assertFalse(v.assigned());
    assertEquals(2, v.cardMin());
    assertEquals(3, v.cardMax());
    assertEquals(2, v.glbMin());
    assertEquals(3, v.glbMax());
    assertEquals(1, v.lubMin());
    assertEquals(4, v.lubMax());
    // lubMinN(3) is the element at index 3, counting from 0, of the lub {1,2,3,4}, which is 4.
    assertEquals(4, v.lubMinN(3));
    assertEquals(2, v.glbSize());
    assertEquals(4, v.lubSize());
    assertEquals(2, v.unknownSize());
    assertTrue(v.contains(3));
    assertTrue(v.notContains(5));
    // Cutting the lub to 2..3 makes it equal the glb, so x becomes assigned: ME_SET_VAL.
    assertEquals(ME_SET_VAL, v.intersect(home, 2, 3));
    assertEquals("{2..3}", x.toString());
    assertTrue(x.assigned());
  }

  @Test
  public void modificationEvents() {
    SetVarView v = view(1, 9);
    // cardMin 2 stays within the lub size 9, so only the cardinality changes.
    assertEquals(ME_SET_CARD, v.cardMin(home, 2));
    // glb becomes {1}, whose size of 1 does not exceed cardMin 2, so only the glb changes.
    assertEquals(ME_SET_GLB, v.include(home, 1));
    // Repeating an include, or excluding an element already outside the lub, changes nothing.
    assertEquals(ME_SET_NONE, v.include(home, 1));
    assertEquals(ME_SET_NONE, v.exclude(home, 20));
    assertEquals(ME_SET_CARD, v.cardMax(home, 5));
    // Removing 9 leaves 8 elements, still above cardMax 5, so only the lub changes.
    assertEquals(ME_SET_LUB, v.intersect(home, 1, 8));
    // glb grows to {1..3}, whose size of 3 exceeds cardMin 2, so the cardinality changes too.
    assertEquals(ME_SET_CGLB, v.include(home, 2, 3));
    // The next three changes fail in turn: 10 is outside the lub, 2 is in the glb, and cardMin 6
    // exceeds cardMax 5. The assertion after them expects the domain left as it was.
    assertEquals(ME_SET_FAILED, v.include(home, 10));
    assertEquals(ME_SET_FAILED, v.exclude(home, 2));
    assertEquals(ME_SET_FAILED, v.cardMin(home, 6));
    assertEquals("{1..3}..{1..8}#[3,5]", v.toString());
    // A negative cardMax is below every possible size and must fail.
    assertEquals(ME_SET_FAILED, view(1, 3).cardMax(home, -1));
  }

  @Test
  public void boundsCloseOnCardinality() {
    SetVarView v = view(1, 5);
    v.include(home, 2);
    v.cardMax(home, 2);
    // glb {2,4} now has size 2, equal to cardMax 2, so the lub closes onto the glb.
    assertEquals(ME_SET_VAL, v.include(home, 4));
    assertEquals("{2,4}", v.toString());
    SetVarView w = view(1, 5);
    w.cardMin(home, 3);
    // The lub shrinks to {1,4,5}, whose size of 3 equals cardMin 3, so the glb grows to it.
    assertEquals(ME_SET_VAL, w.exclude(home, 2, 3));
    assertEquals("{1,4..5}", w.toString());
  }

  @Test
  public void narrowsByRangeIterators() {
    SetVar evens = new SetVar(home, set(), set(new int[] {2, 2}, new int[] {4, 4}, new int[] {6, 6}));
    SetVarView v = view(1, 6);
    // The glb of a variable fixed to {1} is used as an iterator, so this includes 1.
    assertEquals(ME_SET_CGLB, v.include(home, new SetVarGlbRanges(new SetVar(home, set(new int[] {1, 1}), set(new int[] {1, 1})))));
    // Excluding the evens {2,4,6} from 1..6 leaves the lub {1,3,5}, whose size of 3 lowers
    // cardMax.
    assertEquals(ME_SET_CLUB, v.exclude(home, new SetVarLubRanges(evens)));
    assertEquals("{1}..{1,3,5}#[1,3]", v.toString());
    SetVarView w = view(1, 6);
    assertEquals(ME_SET_CLUB, w.intersect(home, new SetVarLubRanges(evens)));
    assertEquals("{}..{2,4,6}#[0,3]", w.toString());
  }

  @Test
  public void subscribesAndCancels() {
    SetVarView v = view(1, 5);
    JavaPropagator p = new JavaPropagator(home);
    v.subscribe(home, p, SetPropCond.PC_SET_ANY);
    v.subscribe(home, new JavaPropagator(home), SetPropCond.PC_SET_VAL);
    // Two subscriptions with different propagators and conditions count separately.
    assertEquals(2, v.degree());
    // Cancelling with the same propagator and condition removes exactly that subscription.
    v.cancel(home, p, SetPropCond.PC_SET_ANY);
    assertEquals(1, v.degree());
    // A PropCond that is not a SetPropCond, and null, must both be rejected with
    // IllegalArgumentException by subscribe and cancel, leaving the degree at 1.
    PropCond notSet = new PropCond() {
      public int toInteger() {
        return 0;
      }
    };
    for (PropCond pc : new PropCond[] {notSet, null}) {
      try {
        v.subscribe(home, p, pc);
        fail("subscribe took " + pc);
      } catch (IllegalArgumentException expected) {
      }
      try {
        v.cancel(home, p, pc);
        fail("cancel took " + pc);
      } catch (IllegalArgumentException expected) {
      }
    }
    assertEquals(1, v.degree());
  }

  @Test
  public void copiesViewIndependently() {
    SetVarView v = view(1, 5);
    v.subscribe(home, new JavaPropagator(home), SetPropCond.PC_SET_CARD);
    v.include(home, 1);
    // The copy keeps the domain but none of the view's subscriptions, so its degree is 0.
    SetVarView c = v.copy(new JavaSpace(), true);
    assertEquals("{1}..{1..5}#[1,5]", c.toString());
    assertEquals(0, c.degree());
    v.exclude(home, 5);
    assertEquals("{1}..{1..5}#[1,5]", c.toString());
  }

  @Test
  public void walksViewBounds() {
    SetVarView v = view(1, 9);
    v.include(home, 3, 4);
    v.exclude(home, 6);
    SetViewLubRanges lub = new SetViewLubRanges(v);
    // The iterator was made before 1 was excluded. It must still walk the lub as it was then,
    // first range 1..5 of width 5.
    v.exclude(home, 1);
    assertEquals(5, lub.width());
    assertEquals("1..5 7..9 ", ranges(lub));
    assertEquals("3..4 ", ranges(new SetViewGlbRanges(v)));
  }
}
