/*
 * Draws a triangle from three vertices, filled with the even-odd rule and then outlined, and
 * reports the smallest box holding all three.
 */
package org.ixdera.gist.postscript;

import java.io.IOException;
import java.io.Writer;

public class Triangle extends Path {
  private int c1x, c1y, c2x, c2y, c3x, c3y;
  private PSColor outline, fill;
  public Triangle(int c1xValue, int c1yValue, int c2xValue, int c2yValue,
         int c3xValue, int c3yValue,
         PSColor outlineColor, PSColor fillColor) {
    this.c1x=c1xValue; this.c1y=c1yValue; this.c2x=c2xValue; this.c2y=c2yValue;
    this.c3x=c3xValue; this.c3y=c3yValue;
    this.outline=outlineColor; this.fill=fillColor;
  }
  void emit(Writer out) throws IOException {
    out.write("gsave\n");
    // The path returns to c1 with an explicit lineto. The coordinates print as plain integers.
    out.write(c1x+" "+c1y+" moveto "+c2x+" "+c2y+" lineto "+
              c3x+" "+c3y+" lineto "+c1x+" "+c1y+" lineto\n");
    out.write(fill.r+" "+fill.g+" "+fill.b+" setrgbcolor\n");
    out.write("eofill\n");
    // eofill consumes the path, so it is traced again for the stroke.
    out.write(c1x+" "+c1y+" moveto "+c2x+" "+c2y+" lineto "+
              c3x+" "+c3y+" lineto "+c1x+" "+c1y+" lineto\n");
    out.write("1 setlinejoin 1 setlinecap\n");
    out.write("1 setlinewidth\n");
    out.write("[] 0 setdash\n");
    out.write(outline.r+" "+outline.g+" "+outline.b+" setrgbcolor\n");
    out.write("stroke\n");
    out.write("grestore\n");
  }
  BoundingBox bb() {
    // Each edge takes the min or max over all three vertices. For example, (0,10), (-16,-38) and
    // (16,-38) give x from -16 to 16 and y from -38 to 10.
    return new BoundingBox(Math.min(Math.min(c1x,c2x),c3x),
                           Math.max(Math.max(c1x,c2x),c3x),
                           Math.min(Math.min(c1y,c2y),c3y),
                           Math.max(Math.max(c1y,c2y),c3y));
  }
}
