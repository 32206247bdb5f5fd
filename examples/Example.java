/*
 * Builds two set variables in one space and prints each one's bounds as ranges. It then narrows x
 * through a view step by step, printing the event each change returns and the domain after it.
 * Next it subscribes a propagator to the view and prints the view's degree. Last, it builds a
 * small search tree by hand, hides one branch and saves the tree as EPS to the file named by the
 * single argument.
 */
import java.io.File;
import java.util.Arrays;

import org.ixdera.IntSet;
import org.ixdera.JavaPropagator;
import org.ixdera.JavaSpace;
import org.ixdera.SetPropCond;
import org.ixdera.SetVar;
import org.ixdera.SetVarGlbRanges;
import org.ixdera.SetVarLubRanges;
import org.ixdera.SetVarView;
import org.ixdera.gist.SpaceNode;
import org.ixdera.gist.postscript.Postscript;

/**
 * A short tour of Ixdera/J: set variables, a view that narrows one, a propagator's subscription,
 * and a search tree saved as EPS to the file named by the argument.
 */
public class Example {
  static void print(String label, SetVar x) {
    // Each call makes fresh range iterators, because toRanges walks an iterator to its end and
    // leaves it done.
    System.out.println(label + " = " + x + "   glb ranges " + Arrays.deepToString(new SetVarGlbRanges(x).toRanges())
        + "   lub ranges " + Arrays.deepToString(new SetVarLubRanges(x).toRanges()));
  }

  static SpaceNode child(SpaceNode parent, SpaceNode.Status status, int offset) {
    SpaceNode node = new SpaceNode(status, offset);
    parent.addChild(node);
    return node;
  }

  public static void main(String[] args) throws Exception {
    // The output path comes only from args[0], so any other argument count prints the usage line
    // and exits with status 2.
    if (args.length != 1) {
      System.err.println("usage: java -cp target/classes examples/Example.java FILE.eps");
      System.exit(2);
    }
    JavaSpace home = new JavaSpace();
    // x starts with an empty glb and the lub 1..5; an empty row array gives the empty set.
    SetVar x = new SetVar(home, "x", new IntSet(new int[][] {}), new IntSet(new int[][] {{1, 5}}));
    // y is made without a name, with glb {2} and lub {1..3, 7..9}.
    SetVar y = new SetVar(home, new IntSet(new int[][] {{2, 2}}), new IntSet(new int[][] {{1, 3}, {7, 9}}));
    print("x, named " + x.getName(), x);
    print("y", y);

    SetVarView v = new SetVarView(home, x);
    System.out.println("x: include 2..3           -> " + v.include(home, 2, 3) + "   x = " + v);
    System.out.println("x: exclude 5              -> " + v.exclude(home, 5) + "   x = " + v);
    // After the include and the exclude, x's lub is {1..4}. Intersecting it with y's lub {1..3,
    // 7..9} keeps {1..3}.
    System.out.println("x: intersect with y's lub -> " + v.intersect(home, new SetVarLubRanges(y)) + "   x = " + v);
    // x's glb already holds 2 and 3, so a cardinality of at most 2 leaves no room for 1, which the
    // include on the next line asks for.
    System.out.println("x: cardMax 2              -> " + v.cardMax(home, 2) + "   x = " + v);
    System.out.println("x: include 1              -> " + v.include(home, 1) + "   x = " + v);
    print("x", x);

    v.subscribe(home, new JavaPropagator(home), SetPropCond.PC_SET_ANY);
    // degree counts the subscriptions on the view; one was made just above.
    System.out.println("degree of x after one subscription: " + v.degree());

    // Offsets are x offsets from the parent, so the root's three children sit at -250, 0 and 250.
    SpaceNode root = new SpaceNode(SpaceNode.Status.BRANCH, 0);
    child(root, SpaceNode.Status.FAILED, -250);
    SpaceNode middle = child(root, SpaceNode.Status.BRANCH, 0);
    child(middle, SpaceNode.Status.SOLVED, -100);
    child(middle, SpaceNode.Status.UNDETERMINED, 100);
    SpaceNode hidden = child(root, SpaceNode.Status.BRANCH, 250);
    child(child(hidden, SpaceNode.Status.BRANCH, 0), SpaceNode.Status.SOLVED, 0);
    // Hiding the right branch folds its branch-then-solved subtree into one shape when drawn.
    hidden.setHidden(true);
    File file = new File(args[0]);
    Postscript.saveAs(root, file);
    System.out.println("search tree saved to " + file.getAbsolutePath());
  }
}
