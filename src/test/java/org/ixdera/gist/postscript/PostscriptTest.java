/*
 * Saves hand-built search trees with Postscript.saveAs to temporary files and checks the EPS text.
 * shapes recovers the sequence of drawn shapes with their fill colours, and assertBoxCoversDrawing
 * checks every drawn point against the %%BoundingBox. The colour strings are the setrgbcolor
 * operands expected before a fill, so they must match the printed numbers exactly.
 */
package org.ixdera.gist.postscript;

import static org.junit.Assert.*;
import static org.ixdera.gist.SpaceNode.Status.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ixdera.gist.SpaceNode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PostscriptTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  static final String BLUE = "0.0 0.36 0.63", WHITE = "1.0 1.0 1.0", GREEN = "0.04 0.46 0.27", RED = "0.85 0.14 0.11";

  static SpaceNode node(SpaceNode parent, SpaceNode.Status status, int offset) {
    SpaceNode n = new SpaceNode(status, offset);
    if (parent != null)
      parent.addChild(n);
    return n;
  }

  String save(SpaceNode root) throws Exception {
    File f = folder.newFile();
    Postscript.saveAs(root, f);
    return new String(Files.readAllBytes(f.toPath()));
  }

  /** Each gsave..grestore part as its kind, with the fill colour of a shape. */
  static List<String> shapes(String eps) {
    List<String> shapes = new ArrayList<String>();
    // The header before the first gsave has no grestore and is skipped.
    for (String part : eps.split("gsave\n")) {
      if (!part.contains("grestore"))
        continue;
      String[] lines = part.split("\n");
      // With limit -1, trailing empty pieces are kept, so N occurrences of lineto always give N +
      // 1 pieces, even when a part ends with one.
      int linetos = part.split("lineto", -1).length - 1;
      // The checks go in order: arc gives circle, closepath gives square, one lineto gives line,
      // six give triangle, and any other count gives diamond.
      String kind = part.contains("arc") ? "circle" : part.contains("closepath") ? "square"
          : linetos == 1 ? "line" : linetos == 6 ? "triangle" : "diamond";
      // Each line ending in fill adds the line before it, minus " setrgbcolor", as the colour; a
      // shape that is never filled, such as a line, gets no colour.
      for (int i = 1; i < lines.length; i++)
        if (lines[i].endsWith("fill"))
          kind += " " + lines[i - 1].replace(" setrgbcolor", "");
      shapes.add(kind);
    }
    return shapes;
  }

  /** Asserts that every drawn point, mapped to the page as the header maps it, lies in the box. */
  static void assertBoxCoversDrawing(String eps) {
    Matcher box = Pattern.compile("%%BoundingBox: (-?\\d+) (-?\\d+) (-?\\d+) (-?\\d+)").matcher(eps);
    // Only the x scale, group 3, is read and applied to both axes.
    Matcher page = Pattern.compile("\n(\\d+) (\\d+) translate\n([\\d.]+) [\\d.]+ scale\n").matcher(eps);
    assertTrue(box.find() && page.find());
    double scale = Double.parseDouble(page.group(3));
    List<double[]> points = new ArrayList<double[]>();
    // The search starts after the page header. A translate with a following number counts as a
    // circle of that radius and adds two corner points, x-r,y-r and x+r,y+r; moveto and lineto
    // points use r = 0.
    Matcher m = Pattern.compile("(-?[\\d.]+) (-?[\\d.]+) (moveto|lineto|translate (-?[\\d.]+))").matcher(eps.substring(page.end()));
    while (m.find()) {
      double x = Double.parseDouble(m.group(1)), y = Double.parseDouble(m.group(2));
      double r = m.group(4) == null ? 0 : Double.parseDouble(m.group(4));
      points.add(new double[] {x - r, y - r});
      points.add(new double[] {x + r, y + r});
    }
    assertFalse(points.isEmpty());
    for (double[] p : points) {
      // Mapped as on the page: with scale 0.5 and translate 100, a drawn x of 10 lands at 10 * 0.5
      // + 100 = 105.
      double x = p[0] * scale + Integer.parseInt(page.group(1)), y = p[1] * scale + Integer.parseInt(page.group(2));
      String where = p[0] + "," + p[1] + " at " + x + "," + y + " in " + box.group();
      assertTrue(where, Integer.parseInt(box.group(1)) <= x && x <= Integer.parseInt(box.group(3)));
      assertTrue(where, Integer.parseInt(box.group(2)) <= y && y <= Integer.parseInt(box.group(4)));
    }
  }

  @Test
  public void savesTreeInPreorder() throws Exception {
    SpaceNode root = node(null, BRANCH, 0);
    SpaceNode left = node(root, BRANCH, -100);
    node(left, FAILED, -50);
    node(left, SOLVED, 50);
    node(root, UNDETERMINED, 0);
    SpaceNode hidden = node(root, BRANCH, 100);
    hidden.setHidden(true);
    node(node(hidden, BRANCH, 0), SOLVED, 0);
    String eps = save(root);
    // The shapes follow preorder: root, left, failed, solved, undetermined, then the hidden node.
    // Each child is preceded by its connecting line, and the hidden node's own subtree is drawn as
    // one green triangle.
    assertEquals(List.of("circle " + BLUE, "line", "circle " + BLUE, "line", "square " + RED, "line",
        "diamond " + GREEN, "line", "circle " + WHITE, "line", "triangle " + GREEN), shapes(eps));
    assertBoxCoversDrawing(eps);

    // With the solved node gone from its subtree and a failed one in its place, the hidden node's
    // triangle, shape 10, turns red.
    hidden.getChildren().clear();
    node(hidden, FAILED, 0);
    assertEquals("triangle " + RED, shapes(save(root)).get(10));
  }

  @Test
  public void boxCoversSolvedRoot() throws Exception {
    // A lone solved root draws one green diamond and no line.
    String eps = save(node(null, SOLVED, 0));
    assertEquals(List.of("diamond " + GREEN), shapes(eps));
    assertBoxCoversDrawing(eps);
  }
}
