/*
 * Draws a circle of radius r around (cx, cy), first filled and then outlined, and reports its
 * square bounding box.
 */
package org.ixdera.gist.postscript;

import java.io.IOException;
import java.io.Writer;

public class Circle extends Path {
  private int cx, cy, r;
  private PSColor outline, fill;
  public Circle(int cxValue, int cyValue, int rValue,
         PSColor outlineColor,  PSColor fillColor) {
    this.cx=cxValue; this.cy=cyValue; this.r=rValue;
    this.outline=outlineColor; this.fill=fillColor;
  }
  void emit(Writer out) throws IOException {
    out.write("gsave\n");
    // The current matrix is pushed so the arc can be drawn as a unit circle under translate and
    // scale. setmatrix restores it before painting, so the path keeps its radius while the 1-unit
    // stroke width stays unscaled.
    out.write("matrix currentmatrix\n");
    out.write(cx+".0 "+cy+".0 translate "+r+".0 "+r+".0 scale 1 0 moveto 0 0 1 0 360 arc\n");
    out.write("setmatrix\n");
    out.write(fill.r+" "+fill.g+" "+fill.b+" setrgbcolor\n");
    out.write("fill\n");
    // fill consumes the current path, so the circle is traced again before the stroke.
    out.write("matrix currentmatrix\n");
    out.write(cx+".0 "+cy+".0 translate "+r+".0 "+r+".0 scale 1 0 moveto 0 0 1 0 360 arc\n");
    out.write("setmatrix\n");
    out.write("0 setlinejoin 2 setlinecap\n");
    out.write("1 setlinewidth\n");
    out.write("[] 0 setdash\n");
    out.write(outline.r+" "+outline.g+" "+outline.b+" setrgbcolor\n");
    out.write("stroke\n");
    out.write("grestore\n");
  }
  BoundingBox bb() {
    return new BoundingBox(cx-r,cx+r,cy-r,cy+r);
  }
}
