/*
 * Stand-in for the native constraint solver library that IxderaJNI loads, which is not to be had
 * here. Plain Java, with only the calls that the wrappers make. A long handle stands for each
 * native object; delete_X forgets it.
 *
 * A set variable's domain is a lower bound glb, an upper bound lub (ascending disjoint ranges, glb
 * within lub) and the cardinality bounds cardMin..cardMax. The universe, the lub of a variable made
 * without bounds, is UNIVERSE_MIN..UNIVERSE_MAX, whose size fits an int. For an empty bound, the
 * min reads Integer.MAX_VALUE and the max Integer.MIN_VALUE; lubMinN past the last element reads
 * Integer.MAX_VALUE too. A variable made without a name has the name "".
 *
 * A change tightens cardMin to at least |glb| and cardMax to at most |lub|; when |glb| = cardMax,
 * lub becomes glb, and when |lub| = cardMin, glb becomes lub. A change that fails (glb not within
 * lub, or cardMin above cardMax) leaves the domain as it was. A view shares its variable's domain;
 * a copy is a new variable with the same domain and name and no subscriptions. Range iterators
 * walk a bound as it was when they were made.
 */
package org.ixdera;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiPredicate;

public class IxderaJNI {
  static final int UNIVERSE_MIN = -1000000000, UNIVERSE_MAX = 1000000000;

  // Codes of SetModEvent: failed, none and val, then by what changed, indexed by
  // (card changed ? 1 : 0) | (lub changed ? 2 : 0) | (glb changed ? 4 : 0).
  private static final int ME_FAILED = -1, ME_NONE = 0, ME_VAL = 1;
  private static final int[] ME_CHANGED = {ME_NONE, 2, 3, 6, 4, 7, 5, 8};

  private static final Map<Long, Object> objects = new ConcurrentHashMap<Long, Object>();
  private static final AtomicLong lastHandle = new AtomicLong();

  private static long handle(Object o) {
    long h = lastHandle.incrementAndGet();
    objects.put(h, o);
    return h;
  }

  private static Domain domain(long h) {
    return (Domain) objects.get(h);
  }

  private static Walk walk(long h) {
    return (Walk) objects.get(h);
  }

  /** The domain of one set variable, held by the variable's handle and by its views' handles. */
  private static class Domain {
    final String name;
    int[][] glb, lub;
    long cardMin, cardMax;
    final List<List<Long>> subscriptions = new ArrayList<List<Long>>();

    Domain(String name, int[][] glb, int[][] lub) {
      this.name = name;
      this.glb = glb;
      this.lub = lub;
      cardMin = size(glb);
      cardMax = size(lub);
    }

    Domain copy() {
      Domain d = new Domain(name, glb, lub);
      d.cardMin = cardMin;
      d.cardMax = cardMax;
      return d;
    }

    boolean assigned() {
      return Arrays.deepEquals(glb, lub);
    }

    public String toString() {
      return assigned() ? show(glb) : show(glb) + ".." + show(lub) + "#[" + cardMin + "," + cardMax + "]";
    }

    /** Applies new bounds with the closing rules and returns the SetModEvent code. */
    int change(int[][] newGlb, int[][] newLub, long newCardMin, long newCardMax) {
      newCardMin = Math.max(newCardMin, size(newGlb));
      newCardMax = Math.min(newCardMax, size(newLub));
      if (!subset(newGlb, newLub) || newCardMin > newCardMax)
        return ME_FAILED;
      if (size(newGlb) == newCardMax)
        newLub = newGlb;
      if (size(newLub) == newCardMin)
        newGlb = newLub;
      boolean glbChanged = !Arrays.deepEquals(glb, newGlb), lubChanged = !Arrays.deepEquals(lub, newLub);
      boolean cardChanged = cardMin != newCardMin || cardMax != newCardMax;
      glb = newGlb;
      lub = newLub;
      cardMin = newCardMin;
      cardMax = newCardMax;
      if ((glbChanged || lubChanged || cardChanged) && assigned())
        return ME_VAL;
      return ME_CHANGED[(cardChanged ? 1 : 0) | (lubChanged ? 2 : 0) | (glbChanged ? 4 : 0)];
    }

    int include(int[][] s) {
      return change(combine(glb, s, (a, b) -> a || b), lub, cardMin, cardMax);
    }

    int exclude(int[][] s) {
      return change(glb, combine(lub, s, (a, b) -> a && !b), cardMin, cardMax);
    }

    int intersect(int[][] s) {
      return change(glb, combine(lub, s, (a, b) -> a && b), cardMin, cardMax);
    }
  }

  /** A walk over a snapshot of ranges. */
  private static class Walk {
    final int[][] ranges;
    int at;

    Walk(int[][] ranges) {
      this.ranges = ranges;
    }
  }

  // Sets of integers as ascending, disjoint, non-adjacent rows {min, max}; never changed in place.

  private static boolean holds(int[][] s, long i) {
    for (int[] r : s)
      if (r[0] <= i && i <= r[1])
        return true;
    return false;
  }

  /** The elements i with keep(i in a, i in b), for rows in any order. */
  private static int[][] combine(int[][] a, int[][] b, BiPredicate<Boolean, Boolean> keep) {
    TreeSet<Long> cuts = new TreeSet<Long>();
    for (int[][] s : new int[][][] {a, b})
      for (int[] r : s)
        if (r[0] <= r[1]) {
          cuts.add((long) r[0]);
          cuts.add(r[1] + 1L);
        }
    ArrayList<int[]> out = new ArrayList<int[]>();
    Long from = null;
    for (long cut : cuts) {
      if (from != null && keep.test(holds(a, from), holds(b, from))) {
        if (!out.isEmpty() && out.get(out.size() - 1)[1] + 1L == from)
          out.get(out.size() - 1)[1] = (int) (cut - 1);
        else
          out.add(new int[] {(int) (long) from, (int) (cut - 1)});
      }
      from = cut;
    }
    return out.toArray(new int[0][]);
  }

  private static boolean subset(int[][] a, int[][] b) {
    return combine(a, b, (x, y) -> x && !y).length == 0;
  }

  private static long size(int[][] s) {
    long n = 0;
    for (int[] r : s)
      n += r[1] - (long) r[0] + 1;
    return n;
  }

  private static int min(int[][] s) {
    return s.length == 0 ? Integer.MAX_VALUE : s[0][0];
  }

  private static int max(int[][] s) {
    return s.length == 0 ? Integer.MIN_VALUE : s[s.length - 1][1];
  }

  private static int nth(int[][] s, long n) {
    for (int[] r : s) {
      long width = r[1] - (long) r[0] + 1;
      if (n < width)
        return (int) (r[0] + n);
      n -= width;
    }
    return Integer.MAX_VALUE;
  }

  private static String show(int[][] s) {
    StringJoiner text = new StringJoiner(",", "{", "}");
    for (int[] r : s)
      text.add(r[0] == r[1] ? "" + r[0] : r[0] + ".." + r[1]);
    return text.toString();
  }

  /** The rows, in any order and overlapping or not, as a set. */
  private static int[][] normalise(int[][] rows) {
    return combine(rows, new int[0][], (a, b) -> a);
  }

  private static int[][] range(int i, int j) {
    return normalise(new int[][] {{i, j}});
  }

  private static int[][] set(long h) {
    return (int[][]) objects.get(h);
  }

  // Spaces, integer sets and propagators

  public static long new_JavaSpace() {
    return handle(new Object());
  }

  public static void delete_JavaSpace(long h) {
    objects.remove(h);
  }

  public static long new_IntSet(int[][] ranges) {
    return handle(normalise(ranges));
  }

  public static void delete_IntSet(long h) {
    objects.remove(h);
  }

  public static long new_JavaPropagator(long home, JavaSpace jhome) {
    return handle(new Object());
  }

  public static void delete_JavaPropagator(long h) {
    objects.remove(h);
  }

  // Set variables

  public static long new_SetVar__SWIG_0(long home, JavaSpace jhome, long glb, IntSet jglb, long lub, IntSet jlub) {
    return new_SetVar__SWIG_1(home, jhome, "", glb, jglb, lub, jlub);
  }

  public static long new_SetVar__SWIG_1(long home, JavaSpace jhome, String name, long glb, IntSet jglb, long lub, IntSet jlub) {
    return handle(new Domain(name, set(glb), set(lub)));
  }

  public static long new_SetVar__SWIG_2(long home, JavaSpace jhome) {
    return new_SetVar__SWIG_3(home, jhome, "");
  }

  public static long new_SetVar__SWIG_3(long home, JavaSpace jhome, String name) {
    return handle(new Domain(name, new int[0][], new int[][] {{UNIVERSE_MIN, UNIVERSE_MAX}}));
  }

  public static void delete_SetVar(long h) {
    objects.remove(h);
  }

  public static long SetVar_copy(long h, SetVar self, long newHome, JavaSpace jnewHome, boolean share) {
    return handle(domain(h).copy());
  }

  public static String SetVar_toString(long h, SetVar self) {
    return domain(h).toString();
  }

  public static String SetVar_getName(long h, SetVar self) {
    return domain(h).name;
  }

  public static boolean SetVar_assigned(long h, SetVar self) {
    return domain(h).assigned();
  }

  public static int SetVar_glbSize(long h, SetVar self) {
    return (int) size(domain(h).glb);
  }

  public static int SetVar_lubSize(long h, SetVar self) {
    return (int) size(domain(h).lub);
  }

  public static int SetVar_unknownSize(long h, SetVar self) {
    return (int) (size(domain(h).lub) - size(domain(h).glb));
  }

  public static boolean SetVar_contains(long h, SetVar self, int i) {
    return holds(domain(h).glb, i);
  }

  public static boolean SetVar_notContains(long h, SetVar self, int i) {
    return !holds(domain(h).lub, i);
  }

  public static int SetVar_cardMin(long h, SetVar self) {
    return (int) domain(h).cardMin;
  }

  public static int SetVar_cardMax(long h, SetVar self) {
    return (int) domain(h).cardMax;
  }

  public static int SetVar_lubMin(long h, SetVar self) {
    return min(domain(h).lub);
  }

  public static int SetVar_lubMax(long h, SetVar self) {
    return max(domain(h).lub);
  }

  public static int SetVar_glbMin(long h, SetVar self) {
    return min(domain(h).glb);
  }

  public static int SetVar_glbMax(long h, SetVar self) {
    return max(domain(h).glb);
  }

  // Set views: a view's handle holds its variable's domain

  public static long new_SetVarView(long home, JavaSpace jhome, long var, SetVar jvar) {
    return handle(domain(var));
  }

  public static void delete_SetVarView(long h) {
    objects.remove(h);
  }

  public static long SetVarView_copy(long h, SetVarView self, long newHome, JavaSpace jnewHome, boolean share) {
    return handle(domain(h).copy());
  }

  public static void SetVarView_subscribe_internal(long h, SetVarView self, long home, JavaSpace jhome, long p, JavaPropagator jp, int pc) {
    domain(h).subscriptions.add(List.of(p, (long) pc));
  }

  public static void SetVarView_cancel_internal(long h, SetVarView self, long home, JavaSpace jhome, long p, JavaPropagator jp, int pc) {
    domain(h).subscriptions.remove(List.of(p, (long) pc));
  }

  public static int SetVarView_degree(long h, SetVarView self) {
    return domain(h).subscriptions.size();
  }

  public static String SetVarView_toString(long h, SetVarView self) {
    return domain(h).toString();
  }

  public static boolean SetVarView_assigned(long h, SetVarView self) {
    return domain(h).assigned();
  }

  public static long SetVarView_cardMin__SWIG_0(long h, SetVarView self) {
    return domain(h).cardMin;
  }

  public static long SetVarView_cardMax__SWIG_0(long h, SetVarView self) {
    return domain(h).cardMax;
  }

  public static int SetVarView_lubMin(long h, SetVarView self) {
    return min(domain(h).lub);
  }

  public static int SetVarView_lubMax(long h, SetVarView self) {
    return max(domain(h).lub);
  }

  public static int SetVarView_lubMinN(long h, SetVarView self, int n) {
    return nth(domain(h).lub, n);
  }

  public static int SetVarView_glbMin(long h, SetVarView self) {
    return min(domain(h).glb);
  }

  public static int SetVarView_glbMax(long h, SetVarView self) {
    return max(domain(h).glb);
  }

  public static long SetVarView_glbSize(long h, SetVarView self) {
    return size(domain(h).glb);
  }

  public static long SetVarView_lubSize(long h, SetVarView self) {
    return size(domain(h).lub);
  }

  public static long SetVarView_unknownSize(long h, SetVarView self) {
    return size(domain(h).lub) - size(domain(h).glb);
  }

  public static boolean SetVarView_contains(long h, SetVarView self, int i) {
    return holds(domain(h).glb, i);
  }

  public static boolean SetVarView_notContains(long h, SetVarView self, int i) {
    return !holds(domain(h).lub, i);
  }

  public static int SetVarView_cardMin__SWIG_1(long h, SetVarView self, long home, JavaSpace jhome, long m) {
    Domain d = domain(h);
    return d.change(d.glb, d.lub, Math.max(d.cardMin, m), d.cardMax);
  }

  public static int SetVarView_cardMax__SWIG_1(long h, SetVarView self, long home, JavaSpace jhome, long m) {
    Domain d = domain(h);
    return d.change(d.glb, d.lub, d.cardMin, Math.min(d.cardMax, m));
  }

  public static int SetVarView_include__SWIG_0(long h, SetVarView self, long home, JavaSpace jhome, int i, int j) {
    return domain(h).include(range(i, j));
  }

  public static int SetVarView_exclude__SWIG_0(long h, SetVarView self, long home, JavaSpace jhome, int i, int j) {
    return domain(h).exclude(range(i, j));
  }

  public static int SetVarView_intersect__SWIG_0(long h, SetVarView self, long home, JavaSpace jhome, int i, int j) {
    return domain(h).intersect(range(i, j));
  }

  public static int SetVarView_include__SWIG_1(long h, SetVarView self, long home, JavaSpace jhome, int i) {
    return domain(h).include(range(i, i));
  }

  public static int SetVarView_exclude__SWIG_1(long h, SetVarView self, long home, JavaSpace jhome, int i) {
    return domain(h).exclude(range(i, i));
  }

  public static int SetVarView_intersect__SWIG_1(long h, SetVarView self, long home, JavaSpace jhome, int i) {
    return domain(h).intersect(range(i, i));
  }

  public static int SetVarView_include__SWIG_2(long h, SetVarView self, long home, JavaSpace jhome, IntSet s) {
    return domain(h).include(set(IntSet.getCPtr(s)));
  }

  public static int SetVarView_exclude__SWIG_2(long h, SetVarView self, long home, JavaSpace jhome, IntSet s) {
    return domain(h).exclude(set(IntSet.getCPtr(s)));
  }

  public static int SetVarView_intersect__SWIG_2(long h, SetVarView self, long home, JavaSpace jhome, IntSet s) {
    return domain(h).intersect(set(IntSet.getCPtr(s)));
  }

  // Range iterators over the bounds of variables and views

  public static long new_SetVarGlbRanges(long var, SetVar jvar) {
    return handle(new Walk(domain(var).glb));
  }

  public static long new_SetVarLubRanges(long var, SetVar jvar) {
    return handle(new Walk(domain(var).lub));
  }

  public static long new_SetViewGlbRanges(long view, SetVarView jview) {
    return handle(new Walk(domain(view).glb));
  }

  public static long new_SetViewLubRanges(long view, SetVarView jview) {
    return handle(new Walk(domain(view).lub));
  }

  private static boolean notDone(long h) {
    return walk(h).at < walk(h).ranges.length;
  }

  private static void next(long h) {
    walk(h).at++;
  }

  private static int min(long h) {
    return walk(h).ranges[walk(h).at][0];
  }

  private static int max(long h) {
    return walk(h).ranges[walk(h).at][1];
  }

  private static long width(long h) {
    return max(h) - (long) min(h) + 1;
  }

  public static void delete_SetVarGlbRanges(long h) {
    objects.remove(h);
  }

  public static boolean SetVarGlbRanges_notDone(long h, SetVarGlbRanges self) {
    return notDone(h);
  }

  public static void SetVarGlbRanges_next(long h, SetVarGlbRanges self) {
    next(h);
  }

  public static int SetVarGlbRanges_min(long h, SetVarGlbRanges self) {
    return min(h);
  }

  public static int SetVarGlbRanges_max(long h, SetVarGlbRanges self) {
    return max(h);
  }

  public static long SetVarGlbRanges_width(long h, SetVarGlbRanges self) {
    return width(h);
  }

  public static void delete_SetVarLubRanges(long h) {
    objects.remove(h);
  }

  public static boolean SetVarLubRanges_notDone(long h, SetVarLubRanges self) {
    return notDone(h);
  }

  public static void SetVarLubRanges_next(long h, SetVarLubRanges self) {
    next(h);
  }

  public static int SetVarLubRanges_min(long h, SetVarLubRanges self) {
    return min(h);
  }

  public static int SetVarLubRanges_max(long h, SetVarLubRanges self) {
    return max(h);
  }

  public static long SetVarLubRanges_width(long h, SetVarLubRanges self) {
    return width(h);
  }

  public static void delete_SetViewGlbRanges(long h) {
    objects.remove(h);
  }

  public static boolean SetViewGlbRanges_notDone(long h, SetViewGlbRanges self) {
    return notDone(h);
  }

  public static void SetViewGlbRanges_next(long h, SetViewGlbRanges self) {
    next(h);
  }

  public static int SetViewGlbRanges_min(long h, SetViewGlbRanges self) {
    return min(h);
  }

  public static int SetViewGlbRanges_max(long h, SetViewGlbRanges self) {
    return max(h);
  }

  public static long SetViewGlbRanges_width(long h, SetViewGlbRanges self) {
    return width(h);
  }

  public static void delete_SetViewLubRanges(long h) {
    objects.remove(h);
  }

  public static boolean SetViewLubRanges_notDone(long h, SetViewLubRanges self) {
    return notDone(h);
  }

  public static void SetViewLubRanges_next(long h, SetViewLubRanges self) {
    next(h);
  }

  public static int SetViewLubRanges_min(long h, SetViewLubRanges self) {
    return min(h);
  }

  public static int SetViewLubRanges_max(long h, SetViewLubRanges self) {
    return max(h);
  }

  public static long SetViewLubRanges_width(long h, SetViewLubRanges self) {
    return width(h);
  }
}
