/*
 * Draws an axis-aligned box between two opposite corners, first filled and then outlined, and
 * reports the area it covers.
 */
package org.ixdera.gist.postscript;

import java.io.IOException;
import java.io.Writer;

public class Rectangle extends Path {
  private int c1x, c1y, c2x, c2y;
  private PSColor outline, fill;
  public Rectangle(int c1xValue, int c1yValue, int c2xValue, int c2yValue,
         PSColor outlineColor, PSColor fillColor) {
    this.c1x=c1xValue; this.c1y=c1yValue; this.c2x=c2xValue; this.c2y=c2yValue;
    this.outline=outlineColor; this.fill=fillColor;
  }
  void emit(Writer out) throws IOException {
    out.write("gsave\n");
    // The path traces c1, (c1x, c2y), c2 and (c2x, c1y), then closes, so any pair of opposite
    // corners works. For example, (0,7) and (14,-7) give a 14-by-14 square.
    out.write(c1x+".0 "+c1y+".0 moveto "+c1x+".0 "+c2y+".0 lineto "+
              c2x+".0 "+c2y+".0 lineto "+c2x+".0 "+c1y+".0 lineto "+
              "closepath\n");
    out.write(fill.r+" "+fill.g+" "+fill.b+" setrgbcolor\n");
    out.write("fill\n");
    // fill consumes the path, so it is traced again before the stroke.
    out.write(c1x+".0 "+c1y+".0 moveto "+c1x+".0 "+c2y+".0 lineto "+
              c2x+".0 "+c2y+".0 lineto "+c2x+".0 "+c1y+".0 lineto "+
              "closepath\n");
    out.write("1 setlinejoin 1 setlinecap\n");
    out.write("1 setlinewidth\n");
    out.write("[] 0 setdash\n");
    out.write(outline.r+" "+outline.g+" "+outline.b+" setrgbcolor\n");
    out.write("stroke\n");
    out.write("grestore\n");
  }
  /**
   * min and max make the box independent of which corner came first.
   */
  BoundingBox bb() {
    return new BoundingBox(Math.min(c1x,c2x),Math.max(c1x,c2x),
                           Math.min(c1y,c2y),Math.max(c1y,c2y));
  }
}
